/*
 * Resubscribes to a source after errors, up to maxRetries times and only while the predicate
 * accepts the error. Y first gives the downstream observer one ts6 object, then starts a
 * RetrySubscriber. The subscriber forwards values and completion unchanged; on error it decides
 * whether to call subscribeNext again. subscribeNext uses the inherited AtomicInteger as a
 * counter, so resubscriptions requested during a running loop are handled by looping instead of
 * recursing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryObservable<T> extends DelegatingBaseHolder<T, T> {
    public final os6<? super Throwable> predicate;
    public final long maxRetries;

    public RetryObservable(final or6<T> source, final long maxRetries, final os6<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.maxRetries = maxRetries;
    }

    @Override
    public void Y(final FaqObserver<? super T> s) {
        final ts6 sd = new ts6();
        s.onSubscribe(sd);

        RetrySubscriber<T> rs = new RetrySubscriber<>(s, maxRetries, predicate, sd, delegate);
        rs.subscribeNext();
    }

    public static final class RetrySubscriber<T> extends AtomicInteger
            implements FaqObserver<T> {

        private static final long serialVersionUID = -7098360935104053232L;

        public final FaqObserver<? super T> downstream;

        public final ts6 upstream;

        public final rr6<? extends T> source;

        public final os6<? super Throwable> predicate;

        /**
         * Retries left. Long.MAX_VALUE is never decremented, so it means unlimited.
         */
        public long remaining;

        public RetrySubscriber(FaqObserver<? super T> downstream, long remaining,
                               os6<? super Throwable> predicate, ts6 upstream,
                               rr6<? extends T> source) {
            this.downstream = downstream;
            this.upstream = upstream;
            this.source = source;
            this.predicate = predicate;
            this.remaining = remaining;
        }

        @Override
        public void onError(Throwable t) {
            // With maxRetries 2, the first error sees r=2 and retries, and the second sees r=1 and
            // retries. The third sees r=0 and is passed down, giving three subscriptions in all.
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r == 0) {
                downstream.onError(t);
            } else {
                boolean b;
                try {
                    b = predicate.d(t);
                } catch (Throwable e) {
                    // If the predicate throws, downstream gets an es6 built from the original
                    // error and the predicate's error, and no retry happens.
                    fs6.b(e);
                    downstream.onError(new es6(t, e));
                    return;
                }
                if (!b) {
                    downstream.onError(t);
                    return;
                }
                subscribeNext();
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(as6 s) {
            upstream.a(s);
        }

        public void subscribeNext() {
            // Only the caller that moves the counter from 0 runs the loop; other callers just
            // raise it. For example, a synchronous error inside source.e raises it to 2, so after
            // source.e returns, addAndGet(-1) leaves 1 and the loop subscribes again.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {

                    // The loop ends without resubscribing once upstream.e() is true.
                    if (upstream.e()) {
                        return;
                    }

                    source.e(this);

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            }
        }
    }
}
