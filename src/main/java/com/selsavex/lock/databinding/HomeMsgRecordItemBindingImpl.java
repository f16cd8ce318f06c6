/*
 * Fills one record row from a MixLockRecordBean and a LockRecordViewModel. setItem and
 * setViewModel store their argument, set a dirty bit (0x1 for the item, 0x2 for the view model)
 * and request a rebind, while invalidateAll sets 0x8 to refresh everything. executeBindings takes
 * and clears those bits under the lock, then adds branch bits from 0x10 to 0x800 to record which
 * way each condition went, so some getters are called only when their result is used. All view
 * writes happen together at the end through the binding adapters.
 */
package com.selsavex.lock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.MixLockRecordBean;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;

import unnamed.ImageBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class HomeMsgRecordItemBindingImpl extends HomeMsgRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public HomeMsgRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views of root into an array of eleven slots, and the
        // private constructor picks each view by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeMsgRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the binding marker that mapBindings has already used;
        // setRootTag then stores this binding on the root so a later bind call finds it.
        this.date.setTag(null);
        this.dot.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.play.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.tvAbstract.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row is drawn even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks that executeBindings checks (0xb and 9), so a
                // full invalidate refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the 0x8 from the constructor
            // before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets code set variables by id: 41 goes to setItem and 78 to setViewModel. Any other id
        // returns false, and a value of the wrong type fails at the cast with ClassCastException.
        if (41 == variableId) {
            setItem((com.selsavex.lock.bean.MixLockRecordBean) variable);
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
    public void setItem(@Nullable com.selsavex.lock.bean.MixLockRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit and leaves the view model bit alone, so both can build up
            // before a single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.record.LockRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are copied and cleared under the lock, a setter that runs during this
        // pass sets fresh bits and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MixLockRecordBean item = mItem;
        LockRecordViewModel viewModel = mViewModel;
        java.lang.String viewModelFormatTvAbstractItemJavaLangString = null;
        boolean viewModelIsAlertColorItemBoolean = false;
        boolean viewModelRecordVideoExpiredItemBoolean = false;
        java.lang.String viewModelFormatTimeItemTimeLong = null;
        boolean itemIsAlarmTypeBoolean = false;
        boolean viewModelCanShowImageItemBoolean = false;
        int viewModelGetImageRotateItemInt = 0;
        java.lang.String itemThumbUrl = null;
        java.lang.String viewModelFormatMixRecordTitleItemJavaLangString = null;
        boolean itemShowDate = false;
        boolean viewModelPlayEnableItemBoolean = false;
        boolean viewModelShowItemVideoStateItemBoolean = false;
        java.lang.String viewModelFormatDateItemTimeLong = null;
        boolean itemIsVisitorTypeBoolean = false;
        long itemTime = 0;
        boolean hasAbstract = false;
        boolean showAlarmDot = false;
        Drawable dotDrawable = null;
        Drawable visitorOrDefaultDotDrawable = null;

        // 0xb is item, view model and full invalidate together, so every derived value below is
        // recomputed when any of them changes. The view model methods are still called with a null
        // item, which they receive as null.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.time
                itemTime = item.getTime();
                // read item.thumbUrl
                itemThumbUrl = item.getThumbUrl();
            }
            if (viewModel != null) {
                viewModelIsAlertColorItemBoolean = viewModel.isAlertColor(item);
                viewModelCanShowImageItemBoolean = viewModel.canShowImage(item);
                viewModelFormatMixRecordTitleItemJavaLangString = viewModel.formatMixRecordTitle(item);
                viewModelGetImageRotateItemInt = viewModel.getImageRotate(item);
                viewModelRecordVideoExpiredItemBoolean = viewModel.recordVideoExpired(item);
                viewModelPlayEnableItemBoolean = viewModel.playEnable(item);
                viewModelFormatTvAbstractItemJavaLangString = viewModel.formatTvAbstract(item);
            }
            // Branch bits: 0x800/0x400 record the alert colour, 0x20/0x10 expiry, 0x200/0x100 the
            // alarm dot and 0x80/0x40 the visitor type. Later checks test these bits so that only
            // the getters whose results are used get called.
            if (viewModelIsAlertColorItemBoolean) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            if (viewModelRecordVideoExpiredItemBoolean) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if (viewModel != null) {
                // read viewModel.formatTime(item.time)
                viewModelFormatTimeItemTimeLong = viewModel.formatTime(itemTime);
                // read viewModel.formatDate(item.time)
                viewModelFormatDateItemTimeLong = viewModel.formatDate(itemTime);
            }
            // the abstract is only shown when it has text
            hasAbstract = (viewModelFormatTvAbstractItemJavaLangString != null ? viewModelFormatTvAbstractItemJavaLangString.length() : 0) > 0;
            // Mask 9 is item plus full invalidate, so isShowDate is read only when the item
            // changed. The date visibility write further down uses the same mask.
            if ((dirtyFlags & 9L) != 0 && item != null) {
                // read item.isShowDate()
                itemShowDate = item.isShowDate();
            }
        }
        // isAlarmType is read only when the alert colour is off (bit 0x400), because with the
        // alert colour on the dot is red either way.
        if ((dirtyFlags & 0x400L) != 0 && item != null) {
            // read item.isAlarmType()
            itemIsAlarmTypeBoolean = item.isAlarmType();
        }
        // Bit 0x20 is set only when recordVideoExpired is true, so showItemVideoState is never
        // called for a record that has not expired.
        if ((dirtyFlags & 0x20L) != 0 && viewModel != null) {
            // read viewModel.showItemVideoState(item)
            viewModelShowItemVideoStateItemBoolean = viewModel.showItemVideoState(item);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // the video state is only shown for expired records
            if (!viewModelRecordVideoExpiredItemBoolean) {
                viewModelShowItemVideoStateItemBoolean = false;
            }
            // The dot is red when either flag holds; for example, alert colour false and alarm
            // type true still gives the red dot.
            showAlarmDot = viewModelIsAlertColorItemBoolean || itemIsAlarmTypeBoolean;
            if (showAlarmDot) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        else {
            // When neither the item nor the view model is dirty, this value goes unused, because
            // mboundView8 is written only under the 0xb mask.
            viewModelShowItemVideoStateItemBoolean = false;
        }
        // The visitor check runs only when the dot is not red (bit 0x100). For example, alert
        // false, alarm false and visitor true picks circle_green_fd4949, while visitor false picks
        // circle_blue_4e95ff.
        if ((dirtyFlags & 0x100L) != 0) {
            if (item != null) {
                // read item.isVisitorType()
                itemIsVisitorTypeBoolean = item.isVisitorType();
            }
            if (itemIsVisitorTypeBoolean) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // Both drawables are loaded through AppCompatResources with the dot view's own
            // context.
            visitorOrDefaultDotDrawable = AppCompatResources.getDrawable(dot.getContext(),
                    itemIsVisitorTypeBoolean ? R.drawable.circle_green_fd4949 : R.drawable.circle_blue_4e95ff);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // When showAlarmDot is true the 0x100 branch was skipped and
            // visitorOrDefaultDotDrawable is still null, so only the red drawable can be used
            // here.
            dotDrawable = showAlarmDot
                    ? AppCompatResources.getDrawable(dot.getContext(), R.drawable.circle_red_fd4949)
                    : visitorOrDefaultDotDrawable;
        }
        if ((dirtyFlags & 9L) != 0) {
            // With a null item, itemShowDate stays false.
            ViewBindingAdapter2.setVisible(this.date, itemShowDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.date, viewModelFormatDateItemTimeLong);
            ImageViewBindingAdapter.setImageDrawable(this.dot, dotDrawable);
            ViewBindingAdapter2.setVisible(this.image, viewModelCanShowImageItemBoolean);
            // Passes R.mipmap.img_home_record_default for both drawable arguments and the rotation
            // from getImageRotate; a null thumbUrl is passed on as it is.
            ImageBindingAdapter.loadImage(this.image, itemThumbUrl, 3, R.mipmap.img_home_record_default, R.mipmap.img_home_record_default, viewModelGetImageRotateItemInt);
            // mboundView10 and tvAbstract both follow hasAbstract, so they show and hide together,
            // and a null or empty abstract hides both.
            ViewBindingAdapter2.setVisible(mboundView10, hasAbstract);
            // mboundView7 and play both follow playEnable.
            ViewBindingAdapter2.setVisible(mboundView7, viewModelPlayEnableItemBoolean);
            ViewBindingAdapter2.setVisible(mboundView8, viewModelShowItemVideoStateItemBoolean);
            ViewBindingAdapter2.setVisible(this.play, viewModelPlayEnableItemBoolean);
            TextViewBindingAdapter.setText(this.time, viewModelFormatTimeItemTimeLong);
            TextViewBindingAdapter.setText(this.title, viewModelFormatMixRecordTitleItemJavaLangString);
            ViewBindingAdapter2.setVisible(this.tvAbstract, hasAbstract);
            TextViewBindingAdapter.setText(this.tvAbstract, viewModelFormatTvAbstractItemJavaLangString);
        }
    }
}
