/*
 * Holds the outcome of an asynchronous operation that completes once, with a result, an exception
 * or cancellation, and guards its state with lock. Callers register listeners through
 * addOnCompleteListener or through the success, failure and canceled variants, which wrap their
 * listener. Producers call setResult, setException or trySetCanceled. Each of these marks the task
 * completed, calls notifyAll on lock and runs every pending listener on the completing thread
 * before dropping the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends BaseTask<TResult> 
{
	/**
	 * Guards completed, result, exception and listeners, and is the monitor that notifyAll is
	 * called on at completion.
	 */
	public final Object lock = new Object();
    /**
     * Pending listeners; set to null after notification, when completed is already true, so
     * addOnCompleteListener no longer adds to it.
     */
    public List<OnCompleteListener<TResult>> listeners = new ArrayList();
    public boolean completed;
    public TResult result;
    public Exception exception;
	/**
	 * Marked volatile so that isCanceled can read it without taking lock.
	 */
	public volatile boolean canceled;
	
	@Override
	public final BaseTask<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) 
	{
		return this.addOnSuccessListener(Executors2.defaultExecutor(), listener);
	}

	@Override
	public final BaseTask<TResult> addOnFailureListener(OnFailureListener listener) 
	{
		return this.addOnFailureListener(Executors2.defaultExecutor(), listener);
	}

	@Override
	public final BaseTask<TResult> addOnCanceledListener(OnCanceledListener<TResult> listener) 
	{
        return this.addOnCanceledListener(Executors2.defaultExecutor(), listener);
    }

	@Override
	public final Exception getException() 
	{
		synchronized (lock) 
		{
			return exception;
		}
	}

	@Override
	public final TResult getResult() 
	{
		synchronized (lock) 
		{
			// A failed task rethrows its exception, wrapped. A canceled or unfinished task returns
			// result, which is still null in those cases.
			if (exception != null) 
			{
				throw new RuntimeException(exception);
			}
			return result;
		}
	}

	@Override
	public final boolean isCanceled() 
	{
		return canceled;
	}

	@Override
	public final boolean isComplete()
	{
		synchronized (lock)
		{
			return completed;
		}
	}

	@Override
	public final boolean isSuccessful() 
	{
		synchronized (lock)
		{
			// Cancellation also sets completed, so a canceled task must be excluded here
			// explicitly.
			return completed && !isCanceled() && exception == null;
		}
	}

	public final BaseTask<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) 
	{
        boolean isComplete;
        // a listener added after completion is notified at once, outside the lock
        synchronized (lock) 
		{
            // isComplete takes lock again; this is allowed because Java monitors are reentrant.
            isComplete = isComplete();
            if (!isComplete) 
			{
                listeners.add(listener);
            }
        }
        if (isComplete) 
		{
            listener.onComplete(this);
        }
        return this;
    }

	public final void setException(Exception exception) 
	{
		synchronized (lock)
		{
			// The first completion wins; later setResult or setException calls are silently
			// ignored.
			if (completed) 
			{
				return;
			}
			
			completed = true;
			this.exception = exception;
			
			lock.notifyAll();
			notifyListeners();
		}
	}
	
	public final void setResult(TResult result) 
	{
		synchronized (lock) 
		{
			if (completed) 
			{
				return;
			}
			
			completed = true;
			this.result = result;
			
			lock.notifyAll();
			notifyListeners();
		}
	}
	
	public final boolean trySetCanceled() 
	{
        synchronized (lock) 
		{
            if (completed) 
			{
                // Returns false when the task has already finished by any path.
                return false;
            }
            completed = true;
            canceled = true;
            lock.notifyAll();
            notifyListeners();
            return true;
        }
    }

	public final BaseTask<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener)
	{
		return this.addOnCompleteListener(new TaskCompletionHandler<>(executor, listener));
	}

	public final BaseTask<TResult> addOnFailureListener(Executor executor, OnFailureListener listener)
	{
		return this.addOnCompleteListener(new FailureCallback<>(executor, listener));
	}

	public final BaseTask<TResult> addOnCanceledListener(final Executor executor, final OnCanceledListener<TResult> listener)
	{
		this.addOnCompleteListener(new OnCompleteListener<TResult>() {
			@Override
			public final void onComplete(BaseTask<TResult> task) {
				// Only a canceled task reaches the listener, which runs on the executor.
				if (task.isCanceled()) {
					executor.execute(new Runnable() {
						@Override public final void run() {
							listener.onCanceled();
						}
					});
				}
			}
		});
		return this;
	}

    public final void notifyListeners() 
	{
        synchronized (lock)
		{
            // Listeners run while the completing thread holds lock.
            for (OnCompleteListener<TResult> listener : listeners) 
			{
                try 
				{
                    // If a listener throws, the exception leaves the completing call (checked ones
                    // are wrapped), and later listeners are not called.
                    listener.onComplete(this);
                } 
				catch (RuntimeException re) 
				{
                    throw re;
                }
				catch (Exception e) 
				{
                    throw new RuntimeException(e);
                }
            }
            // Frees the listeners once they have been notified.
            listeners = null;
        }
    }
}
