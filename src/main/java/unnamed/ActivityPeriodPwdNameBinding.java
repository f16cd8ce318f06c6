/*
 * Binds a nickname-entry screen for a period password: the nickname edit text is bound both ways
 * to the view model's PeriodPwdBean LiveData, a tip text view follows tipLive, and both the
 * confirm button and the title-bar back action end in the callback's onFinish. Dirty bits are 0x1
 * bean LiveData, 0x2 tip LiveData, 0x4 callback, 0x8 view model and 0x10 full invalidation.
 * executeBindings takes and clears them under the lock and refreshes only the groups their masks
 * select. Typed text goes back through nickNameTextWatcher into the current bean.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.bean.PeriodPwdBean;
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPSuccessFragment;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

public class ActivityPeriodPwdNameBinding extends ActivityPeriodPwdNameBindingBase implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id are placed in slots 5 and 6 of the bindings array.
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.textView2, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText nickNameEdit;
    @NonNull
    public final TextView tipTextView;
    // listeners
    public final android.view.View.OnClickListener confirmClickListener;
    public final android.view.View.OnClickListener backClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener nickNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited nick name back into the view model's bean
            String nickNameTmp = TextViewBindingAdapter.getTextString(nickNameEdit);
            PeriodViewModel viewModel = mViewModel;
            // viewModel null check
            boolean nJavaLangObjectNull = false;
            LiveData<PeriodPwdBean> pwdBeanLive = null;

            nJavaLangObjectNull = (viewModel) != (null);
            if (nJavaLangObjectNull) {


                pwdBeanLive = viewModel.getPwdBeanLive();

                if ((pwdBeanLive) != (null)) {
                    PeriodPwdBean pwdBean = pwdBeanLive.getValue();

                    if (pwdBean != null) {
                        pwdBean.setNickName(nickNameTmp);
                    }
                }
            }
        }
    };
    /**
     * Starts with all bits set; invalidateAll in the constructor then sets only 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityPeriodPwdNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPeriodPwdNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData slots, 0 for the bean and 1 for the tip.
        super(bindingComponent, root, 2
                , (Button) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TitleBarView) bindings[1]
        );
        // Clears the placeholder tags that mapBindings used to find these views.
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipTextView = (TextView) bindings[2];
        this.tipTextView.setTag(null);
        this.nickNameEdit = (EditText) bindings[3];
        this.nickNameEdit.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickHandler(this, 2);
        backClickListener = new ClickHandler(this, 1);
        // invalidate all flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask tested in executeBindings (0x1b, 0x19, 0x1a and 0x10),
            // so the first pass binds everything.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the bean LiveData and slot 1 the tip LiveData, as registered in
                // executeBindings.
                return onPeriodPwdChanged((LiveData<PeriodPwdBean>) object, fieldId);
            }
            case 1: {
                return onTipChanged((ObservedLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onPeriodPwdChanged(LiveData<PeriodPwdBean> PeriodPwd, int fieldId) {
        // Only field id 0, a new LiveData value, marks the bean bindings dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipChanged(ObservedLiveData<java.lang.String> tip, int fieldId) {
        // Only field id 0 marks the tip text dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 53 are the ids later passed to notifyPropertyChanged; an unknown id returns
        // false.
        if (16 == variableId) {
            setCallback((PeriodPwdOPSuccessFragment.ClickCallback) variable);
        }
        else if (53 == variableId) {
            setViewModel((PeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable PeriodPwdOPSuccessFragment.ClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new callback changes no view; the
            // click path reads mCallback at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setViewModel(@Nullable PeriodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in both the bean mask 0x19 and the tip mask 0x1a, because a new view
            // model supplies new LiveData for both.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes made during binding be kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String periodPwdNickName = null;
        PeriodPwdBean periodPwd = null;
        PeriodViewModel viewModel = mViewModel;
        java.lang.String periodPwdToast = null;
        LiveData<PeriodPwdBean> periodPwdLiveData = null;
        LiveData<java.lang.String> tipLiveData = null;

        // 0x1b covers every source of data (0x1, 0x2, 0x8 and 0x10), so both LiveData reads are
        // skipped when only the callback bit is set.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is bean changed, view model replaced or full rebind; for example flags 0x8 give
            // 0x8 here and re-read the nickname.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getPwdBeanLive()
                        periodPwdLiveData = viewModel.getPwdBeanLive();
                    }
                    // Runs even with a null LiveData, so the slot 0 observation follows the
                    // current view model.
                    updateLiveDataRegistration(0, periodPwdLiveData);


                if (periodPwdLiveData != null) {
                    // read viewModel.getPwdBeanLive().getValue()
                    periodPwd = periodPwdLiveData.getValue();
                }


                if (periodPwd != null) {
                    // read viewModel.getPwdBeanLive().getValue().nickName
                    periodPwdNickName = periodPwd.getNickName();
                }
            }
            // 0x1a is tip changed, view model replaced or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipLive
                    tipLiveData = viewModel.tipLive;

                }
                updateLiveDataRegistration(1, tipLiveData);


                if (tipLiveData != null) {
                    // read viewModel.tipLive.getValue()
                    periodPwdToast = tipLiveData.getValue();

                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only reached on a full invalidation, so the listeners and the text watcher are
            // installed once.
            this.confirmButton.setOnClickListener(confirmClickListener);
            EditTextBindingAdapter.bindButton(this.nickNameEdit, 1, confirmButton);
            // Hooks nickNameTextWatcher to the edit text so typed text flows back into the bean.
            TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, null, null, null, nickNameTextWatcher);
            this.titleBar.setTitleBackOnClick(backClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tipTextView, periodPwdToast);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushes the bean's nickname into the edit text whenever the bean or the view model
            // changes.
            TextViewBindingAdapter.setText(this.nickNameEdit, periodPwdNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        PeriodPwdOPSuccessFragment.ClickCallback callback = mCallback;

        switch (sourceId) {
            // Confirm button (id 2) and back (id 1) do the same thing: both call onFinish if a
            // callback is set.
            case 2: {
                //         callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onFinish();
                }
                break;
            }
            case 1: {
                //         callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onFinish();
                }
                break;
            }
        }
    }

}
