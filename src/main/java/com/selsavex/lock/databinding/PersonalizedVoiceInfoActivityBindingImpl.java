/*
 * Binds fourteen views to a view model that holds three LiveData values, plus a click handler
 * object. The three values are a voice bean with a title and content, a voice-spec bean with
 * change text and a file list, and a Boolean that picks the default file. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * a snapshot of those bits, reads the model, and pushes text, drawables, colours and visibility
 * into the views. Five click listeners are built once in the constructor and attached on a full
 * pass, and each click forwards to the handler read at the moment of the click.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

public class PersonalizedVoiceInfoActivityBindingImpl extends PersonalizedVoiceInfoActivityBinding implements ClickCallback.Listener {

    /**
     * Both tables are null, so mapBindings works with no included layouts and no extra id-only
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x1 is the voice data LiveData, 0x2 the voice-spec LiveData, 0x4
     * the default-file LiveData, 0x8 the click handler, 0x10 the view model and 0x20 a full
     * invalidation. The start value of -1 reads as all dirty until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views are taken from the binding array by index, and the number in each field name is that
     * index, from 0 to 13.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Built once in the constructor. The number each ClickCallback receives matches a case in
     * _internalCallbackOnClick; for example, mCallback95 carries 1, which leads to
     * playDefaultVoice.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PersonalizedVoiceInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 14 slots, indices 0 to 13,
        // which the private constructor then casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PersonalizedVoiceInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the localFieldId values 0 to 2
        // that onFieldChange handles.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured, so the binding tag strings are not
        // left on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // listeners
        this.mCallback99 = new ClickCallback(this, 5);
        this.mCallback96 = new ClickCallback(this, 2);
        this.mCallback98 = new ClickCallback(this, 4);
        this.mCallback97 = new ClickCallback(this, 3);
        this.mCallback95 = new ClickCallback(this, 1);
        // Sets the 0x20 bit, which is the bit executeBindings tests before attaching the click
        // listeners, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen. Any
        // nonzero bit, including one from a LiveData change, means a pass is still due.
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
            // Assigns rather than ORs, because 0x20 is in every mask executeBindings tests. This
            // one bit forces every section to recompute; for example, 0x20 & 0x31 is nonzero.
            mDirtyFlags = 0x20L;
        }
        // requestRebind runs outside the lock, and the pass it schedules reads mDirtyFlags again
        // under the lock.
        requestRebind();
    }

    private boolean onChangeViewModelPersonalizedVoiceData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.PersonalizedVoiceBean> ViewModelPersonalizedVoiceData, int fieldId) {
        // fieldId 0 is the whole-value change for this LiveData; returning true tells the caller a
        // rebind is needed, while any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the voice-spec LiveData, setting bit 0x2, which executeBindings tests
     * through mask 0x32.
     */
    private boolean onChangeViewModelVoiceSpecBean(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.VoiceSpecBean> ViewModelVoiceSpecBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the default-file flag, setting bit 0x4, which executeBindings tests through
     * mask 0x34.
     */
    private boolean onChangeViewModelSelectDefaultFile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectDefaultFile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 78 are the same ids the two setters pass to notifyPropertyChanged. An unknown id
        // returns false and leaves all state untouched, while a value of the wrong type for a
        // known id fails the cast.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.PersonalizedVoiceInfoActivity.ClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.PersonalizedVoiceInfoActivity.PersonalizedVoiceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.PersonalizedVoiceInfoActivity.ClickEvent ClickEvent) {
        // Bit 0x8 is in none of the masks executeBindings tests, so a new handler needs no view
        // update; clicks read mClickEvent when they happen.
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.PersonalizedVoiceInfoActivity.PersonalizedVoiceInfoViewModel ViewModel) {
        // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model recomputes all three
        // model-driven sections and re-points each LiveData registration.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the voice data, 1 the
        // voice spec and 2 the default-file flag. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonalizedVoiceData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.PersonalizedVoiceBean>) object, fieldId);
            case 1 :
                return onChangeViewModelVoiceSpecBean((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.VoiceSpecBean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectDefaultFile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        com.selsavex.lock.ui.device.wifilock.setting.PersonalizedVoiceInfoActivity.PersonalizedVoiceInfoViewModel viewModel = mViewModel;
        // Each computed value starts at null, 0 or false, and a view receives that default when
        // the model or a LiveData value is missing.
        java.lang.String viewModelPersonalizedVoiceDataGetValueTitle = null;
        java.lang.String androidxDatabindingEmptyDataSourceAndroidResourcesGetStringRDoorLockBroadcastViewModelPersonalizedVoiceDataGetValueContent = null;
        int viewModelVoiceSpecBeanGetValueDefineFileSize = 0;
        boolean viewModelVoiceSpecBeanGetValueDefineFileSize1 = false;
        com.selsavex.lock.bean.VoiceSpecBean viewModelVoiceSpecBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.PersonalizedVoiceBean> viewModelPersonalizedVoiceData = null;
        com.selsavex.lock.bean.PersonalizedVoiceBean viewModelPersonalizedVoiceDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectDefaultFileGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectDefaultFile = null;
        androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.VoiceSpecBean> viewModelVoiceSpecBean = null;
        java.lang.Boolean viewModelSelectDefaultFileGetValue = null;
        boolean viewModelSelectDefaultFileGetValue1 = false;
        java.lang.String viewModelPersonalizedVoiceDataGetValueContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectDefaultFileGetValue1 = false;
        java.lang.String viewModelVoiceSpecBeanGetValueChangeContent = null;
        java.lang.String javaLangStringFormatAndroidxDatabindingEmptyDataSourceAndroidResourcesGetStringRVoiceReplaceTipsTweViewModelVoiceSpecBeanGetValueChangeContent = null;
        android.graphics.drawable.Drawable viewModelSelectDefaultFileBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectDefaultFileGetValueIconSelectOkIconSelectDefault = null;
        java.util.List<com.selsavex.lock.bean.VoiceSpecBean.DefineFile> viewModelVoiceSpecBeanGetValueDefineFile = null;
        android.graphics.drawable.Drawable viewModelVoiceSpecBeanGetValueDefineFileSize1AndroidxAppcompatContentResCompatGetDrawableMboundView8GetContextBgButtonLineFf792aAndroidxAppcompatContentResCompatGetDrawableMboundView8GetContextBgButtonLine999999 = null;
        int viewModelVoiceSpecBeanGetValueDefineFileSize1MboundView8GetResourcesGetColorCff792aMboundView8GetResourcesGetColor999 = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResCompatGetDrawableMboundView7GetContextIconSelectDefaultAndroidxAppcompatContentResCompatGetDrawableMboundView7GetContextIconSelectOk = null;

        // 0x37 is the union of the three section masks 0x31, 0x32 and 0x34, so a pass triggered
        // only by 0x8 computes nothing here.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs when the voice data changed, the view model changed or everything was
            // invalidated (bits 0x1, 0x10, 0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.personalizedVoiceData
                    viewModelPersonalizedVoiceData = viewModel.personalizedVoiceData;
                }
                // Registration runs even when the LiveData is null, so slot 0 follows whatever the
                // current model holds. A later change comes back through onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelPersonalizedVoiceData);


                if (viewModelPersonalizedVoiceData != null) {
                    // read viewModel.personalizedVoiceData.getValue()
                    viewModelPersonalizedVoiceDataGetValue = viewModelPersonalizedVoiceData.getValue();
                }


                // Title and content stay null when the LiveData or its value is null.
                if (viewModelPersonalizedVoiceDataGetValue != null) {
                    // read viewModel.personalizedVoiceData.getValue().title
                    viewModelPersonalizedVoiceDataGetValueTitle = viewModelPersonalizedVoiceDataGetValue.getTitle();
                    // read viewModel.personalizedVoiceData.getValue().content
                    viewModelPersonalizedVoiceDataGetValueContent = viewModelPersonalizedVoiceDataGetValue.getContent();
                }


                // Uses the resources of mboundView6, the view that shows the result, and puts the
                // door_lock_broadcast string before the content.
                androidxDatabindingEmptyDataSourceAndroidResourcesGetStringRDoorLockBroadcastViewModelPersonalizedVoiceDataGetValueContent = mboundView6.getResources().getString(R.string.door_lock_broadcast) + viewModelPersonalizedVoiceDataGetValueContent;
            }

            // Runs when the voice spec changed, the view model changed or everything was
            // invalidated (bits 0x2, 0x10, 0x20).
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.voiceSpecBean
                        viewModelVoiceSpecBean = viewModel.voiceSpecBean;
                    }
                    // Slot 1 registration, with the same re-pointing as slot 0.
                    updateLiveDataRegistration(1, viewModelVoiceSpecBean);


                    if (viewModelVoiceSpecBean != null) {
                        // read viewModel.voiceSpecBean.getValue()
                        viewModelVoiceSpecBeanGetValue = viewModelVoiceSpecBean.getValue();
                    }


                    // Both values stay null when voiceSpecBean or its value is null, which makes
                    // the list size below count as 0.
                    if (viewModelVoiceSpecBeanGetValue != null) {
                        // read viewModel.voiceSpecBean.getValue().changeContent
                        viewModelVoiceSpecBeanGetValueChangeContent = viewModelVoiceSpecBeanGetValue.getChangeContent();
                        // read viewModel.voiceSpecBean.getValue().defineFile
                        viewModelVoiceSpecBeanGetValueDefineFile = viewModelVoiceSpecBeanGetValue.getDefineFile();
                    }


                    // The change text is inserted into the voice_replace_tips_twe format string,
                    // read from the resources of mboundView12, the view that displays it.
                    javaLangStringFormatAndroidxDatabindingEmptyDataSourceAndroidResourcesGetStringRVoiceReplaceTipsTweViewModelVoiceSpecBeanGetValueChangeContent = java.lang.String.format(mboundView12.getResources().getString(R.string.voice_replace_tips_twe), viewModelVoiceSpecBeanGetValueChangeContent);


                    // read (viewModelVoiceSpecBeanGetValueDefineFile)?(viewModelVoiceSpecBeanGetValueDefineFile.size()):(0)
                    viewModelVoiceSpecBeanGetValueDefineFileSize = ((viewModelVoiceSpecBeanGetValueDefineFile) != null) ? (viewModelVoiceSpecBeanGetValueDefineFile.size()) : (0);
                    // read (viewModelVoiceSpecBeanGetValueDefineFileSize) > (0)
                    viewModelVoiceSpecBeanGetValueDefineFileSize1 = (viewModelVoiceSpecBeanGetValueDefineFileSize) > (0);
                // The size test that decides how mboundView8 looks treats a null list as size 0,
                // so only a list with at least one file gives true.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelVoiceSpecBeanGetValueDefineFileSize1) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }


                    // Example: a defineFile list of 2 entries gives size 2 and true, so
                    // mboundView8 gets bg_button_line_ff792a and color cff792a. A null or empty
                    // list gives bg_button_line_999999 and color_999.
                    viewModelVoiceSpecBeanGetValueDefineFileSize1AndroidxAppcompatContentResCompatGetDrawableMboundView8GetContextBgButtonLineFf792aAndroidxAppcompatContentResCompatGetDrawableMboundView8GetContextBgButtonLine999999 = ((viewModelVoiceSpecBeanGetValueDefineFileSize1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_button_line_ff792a)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_button_line_999999)));
                    viewModelVoiceSpecBeanGetValueDefineFileSize1MboundView8GetResourcesGetColorCff792aMboundView8GetResourcesGetColor999 = ((viewModelVoiceSpecBeanGetValueDefineFileSize1) ? (getColorFromResource(mboundView8, R.color.cff792a)) : (getColorFromResource(mboundView8, R.color.color_999)));
            }

            // Runs when the default-file flag changed, the view model changed or everything was
            // invalidated (bits 0x4, 0x10, 0x20).
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selectDefaultFile
                        viewModelSelectDefaultFile = viewModel.selectDefaultFile;
                    }
                    // Slot 2 registration, with the same re-pointing as slot 0.
                    updateLiveDataRegistration(2, viewModelSelectDefaultFile);


                    // The value may be a null Boolean. safeUnbox below maps null to false, so an
                    // unset flag behaves exactly like false.
                    if (viewModelSelectDefaultFile != null) {
                        // read viewModel.selectDefaultFile.getValue()
                        viewModelSelectDefaultFileGetValue = viewModelSelectDefaultFile.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectDefaultFile.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectDefaultFileGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectDefaultFileGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectDefaultFileGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !viewModelSelectDefaultFileGetValue
                    viewModelSelectDefaultFileGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelSelectDefaultFileGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModelSelectDefaultFileGetValue)
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectDefaultFileGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectDefaultFileGetValue1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSelectDefaultFileGetValue1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // The two images show the flag from opposite sides. True puts icon_select_ok
                    // on mboundView7 and icon_select_default on mboundView11, and false does the
                    // reverse, so a null flag leaves icon_select_ok on mboundView11.
                    androidxAppcompatContentResCompatGetDrawableMboundView7GetContextIconSelectDefaultAndroidxAppcompatContentResCompatGetDrawableMboundView7GetContextIconSelectOk = ((viewModelSelectDefaultFileGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_select_ok)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_select_default)));
                    viewModelSelectDefaultFileBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectDefaultFileGetValueIconSelectOkIconSelectDefault = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectDefaultFileGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_select_ok)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_select_default)));
            }
        }

        // mboundView1 and mboundView5 both show the same title.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPersonalizedVoiceDataGetValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPersonalizedVoiceDataGetValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingEmptyDataSourceAndroidResourcesGetStringRDoorLockBroadcastViewModelPersonalizedVoiceDataGetValueContent);
        }
        // Listeners are attached only on a full invalidation and are never swapped afterwards,
        // because each one looks up the click handler at click time. mboundView2 plays and
        // mboundView4 selects the default voice, mboundView8 plays and mboundView10 selects the
        // defined voice, and mboundView13 records.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView10.setOnClickListener(mCallback98);
            this.mboundView13.setOnClickListener(mCallback99);
            this.mboundView2.setOnClickListener(mCallback95);
            this.mboundView4.setOnClickListener(mCallback96);
            this.mboundView8.setOnClickListener(mCallback97);
        }
        // mboundView3 is given the flag and mboundView9 its negation, so for any value exactly one
        // of the two receives true.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, androidxAppcompatContentResCompatGetDrawableMboundView7GetContextIconSelectDefaultAndroidxAppcompatContentResCompatGetDrawableMboundView7GetContextIconSelectOk);
            ViewBindingAdapter2.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectDefaultFileGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelSelectDefaultFileBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectDefaultFileGetValueIconSelectOkIconSelectDefault);
            ViewBindingAdapter2.setVisible(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectDefaultFileGetValue1);
        }
        // mboundView8's background and text colour change together, since both come from the same
        // size test.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, javaLangStringFormatAndroidxDatabindingEmptyDataSourceAndroidResourcesGetStringRVoiceReplaceTipsTweViewModelVoiceSpecBeanGetValueChangeContent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, viewModelVoiceSpecBeanGetValueDefineFileSize1AndroidxAppcompatContentResCompatGetDrawableMboundView8GetContextBgButtonLineFf792aAndroidxAppcompatContentResCompatGetDrawableMboundView8GetContextBgButtonLine999999);
            this.mboundView8.setTextColor(viewModelVoiceSpecBeanGetValueDefineFileSize1MboundView8GetResourcesGetColorCff792aMboundView8GetResourcesGetColor999);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selsavex.lock.ui.device.wifilock.setting.PersonalizedVoiceInfoActivity.ClickEvent clickEvent = mClickEvent;
        // The handler was copied into a local just above, so the null check and the call use the
        // same object. When no handler is set, any click is ignored.
        boolean clickEventJavaLangObjectNull = false;



        // sourceId is the number each ClickCallback was built with: 1 is playDefaultVoice, 2
        // selectDefaultVoice, 3 playDefineVoice, 4 selectDefineVoice and 5 recordVoice. Any other
        // id does nothing.
        switch(sourceId) {
            case 1: {


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.playDefaultVoice();
                }
                break;
            }
            case 2: {


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.selectDefaultVoice();
                }
                break;
            }
            case 3: {


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.playDefineVoice();
                }
                break;
            }
            case 4: {


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.selectDefineVoice();
                }
                break;
            }
            case 5: {


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.recordVoice();
                }
                break;
            }
        }
    }
}
