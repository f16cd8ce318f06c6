/*
 * Base for an observer that sits between an upstream source and a downstream observer. It forwards
 * the terminal calls a and b at most once, using the done flag. It also lends the upstream's queue
 * to the downstream for operator fusion. When subscribed through i, it stores the upstream and
 * keeps it as the queue if it is a QueueDisposable. The beforeDownstream and afterDownstream hooks
 * then run around handing itself to the downstream.
 */
package unnamed;

public abstract class FuseableObserver<T, R> implements FaqObserver<T>, QueueDisposable<R> {

  public final FaqObserver<? super R> downstream;
  public Disposable upstream;
  public QueueDisposable<T> queue;
  public boolean done;
  public int sourceMode;

  public FuseableObserver(FaqObserver<? super R> downstream) {
    this.downstream = downstream;
  }

  @Override
  public final void i(Disposable upstream) {
    // Nothing is stored or forwarded unless DisposableHelper.j returns true for the current and
    // new upstream.
    if (DisposableHelper.j(this.upstream, upstream)) {
      this.upstream = upstream;
      if (upstream instanceof QueueDisposable) {
        this.queue = (QueueDisposable) upstream;
      }
      // A subclass can return false here to skip both passing itself downstream and
      // afterDownstream.
      if (this.beforeDownstream()) {
        this.downstream.i(this);
        this.afterDownstream();
      }
    }
  }

  public boolean beforeDownstream() {
    return true;
  }

  public void afterDownstream() {
  }

  @Override
  public void a(Throwable e) {
    // After a terminal call, a further error goes to RxPlugins.p instead of the downstream.
    if (this.done) {
      RxPlugins.p(e);
    }
    else {
      this.done = true;
      this.downstream.a(e);
    }
  }

  @Override
  public void b() {
    // A completion after done is dropped.
    if (!this.done) {
      this.done = true;
      this.downstream.b();
    }
  }

  public final void h(Throwable e) {
    // Calls Exceptions.b first, then upstream.f, and reports the error through a only after those
    // two steps.
    Exceptions.b(e);
    this.upstream.f();
    this.a(e);
  }

  // Asks the upstream queue for a fusion mode unless flag 4 is set.
  public final int requestFusion(int mode) {
    FusionQueue<T> queue = this.queue;
    // Returns 0 when there is no queue or bit 4 is set; for example, mode 4 gives 0, while mode 3
    // returns whatever the queue answers, and a nonzero answer such as 1 is stored in sourceMode.
    if (queue != null && (mode & 4) == 0) {
      mode = queue.j(mode);
      if (mode != 0) {
        this.sourceMode = mode;
      }
      return mode;
    }
    else {
      return 0;
    }
  }

  @Override
  public final boolean offer(R value) {
    throw new UnsupportedOperationException("Should not be called!");
  }

  @Override
  public boolean isEmpty() {
    // This and clear need queue to be set, which happens only when the upstream was a
    // QueueDisposable.
    return this.queue.isEmpty();
  }

  @Override
  public void clear() {
    this.queue.clear();
  }

  @Override
  public boolean e() {
    return this.upstream.e();
  }

  @Override
  public void f() {
    this.upstream.f();
  }
}
