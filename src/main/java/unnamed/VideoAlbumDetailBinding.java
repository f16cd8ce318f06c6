/*
 * Data-binding glue that ties a layout's title bar, text view and photo view to a delete-button
 * listener used as the view model. Each change sets a bit in dirtyFlags under the object's lock
 * and then asks for a rebind. executeBindings later takes and clears those bits and updates only
 * the views they cover. The view model reaches the title bar through setTitleRightOnClick, using a
 * reused listener that forwards clicks to onDeleteClick. A text watcher reports text changes, and
 * the text view's visibility is then recomputed from whether its text is non-empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bm.library.PhotoView;
import com.selsavex.lock.video.ui.VideoAlbumDetailActivity;
import com.selsavex.lock.widget.TitleBarView;

public class VideoAlbumDetailBinding extends VideoAlbumBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public VideoAlbumDetailBinding.TitleRightClickListener titleRightListener;
    // Marks the text-dependent bindings dirty when the text view's text changes
    public InverseBindingListener callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (VideoAlbumDetailBinding.this) {
                dirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };
    /**
     * Bit 0x1 marks a new view model, 0x2 a text change and 0x4 a full rebind; starting at -1 sets
     * every bit until invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }

    public VideoAlbumDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot view array; R.id.image lands in slot 3, and the
        // constructor below casts slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public VideoAlbumDetailBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (PhotoView) bindings[3]
                , (TextView) bindings[2]
                , (TitleBarView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings attaches the text watcher and
        // computes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops earlier bits, but 0x4 alone already triggers both
            // the 0x5 and 0x6 paths.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and other ids return false; a value of another type
        // for that id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((VideoAlbumDetailActivity.DeleteButtonListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VideoAlbumDetailActivity.DeleteButtonListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the title bar listener depends on the view model, so only bit 0x1 is set.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoAlbumDetailActivity.DeleteButtonListener viewModel = this.viewModel;
        java.lang.CharSequence textViewTextString = null;

        TitleRightClickListener viewModelTitleRightOnClickWithTitleRightClickListener = null;
        // Runs on a view model change or a full rebind; with a null view model the listener stays
        // null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (viewModel != null) {
                // One listener is created lazily and rebound to each new view model rather than
                // allocated on every pass.
                TitleRightClickListener viewModelTitleRightOnClickWithTitleRightClickListener1 = (titleRightListener == null) ? (titleRightListener = new TitleRightClickListener()) : titleRightListener;
                viewModelTitleRightOnClickWithTitleRightClickListener = viewModelTitleRightOnClickWithTitleRightClickListener1.bind(viewModel);
            }
        }
        boolean textViewTextStringViewLengthGt0Int0 = false;
        // Runs on a text change or a full rebind; for example, text "abc" has length 3 and gives
        // true, while null or empty text gives false.
        if ((dirtyFlags & 0x6L) != 0) {


            // read textView.text
            textViewTextString = textView.getText();


            // read textView.text.length()
            textViewTextStringViewLengthGt0Int0 = ((textViewTextString != null) ? textViewTextString.length() : 0) > (0);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(textView, textViewTextStringViewLengthGt0Int0);
        }
        // The watcher is attached only on a full rebind, and later text changes come back through
        // callback.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(textView, null, null, null, callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setTitleRightOnClick(viewModelTitleRightOnClickWithTitleRightClickListener);
        }
    }

    public static class TitleRightClickListener implements View.OnClickListener {
        public VideoAlbumDetailActivity.DeleteButtonListener viewModel;

        public TitleRightClickListener bind(VideoAlbumDetailActivity.DeleteButtonListener value) {
            this.viewModel = value;
            // Returning null for a null view model lets the caller clear the click handler.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Relies on bind having stored a non-null view model before any click arrives.
            this.viewModel.onDeleteClick(view);
        }
    }
}
