/*
 * Fills one operation-record row from its record and the view model. Date and time text come from
 * formatDate and formatTime applied to the record's time. The title comes from
 * formatOperationTitle, and the dot is a red or blue circle picked by isAlertColor. The date's
 * visibility follows the record's showDate. Setters only set dirty bits and request a rebind;
 * executeBindings snapshots and clears the bits under a lock and then writes the views. The bits
 * are 0x1 for the item, 0x2 for the view model and 0x4 for a full refresh. Nothing is observed, so
 * changes to a record's fields after setItem show only after setItem or invalidateAll runs again.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ViewBindingAdapter2;

public class LockRecordOperationItemBindingImpl extends LockRecordOperationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LockRecordOperationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views of the row layout into an array. Neither
        // includes nor id-only views exist, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LockRecordOperationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root constraint layout, 1 is date, 2 is dot, 3 is title and 4 is time.
        // The title and time indices are not in constructor order, which matters if the layout's
        // tags change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.date.setTag(null);
        this.dot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag and storing this binding on the root lets bind on the same row view
        // return this binding. invalidateAll then schedules the first full pass.
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x4. That bit matches both the 0x7 and 0x5 masks, so
                // every view is written on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the row still shows values older than the current item or view
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 41 goes to setItem and id 78 goes to setViewModel. Other ids return false. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (41 == variableId) {
            setItem((com.selsavex.lock.bean.OperationRecordBean) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.record.LockRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selsavex.lock.bean.OperationRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a record set during a
            // pass is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.record.LockRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A view model change alone (0x2) matches 0x7 but not 0x5, so the texts and dot are
            // rewritten but the date's visibility is not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observed fields, so no callback ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so each set bit is acted on by exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.bean.OperationRecordBean item = mItem;
        java.lang.String viewModelFormatTimeItemTime = null;
        boolean viewModelIsAlertColorItem = false;
        android.graphics.drawable.Drawable dotAndroidDrawableDotViewDotGetContextViewModelIsAlertColorItemDrawableCircleRed1DrawableCircleBlue1 = null;
        com.selsavex.lock.viewModel.record.LockRecordViewModel viewModel = mViewModel;
        java.lang.String viewModelFormatOperationTitleItem = null;
        java.lang.String viewModelFormatDateItemTime = null;
        boolean itemShowDate = false;
        long itemTime = 0;

        // 0x7 covers the item, the view model and a full refresh, so any pending change recomputes
        // the texts and the dot.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }


                // With a null view model, the alert flag stays false and the three texts stay
                // null. The dot then gets the blue circle and each text view is set to null.
                // isAlertColor and formatOperationTitle receive the item even when it is null. The
                // drawable is resolved with AppCompatResources from the dot's own context.
                if (viewModel != null) {
                    // read viewModel.isAlertColor(item)
                    viewModelIsAlertColorItem = viewModel.isAlertColor(item);
                    // read viewModel.formatOperationTitle(item)
                    viewModelFormatOperationTitleItem = viewModel.formatOperationTitle(item);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsAlertColorItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // itemTime stays 0 when the item is null, so formatTime and formatDate then
                // receive 0 rather than being skipped.
                if (viewModel != null) {
                    // read viewModel.formatTime(item.time)
                    viewModelFormatTimeItemTime = viewModel.formatTime(itemTime);
                    // read viewModel.formatDate(item.time)
                    viewModelFormatDateItemTime = viewModel.formatDate(itemTime);
                }


                // read (viewModel.isAlertColor(item)) ? (@drawable/circle_red_fd4949) : (@drawable/circle_blue_4e95ff)
                dotAndroidDrawableDotViewDotGetContextViewModelIsAlertColorItemDrawableCircleRed1DrawableCircleBlue1 = ((viewModelIsAlertColorItem) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(dot.getContext(), R.drawable.circle_red_fd4949)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(dot.getContext(), R.drawable.circle_blue_4e95ff)));
            // showDate is read only for an item change or a full refresh (0x1 or 0x4). A null item
            // leaves it false.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.showDate
                    itemShowDate = item.isShowDate();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setItem with a record whose showDate is true sets 0x1, and 0x1 & 0x5 is 1,
            // so setVisible receives true for the date view.
            ViewBindingAdapter2.setVisible(this.date, itemShowDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four writes happen together, so the date, dot, time and title always come from
            // the same item and view model snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelFormatDateItemTime);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dot, dotAndroidDrawableDotViewDotGetContextViewModelIsAlertColorItemDrawableCircleRed1DrawableCircleBlue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelFormatTimeItemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelFormatOperationTitleItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isAlertColor(item) is false
        flag 4 (0x10L): viewModel.isAlertColor(item) is true
    flag mapping end*/
}
