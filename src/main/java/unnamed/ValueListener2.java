/*
 * Listener receiving a value together with a format code and a position.
 */
package unnamed;

import java.util.EventListener;

public interface ValueListener2 extends EventListener {
    void onProgress(long value, int format, long position);
}
