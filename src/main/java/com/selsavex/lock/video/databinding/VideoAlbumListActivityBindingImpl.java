/*
 * Binds the album list screen's views to a VideoAlbumViewModel and a list adapter through dirty
 * bits. The setters and the three LiveData observers only set bits in mDirtyFlags and request a
 * rebind. Later, executeBindings snapshots and clears those bits under the lock, reads the view
 * model, and pushes text, visibility, items and the adapter only to the views whose inputs
 * changed. The album list size drives visibility: a non-empty list shows the list, albumDelete and
 * possibly the action bar, while an empty one shows the empty view. The LiveData fields live in
 * local slots 0, 1 and 2.
 */
package com.selsavex.lock.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.bean.AlbumItem;
import com.selsavex.lock.video.ui.VideoAlbumListActivity;
import com.selsavex.lock.video.viewmodel.VideoAlbumViewModel;
import com.selsavex.lock.widget.TitleBarView;

import java.util.List;

import unnamed.BR;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class VideoAlbumListActivityBindingImpl extends VideoAlbumListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are looked up by id and get fixed slots in the
        // bindings array: title_bar at 6 and album_cancel at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.album_cancel, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView5;

    public VideoAlbumListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, one slot per bound or
        // id-looked-up view, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoAlbumListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching the slots 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TitleBarView) bindings[6]
            );
        // Bound views carry binding tags from the layout so mapBindings can find them, and each is
        // reset to null once captured; the id-looked-up views in slots 6 and 7 are left as they
        // are.
        this.actionBar.setTag(null);
        this.albumDelete.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pushes every value, replacing the
        // all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every apply mask in executeBindings
                // (0x37, 0x31, 0x36, 0x34, 0x28) includes 0x20.
                mDirtyFlags = 0x20L;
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
        // Unknown variable ids return false, so a caller that sets variables generically can tell
        // this layout does not declare them.
        if (BR.adapter == variableId) {
            setAdapter((VideoAlbumListActivity.ListAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VideoAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable VideoAlbumListActivity.ListAdapter Adapter) {
        // The field is written outside the lock and only the dirty bit is set under it; bit 0x8
        // makes the next pass reapply the adapter through mask 0x28.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VideoAlbumViewModel ViewModel) {
        // Bit 0x10 reruns every view-model block, which re-reads all three LiveData fields and
        // moves their observers to the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 selectedCount, 1
        // showDeleteActionBar, 2 albumList. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCount((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDeleteActionBar((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAlbumList((MutableLiveData<List<AlbumItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(MutableLiveData<String> ViewModelSelectedCount, int fieldId) {
        // Only BR._all notifications mark bit 0x1; any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeleteActionBar(LiveData<Boolean> ViewModelShowDeleteActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x36, so a showDeleteActionBar change also recomputes the
                    // list size before the action bar is reapplied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbumList(MutableLiveData<List<AlbumItem>> ViewModelAlbumList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds masks 0x36 and 0x34, refreshing the items, the list size and
                    // every visibility tied to it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change that arrives while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedCountGetValue = null;
        boolean viewModelShowDeleteActionBarGetValue1 = false;
        int albumListSize = 0;
        LiveData<String> viewModelSelectedCount = null;
        boolean viewModelShowDeleteActionBarGetValue = false;
        VideoAlbumViewModel viewModel = mViewModel;
        boolean recyclerViewVisible = false;
        VideoAlbumListActivity.ListAdapter adapter = mAdapter;
        LiveData<Boolean> viewModelShowDeleteActionBar = null;
        boolean mboundView2Visible = false;
        LiveData<List<AlbumItem>> viewModelAlbumList = null;
        List<AlbumItem> viewModelAlbumListGetValue = null;

        // 0x37 covers every input except the adapter, so an adapter-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCount
                    viewModelSelectedCount = viewModel.selectedCount;
                }
                // Registers slot 0 on whatever selectedCount this pass found, so replacing the
                // view model moves the observer along with it.
                updateLiveDataRegistration(0, viewModelSelectedCount);

                if (viewModelSelectedCount != null) {
                    // read viewModel.selectedCount.getValue()
                    viewModelSelectedCountGetValue = viewModelSelectedCount.getValue();
                }
            }
            // 0x36 means showDeleteActionBar, albumList, the view model or a full rebind; the list
            // size is read even for an action-bar change because the bar depends on it.
            if ((dirtyFlags & 0x36L) != 0) {

                if (viewModel != null) {
                    // read viewModel.albumList
                    viewModelAlbumList = viewModel.albumList;
                }
                updateLiveDataRegistration(2, viewModelAlbumList);

                if (viewModelAlbumList != null) {
                    // read viewModel.albumList.getValue()
                    viewModelAlbumListGetValue = viewModelAlbumList.getValue();
                }

                // A null view model or a null list leaves albumListSize at 0, which counts as
                // empty.
                if (viewModelAlbumListGetValue != null) {
                    // read viewModel.albumList.getValue().size()
                    albumListSize = viewModelAlbumListGetValue.size();
                }

                // the empty view only follows changes of the album list itself
                mboundView2Visible = (dirtyFlags & 0x34L) != 0 && albumListSize == 0;
                // Example: a list of 3 gives recyclerViewVisible true and sets 0x80, while an
                // empty or null list gives false and sets 0x40.
                recyclerViewVisible = albumListSize > 0;
                if ((dirtyFlags & 0x36L) != 0) {
                    if (recyclerViewVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // showDeleteActionBar is read and observed only for a non-empty list; with an empty list
        // it stays false and slot 1 is not updated in this pass.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDeleteActionBar
                    viewModelShowDeleteActionBar = viewModel.getShowDeleteActionBar();
                }
                updateLiveDataRegistration(1, viewModelShowDeleteActionBar);

                // read viewModel.showDeleteActionBar.getValue()
                viewModelShowDeleteActionBarGetValue = safeUnbox(viewModelShowDeleteActionBar != null ? viewModelShowDeleteActionBar.getValue() : null);
        }

        if ((dirtyFlags & 0x36L) != 0) {

                // the action bar is only shown for a non-empty album list
                viewModelShowDeleteActionBarGetValue1 = ((recyclerViewVisible) ? (viewModelShowDeleteActionBarGetValue) : false);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Example: 3 items with showDeleteActionBar true show actionBar, while 0 items hide it
            // whatever the LiveData holds.
            ViewBindingAdapter2.setViewVisible(this.actionBar, viewModelShowDeleteActionBarGetValue1);
        }
        // Mask 0x34 (list, view model or full rebind) keeps an action-bar-only change from
        // resetting the items and list visibility.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapter2.setViewVisible(this.albumDelete, recyclerViewVisible);
            ViewBindingAdapter2.setViewVisible(this.mboundView2, mboundView2Visible);
            // The raw list value is passed, which is null when the view model or the list is null.
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelAlbumListGetValue);
            ViewBindingAdapter2.setViewVisible(this.recyclerView, recyclerViewVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // mboundView5 shows the selectedCount text; a null view model or a null value passes
            // null.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSelectedCountGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The adapter is reapplied only on its own change or on a full rebind, independent of
            // the view model.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flags: 0x1 viewModel.selectedCount, 0x2 viewModel.showDeleteActionBar,
    // 0x4 viewModel.albumList, 0x8 adapter, 0x10 viewModel, 0x20 full rebind,
    // 0x40 album list empty, 0x80 album list not empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
