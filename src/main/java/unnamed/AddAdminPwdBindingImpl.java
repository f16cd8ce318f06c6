/*
 * Binds the admin password screen's views to a view model and a click presenter using dirty bits.
 * Observers on six LiveData fields, and the two variable setters, OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose mask matches. Bits 0x1 to 0x20 track the six fields, 0x40 the presenter,
 * 0x80 the view model and 0x100 a full rebind. Clicks go through four ClickHandler ids into
 * _internalCallbackOnClick, which forwards each to the presenter set at click time.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminPwdActivity;
import com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public class AddAdminPwdBindingImpl extends AddAdminPwdBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views are found by id and stored in slots 10 to 13 of the bindings array that
        // the second constructor indexes.
        sViewsWithIds.put(com.zensatix.lock.R.id.edPassword, 10);
        sViewsWithIds.put(com.zensatix.lock.R.id.edPasswordAgain, 11);
        sViewsWithIds.put(com.zensatix.lock.R.id.tv_password_tips, 12);
        sViewsWithIds.put(com.zensatix.lock.R.id.name, 13);
    }

    // views
    public final ConstraintLayout rootLayout;

    public final LinearLayout layoutSecond;
    public final ImageView imageEye;
    public final RelativeLayout layoutThird;
    public final LinearLayout layoutAgain;
    // OnClickListener
    public final View.OnClickListener clickListenerFour;

    // OnClickListener
    public final View.OnClickListener clickListenerTwo;

    // OnClickListener
    public final View.OnClickListener clickListenerThree;

    // OnClickListener
    public final View.OnClickListener clickListenerOne;
    // dirty flags
    public long dirtyFlags = -1L;


    /**
     * Maps the root's 14 views into an array, then hands off to the main constructor.
     */
    public AddAdminPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public AddAdminPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange and
        // in the updateLiveDataRegistration calls. The casts assume each slot holds that view
        // type, so a layout change that moves a view fails here with ClassCastException.
        super(bindingComponent, root, 6
                , (Button) bindings[4]
                , (Button) bindings[9]
                , (EditText) bindings[10]
                , (EditText) bindings[11]
                , (ImageView) bindings[6]
                , (EditText) bindings[13]
                , (TitleBarView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
        );
        // Clears the tags of the captured views, then tags the root so this binding can be found
        // from the root view.
        this.actionButton.setTag(null);
        this.nextButton.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[2];
        this.layoutSecond.setTag(null);
        this.imageEye = (ImageView) bindings[3];
        this.imageEye.setTag(null);
        this.layoutThird = (RelativeLayout) bindings[5];
        this.layoutThird.setTag(null);
        this.layoutAgain = (LinearLayout) bindings[8];
        this.layoutAgain.setTag(null);
        this.titleBar.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerFour = new ClickHandler(this, 4);
        // Each handler carries a source id that _internalCallbackOnClick switches on: 1 is the
        // title back action, 2 the eye icon, 3 actionButton and 4 nextButton, as wired in
        // executeBindings.
        clickListenerTwo = new ClickHandler(this, 2);
        clickListenerThree = new ClickHandler(this, 3);
        clickListenerOne = new ClickHandler(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial 0x100, means a rebind is still owed.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because every mask in executeBindings
            // includes 0x100 and so refreshes all views anyway.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 firstText, 1 secondText,
        // 2 count, 3 pwdShow, 4 pending, 5 byteState). Returning true asks for a rebind; unknown
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeModelFirstText((ObservableLiveData<String>) object, fieldId);
            case 1:
                return onChangeModelSecondText((ObservableLiveData<String>) object, fieldId);
            case 2:
                return onChangeModelCount((ObservableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeModelFlag((ObservableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeModelPending((ObservableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeModelByteState((ObservableLiveData<Byte>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 16 and 53 are the presenter and the view model. Any other id returns false, so the
        // caller knows this binding does not take that variable.
        if (16 == variableId) {
            setPresenter((AddAdminPwdActivity.ActionHandler) variable);
        } else if (53 == variableId) {
            setViewModel((AddAdminUserPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int __sourceId, View callbackArg_0) {
        // The source id comes from the ClickHandler that got the click; an unmatched id does
        // nothing.
        switch (__sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                AddAdminPwdActivity.ActionHandler presenter = this.presenter;

                // With no presenter set, the click is silently dropped.
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onFirstClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                AddAdminPwdActivity.ActionHandler presenter = this.presenter;

                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSecondClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                AddAdminPwdActivity.ActionHandler presenter = this.presenter;

                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onThirdClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                AddAdminPwdActivity.ActionHandler presenter = this.presenter;

                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onFourthClick();
                }
                break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final boolean onChangeModelByteState(ObservableLiveData<Byte> AddAdminUserPwdViewModelO, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, marks bit 0x20. Other field
        // ids report no change and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public final boolean onChangeModelFlag(ObservableLiveData<Boolean> AddAdminUserPwdViewModelO, int fieldId) {
        // Bit 0x8 drives the eye icon.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public final boolean onChangeModelCount(ObservableLiveData<Integer> AddAdminUserPwdViewModelO, int fieldId) {
        // Bit 0x4 drives iconImage.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public final boolean onChangeModelSecondText(ObservableLiveData<String> AddAdminUserPwdViewModelO, int fieldId) {
        // Bit 0x2 drives messageText.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public final boolean onChangeModelPending(ObservableLiveData<Boolean> AddAdminUserPwdViewModelO, int fieldId) {
        // Bit 0x10 drives the three visibility toggles.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public final boolean onChangeModelFirstText(ObservableLiveData<String> AddAdminUserPwdViewModelO, int fieldId) {
        // Bit 0x1 drives the title text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The presenter bit 0x40 is outside every view mask in executeBindings, so a new presenter
     * refreshes no view. Clicks pick it up by reading the field when they happen.
     */
    public void setPresenter(AddAdminPwdActivity.ActionHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is in every field mask, so a new view model re-reads and re-registers all six
     * LiveData fields.
     */
    public void setViewModel(AddAdminUserPwdViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelFirstTextGet = null;
        boolean viewModelGetPwdShow = false;
        java.lang.Integer viewModelCountGet = null;
        java.lang.String viewModelSecondTextGet = null;
        int viewModelPwdShowIcon = 0;
        boolean viewModelPendingGetViewModelPendingGetJavaLangObjectNull = false;
        boolean viewModelByteStateGetViewModelByteStateGetJavaLangObjectNull = false;
        AddAdminUserPwdViewModel viewModel = this.viewModel;
        boolean viewModelPendingGetInverse = false;
        java.lang.String viewModelByteStateText = null;

        // 0x1bf is every bit except the presenter's 0x40. If none of these is set, only the
        // listener block below can run.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100. Example: a firstText change
            // sets 0x1, and 0x1 & 0x181 is nonzero, so this block and the title update run while
            // the other field blocks are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData viewModelFirstText = null;
                if (viewModel != null) {
                    // read viewModel.firstText
                    viewModelFirstText = viewModel.firstText;
                }
                // Registers slot 0 on the current LiveData, so its later changes reach
                // onChangeModelFirstText.
                updateLiveDataRegistration(0, viewModelFirstText);


                if (viewModelFirstText != null) {
                    // read viewModel.firstText.get()
                    viewModelFirstTextGet = (String) viewModelFirstText.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelSecondText = null;
                if (viewModel != null) {
                    // read viewModel.secondText
                    viewModelSecondText = viewModel.secondText;
                }
                updateLiveDataRegistration(1, viewModelSecondText);


                if (viewModelSecondText != null) {
                    // read viewModel.secondText.get()
                    viewModelSecondTextGet = (String) viewModelSecondText.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }
                updateLiveDataRegistration(2, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = (Integer) viewModelCount.getValue();
                }
            }
            // safeUnbox turns a null pwdShow into false, so the eye falls back to the
            // password_show drawable.
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelPwdShow = null;
                if (viewModel != null) {
                    // read viewModel.pwdShow
                    viewModelPwdShow = viewModel.pwdShow;
                }
                updateLiveDataRegistration(3, viewModelPwdShow);

                    // read viewModel.pwdShow.get()
                    viewModelGetPwdShow = ViewDataBinding.safeUnbox(viewModelPwdShow != null ? (Boolean) viewModelPwdShow.getValue() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelGetPwdShow) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }


            // read viewModel.pwdShow.get() ? R.drawable.password_miss : R.drawable.password_show
            viewModelPwdShowIcon = viewModelGetPwdShow ? com.zensatix.lock.R.drawable.password_miss : com.zensatix.lock.R.drawable.password_show;
            }

            // A null pending value unboxes to false. actionButton and layoutSecond get that flag
            // and layoutThird gets its inverse, so exactly one side is marked visible.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelPending = null;
                if (viewModel != null) {
                    // read viewModel.pending
                    viewModelPending = viewModel.pending;
                }
                updateLiveDataRegistration(4, viewModelPending);


                // read viewModel.pending.get()
                viewModelPendingGetViewModelPendingGetJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelPending != null ? (Boolean) viewModelPending.getValue() : null);
                // read !viewModel.pending.get()
                viewModelPendingGetInverse = ViewDataBinding.safeUnbox(!viewModelPendingGetViewModelPendingGetJavaLangObjectNull);
            }

            // A byteState of 0, or null, which unboxes to 0, gives the next label and passes true
            // for layoutAgain. Any other value gives add_again and false.
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData viewModelByteState = null;
                if (viewModel != null) {
                    // read viewModel.byteState
                    viewModelByteState = viewModel.byteState;
                }
                updateLiveDataRegistration(5, viewModelByteState);


                    // read viewModel.byteState.get() == 0
                    viewModelByteStateGetViewModelByteStateGetJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelByteState != null ? (Byte) viewModelByteState.getValue() : null) == 0;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelByteStateGetViewModelByteStateGetJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.byteState.get() == 0 ? R.string.next : R.string.add_again
                viewModelByteStateText = viewModelByteStateGetViewModelByteStateGetJavaLangObjectNull ? nextButton.getResources().getString(com.zensatix.lock.R.string.next) : nextButton.getResources().getString(com.zensatix.lock.R.string.add_again);
            }
            }
        // Applies the values computed in the 0x190 block above; the same mask guarantees they were
        // computed in this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.actionButton, viewModelPendingGetViewModelPendingGetJavaLangObjectNull);
            ViewBindingAdapters.setVisibleOrGone(this.layoutSecond, viewModelPendingGetViewModelPendingGetJavaLangObjectNull);
            ViewBindingAdapters.setVisibleOrGone(this.layoutThird, viewModelPendingGetInverse);
        }
        // Listeners are attached only on a full rebind (the first pass or after invalidateAll),
        // since the handler objects never change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.actionButton.setOnClickListener(this.clickListenerThree);
            this.nextButton.setOnClickListener(this.clickListenerFour);
            this.imageEye.setOnClickListener(this.clickListenerTwo);
            ViewUtils.setTitleBackListener(this.titleBar, this.clickListenerOne);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.nextButton, viewModelByteStateText);
            ViewBindingAdapters.setVisibleOrGone(this.layoutAgain, viewModelByteStateGetViewModelByteStateGetJavaLangObjectNull);
        }
        // Passes count's value, which may be null, to loadImage for iconImage.
        if ((dirtyFlags & 0x184L) != 0) {

            ImageViewBindingAdapter.loadImage(this.iconImage, viewModelCountGet, 0, 0, 0, 0);
        }
        // The eye icon is the drawable resource id chosen in the 0x188 block.
        if ((dirtyFlags & 0x188L) != 0) {

            ImageViewBindingAdapter.loadImage(this.imageEye, viewModelPwdShowIcon, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.titleBar.setTitleText(viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, viewModelSecondTextGet);
        }
    }
}
