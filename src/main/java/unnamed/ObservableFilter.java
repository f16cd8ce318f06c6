/*
 * Reactive operator that passes on only the items the predicate accepts. Subscribing wraps the
 * downstream observer in a FilterObserver and subscribes that to the source. In normal mode onNext
 * tests each item; in fused mode the downstream pulls items through poll, which skips rejected
 * ones.
 */
package unnamed;

public final class ObservableFilter<T> extends DelegatingBaseHolder<T, T> {

    public final Predicate<? super T> predicate;

    public ObservableFilter(Observable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(FaqObserver<? super T> observer) {
        delegate.subscribe(new FilterObserver<T>(observer, predicate));
    }

    public static final class FilterObserver<T> extends FuseableObserver<T, T> {

        public final Predicate<? super T> predicate;

        public FilterObserver(FaqObserver<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // In fused mode items wait in the queue, so the null only signals downstream to poll,
            // and the filtering happens in poll.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // A throwing predicate is handed to fail and the item is not emitted.
                fail(ex);
                return;
            }
            if (b) {
                downstream.onNext(t);
            }
        }

        @Override
        public int requestFusion2(int mode) {
            return requestFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            for (; ; ) {
                T v = queue.poll();

                // Loops past rejected items. A null from the queue means it is empty and is
                // returned as is.
                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }
    }
}
