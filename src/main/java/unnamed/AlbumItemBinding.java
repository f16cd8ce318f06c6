/*
 * Binds one album item to a list row: a date label, a duration label, a check image, a cover
 * image, a frame and a video marker. The constructors take seven views from the inflated root,
 * clear their tags and mark everything dirty. setItem stores the item, raises dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings then takes and clears the
 * dirty bits under the object lock, reads the item once and pushes its values through the binding
 * adapters, so mDirtyFlags is the state the setters and the binding pass share.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.video.bean.AlbumItem;

public class AlbumItemBinding extends AlbumItemBindingBase  {
    /**
     * Both null: the layout has no included layouts and no extra id-mapped views for mapBindings
     * to fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AlbumItemBinding(BindingComponent bindingComponent,
                            View root) {
        // mapBindings fills a seven-slot array, and the second constructor relies on its fixed
        // slots, 0 for the root layout up to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AlbumItemBinding(BindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Slots 1, 6, 5 and 3 go to the four views held by the base class, and their tags are set
        // to null just after.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[3]);
        this.dateText.setTag(null);
        this.durationText.setTag(null);
        this.checkView.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        setRootTag(root);
        // Marks every view dirty so the first binding pass writes all of them, even before an item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; bit 0x2 alone lies inside the 0x3 mask that
                // executeBindings tests, so a full pass follows.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR2.item is accepted; any other id returns false so the caller knows it was not
            // handled.
            if (BR2.item == variableId) {
                setItem((com.selsavex.lock.video.bean.AlbumItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is stored as well; the next pass then leaves each item value at false, null or
     * zero, so visibility comes out true.
     */
    public void setItem(com.selsavex.lock.video.bean.AlbumItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR2.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem arriving during the pass sets a
        // fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int videoListSelectedVideoListFail = 0;
        int imageLoadingPlaceHolder = 0;
        String lastModifiedLabel = null;
        long albumItemGetLastModified = 0L;
        boolean albumItemIsVideo = false;
        boolean visibility = false;
        String albumItemGetCover = null;
        int albumItemGetDuration = 0;
        boolean albumItemIsGroup = false;
        boolean albumItemIsShowCheckBox = false;
        String albumItemGetDurationStr = null;
        int albumItemGetRotate = 0;
        boolean albumItemIsSelect = false;
        int halfDurationMillis = 0;
        int selectedResource = 0;
        // Read once so the whole pass uses one item even if setItem runs meanwhile.
        com.selsavex.lock.video.bean.AlbumItem albumItem = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (albumItem != null) {
                // read albumItem.video
                albumItemIsVideo = albumItem.isVideo();
                // read albumItem.rotate
                albumItemGetRotate = albumItem.getRotate();
                // read albumItem.lastModified
                albumItemGetLastModified = albumItem.getLastModified();
                // read albumItem.showCheckBox
                albumItemIsShowCheckBox = albumItem.isShowCheckBox();
                // read albumItem.cover
                albumItemGetCover = albumItem.getCover();
                // read albumItem.select
                albumItemIsSelect = albumItem.isSelect();
                // read albumItem.durationStr
                albumItemGetDurationStr = albumItem.getDurationStr();
                // read albumItem.group
                albumItemIsGroup = albumItem.isGroup();
                // read albumItem.duration
                albumItemGetDuration = albumItem.getDuration();
            }
            videoListSelectedVideoListFail = VideoDrawables.video_album_list_fail;
                    imageLoadingPlaceHolder = CommonDrawables.image_loading_place_holder;

            // flag 0x8: selected, flag 0x4: not selected
            if((dirtyFlags & 0x3L) != 0) {
                if(albumItemIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    lastModifiedLabel = VideoFileUtils.formatDateLabel(albumItemGetLastModified);
                    // duration in milliseconds, halved
                    halfDurationMillis = albumItemGetDuration * 1000 / 2;
                // read !albumItem.group
                visibility = !albumItemIsGroup;
                }
        // Bit 0x8 exists only in the local copy, added above for a selected item; otherwise the id
        // is 0.
        int videoAlbumListSelected = (dirtyFlags & 0x8L) != 0 ? VideoDrawables.video_album_list_selected : 0;
        // An unselected item leaves selectedResource at 0, so the check view is given resource 0.
        if ((dirtyFlags & 0x3L) != 0 && albumItemIsSelect) {
            selectedResource = videoAlbumListSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The date label receives the group flag, while frameLayout below receives its
            // negation.
            ViewBindingAdapters.setVisibleOrGone(this.dateText, albumItemIsGroup);
            TextBindings.setText(this.dateText, lastModifiedLabel);
            ViewBindingAdapters.setVisibleOrGone(this.durationText, albumItemIsVideo);
            TextBindings.setText(this.durationText, albumItemGetDurationStr);
            ViewBindingAdapters.setVisibleOrGone(this.checkView, albumItemIsShowCheckBox);
            ViewBindingAdapters.setImageResource(this.checkView, selectedResource);
            // The last argument is halfDurationMillis: a duration of 10 gives 10 * 1000 / 2 =
            // 5000.
            ViewBindingAdapters.loadImage(this.coverImage, albumItemGetCover, imageLoadingPlaceHolder, videoListSelectedVideoListFail, albumItemGetRotate, halfDurationMillis);
            ViewBindingAdapters.setVisibleOrGone(this.frameLayout, visibility);
            ViewBindingAdapters.setVisibleOrGone(this.imageView, albumItemIsVideo);
        }
    }
}
