/*
 * Click handler singleton that passes clicks on to ClickDispatcher and binds changed values as
 * labels through AlarmRecordFragment.
 */
package unnamed;

import android.view.View;

public final class ClickHandler2 implements CommonDialog.ClickHandler {
    public final static ClickHandler2 INSTANCE = new ClickHandler2();

    @Override
    public void onClick(View v) {
        ClickDispatcher.dispatchClick(this, v);
    }

    @Override
    public final void onValueChanged(View view, String value) {
        AlarmRecordFragment.bindLabel(view, value);
    }
}
