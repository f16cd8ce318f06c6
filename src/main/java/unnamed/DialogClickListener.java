package unnamed;

import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;

public interface DialogClickListener<D extends BaseDialog> {
    boolean onClick(D baseDialog, View v);
}
