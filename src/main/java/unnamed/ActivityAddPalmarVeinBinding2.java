/*
 * Keeps a screen's views in step with eight LiveData values of AddPalmarVeinViewModel, three plain
 * values (vein code, vein name and an enabled flag) and an ActionHandler that receives clicks.
 * Setters and LiveData change callbacks only OR a bit into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then re-reads and re-registers
 * only the dirty sources and writes only the views they feed. Bit 0x2000 from invalidateAll forces
 * every branch, and bit 0x1000 from a new view model re-reads all eight LiveData. Clicks on five
 * views reach _internalCallbackOnClick by ClickHandler id, and the current listener is looked up
 * at click time.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;
import com.selsavex.lock.ui.device.wifilock.usermanager.AddPalmarVeinActivity;
import com.selsavex.lock.viewModel.usermanager.AddPalmarVeinViewModel;
import com.selsavex.lock.widget.TitleBarView;

public class ActivityAddPalmarVeinBinding2 extends ActivityAddPalmarVeinBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 18 to 25 of the views array that the three-argument constructor
     * casts into typed fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending work, guarded by synchronized(this). Bits 0x1 to 0x80 are the eight LiveData slots
     * in registration order, and 0x100 to 0x1000 the listener, vein code, vein enabled, vein name
     * and view model setters. Bit 0x2000 is a full rebind. The -1 start value is replaced by the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootConstraintLayout;
    public final RelativeLayout layoutBottomRelative;
    public final RelativeLayout layoutTopRelative;
    public final LinearLayout layoutLeftLinear;
    public final LinearLayout layoutRightLinear;
    public final LinearLayout layoutProgressLinear;
    public final TextView tvTips;
    /**
     * Created once in the constructor and attached only during the full-rebind pass; the
     * constructor shows which callback id each carries.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    static {
        // Each slot number must match the cast in the three-argument constructor, for example slot
        // 18 is cast to VideoPlayerIJK and slot 22 to EditText.
        sViewsWithIds.put(com.zensatix.lock.R.id.vpi_video_play, 18);
        sViewsWithIds.put(com.zensatix.lock.R.id.cl_progress, 19);
        sViewsWithIds.put(com.zensatix.lock.R.id.sb_seek_bar, 20);
        sViewsWithIds.put(com.zensatix.lock.R.id.iv_full_screen, 21);
        sViewsWithIds.put(com.zensatix.lock.R.id.name, 22);
        sViewsWithIds.put(com.zensatix.lock.R.id.radioGroup, 23);
        sViewsWithIds.put(com.zensatix.lock.R.id.radio_life, 24);
        sViewsWithIds.put(com.zensatix.lock.R.id.radio_right, 25);
    }

    /**
     * mapBindings walks root and fills a 26-slot array (indexes 0 to 25), which the other
     * constructor casts into fields.
     */
    public ActivityAddPalmarVeinBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 26, sIncludes, sViewsWithIds));
    }

    public ActivityAddPalmarVeinBinding2(DataBindingComponent component, View root, Object[] views) {
        // The 8 is the number of LiveData observer slots, matching local field ids 0 to 7 in
        // onFieldChange and in executeBindings' updateLiveDataRegistration calls.
        super(component, root, 8,
                (Button) views[9],
                (ConstraintLayout) views[19],
                (Button) views[15],
                (FrameLayout) views[4],
                (ImageView) views[3],
                (ImageView) views[21],
                (ImageView) views[12],
                (ImageView) views[5],
                (EditText) views[22],
                (Button) views[17],
                (RadioGroup) views[23],
                (RadioButton) views[24],
                (RadioButton) views[25],
                (SeekBar) views[20],
                (TitleBarView) views[1],
                (TextView) views[7],
                (TextView) views[6],
                (TextView) views[13],
                (VideoPlayerIJK) views[18]);
        // mapBindings has already located these views, so their tags are cleared here.
        this.btnAction.setTag(null);
        this.btnComplete.setTag(null);
        this.flVideo.setTag(null);
        this.ivVideoCover.setTag(null);
        this.ivGuide.setTag(null);
        this.ivPlay.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) views[0];
        this.rootConstraintLayout.setTag(null);
        this.layoutBottomRelative = (RelativeLayout) views[10];
        this.layoutBottomRelative.setTag(null);
        this.layoutTopRelative = (RelativeLayout) views[11];
        this.layoutTopRelative.setTag(null);
        this.layoutLeftLinear = (LinearLayout) views[14];
        this.layoutLeftLinear.setTag(null);
        this.layoutRightLinear = (LinearLayout) views[16];
        this.layoutRightLinear.setTag(null);
        this.layoutProgressLinear = (LinearLayout) views[2];
        this.layoutProgressLinear.setTag(null);
        this.tvTips = (TextView) views[8];
        this.tvTips.setTag(null);
        this.btnConfirm.setTag(null);
        this.titleBar.setTag(null);
        this.tvVeinName.setTag(null);
        this.tvVeinCode.setTag(null);
        this.tvHint.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Ids select the case in _internalCallbackOnClick: 3 is onActionClick (btnAction), 4
        // onCompleteClick (btnComplete), 5 onAddSuccess (btnConfirm), 1 onBackClick (title bar
        // back) and 2 toggleVideo (ivPlay). Field numbers and ids therefore differ.
        this.mCallback1 = new ClickHandler(this, 3);
        this.mCallback2 = new ClickHandler(this, 4);
        this.mCallback3 = new ClickHandler(this, 5);
        this.mCallback4 = new ClickHandler(this, 1);
        this.mCallback5 = new ClickHandler(this, 2);
        // Leaves only bit 0x2000 pending, so the first executeBindings runs every branch and wires
        // the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including a full rebind, still waits for executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every apply mask in executeBindings includes
            // 0x2000, so other pending bits would add nothing.
            dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 hint, 1 showVideo, 2
        // guideImage, 3 showAction, 4 title, 5 showResult, 6 resultState, 7 actionText. Each
        // handler sets the bit for its slot whatever its name says. Returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle(
                        (LiveField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelLoading(
                        (LiveField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelProgress(
                        (LiveField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelVisible(
                        (LiveField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelMessage(
                        (LiveField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelEnabled(
                        (LiveField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelProgressState(
                        (LiveField<java.lang.Byte>) object, fieldId);
            case 7 :
                return onChangeModelTips(
                        (LiveField<java.lang.String>) object, fieldId);
        }
        // An unknown slot requests no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (16 == variableId) {

            setListener((AddPalmarVeinActivity.ActionHandler) variable);
        } else if (42 == variableId) {

            setVeinCode((java.lang.String) variable);
        } else if (26 == variableId) {

            setVeinEnabled((java.lang.Boolean) variable);
        } else if (13 == variableId) {

            setVeinName((java.lang.String) variable);
        } else if (53 == variableId) {

            setViewModel((com.selsavex.lock.viewModel.usermanager.AddPalmarVeinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x1 for slot 0 (the hint LiveData).
     * Other ids return false and cause no rebind. The seven handlers below follow the same pattern
     * for bits 0x2 to 0x80.
     */
    public final boolean onChangeModelTitle(LiveField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLoading(LiveField<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelProgress(LiveField<java.lang.Integer> ModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelVisible(LiveField<java.lang.Boolean> ModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelMessage(LiveField<java.lang.String> ModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelEnabled(LiveField<java.lang.Boolean> ModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is resultState; its bit 0x40 drives btnComplete's text and layoutLeftLinear's
     * visibility.
     */
    public final boolean onChangeModelProgressState(LiveField<java.lang.Byte> ModelProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTips(LiveField<java.lang.String> ModelTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    /**
     * Bit 0x100 appears in no apply mask. A new listener still takes effect, because
     * _internalCallbackOnClick reads mListener at click time.
     */
    public void setListener(AddPalmarVeinActivity.ActionHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setVeinCode(java.lang.String VeinCode) {
        this.mVeinCode = VeinCode;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setVeinEnabled(java.lang.Boolean VeinEnabled) {
        this.mVeinEnabled = VeinEnabled;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setVeinName(java.lang.String VeinName) {
        this.mVeinName = VeinName;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is part of every LiveData mask. A new or null view model therefore moves all
     * eight observers and re-reads every value.
     */
    public void setViewModel(com.selsavex.lock.viewModel.usermanager.AddPalmarVeinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are copied once so the whole pass works from one snapshot.
        java.lang.String veinCode = mVeinCode;
        java.lang.Boolean veinEnabled = mVeinEnabled;
        java.lang.String veinName = mVeinName;
        com.selsavex.lock.viewModel.usermanager.AddPalmarVeinViewModel viewModel = mViewModel;

        // play / pause icon depends only on the veinEnabled variable
        long playIconFlags = dirtyFlags & 0x2400L;
        // Example: setVeinEnabled(true) leaves flags 0x400, and 0x400 & 0x2400 is nonzero, so
        // playing is true and ivPlay gets the suspend drawable. With null, safeUnbox gives false
        // and the play drawable is used.
        Drawable playIcon;
        if (playIconFlags != 0L) {
            boolean playing = ViewDataBinding.safeUnbox(veinEnabled);
            if (playIconFlags != 0L) {
                dirtyFlags |= playing ? 0x8000L : 0x4000L;
            }
            Context context;
            int iconRes;
            if (playing) {
                context = ivPlay.getContext();
                iconRes = com.zensatix.lock.R.drawable.vein_album_video_progressbar_suspend;
            } else {
                context = ivPlay.getContext();
                iconRes = com.zensatix.lock.R.drawable.vein_album_video_progressbar_play;
            }
            playIcon = DrawableUtils.getDrawable(context, iconRes);
        } else {
            playIcon = null;
        }

        // Defaults for a null view model, a null LiveData or a null value: flags false, texts and
        // image null. Each value is written to a view only under the same mask that computed it.
        boolean showVideo = false;
        boolean hideVideo = false;
        boolean showAction = false;
        boolean hideAction = false;
        boolean showResult = false;
        boolean hideResult = false;
        boolean resultDone = false;
        java.lang.String modelStateValue = null;
        java.lang.String veinEnabledModelTips = null;
        java.lang.String modelMessage = null;
        java.lang.String modelTitle = null;
        java.lang.Integer modelStateValue1 = null;

        // 0x30ff covers all eight LiveData bits plus the view model and full-rebind bits, so this
        // block is skipped when only plain variables changed.
        if ((dirtyFlags & 0x30ffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                // Moves slot 0's observer to the current LiveData, or drops it when that is null,
                // so later hint changes come back through onFieldChange.
                LiveData hintData = viewModel != null ? viewModel.hint : null;
                updateLiveDataRegistration(0, hintData);
                modelTitle = hintData != null ? (java.lang.String) hintData.getValue() : null;
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData showVideoData = viewModel != null ? viewModel.showVideo : null;
                updateLiveDataRegistration(1, showVideoData);
                // safeUnbox turns a null Boolean into false. With no view model, showVideo is
                // false and hideVideo true, so flVideo is hidden and ivVideoCover shown.
                showVideo = ViewDataBinding.safeUnbox(showVideoData != null ? (java.lang.Boolean) showVideoData.getValue() : null);
                hideVideo = ViewDataBinding.safeUnbox(!showVideo);
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData guideImageData = viewModel != null ? viewModel.guideImage : null;
                updateLiveDataRegistration(2, guideImageData);
                // The Integer is kept as-is, null included, and handed to the image loader.
                modelStateValue1 = guideImageData != null ? (java.lang.Integer) guideImageData.getValue() : null;
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData showActionData = viewModel != null ? viewModel.showAction : null;
                updateLiveDataRegistration(3, showActionData);
                showAction = ViewDataBinding.safeUnbox(showActionData != null ? (java.lang.Boolean) showActionData.getValue() : null);
                hideAction = ViewDataBinding.safeUnbox(!showAction);
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData titleData = viewModel != null ? viewModel.title : null;
                updateLiveDataRegistration(4, titleData);
                modelMessage = titleData != null ? (java.lang.String) titleData.getValue() : null;
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData showResultData = viewModel != null ? viewModel.showResult : null;
                updateLiveDataRegistration(5, showResultData);
                showResult = ViewDataBinding.safeUnbox(showResultData != null ? (java.lang.Boolean) showResultData.getValue() : null);
                hideResult = ViewDataBinding.safeUnbox(!showResult);
            }

            long resultStateFlags = dirtyFlags & 0x3040L;
            if (resultStateFlags != 0L) {
                LiveData resultStateData = viewModel != null ? viewModel.resultState : null;
                updateLiveDataRegistration(6, resultStateData);
                // safeUnbox turns a null Byte into 0, so a missing state counts as done. Example:
                // value 0 or null gives resultDone true, the complete string and a visible
                // layoutLeftLinear. Value 1 gives the add_again string and hides that layout.
                resultDone = ViewDataBinding.safeUnbox(resultStateData != null ? (java.lang.Byte) resultStateData.getValue() : null) == 0;
                if (resultStateFlags != 0L) {
                    dirtyFlags |= resultDone ? 0x20000L : 0x10000L;
                }
                modelStateValue = btnComplete.getResources().getString(resultDone ? com.zensatix.lock.R.string.complete : com.zensatix.lock.R.string.add_again);
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData actionTextData = viewModel != null ? viewModel.actionText : null;
                updateLiveDataRegistration(7, actionTextData);
                veinEnabledModelTips = actionTextData != null ? (java.lang.String) actionTextData.getValue() : null;
            }
        }
        // Each apply step uses its source's compute mask, so defaults never overwrite views that
        // were not recomputed. showAction shows btnAction and layoutProgressLinear and hides
        // layoutBottomRelative.
        if ((dirtyFlags & 0x3008) != 0) {
            ViewBindingAdapters.setVisible(this.btnAction, showAction);
            ViewBindingAdapters.setVisible(this.layoutBottomRelative, hideAction);
            ViewBindingAdapters.setVisible(this.layoutProgressLinear, showAction);
        }
        // Runs only on a full rebind. It attaches the five click listeners and fills tvTips, which
        // no variable or LiveData touches afterwards.
        if ((dirtyFlags & 0x2000) != 0) {
            this.btnAction.setOnClickListener(mCallback1);
            this.btnComplete.setOnClickListener(mCallback2);
            this.ivPlay.setOnClickListener(mCallback5);
            Resources getResources = tvTips.getResources();
            // Markup in the string resource is turned into styled text.
            TextViewBindingAdapter.setText(tvTips, Html.fromHtml(getResources.getString(com.zensatix.lock.R.string.add_palmar_vein_tips_one)));
            this.btnConfirm.setOnClickListener(mCallback3);
            ViewUtils.setBackClickListener(this.titleBar, mCallback4);
        }
        if ((dirtyFlags & 0x3080) != 0) {
            TextViewBindingAdapter.setText(this.btnAction, veinEnabledModelTips);
        }
        if ((dirtyFlags & 0x3040) != 0) {
            TextViewBindingAdapter.setText(this.btnComplete, modelStateValue);
            ViewBindingAdapters.setVisible(this.layoutLeftLinear, resultDone);
        }
        if ((dirtyFlags & 0x3002) != 0) {
            ViewBindingAdapters.setVisible(this.flVideo, showVideo);
            ViewBindingAdapters.setVisible(this.ivVideoCover, hideVideo);
        }
        if ((dirtyFlags & 0x3004) != 0) {
            // guideImage's value, possibly null, decides what ivGuide loads.
            ImageLoader2.loadImage(this.ivGuide, modelStateValue1, 0,0,0,0);
        }
        if ((dirtyFlags & 0x2400) != 0) {
            // playIcon is null only when its branch was skipped, and this mask matches that
            // branch, so a null icon is never applied.
            ImageDrawables.setImageDrawable(this.ivPlay, playIcon);
        }
        if ((dirtyFlags & 0x3020) != 0) {
            // True shows layoutRightLinear and hides layoutTopRelative; false or null does the
            // reverse.
            ViewBindingAdapters.setVisible(this.layoutTopRelative, hideResult);
            ViewBindingAdapters.setVisible(this.layoutRightLinear, showResult);
        }
        if ((dirtyFlags & 0x3010) != 0) {
            // Slot 4's value sets the title bar text.
            this.titleBar.setTitleText(modelMessage);
        }
        if ((dirtyFlags & 0x2800) != 0) {
            TextViewBindingAdapter.setText(this.tvVeinName, veinName);
        }
        if ((dirtyFlags & 0x2200) != 0) {
            TextViewBindingAdapter.setText(this.tvVeinCode, veinCode);
        }
        if ((dirtyFlags & 0x3001) != 0) {
            // Slot 0's value sets tvHint.
            TextViewBindingAdapter.setText(this.tvHint, modelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // callbackId is the id given to each ClickHandler in the constructor. With no listener
        // set, every click does nothing.
        switch(callbackId) {
            case 1: {
                AddPalmarVeinActivity.ActionHandler Listener = mListener;
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {




                    // Id 1 is the title bar's back action.
                    Listener.onBackClick();
                }
                break;
            }
            case 2: {
                AddPalmarVeinActivity.ActionHandler Listener = mListener;
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {




                    // Id 2 comes from ivPlay.
                    Listener.toggleVideo();
                }
                break;
            }
            case 3: {
                AddPalmarVeinActivity.ActionHandler Listener = mListener;
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {




                    // Id 3 comes from btnAction.
                    Listener.onActionClick();
                }
                break;
            }
            case 4: {
                AddPalmarVeinActivity.ActionHandler Listener = mListener;
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {




                    // Id 4 comes from btnComplete.
                    Listener.onCompleteClick();
                }
                break;
            }
            case 5: {
                AddPalmarVeinActivity.ActionHandler Listener = mListener;
                boolean ListenerJavaLangObjectNull = false;



                ListenerJavaLangObjectNull = (Listener) != (null);
                if (ListenerJavaLangObjectNull) {




                    // Id 5 comes from btnConfirm.
                    Listener.onAddSuccess();
                }
                break;
            }
        }
    }
}
