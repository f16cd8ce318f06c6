/*
 * Lists string keys, exposes a handle and opens entries by string; the nested Factory builds
 * instances from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public interface Session {
    Set<String> getKeys();

    Object getHandle();

    SessionEntry open(String str) throws SessionUnavailableException;

    interface Factory {
        Session create(Context context, ThreadConfig threadConfig, SessionSelector selector) throws WrappedException;
    }
}
