/*
 * Checkable view whose type parameter is its own type, so a checked-state listener receives the
 * concrete widget, along with its view id.
 */
package unnamed;

import android.widget.Checkable;

public interface CheckableWidget<T extends CheckableWidget<T>> extends Checkable {

    interface OnCheckedChangeListener<T> {
        void onCheckedChanged(T data, boolean isChecked);
    }

    void setInternalOnCheckedChangeListener(OnCheckedChangeListener<T> listener);

    int getId();
}
