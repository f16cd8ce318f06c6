/*
 * Data-binding glue for a screen that shows one fingerprint entry. It copies the view model's
 * nickname and fingerprint LiveData into a title bar, texts and button visibility, and routes
 * clicks to an action handler. Setters and LiveData change callbacks set bits in dirtyFlags and
 * then call S(). executeBindings takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The bits are 0x1 for nickname data, 0x2 for fingerprint data, 0x4
 * for the handler, 0x8 for the view model and 0x10 for full invalidation.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ui.device.wifilock.usermanager.ModifyFingerprintActivity;
import com.selsavex.lock.viewModel.usermanager.ModifyFingerprintViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

public class ModifyFingerprintBinding extends ModifyFingerprintDataBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the tv_userName view in slot 7 of the eight-slot bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_userName, 7);
    }

    public FingerprintClickListener mHandlerOnItemClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;
    public final RelativeLayout relativeLayout;
    public final TextView nicknameText;
    public final TextView createTimeText;
    public final Button actionButton;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback19;

    public ModifyFingerprintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, which matches local field ids 0 and 1
        // in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (Button) bindings[6]
            , (TitleBarView) bindings[1]
            , (TextView) bindings[7]
            );
        this.button.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // The ids select branches in _internalCallbackOnClick. mCallback18 (id 1, row) maps to
        // nickname, mCallback19 (id 2, actionButton) to delete, and mCallback20 (id 3, button) to
        // add.
        mCallback20 = new ClickHandler(this, 3);
        mCallback18 = new ClickHandler(this, 1);
        mCallback19 = new ClickHandler(this, 2);
        invalidateAll();
    }

    public ModifyFingerprintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 is in every mask used by executeBindings,
                // so the next pass runs every branch.
                dirtyFlags = 0x10L;
        }
        S();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match updateLiveDataRegistration: 0 is the nickname LiveData and 1 is the
        // fingerprint list. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((q00<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFingerprintList((q00<UserManagerBean.FingerprintList>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 and 53 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves variableSet false.
        if (16 == variableId) {
            setHandler((ModifyFingerprintActivity.ModifyFingerprintActionHandler) variable);
        }
        else if (53 == variableId) {
            setViewModel((ModifyFingerprintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeViewModelFingerprintList(q00<UserManagerBean.FingerprintList> ViewModelFingerprintList, int fieldId) {
        // Only fieldId 0 sets bit 0x2 and returns true; any other field id leaves dirtyFlags as it
        // is.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelNickName(q00<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setHandler(ModifyFingerprintActivity.ModifyFingerprintActionHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x4 is only in the 0x14 mask, so a new handler rebinds just the title-bar
            // listener and not the texts or visibility.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.S();
    }

    public void setViewModel(ModifyFingerprintViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-registers both LiveData
            // slots and refreshes every data-driven view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.S();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set while this pass runs are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModifyFingerprintActivity.ModifyFingerprintActionHandler handler = this.handler;
        ModifyFingerprintViewModel viewModel = this.viewModel;
        FingerprintClickListener handlerOnItemClickListener = null;
        java.lang.String viewModelFingerprintNickName = null;
        boolean viewModelFingerprintNumNot0 = false;
        java.lang.String viewModelNickName = null;
        UserManagerBean.FingerprintList viewModelFingerprint = null;
        long viewModelFingerprintCreateTime = 0L;
        int viewModelFingerprintNum = 0;
        boolean viewModelFingerprintNum0 = false;

        // When handler is null the listener stays null and the title bar gets null. Otherwise one
        // FingerprintClickListener instance is reused and pointed at the current handler.
        if ((dirtyFlags & 0x14L) != 0) {
                if (handler != null) {
                    if (mHandlerOnItemClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnItemClickAndroidViewViewOnClickListener = new FingerprintClickListener();
                    }
                    handlerOnItemClickListener = mHandlerOnItemClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData viewModelNickNameData = null;
                    if (viewModel != null) {
                        viewModelNickNameData = viewModel.nickName;
                    }
                    // Passing null when there is no view model or no field clears whatever
                    // registration slot 0 held.
                    updateLiveDataRegistration(0, viewModelNickNameData);
                    if (viewModelNickNameData != null) {
                        viewModelNickName = (java.lang.String) viewModelNickNameData.f();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData viewModelFingerprintListData = null;
                    if (viewModel != null) {
                        viewModelFingerprintListData = viewModel.fingerprintList;
                    }
                    updateLiveDataRegistration(1, viewModelFingerprintListData);
                    if (viewModelFingerprintListData != null) {
                        viewModelFingerprint = (UserManagerBean.FingerprintList) viewModelFingerprintListData.f();
                    }
                    if (viewModelFingerprint != null) {
                        viewModelFingerprintNickName = viewModelFingerprint.getNickName();
                        viewModelFingerprintCreateTime = viewModelFingerprint.getCreateTime();
                        viewModelFingerprintNum = viewModelFingerprint.getNum();
                    }
                    // For example, a null fingerprint leaves num at 0, so button gets false and
                    // actionButton gets true; num 3 gives the reverse. The two flags are always
                    // opposite.
                    viewModelFingerprintNum0 = (viewModelFingerprintNum) == (0);
                    viewModelFingerprintNumNot0 = (viewModelFingerprintNum) != (0);
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter2.setVisible(this.button, viewModelFingerprintNumNot0);
            TextViewBindingAdapter.setText(this.nicknameText, viewModelFingerprintNickName);
            CustomBindingAdapters.setTimestamp(this.createTimeText, viewModelFingerprintCreateTime);
            ViewBindingAdapter2.setVisible(this.actionButton, viewModelFingerprintNum0);
        }
        // Listeners are attached only on a full rebind, because the ClickHandler callbacks read
        // this.handler when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback20);
            this.relativeLayout.setOnClickListener(mCallback18);
            this.actionButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            CustomBindingAdapters.setTitleBarClickListener(this.titleBar, handlerOnItemClickListener);
        }
        // The title depends only on the nickname data, so a fingerprint-only change (0x2) leaves
        // it as it is.
        if ((dirtyFlags & 0x19L) != 0) {

            this.titleBar.setTitleText(viewModelNickName);
        }
    }

    /**
     * sourceId is the id given to each ClickHandler in the constructor; a click with no handler
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                ModifyFingerprintActivity.ModifyFingerprintActionHandler handler = this.handler;
                if (handler != null) {
                    handler.onNicknameClick();
                }
                break;
            }
            case 2: {
                ModifyFingerprintActivity.ModifyFingerprintActionHandler handler = this.handler;
                if (handler != null) {
                    handler.onDeleteClick();
                }
                break;
            }
            case 3: {
                ModifyFingerprintActivity.ModifyFingerprintActionHandler handler = this.handler;
                if (handler != null) {
                    handler.onAddClick();
                }
                break;
            }
        }
    }

    /**
     * Forwards a view click to the handler's onItemClick. setValue returns null for a null
     * handler, so callers get no listener rather than one with no target.
     */
    public static class FingerprintClickListener implements android.view.View.OnClickListener{
        public ModifyFingerprintActivity.ModifyFingerprintActionHandler value;
        public FingerprintClickListener setValue(ModifyFingerprintActivity.ModifyFingerprintActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onItemClick(view);
        }
    }
}
