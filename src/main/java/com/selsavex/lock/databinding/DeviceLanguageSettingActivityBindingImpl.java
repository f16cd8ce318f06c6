/*
 * Binds the language settings screen: six LockSetItemWidget rows inside a LinearLayout, one per
 * language. For each row it sets the arrow resource to ic_check_select when the row's language
 * equals the lock's current language, or to ic_check_default otherwise, and it sends row clicks to
 * the LanguageClickEvent. The setters and the two LiveData observers only OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes those bits under the lock and tests masks to
 * choose which rows to refresh. Rows 1 and 2 compare against the fixed codes "zh" and "en". Rows 3
 * to 6 compare against the labels of the sp, ru, ar and kz options and also take their enabled
 * state from those options.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so that one dispatch method, _internalCallbackOnClick, serves
 * all six row listeners.
 */
public class DeviceLanguageSettingActivityBindingImpl extends DeviceLanguageSettingActivityBinding implements ClickCallback.Listener {

    /**
     * Both tables are null, so mapBindings collects only the seven tagged views and no included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows mboundView1 to mboundView6 stand for zh, en, sp, ru, ar and kz in that order. This
     * order is fixed by the callback and the comparison each row gets in executeBindings.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView4;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView5;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    /**
     * The callback numbers do not equal their source ids: mCallback197 to mCallback202 carry ids 1
     * to 6, and row N is given the callback whose id is N.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;

    public DeviceLanguageSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, with index 0 for the root LinearLayout and indices 1
        // to 6 for the rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceLanguageSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots. Slot 0 is used for currentWiFiLockInfo and slot 1 for
        // supportLanguage, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is used only to locate it during mapBindings, so it is reset to null
        // once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so that a later lookup from the root view finds it.
        setRootTag(root);
        // listeners
        mCallback201 = new ClickCallback(this, 5);
        mCallback198 = new ClickCallback(this, 2);
        mCallback202 = new ClickCallback(this, 6);
        mCallback199 = new ClickCallback(this, 3);
        mCallback200 = new ClickCallback(this, 4);
        mCallback197 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x20 is included in every mask that
                // executeBindings tests, so the next pass refreshes all rows and reattaches the
                // listeners whatever other bits were set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. There are no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 20, 73 and 78 match those that each setter passes to notifyPropertyChanged. An
        // unknown id leaves the variable unset and returns false, and a value of the wrong type
        // fails at the cast.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.LanguageClickEvent) variable);
        }
        else if (73 == variableId) {
            setUiViewModel((com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.LanguageClickEvent ClickEvent) {
        // The field is written before the flag is set, so the pass this triggers sees the new
        // handler.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x4 is not part of 0x3b, 0x31, 0x2a or 0x20, so no view is refreshed. The click
            // callbacks read mClickEvent themselves at the moment a row is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUiViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel UiViewModel) {
        this.mUiViewModel = UiViewModel;
        synchronized(this) {
            // 0x8 falls within 0x3b and 0x2a but not 0x31. A new screen view model therefore
            // refreshes the icons and enabled state of rows 3 to 6 and leaves the zh and en rows
            // as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls within 0x3b and 0x31 but not 0x2a (16 & 42 == 0). A new ShareViewModel
            // therefore refreshes all six icons but not the enabled state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Returning true asks the base class to schedule a
        // rebind, and a slot other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentWiFiLockInfo((androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo>) object, fieldId);
            case 1 :
                return onChangeUiViewModelSupportLanguage((androidx.lifecycle.MutableLiveData<com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.SupportLanguages>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWiFiLockInfo(androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo> ViewModelCurrentWiFiLockInfo, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls within 0x3b and 0x31, so a change to the lock info rechecks the
                    // icons of all six rows.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiViewModelSupportLanguage(androidx.lifecycle.MutableLiveData<com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.SupportLanguages> UiViewModelSupportLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls within 0x3b and 0x2a, so changed options refresh the icons and
                    // enabled state of rows 3 to 6 only.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter that runs during the
            // pass sets its bit again, and that bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every row in this pass works from the same objects even if a
        // setter runs meanwhile.
        com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel uiViewModel = mUiViewModel;
        com.selsavex.lock.viewModel.ShareViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.SupportLanguages> uiViewModelSupportLanguage = null;
        androidx.lifecycle.LiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo> viewModelCurrentWiFiLockInfo = null;
        com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.SupportLanguages uiViewModelSupportLanguageJavaLangObjectNull = null;
        com.selsavex.lock.publiclibrary.bean.WifiLockInfo viewModelCurrentWiFiLockInfoJavaLangObjectNull = null;
        com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.LanguageOption uiViewModelSupportLanguageSp = null;
        com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.LanguageOption uiViewModelSupportLanguageRu = null;
        com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.LanguageOption uiViewModelSupportLanguageAr = null;
        com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.LanguageOption uiViewModelSupportLanguageKz = null;
        java.lang.String viewModelCurrentWiFiLockInfoLanguage = null;
        java.lang.String uiViewModelSupportLanguageSpLabel = null;
        java.lang.String uiViewModelSupportLanguageRuLabel = null;
        java.lang.String uiViewModelSupportLanguageArLabel = null;
        java.lang.String uiViewModelSupportLanguageKzLabel = null;
        boolean viewModelCurrentWiFiLockInfoLanguageSpLabel = false;
        boolean viewModelCurrentWiFiLockInfoLanguageRuLabel = false;
        boolean viewModelCurrentWiFiLockInfoLanguageArLabel = false;
        boolean viewModelCurrentWiFiLockInfoLanguageKzLabel = false;
        boolean viewModelCurrentWiFiLockInfoLanguageZh = false;
        boolean viewModelCurrentWiFiLockInfoLanguageEn = false;
        boolean uiViewModelSupportLanguageSpEnable = false;
        boolean uiViewModelSupportLanguageRuEnable = false;
        boolean uiViewModelSupportLanguageArEnable = false;
        boolean uiViewModelSupportLanguageKzEnable = false;
        int spIcon = 0;
        int ruIcon = 0;
        int arIcon = 0;
        int kzIcon = 0;
        int zhIcon = 0;
        int enIcon = 0;

        // 0x3b is 0x1|0x2|0x8|0x10|0x20, which is every source except clickEvent.
        if ((dirtyFlags & 0x3bL) != 0) {

                if (uiViewModel != null) {
                    // read uiViewModel.supportLanguage
                    uiViewModelSupportLanguage = uiViewModel.supportLanguage;
                }
                // Registration runs on every pass so that, when uiViewModel is replaced, slot 1
                // follows the new LiveData. When uiViewModel is null, a null is registered and
                // slot 1 holds no observer.
                updateLiveDataRegistration(1, uiViewModelSupportLanguage);

                if (viewModel != null) {
                    // read viewModel.currentWiFiLockInfo
                    viewModelCurrentWiFiLockInfo = viewModel.currentWiFiLockInfo;
                }
                // Slot 0 follows viewModel.currentWiFiLockInfo in the same way.
                updateLiveDataRegistration(0, viewModelCurrentWiFiLockInfo);

                // getValue() may return null before any value is set. In that case the options
                // stay null, every label stays null and every enable flag stays false.
                if (uiViewModelSupportLanguage != null) {
                    // read uiViewModel.supportLanguage.getValue()
                    uiViewModelSupportLanguageJavaLangObjectNull = uiViewModelSupportLanguage.getValue();
                }
                if (viewModelCurrentWiFiLockInfo != null) {
                    // read viewModel.currentWiFiLockInfo.getValue()
                    viewModelCurrentWiFiLockInfoJavaLangObjectNull = viewModelCurrentWiFiLockInfo.getValue();
                }

                if (uiViewModelSupportLanguageJavaLangObjectNull != null) {
                    // read uiViewModel.supportLanguage.getValue().sp / ru / ar / kz
                    uiViewModelSupportLanguageSp = uiViewModelSupportLanguageJavaLangObjectNull.sp;
                    uiViewModelSupportLanguageRu = uiViewModelSupportLanguageJavaLangObjectNull.ru;
                    uiViewModelSupportLanguageAr = uiViewModelSupportLanguageJavaLangObjectNull.ar;
                    uiViewModelSupportLanguageKz = uiViewModelSupportLanguageJavaLangObjectNull.kz;
                }
                // When there is no lock info, the language stays null. All six comparisons then
                // stay false, and every row gets ic_check_default.
                if (viewModelCurrentWiFiLockInfoJavaLangObjectNull != null) {
                    // read viewModel.currentWiFiLockInfo.getValue().language
                    viewModelCurrentWiFiLockInfoLanguage = viewModelCurrentWiFiLockInfoJavaLangObjectNull.getLanguage();
                }

                if (uiViewModelSupportLanguageSp != null) {
                    uiViewModelSupportLanguageSpLabel = uiViewModelSupportLanguageSp.label;
                }
                if (uiViewModelSupportLanguageRu != null) {
                    uiViewModelSupportLanguageRuLabel = uiViewModelSupportLanguageRu.label;
                }
                if (uiViewModelSupportLanguageAr != null) {
                    uiViewModelSupportLanguageArLabel = uiViewModelSupportLanguageAr.label;
                }
                if (uiViewModelSupportLanguageKz != null) {
                    uiViewModelSupportLanguageKzLabel = uiViewModelSupportLanguageKz.label;
                }

                // equals(null) returns false, so an option with no label never shows as selected.
                // For example, if getLanguage() returns the same string as ru.label, only ruIcon
                // becomes ic_check_select. If two options share that label, both rows are
                // selected.
                if (viewModelCurrentWiFiLockInfoLanguage != null) {
                    viewModelCurrentWiFiLockInfoLanguageSpLabel = viewModelCurrentWiFiLockInfoLanguage.equals(uiViewModelSupportLanguageSpLabel);
                    viewModelCurrentWiFiLockInfoLanguageRuLabel = viewModelCurrentWiFiLockInfoLanguage.equals(uiViewModelSupportLanguageRuLabel);
                    viewModelCurrentWiFiLockInfoLanguageArLabel = viewModelCurrentWiFiLockInfoLanguage.equals(uiViewModelSupportLanguageArLabel);
                    viewModelCurrentWiFiLockInfoLanguageKzLabel = viewModelCurrentWiFiLockInfoLanguage.equals(uiViewModelSupportLanguageKzLabel);
                }
                if((dirtyFlags & 0x3bL) != 0) {
                    if(viewModelCurrentWiFiLockInfoLanguageSpLabel) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3bL) != 0) {
                    if(viewModelCurrentWiFiLockInfoLanguageRuLabel) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3bL) != 0) {
                    if(viewModelCurrentWiFiLockInfoLanguageArLabel) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3bL) != 0) {
                    if(viewModelCurrentWiFiLockInfoLanguageKzLabel) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // check icon for each language whose label matches the lock's current language
                spIcon = ((viewModelCurrentWiFiLockInfoLanguageSpLabel) ? (com.selsavex.lock.R.mipmap.ic_check_select) : (com.selsavex.lock.R.mipmap.ic_check_default));
                ruIcon = ((viewModelCurrentWiFiLockInfoLanguageRuLabel) ? (com.selsavex.lock.R.mipmap.ic_check_select) : (com.selsavex.lock.R.mipmap.ic_check_default));
                arIcon = ((viewModelCurrentWiFiLockInfoLanguageArLabel) ? (com.selsavex.lock.R.mipmap.ic_check_select) : (com.selsavex.lock.R.mipmap.ic_check_default));
                kzIcon = ((viewModelCurrentWiFiLockInfoLanguageKzLabel) ? (com.selsavex.lock.R.mipmap.ic_check_select) : (com.selsavex.lock.R.mipmap.ic_check_default));

                // The enable flags are read only when 0x2a bits are set. When only the lock info
                // or ShareViewModel changed, the flags stay false, but the 0x2a bind block is
                // skipped too, so the rows keep their earlier enabled state.
                if (((dirtyFlags & 0x2aL) != 0) && (uiViewModelSupportLanguageSp != null)) {
                    // read uiViewModel.supportLanguage.getValue().sp.enable
                    uiViewModelSupportLanguageSpEnable = uiViewModelSupportLanguageSp.enable;
                }
                if (((dirtyFlags & 0x2aL) != 0) && (uiViewModelSupportLanguageRu != null)) {
                    uiViewModelSupportLanguageRuEnable = uiViewModelSupportLanguageRu.enable;
                }
                if (((dirtyFlags & 0x2aL) != 0) && (uiViewModelSupportLanguageAr != null)) {
                    uiViewModelSupportLanguageArEnable = uiViewModelSupportLanguageAr.enable;
                }
                if (((dirtyFlags & 0x2aL) != 0) && (uiViewModelSupportLanguageKz != null)) {
                    uiViewModelSupportLanguageKzEnable = uiViewModelSupportLanguageKz.enable;
                }

            // 0x31 is 0x1|0x10|0x20, so rows 1 and 2 depend only on the lock's language and not on
            // uiViewModel.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelCurrentWiFiLockInfoLanguage != null) {
                        // The comparison is exact and case-sensitive. For example, the language
                        // "en" gives enIcon = ic_check_select and zhIcon = ic_check_default, while
                        // "EN" matches neither row.
                        viewModelCurrentWiFiLockInfoLanguageZh = viewModelCurrentWiFiLockInfoLanguage.equals("zh");
                        viewModelCurrentWiFiLockInfoLanguageEn = viewModelCurrentWiFiLockInfoLanguage.equals("en");
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCurrentWiFiLockInfoLanguageZh) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCurrentWiFiLockInfoLanguageEn) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    enIcon = ((viewModelCurrentWiFiLockInfoLanguageEn) ? (com.selsavex.lock.R.mipmap.ic_check_select) : (com.selsavex.lock.R.mipmap.ic_check_default));
                    zhIcon = ((viewModelCurrentWiFiLockInfoLanguageZh) ? (com.selsavex.lock.R.mipmap.ic_check_select) : (com.selsavex.lock.R.mipmap.ic_check_default));
            }
        }

        // The listeners are attached only on a full invalidate pass. The callback objects are
        // final and read mClickEvent when clicked, so replacing the handler needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback197);
            this.mboundView2.setOnClickListener(mCallback198);
            this.mboundView3.setOnClickListener(mCallback199);
            this.mboundView4.setOnClickListener(mCallback200);
            this.mboundView5.setOnClickListener(mCallback201);
            this.mboundView6.setOnClickListener(mCallback202);
        }
        // Rows 1 and 2 get only their arrow resource. Their enabled state is not bound here.
        if ((dirtyFlags & 0x31L) != 0) {
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView1, zhIcon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView2, enIcon);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Rows 3 to 6 each take their own option's enable flag. A flag stays false when its
            // option or any link above it is null, which disables that row.
            ViewBindingAdapter2.bindEnabled(this.mboundView3, uiViewModelSupportLanguageSpEnable);
            ViewBindingAdapter2.bindEnabled(this.mboundView4, uiViewModelSupportLanguageRuEnable);
            ViewBindingAdapter2.bindEnabled(this.mboundView5, uiViewModelSupportLanguageArEnable);
            ViewBindingAdapter2.bindEnabled(this.mboundView6, uiViewModelSupportLanguageKzEnable);
        }
        // The icons of rows 3 to 6 are refreshed when the lock info, the options or either view
        // model changes.
        if ((dirtyFlags & 0x3bL) != 0) {
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView3, spIcon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView4, ruIcon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView5, arIcon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView6, kzIcon);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The sourceId values 1 to 6 match the ids given to the ClickCallback objects in the
        // constructor, so each case handles a single row.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                java.lang.String uiViewModelSupportLanguageArLabel = null;
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.LanguageOption uiViewModelSupportLanguageAr = null;
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.SupportLanguages uiViewModelSupportLanguageJavaLangObjectNull = null;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.LanguageClickEvent clickEvent = mClickEvent;
                // uiViewModel
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel uiViewModel = mUiViewModel;
                androidx.lifecycle.LiveData<com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.SupportLanguages> uiViewModelSupportLanguage = null;

                // Every link from the handler down to ar is checked at click time, and a null
                // anywhere makes the click do nothing. The label sent is the current one, which
                // can differ from the last bound icon state if a rebind is still pending.
                if ((clickEvent != null) && (uiViewModel != null)) {
                    // read uiViewModel.supportLanguage
                    uiViewModelSupportLanguage = uiViewModel.supportLanguage;
                    if (uiViewModelSupportLanguage != null) {
                        // read uiViewModel.supportLanguage.getValue()
                        uiViewModelSupportLanguageJavaLangObjectNull = uiViewModelSupportLanguage.getValue();
                        if (uiViewModelSupportLanguageJavaLangObjectNull != null) {
                            // read uiViewModel.supportLanguage.getValue().ar
                            uiViewModelSupportLanguageAr = uiViewModelSupportLanguageJavaLangObjectNull.ar;
                            if (uiViewModelSupportLanguageAr != null) {
                                // read uiViewModel.supportLanguage.getValue().ar.label
                                uiViewModelSupportLanguageArLabel = uiViewModelSupportLanguageAr.label;

                                clickEvent.onLanguageSelected(uiViewModelSupportLanguageArLabel);
                            }
                        }
                    }
                }
                break;
            }
            // The en row sends the fixed code "en". It needs only a handler, so it still responds
            // when uiViewModel is null.
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.LanguageClickEvent clickEvent = mClickEvent;

                if (clickEvent != null) {
                    clickEvent.onLanguageSelected("en");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                java.lang.String uiViewModelSupportLanguageKzLabel = null;
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.LanguageOption uiViewModelSupportLanguageKz = null;
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.SupportLanguages uiViewModelSupportLanguageJavaLangObjectNull = null;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.LanguageClickEvent clickEvent = mClickEvent;
                // uiViewModel
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel uiViewModel = mUiViewModel;
                androidx.lifecycle.LiveData<com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.SupportLanguages> uiViewModelSupportLanguage = null;

                // The kz row follows the same null chain as the ar row and sends kz.label.
                if ((clickEvent != null) && (uiViewModel != null)) {
                    // read uiViewModel.supportLanguage
                    uiViewModelSupportLanguage = uiViewModel.supportLanguage;
                    if (uiViewModelSupportLanguage != null) {
                        // read uiViewModel.supportLanguage.getValue()
                        uiViewModelSupportLanguageJavaLangObjectNull = uiViewModelSupportLanguage.getValue();
                        if (uiViewModelSupportLanguageJavaLangObjectNull != null) {
                            // read uiViewModel.supportLanguage.getValue().kz
                            uiViewModelSupportLanguageKz = uiViewModelSupportLanguageJavaLangObjectNull.kz;
                            if (uiViewModelSupportLanguageKz != null) {
                                // read uiViewModel.supportLanguage.getValue().kz.label
                                uiViewModelSupportLanguageKzLabel = uiViewModelSupportLanguageKz.label;

                                clickEvent.onLanguageSelected(uiViewModelSupportLanguageKzLabel);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                java.lang.String uiViewModelSupportLanguageSpLabel = null;
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.LanguageOption uiViewModelSupportLanguageSp = null;
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.SupportLanguages uiViewModelSupportLanguageJavaLangObjectNull = null;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.LanguageClickEvent clickEvent = mClickEvent;
                // uiViewModel
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel uiViewModel = mUiViewModel;
                androidx.lifecycle.LiveData<com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.SupportLanguages> uiViewModelSupportLanguage = null;

                // The sp row follows the same null chain and sends sp.label.
                if ((clickEvent != null) && (uiViewModel != null)) {
                    // read uiViewModel.supportLanguage
                    uiViewModelSupportLanguage = uiViewModel.supportLanguage;
                    if (uiViewModelSupportLanguage != null) {
                        // read uiViewModel.supportLanguage.getValue()
                        uiViewModelSupportLanguageJavaLangObjectNull = uiViewModelSupportLanguage.getValue();
                        if (uiViewModelSupportLanguageJavaLangObjectNull != null) {
                            // read uiViewModel.supportLanguage.getValue().sp
                            uiViewModelSupportLanguageSp = uiViewModelSupportLanguageJavaLangObjectNull.sp;
                            if (uiViewModelSupportLanguageSp != null) {
                                // read uiViewModel.supportLanguage.getValue().sp.label
                                uiViewModelSupportLanguageSpLabel = uiViewModelSupportLanguageSp.label;

                                clickEvent.onLanguageSelected(uiViewModelSupportLanguageSpLabel);
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                java.lang.String uiViewModelSupportLanguageRuLabel = null;
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.LanguageOption uiViewModelSupportLanguageRu = null;
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.SupportLanguages uiViewModelSupportLanguageJavaLangObjectNull = null;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.LanguageClickEvent clickEvent = mClickEvent;
                // uiViewModel
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel uiViewModel = mUiViewModel;
                androidx.lifecycle.LiveData<com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.DeviceLanguageSettingViewModel.SupportLanguages> uiViewModelSupportLanguage = null;

                // The ru row follows the same null chain and sends ru.label.
                if ((clickEvent != null) && (uiViewModel != null)) {
                    // read uiViewModel.supportLanguage
                    uiViewModelSupportLanguage = uiViewModel.supportLanguage;
                    if (uiViewModelSupportLanguage != null) {
                        // read uiViewModel.supportLanguage.getValue()
                        uiViewModelSupportLanguageJavaLangObjectNull = uiViewModelSupportLanguage.getValue();
                        if (uiViewModelSupportLanguageJavaLangObjectNull != null) {
                            // read uiViewModel.supportLanguage.getValue().ru
                            uiViewModelSupportLanguageRu = uiViewModelSupportLanguageJavaLangObjectNull.ru;
                            if (uiViewModelSupportLanguageRu != null) {
                                // read uiViewModel.supportLanguage.getValue().ru.label
                                uiViewModelSupportLanguageRuLabel = uiViewModelSupportLanguageRu.label;

                                clickEvent.onLanguageSelected(uiViewModelSupportLanguageRuLabel);
                            }
                        }
                    }
                }
                break;
            }
            // The zh row sends the fixed code "zh" and needs only a handler.
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.LanguageClickEvent clickEvent = mClickEvent;

                if (clickEvent != null) {
                    clickEvent.onLanguageSelected("zh");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.currentWiFiLockInfo
        0x2L: uiViewModel.supportLanguage
        0x4L: clickEvent
        0x8L: uiViewModel
        0x10L: viewModel
        0x20L: invalidate all
        0x40L / 0x80L: language equals "zh" false / true
        0x100L / 0x200L: language equals kz label false / true
        0x400L / 0x800L: language equals ar label false / true
        0x1000L / 0x2000L: language equals "en" false / true
        0x4000L / 0x8000L: language equals sp label false / true
        0x10000L / 0x20000L: language equals ru label false / true
    flag mapping end*/
}
