/*
 * A VideoEvent that carries a message and has its type set to "toast".
 */
package unnamed;

public class ToastMessage extends VideoEvent {
    public ToastMessage(String msg) {
        this.message = msg;
        setType("toast");
    }
}
