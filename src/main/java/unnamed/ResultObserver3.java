/*
 * Subscriber callback that redeclares onSubscribe with a reactive-streams Subscription.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface ResultObserver3<T> extends SubscriberCallback<T> {
    @Override
    void onSubscribe(Subscription subscription);
}
