/*
 * A client that takes sign-in callbacks and can be cancelled.
 */
package unnamed;

public interface TaskCallback  extends Api.Client {

    void setCallback(SignInCallbacks callbacks);

    void cancel();
}
