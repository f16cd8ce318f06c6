/*
 * Binds a view model's eleven LiveData values and five variables to the views of a
 * fingerprint-adding screen, and routes five click listeners to an action handler. Each LiveData
 * change or setter ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the object lock and refreshes only the views whose sections are
 * flagged. The view model bit and the invalidateAll bit are part of every LiveData mask, so
 * replacing the model re-reads all of it. Clicks pass through ClickHandler to
 * _internalCallbackOnClick, which does nothing until a handler is set.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminFingerprintActivity;
import com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

/**
 * Extends the layout's base binding, which holds most of the view fields, and implements
 * ClickHandler.Listener so the ClickHandler instances can call back into _internalCallbackOnClick.
 */
public class AddAdminFingerprintBinding extends AddAdminUserPwdBinding implements ClickHandler.Listener {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the ids of untagged views to their slots in the bindings array; it is filled in the
     * static block.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * These listeners are built in the constructor with ids 1 to 5, and the id picks the handler
     * method in _internalCallbackOnClick: 1 is the title back action, 2 the play icon, 3 the
     * submit button, 4 the fingerprint layout and 5 the cancel button.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final RelativeLayout rootLayout;
    public final LinearLayout fingerprintLayout;
    public final ImageView fingerprintIcon;
    public final TextView statusText;
    public final TextView hintText2;
    public final RelativeLayout secondLayout;
    public final LinearLayout tipLayout;
    public final RelativeLayout progressLayout;
    public final LinearLayout retryLayout;
    public final TextView promptText;
    /**
     * Bits of pending work. 0x1 to 0x400 are LiveData ids 0 to 10. 0x800 to 0x8000 are, in order,
     * the handler, the setConfirmPassword setter, enabled, the setPassword setter and viewModel.
     * 0x10000 is the full rebind from invalidateAll. Every access is guarded by
     * synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Finds up to 25 views under root, by their binding tags and by VIEW_IDS, and places them in
     * an array indexed the way the other constructor expects.
     */
    public AddAdminFingerprintBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 25,
                        INCLUDES, VIEW_IDS));
    }

    public AddAdminFingerprintBinding(
            DataBindingComponent dataBindingComponent,
            View root, Object[] bindings) {
        // 11 is the number of LiveData slots this binding registers, ids 0 to 10 in
        // executeBindings. The casts fix which array index holds which base-class view, so a
        // layout change must keep these indexes in step.
        super(dataBindingComponent, root, 11
                , (Button) bindings[10], (ConstraintLayout) bindings[21], (Button) bindings[19]
                , (FrameLayout) bindings[5], (ImageView) bindings[4], (ImageView) bindings[23]
                , (ImageView) bindings[16], (ImageView) bindings[6], (EditText) bindings[24]
                , (SeekBar) bindings[22], (TitleBarView) bindings[1], (TextView) bindings[8]
                , (TextView) bindings[7], (TextView) bindings[17], (VideoPlayerIJK) bindings[20]
        );
        // invalidateAll at the end of the constructor overwrites this, leaving only the 0x10000
        // bit.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each bound view.
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.progressContainer.setTag(null);
        this.backIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.playIcon.setTag(null);
        // Views that only this class binds are kept in its own fields, each taken from a fixed
        // array index.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fingerprintLayout = (LinearLayout) bindings[11];
        this.fingerprintLayout.setTag(null);
        this.fingerprintIcon = (ImageView) bindings[12];
        this.fingerprintIcon.setTag(null);
        this.statusText = (TextView) bindings[13];
        this.statusText.setTag(null);
        this.hintText2 = (TextView) bindings[14];
        this.hintText2.setTag(null);
        this.secondLayout = (RelativeLayout) bindings[15];
        this.secondLayout.setTag(null);
        this.tipLayout = (LinearLayout) bindings[18];
        this.tipLayout.setTag(null);
        this.progressLayout = (RelativeLayout) bindings[2];
        this.progressLayout.setTag(null);
        this.retryLayout = (LinearLayout) bindings[3];
        this.retryLayout.setTag(null);
        this.promptText = (TextView) bindings[9];
        this.promptText.setTag(null);
        this.titleBar.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.counterText.setTag(null);
        // 设置根视图标签
        setRootTag(root);
        // 初始化回调监听器
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback5 = new ClickHandler(this, 5);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        // Schedules the first executeBindings with the full-rebind bit, so the listeners, the
        // prompt text and every value are applied once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x10000 alone is enough: every section mask
            // in executeBindings includes it.
            mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object observable, int fieldPosition) {
        // fieldId is the slot given to updateLiveDataRegistration in executeBindings, so 0 is
        // textColor, 1 is countText and so on through 10, subtitleText. The observable is not
        // used, only the flag bit. Returning true tells the base class that a rebind is needed.
        switch (fieldId) {
            case 0:
                return onChangeViewModelCount(null, fieldPosition);

            case 1:
                return onChangeModelTitle(null, fieldPosition);

            case 2:
                return onChangeModelFlag(null, fieldPosition);

            case 3:
                return onChangeModelIcon(null, fieldPosition);

            case 4:
                return onChangeModelProgress(null, fieldPosition);

            case 5:
                return onChangeModelEnabled(null, fieldPosition);

            case 6:
                return onChangeModelMessage(null, fieldPosition);

            case 7:
                return onChangeModelTip(null, fieldPosition);

            case 8:
                return onChangeModelResId(null, fieldPosition);

            case 9:
                return onChangeModelStatus(null, fieldPosition);

            case 10:
                return onChangeModelSubtitle(null, fieldPosition);

        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }

    /**
     * Each onChange method sets one bit, 1 shifted left by its field id, and does so only for
     * fieldPosition 0. For id 0 that bit is 0x1, which the textColor section reads.
     */
    public final boolean onChangeViewModelCount(ObservableField<Integer> observableField, int fieldPosition) {
        if (fieldPosition == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelTitle(ObservableField<String> observableField, int fieldPosition) {
        if (fieldPosition == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelFlag(ObservableField<Boolean> observableField, int fieldPosition) {
        if (fieldPosition == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelIcon(ObservableField<Integer> observableField, int fieldPosition) {
        if (fieldPosition == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelProgress(ObservableField<Boolean> observableField, int fieldPosition) {
        if (fieldPosition == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelEnabled(ObservableField<Boolean> observableField, int fieldPosition) {
        if (fieldPosition == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelMessage(ObservableField<String> observableField, int fieldPosition) {
        if (fieldPosition == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelTip(ObservableField<String> observableField, int fieldPosition) {
        if (fieldPosition == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelResId(ObservableField<Integer> observableField, int fieldPosition) {
        if (fieldPosition == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelStatus(ObservableField<Byte> observableField, int fieldPosition) {
        if (fieldPosition == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelSubtitle(ObservableField<String> observableField, int fieldPosition) {
        if (fieldPosition == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        // Routes a variable id to its setter and returns true. Any other id returns false, so the
        // caller knows the value was not taken. A value of the wrong type under a known id throws
        // ClassCastException in the cast.
        if (16 == fieldId) {
            setHandler((AddAdminFingerprintActivity.FingerprintActionHandler) value);
        } else if (42 == fieldId) {
            setConfirmPassword((String) value);
        } else if (26 == fieldId) {
            setEnabled((Boolean) value);
        } else if (13 == fieldId) {
            setPassword((String) value);
        } else if (53 == fieldId) {
            setViewModel((AddAdminUserPwdViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPassword(String password) {
        // Stores into the confirmPassword field, which executeBindings shows in hintText; bit
        // 0x4000 selects that section.
        this.confirmPassword = password;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding under the same id that setVariable uses for this
        // setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setHandler(AddAdminFingerprintActivity.FingerprintActionHandler handler) {
        // No section of executeBindings checks bit 0x800. The handler is read only when a click
        // arrives, so a new handler takes effect on the next click.
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // A null value unboxes as false in executeBindings, which selects the play drawable.
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setViewModel(AddAdminUserPwdViewModel viewModel) {
        // Bit 0x8000 is in every LiveData mask, so a new model re-registers all eleven observers
        // and re-reads their values. A null model registers none and leaves the defaults 0, false
        // and null.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setConfirmPassword(String confirmPassword) {
        // Stores into the password field, which errorText shows under bit 0x1000.
        this.password = confirmPassword;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step, so any change that arrives during
            // binding sets fresh bits and gets a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // 初始化各个字段的默认值
        String countText = null;
        boolean progressViewVisible = false;
        boolean progressViewHidden = false;
        boolean contentVisible = false;
        String countTextDescription = null;
        Integer iconDrawable = null;
        Integer fingerprintImage = null;
        String statusValue = null;
        String buttonText = null;
        String subtitleText = null;
        boolean isStringNullOrEmptyState = false;
        Drawable finalDrawable = null;
        // The variables are copied into locals so the whole pass uses one snapshot, even if a
        // setter runs in the meantime.
        String confirmPassword = this.password;
        Boolean enabledState = this.enabled;
        String title = this.confirmPassword;
        int textColor = 0;
        AddAdminUserPwdViewModel viewModel = this.viewModel;
        boolean notEmpty = false;
        boolean viewVisible = false;
        boolean boolBaseBindingUtils = false;

        // Example: after setViewModel the flags are 0x8000, and 0x18001 & 0x8000 is non-zero, so
        // this section and every other LiveData section runs. If only textColor changes, the flags
        // are 0x1 and only this section and its view write run. updateLiveDataRegistration moves
        // slot 0's observer to the new LiveData, or drops it when that is null.
        if ((dirtyFlags & 0x18001L) != 0) {
            LiveData<Integer> viewModelCountLiveData = viewModel != null ? viewModel.textColor : null;
            updateLiveDataRegistration(0, viewModelCountLiveData);
            // safeUnbox turns a null value into 0.
            textColor = ViewDataBinding.safeUnbox(viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            LiveData<String> viewModelCountLiveData = viewModel != null ? viewModel.countText : null;
            updateLiveDataRegistration(1, viewModelCountLiveData);
            countText = viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            LiveData<Boolean> viewModelCountLiveData = viewModel != null ? viewModel.progressViewVisible : null;
            updateLiveDataRegistration(2, viewModelCountLiveData);
            progressViewVisible = ViewDataBinding.safeUnbox(viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null);
            // progressViewHidden is the inverse, so progressContainer and backIcon are never shown
            // together.
            progressViewHidden = ViewDataBinding.safeUnbox(!progressViewVisible);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            LiveData<Integer> viewModelCountLiveData = viewModel != null ? viewModel.iconDrawable : null;
            updateLiveDataRegistration(3, viewModelCountLiveData);
            iconDrawable = viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            LiveData<Boolean> viewModelCountLiveData = viewModel != null ? viewModel.contentVisible : null;
            updateLiveDataRegistration(4, viewModelCountLiveData);
            contentVisible = ViewDataBinding.safeUnbox(viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null);
            // notEmpty is the inverse of contentVisible, so fingerprintLayout and retryLayout
            // below get opposite visibility.
            notEmpty = ViewDataBinding.safeUnbox(!contentVisible);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            LiveData<Boolean> viewModelCountLiveData = viewModel != null ? viewModel.viewVisible : null;
            updateLiveDataRegistration(5, viewModelCountLiveData);
            viewVisible = ViewDataBinding.safeUnbox(viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null);
            // The inverse drives secondLayout and the direct value drives progressLayout, so only
            // one of the two is visible.
            boolBaseBindingUtils = ViewDataBinding.safeUnbox(!viewVisible);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            LiveData<String> viewModelCountLiveData = viewModel != null ? viewModel.titleText : null;
            updateLiveDataRegistration(6, viewModelCountLiveData);
            countTextDescription = viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            LiveData<String> viewModelCountLiveData = viewModel != null ? viewModel.statusText : null;
            updateLiveDataRegistration(7, viewModelCountLiveData);
            statusValue = viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            LiveData<Integer> viewModelCountLiveData = viewModel != null ? viewModel.fingerprintImage : null;
            updateLiveDataRegistration(8, viewModelCountLiveData);
            fingerprintImage = viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            LiveData<Byte> viewModelCountLiveData = viewModel != null ? viewModel.status : null;
            updateLiveDataRegistration(9, viewModelCountLiveData);
            // A null status unboxes to 0 and counts as the zero state: the cancel button then
            // reads complete and tipLayout is shown. Any other byte gives add_again and hides
            // tipLayout.
            boolean finalStringNullOrEmptyState = ViewDataBinding.safeUnbox(viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null) == 0;
            if ((dirtyFlags & 0x18200L) != 0) {
                dirtyFlags |= finalStringNullOrEmptyState ? 0x40000L : 0x20000L;
            }
            Resources resources = this.cancelButton.getResources();
            buttonText = finalStringNullOrEmptyState ? resources.getString(R.string.complete) : resources.getString(R.string.add_again);
            isStringNullOrEmptyState = finalStringNullOrEmptyState;
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            LiveData<String> viewModelCountLiveData = viewModel != null ? viewModel.subtitleText : null;
            updateLiveDataRegistration(10, viewModelCountLiveData);
            subtitleText = viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null;
        }

        if ((dirtyFlags & 0x12000L) != 0) {
            // True puts the suspend drawable on playIcon; false or null puts the play drawable.
            boolean boolBaseBindingUtils1 = ViewDataBinding.safeUnbox(enabledState);
            if ((dirtyFlags & 0x12000L) != 0) {
                dirtyFlags |= boolBaseBindingUtils1 ? 0x100000L : 0x80000L;
            }
            Context context = this.playIcon.getContext();
            finalDrawable = boolBaseBindingUtils1 ? DrawableUtils.getDrawable(context, R.drawable.vein_album_video_progressbar_suspend) : DrawableUtils.getDrawable(context, R.drawable.vein_album_video_progressbar_play);
        }

        if ((dirtyFlags & 0x12000L) != 0) {
            ImageDrawables.setDrawable(this.playIcon, finalDrawable);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, buttonText);
            ViewBindingAdapters.setVisibleOrGone(this.tipLayout, isStringNullOrEmptyState);
        }
        // Only invalidateAll sets bit 0x10000. The listeners and the prompt text are therefore
        // applied on the first pass and after any later invalidateAll, not on ordinary updates.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.cancelButton.setOnClickListener(mCallback5);
            this.playIcon.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback3);
            this.fingerprintLayout.setOnClickListener(mCallback4);
            // Html.fromHtml turns markup in the string resource into styled text.
            TextViewBindingAdapter.setText(this.promptText, Html.fromHtml(this.promptText.getResources().getString(R.string.please_press_fingerprint)));
            // The title bar's back action uses callback 1, which calls handler.onBack.
            ViewUtils.setTitleBackListener(this.titleBar, mCallback1);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.progressContainer, progressViewVisible);
            ViewBindingAdapters.setVisibleOrGone(this.backIcon, progressViewHidden);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // With signature, placeholder, error and rotation all 0, loadRotatedImage adds no
            // transform, placeholder or error image and just loads the value into clearIcon.
            ImageLoader2.loadRotatedImage(this.clearIcon, iconDrawable, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.fingerprintLayout, notEmpty);
            ViewBindingAdapters.setVisibleOrGone(this.retryLayout, contentVisible);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            ImageLoader2.loadRotatedImage(this.fingerprintIcon, fingerprintImage, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // hintText2 takes its colour from section 0x1 and its text from section 0x400, so
            // either one can update without the other.
            ViewBindingAdapters.setTextColorRes(this.hintText2, textColor);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            TextViewBindingAdapter.setText(this.hintText2, subtitleText);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.secondLayout, boolBaseBindingUtils);
            ViewBindingAdapters.setVisibleOrGone(this.progressLayout, viewVisible);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.titleBar.setTitleText(countTextDescription);
        }
        if ((dirtyFlags & 0x14000L) != 0) {

            // hintText shows the value set through setPassword, and errorText shows the one set
            // through setConfirmPassword.
            TextViewBindingAdapter.setText(this.hintText, title);
        }
        if ((dirtyFlags & 0x11000L) != 0) {

            TextViewBindingAdapter.setText(this.errorText, confirmPassword);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            TextViewBindingAdapter.setText(this.counterText, countText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int position, View v) {
        // callbacks
        boolean hasHandler = false;
        switch (position) {
            case 1: {
                AddAdminFingerprintActivity.FingerprintActionHandler handler = this.handler;
                hasHandler = handler != null;
                if (hasHandler) {
                    handler.onBack();
                }
                break;
            }
            case 2: {
                AddAdminFingerprintActivity.FingerprintActionHandler handler = this.handler;
                hasHandler = handler != null;
                if (hasHandler) {
                    handler.togglePlay();
                }
                break;
            }
            case 3: {
                AddAdminFingerprintActivity.FingerprintActionHandler handler = this.handler;
                hasHandler = handler != null;
                if (hasHandler) {
                    handler.onAddClick();
                }

                break;
            }
            case 4: {
                AddAdminFingerprintActivity.FingerprintActionHandler handler = this.handler;
                hasHandler = handler != null;
                if (hasHandler) {
                    handler.showFingerprintPrompt();
                }

                break;
            }
            case 5: {
                AddAdminFingerprintActivity.FingerprintActionHandler handler = this.handler;
                hasHandler = handler != null;
                if (hasHandler) {
                    handler.onConfirm();
                }
                break;
            }
        }
    }

    static {
        INCLUDES = null;
        // Registers five view ids for mapBindings to place at indexes 20 to 24 of its 25-slot
        // array. The constructor casts those slots to VideoPlayerIJK, ConstraintLayout, SeekBar,
        // ImageView and EditText.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.vpi_video_play, 20);
        VIEW_IDS.put(R.id.cl_progress, 21);
        VIEW_IDS.put(R.id.sb_seek_bar, 22);
        VIEW_IDS.put(R.id.iv_full_screen, 23);
        VIEW_IDS.put(R.id.name, 24);
    }
}
