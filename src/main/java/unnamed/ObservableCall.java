/*
 * Turns a Call2 into an observable that sends its Response to each subscriber and then completes.
 * Each subscription clones the call and enqueues the clone. The callback also serves as the
 * subscriber's cancel handle: toggle cancels, isSelected reports it.
 */
package unnamed;

/**
 * 将 {@link Call2} 的响应发给观察者
 */
public final class ObservableCall<T> extends ApiObservable<Response<T>> {
    public final Call2<T> call;

    public ObservableCall(Call2<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(FaqObserver<? super Response<T>> observer) {
        // Clone the call for each new observer.
        Call2<T> call = this.call.clone();
        CallCallbackObserver<T> callback = new CallCallbackObserver<>(call, observer);
        observer.onSubscribe(callback);
        // onSubscribe runs first so the observer can cancel synchronously; in that case the call
        // is never enqueued.
        if (!callback.isSelected()) {
            call.enqueue(callback);
        }
    }

    public static final class CallCallbackObserver<T>
            implements Checkable2, Callback<T> {
        public volatile boolean canceled;
        public boolean emitted = false;
        public final Call2<?> call;
        public final FaqObserver<? super Response<T>> observer;

        public CallCallbackObserver(Call2<?> call, FaqObserver<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public boolean isSelected() {
            return canceled;
        }

        @Override
        public void toggle() {
            canceled = true;
            call.cancel();
        }

        @Override
        public void onResponse(Call2<T> ignored, Response<T> response) {
            if (canceled) {
                return;
            }

            try {
                observer.onNext(response);

                if (!canceled) {
                    // emitted is set before onComplete. An exception thrown inside onComplete then
                    // goes to RxPlugins rather than a second terminal onError.
                    emitted = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                // Errors after completion go to the global handler. Errors before completion and
                // without cancel reach the observer, and a failing onError is wrapped together
                // with the original.
                if (emitted) {
                    RxPlugins.onError(t);
                } else if (canceled) {
                    // Canceled: the error is not delivered to the observer.
                } else {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call2<T> call, Throwable t) {
            // A failure caused by cancelling is dropped silently.
            if (call.isCanceled()) {
                return;
            }

            try {
                observer.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxPlugins.onError(new CompositeException(t, inner));
            }
        }
    }
}
