/*
 * Lets a dialog act as a LifecycleOwner by driving a registry it owns. onCreateDialog moves the
 * registry to CREATED and onDestroyDialog moves it to DESTROYED. Exceptions from the registry are
 * swallowed, so callers never see a failure.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.kongzue.dialogx.interfaces.BaseDialog;

public abstract class BaseDialogLifecycle<T extends BaseDialog> implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void onDestroyDialog(T baseDialog) {
        try {
            Lifecycle.State current = lifecycleRegistry.getCurrentState();
            Lifecycle.State target = Lifecycle.State.DESTROYED;
            // The state is set only when it differs from the target, so a repeated destroy call
            // leaves the registry alone.
            if (current != target) {
                lifecycleRegistry.setCurrentState(target);
            }
        } catch (Exception e) {
        }
    }

    public void onCreateDialog(T baseDialog) {
        try {
            Lifecycle.State current = lifecycleRegistry.getCurrentState();
            Lifecycle.State target = Lifecycle.State.CREATED;
            // A second create call while already CREATED is skipped in the same way.
            if (current != target) {
                lifecycleRegistry.setCurrentState(target);
            }
        } catch (Exception e) {
        }
    }
}
