/*
 * Contract for a loading dialog: message, show, hide, state queries, release.
 */
package unnamed;

public interface LoadingDialog3 {

    void setMessage(String message);

    void release();

    boolean isCancelable();

    void show();

    void hide();

    boolean isShowing();
}
