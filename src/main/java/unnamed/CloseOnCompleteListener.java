/*
 * Completion callback for a Tasks Task that closes the held resource once the task finishes,
 * whatever the outcome, since onComplete runs for success, failure and cancellation alike.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class CloseOnCompleteListener implements OnCompleteListener {
    public final CloseableResource resource;

    public CloseOnCompleteListener(CloseableResource resource) {
        this.resource = resource;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        CloseableResource closeableResource = this.resource;
        int i = MobileVisionBase.zza;
        closeableResource.close();
    }
}
