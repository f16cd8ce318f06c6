/*
 * Data binding for a Wi-Fi setup screen with two edit fields, a header included from another
 * layout, and several image, list and text views held by the base class. Each setter stores its
 * value in an inherited field, sets a bit in mDirtyFlags, and then calls S(). w() takes the flags
 * and writes only the text that changed into the edit fields. The text watchers that w() attaches
 * send typed text back through the same setters, so the fields and the views stay in step both
 * ways. The bits are 0x1 (header changed), 0x2 (password), 0x4 (main text) and 0x10 (set by H() to
 * force every step).
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockWifiConfigViewModel;

public class AddLockWifiConfigBinding extends LogBinding {

    /**
     * Holds 12 entries, one per slot of the bindings array that the constructor reads, from slot 0
     * to slot 11.
     */
    public static final ViewDataBinding.f sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so any check made before the first H() call treats all values as
     * changed.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.f(12);
        // The root entry includes one layout, head_layout, and its binding lands in slot 3, which
        // the constructor casts to HeadLayoutBinding.
        sIncludes.a(0, new String[] {"head_layout"}, new int[] {3}, new int[] {LayoutRes.head_layout});
        // Maps view ids to slots 4 to 11. The constructor casts those same slot numbers, so a
        // change here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_wifi_logo, 4);
        sViewsWithIds.put(ViewIds4.tv_just_support_channel, 5);
        sViewsWithIds.put(ViewIds4.ll_support, 6);
        sViewsWithIds.put(ViewIds4.ll_not_support, 7);
        sViewsWithIds.put(ViewIds4.ll_wifi_ssid, 8);
        sViewsWithIds.put(ViewIds4.iv_clear_ssid, 9);
        sViewsWithIds.put(ViewIds4.iv_show_password, 10);
        sViewsWithIds.put(ViewIds4.bt_next_step, 11);
    }

    public AddLockWifiConfigBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean G() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.G()) {
            return true;
        }
        return false;
    }

    @Override
    public void H() {
        synchronized (this) {
                // Replaces the flags with 0x10 rather than adding the bit, so the next w()
                // rewrites both texts and attaches the watchers. It then does the same for the
                // header.
                mDirtyFlags = 0x10L;
        }
        headerView.H();
        S();
    }

    @Override
    public boolean L(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onHeadChanged((HeadLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onHeadChanged(HeadLayoutBinding viewBinding, int fieldId) {
        // Only a BR.all change on the header sets bit 0x1. Other field ids return false and leave
        // the flags unchanged.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void X(LifecycleOwner lifecycleOwner) {
        super.X(lifecycleOwner);
        headerView.X(lifecycleOwner);
    }

    @Override
    public boolean Z(int variableId, Object variable) {
        // Returns true for password, mainText and viewModel, and false for any other variable id.
        boolean variableSet = true;
            if (BR.password == variableId) {
                setPassword((String) variable);
            }
            else if (BR.mainText == variableId) {
                setMainText((String) variable);
            }
            else if (BR.viewModel == variableId) {
                setWifiConfigViewModel((PLAddLockWifiConfigViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setWifiConfigViewModel(PLAddLockWifiConfigViewModel wifiConfigViewModel) {
    }

    /**
     * The password is stored in the inherited subText field. Bit 0x2 makes the next w() write it
     * into firstEdit.
     */
    public void setPassword(String Password) {
        this.subText = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        g(BR.password);
        super.S();
    }
    @Override
    public void setMainText(String MainText) {
        // Bit 0x4 makes the next w() write this value into secondEdit.
        this.mainText = MainText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        g(BR.mainText);
        super.S();
    }

    @Override
    public void w() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs while the
            // views are being bound sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subText = this.subText;
        String mainText = this.mainText;
        // 0x12 is the mask for a full rebind (0x10) or a password change (0x2). For example, after
        // setPassword alone the flags are 0x2, so 0x2 & 0x12 is nonzero and firstEdit is updated,
        // while 0x2 & 0x14 is 0 and secondEdit is left alone.
        long dirtyFlagsFirstEdit = dirtyFlags & 0x12L;
        if (dirtyFlagsFirstEdit != 0) {
            TextBindingAdapter.setText(this.firstEdit, subText);
        }
        // The watchers are attached only on a 0x10 pass, which H() triggers. Ordinary text changes
        // therefore never attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, passwordTextCallback);
            TextBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, ssidTextCallback);

        }


        long dirtyFlagsSecondEdit = dirtyFlags & 0x14L;
        if (dirtyFlagsSecondEdit != 0) {
            TextBindingAdapter.setText(this.secondEdit, mainText);
        }
        
        
        // The included header is bound as part of the same pass.
        ViewDataBinding.y(headerView);

    }

    /**
     * Reads the current text of firstEdit and passes it to setPassword. That sets bit 0x2, so the
     * next w() writes the same text back into firstEdit.
     */
    public Callback3 passwordTextCallback = new Callback3() {
        @Override
        public void onChange() {
            String etPasswordStr = TextBindingAdapter.getTextString(firstEdit);
            String subText = AddLockWifiConfigBinding.this.subText;
            if (AddLockWifiConfigBinding.this != null) {
                setPassword(etPasswordStr);
            }
        }
    };
    /**
     * Does for secondEdit and setMainText what passwordTextCallback does for firstEdit, using bit
     * 0x4.
     */
    public Callback3 ssidTextCallback = new Callback3() {
        @Override
        public void onChange() {
            String etSsidStr = TextBindingAdapter.getTextString(secondEdit);
            String subText = AddLockWifiConfigBinding.this.mainText;
            if (AddLockWifiConfigBinding.this != null) {
                setMainText(etSsidStr);
            }
        }
    };

    public AddLockWifiConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view comes from a fixed slot of bindings. Slots 1 and 2 hold the edit fields and
        // slot 3 holds the included header binding.
        super(bindingComponent, root, 1
            , (Button) bindings[11]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (HeadLayoutBinding) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            );
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        W(headerView);
        // Slot 0 holds the root ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        Y(root);
        // invalidate all to run binding if needed
        H();
    }
}
