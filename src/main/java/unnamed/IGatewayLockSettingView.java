package unnamed;

/**
 * What GatewayLockSettingPresenter reports about a gateway lock's auto-relock time (AM) and its
 * arm-lock switch.
 */
public interface IGatewayLockSettingView extends BaseView {
    void getAMSuccess(int value);

    void getAMFailed();

    void getAMThrowable(Throwable throwable);

    void setAMSuccess();

    void setAMFailed();

    void setAMThrowable(Throwable throwable);

    void getArmLockedSuccess(int armedValue);

    void getArmLockedFailed();

    void getArmLockedThrowable(Throwable throwable);

    void setArmLockedSuccess();

    void setArmLockedFailed();

    void setArmLockedThrowable(Throwable throwable);
}
