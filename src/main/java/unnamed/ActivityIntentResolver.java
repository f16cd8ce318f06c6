/*
 * Contract for mapping a string to an activity: testing whether an activity handles it, building
 * its Intent, and checking availability.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface ActivityIntentResolver {

    boolean isHandledBy(Activity activity, String str);

    Intent createIntent(Context context, String str);

    boolean isAvailable(Context context, String str);
}
