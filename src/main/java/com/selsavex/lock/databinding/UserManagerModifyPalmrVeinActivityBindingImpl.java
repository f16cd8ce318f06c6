/*
 * Drives the views of layout user_manager_modify_palmr_vein_activity from a
 * ModifyPalmrVeinViewModel and a PalmrVeinClickEvent. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, then updates only the views whose inputs changed. The view model's palmarVeinData and
 * title LiveData take observer slots 0 and 1 and are re-registered whenever the view model or
 * their own bit is dirty. Clicks on the delete button, nickname row and add button all reach one
 * callback method keyed by source id, which reads the click event at click time.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;
import unnamed.TitleBarBindingAdapter;

public class UserManagerModifyPalmrVeinActivityBindingImpl extends UserManagerModifyPalmrVeinActivityBinding implements ClickCallback.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only tv_userName is located by id, at index 7 of the eight-slot bindings array; the other
    // views are reached through their binding tags, which the constructor clears afterwards.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_userName, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.RelativeLayout nickNameLayout;
  @NonNull
  private final android.widget.TextView nickNameText;
  @NonNull
  private final android.widget.TextView createTimeText;
  @NonNull
  private final android.widget.Button addButton;
  @Nullable
  private final android.view.View.OnClickListener mAddCallback;
  @Nullable
  private final android.view.View.OnClickListener mNicknameCallback;
  @Nullable
  private final android.view.View.OnClickListener mDeleteCallback;
  // listeners
  private BackClickListener mBackClickListener;

  public UserManagerModifyPalmrVeinActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 8 views, which the private constructor unpacks by fixed index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private UserManagerModifyPalmrVeinActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData observer slots, matching localFieldId 0 and 1 in onFieldChange;
    // indexes 6, 1 and 7 supply delete, title and tvUserName.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[6]
        , (com.selsavex.lock.widget.TitleBarView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.delete.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nickNameLayout = (android.widget.RelativeLayout) bindings[2];
    this.nickNameLayout.setTag(null);
    this.nickNameText = (android.widget.TextView) bindings[3];
    this.nickNameText.setTag(null);
    this.createTimeText = (android.widget.TextView) bindings[4];
    this.createTimeText.setTag(null);
    this.addButton = (android.widget.Button) bindings[5];
    this.addButton.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root view so that a later lookup on the same view finds it.
    setRootTag(root);
    // listeners
    mDeleteCallback = new ClickCallback(this, 3);
    mNicknameCallback = new ClickCallback(this, 1);
    mAddCallback = new ClickCallback(this, 2);
    // This runs after the field initializer set mDirtyFlags to all ones and leaves only bit 0x10.
    // Every mask in executeBindings includes that bit, so the first pass binds everything,
    // including the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x10 alone already triggers every branch in
        // executeBindings.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a setter or LiveData change has not yet been applied by
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 and 78 are the same ids the two setters pass to notifyPropertyChanged. Any other id
    // returns false, and a value of the wrong type makes the cast throw ClassCastException.
    if (20 == variableId) {
      setClickEvent((com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPalmrVeinActivity.PalmrVeinClickEvent) variable);
    }
    else if (78 == variableId) {
      setViewModel((com.selsavex.lock.viewModel.usermanager.ModifyPalmrVeinViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPalmrVeinActivity.PalmrVeinClickEvent ClickEvent) {
    this.mClickEvent = ClickEvent;
    synchronized(this) {
      // Bit 0x4 falls only in mask 0x14, so just the back listener is rebuilt. The three click
      // callbacks need no rebind because they read mClickEvent when clicked.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.ModifyPalmrVeinViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model re-reads and re-registers both
      // LiveData fields and refreshes every view fed by them.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for palmarVeinData and 1 for
    // title. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPalmarVeinData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.PalmarVeinList>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPalmarVeinData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.PalmarVeinList> ViewModelPalmarVeinData, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the data bit 0x1; other ids return false and leave the flags
      // untouched.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a change that arrives while views are being
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPalmarVeinDataNickName = null;
    java.lang.String viewModelTitle = null;
    long viewModelPalmarVeinDataCreateTime = 0;
    android.view.View.OnClickListener clickEventJavaLangObjectNullBackClickListener = null;
    com.selsavex.lock.viewModel.usermanager.ModifyPalmrVeinViewModel viewModel = mViewModel;
    boolean viewModelPalmarVeinDataIntNumJavaLangObjectNull = false;
    boolean viewModelPalmarVeinDataIntNum0 = false;
    androidx.lifecycle.LiveData<com.selsavex.lock.bean.UserManagerBean.PalmarVeinList> viewModelPalmarVeinData = null;
    com.selsavex.lock.bean.UserManagerBean.PalmarVeinList viewModelPalmarVeinDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle1 = null;
    com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPalmrVeinActivity.PalmrVeinClickEvent clickEvent = mClickEvent;
    int viewModelPalmarVeinDataIntNum = 0;

    // 0x1b is the union of 0x19 and 0x1a and only gates the two LiveData reads below.
    if ((dirtyFlags & 0x1bL) != 0) {


        // 0x19 combines palmarVeinData (0x1), viewModel (0x8) and the full-rebind bit (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.palmarVeinData
                    viewModelPalmarVeinData = viewModel.palmarVeinData;
                }
                // Registers whatever LiveData is current, null included when there is no view
                // model, so slot 0 follows the view model now in use.
                updateLiveDataRegistration(0, viewModelPalmarVeinData);


                if (viewModelPalmarVeinData != null) {
                    // read viewModel.palmarVeinData.getValue()
                    viewModelPalmarVeinDataGetValue = viewModelPalmarVeinData.getValue();
                }

                // Without a value, nickName stays null and num and createTime stay 0, which shows
                // the add button and hides delete. For example, num 2 makes delete visible and add
                // hidden, and num 0 does the reverse.
                if (viewModelPalmarVeinDataGetValue != null) {
                    // read viewModel.palmarVeinData.getValue().nickName
                    viewModelPalmarVeinDataNickName = viewModelPalmarVeinDataGetValue.getNickName();
                    // read viewModel.palmarVeinData.getValue().num
                    viewModelPalmarVeinDataIntNum = viewModelPalmarVeinDataGetValue.getNum();
                    // read viewModel.palmarVeinData.getValue().createTime
                    viewModelPalmarVeinDataCreateTime = viewModelPalmarVeinDataGetValue.getCreateTime();
                }


                // read viewModel.palmarVeinData.getValue().num != 0
                viewModelPalmarVeinDataIntNum0 = (viewModelPalmarVeinDataIntNum) != (0);
                // read viewModel.palmarVeinData.getValue().num == 0
                viewModelPalmarVeinDataIntNumJavaLangObjectNull = (viewModelPalmarVeinDataIntNum) == (0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.title;
                }
                // Slot 1 follows viewModel.title the same way; a null LiveData or value leaves
                // viewModelTitle null.
                updateLiveDataRegistration(1, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title.getValue()
                    viewModelTitle = viewModelTitle1.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // A single BackClickListener is created lazily and reused. Without a click event, the
        // local stays null and the title bar receives a null back listener.
        if (clickEvent != null) {
            // read clickEvent::back
            clickEventJavaLangObjectNullBackClickListener = (((mBackClickListener == null) ? (mBackClickListener = new BackClickListener()) : mBackClickListener).setValue(clickEvent));
        }
    }
    // Uses the same mask as the data reads, so these four views change only when the values above
    // were just read.
    if ((dirtyFlags & 0x19L) != 0) {

        ViewBindingAdapter2.setVisible(this.delete, viewModelPalmarVeinDataIntNum0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, viewModelPalmarVeinDataNickName);
        TitleBarBindingAdapter.setTime(this.createTimeText, viewModelPalmarVeinDataCreateTime);
        ViewBindingAdapter2.setVisible(this.addButton, viewModelPalmarVeinDataIntNumJavaLangObjectNull);
    }
    // Only bit 0x10 reaches here, and only invalidateAll sets it; the callbacks are fixed objects,
    // so rebinding them at other times would change nothing.
    if ((dirtyFlags & 0x10L) != 0) {

            this.delete.setOnClickListener(mDeleteCallback);
            this.nickNameLayout.setOnClickListener(mNicknameCallback);
            this.addButton.setOnClickListener(mAddCallback);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        TitleBarBindingAdapter.setBackListener(this.title, (android.view.View.OnClickListener) clickEventJavaLangObjectNullBackClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.title.setTitleText(viewModelTitle);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickEvent != null
    boolean clickEventJavaLangObjectNull = false;
    // clickEvent
    com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPalmrVeinActivity.PalmrVeinClickEvent clickEvent = mClickEvent;



    // Every case tests the click event captured on entry, not the field, so a later
    // setClickEvent(null) cannot null it mid-call. An unknown sourceId does nothing.
    switch(sourceId) {
      case 3: {
        // clickEvent != null
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {
          clickEvent.delete();
        }
        break;
      }
      case 1: {
        // clickEvent != null
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {
          clickEvent.editNickname();
        }
        break;
      }
      case 2: {
        // clickEvent != null
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {
          clickEvent.openAddPalmarVein();
        }
        break;
      }
    }
  }
  // Listener Stub Implementations
  public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Updated in place by setValue on each rebind, so the title keeps receiving the same
         * listener object.
         */
        private com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPalmrVeinActivity.PalmrVeinClickEvent value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }

        public BackClickListener setValue(com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPalmrVeinActivity.PalmrVeinClickEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller pass the result straight to the
            // title bar as "no back listener".
            return this.value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.palmarVeinData
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
