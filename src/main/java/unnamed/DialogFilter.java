/*
 * A single test that accepts or rejects one given dialog.
 */
package unnamed;

import com.kongzue.dialogx.interfaces.BaseDialog;

public interface DialogFilter<D extends BaseDialog> {
    boolean accept(D dialog);
}
