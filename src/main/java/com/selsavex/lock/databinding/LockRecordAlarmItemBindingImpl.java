/*
 * Fills one alarm-record row and handles its taps. It finds nineteen views, turns the row's
 * AlarmRecordBean and LockRecordViewModel into text, colors, an image and visibility flags, and
 * routes taps on six icons to an AlarmRecordFragment.AlarmStateClickListener. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the mask, then reruns only the groups whose mask bits are set. The click callbacks read
 * the current item and listener when the tap happens, not when the row was bound.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

/**
 * Implements ClickCallback.Listener so the six ClickCallback objects built in the constructor can
 * call _internalCallbackOnClick with their source ids.
 */
public class LockRecordAlarmItemBindingImpl extends LockRecordAlarmItemBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // dot and ll_icon take part in no binding expression but are still needed as fields, so
        // they are found by view id and stored at indices 17 and 18 of the bindings array.
        sViewsWithIds.put(R.id.dot, 17);
        sViewsWithIds.put(R.id.ll_icon, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10 to mboundView15 are the six icons that receive click callbacks; they are only
     * reachable through these private fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public LockRecordAlarmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LockRecordAlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this row observes no LiveData or observable fields, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.date.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.play.setTag(null);
        this.subTitle.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.tvAbstract.setTag(null);
        this.tvTrack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new unnamed.ClickCallback(this, 4);
        mCallback169 = new unnamed.ClickCallback(this, 1);
        mCallback173 = new unnamed.ClickCallback(this, 5);
        mCallback174 = new unnamed.ClickCallback(this, 6);
        mCallback170 = new unnamed.ClickCallback(this, 2);
        mCallback171 = new unnamed.ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit; it is part of masks 0x15 and 0x11 and is the
                // only bit that reattaches click listeners.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 41, 14 and 78 route to setItem, setAlarmStateClick and setViewModel; any
        // other id returns false.
        if (41 == variableId) {
            setItem((com.selsavex.lock.bean.AlarmRecordBean) variable);
        }
        else if (14 == variableId) {
            setAlarmStateClick((com.selsavex.lock.ui.device.record.AlarmRecordFragment.AlarmStateClickListener) variable);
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
    public void setItem(@Nullable com.selsavex.lock.bean.AlarmRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes both the item-only group (0x11) and the formatting group (0x15),
            // since most of the row is derived from the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setAlarmStateClick(@Nullable com.selsavex.lock.ui.device.record.AlarmRecordFragment.AlarmStateClickListener AlarmStateClick) {
        this.mAlarmStateClick = AlarmStateClick;
        synchronized(this) {
            // Bit 0x2 appears in none of executeBindings' masks, so a new listener changes no
            // view; taps still reach it because each callback reads mAlarmStateClick when it
            // fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.record.LockRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes only mask 0x15, so a view-model change leaves the date and track
            // visibility, which depend on the item alone, as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can ever require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock lets a setter that runs during binding
            // mark bits for a later pass.
            mDirtyFlags = 0;
        }
        com.selsavex.lock.bean.AlarmRecordBean item = mItem;
        com.selsavex.lock.viewModel.record.LockRecordViewModel viewModel = mViewModel;
        java.lang.String viewModelFormatItemVideoStateItem = null;
        java.lang.String viewModelFormatAlarmSubTitleItem = null;
        boolean itemIsShowTrack = false;
        boolean viewModelShowItemVideoStateItem = false;
        boolean itemIsShowDate = false;
        long itemTime = 0;
        java.lang.String viewModelFormatTvAbstractItem = null;
        java.lang.String viewModelFormatAlarmTitleItem = null;
        boolean viewModelStateTextIsRedItem = false;
        boolean viewModelCanShowImageItem = false;
        int viewModelStateTextIsRedItemViewTextViewColorRedWarningViewTextViewColorGray666666 = 0;
        int viewModelPlayEnableItemViewPlayColorTransparentViewPlayColorForegroundColorImgItem = 0;
        java.lang.String viewModelFormatDateTime = null;
        java.lang.String viewModelFormatTimeTime = null;
        int viewModelGetImageRotateItem = 0;
        java.lang.String thumbUrl = null;
        boolean viewModelFormatTvAbstractStringLengthInt0 = false;
        int viewModelFormatAlarmSubTitleStringLengthInt0 = 0;
        boolean viewModelFormatAlarmSubTitleStringLengthInt1 = false;
        boolean viewModelPlayEnableItem = false;
        int viewModelFormatTvAbstractStringLengthInt1 = 0;

        // Mask 0x15 is item 0x1, viewModel 0x4 and full refresh 0x10 combined. For example,
        // setItem alone gives 0x1, which passes both 0x15 and 0x11, while setAlarmStateClick alone
        // gives 0x2, which passes neither.
        if ((dirtyFlags & 0x15L) != 0) {

            if((dirtyFlags & 0x11L) != 0) {
                // isShowTrack and isShowDate depend only on the item, so they are read only for an
                // item change or a full refresh.
                if(item != null) {
                    // read item.isShowTrack()
                    itemIsShowTrack = item.isShowTrack();
                    // read item.isShowDate()
                    itemIsShowDate = item.isShowDate();
                }
            }
            // A null item leaves time at 0 and thumbUrl null, and both values are still used
            // below.
            if(item != null) {
                // read item.time
                itemTime = item.getTime();
                // read item.thumbUrl
                thumbUrl = item.getThumbUrl();
            }
            // With a null view model, every formatted string stays null and every flag false; each
            // method receives the item even when the item is null.
            if(viewModel != null) {
                // read viewModel.formatAlarmTitle(item)
                viewModelFormatAlarmTitleItem = viewModel.formatAlarmTitle(item);
                // read viewModel.stateTextIsRed(item)
                viewModelStateTextIsRedItem = viewModel.stateTextIsRed(item);
                // read viewModel.playEnable(item)
                viewModelPlayEnableItem = viewModel.playEnable(item);
                // read viewModel.formatItemVideoState(item)
                viewModelFormatItemVideoStateItem = viewModel.formatItemVideoState(item);
                // read viewModel.showItemVideoState(item)
                viewModelShowItemVideoStateItem = viewModel.showItemVideoState(item);
                // read viewModel.canShowImage(item)
                viewModelCanShowImageItem = viewModel.canShowImage(item);
                // read viewModel.formatAlarmSubTitle(item)
                viewModelFormatAlarmSubTitleItem = viewModel.formatAlarmSubTitle(item);
                // read viewModel.getImageRotate(item)
                viewModelGetImageRotateItem = viewModel.getImageRotate(item);
                // read viewModel.formatTvAbstract(item)
                viewModelFormatTvAbstractItem = viewModel.formatTvAbstract(item);
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelStateTextIsRedItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelPlayEnableItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Date and time are both formatted from item.time, which is 0 when there is no item.
            if(viewModel != null) {
                // read viewModel.formatTime(item.time)
                viewModelFormatTimeTime = viewModel.formatTime(itemTime);
                // read viewModel.formatDate(item.time)
                viewModelFormatDateTime = viewModel.formatDate(itemTime);
            }
            if(viewModelStateTextIsRedItem) {
                // The state text color is red_warning when stateTextIsRed holds and gray_666666
                // otherwise, which includes the case of a missing view model.
                viewModelStateTextIsRedItemViewTextViewColorRedWarningViewTextViewColorGray666666 = getColorFromResource(mboundView16, R.color.red_warning);
            }
            else {
                viewModelStateTextIsRedItemViewTextViewColorRedWarningViewTextViewColorGray666666 = getColorFromResource(mboundView16, R.color.gray_666666);
            }
            if(viewModelPlayEnableItem) {
                // The image's foreground becomes foreground_color_img_item for a playable item and
                // transparent otherwise; it is applied only on API 23 and above.
                viewModelPlayEnableItemViewPlayColorTransparentViewPlayColorForegroundColorImgItem = getColorFromResource(image, R.color.foreground_color_img_item);
            }
            else {
                viewModelPlayEnableItemViewPlayColorTransparentViewPlayColorForegroundColorImgItem = getColorFromResource(image, R.color.transparent);
            }

                // A null or empty subtitle gives length 0, so the subtitle is hidden; a
                // four-character subtitle gives 4 > 0, which makes it visible.
                if (viewModelFormatAlarmSubTitleItem != null) {
                    // read viewModel.formatAlarmSubTitle(item).length()
                    viewModelFormatAlarmSubTitleStringLengthInt0 = viewModelFormatAlarmSubTitleItem.length();
                }
                // The abstract length drives one flag that is shared by tvAbstract and
                // mboundView7, so the two always appear or hide together.
                if (viewModelFormatTvAbstractItem != null) {
                    // read viewModel.formatTvAbstract(item).length()
                    viewModelFormatTvAbstractStringLengthInt1 = viewModelFormatTvAbstractItem.length();
                }

                // read viewModel.formatAlarmSubTitle(item).length() > 0
                viewModelFormatAlarmSubTitleStringLengthInt1 = (viewModelFormatAlarmSubTitleStringLengthInt0) > (0);
                // read viewModel.formatTvAbstract(item).length() > 0
                viewModelFormatTvAbstractStringLengthInt0 = (viewModelFormatTvAbstractStringLengthInt1) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // These run only under 0x11, so a view-model-only change does not touch date or
            // tvTrack visibility.
            unnamed.ViewBindingAdapter2.setVisible(this.date, itemIsShowDate);
            unnamed.ViewBindingAdapter2.setVisible(this.tvTrack, itemIsShowTrack);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are attached once, on a full refresh, and stay on the icons because
            // each callback resolves the item and listener at tap time.
            this.mboundView10.setOnClickListener(mCallback169);
            this.mboundView11.setOnClickListener(mCallback170);
            this.mboundView12.setOnClickListener(mCallback171);
            this.mboundView13.setOnClickListener(mCallback172);
            this.mboundView14.setOnClickListener(mCallback173);
            this.mboundView15.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelFormatDateTime);
            unnamed.ViewBindingAdapter2.setVisible(this.image, viewModelCanShowImageItem);
            // The image gets thumbUrl and the view model's rotation, with img_home_record_default
            // given for both drawable arguments.
            unnamed.ViewBindingAdapters.loadImage(this.image, thumbUrl, R.mipmap.img_home_record_default, R.mipmap.img_home_record_default, viewModelGetImageRotateItem, 0);
            unnamed.ViewBindingAdapter2.setVisible(this.mboundView16, viewModelShowItemVideoStateItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelFormatItemVideoStateItem);
            // mboundView16's visibility, text and color all come from the view model's answers for
            // the same item.
            this.mboundView16.setTextColor(viewModelStateTextIsRedItemViewTextViewColorRedWarningViewTextViewColorGray666666);
            unnamed.ViewBindingAdapter2.setVisible(this.mboundView7, viewModelFormatTvAbstractStringLengthInt0);
            unnamed.ViewBindingAdapter2.setVisible(this.play, viewModelPlayEnableItem);
            unnamed.ViewBindingAdapter2.setVisible(this.subTitle, viewModelFormatAlarmSubTitleStringLengthInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelFormatAlarmSubTitleItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelFormatTimeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelFormatAlarmTitleItem);
            unnamed.ViewBindingAdapter2.setVisible(this.tvAbstract, viewModelFormatTvAbstractStringLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbstract, viewModelFormatTvAbstractItem);
            // setForeground on a plain View requires API 23 (M), so on older devices the playable
            // tint is not shown.
            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.M) {
                this.image.setForeground(androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPlayEnableItemViewPlayColorTransparentViewPlayColorForegroundColorImgItem));
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            // All six icons share one branch: past this switch the source id plays no part, so
            // each icon forwards only its own view and the current item.
            case 6: {
                // localize variables for thread safety
                // item
                com.selsavex.lock.bean.AlarmRecordBean item = mItem;
                // alarmStateClick
                com.selsavex.lock.ui.device.record.AlarmRecordFragment.AlarmStateClickListener alarmStateClick = mAlarmStateClick;
                // alarmStateClick != null
                boolean alarmStateClickJavaLangObjectNull = false;



                // A missing listener turns the tap into a no-op; the item may still be null and is
                // passed on unchanged.
                alarmStateClickJavaLangObjectNull = (alarmStateClick) != (null);
                if (alarmStateClickJavaLangObjectNull) {


                    // The tapped view is the only argument that differs between the six icons,
                    // since the item and the listener are the same for all of them.
                    alarmStateClick.onAlarmStateClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
