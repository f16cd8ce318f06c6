/*
 * Data binding for a screen with two language options. Each option's check icon follows the
 * language in the view model's LiveData, and a click on either option passes that language code to
 * the presenter. The setters, the LiveData observer and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits atomically and
 * updates only the views that depend on them. Bit 1 marks a change to the info LiveData, 2 marks
 * the presenter, 4 marks the view model, and 8 marks a full invalidation.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

public class DeviceLanguageSettingBinding2 extends DeviceLanguageSettingBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final LockSetItemWidget chineseItem;
    public final LockSetItemWidget englishItem;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 8, forcing a
     * complete first bind.
     */
    public long mDirtyFlags = -1L;
    private DeviceLanguageSettingActivity.Presenter handler;
    private ShareViewModel shareViewModel;

    public DeviceLanguageSettingBinding2(DataBindingComponent bindingComponent, View root) {
        // The layout holds 3 tagged views: index 0 is the root, 1 is the Chinese item and 2 is the
        // English item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DeviceLanguageSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Local field 0 is the info LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        this.chineseItem = (LockSetItemWidget) bindings[1];
        this.chineseItem.setTag((Object) null);
        this.englishItem = (LockSetItemWidget) bindings[2];
        this.englishItem.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // The ids 1 and 2 come back as sourceId in onClick and choose the language.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field, so the callback is routed to
                // onChangeInfo.
                return this.onChangeInfo((q00) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A change to the info LiveData sets bit 1, which makes the next executeBindings recompute
     * both icons.
     */
    public final boolean onChangeInfo(q00<WifiLockInfo> info, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                DeviceLanguageSettingBinding2.this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the two setters. Any other
        // id returns false so that the caller can tell the variable was not handled.
        if (16 == variableId) {
            this.setPresenter((DeviceLanguageSettingActivity.Presenter) variable);
        } else if (53 == variableId) {
            this.setViewModel((ShareViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The presenter affects no view state, because onClick reads it at click time. Its bit 2 is
     * not in the mask 13 used in executeBindings.
     */
    public void setPresenter(DeviceLanguageSettingActivity.Presenter presenter) {
        this.handler = presenter;
        synchronized (this) {
            DeviceLanguageSettingBinding2.this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setViewModel(ShareViewModel viewModel) {
        this.shareViewModel = viewModel;
        synchronized (this) {
            DeviceLanguageSettingBinding2.this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means that changes arriving during the
        // bind mark a new pass and are not lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = DeviceLanguageSettingBinding2.this.mDirtyFlags;
            DeviceLanguageSettingBinding2.this.mDirtyFlags = 0L;
        }

        ShareViewModel viewModel = this.shareViewModel;
        int selectChinese = 0;
        int selectEnglish = 0;
        WifiLockInfo info = null;
        int EnglishDrawableRes = 0;
        int ChineseDrawableRes = 0;
        // 13 is 1|4|8, so the icons are recomputed on a LiveData change, a new view model or a
        // full invalidation. A presenter-only change (bit 2) skips this block.
        if ((dirtyFlags & 13L) != 0L) {
            LiveData currentInfo = null;
            if (viewModel != null) {
                currentInfo = viewModel.currentInfo;
            }

            // Re-registers field 0 against the current view model's LiveData. Passing null stops
            // observing the old one when the view model goes away.
            this.updateLiveDataRegistration(0, currentInfo);
            info = currentInfo != null ? (WifiLockInfo) currentInfo.getValue() : null;
            String languageStartMethod = info != null ? info.getLanguage() : null;
            if (languageStartMethod != null) {
                // With the language set to "zh", selectChinese is 1 and selectEnglish is 0. With
                // null info or any other code, both stay 0 and both icons show the default image.
                selectChinese = languageStartMethod.equals("zh") ? 1 : 0;
                selectEnglish = languageStartMethod.equals("en") ? 1 : 0;
            }

            // Bits 16 to 128 are set only in this local copy and are not read again in this
            // method.
            if ((dirtyFlags & 13L) != 0L) {
                if (selectChinese != 0) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 13L) != 0L) {
                if (selectEnglish != 0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            ChineseDrawableRes = selectChinese != 0 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
            EnglishDrawableRes = selectEnglish != 0 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
        }

        // Listeners are attached only on a full invalidation, such as the first bind. The
        // callbacks are final, so there is no need to attach them again.
        if ((8L & dirtyFlags) != 0L) {
            this.chineseItem.setOnClickListener(this.mCallback1);
            this.englishItem.setOnClickListener(this.mCallback2);
        }

        if ((dirtyFlags & 13L) != 0L) {
            LockSetItemWidget.applyArrowRes(this.chineseItem, ChineseDrawableRes);
            LockSetItemWidget.applyArrowRes(this.englishItem, EnglishDrawableRes);
        }

    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // If the presenter has not been set yet, a click does nothing.
        DeviceLanguageSettingActivity.Presenter presenter;
        boolean handlerNonNull;
        switch (sourceId) {
            case 1:
                presenter = this.handler;
                handlerNonNull = presenter != null;
                if (handlerNonNull) {
                    presenter.onLanguageSelected("zh");
                }
                break;
            case 2:
                presenter = this.handler;
                handlerNonNull = presenter != null;
                if (handlerNonNull) {
                    presenter.onLanguageSelected("en");
                }
        }

    }
}
