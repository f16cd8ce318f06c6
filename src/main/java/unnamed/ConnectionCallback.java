/*
 * Receives connect and disconnect notifications, each with the c01 involved.
 */
package unnamed;

public interface ConnectionCallback {
    void onConnected(c01 lifecycle);

    void onDisconnected(c01 lifecycle);
}
