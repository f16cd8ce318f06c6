/*
 * Base for ML Kit tasks that turn an input S into a result T on a worker thread, optionally bound
 * to an ExecutionQueue handed to TaskResource; failures surface as MlKitException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.mlkit.common.MlKitException;

@KeepForSdk
public abstract class TaskProcessor<T, S extends KeepMarker> extends TaskResource {

    public TaskProcessor() {
    }

    @KeepForSdk
    public TaskProcessor(@NonNull ExecutionQueue queue) {
        super(queue);
    }

    @NonNull
    @WorkerThread
    @KeepForSdk
    public abstract T process(@NonNull S s) throws MlKitException;
}
