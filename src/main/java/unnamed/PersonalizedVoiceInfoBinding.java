/*
 * Data binding for the personalized voice screen: it copies values from three LiveData fields of
 * the view model into fourteen views, and routes five clickable views to the handler's actions.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and recomputes only the expressions whose masks
 * they hit. invalidateAll, called at the end of the constructor, sets the one bit that every mask
 * contains, so the first pass binds everything, including the click listeners. Clicks arrive at
 * _internalCallbackOnClick by source id and are dispatched to whichever handler is set at that
 * moment.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.bean.PersonalizedVoiceBean;
import com.selsavex.lock.bean.VoiceSpecBean;
import com.selsavex.lock.ui.device.wifilock.setting.PersonalizedVoiceInfoActivity;
import com.zensatix.lock.R;

import java.util.List;

public class PersonalizedVoiceInfoBinding extends ActivityBindingBase2
    implements ClickHandler.Listener {

    /**
     * Both are handed to mapBindings as null, so no included layouts and no extra id-only views
     * are mapped.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final LinearLayout llRoot;
    public final TextView tvTitle;
    public final RelativeLayout rlVoiceItem;
    public final ImageView ivSelectFirst;
    public final TextView tvReplaceTips;
    public final Button btnFirst;
    public final Button btnSecond;
    public final ImageView ivSelectSecond;
    public final RelativeLayout rlReplaceVoice;
    public final TextView tvSubtitle;
    public final TextView tvDescription;
    public final ImageView ivSelectThird;
    public final TextView tvReplaceButton;
    public final ImageView ivSelectFourth;
    // listeners
    public final View.OnClickListener clickItem;
    public final View.OnClickListener clickFirst;
    public final View.OnClickListener clickSecond;
    public final View.OnClickListener clickThird;
    public final View.OnClickListener clickReplace;

    /**
     * Bit layout: 0x1 selectedVoice changed, 0x2 voiceSpec changed, 0x4 switchState changed, 0x8
     * handler set, 0x10 view model set, and 0x20 full invalidation. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;

    public PersonalizedVoiceInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 14 tagged views of the layout into the array that the next
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PersonalizedVoiceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots, used by updateLiveDataRegistration as ids 0
        // selectedVoice, 1 voiceSpec and 2 switchState.
        super(bindingComponent, root, 3
            );
        // Indices follow the layout's binding order, not the field order; for example rlVoiceItem
        // is at index 10 and btnSecond at index 2. Each tag is cleared after its view is captured.
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.rlVoiceItem = (RelativeLayout) bindings[10];
        this.rlVoiceItem.setTag(null);
        this.ivSelectFirst = (ImageView) bindings[11];
        this.ivSelectFirst.setTag(null);
        this.tvReplaceTips = (TextView) bindings[12];
        this.tvReplaceTips.setTag(null);
        this.btnFirst = (Button) bindings[13];
        this.btnFirst.setTag(null);
        this.btnSecond = (Button) bindings[2];
        this.btnSecond.setTag(null);
        this.ivSelectSecond = (ImageView) bindings[3];
        this.ivSelectSecond.setTag(null);
        this.rlReplaceVoice = (RelativeLayout) bindings[4];
        this.rlReplaceVoice.setTag(null);
        this.tvSubtitle = (TextView) bindings[5];
        this.tvSubtitle.setTag(null);
        this.tvDescription = (TextView) bindings[6];
        this.tvDescription.setTag(null);
        this.ivSelectThird = (ImageView) bindings[7];
        this.ivSelectThird.setTag(null);
        this.tvReplaceButton = (TextView) bindings[8];
        this.tvReplaceButton.setTag(null);
        this.ivSelectFourth = (ImageView) bindings[9];
        this.ivSelectFourth.setTag(null);
        setRootTag(root);
        // listeners
        clickItem = new ClickHandler(this, 2);
        clickFirst = new ClickHandler(this, 4);
        clickSecond = new ClickHandler(this, 5);
        clickThird = new ClickHandler(this, 1);
        clickReplace = new ClickHandler(this, 3);
        // Must come after every field is assigned, because it schedules the first full
        // executeBindings, which reads those views and listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x8 handler bit that no binding mask reads.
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
                // Assigns rather than ORs. 0x20 is contained in the masks 0x31, 0x32 and 0x34 and
                // in the click-listener check, so this single bit makes executeBindings recompute
                // every expression.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id matches the one given to updateLiveDataRegistration. The object argument is
        // not used and null is passed on. A fieldId other than 0 is not treated as a value change
        // and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVoiceBean(null, fieldId);
            case 1 :
                return onChangeViewModelVoiceSpec(null, fieldId);
            case 2 :
                return onChangeViewModelSwitchState(null, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVoiceBean(ObservableField<PersonalizedVoiceBean> ViewModelVoiceBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSwitchState(ObservableField<Boolean> ViewModelSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVoiceSpec(ObservableField<VoiceSpecBean> ViewModelVoiceSpec, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 16 and 53 are the binding ids for the handler and the view model. Any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (16 == variableId) {
            setHandler((PersonalizedVoiceInfoActivity.VoiceActions) variable);
        }
        else if (53 == variableId) {
            setViewModel((PersonalizedVoiceInfoActivity.PersonalizedVoiceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x8 bit is not part of any mask in executeBindings. The click stubs read the handler
     * field only when a click happens, so a new handler takes effect without a rebind.
     */
    public void setHandler(PersonalizedVoiceInfoActivity.VoiceActions Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * The 0x10 bit lies in the 0x31, 0x32 and 0x34 masks, so a new view model re-reads and
     * re-registers all three of its LiveData fields.
     */
    public void setViewModel(PersonalizedVoiceInfoActivity.PersonalizedVoiceInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelSelectedVoiceContent = null;
        Drawable ivSelectSecondAndroidDrawableIconSelectOkIvSelectSecondAndroidDrawableIconSelectDefault = null;
        Drawable ivSelectFirstAndroidDrawableIconSelectOkIvSelectFirstAndroidDrawableIconSelectDefault = null;
        PersonalizedVoiceInfoActivity.PersonalizedVoiceInfoViewModel viewModel = this.viewModel;
        int ViewModelVoiceSpecGetDefineFileSizeOneTvReplaceButtonAndroidColorCff792aTvReplaceButtonAndroidColorColor999 = 0;
        Drawable ViewModelVoiceSpecGetDefineFileSizeOneTvReplaceButtonAndroidDrawableBgButtonLineFf792aTvReplaceButtonAndroidDrawableBgButtonLine999999 = null;
        String ViewModelVoiceSpecGetChangeContentTvReplaceTipsFormatVoiceReplaceTipsTwe = null;
        boolean viewModelVoiceSpecHasDefineFile = false;
        int ViewModelVoiceSpecGetDefineFileSize = 0;
        boolean viewModelSwitchStateViewModelS = false;
        boolean viewModelSwitchStateJavaLangBooleanFalse = false;
        String ViewModelVoiceBeanGetContent = null;
        String ViewModelVoiceBeanGetTitle = null;
        String ViewModelVoiceBeanGetContentTvDescriptionAndroidStringDoorLockBroadcast = null;
        PersonalizedVoiceBean viewModelVoiceBean = null;
        LiveData<VoiceSpecBean> viewModelVoiceSpec = null;
        VoiceSpecBean viewModelVoiceSpecValue = null;
        LiveData<PersonalizedVoiceBean> viewModelSelectedVoice = null;
        List<VoiceSpecBean.DefineFile> ViewModelVoiceSpecGetDefineFile = null;
        String ViewModelVoiceSpecGetChangeContent = null;
        Boolean viewModelSwitchStateValue = null;
        LiveData<Boolean> viewModelSwitchState1 = null;

        // dirty flag computation
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedVoice
                        viewModelSelectedVoice = viewModel.selectedVoice;
                    }
                    // Called even when the view model is null, so slot 0 always tracks the current
                    // view model's selectedVoice rather than a LiveData from an earlier model.
                    updateLiveDataRegistration(0, viewModelSelectedVoice);


                    if (viewModelSelectedVoice != null) {
                        // read ViewModel.selectedVoice.getValue()
                        viewModelVoiceBean = viewModelSelectedVoice.getValue();
                    }


                    // With no selected voice, title and content stay null. String concatenation
                    // then makes the description the door_lock_broadcast text followed by the word
                    // null.
                    if (viewModelVoiceBean != null) {
                        // read ViewModel.selectedVoice.getValue().getTitle()
                        ViewModelVoiceBeanGetTitle = viewModelVoiceBean.getTitle();
                        // read ViewModel.selectedVoice.getValue().getContent()
                        ViewModelVoiceBeanGetContent = viewModelVoiceBean.getContent();
                    }

                // read android.content.res.Resources.getString(R.string.door_lock_broadcast)
                ViewModelVoiceBeanGetContentTvDescriptionAndroidStringDoorLockBroadcast = tvDescription.getResources().getString(R.string.door_lock_broadcast);

                    // read android.content.res.Resources.getString(R.string.door_lock_broadcast) + ViewModel.selectedVoice.getValue().getContent()
                    ViewModelSelectedVoiceContent = ViewModelVoiceBeanGetContentTvDescriptionAndroidStringDoorLockBroadcast + ViewModelVoiceBeanGetContent;
            }
            // Runs for a voiceSpec change, a view model change or a full invalidation. It builds
            // the replace tips text and the replace button's color and background.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.voiceSpec
                        viewModelVoiceSpec = viewModel.voiceSpec;
                    }
                    updateLiveDataRegistration(1, viewModelVoiceSpec);


                    if (viewModelVoiceSpec != null) {
                        // read ViewModel.voiceSpec.getValue()
                        viewModelVoiceSpecValue = viewModelVoiceSpec.getValue();
                    }


                    // A null spec leaves both the change content and the define-file list null.
                    // The null content is still passed as the format argument below.
                    if (viewModelVoiceSpecValue != null) {
                        // read ViewModel.voiceSpec.getValue().getChangeContent()
                        ViewModelVoiceSpecGetChangeContent = viewModelVoiceSpecValue.getChangeContent();
                        // read ViewModel.voiceSpec.getValue().getDefineFile()
                        ViewModelVoiceSpecGetDefineFile = viewModelVoiceSpecValue.getDefineFile();
                    }

                // read android.content.res.Resources.getString(R.string.voice_replace_tips_twe)
                ViewModelVoiceSpecGetChangeContentTvReplaceTipsFormatVoiceReplaceTipsTwe = tvReplaceTips.getResources().getString(R.string.voice_replace_tips_twe);
                // read String.format(android.content.res.Resources.getString(R.string.voice_replace_tips_twe), ViewModel.voiceSpec.getValue().getChangeContent())
                ViewModelVoiceSpecGetChangeContentTvReplaceTipsFormatVoiceReplaceTipsTwe = String.format(ViewModelVoiceSpecGetChangeContentTvReplaceTipsFormatVoiceReplaceTipsTwe, ViewModelVoiceSpecGetChangeContent);



                    // A null list keeps the size at 0, so it is treated like an empty list. For
                    // example, 2 define files give true, which selects the ff792a color and
                    // background; 0 or null gives the 999 pair.
                    if (ViewModelVoiceSpecGetDefineFile != null) {
                        // read ViewModel.voiceSpec.getValue().getDefineFile().size()
                        ViewModelVoiceSpecGetDefineFileSize = ViewModelVoiceSpecGetDefineFile.size();
                    }
                // read (ViewModel.voiceSpec.getValue().getDefineFile().size()) > (0)
                viewModelVoiceSpecHasDefineFile = (ViewModelVoiceSpecGetDefineFileSize) > (0);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelVoiceSpecHasDefineFile) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read (ViewModel.voiceSpec.getValue().getDefineFile().size()) > (0) ? R.color.cff792a : R.color.color_999
                ViewModelVoiceSpecGetDefineFileSizeOneTvReplaceButtonAndroidColorCff792aTvReplaceButtonAndroidColorColor999 = viewModelVoiceSpecHasDefineFile ? getColorFromResource(tvReplaceButton, R.color.cff792a) : getColorFromResource(tvReplaceButton, R.color.color_999);

                    // read getDrawable(TvReplaceButton.getContext(), (ViewModel.voiceSpec.getValue().getDefineFile().size()) > (0) ? R.drawable.bg_button_line_ff792a : R.drawable.bg_button_line_999999)
                    ViewModelVoiceSpecGetDefineFileSizeOneTvReplaceButtonAndroidDrawableBgButtonLineFf792aTvReplaceButtonAndroidDrawableBgButtonLine999999 = DrawableUtils.getDrawable(tvReplaceButton.getContext(), viewModelVoiceSpecHasDefineFile ? R.drawable.bg_button_line_ff792a : R.drawable.bg_button_line_999999);
            }
            // safeUnbox turns a null switchState value into false. The second flag is its
            // negation, so exactly one of ivSelectSecond and ivSelectFourth is visible.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.switchState
                        viewModelSwitchState1 = viewModel.switchState;
                    }
                    updateLiveDataRegistration(2, viewModelSwitchState1);


                    if (viewModelSwitchState1 != null) {
                        // read ViewModel.switchState.getValue()
                        viewModelSwitchStateValue = viewModelSwitchState1.getValue();
                    }


                    // read safeUnbox(ViewModel.switchState.getValue())
                    viewModelSwitchStateViewModelS = ViewDataBinding.safeUnbox(viewModelSwitchStateValue);
                    // read !safeUnbox(ViewModel.switchState.getValue())
                    viewModelSwitchStateJavaLangBooleanFalse = viewModelSwitchStateViewModelS ? false : true;
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSwitchStateViewModelS) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSwitchStateJavaLangBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read getDrawable(IvSelectThird.getContext(), safeUnbox(ViewModel.switchState.getValue()) ? R.drawable.icon_select_ok : R.drawable.icon_select_default)
                    ivSelectSecondAndroidDrawableIconSelectOkIvSelectSecondAndroidDrawableIconSelectDefault = DrawableUtils.getDrawable(ivSelectThird.getContext(), viewModelSwitchStateViewModelS ? R.drawable.icon_select_ok : R.drawable.icon_select_default);


                    // read getDrawable(IvSelectFirst.getContext(), safeUnbox(ViewModel.switchState.getValue()) ? R.drawable.icon_select_default : R.drawable.icon_select_ok)
                    ivSelectFirstAndroidDrawableIconSelectOkIvSelectFirstAndroidDrawableIconSelectDefault = DrawableUtils.getDrawable(ivSelectFirst.getContext(), viewModelSwitchStateViewModelS ? R.drawable.icon_select_default : R.drawable.icon_select_ok);
            }
        }
        // Runs on the same mask that computed these values, so values left null by a skipped
        // computation are never written to the views. The title feeds both tvTitle and tvSubtitle.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewAdapters.setText(this.tvTitle, ViewModelVoiceBeanGetTitle);
            TextViewAdapters.setText(this.tvSubtitle, ViewModelVoiceBeanGetTitle);
            TextViewAdapters.setText(this.tvDescription, ViewModelSelectedVoiceContent);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The tips text and the button's background and color all come from the same
            // define-file count, so they change together.
            TextViewAdapters.setText(this.tvReplaceTips, ViewModelVoiceSpecGetChangeContentTvReplaceTipsFormatVoiceReplaceTipsTwe);
            TextBackgroundAdapter.setBackground(this.tvReplaceButton, ViewModelVoiceSpecGetDefineFileSizeOneTvReplaceButtonAndroidDrawableBgButtonLineFf792aTvReplaceButtonAndroidDrawableBgButtonLine999999);
            this.tvReplaceButton.setTextColor(ViewModelVoiceSpecGetDefineFileSizeOneTvReplaceButtonAndroidColorCff792aTvReplaceButtonAndroidColorColor999);
        }
        // Reached only through the full-invalidation bit, so listeners are attached once and later
        // rebinds leave them alone. Mapping: rlVoiceItem gives 4, btnFirst 5, btnSecond 1,
        // rlReplaceVoice 2, tvReplaceButton 3.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rlVoiceItem.setOnClickListener(clickFirst);
            this.btnFirst.setOnClickListener(clickSecond);
            this.btnSecond.setOnClickListener(clickThird);
            this.rlReplaceVoice.setOnClickListener(clickItem);
            this.tvReplaceButton.setOnClickListener(clickReplace);
        }
        // Example: with switchState true, ivSelectFirst shows icon_select_default, ivSelectThird
        // shows icon_select_ok, ivSelectSecond is visible and ivSelectFourth is gone. False or
        // null gives the reverse.
        if ((dirtyFlags & 0x34L) != 0) {

            ImageDrawables.setDrawable(this.ivSelectFirst, ivSelectFirstAndroidDrawableIconSelectOkIvSelectFirstAndroidDrawableIconSelectDefault);
            BindingAdapters.setVisibleOrGone(this.ivSelectSecond, viewModelSwitchStateViewModelS);
            ImageDrawables.setDrawable(this.ivSelectThird, ivSelectSecondAndroidDrawableIconSelectOkIvSelectSecondAndroidDrawableIconSelectDefault);
            BindingAdapters.setVisibleOrGone(this.ivSelectFourth, viewModelSwitchStateJavaLangBooleanFalse);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PersonalizedVoiceInfoActivity.VoiceActions handler = this.handler;



        // The handler is copied into a local first, so the null check and the call see the same
        // object. A null handler or an unknown source id makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // handler::onSecondButtonClick
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSecondButtonClick();
                }
                break;
            }
            case 2: {
                // handler::onSelectPersonalizedVoice
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSelectPersonalizedVoice();
                }
                break;
            }
            case 3: {
                // handler::onReplaceClick
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onReplaceClick();
                }
                break;
            }
            case 4: {
                // handler::onSelectDefaultVoice
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSelectDefaultVoice();
                }
                break;
            }
            case 5: {
                // handler::onFirstButtonClick
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onFirstButtonClick();
                }
                break;
            }
        }
    }
}
