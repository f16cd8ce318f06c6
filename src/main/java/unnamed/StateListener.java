/*
 * Callback that receives the new boolean state each time it changes.
 */
package unnamed;

/**
 * 状态回调监听
 */

public interface StateListener {
    void onStateChanged(boolean state);
}
