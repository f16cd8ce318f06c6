package unnamed;

/**
 * 开关状态监听接口
 */
public interface EnableListener {

    /**
     * 开启回调
     */
    void onEnable();

    /**
     * 关闭回调
     */
    void onDisable();
}
