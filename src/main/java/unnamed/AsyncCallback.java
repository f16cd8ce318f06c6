/*
 * Callback pair for an async call: told at start, then given the request and response.
 */
package unnamed;

public interface AsyncCallback {
    void onStart();
    void onComplete(Request2 request, Response2 response);
}
