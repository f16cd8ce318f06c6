/*
 * Creates RequestHandle instances from a callback, and attaches or detaches subscribers on them.
 */
package unnamed;

public interface RequestCallback {

    RequestHandle createRequest(RequestHandle.Callback callback);

    void detachSubscriber(RequestHandle actionMode);

    void attachSubscriber(RequestHandle subscribeWrapper);
}
