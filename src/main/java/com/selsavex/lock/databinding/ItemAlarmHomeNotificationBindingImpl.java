/*
 * Fills a notification list item from its three variables. The thumbnail in iv is loaded and
 * rotated using the item and the function string, and two other views are shown or hidden from
 * view-model checks on the item. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the lock and requests a rebind. executeBindings then takes and clears those bits and recomputes
 * only the groups of views whose inputs changed. Bit 0x1 marks the item, 0x2 the function, 0x4 the
 * view model and 0x8 a full refresh.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ImageBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class ItemAlarmHomeNotificationBindingImpl extends ItemAlarmHomeNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, so all four slots, 0 to 3, are filled from the tags the views
        // carry in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAlarmHomeNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAlarmHomeNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the layout tag once the view has been mapped into its slot.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only the refresh bit 0x8, which falls inside both masks in executeBindings, so the
        // first pass loads the thumbnail and sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails the cast.
        if (41 == variableId) {
            setItem((com.selsavex.lock.bean.AlarmRecordBean) variable);
        }
        else if (30 == variableId) {
            setFunc((java.lang.String) variable);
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
    public void setFunc(@Nullable String Func) {
        this.mFunc = Func;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told before the rebind is scheduled; the views themselves change only
        // later, in executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.selsavex.lock.bean.AlarmRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.record.LockRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags in one locked step, so a setter that runs afterwards keeps
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.bean.MixLockRecordBean item = mItem;
        java.lang.String func = mFunc;
        com.selsavex.lock.viewModel.record.LockRecordViewModel viewModel = mViewModel;
        java.lang.String itemThumbUrl = null;
        boolean funcP2pTypeIs112 = false;
        int imgRotate = 0;
        boolean viewModelRecordVideoExpired = false;
        boolean viewModelPlayEnable = false;
        boolean viewModelShowItemVideoState = false;
        boolean videoStateVisible = false;

        // Mask 0xb covers the item, function and refresh bits. For example, after setFunc alone
        // the flags are 0x2, so 0x2 & 0xb is nonzero and the thumbnail reloads, while 0x2 & 0xd is
        // zero and the visibility block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.thumbUrl
                    itemThumbUrl = item.getThumbUrl();
                }

            // The function string alone chooses the rotation: 270 when getP2pType returns 112,
            // otherwise 90.
            funcP2pTypeIs112 = com.selsavex.lock.utils.FunctionUtil.getP2pType(func) == 112;
            if(funcP2pTypeIs112) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            imgRotate = (funcP2pTypeIs112)?(270):(90);
        }

        // Mask 0xd covers the item, view model and refresh bits; with a null view model both
        // checks stay false.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.recordVideoExpired(item)
                viewModelRecordVideoExpired = viewModel.recordVideoExpired(item);
                // read viewModel.playEnable(item)
                viewModelPlayEnable = viewModel.playEnable(item);
            }
            if(viewModelRecordVideoExpired) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // the video state is only asked for once the record's video has expired
        if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
            viewModelShowItemVideoState = viewModel.showItemVideoState(item);
        }
        // videoStateVisible stays false unless the video has expired and showItemVideoState also
        // returned true.
        if ((dirtyFlags & 0xdL) != 0 && viewModelRecordVideoExpired) {
            videoStateVisible = viewModelShowItemVideoState;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // A null item gives a null URL. The same default mipmap is passed twice, followed by
            // the chosen rotation.
            ImageBindingAdapter.loadRotatedImage(this.iv, itemThumbUrl, 3, R.mipmap.img_video_lock_default, R.mipmap.img_video_lock_default, imgRotate);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The play view depends on playEnable alone and gets false when there is no view
            // model.
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelPlayEnable);
            ViewBindingAdapter2.setVisible(this.mboundView3, videoStateVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
