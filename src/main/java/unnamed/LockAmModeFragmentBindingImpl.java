/*
 * Binds a lock-mode fragment's view model and click handler to its views. Three LiveData fields on
 * the view model drive the screen. The status value picks the check icon on the first and second
 * widgets and shows or hides the divider. The title and subtitle values supply the text of two
 * more widgets. Setters and change callbacks only set bits in mDirtyFlags under a lock.
 * executeBindings later takes those bits and applies just the affected parts. Four ClickHandler
 * listeners send clicks through _internalCallbackOnClick to matching methods on the click handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.LockAmModeFragment;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

public class LockAmModeFragmentBindingImpl extends BaseDataBinding implements ClickHandler.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra view-id map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout mboundView0;
    public final LockSetItemWidget titleWidget;
    public final LockSetItemWidget subtitleWidget;
    // listeners
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;

    public LockAmModeFragmentBindingImpl(BindingComponent bindingComponent, View root) {
        // mapBindings collects 6 views into bindings at indices 0 to 5, and the other constructor
        // reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LockAmModeFragmentBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local field ids, 0 to 2, that onFieldChange handles. Indices 1,
        // 3 and 2 go to the superclass as the first widget, the divider and the second widget.
        super(bindingComponent, root, 3
            , (LockSetItemWidget) bindings[1]
            , (LinearLayout) bindings[3]
            , (LockSetItemWidget) bindings[2]
            );
        this.firstWidget.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondWidget.setTag(null);
        this.subtitleWidget = (LockSetItemWidget) bindings[5];
        this.subtitleWidget.setTag(null);
        this.titleWidget = (LockSetItemWidget) bindings[4];
        this.titleWidget.setTag(null);
        this.tvDivider.setTag(null);
        // The field initializer has already set every bit of mDirtyFlags by the time this body
        // runs, and invalidateAll below replaces that value.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 1);
        // Called last, so that the first executeBindings finds the listeners created and attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, yet 0x20 alone is enough for a full rebind.
                // Example: 0x20 & 0x37, 0x31, 0x32 and 0x34 are all nonzero, so all three LiveData
                // values are read and the listeners are set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 16 sets the click handler and id 53 sets the view model; any other id returns false
        // to report that it was not handled.
        if (16 == variableId) {
            setClickHandler((LockAmModeFragment.ClickProxy) variable);
        }
        else if (53 == variableId) {
            setViewModel((LockAmModeFragment.LockAmModeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(LockAmModeFragment.ClickProxy ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so this bit triggers no view update. A new
            // handler still takes effect, because _internalCallbackOnClick reads mClickHandler at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(LockAmModeFragment.LockAmModeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model makes all three
            // LiveData values be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 for status, 1 for
        // title, 2 for subtitle. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatus((MutableLiveValue<Integer>) object, fieldId);
            case 1 :
                return onChangeModelTitle((MutableLiveValue<String>) object, fieldId);
            case 2 :
                return onChangeModelSubtitle((MutableLiveValue<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelStatus(MutableLiveValue<Integer> ModelStatus, int fieldId) {
        // Only fieldId 0 sets a dirty bit and returns true; any other fieldId leaves the flags
        // alone and returns false. The title and subtitle handlers below follow the same rule with
        // bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTitle(MutableLiveValue<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelSubtitle(MutableLiveValue<String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // binding then sets bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        LiveData<String> viewModelTitle = null;
        Integer viewModelStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue = 0;
        int viewModelStatusGetValueBooleanViewmodelStatusGetValue1Viewmodelstatus = 0;
        int viewModelStatusGetValueBooleanViewmodelStatusGetValue0RStatuselect = 0;
        String viewModelSubtitleGet = null;
        LiveData<String> viewModelSubtitle = null;
        LockAmModeFragment.LockAmModeFragmentViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelStatus = null;

        // 0x37 covers status, title, subtitle, view model and full invalidation. When only the
        // click-handler bit 0x8 is set, nothing is read.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x31 is the status bit 0x1, the view-model bit 0x10 and the full-invalidation
                // bit 0x20.
                if((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    // Local id 0 here is the id onFieldChange maps back to onChangeModelStatus.
                    updateLiveDataRegistration(0, viewModelStatus);

                    if(viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }
                    // safeUnbox turns a null value into 0, so a missing view model or status acts
                    // as status 0. Then the first widget gets ic_check_default, the second gets
                    // ic_check_select, and the divider is passed true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue = ViewDataBinding.safeUnbox(viewModelStatusGetValue);


                    // read ViewModel.status.getValue() == 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue == 0);
                    // read ViewModel.status.getValue() == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue == 1);
                    // Records in the local copy which outcome status == 0 had, using bits 0x80 and
                    // 0x40 from the flag mapping.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Status 1 gives ic_check_select to the first widget and ic_check_default to
                    // the second. Any value other than 0 or 1, for example 2, gives both widgets
                    // ic_check_default and passes false for the divider.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read ViewModel.status.getValue() == 1 ? select : default
                    viewModelStatusGetValueBooleanViewmodelStatusGetValue1Viewmodelstatus = androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue1
                            ? R.mipmap.ic_check_select
                            : R.mipmap.ic_check_default;
                    // read ViewModel.status.getValue() == 0 ? select : default
                    viewModelStatusGetValueBooleanViewmodelStatusGetValue0RStatuselect = androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue0
                            ? R.mipmap.ic_check_select
                            : R.mipmap.ic_check_default;
                }
                // 0x32 is the title bit 0x2 plus the view-model and full-invalidation bits.
                if((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Registers under local id 1, the id onFieldChange routes to
                        // onChangeModelTitle.
                        updateLiveDataRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGet = viewModelTitle.getValue();
                        }
                }
                // 0x34 is the subtitle bit 0x4 plus the view-model and full-invalidation bits. The
                // subtitle is registered under local id 2.
                if((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.subtitle;
                        }
                        updateLiveDataRegistration(2, viewModelSubtitle);

                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.getValue()
                            viewModelSubtitleGet = viewModelSubtitle.getValue();
                        }
                }
        }
        // In the shown code only invalidateAll sets 0x20, so listeners are attached on the first
        // pass and after each full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.firstWidget.setOnClickListener(mCallback2);
            this.titleWidget.setOnClickListener(mCallback4);
            this.subtitleWidget.setOnClickListener(mCallback5);
            this.secondWidget.setOnClickListener(mCallback3);
        }
        // Uses the icon ids and the divider flag computed in the 0x31 block above, which runs
        // under the same mask.
        if ((dirtyFlags & 0x31L) != 0) {

            LockSetItemWidget.setArrowImage(this.firstWidget, viewModelStatusGetValueBooleanViewmodelStatusGetValue1Viewmodelstatus);
            ViewBindingAdapters.setVisibleOrGone(this.tvDivider, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue0);
            LockSetItemWidget.setArrowImage(this.secondWidget, viewModelStatusGetValueBooleanViewmodelStatusGetValue0RStatuselect);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null view model or LiveData leaves viewModelTitleGet null, and that null is what
            // the title widget receives.
            LockSetItemWidget.setContentText(this.titleWidget, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            LockSetItemWidget.setContentText(this.subtitleWidget, viewModelSubtitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        LockAmModeFragment.ClickProxy clickHandler = mClickHandler;



        // sourceId is the id given to each ClickHandler in the constructor. Each case acts on the
        // handler read once into the local above, so a click before setClickHandler does nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onFirstWidgetClick();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onSecondWidgetClick();
                }
                break;
            }
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onTitleWidgetClick();
                }
                break;
            }
            case 4: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onSubtitleWidgetClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): click listeners, set by invalidateAll
        flag 6 (0x40L): viewModel.status.getValue() == 0 is false
        flag 7 (0x80L): viewModel.status.getValue() == 0 is true
        flag 8 (0x100L): viewModel.status.getValue() == 1 is false
        flag 9 (0x200L): viewModel.status.getValue() == 1 is true
    flag mapping end*/
}
