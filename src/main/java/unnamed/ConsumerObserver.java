/*
 * Wraps four callbacks as an observer that also acts as its own disposable, holding the upstream
 * subscription in the AtomicReference it extends. A DISPOSED marker in that reference means the
 * observer is disposed. Each terminal event sets the marker before calling its callback, so later
 * events are dropped, and an error after termination goes to RxPlugins.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver<T> extends AtomicReference<Checkable2>
        implements FaqObserver<T>, Checkable2 {

    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer<? super Throwable> onError;
    public final ThrowingRunnable onComplete;
    public final Consumer<? super T> onNext;
    public final Consumer<? super Checkable2> onSubscribe;

    public ConsumerObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError, ThrowingRunnable onComplete, Consumer<? super Checkable2> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onNext(T t) {
        if (!isSelected()) {
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                // A non-fatal failure in onNext disposes the upstream and is then reported through
                // onError.
                Exceptions.throwIfFatal(e);
                get().toggle();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isSelected()) {
            // Marking disposed before calling the callback makes any repeated terminal event take
            // the else branch.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Both the original error and the callback's failure are kept together.
                RxPlugins.onError(new CompositeException(t, e));
            }
        } else {
            RxPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!isSelected()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxPlugins.onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(Checkable2 s) {
        // The callbacks run only if setOnce accepts s as the first subscription.
        if (DisposableHelper.setOnce(this, s)) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                s.toggle();
                onError(ex);
            }
        }
    }

    @Override
    public boolean isSelected() {
        // Disposed means the reference holds the DISPOSED marker.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void toggle() {
        DisposableHelper.dispose(this);
    }
}
