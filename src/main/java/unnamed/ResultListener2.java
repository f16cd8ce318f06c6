/*
 * Callback that receives a single PacketFrame2 result.
 */
package unnamed;

/**
 * 结果回调监听器
 **/
public interface ResultListener2 {

    void onResult(PacketFrame2 result);
}
