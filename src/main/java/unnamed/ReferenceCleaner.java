/*
 * Cleans references as the garbage collector enqueues them, blocking on the queue until one
 * arrives.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {
    public final ReferenceQueue referenceQueue;

    public final Set references;

    public ReferenceCleaner(ReferenceQueue referenceQueue, Set references) {
        this.referenceQueue = referenceQueue;
        this.references = references;
    }

    @Override
    public final void run() {
        ReferenceQueue queue = this.referenceQueue;

        // The shared set is checked only between removals, and interruptions are swallowed, so the
        // loop keeps waiting until the set is empty.
        while(!references.isEmpty()) {
            try {
                ((CleanableReference)queue.remove()).clean();
            } catch (InterruptedException e) {
            }
        }

    }
}
