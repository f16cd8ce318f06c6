/*
 * Binds a device screen layout to the view-state LiveData of an IpcFragmentViewModel and to an
 * IPCFragment.ClickHandler, mapping 21 view slots that include one nested
 * IpcAlarmStatusViewBinding. Setters and change callbacks OR bits into the shared mDirtyFlags
 * under the object lock and then request a rebind. executeBindings later takes and clears those
 * bits, reads one ViewState snapshot, works out visibility, colors, text and images, and pushes
 * them to the views. Bit 0x1 marks a view-state change, 0x4 the click handler, 0x8 the view model
 * and 0x10 a full invalidate, while higher bits record which side each condition took. Clicks go
 * through small reusable listener classes, each forwarding to one handler method.
 */
package com.selsavex.lock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.viewModel.ipc.IpcFragmentViewModel;

import unnamed.DrawableResourceUtils;
import unnamed.ImageBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class IpcFragmentBindingImpl extends IpcFragmentBinding  {

    /**
     * Describes the single included layout so mapBindings can place its binding in the shared slot
     * array instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 21 slots, the same count passed to mapBindings, so slot indexes run 0 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits inside the view in slot 1 (mboundView1), and its binding is stored in
        // slot 19, which the constructor casts to IpcAlarmStatusViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"ipc_alarm_status_view"},
            new int[] {19},
            new int[] {com.selsavex.lock.R.layout.ipc_alarm_status_view});
        // Views found only by resource id, not by binding expressions, are listed here with their
        // slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        // deviceStatusLayout lands in slot 20, handed to the superclass as a ConstraintLayout
        // without ever being bound to data.
        sViewsWithIds.put(com.selsavex.lock.R.id.deviceStatusLayout, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The mboundView fields hold views that have no id of their own; each is filled from its
     * matching slot in the constructor, and their numbers match the slot indexes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private EventClickListener mClickEventOnEventAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first use in executeBindings and then reused, so rebinding
     * swaps only the handler it holds rather than allocating a new object.
     */
    private DndModeClickListener mClickEventOnDndModeAndroidViewViewOnClickListener;
    private VideoClickListener2 mClickEventOnVideoClickAndroidViewViewOnClickListener;
    private SdCardClickListener mClickEventOnSDCardAndroidViewViewOnClickListener;
    private WifiClickListener mClickEventOnWifiAndroidViewViewOnClickListener;
    private CloudStorageClickListener mClickEventOnCloudStorageAndroidViewViewOnClickListener;
    private SettingClickListener mClickEventOnSettingAndroidViewViewOnClickListener;

    /**
     * Public entry point: mapBindings walks the root view tree and returns the 21-slot array the
     * private constructor unpacks.
     */
    public IpcFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass gets 2 as the number of observed local fields: id 0 is the view-state
     * LiveData and id 1 is the included alarm binding, matching the cases in onFieldChange.
     */
    private IpcFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.selsavex.iot.video.databinding.IpcAlarmStatusViewBinding) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the nested binding so its changes come back through onFieldChange with
        // localFieldId 1.
        setContainedBinding(this.alarmStatusView);
        // Tags are cleared after mapping so they no longer mark the views as bound layout nodes.
        this.cloudStorageStatus.setTag(null);
        this.deviceIcon.setTag(null);
        this.deviceStatus.setTag(null);
        this.dnd.setTag(null);
        this.ivLastFrame.setTag(null);
        this.ivSDCard.setTag(null);
        this.ivWifi.setTag(null);
        this.llCloudStorageDnd.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView5.setTag(null);
        // The root tag must be set before invalidateAll so this binding can be found from its root
        // view.
        setRootTag(root);
        // The field initializer has already put all ones into mDirtyFlags, and this call narrows
        // it to 0x10 so the first executeBindings refreshes everything.
        invalidateAll();
    }

    /**
     * Marks a full refresh, forwards the invalidate to the included binding, and schedules a
     * rebind; the 0x10 bit falls inside both the 0x19 and 0x14 masks, so every view and listener
     * is set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        alarmStatusView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the nested alarm-status binding still has
     * dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alarmStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 20 routes to setClickEvent and id 78 to setViewModel; any other id leaves the variable
     * unset and returns false so the caller knows it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.ipc.IpcFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x4, so only the listener block (mask 0x14) reruns on the
     * next pass; a null handler later clears every click listener.
     */
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which is inside mask 0x19, so the next pass re-reads getViewState() and moves
     * the LiveData observation to the new view model.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.ipc.IpcFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so its LiveData observation follows the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        alarmStatusView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only when a change was recorded, which tells the framework to schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.MutableLiveData<com.selsavex.lock.viewModel.ipc.IpcFragmentViewModel.ViewState>) object, fieldId);
            case 1 :
                return onChangeAlarmStatusView((com.selsavex.iot.video.databinding.IpcAlarmStatusViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the observed LiveData arrives with fieldId 0 and sets bit 0x1, which makes the
     * next pass read the new ViewState value.
     */
    private boolean onChangeViewModelViewState(androidx.lifecycle.MutableLiveData<com.selsavex.lock.viewModel.ipc.IpcFragmentViewModel.ViewState> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 from the nested binding is recorded, as bit 0x2; other field ids are ignored
     * and return false.
     */
    private boolean onChangeAlarmStatusView(com.selsavex.iot.video.databinding.IpcAlarmStatusViewBinding AlarmStatusView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass and applies every pending change in one go; the flags are copied
     * into a local and cleared under the lock first, so a setter that fires while views are being
     * updated sets its bit again and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at false, 0 or null, so a missing view model or a null
        // ViewState value hides the conditional views and clears the text.
        IpcFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsUpgrade = false;
        boolean viewModelIsPrivateMode = false;
        boolean viewModelIsOnline = false;
        boolean viewModelIsDndMode = false;
        int viewModelAlarmStatus = 0;
        boolean viewModelIsAdmin = false;
        java.lang.String viewModelCloudStatus = null;
        java.lang.String viewModelDeviceName = null;
        java.lang.String viewModelAlarmTitle = null;
        int viewModelCloudStatusColor = 0;
        int viewModelSDCardIcon = 0;
        java.lang.String viewModelLastFrame = null;
        java.lang.String viewModelShareUser = null;
        java.lang.String viewModelDeviceIcon = null;
        int viewModelWifiIcon = 0;
        int viewModelCloudStatusIcon = 0;
        boolean notPrivateMode = false;
        boolean offline = false;
        boolean alarmVisible = false;
        boolean lastFrameEmpty = false;
        int placeholderRes = 0;
        int deviceNameColor = 0;
        int offlineTextColor = 0;
        boolean privateModeOnline = false;
        boolean dndOnline = false;
        boolean upgradingOnline = false;
        boolean privateModeOrOffline = false;
        boolean notAdmin = false;
        boolean eventEntryVisible = false;
        boolean hideFrameBackground = false;
        boolean shareUserVisible = false;
        boolean dndVisible = false;
        boolean upgradeStatusVisible = false;
        Drawable lastFrameBackground = null;

        // Mask 0x19 covers a view-state change, a new view model and a full invalidate, which are
        // all the cases where the ViewState fields must be read again.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData viewModelViewState = null;
            IpcFragmentViewModel.ViewState viewModelViewStateGetValue = null;
            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            // Switching the observed LiveData here stops watching the one from a previous view
            // model; passing null drops the observation entirely.
            updateLiveDataRegistration(0, viewModelViewState);
            if (viewModelViewState != null) {
                // read viewModel.viewState.getValue
                viewModelViewStateGetValue = (IpcFragmentViewModel.ViewState) viewModelViewState.getValue();
            }
            if (viewModelViewStateGetValue != null) {
                viewModelIsUpgrade = viewModelViewStateGetValue.isUpgrade;
                viewModelAlarmTitle = viewModelViewStateGetValue.alarmTitle;
                viewModelCloudStatus = viewModelViewStateGetValue.cloudStatus;
                viewModelIsPrivateMode = viewModelViewStateGetValue.isPrivateMode;
                viewModelIsOnline = viewModelViewStateGetValue.isOnline;
                viewModelAlarmStatus = viewModelViewStateGetValue.alarmStatus;
                viewModelShareUser = viewModelViewStateGetValue.shareUser;
                viewModelLastFrame = viewModelViewStateGetValue.lastFrame;
                viewModelSDCardIcon = viewModelViewStateGetValue.sdCardIcon;
                viewModelCloudStatusColor = viewModelViewStateGetValue.cloudStatusColor;
                viewModelIsAdmin = viewModelViewStateGetValue.isAdmin;
                viewModelWifiIcon = viewModelViewStateGetValue.wifiIcon;
                viewModelCloudStatusIcon = viewModelViewStateGetValue.cloudStatusIcon;
                viewModelDeviceName = viewModelViewStateGetValue.deviceName;
                viewModelIsDndMode = viewModelViewStateGetValue.isDndMode;
                viewModelDeviceIcon = viewModelViewStateGetValue.deviceIcon;
            }
            // mark which branch each condition took, so the dependent values below are computed
            dirtyFlags |= viewModelIsUpgrade ? 0x10000000L : 0x8000000L;
            dirtyFlags |= viewModelIsPrivateMode ? 0x400400L : 0x200200L;
            dirtyFlags |= viewModelIsOnline ? 0x40004140L : 0x200020a0L;
            dirtyFlags |= viewModelIsDndMode ? 0x40000L : 0x20000L;
            notPrivateMode = !viewModelIsPrivateMode;
            // Placeholder resource is 0 when offline, so loadFrame below gets no placeholder in
            // that case.
            placeholderRes = viewModelIsOnline ? R.mipmap.ipc_iv_placeholder : 0;
            offline = !viewModelIsOnline;
            // Example: isOnline true picks color_333 for the device name, false picks color_999.
            deviceNameColor = getColorFromResource(this.textView5, viewModelIsOnline ? R.color.color_333 : R.color.color_999);
            // The alarm view is shown only for alarmStatus exactly 1; any other value hides it.
            alarmVisible = viewModelAlarmStatus == 1;
            dirtyFlags |= notPrivateMode ? 0x100000L : 0x80000L;
            // A null lastFrame counts as not empty; only an empty string sets lastFrameEmpty,
            // which then picks gray_666666 instead of white for the offline text.
            lastFrameEmpty = (viewModelLastFrame != null) ? viewModelLastFrame.isEmpty() : false;
            dirtyFlags |= lastFrameEmpty ? 0x10000L : 0x8000L;
            offlineTextColor = getColorFromResource(this.mboundView4, lastFrameEmpty ? R.color.gray_666666 : R.color.white);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each combination holds only when both flags are true; for example, isDndMode true
            // with isOnline false gives dndOnline false, so the DND view stays hidden.
            privateModeOnline = viewModelIsPrivateMode ? viewModelIsOnline : false;
            dndOnline = viewModelIsDndMode ? viewModelIsOnline : false;
            privateModeOrOffline = viewModelIsPrivateMode ? true : offline;
            upgradingOnline = viewModelIsUpgrade ? viewModelIsOnline : false;
            dirtyFlags |= dndOnline ? 0x1000000L : 0x800000L;
            dirtyFlags |= upgradingOnline ? 0x4000000L : 0x2000000L;
        }
        // notAdmin is needed only when online (bit 0x100) or in private mode (bit 0x80000); in any
        // other case it stays false and no later value reads it.
        if ((dirtyFlags & 0x80100L) != 0) {
                // read !viewModel.viewState.getValue.isAdmin
                notAdmin = !viewModelIsAdmin;
        }
        // Bit 0x20 is set only in the offline case, where the frame background is hidden unless
        // lastFrame is an empty string.
        if ((dirtyFlags & 0x20L) != 0) {
                hideFrameBackground = !lastFrameEmpty;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Online always hides the background. Example: offline with lastFrame "" gives
            // hideFrameBackground false, so the gray rounded drawable is loaded; offline with a
            // null lastFrame gives true and no drawable.
            if (viewModelIsOnline) {
                hideFrameBackground = true;
            }
            // Share info shows only to a non-admin while online, and the event entry shows outside
            // private mode or, in private mode, only to a non-admin.
            shareUserVisible = viewModelIsOnline ? notAdmin : false;
            eventEntryVisible = notPrivateMode ? true : notAdmin;
            dirtyFlags |= hideFrameBackground ? 0x1000L : 0x800L;
            // lastFrameBackground stays null when hidden, and passing null to setBackground
            // removes any background set earlier.
            if (!hideFrameBackground) {
                lastFrameBackground = AppCompatResources.getDrawable(this.ivLastFrame.getContext(), R.drawable.background_gray_top_radius_20);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: online, DND on, private mode off gives dndVisible true; turning private
            // mode on hides it even though dndOnline is still true.
            dndVisible = dndOnline ? notPrivateMode : false;
            upgradeStatusVisible = upgradingOnline ? notPrivateMode : false;
        }

        // All view updates driven by state are grouped under the same 0x19 mask, so they are
        // applied together from one consistent ViewState snapshot.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter2.setVisible(this.alarmStatusView.getRoot(), alarmVisible);
            this.alarmStatusView.setTitle(viewModelAlarmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cloudStorageStatus, viewModelCloudStatus);
            this.cloudStorageStatus.setTextColor(viewModelCloudStatusColor);
            DrawableResourceUtils.setTextIcon(this.cloudStorageStatus, viewModelCloudStatusIcon);
            ImageBindingAdapter.loadImage(this.deviceIcon, viewModelDeviceIcon, 0, 0, 0, 0);
            ViewBindingAdapter2.setVisible(this.deviceStatus, upgradeStatusVisible);
            ViewBindingAdapter2.setVisible(this.dnd, dndVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLastFrame, lastFrameBackground);
            ImageBindingAdapter.loadFrame(this.ivLastFrame, viewModelLastFrame, 10, privateModeOrOffline, placeholderRes);
            DrawableResourceUtils.setImage(this.ivSDCard, viewModelSDCardIcon);
            ViewBindingAdapter2.setVisible(this.ivSDCard, notPrivateMode);
            DrawableResourceUtils.setImage(this.ivWifi, viewModelWifiIcon);
            ViewBindingAdapter2.setVisible(this.ivWifi, notPrivateMode);
            // The cloud-storage and DND row is shown only to admins.
            ViewBindingAdapter2.setVisible(this.llCloudStorageDnd, viewModelIsAdmin);
            ViewBindingAdapter2.setVisible(this.mboundView15, notPrivateMode);
            ViewBindingAdapter2.setVisible(this.mboundView16, viewModelIsPrivateMode);
            ViewBindingAdapter2.setVisible(this.mboundView17, eventEntryVisible);
            // mboundView4 is shown only while offline, with the text color chosen from
            // lastFrameEmpty above.
            ViewBindingAdapter2.setVisible(this.mboundView4, offline);
            this.mboundView4.setTextColor(offlineTextColor);
            ViewBindingAdapter2.setVisible(this.mboundView5, privateModeOnline);
            ViewBindingAdapter2.setVisible(this.mboundView6, shareUserVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelShareUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelDeviceName);
            this.textView5.setTextColor(deviceNameColor);
        }
        // Only invalidateAll sets 0x10, so the included view's background color is set once per
        // full refresh and not on every state change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.alarmStatusView.setBgColor("transparent");
        }
        // Mask 0x14 reruns when the click handler changes or on a full refresh; each bind call
        // returns null for a null handler, so setOnClickListener then removes the listener.
        if ((dirtyFlags & 0x14L) != 0) {
            // cloudStorageStatus and mboundView14 share one CloudStorageClickListener instance, so
            // both forward to onCloudStorageClick on the same handler.
            this.cloudStorageStatus.setOnClickListener(((mClickEventOnCloudStorageAndroidViewViewOnClickListener == null) ? (mClickEventOnCloudStorageAndroidViewViewOnClickListener = new CloudStorageClickListener()) : mClickEventOnCloudStorageAndroidViewViewOnClickListener).bindCloudStorage(mClickEvent));
            this.ivLastFrame.setOnClickListener(((mClickEventOnVideoClickAndroidViewViewOnClickListener == null) ? (mClickEventOnVideoClickAndroidViewViewOnClickListener = new VideoClickListener2()) : mClickEventOnVideoClickAndroidViewViewOnClickListener).bindVideoClick(mClickEvent));
            this.ivSDCard.setOnClickListener(((mClickEventOnSDCardAndroidViewViewOnClickListener == null) ? (mClickEventOnSDCardAndroidViewViewOnClickListener = new SdCardClickListener()) : mClickEventOnSDCardAndroidViewViewOnClickListener).bindSdCard(mClickEvent));
            this.ivWifi.setOnClickListener(((mClickEventOnWifiAndroidViewViewOnClickListener == null) ? (mClickEventOnWifiAndroidViewViewOnClickListener = new WifiClickListener()) : mClickEventOnWifiAndroidViewViewOnClickListener).bindWifi(mClickEvent));
            this.mboundView14.setOnClickListener(((mClickEventOnCloudStorageAndroidViewViewOnClickListener == null) ? (mClickEventOnCloudStorageAndroidViewViewOnClickListener = new CloudStorageClickListener()) : mClickEventOnCloudStorageAndroidViewViewOnClickListener).bindCloudStorage(mClickEvent));
            this.mboundView15.setOnClickListener(((mClickEventOnDndModeAndroidViewViewOnClickListener == null) ? (mClickEventOnDndModeAndroidViewViewOnClickListener = new DndModeClickListener()) : mClickEventOnDndModeAndroidViewViewOnClickListener).bindDndMode(mClickEvent));
            // mboundView16 and mboundView17 share one EventClickListener, so both call onEvent.
            this.mboundView16.setOnClickListener(((mClickEventOnEventAndroidViewViewOnClickListener == null) ? (mClickEventOnEventAndroidViewViewOnClickListener = new EventClickListener()) : mClickEventOnEventAndroidViewViewOnClickListener).bindEvent(mClickEvent));
            this.mboundView17.setOnClickListener(((mClickEventOnEventAndroidViewViewOnClickListener == null) ? (mClickEventOnEventAndroidViewViewOnClickListener = new EventClickListener()) : mClickEventOnEventAndroidViewViewOnClickListener).bindEvent(mClickEvent));
            this.mboundView18.setOnClickListener(((mClickEventOnSettingAndroidViewViewOnClickListener == null) ? (mClickEventOnSettingAndroidViewViewOnClickListener = new SettingClickListener()) : mClickEventOnSettingAndroidViewViewOnClickListener).bindSetting(mClickEvent));
        }
        // Runs the nested binding's pending work after its title and visibility were set above, so
        // it applies them in this same pass.
        executeBindingsOn(alarmStatusView);
    }
    // Listener Stub Implementations
    public static class EventClickListener implements android.view.View.OnClickListener{
        /**
         * Set through bindEvent; onClick runs only after a non-null handler was bound, because a
         * null handler makes bindEvent return null and no listener is attached.
         */
        private com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value;
        /**
         * Returns itself so the caller can chain the result straight into setOnClickListener.
         */
        public EventClickListener bindEvent(com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0); 
        }
    }
    public static class DndModeClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as EventClickListener, forwarding clicks to onDndClick.
         */
        private com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value;
        public DndModeClickListener bindDndMode(com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDndClick(arg0); 
        }
    }
    public static class VideoClickListener2 implements android.view.View.OnClickListener{
        /**
         * Bound to ivLastFrame; a click forwards to onLiveClick.
         */
        private com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value;
        public VideoClickListener2 bindVideoClick(com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLiveClick(arg0); 
        }
    }
    public static class SdCardClickListener implements android.view.View.OnClickListener{
        /**
         * Bound to ivSDCard; a click forwards to onLocalStorageClick.
         */
        private com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value;
        public SdCardClickListener bindSdCard(com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLocalStorageClick(arg0); 
        }
    }
    public static class WifiClickListener implements android.view.View.OnClickListener{
        /**
         * Bound to ivWifi; a click forwards to onStatusClick.
         */
        private com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value;
        public WifiClickListener bindWifi(com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStatusClick(arg0); 
        }
    }
    public static class CloudStorageClickListener implements android.view.View.OnClickListener{
        /**
         * Shared by two views, so rebinding it with a new handler updates both at once.
         */
        private com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value;
        public CloudStorageClickListener bindCloudStorage(com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloudStorageClick(arg0); 
        }
    }
    public static class SettingClickListener implements android.view.View.OnClickListener{
        /**
         * Bound to mboundView18; a click forwards to onSettingsClick.
         */
        private com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value;
        public SettingClickListener bindSetting(com.selsavex.lock.ui.ipc.IPCFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingsClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
