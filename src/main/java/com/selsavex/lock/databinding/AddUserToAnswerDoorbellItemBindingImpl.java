/*
 * Fills one row of the add-user list from a share-user bean: the nickname and phone number go into
 * two text views, and the bean's state decides whether the add icon or the state text is shown.
 * setData stores the bean and sets a dirty bit. When the data bit or the invalidate bit is set,
 * executeBindings reads the bean's fields once and applies all four views together.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewBindingAdapter2;

public class AddUserToAnswerDoorbellItemBindingImpl extends AddUserToAnswerDoorbellItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id, so mapBindings fills all five slots from view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView telText;
    @NonNull
    private final android.widget.TextView stateText;

    public AddUserToAnswerDoorbellItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddUserToAnswerDoorbellItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.ivAdd.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[1];
        this.nicknameText.setTag(null);
        this.telText = (android.widget.TextView) bindings[2];
        this.telText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[4];
        this.stateText.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, which falls inside mask 0x3, so the row is bound even before
        // setData, using null text and state 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            setData((com.selsavex.lock.bean.VoIPShareUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selsavex.lock.bean.VoIPShareUserBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setData during this pass
            // schedules another rebind.
            mDirtyFlags = 0;
        }
        com.selsavex.lock.bean.VoIPShareUserBean data = mData;
        java.lang.String dataUserNickname = null;
        boolean dataStateEquals1 = false;
        // Defaults kept when the bean is null: null text and state 0.
        int dataState = 0;
        java.lang.String dataTel = null;
        boolean dataStateEquals0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the defaults in place, so both texts are empty and, because 0
                // is not 1, the state text is shown instead of the add icon.
                if (data != null) {
                    // read data.tel
                    dataTel = data.getTel();
                    // read data.state
                    dataState = data.getState();
                    // read data.userNickname
                    dataUserNickname = data.getUserNickname();
                }


                // read (data.state) == (1)
                dataStateEquals0 = (dataState) == (1);
                // read !((data.state) == (1))
                dataStateEquals1 = !dataStateEquals0;
        }
        // dataStateEquals0 is true exactly when state is 1, and dataStateEquals1 is its negation.
        // For example, state 1 shows the add icon and hides the state text, while state 0 or 2
        // does the opposite.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.setVisible(this.ivAdd, dataStateEquals0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, dataUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telText, dataTel);
            ViewBindingAdapter2.setVisible(this.stateText, dataStateEquals1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
