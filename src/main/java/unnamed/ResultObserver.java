package unnamed;

//结果的回调方法
public interface ResultObserver<T> {
    /**
     * Each method is one outcome of the operation: a failure, the end, or a result.
     */
    void onError(Throwable e);
    void onComplete();
    void onNext(T result);
}
