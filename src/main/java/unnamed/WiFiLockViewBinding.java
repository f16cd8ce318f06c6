/*
 * Data-binding class that ties a WiFi lock layout to a WiFiLockViewModel, an admin-state listener
 * and an AdminFunctionAdapter. Changes are tracked in the long bitmask mDirtyFlags. Bits 0x1 to
 * 0x40 stand for the seven observed sources, 0x80 for the listener, 0x100 for lockInfo, 0x200 for
 * the view model and 0x400 for the one-time setup; bits 0x800 to 0x10000 are set only on a local
 * copy inside executeBindings. Setters and change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the flags under the lock, reads only the groups whose bits are
 * set, and pushes the values to views. Clicks on two views arrive through ClickHandler in
 * _internalCallbackOnClick and are forwarded to the listener.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.WiFiLockViewModel;
import com.zensatix.lock.R;

import java.util.List;

public class WiFiLockViewBinding extends ViewDataBindingBase3 implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the ViewStub slot 14 in the bindings array, so the layout has 15 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stub_illegal_battery,14);
    }
    public final LinearLayout mRoot;
    public final LinearLayout addLayout;
    public final TextView bottomCountText;
    public final TextView bottomTextView;
    public final LinearLayout buttonsLayout;
    public final ImageView lockImageView;
    public final TextView recTipDesc;
    public final TextView recTipText;
    public final RecyclerView recyclerView;
    public final TextView statusText;
    public final TextView topCountText;
    public final TextView topTextView;
    public final View divider;
    public final TextView addButton;
    /**
     * Id 2 is attached to addButton; mCallback1, id 1, is attached to addLayout.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but invalidateAll in the constructor immediately replaces this
     * with 0x400.
     */
    public long mDirtyFlags = -1L;

    public WiFiLockViewBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 15 views (slots 0 to 14) out of root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public WiFiLockViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed source slots used by onFieldChange and
        // updateLiveDataRegistration; slot 14, the ViewStub, is wrapped in a proxy.
        super(bindingComponent, root, 7
                , new ViewStubProxy((ViewStub) bindings[14]));
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.lockImageView = (ImageView) bindings[1];
        this.lockImageView.setTag(null);
        this.topTextView = (TextView) bindings[10];
        this.topTextView.setTag(null);
        this.topCountText = (TextView) bindings[11];
        this.topCountText.setTag(null);
        this.addButton = (TextView) bindings[12];
        this.addButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[13];
        this.recyclerView.setTag(null);
        this.recTipText = (TextView) bindings[2];
        this.recTipText.setTag(null);
        this.recTipDesc = (TextView) bindings[3];
        this.recTipDesc.setTag(null);
        this.addLayout = (LinearLayout) bindings[4];
        this.addLayout.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.bottomTextView = (TextView) bindings[6];
        this.bottomTextView.setTag(null);
        this.bottomCountText = (TextView) bindings[7];
        this.bottomCountText.setTag(null);
        this.divider = (View) bindings[8];
        this.divider.setTag(null);
        this.buttonsLayout = (LinearLayout) bindings[9];
        this.buttonsLayout.setTag(null);
        // The stub's own binding will know this binding as its container.
        bindingScope.setContainingBinding(this);
        setRootTag(root);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        // Queues the first full pass; 0x400 is part of every group mask in executeBindings, so
        // that pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including bits no group tests, counts as pending.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; because 0x400 is in every group mask (0x601,
            // 0x602, 0x608, 0x60c, 0x610, 0x620, 0x640, 0x500), this forces a full rebind.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets that
        // slot's bit: 0 to 0x1 up to 6 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelWifiInfo((LiveData<WiFiLockViewModel.BatteryDisplay>) object, fieldId);
            case 2 :
                return onChangeModelAdmin((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelRecording((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelGuards((ObservableField<List<HomeViewModel.FunctionItem>>) object, fieldId);
            case 5 :
                return onChangeModelObject((ObservableField<Object>) object, fieldId);
            case 6 :
                return onChangeModelPermission((LiveData<WiFiLockViewModel.BatteryDisplay>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each accepted id goes to its setter and returns true; any other id returns false so the
        // caller knows the variable does not belong here.
        if (16 == variableId) {
            setListener((WiFiLockNoAdminFragment.AdminStateObserver) variable);
        } else if (6 == variableId) {
            setLockInfo((AdminFunctionAdapter) variable);
        } else {
            if (53 != variableId) {
                return false;
            }
            setViewModel((WiFiLockViewModel) variable);
        }
        return true;
    }

    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x2; other field ids return false and
     * leave the flags untouched. The other onChange methods follow the same rule with their own
     * bit.
     */
    public final boolean onChangeModelWifiInfo(LiveData<WiFiLockViewModel.BatteryDisplay> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelAdmin(ObservableField<Boolean> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelRecording(ObservableField<Boolean> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelGuards(ObservableField<List<HomeViewModel.FunctionItem>> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelObject(ObservableField<Object> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelName(ObservableField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelPermission(LiveData<WiFiLockViewModel.BatteryDisplay> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 matches mask 0x500, so the next pass installs this adapter on recyclerView.
     */
    public void setLockInfo(AdminFunctionAdapter LockInfo) {
        this.lockInfo = LockInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * No group mask contains 0x80; the listener is read only when a click arrives, so this bit
     * causes a rebind but no view update.
     */
    public void setListener(WiFiLockNoAdminFragment.AdminStateObserver Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * 0x200 is in every data group mask, so a new view model makes the next pass re-read and
     * re-register all seven sources.
     */
    public void setViewModel(WiFiLockViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdminFunctionAdapter lockInfoValue = lockInfo;
        WiFiLockViewModel viewModel = this.viewModel;
        WiFiLockViewModel.BatteryDisplay viewModelBatteryLiveTextInfo = null;
        WiFiLockViewModel.BatteryDisplay viewModelSmallBatteryLiveTextInfo = null;
        String viewModelBatteryLiveTextInfoText = null;
        Boolean viewModelCloudSupportLiveGet = null;
        String viewModelLockImageValue = null;
        String viewModelBatteryLiveTextInfoLabelText = null;
        String viewModelSmallBatteryLiveTextInfoText = null;
        List<HomeViewModel.FunctionItem> viewModelTaskListLiveGet = null;
        Boolean viewModelRestStatusLiveGet = null;
        String recTipDescString = null;
        boolean viewModelRestStatusLiveGetAndRecTipDescE = false;
        boolean viewModelRestStatusLiveGetAndRecTipDescEReg = false;
        String viewModelSmallBatteryLiveTextInfoLabelText = null;
        int viewModelBatteryLiveTextInfoTextColor = 0;
        boolean viewModelRestStatusLiveGetAndRecTipDescV = false;
        LiveData<WiFiLockViewModel.BatteryDisplay> viewModelBatteryLive = null;

        LiveData<WiFiLockViewModel.BatteryDisplay> viewModelSmallBatteryLive = null;
        int viewModelSmallBatteryLiveTextInfoLabelColor = 0;
        int viewModelBatteryLiveTextInfoLabelColor = 0;

        LiveData<String> viewModelProductModel = null;
        int viewModelSmallBatteryLiveTextInfoTextColor = 0;
        LiveData<Boolean> viewModelCloudSupportLive = null;
        LiveData<Boolean> viewModelRestStatusLive = null;
        boolean viewModelCloudSupportLiveV = false;
        LiveData<List<HomeViewModel.FunctionItem>> viewModelTaskListLive = null;
        LiveData<Object> viewModelLockImage = null;
        Object viewModelLockImageGet = null;
        String viewModelRestStatusLiveGetAndRecTipTextE = null;
        boolean rEC = false;

        // 0x67f is the union of every data group plus 0x200 and 0x400; when none of these bits is
        // set, only the later view-update groups are tested.
        if ((dirtyFlags & 0x67fL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if(viewModel        !=null) {
                    // read viewModel.productModel
                    viewModelProductModel = viewModel.productModel;
                }
                // Slot 0 observes productModel, so its changes come back through onFieldChange as
                // bit 0x1.
                updateLiveDataRegistration(0, viewModelProductModel);
                if(viewModelProductModel!=null) {
                    // read viewModel.productModel.get
                    viewModelLockImageValue = viewModelProductModel.getValue();
                }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                if(viewModel        !=null) {
                    // read viewModel.getBatteryLive
                    viewModelBatteryLive = viewModel.getBatteryLive();
                }
                updateLiveDataRegistration(1, viewModelBatteryLive);
                if(viewModelBatteryLive!=null) {
                    // read viewModel.getBatteryLive.get
                    viewModelBatteryLiveTextInfo = viewModelBatteryLive.getValue();
                }


                // When the LiveData holds no value, the texts stay null and the colours stay 0.
                if(viewModelBatteryLiveTextInfo        != null) {
                    // read viewModel.getBatteryLive.get.getText
                    viewModelBatteryLiveTextInfoText = viewModelBatteryLiveTextInfo.getText();
                    // read viewModel.getBatteryLive.get.getLabelColor
                    viewModelBatteryLiveTextInfoLabelColor = viewModelBatteryLiveTextInfo.getLabelColor();
                    // read viewModel.getBatteryLive.get.getTextColor
                    viewModelBatteryLiveTextInfoTextColor = viewModelBatteryLiveTextInfo.getTextColor();
                    // read viewModel.getBatteryLive.get.getLabel
                    viewModelBatteryLiveTextInfoLabelText = viewModelBatteryLiveTextInfo.getLabel();
                }
            }

            // 0x60c joins cloudSupport (0x4) and restStatus (0x8) because the divider and buttons
            // depend on both.
            if ((dirtyFlags & 0x60cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cloudSupport
                    viewModelCloudSupportLive = viewModel.cloudSupportLive;
                }
                updateLiveDataRegistration(2, viewModelCloudSupportLive);

                if(viewModelCloudSupportLive!=null) {
                    // read viewModel.cloudSupport.get
                    viewModelCloudSupportLiveGet = viewModelCloudSupportLive.getValue();
                }
                // A null Boolean unboxes to false.
                viewModelCloudSupportLiveV = ViewDataBinding.safeUnbox(viewModelCloudSupportLiveGet);
                // Marks 0x1000 for true or 0x800 for false on the local copy only; 0x1000 later
                // drives the extra restStatus read.
                if((dirtyFlags & 0x60cL) != 0) {
                    if(viewModelCloudSupportLiveV) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Group for restStatus: it drives the recommendation texts and the visibility of the
            // add views.
            if ((dirtyFlags & 0x608L) != 0) {
                if(viewModel        !=null) {
                    // read viewModel.restStatus
                    viewModelRestStatusLive = viewModel.restStatusLive;
                }
                updateLiveDataRegistration(3, viewModelRestStatusLive);

                if(viewModelRestStatusLive!=null) {
                    // read viewModel.restStatus.get
                    viewModelRestStatusLiveGet = viewModelRestStatusLive.getValue();
                }
                viewModelRestStatusLiveGetAndRecTipDescV = ViewDataBinding.safeUnbox(viewModelRestStatusLiveGet);
                if((dirtyFlags & 0x608L) != 0) {
                    // These local-only bits record the branch taken; the strings below are picked
                    // directly from the same boolean.
                    if(viewModelRestStatusLiveGetAndRecTipDescV) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read restStatus.get ? @string/lock_is_rec_des : @string/no_admin_will_not_unlock
                recTipDescString = viewModelRestStatusLiveGetAndRecTipDescV
                        ?
                        recTipDesc.getResources().getString(R.string.lock_is_rec_des)
                        :
                        recTipDesc.getResources().getString(R.string.no_admin_will_not_unlock)

                ;
                // read restStatus.get ? @string/lock_is_rec : @string/add_admin_quikly_pls
                viewModelRestStatusLiveGetAndRecTipTextE
                        =
                        recTipText.getResources().getString(viewModelRestStatusLiveGetAndRecTipDescV ? R.string.lock_is_rec : R.string.add_admin_quikly_pls);

                // read !restStatus.get
                viewModelRestStatusLiveGetAndRecTipDescE = !viewModelRestStatusLiveGetAndRecTipDescV;
                viewModelRestStatusLiveGetAndRecTipDescEReg = ViewDataBinding.safeUnbox(viewModelRestStatusLiveGetAndRecTipDescE);
            }
            // Slot 4 observes the task list that is later pushed into recyclerView.
            if ((dirtyFlags & 0x610L) != 0) {
                if(viewModel        !=null) {
                    // read viewModel.taskList
                    viewModelTaskListLive = viewModel.taskListLive;
                }
                updateLiveDataRegistration(4, viewModelTaskListLive);
                if(viewModelTaskListLive!=null) {
                    // read viewModel.taskList.get
                    viewModelTaskListLiveGet = viewModelTaskListLive.getValue();
                }
            }
            // Slot 5 observes the lock image source passed to the image loader.
            if ((dirtyFlags & 0x620L) != 0) {
                if(viewModel        !=null) {
                    // read viewModel.lockImage
                    viewModelLockImage = viewModel.lockImage;
                }
                updateLiveDataRegistration(5, viewModelLockImage);
                if(viewModelLockImage!=null) {
                    // read viewModel.lockImage.get
                    viewModelLockImageGet = viewModelLockImage.getValue();
                }
            }
            // Slot 6 observes the small battery display, which fills the top texts.
            if ((dirtyFlags & 0x640L) != 0) {
                if(viewModel        !=null) {
                    // read viewModel.getSmallBatteryLive
                    viewModelSmallBatteryLive = viewModel.getSmallBatteryLive();
                }
                updateLiveDataRegistration(6, viewModelSmallBatteryLive);
                if(viewModelSmallBatteryLive!=null) {
                    // read viewModel.getSmallBatteryLive.get
                    viewModelSmallBatteryLiveTextInfo = viewModelSmallBatteryLive.getValue();
                }


                if(viewModelSmallBatteryLiveTextInfo        != null) {
                    // read viewModel.getSmallBatteryLive.get.getLabelColor
                    viewModelSmallBatteryLiveTextInfoLabelColor = viewModelSmallBatteryLiveTextInfo.getLabelColor();
                    // read viewModel.getSmallBatteryLive.get.getLabel
                    viewModelSmallBatteryLiveTextInfoLabelText = viewModelSmallBatteryLiveTextInfo.getLabel();
                    // read viewModel.getSmallBatteryLive.get.getTextColor
                    viewModelSmallBatteryLiveTextInfoTextColor = viewModelSmallBatteryLiveTextInfo.getTextColor();
                    // read viewModel.getSmallBatteryLive.get.getText
                    viewModelSmallBatteryLiveTextInfoText = viewModelSmallBatteryLiveTextInfo.getText();
                }
            }
        }

        // Set only when cloud support is true. Example: only cloudSupport changed (0x4), so the
        // 0x608 block was skipped; this block still reads restStatus so rEC gets a real
        // !restStatus instead of the default.
        if ((dirtyFlags & 0x1000L) != 0) {
            if(viewModel        !=null) {
                // read viewModel.restStatus
                viewModelRestStatusLive = viewModel.restStatusLive;
            }
            updateLiveDataRegistration(3, viewModelRestStatusLive);

            if(viewModelRestStatusLive!=null) {
                // read viewModel.restStatus.get
                viewModelRestStatusLiveGet = viewModelRestStatusLive.getValue();
            }
            viewModelRestStatusLiveGetAndRecTipDescV = ViewDataBinding.safeUnbox(viewModelRestStatusLiveGet);

            // This test reuses the 0x608 mask, so the branch bits are set only when that group is
            // also dirty.
            if((dirtyFlags & 0x608L) != 0) {
                if(viewModelRestStatusLiveGetAndRecTipDescV) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // read !restStatus.get
            viewModelRestStatusLiveGetAndRecTipDescE = !viewModelRestStatusLiveGetAndRecTipDescV;

        }
        // rEC is true only when cloud support is on and restStatus is false; cloud off hides the
        // divider and buttons whatever restStatus is.
        if ((dirtyFlags & 0x60cL) != 0) {
            // read cloudSupport.get ? !restStatus.get : false
            rEC = viewModelCloudSupportLiveV ? viewModelRestStatusLiveGetAndRecTipDescE : false;
        }

        if ((dirtyFlags & 0x620L) != 0) {
            // The default lock mipmap is passed twice alongside the observed image source.
            ImageLoader2.loadRotatedImage(this.lockImageView, viewModelLockImageGet,
                    0, R.mipmap.img_lock_default, R.mipmap.img_lock_default, 0);
        }

        // Setup that runs only when 0x400 is set: text strokes, both click callbacks, a grid(2)
        // layout manager and a null adapter on recyclerView.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewUtils.setTextStroke(this.topTextView, 0.7f);
            ViewUtils.setTextStroke(this.addButton, 0.7f);
            this.addButton.setOnClickListener(mCallback2);
            RecyclerAdapters.setLayoutManager(this.recyclerView,
                    LayoutManagers.grid(2));
            BindingAdapters.setAdapter(this.recyclerView, null);
            this.addLayout.setOnClickListener(mCallback1);
            ViewUtils.setTextStroke(this.bottomTextView, 0.7f);
        }
        // The small battery values fill the top text and top count.
        if ((dirtyFlags & 0x640L) != 0) {
            // read viewModel.getSmallBatteryLive.get.getTextColor
            ViewBindingAdapters.setTextColor(this.topTextView, viewModelSmallBatteryLiveTextInfoTextColor);
            // read viewModel.getSmallBatteryLive.get.getText
            TextViewBindingAdapter.setText(this.topTextView, viewModelSmallBatteryLiveTextInfoText);
            // read viewModel.getSmallBatteryLive.get.getLabelColor
            ViewBindingAdapters.setTextColor(this.topCountText, viewModelSmallBatteryLiveTextInfoLabelColor);
            // read viewModel.getSmallBatteryLive.get.getLabel
            TextViewBindingAdapter.setText(this.topCountText, viewModelSmallBatteryLiveTextInfoLabelText);
        }
        // restStatus true shows recyclerView and hides the add button, the add layout and the
        // bottom texts; false does the opposite, and the tip texts switch to the matching strings.
        if ((dirtyFlags & 0x608L) != 0) {
            // read !restStatus.get
            ViewBindingAdapters.setVisibleOrGone(this.addButton, viewModelRestStatusLiveGetAndRecTipDescEReg);
            // read restStatus.get
            ViewBindingAdapters.setVisibleOrGone(this.recyclerView, viewModelRestStatusLiveGetAndRecTipDescV);
            // read restStatus.get ? @string/lock_is_rec : @string/add_admin_quikly_pls
            TextViewBindingAdapter.setText(this.recTipText, viewModelRestStatusLiveGetAndRecTipTextE);
            // read restStatus.get ? @string/lock_is_rec_des : @string/no_admin_will_not_unlock
            TextViewBindingAdapter.setText(this.recTipDesc, recTipDescString);
            // read !restStatus.get
            ViewBindingAdapters.setVisibleOrGone(this.addLayout, viewModelRestStatusLiveGetAndRecTipDescEReg);
            // read !restStatus.get
            ViewBindingAdapters.setVisibleOrGone(this.bottomTextView, viewModelRestStatusLiveGetAndRecTipDescEReg);
            // read !restStatus.get
            ViewBindingAdapters.setVisibleOrGone(this.bottomCountText, viewModelRestStatusLiveGetAndRecTipDescEReg);
        }
        // Runs before the task list block, so on a pass where both are dirty the task list is
        // applied after the adapter is set.
        if ((dirtyFlags & 0x500L) != 0) {
            BindingAdapters.setAdminAdapter(this.recyclerView, lockInfoValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            BindingAdapters.setTaskList(this.recyclerView, viewModelTaskListLiveGet);
        }
        // statusText shows the productModel value read in the 0x601 group.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelLockImageValue);
        }
        // The battery values fill the bottom text and bottom count, in the same way as the top
        // pair above.
        if ((dirtyFlags & 0x602L) != 0) {
            // read viewModel.getBatteryLive.get.getTextColor
            ViewBindingAdapters.setTextColor(this.bottomTextView, viewModelBatteryLiveTextInfoTextColor);
            // read viewModel.getBatteryLive.get.getText
            TextViewBindingAdapter.setText(this.bottomTextView, viewModelBatteryLiveTextInfoText);
            // read viewModel.getBatteryLive.get.getLabelColor
            ViewBindingAdapters.setTextColor(this.bottomCountText, viewModelBatteryLiveTextInfoLabelColor);
            // read viewModel.getBatteryLive.get.getLabel
            TextViewBindingAdapter.setText(this.bottomCountText, viewModelBatteryLiveTextInfoLabelText);
        }
        if ((dirtyFlags & 0x60cL) != 0) {
            // read cloudSupport.get ? !restStatus.get : false
            ViewBindingAdapters.setVisibleOrGone(this.divider, rEC);
            ViewBindingAdapters.setVisibleOrGone(this.buttonsLayout, rEC);
        }
        // The stub's binding, if it has been inflated, is brought up to date after this one.
        if (bindingScope.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(bindingScope.getBinding());
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean listenerNotNull;
        // Source 2 (addButton) calls onDeleteRequested and source 1 (addLayout) calls
        // connectDevice; with no listener set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // Check listener   != null
                listenerNotNull = (listener != null);
                if((listenerNotNull)) {
                    listener.onDeleteRequested();
                }
                break;
            }
            case 1: {
                // Check listener   != null
                listenerNotNull = (listener != null);
                if((listenerNotNull)) {
                    listener.connectDevice();
                }
                break;
            }
        }
    }
}
