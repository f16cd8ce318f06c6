/*
 * A static method that accepts a scan callback and does nothing.
 */
package unnamed;

public final class EmptyEventHandler {

    public static void onEvent(com.king.zxing.CameraScan.OnScanResultCallback event) {}
}
