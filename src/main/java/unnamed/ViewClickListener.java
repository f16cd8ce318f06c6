/*
 * Adapts a VideoControlListener to CommonDialog.ClickHandler: quick-text clicks go straight to the
 * delegate's sendQuickTextAction, while plain clicks pass, with this adapter, to
 * ClickDispatcher.dispatch.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener implements CommonDialog.ClickHandler {
   public final VideoLiveFragment.VideoControlListener delegate;

   public ViewClickListener(VideoLiveFragment.VideoControlListener delegate) {
      this.delegate = delegate;
   }

   @Override
   public void onClick(View view) {
      ClickDispatcher.dispatch(this, view);
   }

   @Override
   public final void onQuickTextClick(View view, String text) {
      this.delegate.sendQuickTextAction(view, text);
   }
}
