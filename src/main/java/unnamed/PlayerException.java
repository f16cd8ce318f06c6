package unnamed;

/**
 * 播放器异常
 */
public class PlayerException extends Exception {
    /**
     * Fixed ID keeps serialized instances compatible across class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 构造函数
     * @param message 异常消息
     */
    public PlayerException(String message) {
        super(message);
    }
}
