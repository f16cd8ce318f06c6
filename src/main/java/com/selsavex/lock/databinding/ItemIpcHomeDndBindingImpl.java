/*
 * Fills the DND time-option row from a TimeOption: its text goes into tvTime, and its isSelect
 * flag picks tvTime's text color and background. setItem stores the item, sets dirty bit 0x1,
 * notifies listeners and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock and, if either bit is set, reads the item and applies
 * the background, text and color. The constructor maps the root LinearLayout and tvTime, then
 * invalidates, so the first pass always runs.
 */
package com.selsavex.lock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.ipc.IPCTimeSetDialogFragment;

public class ItemIpcHomeDndBindingImpl extends ItemIpcHomeDndBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows this to 2 before any pass.
   */
  private long mDirtyFlags = -1;

  public ItemIpcHomeDndBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root LinearLayout and 1 is tvTime, which the superclass keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemIpcHomeDndBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, so earlier bits are replaced by the 0x2 full-refresh bit.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 41 is the binding id of the "item" variable
    if (41 == variableId) {
      setItem((IPCTimeSetDialogFragment.TimeOption) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable IPCTimeSetDialogFragment.TimeOption Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of the item property hear of the change before the view update is scheduled.
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing inside one lock lets a setItem made during this pass set 0x1 again
      // and schedule another pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemText = null;
    Drawable drawableTvTimeAndroidDrawableBgDndItemLightBlueTvTimeAndroidDrawableBgDndItemWhite = null;
    int tvTimeAndroidColorBlue_4e95ffTvTimeAndroidColorGray_999999 = 0;
    IPCTimeSetDialogFragment.TimeOption item = mItem;
    boolean itemIsSelect = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item, text stays null and itemIsSelect stays false, so the row gets no text,
      // gray text color and the white background.
      if (item != null) {
        // read item.text
        itemText = item.text;
        // read item.isSelect
        itemIsSelect = item.isSelect;
      }
      if((dirtyFlags & 0x3L) != 0) {
        // Example: if isSelect is true, the two choices after this block give blue_4e95ff text on
        // bg_dnd_item_light_blue; if false, gray_999999 on bg_dnd_item_white. Colors resolve
        // through tvTime's resources and drawables through AppCompatResources with tvTime's
        // context.
        if(itemIsSelect) {
          dirtyFlags |= 0x28L;
        }
        else {
          dirtyFlags |= 0x14L;
        }
      }


      // read item.isSelect ? @color/blue_4e95ff : @color/gray_999999
      tvTimeAndroidColorBlue_4e95ffTvTimeAndroidColorGray_999999 = itemIsSelect ? getColorFromResource(tvTime, R.color.blue_4e95ff) : getColorFromResource(tvTime, R.color.gray_999999);

      // read item.isSelect ? @drawable/bg_dnd_item_light_blue : @drawable/bg_dnd_item_white
      drawableTvTimeAndroidDrawableBgDndItemLightBlueTvTimeAndroidDrawableBgDndItemWhite = itemIsSelect ? AppCompatResources.getDrawable(tvTime.getContext(), R.drawable.bg_dnd_item_light_blue) : AppCompatResources.getDrawable(tvTime.getContext(), R.drawable.bg_dnd_item_white);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All three view writes run on every pass that reaches here, even when the values match what
      // the view already shows.
      ViewBindingAdapter.setBackground(this.tvTime, drawableTvTimeAndroidDrawableBgDndItemLightBlueTvTimeAndroidDrawableBgDndItemWhite);
      TextViewBindingAdapter.setText(this.tvTime, itemText);
      this.tvTime.setTextColor(tvTimeAndroidColorBlue_4e95ffTvTimeAndroidColorGray_999999);
    }
  }
}
