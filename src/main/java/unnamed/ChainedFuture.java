/*
 * Adapts a ListenableFuture so it can be chained and, in one mode, completed by hand. Reads,
 * cancellation and listener registration all forward to delegate. The no-argument constructor
 * builds delegate through CallbackToFutureAdapter and keeps the completer it is handed, so set and
 * setException can finish that future. A ChainedFuture made from an existing future has no
 * completer, so set and setException then return false. transform and transformAsync pass this
 * object to Futures and cast the result back to ChainedFuture.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ChainedFuture<V> implements ListenableFuture<V> {
    public final ListenableFuture<V> delegate;
    public CallbackToFutureAdapter.Completer<V> completer;

    public ChainedFuture(ListenableFuture<V> future) {
        Preconditions.checkNotNull(future);
        this.delegate = future;
    }

    /**
     * Returns the argument itself when it is already a ChainedFuture, so wrapping a wrapper never
     * stacks a second delegate.
     */
    public static <V> ChainedFuture<V> wrap(ListenableFuture<V> future) {
        return future instanceof ChainedFuture ? (ChainedFuture)future : new ChainedFuture(future);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    /**
     * Returns false and changes nothing when there is no completer; otherwise it returns whatever
     * the completer reports.
     */
    public boolean set(V result) {
        return this.completer != null ? this.completer.set(result) : false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    public boolean setException(Throwable throwable) {
        return this.completer != null ? this.completer.setException(throwable) : false;
    }

    public final <T> ChainedFuture<T> transform(Function<? super V, T> function, Executor executor) {
        return (ChainedFuture) Futures.transform(this, function, executor);
    }

    public final <T> ChainedFuture<T> transformAsync(AsyncFunction<? super V, T> function, Executor executor) {
        return (ChainedFuture) Futures.transformAsync(this, function, executor);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    public ChainedFuture(){
        this.delegate = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<V>() {
            @Override
            public Object attachCompleter(CallbackToFutureAdapter.Completer<V> completer) {
                Preconditions.j(ChainedFuture.this.completer == null, "The result can only set once!");
                // Kept so that set and setException can later complete the future held in
                // delegate.
                ChainedFuture.this.completer = completer;
                return "FutureChain[" + ChainedFuture.this + "]";
            }
        });

    }
}
