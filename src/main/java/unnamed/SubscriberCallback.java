package unnamed;

import org.reactivestreams.Subscription;

/**
 * 订阅者，观察者
 */
public interface SubscriberCallback<T> {

    /**
     * 订阅回调
     *
     * @param s 订阅引用
     */
    void onSubscribe(Subscription s);

    /**
     * 正常回调
     *
     * @param item 结果
     */
    void onNext(T item);

    /**
     * 异常回调
     *
     * @param throwable 异常
     */
    void onError(Throwable throwable);

    /**
     * 完成回调
     */
    void onComplete();

}
