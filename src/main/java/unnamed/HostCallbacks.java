/*
 * Contract an implementer fulfils: take a Context and a cancelable flag, show two-part messages,
 * and return text.
 */
package unnamed;

import android.content.Context;

public interface HostCallbacks {
    void setCancelable(boolean value);

    String getText();

    void show(String message, String message2, boolean showClose);

    void bindContext(Context context);
}
