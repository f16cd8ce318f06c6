/*
 * Binds one home-screen header row to a HomeViewModel and a HomeFragment.ClickHandler. Setters and
 * LiveData change notifications only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views whose inputs changed. It observes
 * three LiveData fields of the model (noDeviceState, homeListLive, indexLive) under local ids 0 to
 * 2, which onFieldChange maps back to flag bits. Clicks from four views come back through
 * _internalCallbackOnClick by source id and go to whatever callbacks object is set at that moment.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.zensatix.lock.R;

import java.util.List;

public class HomeItemBinding extends HomeItemBindingBase implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener collapseClickListener;
    public final View.OnClickListener switchClickListener;
    public final View.OnClickListener triangleClickListener;
    public final ImageView arrowIcon;
    public final TextView title;
    public final View.OnClickListener countClickListener;
    public final LinearLayout header;
    public final LinearLayout footer;
    // Bits 0-2: observed live data, bit 3: callbacks, bit 4: view model, bit 5: invalidate all
    public long dirtyFlags = -1;

    public HomeItemBinding(BindingComponent component, View view) {
        // Maps eight views of the layout into the bindings array used by the three-argument
        // constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                return onListChanged((BindableLiveData) obj, fieldId);
            }
            if (localFieldId != 2) {
                return false;
            }
            return onIndexChanged((BindableLiveData) obj, fieldId);
        }
        return onNoDeviceChanged((BindableLiveData) obj, fieldId);
    }


    @Override
    public boolean setVariable(int index, Object obj) {
        if (16 != index) {
            if (53 != index) {
                return false;
            } else {
                setViewModel((HomeViewModel) obj);
            }
        } else {
            setCallbacks((HomeFragment.ClickHandler) obj);
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasHandler = false;

        int callbackId = sourceId;


        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {


                    if (callbackId == 4) {
                        HomeFragment.ClickHandler clickHandler = this.callbacks;
                        if (clickHandler != null) {
                            hasHandler = true;
                        }
                        if (hasHandler) {
                            clickHandler.onTitleClick();
                        }
                    }
                } else {
                    HomeFragment.ClickHandler clickHandler = this.callbacks;
                    if (clickHandler != null) {
                        hasHandler = true;
                    }
                    if (hasHandler) {
                        clickHandler.onCollapseClick();
                    }
                }
            } else {
                HomeFragment.ClickHandler clickHandler = this.callbacks;
                if (clickHandler != null) {
                    hasHandler = true;
                }
                if (hasHandler) {
                    clickHandler.onSwitchClick();
                }
            }
        } else {
            HomeFragment.ClickHandler clickHandler = this.callbacks;
            if (clickHandler != null) {
                hasHandler = true;
            }
            if (hasHandler) {
                clickHandler.onSwitchClick();
            }
        }
    }

    /**
     * Only a whole-value change (field id 0) marks bit 1; other field ids return false and leave
     * the flags unchanged.
     */
    public final boolean onListChanged(BindableLiveData<List<HomeShowBean>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same rule as onListChanged, but it marks bit 2 so only the index-driven section reruns.
     */
    public final boolean onIndexChanged(BindableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks bit 0, which reruns the background, count text color and arrow drawable section.
     */
    public final boolean onNoDeviceChanged(BindableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 3 is in none of the masks executeBindings tests, so this rebind changes no views; the
     * new handler is picked up when a click arrives.
     */
    public void setCallbacks(HomeFragment.ClickHandler callbacks) {
        this.callbacks = callbacks;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 4 is in every data mask, so the next pass re-reads and re-registers all three LiveData
     * fields from the new model, or unregisters them when the model is null.
     */
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        LiveData liveData;
        boolean hasItems;
        int backgroundColor;
        int themeColor;
        Drawable triangleDrawable;
        boolean areTheSame;
        boolean hasMultipleItems;
        int topMargin;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel model = this.viewModel;
        // Mask 55 covers bits 0, 1, 2, 4 and 5, which are every input that feeds a computed value;
        // when none is set, all locals keep neutral defaults.
        if ((55 & flags) != 0) {
            if ((flags & 49) == 0) {
                backgroundColor = 0;
                themeColor = 0;
                triangleDrawable = null;
            } else {
                if (model != null) {
                    liveData = model.noDeviceState;
                } else {
                    liveData = null;
                }
                // Re-registering on each pass moves observation to the current model's LiveData,
                // so later changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, liveData);
                // A null LiveData or a null value unboxes to false.
                boolean isDarkMode = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((flags & 49) != 0) {
                    if (isDarkMode) {
                        flags |= 128;
                        flags |= 512;
                        flags |= 2048;
                    } else {
                        flags |= 64;
                        flags |= 256;
                        flags |= 1024;
                    }
                }
                // When the unboxed value is true, the row uses blue_4e95ff, white count text and
                // the white triangle; otherwise it uses bg_color_f457, color_333333 and the plain
                // triangle.
                int backgroundRes = isDarkMode ? R.color.blue_4e95ff : R.color.bg_color_f457;
                backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, backgroundRes);
                themeColor = isDarkMode ? ViewDataBinding.getColorFromResource(this.countText, R.color.white) : ViewDataBinding.getColorFromResource(this.countText, R.color.color_333333);
                int triangleRes = isDarkMode ? R.drawable.icon_triangel_down_white : R.drawable.icon_triangel_down;
                triangleDrawable = CompatResources.getDrawable(this.arrowIcon.getContext(), triangleRes);
            }

            if ((flags & 50) == 0) {
                hasItems = false;
                areTheSame = false;
                hasMultipleItems = false;
            } else {
                if (model != null) {
                    liveData = model.homeListLive;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                List<HomeShowBean> homeItems = liveData != null ? (List<HomeShowBean>) liveData.getValue() : null;
                int size = homeItems != null ? homeItems.size() : 0;
                // Visibility follows list size: with 0 items only the footer shows; with 1 item
                // the content shows but the arrow and count stay hidden; with 3 items the content,
                // arrow and count all show.
                hasItems = size != 0;
                areTheSame = size == 0;
                hasMultipleItems = size > 1;
            }

            if ((flags & 52) == 0) {
                topMargin = 0;
            } else {
                if (model != null) {
                    liveData = model.indexLive;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                Integer index = liveData != null ? (Integer) liveData.getValue() : null;
                // A null index unboxes to 0 and is passed unchanged to BindingAdapters.applyIndex
                // on the row.
                topMargin = ViewDataBinding.safeUnbox(index);
            }
        } else {
            hasItems = false;
            backgroundColor = 0;
            themeColor = 0;
            topMargin = 0;
            triangleDrawable = null;
            areTheSame = false;
            hasMultipleItems = false;
        }
        if ((52 & flags) != 0) {
            BindingAdapters.applyIndex(this.rootLayout, topMargin);
        }
        // Static setup runs only on the invalidate-all bit: the flag adapter, the four click
        // listeners and the 0.7 alpha on the count text.
        if ((flags & 32) != 0) {
            BindingAdapters.applyFlag(this.rootLayout, true);
            this.collapseButton.setOnClickListener(this.collapseClickListener);
            this.arrowIcon.setOnClickListener(this.countClickListener);
            this.title.setOnClickListener(this.switchClickListener);
            ViewEffects.applyAlpha(this.countText, 0.7f);
            this.countText.setOnClickListener(this.triangleClickListener);
        }

        // The color outputs are applied together whenever bit 0, 4 or 5 changed, using the values
        // computed in the same branch.
        if ((49 & flags) != 0) {
            ViewBackgroundAdapters.setBackground(this.rootLayout, ColorConverters.toDrawable(backgroundColor));
            ImageBindingAdapters.setImageDrawable(this.arrowIcon, triangleDrawable);
            this.countText.setTextColor(themeColor);
        }

        if ((50 & flags) != 0) {
            VisibilityUtils.setVisible(this.contentLayout, hasItems);
            VisibilityUtils.setVisible(this.arrowIcon, hasMultipleItems);
            VisibilityUtils.setVisible(this.footer, areTheSame);
            VisibilityUtils.setVisible(this.countText, hasMultipleItems);
        }
    }

    /**
     * The 3 passed to the base matches the three LiveData ids, 0 to 2, that onFieldChange handles.
     */
    public HomeItemBinding(BindingComponent component, View view, Object[] bindings) {
        super(component, view, 3,
                (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[5],
                (ImageView) bindings[4],
                (TextView) bindings[2]);
        // Each mapped view's tag is cleared once it has been looked up, and setRootTag then tags
        // the root view with this binding.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.collapseButton.setTag(null);
        this.header = (LinearLayout) bindings[0];
        this.header.setTag(null);
        this.arrowIcon = (ImageView) bindings[3];
        this.arrowIcon.setTag(null);
        this.footer = (LinearLayout) bindings[6];
        this.footer.setTag(null);
        this.title = (TextView) bindings[7];
        this.title.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        // Listeners are created before invalidateAll because the first pass attaches them to
        // views; the integer is the source id later matched in _internalCallbackOnClick.
        this.collapseClickListener = new ClickHandler(this, 3);
        this.triangleClickListener = new ClickHandler(this, 1);
        this.switchClickListener = new ClickHandler(this, 4);
        this.countClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }
}
