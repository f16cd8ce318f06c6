/*
 * Drives the voice-setting screen: a title bar shows the view model's title, three item rows show
 * a check icon for the selected volume level, and a text view shows mute tips. The view model's
 * three LiveData fields are observed in local slots 0–2. Changes and setters only set bits in
 * mDirtyFlags, and executeBindings later reads and clears them to refresh the affected views.
 * Clicks on the rows go through ClickCallback objects to _internalCallbackOnClick, which forwards
 * a volume level to the current click handler.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.DeviceVoiceSettingActivity;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.selsavex.lock.widget.TitleBarView;

import unnamed.ClickCallback;

public class DeviceVoiceSettingActivityBindingImpl extends DeviceVoiceSettingActivityBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The three callbacks carry source ids 3, 1 and 2; the id, not the field name, decides which
     * level a click reports.
     */
    @Nullable
    private final View.OnClickListener mCallback168;
    @Nullable
    private final View.OnClickListener mCallback166;
    @Nullable
    private final View.OnClickListener mCallback167;
    @NonNull
    private final LockSetItemWidget mboundView2;
    @NonNull
    private final LockSetItemWidget mboundView3;
    @NonNull
    private final LockSetItemWidget mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TitleBarView mboundView1;
    /**
     * Bits: 1 muteTips, 2 title, 4 voiceLv, 8 click event, 16 view model, 32 full refresh.
     */
    private long mDirtyFlags;

    public DeviceVoiceSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views, indexes 0–5, all found through layout tags, since no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeviceVoiceSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: muteTips in slot 0, title in slot 1 and voiceLv in slot 2.
        super(bindingComponent, root, 3);
        // Set to all ones here; invalidateAll at the end of the constructor replaces it with 32.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TitleBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LockSetItemWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Created after setRootTag and before invalidateAll, so the first bind can attach them to
        // the rows.
        this.mCallback168 = new ClickCallback(this, 3);
        this.mCallback166 = new ClickCallback(this, 1);
        this.mCallback167 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask that executeBindings tests, so the first pass binds all views
            // and listeners.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 20 and 78 are accepted; setVariable(1, x), for example, returns false and
        // stores nothing.
        if (20 == variableId) {
            setClickEvent((DeviceVoiceSettingActivity.VoiceSettingClickEvent) variable);
        } else if (78 != variableId) {
            return false;
        } else {
            setViewModel((DeviceVoiceSettingActivity.DeviceVoiceSettingViewModel) variable);
        }
        return true;
    }

    @Override // com.selsavex.lock.databinding.DeviceVoiceSettingActivityBinding
    public void setClickEvent(@Nullable DeviceVoiceSettingActivity.VoiceSettingClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            // No mask in executeBindings includes bit 8, so the pass triggered here changes no
            // view. The callbacks read mClickEvent at click time, so a new handler still takes
            // effect on the next click.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override // com.selsavex.lock.databinding.DeviceVoiceSettingActivityBinding
    public void setViewModel(@Nullable DeviceVoiceSettingActivity.DeviceVoiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in the muteTips, title and voiceLv masks, so all three LiveData fields are
            // re-read and re-registered against the new view model.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; an unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMuteTips((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelVoiceLv((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMuteTips(MutableLiveData<String> viewModelMuteTips, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, counts as a change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> viewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelVoiceLv(MutableLiveData<Integer> viewModelVoiceLv, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelMuteTips = null;
        String viewModelTitle = null;
        int viewModelVoiceLvViewModelVoiceLvViewModelVoiceLv0DrawableIcCheckSelectDrawableIcCheckDefault = 0;
        int viewModelVoiceLvViewModelVoiceLvViewModelVoiceLv2DrawableIcCheckSelectDrawableIcCheckDefault = 0;
        int viewModelVoiceLvViewModelVoiceLvViewModelVoiceLv1DrawableIcCheckSelectDrawableIcCheckDefault = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceVoiceSettingActivity.DeviceVoiceSettingViewModel viewModel = this.mViewModel;
        // 55 is the union of the three LiveData masks 49, 50 and 52.
        if ((dirtyFlags & 55) != 0) {
            if ((dirtyFlags & 49) != 0) {
                LiveData<String> viewModelMuteTips2 = null;
                if (viewModel != null) {
                    viewModelMuteTips2 = viewModel.muteTips;
                }
                // Points slot 0 at the current muteTips LiveData, or at null when there is no view
                // model, so onFieldChange follows the right object.
                updateLiveDataRegistration(0, viewModelMuteTips2);
                if (viewModelMuteTips2 != null) {
                    viewModelMuteTips = viewModelMuteTips2.getValue();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData<String> viewModelTitle2 = null;
                if (viewModel != null) {
                    viewModelTitle2 = viewModel.title;
                }
                updateLiveDataRegistration(1, viewModelTitle2);
                if (viewModelTitle2 != null) {
                    viewModelTitle = viewModelTitle2.getValue();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData<Integer> viewModelVoiceLv = null;
                if (viewModel != null) {
                    viewModelVoiceLv = viewModel.voiceLv;
                }
                updateLiveDataRegistration(2, viewModelVoiceLv);
                Integer viewModelVoiceLvGetValue = viewModelVoiceLv != null ? viewModelVoiceLv.getValue() : null;
                // safeUnbox maps a null level to 0, so when there is no value the level-0 row
                // shows as selected.
                int viewModelVoiceLvGetValue1 = ViewDataBinding.safeUnbox(viewModelVoiceLvGetValue);
                boolean viewModelVoiceLvViewModelVoiceLv1 = viewModelVoiceLvGetValue1 == 1;
                boolean viewModelVoiceLvViewModelVoiceLv2 = viewModelVoiceLvGetValue1 == 2;
                boolean viewModelVoiceLvViewModelVoiceLv0 = viewModelVoiceLvGetValue1 == 0;
                // These added bits go only into the local copy and record which comparison branch
                // was taken.
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= viewModelVoiceLvViewModelVoiceLv1 ? 2048L : 1024L;
                }
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= viewModelVoiceLvViewModelVoiceLv2 ? 512L : 256L;
                }
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= viewModelVoiceLvViewModelVoiceLv0 ? 128L : 64L;
                }
                // Example: voiceLv 1 gives ic_check_select to mboundView3 and ic_check_default to
                // mboundView2 and mboundView4. A level outside 0–2, such as 3, leaves all three
                // rows on the default icon.
                viewModelVoiceLvViewModelVoiceLvViewModelVoiceLv1DrawableIcCheckSelectDrawableIcCheckDefault = viewModelVoiceLvViewModelVoiceLv1 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
                viewModelVoiceLvViewModelVoiceLvViewModelVoiceLv2DrawableIcCheckSelectDrawableIcCheckDefault = viewModelVoiceLvViewModelVoiceLv2 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
                viewModelVoiceLvViewModelVoiceLvViewModelVoiceLv0DrawableIcCheckSelectDrawableIcCheckDefault = R.mipmap.ic_check_default;
                if (viewModelVoiceLvViewModelVoiceLv0) {
                    viewModelVoiceLvViewModelVoiceLvViewModelVoiceLv0DrawableIcCheckSelectDrawableIcCheckDefault = R.mipmap.ic_check_select;
                }
            }
        }
        if ((dirtyFlags & 50) != 0) {
            this.mboundView1.setTitleText(viewModelTitle);
        }
        // Listeners are attached only on a full refresh, since the callback objects never change.
        if ((dirtyFlags & 32) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback166);
            this.mboundView3.setOnClickListener(this.mCallback167);
            this.mboundView4.setOnClickListener(this.mCallback168);
        }
        if ((dirtyFlags & 52) != 0) {
            // Row-to-level mapping: mboundView2 is level 2, mboundView3 is level 1 and mboundView4
            // is level 0, the same levels their clicks report.
            LockSetItemWidget.bindArrowRes(this.mboundView2, viewModelVoiceLvViewModelVoiceLvViewModelVoiceLv2DrawableIcCheckSelectDrawableIcCheckDefault);
            LockSetItemWidget.bindArrowRes(this.mboundView3, viewModelVoiceLvViewModelVoiceLvViewModelVoiceLv1DrawableIcCheckSelectDrawableIcCheckDefault);
            LockSetItemWidget.bindArrowRes(this.mboundView4, viewModelVoiceLvViewModelVoiceLvViewModelVoiceLv0DrawableIcCheckSelectDrawableIcCheckDefault);
        }
        if ((dirtyFlags & 49) != 0) {
            // Runs on a muteTips change, a new view model or a full refresh; null is passed when
            // the view model or its LiveData is missing.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMuteTips);
        }
    }

    @Override // unnamed.ClickCallback.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 (mboundView2) reports level 2, id 2 (mboundView3) reports level 1 and id 3
        // (mboundView4) reports level 0. With no click handler set, the click is ignored, and any
        // other id does nothing.
        switch (sourceId) {
            case 1:
                DeviceVoiceSettingActivity.VoiceSettingClickEvent event = this.mClickEvent;
                if (event != null) {
                    event.onVolumeSelected(2);
                    return;
                }
                return;
            case 2:
                DeviceVoiceSettingActivity.VoiceSettingClickEvent event2 = this.mClickEvent;
                if (event2 != null) {
                    event2.onVolumeSelected(1);
                    return;
                }
                return;
            case 3:
                DeviceVoiceSettingActivity.VoiceSettingClickEvent event3 = this.mClickEvent;
                if (event3 != null) {
                    event3.onVolumeSelected(0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
