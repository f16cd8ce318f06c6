/*
 * Binds the album detail screen: the subtitle is shown only while it has text, and the title bar's
 * right-side click is routed to the DeleteHandler variable through a reused DeleteClickListener.
 * Bit 0x1 marks a new handler, 0x2 a subtitle text change reported by its TextWatcher, and 0x4 a
 * full refresh. executeBindings takes and clears these bits under the lock and updates only the
 * views whose masks match.
 */
package com.selsavex.lock.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.video.R;

import unnamed.ViewBindingAdapter2;
import unnamed.BR;

public class VideoAlbumDetailActivityBindingImpl extends VideoAlbumDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // image has no binding expression, so it is found by id and put in slot 3; slots 0 to 2
        // hold the tagged root, title bar and subtitle.
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private DeleteClickListener mClickEventDeleteAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener subtitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each subtitle text change so the next pass re-checks whether the subtitle has
        // text.
        @Override
        public void onChange() {
            synchronized(VideoAlbumDetailActivityBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            VideoAlbumDetailActivityBindingImpl.this.requestRebind();
        }
    };

    public VideoAlbumDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, one for each bound or id-carrying view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoAlbumDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: this binding watches no LiveData, so onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (com.bm.library.PhotoView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Sets 0x4, which every mask in executeBindings includes, so the first pass installs the
        // watcher, sets subtitle visibility and wires the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any other id returns false; a value that is not a DeleteHandler fails on the cast.
        if (BR.clickEvent == variableId) {
            setClickEvent((com.selsavex.lock.video.ui.VideoAlbumDetailActivity.DeleteHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.video.ui.VideoAlbumDetailActivity.DeleteHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x1, caught by mask 0x5, re-wires the title bar listener on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stringSubtitleEmpty = false;
        com.selsavex.lock.video.ui.VideoAlbumDetailActivity.DeleteHandler clickEvent = mClickEvent;
        DeleteClickListener clickEventDeleteAndroidViewViewOnClickListener = null;

        // 0x6 is the subtitle text bit plus full refresh; a null text counts as length 0, so the
        // flag is true only for at least one character.
        if ((dirtyFlags & 0x6L) != 0) {
                // read subtitle.getText().length() > 0
                java.lang.CharSequence subtitleText = subtitle.getText();
                stringSubtitleEmpty = (subtitleText != null ? subtitleText.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter2.setVisible(this.subtitle, stringSubtitleEmpty);
        }
        // Installed only on a full refresh, so later passes do not add the watcher again.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((androidx.databinding.InverseBindingListener)(subtitleandroidTextAttrChanged)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Example: a non-null handler makes the cached listener, created once and reused
                // on later passes, point to it; a null handler leaves the local null, so
                // setTitleRightOnClick receives null.
                if (clickEvent != null) {
                    // read clickEvent::delete
                    clickEventDeleteAndroidViewViewOnClickListener = ((mClickEventDeleteAndroidViewViewOnClickListener == null) ? (mClickEventDeleteAndroidViewViewOnClickListener = new DeleteClickListener()) : mClickEventDeleteAndroidViewViewOnClickListener).setValue(clickEvent);
                }

            this.titleBar.setTitleRightOnClick(clickEventDeleteAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.video.ui.VideoAlbumDetailActivity.DeleteHandler value;
        /**
         * Returns null for a null handler so the caller can pass the result straight to the view
         * as no listener.
         */
        public DeleteClickListener setValue(com.selsavex.lock.video.ui.VideoAlbumDetailActivity.DeleteHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's delete method; a listener is only handed
            // out after setValue stored a non-null handler.
            this.value.delete(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
