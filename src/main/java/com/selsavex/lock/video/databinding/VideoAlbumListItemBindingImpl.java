/*
 * Binds one album list item view to an AlbumItem. setItem stores the item and marks bit 0x1.
 * executeBindings then snapshots and clears the bits under the lock, reads every item property
 * once, and applies visibility, text, the selection icon and the cover load. Nothing is observed:
 * the base gets zero local fields and onFieldChange returns false, so only setItem or
 * invalidateAll cause a rebind.
 */
package com.selsavex.lock.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.bean.AlbumItem;

import unnamed.BR;
import unnamed.VideoUtils;
import unnamed.ViewBindingAdapter2;

public class VideoAlbumListItemBindingImpl extends VideoAlbumListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; each of the seven slots is a tagged bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final ImageView mboundView4;

    public VideoAlbumListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: 0 root LinearLayout, 1 date, 2 FrameLayout, 3 ivPic, 4 ImageView, 5
        // ivIconDelete, 6 duration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoAlbumListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            );
        this.date.setTag(null);
        this.duration.setTag(null);
        this.ivIconDelete.setTag(null);
        this.ivPic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with the full-rebind bit, so the first pass
        // applies the item whether or not it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices because the apply mask 0x3 includes it.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((AlbumItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AlbumItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Every apply step checks mask 0x3, so any item change reapplies all the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside an AlbumItem already set are not observed, so refreshing a row takes
        // another setItem or invalidateAll.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumItem item = mItem;
        String itemCover = null;
        boolean itemShowCheckBox = false;
        boolean itemIsGroup = false;
        long itemLastModified = 0;
        boolean itemIsSelect = false;
        int roundValue = 0;
        boolean itemIsGroupValueViewGONEViewVISIBLE = false;
        String itemDurationStr = null;
        int itemRotate = 0;
        int src = 0;
        String dateJavaLangStringEmpty = null;
        boolean itemIsVideo = false;
        int itemDurationMult1000Int2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: false flags, 0 duration,
                // rotation and time, and null cover and text.
                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.showCheckBox
                    itemShowCheckBox = item.isShowCheckBox();
                    // read item.isGroup
                    itemIsGroup = item.isGroup();
                    // read item.lastModified
                    itemLastModified = item.getLastModified();
                    // read item.isSelect
                    itemIsSelect = item.isSelect();
                    // read item.duration
                    roundValue = item.getDuration();
                    // read item.durationStr
                    itemDurationStr = item.getDurationStr();
                    // read item.rotate
                    itemRotate = item.getRotate();
                    // read item.isVideo
                    itemIsVideo = item.isVideo();
                }
                // Records the selection as 0x8 (selected) or 0x4 (not selected); only 0x8 is read
                // below, to pick the selected icon.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read !item.isGroup
                itemIsGroupValueViewGONEViewVISIBLE = !itemIsGroup;
                // read VideoUtils.formatDateLabel(item.lastModified)
                dateJavaLangStringEmpty = VideoUtils.formatDateLabel(itemLastModified);
                // read item.duration * 1000
                itemDurationMult1000Int2 = (roundValue) * (1000);

                // read item.duration * 1000 / 2
                roundValue = itemDurationMult1000Int2 / 2;
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // src stays 0 for an unselected item, so setSelectedIcon receives 0.
                src = R.mipmap.video_album_list_selected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The placeholder and error images are fixed resources passed on every cover load.
                int src1 = R.drawable.image_loading_place_holder;
                int errorSrc = R.mipmap.video_album_list_fail;

            ViewBindingAdapter2.setViewVisible(this.date, itemIsGroup);
            TextViewBindingAdapter.setText(this.date, dateJavaLangStringEmpty);
            ViewBindingAdapter2.setViewVisible(this.duration, itemIsVideo);
            TextViewBindingAdapter.setText(this.duration, itemDurationStr);
            ViewBindingAdapter2.setViewVisible(this.ivIconDelete, itemShowCheckBox);
            ViewBindingAdapter2.setSelectedIcon(this.ivIconDelete, itemIsSelect ? src : 0);
            ViewBindingAdapter2.loadCover(this.ivPic, itemCover, src1, errorSrc, itemRotate, roundValue);
            ViewBindingAdapter2.setViewVisible(this.mboundView2, itemIsGroupValueViewGONEViewVISIBLE);
            ViewBindingAdapter2.setViewVisible(this.mboundView4, itemIsVideo);
        }
    }
    // dirty flags: 0x1 item, 0x2 full rebind, 0x4 item not selected, 0x8 item selected
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
