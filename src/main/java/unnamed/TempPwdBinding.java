/*
 * Data binding for a screen with a title bar and three option rows, each wired to its own click
 * listener that forwards to a presenter method. setPresenter sets bit 1 of dirtyFlags under the
 * object lock and asks for a rebind, invalidateAll sets bit 4, and executeBindings takes and
 * clears the flags and, when either bit is set, reattaches the three listeners. No LiveData or
 * observable field is watched.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.device.wifilock.pwd.TempPwdFragment;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

public class TempPwdBinding extends TempPwdBinding0 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout firstOption;
    public FirstClickListener firstClickListener;
    public final LinearLayout rootLayout;

    public final ConstraintLayout secondOption;
    public SecondClickListener secondClickListener;
    public final ConstraintLayout thirdOption;
    public ThirdClickListener thirdClickListener;
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Zero observed fields are passed to the super constructor, so no field change is ever
        // reported here.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Id 16 carries the presenter and 53 the view model; unknown ids return false.
        if (16 == n) {
            this.setPresenter((TempPwdFragment.Presenter) o);
        } else {
            if (53 != n) {
                return false;
            }
            this.setViewModel((OncePwdViewModel) o);
        }
        return true;
    }

    public void setPresenter(final TempPwdFragment.Presenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * The view model is accepted but neither stored nor marked dirty.
     */
    public void setViewModel(final OncePwdViewModel oncePwdViewModel) {
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step keeps a setter call that arrives
            // mid-pass from being lost; it sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The presenter is read once, so all three listeners bind to the same instance within a
        // pass.
        final TempPwdFragment.Presenter presenter = this.presenter;
        TempPwdBinding.SecondClickListener bind = null;
        TempPwdBinding.FirstClickListener bind2;
        TempPwdBinding.ThirdClickListener bind3;
        // Mask 5 is bits 1 and 4: listeners are rebuilt only when the presenter changed or
        // everything is invalidated. Each listener object is created once and reused, rebound to
        // the current presenter.
        if ((dirtyFlags & 0x5L) != 0x0L && presenter != null) {
            TempPwdBinding.ThirdClickListener thirdClickListener;
            if ((thirdClickListener = this.thirdClickListener) == null) {
                thirdClickListener = new TempPwdBinding.ThirdClickListener();
                this.thirdClickListener = thirdClickListener;
            }
            bind3 = thirdClickListener.bind(presenter);
            TempPwdBinding.FirstClickListener firstClickListener;
            if ((firstClickListener = this.firstClickListener) == null) {
                firstClickListener = new TempPwdBinding.FirstClickListener();
                this.firstClickListener = firstClickListener;
            }
            bind2 = firstClickListener.bind(presenter);
            TempPwdBinding.SecondClickListener secondClickListener;
            if ((secondClickListener = this.secondClickListener) == null) {
                secondClickListener = new TempPwdBinding.SecondClickListener();
                this.secondClickListener = secondClickListener;
            }
            bind = secondClickListener.bind(presenter);
        } else {
            // Without a presenter all three listeners stay null, so the rows are left with no
            // click listener.
            bind3 = null;
            bind2 = null;
        }
        // The same mask guards the view updates, so a pass with neither bit set leaves the
        // existing listeners attached.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            this.firstOption.setOnClickListener(bind2);
            this.secondOption.setOnClickListener(bind);
            this.thirdOption.setOnClickListener(bind3);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id, into slot 4; slots 0 to 3 are the root and the three
        // option rows.
        TempPwdBinding.sViewsWithIds.put(R.id.title_bar, 4);
    }

    public TempPwdBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, TempPwdBinding.sIncludes, TempPwdBinding.sViewsWithIds));
    }

    public TempPwdBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (TitleBarView) array[4]);
        // All bits set, then invalidateAll narrows the flags to bit 4 and schedules the first
        // pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) array[0];
        (this.rootLayout).setTag((Object) null);
        this.firstOption = (ConstraintLayout) array[1];
        (this.firstOption).setTag((Object) null);
        this.secondOption = (ConstraintLayout) array[2];
        (this.secondOption).setTag((Object) null);
        this.thirdOption = (ConstraintLayout) array[3];
        (this.thirdOption).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public static class FirstClickListener implements View.OnClickListener {
        public TempPwdFragment.Presenter presenter;

        /**
         * Returns null for a null presenter so the view gets no listener; otherwise returns
         * itself, now pointing at the new presenter.
         */
        public FirstClickListener bind(final TempPwdFragment.Presenter presenter) {
            this.presenter = presenter;
            FirstClickListener firstClickListener;
            if (presenter == null) {
                firstClickListener = null;
            } else {
                firstClickListener = this;
            }
            return firstClickListener;
        }

        @Override
        public void onClick(final View view) {
            // Clicks on the first option go to onFirstOptionClick; the second and third listeners
            // follow the same pattern with their own presenter methods.
            this.presenter.onFirstOptionClick(view);
        }
    }

    public static class SecondClickListener implements View.OnClickListener {
        public TempPwdFragment.Presenter presenter;

        public SecondClickListener bind(final TempPwdFragment.Presenter presenter) {
            this.presenter = presenter;
            SecondClickListener secondClickListener;
            if (presenter == null) {
                secondClickListener = null;
            } else {
                secondClickListener = this;
            }
            return secondClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.presenter.onSecondOptionClick(view);
        }
    }

    public static class ThirdClickListener implements View.OnClickListener {
        public TempPwdFragment.Presenter presenter;

        public ThirdClickListener bind(final TempPwdFragment.Presenter presenter) {
            this.presenter = presenter;
            ThirdClickListener thirdClickListener;
            if (presenter == null) {
                thirdClickListener = null;
            } else {
                thirdClickListener = this;
            }
            return thirdClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.presenter.onThirdOptionClick(view);
        }
    }
}
