/*
 * Turns a view click into a call to OnItemClickListener that carries the position fixed at
 * construction, so one listener can serve many rows.
 */
package unnamed;

import android.view.View;

public final class CallbackListenerFactory implements View.OnClickListener {

    public final OnItemClickListener listener;
    public final int position;

    public CallbackListenerFactory(final OnItemClickListener listener, final int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(position, v);
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }
}
