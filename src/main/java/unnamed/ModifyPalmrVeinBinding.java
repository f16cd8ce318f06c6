/*
 * Data-binding class for a palm-vein editing screen: it maps the inflated layout's views, then
 * refreshes them from a view model and a click handler. Setters and LiveData change callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads
 * only the inputs whose bits are set, and updates only the views that depend on them. Clicks
 * arrive through OnClickListener objects tagged with ids 1 to 3, which onClick routes to the
 * handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPalmrVeinActivity;
import com.selsavex.lock.viewModel.usermanager.ModifyPalmrVeinViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

public class ModifyPalmrVeinBinding extends PalmVeinBindingBase
        implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings to place the view with id tv_userName in slot 7, since it has no binding
     * expression of its own.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_userName, 7);
    }
    // views
    public final ConstraintLayout mRootLayout;
    public final RelativeLayout mLayoutItem;
    public final TextView mNickNameText;
    public final TextView mCreateTimeText;
    public final Button mDeleteButton;
    // OnClickListener
    public final View.OnClickListener mOnClickListener1;
    public final View.OnClickListener mOnClickListener2;
    public final View.OnClickListener mOnClickListener3;
    // listeners
    public PalmVeinClickListener mClickListener;

    public ModifyPalmrVeinBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, slots 0 through 7, that mapBindings fills from the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ModifyPalmrVeinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed LiveData slots, ids 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[6]
            , (TitleBarView) bindings[1]
            , (TextView) bindings[7]
            );
        // Each view held as a field has its tag cleared once it has been mapped.
        this.mItemButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutItem = (RelativeLayout) bindings[2];
        this.mLayoutItem.setTag(null);
        this.mNickNameText = (TextView) bindings[3];
        this.mNickNameText.setTag(null);
        this.mCreateTimeText = (TextView) bindings[4];
        this.mCreateTimeText.setTag(null);
        this.mDeleteButton = (Button) bindings[5];
        this.mDeleteButton.setTag(null);
        this.mTitleBar.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mOnClickListener1 = new OnClickListener(this, 2);
        mOnClickListener2 = new OnClickListener(this, 3);
        mOnClickListener3 = new OnClickListener(this, 1);
        // Starts the first binding pass with every view dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 is part of every mask tested in executeBindings
                // (0x14, 0x1b, 0x19, 0x1a and 0x10), so this one bit refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input is still waiting for executeBindings to apply it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 16 selects the handler and 53 the view model; any other id returns false so
        // the caller knows this layout has no such variable.
        if (16 == variableId) {
            setPalmVeinHandler((ModifyPalmrVeinActivity.ModifyPalmrVeinClickHandler) variable);
        }
        else if (53 == variableId) {
            setViewModel((ModifyPalmrVeinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPalmVeinHandler(ModifyPalmrVeinActivity.ModifyPalmrVeinClickHandler PalmVeinHandler) {
        // Stored before the flag is set so that the rebind reads the new handler.
        this.mHandler = PalmVeinHandler;
        synchronized(this) {
            // Handler bit; executeBindings rebuilds the title bar back listener when 0x4 or 0x10
            // is set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(ModifyPalmrVeinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // View-model bit; it is in both 0x19 and 0x1a, so a new view model re-reads and
            // re-observes both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the palm-vein list and 1 the nickname, as registered in executeBindings;
        // returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPalmVeinList((ObservedLiveData<UserManagerBean.PalmarVeinList>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((ObservedLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPalmVeinList(ObservedLiveData<UserManagerBean.PalmarVeinList> ViewModelPalmVeinList, int fieldId) {
        // Only field id 0 sets the list bit; other ids leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNickName(ObservedLiveData<String> ViewModelNickName, int fieldId) {
        // Only field id 0 sets the nickname bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPalmrVeinActivity.ModifyPalmrVeinClickHandler handler = mHandler;
        ModifyPalmrVeinViewModel viewModel = mViewModel;
        // Nonzero when the handler changed (0x4) or on a full refresh (0x10).
        long handlerDirty = dirtyFlags & 0x14L;
        PalmVeinClickListener handlerOnClickAndroidOnClickListener = null;
        boolean palmVeinListNumNotZero = false;
        String palmVeinListNickName = null;
        long palmVeinListCreateTime = 0;
        boolean palmVeinListNumEqualsZero = false;
        String viewModelNickNameGetValue = null;

        // With a null handler the listener stays null, so the title bar's back listener is
        // cleared.
        if (handlerDirty != 0 && handler != null) {
            if (mClickListener == null) {
                // The wrapper is created once and reused; setValue only swaps the handler inside
                // it.
                mClickListener = new PalmVeinClickListener();
            }
            handlerOnClickAndroidOnClickListener = mClickListener.setValue(handler);
        }

        // 0x1b covers the list, nickname, view-model and full-refresh bits, so a handler-only
        // change skips all view-model reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19: the list changed, the view model changed, or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<UserManagerBean.PalmarVeinList> viewModelPalmVeinListGet = null;
                    if (viewModel != null) {
                        // read ViewModel.palmVeinList
                        viewModelPalmVeinListGet = viewModel.palmVeinList;
                    }
                    // Moves observer slot 0 to the current LiveData, or to none when there is no
                    // view model, so a replaced view model's list is no longer watched.
                    updateLiveDataRegistration(0, viewModelPalmVeinListGet);


                    UserManagerBean.PalmarVeinList viewModelPalmVeinListGetValue = null;
                    if (viewModelPalmVeinListGet != null) {
                        // read ViewModel.palmVeinList.getValue()
                        viewModelPalmVeinListGetValue = viewModelPalmVeinListGet.getValue();
                    }


                    // A missing view model or list value leaves num at 0, nickname null and time
                    // 0.
                    int palmVeinListNum = 0;
                    if (viewModelPalmVeinListGetValue != null) {
                        palmVeinListNickName = viewModelPalmVeinListGetValue.getNickName();
                        palmVeinListNum = viewModelPalmVeinListGetValue.getNum();
                        palmVeinListCreateTime = viewModelPalmVeinListGetValue.getCreateTime();
                    }
                    // Opposite flags: num 0 shows the delete button and hides the item button, and
                    // num 3 does the reverse.
                    palmVeinListNumEqualsZero = palmVeinListNum == 0;
                    palmVeinListNumNotZero = palmVeinListNum != 0;
            }
            // 0x1a: the nickname changed, the view model changed, or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {


                    LiveData<String> viewModelNickNameGet = null;
                    if (viewModel != null) {
                        // read ViewModel.nickName
                        viewModelNickNameGet = viewModel.nickName;
                    }
                    // Moves observer slot 1 to the current nickname LiveData, or to none.
                    updateLiveDataRegistration(1, viewModelNickNameGet);


                    if (viewModelNickNameGet != null) {
                        // read ViewModel.nickName.getValue()
                        viewModelNickNameGetValue = viewModelNickNameGet.getValue();
                    }
            }
        }
        // Only views that depend on the list are refreshed here, using the values computed above.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewUtils.setVisible(this.mItemButton, palmVeinListNumNotZero);


            // Shows the list item's nickname; the title bar is filled from the separate nickname
            // LiveData below.
            TextViewBindingAdapter.setText(this.mNickNameText, palmVeinListNickName);


            BindingAdapters.setTimeText(this.mCreateTimeText, palmVeinListCreateTime);


            ViewUtils.setVisible(this.mDeleteButton, palmVeinListNumEqualsZero);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The listener objects are final, so they are attached only on a full refresh.
                this.mItemButton.setOnClickListener(mOnClickListener2);
                this.mLayoutItem.setOnClickListener(mOnClickListener3);
                this.mDeleteButton.setOnClickListener(mOnClickListener1);
        }
        if (handlerDirty != 0) {
                // Receives null when there is no handler, which removes the back action.
                BindingAdapters.setTitleBackListener(this.mTitleBar, handlerOnClickAndroidOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Title text comes from the view model's nickName LiveData and may be null.
                this.mTitleBar.setTitleText(viewModelNickNameGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads mHandler at click time and does nothing when it is null, so clicks made
        // before a handler is set are dropped.
        switch(sourceId) {
            case 1: {
                ModifyPalmrVeinActivity.ModifyPalmrVeinClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                        handler.onNicknameClick();
                }
                break;
            }
            case 2: {
                ModifyPalmrVeinActivity.ModifyPalmrVeinClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                        handler.onAddClick();
                }
                break;
            }
            case 3: {
                ModifyPalmrVeinActivity.ModifyPalmrVeinClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                        handler.onDeleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.palmVeinList
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public static class PalmVeinClickListener implements View.OnClickListener{
        /**
         * Holds the current handler so the title bar's listener object can stay the same while the
         * handler changes.
         */
        public ModifyPalmrVeinActivity.ModifyPalmrVeinClickHandler value;
        public PalmVeinClickListener setValue(ModifyPalmrVeinActivity.ModifyPalmrVeinClickHandler value) {
            this.value = value;
            // Returns null for a null handler so the caller sets no listener instead of a wrapper
            // with no handler to forward to.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click view to the handler's onClick.
            this.value.onClick(arg0);
        }
    }
}
