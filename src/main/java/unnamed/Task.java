package unnamed;

import java.util.concurrent.Executor;

/**
 * Completion is reported to listeners through onSuccess with the result, or through onFailure with
 * the error.
 */
public interface Task<T> {
	void addOnCompleteListener(Executor executor, OnCompleteListener<T> listener);

	void addOnCompleteListener(OnCompleteListener<T> listener);

	/**
	 * Callback that is invoked when the task completes
	 */
	interface OnCompleteListener<T> {
		/** Called when the task completes successfully */
		void onSuccess(T result);

		/** Called when the task fails */
		void onFailure(Throwable ex);
	}
}
