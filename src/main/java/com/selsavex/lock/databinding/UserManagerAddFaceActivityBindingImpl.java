/*
 * Binds the add-face screen's views to the eight LiveData fields of an AddFaceViewModel and routes
 * three click sources to an AddFaceActivity.ClickHandler. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits, re-reads only the fields whose bits are set, re-registers their observers and pushes the
 * values to the views. Clicks go through ClickCallback objects that call _internalCallbackOnClick
 * with a source id. That method reads mClickEvent at click time, so the handler can be set after
 * the listeners are attached.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.usermanager.AddFaceActivity;
import com.selsavex.lock.viewModel.usermanager.AddFaceViewModel;
import com.selsavex.lock.widget.LockSetVideoWidget;
import com.selsavex.lock.widget.TitleBarView;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class UserManagerAddFaceActivityBindingImpl extends UserManagerAddFaceActivityBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * There are no included layouts. The id table maps R.id.name to slot 10 of the bindings array,
   * so mapBindings puts the EditText where the superclass constructor expects it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * mboundView2 and mboundView5 are shown in opposite states of showAddView, and mboundView8 is
   * shown only when the add-face result unboxes to zero.
   */
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LockSetVideoWidget mboundView3;
  @NonNull
  private final RelativeLayout mboundView5;
  @NonNull
  private final LinearLayout mboundView8;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback17;
  /**
   * The numbers in the listener names differ from their source ids: mCallback15 carries id 1
   * (back), mCallback16 id 2 (entry) and mCallback17 id 3 (complete).
   */
  @Nullable
  private final View.OnClickListener mCallback15;
  @Nullable
  private final View.OnClickListener mCallback16;

  /**
   * Scans the inflated hierarchy into an 11-slot array and hands it to the private constructor.
   * Slots 0 to 9 hold the tagged views and slot 10 holds the name field.
   */
  public UserManagerAddFaceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private UserManagerAddFaceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 8 reserves one observer slot per view-model LiveData field, matching local field
    // ids 0 to 7 in onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 8
      , (Button) bindings[4]
      , (Button) bindings[9]
      , (ImageView) bindings[6]
      , (EditText) bindings[10]
      , (TitleBarView) bindings[1]
      , (TextView) bindings[7]
      );
    // The tags were only needed by mapBindings to find these views, so each is cleared once the
    // view is held in a field.
    this.btEntry.setTag(null);
    this.complete.setTag(null);
    this.ivResult.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LockSetVideoWidget) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.title.setTag(null);
    this.tvResult.setTag(null);
    // Stores this binding on the root view so that a later bind on the same root finds this
    // instance.
    setRootTag(root);
    // listeners
    mCallback17 = new ClickCallback(this, 3);
    mCallback15 = new ClickCallback(this, 1);
    mCallback16 = new ClickCallback(this, 2);
    // The field initializer set every bit, but invalidateAll overwrites that with just 0x400. The
    // first executeBindings therefore does a full refresh that also attaches the click listeners.
    invalidateAll();
  }

  /**
   * 0x400 is the full-refresh bit, and every view-model mask in executeBindings includes it.
   * Assigning instead of OR-ing drops any pending bits, but the full refresh covers them anyway.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  /**
   * Only reports pending work and does not flush it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts only the two ids the setters also pass to notifyPropertyChanged. Any other id returns
   * false so callers can tell the variable is not in this layout. A value of the wrong type throws
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (20 == variableId) {
      setClickEvent((AddFaceActivity.ClickHandler) variable);
    }
    else if (78 == variableId) {
      setViewModel((AddFaceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x100 is in no mask that executeBindings tests, so a handler change updates no view.
   * Clicks still reach the new handler because mClickEvent is read when the click happens.
   */
  @Override
  public void setClickEvent(@Nullable AddFaceActivity.ClickHandler ClickEvent) {
    this.mClickEvent = ClickEvent;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  /**
   * Bit 0x200 is in every per-field mask, so a new view model makes executeBindings re-read and
   * re-register all eight LiveData fields.
   */
  @Override
  public void setViewModel(@Nullable AddFaceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  /**
   * Called when an observed LiveData changes, with localFieldId being the slot given to
   * updateLiveDataRegistration. Slots 0 to 7 map to dirty bits 0x1 to 0x80, and the return value
   * says whether a rebind is needed. An unknown slot returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleText((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelAddFaceResult((MutableLiveData<Byte>) object, fieldId);
      case 2 :
        return onChangeViewModelResultText((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelMediaType((MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelMediaUrl((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelResultId((MutableLiveData<Integer>) object, fieldId);
      case 6 :
        return onChangeViewModelShowAddView((MutableLiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeViewModelEntryText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, meaning the whole LiveData value changed, marks the field dirty; other ids
   * return false. The seven handlers below follow the same pattern.
   */
  private boolean onChangeViewModelTitleText(MutableLiveData<String> ViewModelTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAddFaceResult(MutableLiveData<Byte> ViewModelAddFaceResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResultText(MutableLiveData<String> ViewModelResultText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMediaType(MutableLiveData<Integer> ViewModelMediaType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMediaUrl(MutableLiveData<String> ViewModelMediaUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResultId(MutableLiveData<Integer> ViewModelResultId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowAddView(MutableLiveData<Boolean> ViewModelShowAddView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEntryText(MutableLiveData<String> ViewModelEntryText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copying and clearing the dirty bits under the lock means a change that arrives during this
   * pass sets fresh bits and schedules another pass, so it is not lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so a concurrent setViewModel cannot swap the model partway through. A
    // null model gives null LiveData, so each value falls back to its default.
    AddFaceViewModel viewModel = mViewModel;
    boolean viewModelAddFaceResultIsZero = false;
    String completeText = null;
    String viewModelTitleTextGetValue = null;
    String viewModelResultTextGetValue = null;
    int viewModelMediaTypeSafeUnboxViewModelMediaTypeGetValue = 0;
    String viewModelMediaUrlValue = null;
    Integer viewModelResultIdValue = null;
    boolean viewModelShowAddViewGetValue = false;
    boolean viewModelShowAddViewGetValueInverted = false;
    String viewModelEntryTextGetValue = null;

    // 0x6ff is every bit except 0x100, so any change other than a handler-only change enters here.
    // Each inner mask combines one field bit with 0x200 and 0x400. Example: if only resultText
    // changed, the bits are 0x4, so only the 0x604 block runs.
    if ((dirtyFlags & 0x6ffL) != 0) {
      if ((dirtyFlags & 0x601L) != 0) {
        LiveData<String> viewModelTitleText = null;
        if (viewModel != null) {
          viewModelTitleText = viewModel.titleText;
        }
        // Registering again on each pass moves the observer to the new LiveData when the view
        // model changed, and drops it when the field is null.
        updateLiveDataRegistration(0, viewModelTitleText);

        if (viewModelTitleText != null) {
          viewModelTitleTextGetValue = viewModelTitleText.getValue();
        }
      }
      if ((dirtyFlags & 0x602L) != 0) {
        LiveData<Byte> viewModelAddFaceResult = null;
        if (viewModel != null) {
          viewModelAddFaceResult = viewModel.addFaceResult;
        }
        updateLiveDataRegistration(1, viewModelAddFaceResult);

        // a result of zero shows the "complete" button text, any other the "add again" text
        viewModelAddFaceResultIsZero = ViewDataBinding.safeUnbox(
            viewModelAddFaceResult != null ? viewModelAddFaceResult.getValue() : null) == 0;
        // Bits 0x1000 and 0x800 only record which branch was taken; no later check reads them.
        if (viewModelAddFaceResultIsZero) {
              dirtyFlags |= 0x1000L;
        }
        else {
              dirtyFlags |= 0x800L;
        }

        // Example: a null or 0 result unboxes to 0, which gives the complete text and shows
        // mboundView8. A result of 3 gives the add-again text and hides mboundView8.
        completeText = complete.getResources().getString(viewModelAddFaceResultIsZero ? R.string.complete : R.string.add_again);
      }
      if ((dirtyFlags & 0x604L) != 0) {
        LiveData<String> viewModelResultText = null;
        if (viewModel != null) {
          viewModelResultText = viewModel.resultText;
        }
        updateLiveDataRegistration(2, viewModelResultText);

        if (viewModelResultText != null) {
          viewModelResultTextGetValue = viewModelResultText.getValue();
        }
      }
      if ((dirtyFlags & 0x608L) != 0) {
        LiveData<Integer> viewModelMediaType = null;
        if (viewModel != null) {
          viewModelMediaType = viewModel.mediaType;
        }
        updateLiveDataRegistration(3, viewModelMediaType);

        // safeUnbox turns a null media type into 0, so the widget setter always receives a
        // primitive int.
        viewModelMediaTypeSafeUnboxViewModelMediaTypeGetValue = ViewDataBinding.safeUnbox(
            viewModelMediaType != null ? viewModelMediaType.getValue() : null);
      }
      if ((dirtyFlags & 0x610L) != 0) {
        LiveData<String> viewModelMediaUrl = null;
        if (viewModel != null) {
          viewModelMediaUrl = viewModel.mediaUrl;
        }
        updateLiveDataRegistration(4, viewModelMediaUrl);

        if (viewModelMediaUrl != null) {
          viewModelMediaUrlValue = viewModelMediaUrl.getValue();
        }
      }
      if ((dirtyFlags & 0x620L) != 0) {
        LiveData<Integer> viewModelResultId = null;
        if (viewModel != null) {
          viewModelResultId = viewModel.resultId;
        }
        updateLiveDataRegistration(5, viewModelResultId);

        if (viewModelResultId != null) {
          viewModelResultIdValue = viewModelResultId.getValue();
        }
      }
      if ((dirtyFlags & 0x640L) != 0) {
        LiveData<Boolean> viewModelShowAddView = null;
        if (viewModel != null) {
          viewModelShowAddView = viewModel.showAddView;
        }
        updateLiveDataRegistration(6, viewModelShowAddView);

        viewModelShowAddViewGetValue = ViewDataBinding.safeUnbox(
            viewModelShowAddView != null ? viewModelShowAddView.getValue() : null);
        // Inverting once makes btEntry and mboundView2 visible exactly when mboundView5 is hidden.
        // A null value counts as false, which shows only mboundView5.
        viewModelShowAddViewGetValueInverted = !viewModelShowAddViewGetValue;
      }
      if ((dirtyFlags & 0x680L) != 0) {
        LiveData<String> viewModelEntryText = null;
        if (viewModel != null) {
          viewModelEntryText = viewModel.entryText;
        }
        updateLiveDataRegistration(7, viewModelEntryText);

        if (viewModelEntryText != null) {
          viewModelEntryTextGetValue = viewModelEntryText.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x640L) != 0) {
        ViewBindingAdapter2.setVisible(this.btEntry, viewModelShowAddViewGetValue);
        ViewBindingAdapter2.setVisible(this.mboundView2, viewModelShowAddViewGetValue);
        ViewBindingAdapter2.setVisible(this.mboundView5, viewModelShowAddViewGetValueInverted);
    }
    // The listeners are fixed objects, so they are attached only on a full refresh; changing the
    // handler needs no rewiring.
    if ((dirtyFlags & 0x400L) != 0) {
        this.btEntry.setOnClickListener(mCallback16);
        this.complete.setOnClickListener(mCallback17);
        TitleBarBindingAdapter.setBackClickListener(this.title, mCallback15);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        TextViewBindingAdapter.setText(this.btEntry, viewModelEntryTextGetValue);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        TextViewBindingAdapter.setText(this.complete, completeText);
        ViewBindingAdapter2.setVisible(this.mboundView8, viewModelAddFaceResultIsZero);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        // The result id stays a boxed Integer and reaches the adapter as null when the LiveData is
        // null or holds no value.
        ImageBindingAdapter.setImageResource(this.ivResult, viewModelResultIdValue, 0, 0, 0, 0);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        // Media type and URL are pushed under separate bits, so a URL change does not set the
        // media type again.
        this.mboundView3.setMediaType(viewModelMediaTypeSafeUnboxViewModelMediaTypeGetValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {
        this.mboundView3.setUrl(viewModelMediaUrlValue);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        this.title.setTitleText(viewModelTitleTextGetValue);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        TextViewBindingAdapter.setText(this.tvResult, viewModelResultTextGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is the id each ClickCallback received in the constructor. A click that arrives
    // while no handler is set does nothing.
    switch (sourceId) {
      case 1: {
        AddFaceActivity.ClickHandler clickEvent = mClickEvent;
        if (clickEvent != null) {
          clickEvent.handleBack();
        }
        break;
      }
      case 2: {
        AddFaceActivity.ClickHandler clickEvent = mClickEvent;
        if (clickEvent != null) {
          clickEvent.onEntryClick();
        }
        break;
      }
      case 3: {
        AddFaceActivity.ClickHandler clickEvent = mClickEvent;
        if (clickEvent != null) {
          clickEvent.onCompleteClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
