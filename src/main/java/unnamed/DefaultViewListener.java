/*
 * Stateless click handler shared through one static instance; plain clicks go to ClickDispatcher
 * with this handler, and text clicks go to WifiLockFragment.onTextClick.
 */
package unnamed;

import android.view.View;

public final class DefaultViewListener implements CommonDialog.ClickHandler {

    public static final DefaultViewListener instance = new DefaultViewListener();

    @Override
    public void onClick(View view) {
        ClickDispatcher.dispatchClick(this, view);
    }

    @Override
    public final void onClickWithText(View view, String str) {
        WifiLockFragment.onTextClick(view, str);
    }
}
