/*
 * Reports whether a given view counts as showing and as enabled.
 */
package unnamed;

import android.view.View;

public interface ViewCheck {


    boolean checkShowing(View view);

    boolean checkEnabled(View view);
}
