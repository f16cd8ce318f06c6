package unnamed;

import android.view.View;

/**
 * Sends text clicks from the dialog to the fragment. Plain clicks keep the interface default.
 */
public final class ViewClickHandler implements CommonDialog.ClickHandler {

    public final VideoLiveFragment listener;

    public ViewClickHandler(VideoLiveFragment listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        CommonDialog.ClickHandler.super.onClick(v);
    }

    @Override
    public final void onTextClick(View v, String text) {
        listener.dispatchTextClick(v, text);
    }
}
