/*
 * Callback that receives an integer code together with a message string.
 */
package unnamed;

public interface CodeMessageCallback {
    void onCodeMessage(int code, String message);
}
