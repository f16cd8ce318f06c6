/*
 * Narrows the DialogX button-click listener to a dialog type D and redeclares onClick with the
 * same signature, adding nothing else.
 */
package unnamed;

import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

public interface DialogClickListener<D extends BaseDialog> extends OnDialogButtonClickListener<D> {
    @Override
    boolean onClick(D baseDialog, View v);
}
