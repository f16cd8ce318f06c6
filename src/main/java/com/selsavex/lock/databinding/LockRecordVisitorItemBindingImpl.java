/*
 * Binds one visitor record row. setItem and setViewModel each store their value, raise a dirty bit
 * and request a rebind. executeBindings later reads and clears the bits under the object's lock,
 * asks the view model to format and judge the item, and pushes text, visibility, color and image
 * into the views. Bit 0x1 marks the item, 0x2 the view model and 0x8 a full invalidation. Mask 0xb
 * therefore covers any change, and 0x9 covers the changes that can move the date's visibility.
 * With a null view model, every derived value falls back to null, false or zero, which hides the
 * image, play, video state and abstract views.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.bean.MixLockRecordBean;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;

import unnamed.ViewBindingAdapter2;

public class LockRecordVisitorItemBindingImpl extends LockRecordVisitorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 9 of the bindings array is the dot view, located by its id instead of a binding
        // tag. That is why dot alone gets no setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no names of their own. mboundView6 follows abstractVisible together with
     * tvAbstract, and mboundView8 shows the video state text in red or gray.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LockRecordVisitorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, which the private
        // constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LockRecordVisitorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots must line up with the base constructor's parameter order: 1 date, 9 dot, 5
        // image, 7 play, 4 time, 2 title and 3 tvAbstract.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.date.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.play.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.tvAbstract.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-invalidation bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. This is harmless because 0x8 sits inside both masks
                // 0xb and 0x9, so any bit it overwrites gets refreshed anyway.
                mDirtyFlags = 0x8L;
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
        // 41 is the id that setItem notifies with, and 78 is the one setViewModel uses. Any other
        // id is left alone and reported as not set, and an object of the wrong type throws
        // ClassCastException on the cast.
        if (41 == variableId) {
            setItem((AlarmRecordBean) variable);
        }
        else if (78 == variableId) {
            setViewModel((LockRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AlarmRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LockRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone does not reach mask 0x9, so a view-model change leaves the date's
            // visibility as it was last set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field, so no field change ever forces a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter running meanwhile sets fresh bits
        // for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MixLockRecordBean item = mItem;
        LockRecordViewModel viewModel = mViewModel;
        String dateText = null;
        boolean showDate = false;
        String timeText;
        String thumbUrl;
        String abstractText;
        String visitorTitle;
        String videoStateText;
        boolean canShowImage;
        int imageRotate;
        boolean playEnable;
        boolean showVideoState;
        boolean abstractVisible;
        int stateTextColor;
        int imageForegroundColor;
        // Any of bits 0x1, 0x2 or 0x8 triggers a full recompute. With none of them set, every
        // value takes its default and all the view writes below are skipped too.
        if ((dirtyFlags & 0xbL) != 0) {
            long recordTime;
            // A null item reads as time 0 with no thumbnail, and the view model methods still
            // receive the null item.
            if (item != null) {
                recordTime = item.getTime();
                thumbUrl = item.getThumbUrl();
            } else {
                recordTime = 0L;
                thumbUrl = null;
            }
            boolean stateTextIsRed;
            if (viewModel != null) {
                canShowImage = viewModel.canShowImage(item);
                stateTextIsRed = viewModel.stateTextIsRed(item);
                imageRotate = viewModel.getImageRotate(item);
                playEnable = viewModel.playEnable(item);
                abstractText = viewModel.formatTvAbstract(item);
                visitorTitle = viewModel.formatVisitorTitle(item);
                videoStateText = viewModel.formatItemVideoState(item);
                showVideoState = viewModel.showItemVideoState(item);
            } else {
                abstractText = null;
                visitorTitle = null;
                videoStateText = null;
                canShowImage = false;
                stateTextIsRed = false;
                imageRotate = 0;
                playEnable = false;
                showVideoState = false;
            }

            if ((dirtyFlags & 0xbL) != 0) {
                if(stateTextIsRed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(playEnable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Time and date strings both come from the record time. With no view model they stay
            // null, so the date and time views get empty text.
            if (viewModel != null) {
                timeText = viewModel.formatTime(recordTime);
                dateText = viewModel.formatDate(recordTime);
            } else {
                timeText = null;
            }
            // Video state text turns red_warning when the view model flags the item, otherwise
            // gray_666666. A playable item gets the image foreground tint, otherwise a transparent
            // one. For the abstract, null or "" counts as length 0 and hides it with mboundView6,
            // while "ab" has length 2 and shows both.
            stateTextColor = getColorFromResource(mboundView8,
                    stateTextIsRed ? R.color.red_warning : R.color.gray_666666);
            imageForegroundColor = getColorFromResource(image,
                    playEnable ? R.color.foreground_color_img_item : R.color.transparent);
            // the abstract line and its icon are only shown when there is abstract text
            abstractVisible = (abstractText != null ? abstractText.length() : 0) > 0;
            // showDate reads the item's own flag, and only when the item changed or everything was
            // invalidated. It stays false for a null item, which hides the date.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                showDate = item.isShowDate();
            }
        } else {
            videoStateText = null;
            timeText = null;
            visitorTitle = null;
            thumbUrl = null;
            abstractText = null;
            imageRotate = 0;
            imageForegroundColor = 0;
            canShowImage = false;
            abstractVisible = false;
            showVideoState = false;
            stateTextColor = 0;
            playEnable = false;
        }

        // Date visibility is written only under 0x9, matching when showDate was computed. This
        // keeps a 0x2-only pass from hiding the date with the default false.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter2.setVisible(this.date, showDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.date, dateText);
            ViewBindingAdapter2.setVisible(this.image, canShowImage);
            // Loads the thumbnail URL with the same default mipmap passed for both drawable slots,
            // plus the view model's rotation.
            ViewBindingAdapter2.loadImage(this.image, thumbUrl, R.mipmap.img_home_record_default, R.mipmap.img_home_record_default, imageRotate, 0);
            ViewBindingAdapter2.setVisible(this.mboundView6, abstractVisible);
            ViewBindingAdapter2.setVisible(this.mboundView8, showVideoState);
            TextViewBindingAdapter.setText(this.mboundView8, videoStateText);
            this.mboundView8.setTextColor(stateTextColor);
            ViewBindingAdapter2.setVisible(this.play, playEnable);
            TextViewBindingAdapter.setText(this.time, timeText);
            TextViewBindingAdapter.setText(this.title, visitorTitle);
            ViewBindingAdapter2.setVisible(this.tvAbstract, abstractVisible);
            TextViewBindingAdapter.setText(this.tvAbstract, abstractText);
            // View.setForeground exists on every view only from API 23, so older builds skip the
            // tint.
            if (getBuildSdkInt() >= 23) {
                this.image.setForeground(Converters.convertColorToDrawable(imageForegroundColor));
            }
        }
    }
}
