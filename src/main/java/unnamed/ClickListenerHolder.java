/*
 * Shared singleton that passes view clicks to ClickDispatcher along with itself, and passes tagged
 * events to a MainActivity static handler.
 */
package unnamed;

import android.view.View;

import com.selsavex.lock.ui.MainActivity;

public final class ClickListenerHolder implements CommonDialog.ClickHandler {

    public static final ClickListenerHolder INSTANCE = new ClickListenerHolder();

    @Override
    public void onClick(View view) {
        ClickDispatcher.onClick(this, view);
    }

    @Override
    public final void onEvent(View widget, String tag) {
        MainActivity.IconBgClickListener.emptyHandler(widget, tag);
    }
}
