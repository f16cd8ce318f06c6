/*
 * Binds three setting rows to a view model's integer selection so that at most one row shows the
 * selected check icon, and turns row clicks back into selection values. The selection LiveData,
 * the view model setter and the initial pass each set a dirty bit. w takes the pending bits,
 * derives an icon for each row from the selection value, and attaches click listeners only on the
 * initial pass. Clicks arrive through OnClickCallback with a source id and become setSelection
 * calls on the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

public class PirSettingBinding2 extends PirSettingBinding
        implements OnClickCallback.Listener {

    public static final ViewDataBinding.f sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final NestedScrollView scrollView;
    public final LockSetItemWidget firstItem;

    public final LockSetItemWidget secondItem;
    public final LockSetItemWidget thirdItem;

    // OnClickListener
    public final View.OnClickListener thirdClickListener;

    public final View.OnClickListener firstClickListener;

    public final View.OnClickListener secondClickListener;
    // dirty flag
    public long val_dirtyFlags = -1;

    public PirSettingBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array is read by index: 0 is the scroll view, and 1 to 3 are the first, second
     * and third rows.
     */
    public PirSettingBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstItem = (LockSetItemWidget) bindings[1];
        this.firstItem.setTag(null);
        this.secondItem = (LockSetItemWidget) bindings[2];
        this.secondItem.setTag(null);
        this.thirdItem = (LockSetItemWidget) bindings[3];
        this.thirdItem.setTag(null);
        Y(root);
        // listeners
        this.thirdClickListener = new OnClickCallback(this, 3);
        this.firstClickListener = new OnClickCallback(this, 1);
        this.secondClickListener = new OnClickCallback(this, 2);
        H();
    }

    @Override
    public boolean G() {
        synchronized (this) {
            if (val_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void H() {
        synchronized (this) {
            // Flag 2 marks the initial full pass and is the only flag that leads w to attach the
            // listeners.
            val_dirtyFlags = 0x4L;
        }
        S();
    }

    @Override
    public boolean L(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the selection LiveData, is handled; other ids report no
                // change.
                return onChangeViewModelSelection((StateLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelSelection(StateLiveData<Integer> ViewModelSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                val_dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean Z(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 53, the view model, is accepted; every other id returns false.
        if (53 == variableId) {
            setViewModel((PirSettingActivity.PirSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PirSettingActivity.PirSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            val_dirtyFlags |= 0x2L;
        }
        g(53);
        super.S();
    }

    @Override
    public void w() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one lock hands setter calls made during this pass
            // to the next pass.
            dirtyFlags = val_dirtyFlags;
            val_dirtyFlags = 0;
        }
        int anchor1 = 0;
        int thirdItemJavaLangObjectRawTypethirdItemBitmipmapandroidSelect = 0;
        int secondItemJavaLangObjectRawTypesecondItemBitmipmapandroidSelect = 0;
        int thirdItemJavaLangObjectRawTypethirdItemBitmipmapicCheckDefault1 = 0;
        PirSettingActivity.PirSettingViewModel ViewModel = this.viewModel;
        // 0x7 covers the selection value, the view model and the initial pass, and any of them
        // recomputes all three icons.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                LiveData<Integer> ViewModelSelection = null;
                if (ViewModel != null) {
                    ViewModelSelection = ViewModel.selection;
                }
                c0(0, ViewModelSelection);

                // read ViewModel.selection.getValue()
                anchor1 = ViewDataBinding.U(ViewModelSelection != null ? ViewModelSelection.f() : null);

                boolean javaLangObjectRawTypeanchor1int1 = false;
                // Each comparison tests the selection against one row's value, and the rows map in
                // reverse: value 3 belongs to the first row, value 1 to the third.
                javaLangObjectRawTypeanchor1int1 = anchor1 == 1;
                boolean javaLangObjectRawTypeanchor1int2 = false;
                javaLangObjectRawTypeanchor1int2 = anchor1 == 2;
                boolean javaLangObjectRawTypeanchor1int3 = false;
                javaLangObjectRawTypeanchor1int3 = anchor1 == 3;
                if ((dirtyFlags & 0x7L) != 0) {
                    if (javaLangObjectRawTypeanchor1int1) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (javaLangObjectRawTypeanchor1int2) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (javaLangObjectRawTypeanchor1int3) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // Value 1 selects the icon applied to thirdItem, value 2 to secondItem and value 3
                // to firstItem; any other value leaves all three on ic_check_default.
                thirdItemJavaLangObjectRawTypethirdItemBitmipmapandroidSelect = javaLangObjectRawTypeanchor1int1 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
                secondItemJavaLangObjectRawTypesecondItemBitmipmapandroidSelect = javaLangObjectRawTypeanchor1int2 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
                thirdItemJavaLangObjectRawTypethirdItemBitmipmapicCheckDefault1 = javaLangObjectRawTypeanchor1int3 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
            }
        }
        // Listeners are set only while flag 2 is pending, that is on the pass after H, not on
        // every selection change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstItem.setOnClickListener(this.firstClickListener);
            this.secondItem.setOnClickListener(this.secondClickListener);
            this.thirdItem.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: selection 2 gives secondItem ic_check_select, while firstItem and thirdItem
            // get ic_check_default.
            LockSetItemWidget.applyArrowRes(this.firstItem, thirdItemJavaLangObjectRawTypethirdItemBitmipmapicCheckDefault1);
            LockSetItemWidget.applyArrowRes(this.secondItem, secondItemJavaLangObjectRawTypesecondItemBitmipmapandroidSelect);
            LockSetItemWidget.applyArrowRes(this.thirdItem, thirdItemJavaLangObjectRawTypethirdItemBitmipmapandroidSelect);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PirSettingActivity.PirSettingViewModel ViewModel = this.viewModel;
        // viewModel != null
        boolean ViewModeljavaLangObjectnull = false;


        ViewModeljavaLangObjectnull = (ViewModel) != (null);
        if (ViewModeljavaLangObjectnull) {

            switch (sourceId) {
                case 1: {
                    ViewModel.setSelection(3);
                    break;
                }
                case 2: {
                    ViewModel.setSelection(2);
                    break;
                }
                case 3: {
                    ViewModel.setSelection(1);
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selection
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.selection.getValue() != 2
        flag 4 (0x10L): viewModel.selection.getValue() == 2
        flag 5 (0x20L): viewModel.selection.getValue() != 1
        flag 6 (0x40L): viewModel.selection.getValue() == 1
        flag 7 (0x80L): viewModel.selection.getValue() != 3
        flag 8 (0x100L): viewModel.selection.getValue() == 3
    flag mapping end*/
}
