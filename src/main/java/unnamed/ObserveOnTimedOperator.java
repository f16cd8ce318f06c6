/*
 * Shifts every upstream signal later by a fixed delay on a worker taken from the scheduler. Items
 * and completion are always delayed; errors are delayed only when delayError is set and otherwise
 * scheduled with no delay. After an error or completion has been delivered, the worker is
 * disposed, which also makes isDisposed report true.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ObserveOnTimedOperator<T> extends AbstractObservableWithUpstream<T, T> {

    public final long delay;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public final boolean delayError;

    public ObserveOnTimedOperator(ObservableSource<T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        Observer<? super T> observer;
        // Without delayError an error is scheduled with no delay, so it can reach the downstream
        // while earlier items are still waiting out their delay; the downstream is wrapped in a
        // SerializedObserver in that case.
        if (delayError) {
            observer = t;
        } else {
            observer = new SerializedObserver<>(t);
        }
        Scheduler.Worker worker = scheduler.createWorker();

        source.subscribe(new TimedObserver<T>(observer, delay, unit, worker, delayError));
    }

    public static final class TimedObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        public final long delay;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        public final boolean delayError;

        public Disposable upstream;

        public TimedObserver(Observer<? super T> downstream, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
            this.downstream = downstream;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second upstream subscription.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Example: delay 2 with unit SECONDS; an item arriving at t=0 reaches the downstream
            // at about t=2.
            worker.schedule(new OnNextRunnable(t), delay, unit);
        }

        @Override
        public void onError(Throwable t) {
            // errors are only delayed when delayError is set
            worker.schedule(new OnErrorRunnable(t), delayError ? delay : 0, unit);
        }

        @Override
        public void onComplete() {
            worker.schedule(new OnCompleteRunnable(), delay, unit);
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }

        @Override
        public void dispose() {
            // Stops the upstream and drops any signals still scheduled on the worker.
            upstream.dispose();
            worker.dispose();
        }

        public final class OnNextRunnable implements Runnable {
            public final Object value;

            public OnNextRunnable(Object value) {
                this.value = value;
            }

            @Override
            public void run() {
                // Stored as Object, so it is cast back to T here.
                downstream.onNext((T) value);
            }
        }

        public final class OnErrorRunnable implements Runnable {
            public final Throwable error;

            public OnErrorRunnable(Throwable error) {
                this.error = error;
            }

            @Override
            public void run() {
                try {
                    downstream.onError(error);
                } finally {
                    // Disposing in finally frees the worker even if the downstream throws.
                    worker.dispose();
                }
            }
        }

        public final class OnCompleteRunnable implements Runnable {

            @Override
            public void run() {
                try {
                    downstream.onComplete();
                } finally {
                    worker.dispose();
                }
            }
        }
    }
}
