/*
 * Data-binding class for a Wi-Fi access-point settings layout with no variables or binding
 * expressions. It maps nine views into typed fields of the base binding and keeps only the
 * dirty-flag bookkeeping the data-binding runtime expects.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.widget.DropEditText;

public class WifiApSettingBinding extends WifiApSettingBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The eight non-root views are found by id, each mapped to its slot
        // in the nine-element bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.back, 1);
        sViewsWithIds.put(ViewIds4.head_title, 2);
        sViewsWithIds.put(ViewIds4.help, 3);
        sViewsWithIds.put(ViewIds4.head, 4);
        sViewsWithIds.put(ViewIds4.ap_ssid_text, 5);
        sViewsWithIds.put(ViewIds4.ap_password_edit, 6);
        sViewsWithIds.put(ViewIds4.iv_eye, 7);
        sViewsWithIds.put(ViewIds4.confirm_btn, 8);
    }
    // views
    public final LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing anything, and reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only clears the flags, since no view takes a bound value; hasPendingBindings is
        // then false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // CONSTRUCTORS
    public WifiApSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WifiApSettingBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The 0 is the count of observed local fields. Slots 1 to 8 are cast in the order the base
        // constructor expects, and slot 0 is the root.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (DropEditText) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and requests the first rebind, which only clears the flag.
        invalidateAll();
    }
}
