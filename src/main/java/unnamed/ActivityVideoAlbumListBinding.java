/*
 * Binds the video album list screen to its view model and adapter. Each input has a bit in
 * mDirtyFlags: 0x1 album dir, 0x2 select mode and 0x4 album list, which are all LiveData observed
 * under local field ids 0, 1 and 2 and reported through onFieldChange. The other input bits are
 * 0x8 adapter, 0x10 view model and 0x20 full invalidation. Setters and change callbacks set bits
 * and request a rebind, and executeBindings then takes and clears the bits, reads the current
 * LiveData values and updates only the views whose inputs changed. The bits 0x40 and 0x80 are set
 * only inside executeBindings and mark whether the list shows.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.video.bean.AlbumItem;
import com.selsavex.lock.video.ui.VideoAlbumListActivity;
import com.selsavex.lock.video.viewmodel.VideoAlbumViewModel;
import com.selsavex.lock.widget.TitleBarView;

import java.util.List;

public class ActivityVideoAlbumListBinding extends ActivityVideoAlbumListBindingBase { 

    // Views
    public final ConstraintLayout rootLayout;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;

    /**
     * Starts with every bit set, so bindings count as pending until invalidateAll in the
     * constructor narrows this to 0x20.
     */
    public long mDirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
    	sIncludes = null;
    	// Maps views that have ids but no binding expression to their slots in the mapBindings
    	// array: the title bar to slot 6 and the cancel view to slot 7.
    	sViewsWithIds = new SparseIntArray();

    	// Views with Ids
        sViewsWithIds.put(ViewIds.title_bar, 6);
        sViewsWithIds.put(ViewIds.album_cancel, 7);
    }

	public ActivityVideoAlbumListBinding(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)); }

	public ActivityVideoAlbumListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		// Slots 1, 3, 4, 6 and 7 go to views held by the base class, and the 3 passed on matches
		// the three LiveData slots registered in executeBindings.
		super(bindingComponent, root, 3, ((ConstraintLayout)objects[4]), ((TextView)objects[7]), ((TextView)objects[1]), ((RecyclerView)objects[3]), ((TitleBarView)objects[6]));

		this.albumLayout.setTag(null);
		this.albumDirText.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
		this.emptyLayout = (LinearLayout) objects[2];
		this.emptyLayout.setTag(null);
		this.emptyText = (TextView) objects[5];
		this.emptyText.setTag(null);
		this.albumRecyclerView.setTag(null);

		setRootTag(root);

		// Makes the first executeBindings pass run every branch.
		invalidateAll();
	}

	public void setAlbumAdapter(VideoAlbumListActivity.AlbumAdapter adapter) {
	    this.albumAdapterField = adapter;
        synchronized(this) { mDirtyFlags |= 0x8L; }
        notifyPropertyChanged(BR.albumAdapter);
        super.requestRebind();
    }

    public void setViewModel(VideoAlbumViewModel viewModel) {
	    this.viewModelField = viewModel;
        synchronized(this) { mDirtyFlags |= 0x10L; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Takes and zeroes the flags under the lock, so a change that arrives during the pass sets
		// fresh bits for the next pass.
		synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L; }

        VideoAlbumListActivity.AlbumAdapter albumAdapter = this.albumAdapterField ;
        VideoAlbumViewModel viewModel = this.viewModelField ;

        String albumDir;
        List albumList;
        boolean isEmpty;
        boolean isShowList;
        // 0x37 covers every input feeding albumDir or albumList, including 0x20, so a change to
        // the adapter alone skips both reads.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData albumDirLive;
                if (viewModel != null) {
                    albumDirLive = viewModel.albumDir;
                } else {
                    albumDirLive = null;
                }
                // Registers an observer under id 0, which routes later changes to
                // onChangeViewModelAlbumDir; with a null view model the slot observes nothing.
                updateLiveDataRegistration(0, albumDirLive);
                if (albumDirLive != null) {
                    albumDir = (String) albumDirLive.getValue();
                } else {
                    albumDir = null;
                }
            } else {
                albumDir = null;
            }
            // 0x36 includes the select mode bit 0x2, so a select mode change also rereads the
            // list, because 0x80 depends on the list size.
            long listDirtyFlags = dirtyFlags & 0x36L;
            if (listDirtyFlags != 0L) {
                LiveData albumListLive;
                if (viewModel != null) {
                    albumListLive = viewModel.albumList;
                } else {
                    albumListLive = null;
                }
                updateLiveDataRegistration(2, albumListLive);
                if (albumListLive != null) {
                    albumList = (List) albumListLive.getValue();
                } else {
                    albumList = null;
                }
                int size;
                if (albumList != null) {
                    size = albumList.size();
                } else {
                    size = 0;
                }
                // Example: an empty or null list gives size 0, so isEmpty is true and isShowList
                // is false.
                isEmpty = (dirtyFlags & 0x34L) != 0L && size == 0;
                if (size > 0) {
                    isShowList = true;
                } else {
                    isShowList = false;
                }
                if (listDirtyFlags != 0L) {
                    if (isShowList) {
                        // 0x80 enables the select mode read below, so with an empty list select
                        // mode is never observed.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                albumList = null;
                isShowList = false;
                isEmpty = false;
            }
        } else {
            albumDir = null;
            albumList = null;
            isShowList = false;
            isEmpty = false;
        }

        boolean selectMode;
        // Example: a list of 3 items sets 0x80, so select mode is read and observed under id 1;
        // with 0 items selectMode stays false.
        if ((dirtyFlags & 0x80L) != 0L) {
            LiveData<Boolean> selectModeLive;
            if (viewModel != null) {
                selectModeLive = viewModel.getSelectMode();
            } else {
                selectModeLive = null;
            }
            updateLiveDataRegistration(1, selectModeLive);
            selectMode = ViewDataBinding.safeUnbox(selectModeLive != null ? selectModeLive.getValue() : null);
        } else {
            selectMode = false;
        }

        long layoutDirtyFlags = 0x36L & dirtyFlags;
        // albumLayout shows only when the list has items and select mode is on.
        boolean isShowLayout = layoutDirtyFlags != 0L ? isShowList ? selectMode : false : false;
        if (layoutDirtyFlags != 0L) {
            ViewBindingAdapters.setVisible(this.albumLayout, isShowLayout);
        }
        // The list, its visibility and the empty view are all updated in the same pass from the
        // same size.
        if ((dirtyFlags & 0x34L) != 0L) {
            ViewBindingAdapters.setVisible(this.albumDirText, isShowList);
            ViewBindingAdapters.setVisible(this.emptyLayout, isEmpty);
            RecyclerViewBindingAdapters.setAdapterList(this.albumRecyclerView, albumList);
            ViewBindingAdapters.setVisible(this.albumRecyclerView, isShowList);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, albumDir);
        }
        // 0x28 means the adapter was set or everything was invalidated.
        if ((dirtyFlags & 0x28L) != 0L) {
            RecyclerViewBindingAdapters.setAdapter(this.albumRecyclerView, albumAdapter);
        }

	}

	@Override
	public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the initial all-ones value.
        synchronized(this) { if (mDirtyFlags != 0) { return true; } }
		return false;
	}

	@Override
	public void invalidateAll() {
        // Replaces the flags rather than ORing them, because 0x20 on its own reaches every mask in
        // executeBindings.
        synchronized(this) { mDirtyFlags = 0x20L; }
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// These ids match the updateLiveDataRegistration calls: 0 is the album dir, 1 select mode
		// and 2 the album list.
		switch(localFieldId) {
            case 0 :
                return onChangeViewModelAlbumDir(((ObservableLiveData<String>)object), fieldId);
            case 1 :
                return onChangeViewModelEmptyLive(((LiveData<Boolean>)object), fieldId);
            case 2 :
                return onChangeViewModelAlbumList(((ObservableLiveData<List<AlbumItem>>)object), fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// Returns false for any variable id this layout does not declare.
		if (BR.albumAdapter == variableId) {
            setAlbumAdapter((VideoAlbumListActivity.AlbumAdapter)value);
        } else if (BR.viewModel == variableId) {
            setViewModel((VideoAlbumViewModel)value);
		}else { return false; }
		return true;
	}

    /**
     * Only the whole-object notification BR._all marks the list dirty.
     */
    public final boolean onChangeViewModelAlbumList(ObservableLiveData<List<AlbumItem>> object, int fieldId) {
    	if (fieldId == BR._all) {
	        synchronized(this) { mDirtyFlags |= 0x4L; }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAlbumDir(ObservableLiveData<String> object, int fieldId) {
    	if (fieldId == BR._all) {
	        synchronized(this) { mDirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEmptyLive(LiveData<Boolean> object, int fieldId) {
    	if (fieldId == BR._all) {
	        synchronized(this) { mDirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }
}
