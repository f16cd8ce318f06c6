package unnamed;

/**
 * Resource ids (R.id) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class RId {
    public static final int avi = R.id.avi;
    public static final int back = R.id.back;
    public static final int iv_back_hard_version = R.id.iv_back_hard_version;
    public static final int iv_fornt_hard_version = R.id.iv_fornt_hard_version;
    public static final int iv_hard_version = R.id.iv_hard_version;
    public static final int rl_back_hard_version = R.id.rl_back_hard_version;
    public static final int rl_fornt_hard_version = R.id.rl_fornt_hard_version;
    public static final int rl_hard_version = R.id.rl_hard_version;
    public static final int tv_back_hard_version = R.id.tv_back_hard_version;
    public static final int tv_fornt_hard_version = R.id.tv_fornt_hard_version;
    public static final int tv_hard_version = R.id.tv_hard_version;
    public static final int tv_hardware_version = R.id.tv_hardware_version;
    public static final int tv_tips = R.id.tv_tips;
    public static final int v_back_hard_version = R.id.v_back_hard_version;
    public static final int v_fornt_hard_version = R.id.v_fornt_hard_version;
}
