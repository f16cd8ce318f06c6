/*
 * Binds a live video screen to a BaseLiveViewModel. A stream-ready LiveData shows or hides the
 * preview image and the loading layout, and the text view's own text decides whether the text view
 * is shown. Change sources set bits in mDirtyFlags under the instance lock: 0x1 for the LiveData,
 * 0x2 for a new view model, 0x4 for edited text and 0x8 for the initial pass. w reads and clears
 * those bits and updates only the views whose masks match.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.ui.VideoLoadingLayout;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;
import com.selsavex.lock.widget.TitleBarView;

/**
 * 直播View的DataBinding布局
 */
public class LiveViewBinding extends BaseLiveViewBinding {

    @Nullable
    public static final ViewDataBinding.f sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.video_layout, 5);
        sViewsWithIds.put(R.id.video_preview, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    public final FrameLayout mContainer;
    // 文本变化时标记文本为脏并重新绑定
    public mw androidTextAttrChanged = new mw() {
        @Override
        public void a() {
            synchronized (LiveViewBinding.this) {
                // Bit 0x4 falls within the 0xc mask that w uses for the text view.
                mDirtyFlags |= 0x4L;
            }
            S();
        }
    };
    /**
     * Starting at -1 sets every bit, so G reports pending work until H, run from the constructor,
     * sets the value to 0x8.
     */
    public long mDirtyFlags = -1L;

    public LiveViewBinding(@Nullable kw bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LiveViewBinding(kw bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[2]
                , (VideoLoadingLayout) bindings[3]
                , (TitleBarView) bindings[4]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[5]
                , (KPlayerView) bindings[6]
        );
        this.imageView.setTag(null);
        this.loadingLayout.setTag(null);
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.textView.setTag(null);
        Y(root);
        // H leaves only bit 0x8, which every mask in w contains, so the first pass updates all
        // views and attaches the text listener.
        H();
    }

    @Override
    public boolean G() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void H() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        S();
    }

    @Override
    public boolean L(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that w passes to c0 along with isStreamReady; other ids report
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((q00<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLiveData(q00<Boolean> LiveData, int fieldId) {
        // Only BR2._all marks bit 0x1; any other field id returns false without marking.
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean Z(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((BaseLiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseLiveViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in the 0xb mask, so w re-reads isStreamReady from the new view model.
            mDirtyFlags |= 0x2L;
        }
        g(BR2.viewModel);
        super.S();
    }

    @Override
    public void w() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while this pass runs stay for the
            // next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseLiveViewModel ViewModel = mViewModel;
        int ViewModelIsStreamReadyViewGONEViewVISIBLE = 0;
        boolean androidTextIsEmpty = false;

        if ((dirtyFlags & 0xcL) != 0) {

            CharSequence Android = this.textView.getText();
            int AndroidLengthInt = 0;
            if (Android != null) {
                AndroidLengthInt = Android.length();
            }
            // androidTextIsEmpty is true when the text has at least one character: "abc" gives 3 >
            // 0, so true, while null or "" gives false. That value goes to setVisibleOrGone below.
            androidTextIsEmpty = (AndroidLengthInt) > 0;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            LiveData<Boolean> ViewModelIsStreamReady = null;
            if (ViewModel != null) {
                // read ViewModel.isStreamReady
                ViewModelIsStreamReady = ViewModel.isStreamReady;
            }
            // c0 is called with slot 0 even without a view model, passing null.
            c0(0, ViewModelIsStreamReady);


            boolean isStreamReady = ViewDataBinding.V(ViewModelIsStreamReady != null ? ViewModelIsStreamReady.f() : null);
            if ((dirtyFlags & 0xbL) != 0) {
                if (isStreamReady) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Ready hides both the image and the loading layout with GONE. Not ready shows both.
            ViewModelIsStreamReadyViewGONEViewVISIBLE = isStreamReady ? View.GONE : View.VISIBLE;
        }
        if ((0xbL & dirtyFlags) != 0) {
            this.imageView.setVisibility(ViewModelIsStreamReadyViewGONEViewVISIBLE);
            this.loadingLayout.setVisibility(ViewModelIsStreamReadyViewGONEViewVISIBLE);
        }
        if ((0xcL & dirtyFlags) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.textView, androidTextIsEmpty);
        }
        if ((0x8L & dirtyFlags) != 0) {
            // Passes androidTextAttrChanged to ww.d only on a pass carrying bit 0x8, which H sets.
            ww.d(this.textView, null, null
                    , null, androidTextAttrChanged);
        }
    }

}
