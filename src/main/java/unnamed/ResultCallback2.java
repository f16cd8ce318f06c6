package unnamed;

/**
 * 结果回调
 */
public interface ResultCallback2 {
    /**
     * 回调结果
     *
     * @param frame 数据
     */
    void onResult(PacketFrame2 frame);
}
