/*
 * Binds a device-info settings screen: row widgets are filled from a view model's LiveData, and
 * their clicks go to a handler object. Setting the handler or the view model marks bits in
 * dirtyFlags and requests a rebind. The framework then calls executeBindings, which takes and
 * clears the dirty word, re-reads only the LiveData whose bits are set, and pushes texts,
 * dividers, visibility, arrows and click listeners onto the widgets. LiveData changes come back
 * through onFieldChange, which sets that field's bit so the next pass touches only the dependent
 * views. One code-list string decides which optional rows show, and one boolean decides whether
 * rows show an arrow and accept clicks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.selsavex.lock.widget.TitleBarView;

public class WifiLockDeviceInfoBinding extends DataBindingBase2 {
    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Only the serial row is found
     * by id here; it lands in slot 20, which the constructor hands to the superclass.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.zensatix.lock.R.id.ls_serial, 20);
    }
    /**
     * Rows item1 to item16 come from slots 2 to 9 of the mapped array. Only item11, item12 and
     * item14 to item16 ever get click listeners and arrows.
     */
    public final LockSetItemWidget item1;
    public final LockSetItemWidget item10;
    public final LockSetItemWidget item11;
    public final LockSetItemWidget item12;
    public final LockSetItemWidget item13;
    public final LockSetItemWidget item14;
    public final LockSetItemWidget item15;
    public final LockSetItemWidget item16;
    /**
     * Listener instances are created lazily by executeBindings and kept here, so later passes
     * reuse the same object and only swap the handler it forwards to.
     */
    public Ss5ClickListener ss5ClickListener;
    public Ss3ClickListener ss3ClickListener;
    public BackClickListener backClickListener;
    public Item14ClickListener item14ClickListener;
    public Item11ClickListener item11ClickListener;
    public Item12ClickListener item12ClickListener;
    public Item16ClickListener item16ClickListener;
    public Ss4ClickListener ss4ClickListener;
    public WnClickListener wnClickListener;
    public Ss8ClickListener ss8ClickListener;
    public Ss7ClickListener ss7ClickListener;
    public Item15ClickListener item15ClickListener;
    /**
     * Bits 0 to 30 mark one observed LiveData each, using the same number as its registration
     * slot. Bit 31 marks the handler, bit 32 the view model, and bit 33 a full rebind. Bits 34 to
     * 63 are only ever set on the local copy inside executeBindings. The field starts at -1 so
     * hasPendingBindings reports true until the constructor's invalidateAll narrows it to bit 33.
     */
    public long dirtyFlags = -1L;
    /**
     * Cleared together with dirtyFlags in executeBindings and invalidateAll, and checked by
     * hasPendingBindings. No step here sets it to anything but zero.
     */
    public long dirtyFlagsExtra = -1L;
    public final LinearLayout rootLayout;
    public final TitleBarView titleBar;
    public final LockSetItemWidget ls;
    public final LockSetItemWidget ss1;
    /**
     * A layout group whose visibility is worked out from rows ss3, ss4 and ss5 rather than read
     * from the view model. ss6 is handled the same way from ss7 and ss8.
     */
    public final LinearLayout ss2;
    public final LockSetItemWidget ss3;
    public final LockSetItemWidget ss4;
    public final LockSetItemWidget ss5;
    public final LinearLayout ss6;
    public final LockSetItemWidget ss7;
    public final LockSetItemWidget ss8;
    public final LockSetItemWidget wn;

    /**
     * mapBindings walks the inflated tree and returns a 21-slot array. Slots 0 to 19 are found by
     * their binding tags and slot 20 by the id listed in viewsWithIds; the second constructor then
     * casts each slot to its widget type.
     */
    public WifiLockDeviceInfoBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, includes, viewsWithIds));
    }

    public WifiLockDeviceInfoBinding(BindingComponent bindingComponent, View view, Object[] values) {
        // 31 is the number of LiveData registration slots (ids 0 to 30) that executeBindings uses.
        // The serial row from slot 20 goes to the superclass, not into a field here.
        super(bindingComponent, view, 31, ((LockSetItemWidget) (values[20])));
        this.rootLayout = (LinearLayout) values[0];
        // Clears the layout tag that mapBindings matched on, so the view's tag is free once it is
        // bound. Every mapped view below gets the same treatment.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBarView) values[1];
        this.titleBar.setTag(null);
        this.ss1 = (LockSetItemWidget) values[10];
        this.ss1.setTag(null);
        this.ss2 = (LinearLayout) values[11];
        this.ss2.setTag(null);
        this.ss3 = (LockSetItemWidget) values[12];
        this.ss3.setTag(null);
        this.ss4 = (LockSetItemWidget) values[13];
        this.ss4.setTag(null);
        this.ss5 = (LockSetItemWidget) values[14];
        this.ss5.setTag(null);
        this.ss6 = (LinearLayout) values[15];
        this.ss6.setTag(null);
        this.ss7 = (LockSetItemWidget) values[16];
        this.ss7.setTag(null);
        this.ss8 = (LockSetItemWidget) values[17];
        this.ss8.setTag(null);
        this.wn = (LockSetItemWidget) values[18];
        this.wn.setTag(null);
        this.ls = (LockSetItemWidget) values[19];
        this.ls.setTag(null);
        this.item1 = (LockSetItemWidget) values[2];
        this.item1.setTag(null);
        this.item10 = (LockSetItemWidget) values[3];
        this.item10.setTag(null);
        this.item11 = (LockSetItemWidget) values[4];
        this.item11.setTag(null);
        this.item12 = (LockSetItemWidget) values[5];
        this.item12.setTag(null);
        this.item13 = (LockSetItemWidget) values[6];
        this.item13.setTag(null);
        this.item14 = (LockSetItemWidget) values[7];
        this.item14.setTag(null);
        this.item15 = (LockSetItemWidget) values[8];
        this.item15.setTag(null);
        this.item16 = (LockSetItemWidget) values[9];
        this.item16.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from the view.
        setRootTag(view);
        // Sets only bit 33 and schedules the first pass. Every read and apply mask includes that
        // bit, so the first pass loads every value.
        invalidateAll();
    }

    /**
     * Stores the handler in the inherited field and sets bit 31. It then notifies property 16, the
     * same id that setVariable routes here, and asks for a rebind. Bit 31 is inside only the
     * back-button mask 0x280000000 and the row-listener mask 0x380000010, so a new handler rewires
     * clicks but re-reads no LiveData.
     */
    public void setActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
        activity = activityclickhandler;
        // Uses the same monitor as executeBindings, which reads and clears the word, so a bit set
        // here is never lost between that read and that clear.
        synchronized(this) {
            dirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 32 is in every LiveData mask (each one begins with 0x3, meaning bits 32 and 33). A new
     * view model therefore re-registers all 31 LiveData slots against its own objects and re-reads
     * every value. The back-button mask 0x280000000 lacks bit 32, so the title bar is left alone.
     */
    public void setViewModel(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.WifiLockDeviceInfoViewModel wifilockdeviceinfoviewmodel) {
        this.viewModel = wifilockdeviceinfoviewmodel;
        synchronized(this) {
            dirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies the word and zeros it under the lock, then does all view work without holding it.
        // A change that arrives mid-pass sets a bit for the next pass instead of being cleared by
        // this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlagsExtra = 0L;
        }
        // The handler and view model are read once into locals, so the whole pass uses one
        // consistent pair even if a setter runs meanwhile.
        com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler = activity;
        com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.WifiLockDeviceInfoViewModel wifilockdeviceinfoviewmodel = viewModel;
        BackClickListener backListener;
        // Mask 0x280000000 is bit 31 (handler) plus bit 33 (full rebind). With a null handler the
        // title bar receives a null listener.
        if((dirtyFlags & 0x280000000L) != 0L && activityclickhandler != null) {
            BackClickListener cached = backClickListener;
            if(cached == null) {
                cached = new BackClickListener();
                backClickListener = cached;
            }
            // The handler was checked for null just above, so withActivity returns the cached
            // instance itself here.
            backListener = cached.withActivity(activityclickhandler);
        } else {
            backListener = null;
        }
        boolean ss7Visible;
        boolean wnDivider;
        boolean ss8Visible;
        boolean item14Divider;
        boolean item11Divider;
        boolean item12Divider;
        boolean item16Divider;
        String item15Text;
        boolean item11Visible;
        String wnText;
        String item16Text;
        boolean item15Divider;
        boolean ss5Visible;
        boolean ss1Visible;
        String ss4Text;
        boolean ss4Visible;
        boolean wnVisible;
        boolean item12Visible;
        String item13Text;
        boolean ss7Divider;
        boolean ss8Divider;
        String item12Text;
        String lsText;
        String item11Text;
        String item14Text;
        String ss5Text;
        boolean ss3Divider;
        boolean noCode168;
        boolean item13Visible;
        boolean ss3Visible;
        String ss3Text;
        boolean lsVisible;
        boolean ss4Divider;
        String ss1Text;
        String item1Text;
        String item10Text;
        String ss8Text;
        String ss7Text;
        boolean ss5Divider;
        boolean item14Visible;
        boolean showArrow;
        // 0x3ffffffff covers bits 0 to 33. If none is set, no input changed, and the else branch
        // fills placeholders that no later write step will use.
        if((0x3ffffffffL & dirtyFlags) != 0L) {
            // Each read block follows one pattern. Its mask is one field bit plus bits 32 and 33;
            // here 0x300000001 means the ss4Text LiveData fired, the view model changed, or a full
            // rebind was requested. The block fetches that LiveData from the view model, registers
            // it, and takes its current value. A null view model gives null LiveData and so a null
            // text.
            if((dirtyFlags & 0x300000001L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.ss4Text;
                } else {
                    data = null;
                }
                // Registers the LiveData in slot 0 so its changes reach onFieldChange with id 0.
                // Passing null drops the observer on whatever the slot held before, which is how a
                // replaced view model stops driving this screen.
                updateLiveDataRegistration(0, data);
                if(data != null) {
                    ss4Text = (String) data.getValue();
                } else {
                    ss4Text = null;
                }
            } else {
                ss4Text = null;
            }
            if((dirtyFlags & 0x300000002L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.ss3DividerVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null Boolean into false. With no view model, or a LiveData
                // that holds no value yet, the ss3 divider is hidden.
                ss3Divider = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                ss3Divider = false;
            }
            if((dirtyFlags & 0x300000004L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.ss3Text;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if(data != null) {
                    ss3Text = (String) data.getValue();
                } else {
                    ss3Text = null;
                }
            } else {
                ss3Text = null;
            }
            if((dirtyFlags & 0x300000008L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item13Text;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if(data != null) {
                    item13Text = (String) data.getValue();
                } else {
                    item13Text = null;
                }
            } else {
                item13Text = null;
            }
            // Mask 0x380000010 is bit 4 (rowsClickable) plus bits 31, 32 and 33. The handler bit
            // is included because the row listeners chosen here depend on it, even though only
            // rowsClickable is read.
            long arrowBits = dirtyFlags & 0x380000010L;
            if(arrowBits != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.rowsClickable;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                // One boolean drives both the arrow on the eleven clickable rows and whether those
                // rows get listeners at all.
                showArrow = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if(arrowBits != 0L) {
                    long listenerBits;
                    long highBit;
                    // When true, this sets the odd bits 35, 37, 39 up to 61 plus bit 63. Those are
                    // exactly the bits of the later listener mask 0xa8282aa800000000, one per row
                    // listener. When false, only even bits 34 to 62 are set, none of which that
                    // mask tests, so every row listener stays null. For example, rowsClickable
                    // true sets bit 41, which later builds the ss5 listener.
                    if(showArrow) {
                        listenerBits = dirtyFlags | 0x800000000L | 0x2000000000L | 0x8000000000L | 0x20000000000L | 0x80000000000L
                                | 0x200000000000L | 0x8000000000000L | 0x20000000000000L | 0x800000000000000L
                                | 0x2000000000000000L;
                        highBit = Long.MIN_VALUE;
                    } else {
                        listenerBits = dirtyFlags | 0x400000000L | 0x1000000000L | 0x4000000000L | 0x10000000000L | 0x40000000000L
                                | 0x100000000000L | 0x4000000000000L | 0x10000000000000L | 0x400000000000000L
                                | 0x1000000000000000L;
                        highBit = 4611686018427387904L;
                    }
                    // Only the local copy changes; the field was already zeroed under the lock, so
                    // these bits never leak into the next pass.
                    dirtyFlags = listenerBits | highBit;
                }
            } else {
                showArrow = false;
            }
            if((dirtyFlags & 0x300000020L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item15DividerVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                item15Divider = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                item15Divider = false;
            }
            if((dirtyFlags & 0x300000040L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item14DividerVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                item14Divider = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                item14Divider = false;
            }
            if((dirtyFlags & 0x300000080L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item11DividerVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                item11Divider = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                item11Divider = false;
            }
            if((0x300000100L & dirtyFlags) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item12DividerVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                item12Divider = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                item12Divider = false;
            }
            if((dirtyFlags & 0x300000200L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.ss1Text;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if(data != null) {
                    ss1Text = (String) data.getValue();
                } else {
                    ss1Text = null;
                }
            } else {
                ss1Text = null;
            }
            if((dirtyFlags & 0x300000400L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item16DividerVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                item16Divider = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                item16Divider = false;
            }
            if((dirtyFlags & 0x300000800L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item15Text;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if(data != null) {
                    item15Text = (String) data.getValue();
                } else {
                    item15Text = null;
                }
            } else {
                item15Text = null;
            }
            if((dirtyFlags & 0x300001000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item11Visible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                item11Visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                item11Visible = false;
            }
            if((dirtyFlags & 0x300002000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item10Text;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if(data != null) {
                    item10Text = (String) data.getValue();
                } else {
                    item10Text = null;
                }
            } else {
                item10Text = null;
            }
            if((dirtyFlags & 0x300004000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.wnText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if(data != null) {
                    wnText = (String) data.getValue();
                } else {
                    wnText = null;
                }
            } else {
                wnText = null;
            }
            if((dirtyFlags & 0x300008000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.ss8Text;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                if(data != null) {
                    ss8Text = (String) data.getValue();
                } else {
                    ss8Text = null;
                }
            } else {
                ss8Text = null;
            }
            if((dirtyFlags & 0x300010000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.ss7Text;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                if(data != null) {
                    ss7Text = (String) data.getValue();
                } else {
                    ss7Text = null;
                }
            } else {
                ss7Text = null;
            }
            if((dirtyFlags & 0x300020000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item16Text;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                if(data != null) {
                    item16Text = (String) data.getValue();
                } else {
                    item16Text = null;
                }
            } else {
                item16Text = null;
            }
            // Mask 0x300040000 is bit 18 (functionSet) plus bits 32 and 33. This one string
            // decides the visibility of thirteen rows and, further down, of both groups ss2 and
            // ss6.
            long functionBits = dirtyFlags & 0x300040000L;
            if(functionBits != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.functionSet;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                String functionSet;
                if(data != null) {
                    functionSet = (String) data.getValue();
                } else {
                    functionSet = null;
                }
                // Each row shows only when the string contains the given code, and the numbers are
                // passed through exactly as written. For example, a string containing code 167 and
                // no other listed code shows ss8 and hides ss3, ss4, ss5, ss7, wn and ls.
                ss8Visible = DeviceUtils.containsAnyCode(functionSet, 167);
                ss5Visible = DeviceUtils.containsAnyCode(functionSet, 164);
                lsVisible = DeviceUtils.containsAnyCode(functionSet, 89);
                ss1Visible = DeviceUtils.containsCode197(functionSet);
                item13Visible = DeviceUtils.containsCode130(functionSet);
                ss3Visible = DeviceUtils.containsAnyCode(functionSet, 28);
                wnVisible = DeviceUtils.containsAnyCode(functionSet, 162);
                // These two codes work the other way round: item14 shows only when code 203 is
                // absent, and noCode168 is later combined with item13's visibility to decide
                // item15.
                boolean hasCode168 = DeviceUtils.containsCode168(functionSet);
                ss7Visible = DeviceUtils.containsAnyCode(functionSet, 96);
                boolean hasCode203 = DeviceUtils.containsCode203(functionSet);
                ss4Visible = DeviceUtils.containsAnyCode(functionSet, 163);
                if(functionBits != 0L) {
                    dirtyFlags |= ss3Visible ? 36028797018963968L : 18014398509481984L;
                }
                if((dirtyFlags & 0x300040000L) != 0L) {
                    dirtyFlags |= ss7Visible ? 144115188075855872L : 72057594037927936L;
                }
                // Must be computed before the derived step further down, which reads noCode168 to
                // decide item15.
                noCode168 = !hasCode168;
                item14Visible = !hasCode203;
                if((dirtyFlags & 0x300040000L) != 0L) {
                    dirtyFlags |= noCode168 ? 562949953421312L : 281474976710656L;
                }
            } else {
                // Placeholders only. The visibility writes are gated by the same functionSet mask,
                // so these false values never hide a row.
                ss4Visible = false;
                ss8Visible = false;
                ss3Visible = false;
                ss7Visible = false;
                noCode168 = false;
                item14Visible = false;
                ss5Visible = false;
                ss1Visible = false;
                item13Visible = false;
                lsVisible = false;
                wnVisible = false;
            }
            // Unlike the code-driven rows, item11 and item12 take their visibility straight from
            // their own Boolean LiveData, in slots 12 and 19.
            if((dirtyFlags & 0x300080000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item12Visible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                item12Visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                item12Visible = false;
            }
            if((dirtyFlags & 0x300100000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.ss7DividerVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(20, data);
                ss7Divider = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                ss7Divider = false;
            }
            if((dirtyFlags & 0x300200000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.ss8DividerVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(21, data);
                ss8Divider = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                ss8Divider = false;
            }
            if((dirtyFlags & 0x300400000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item12Text;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(22, data);
                if(data != null) {
                    item12Text = (String) data.getValue();
                } else {
                    item12Text = null;
                }
            } else {
                item12Text = null;
            }
            if((dirtyFlags & 0x300800000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.ss4DividerVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(23, data);
                ss4Divider = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                ss4Divider = false;
            }
            if((dirtyFlags & 0x301000000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.lsText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(24, data);
                if(data != null) {
                    lsText = (String) data.getValue();
                } else {
                    lsText = null;
                }
            } else {
                lsText = null;
            }
            if((dirtyFlags & 0x302000000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item11Text;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(25, data);
                if(data != null) {
                    item11Text = (String) data.getValue();
                } else {
                    item11Text = null;
                }
            } else {
                item11Text = null;
            }
            if((dirtyFlags & 0x304000000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.ss5DividerVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(26, data);
                ss5Divider = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                ss5Divider = false;
            }
            if((dirtyFlags & 0x308000000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item14Text;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(27, data);
                if(data != null) {
                    item14Text = (String) data.getValue();
                } else {
                    item14Text = null;
                }
            } else {
                item14Text = null;
            }
            if((dirtyFlags & 0x310000000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.ss5Text;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(28, data);
                if(data != null) {
                    ss5Text = (String) data.getValue();
                } else {
                    ss5Text = null;
                }
            } else {
                ss5Text = null;
            }
            if((dirtyFlags & 0x320000000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.item1Value;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(29, data);
                // The raw item1 value passes through PasswordChecker.format before display; with
                // no view model, null is what gets formatted.
                item1Text = PasswordChecker.format(data != null ? (String) data.getValue() : null);
            } else {
                item1Text = null;
            }
            if((dirtyFlags & 0x340000000L) != 0L) {
                LiveData data;
                if(wifilockdeviceinfoviewmodel != null) {
                    data = wifilockdeviceinfoviewmodel.wnDividerVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(30, data);
                wnDivider = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                wnDivider = false;
            }
        } else {
            // Nothing in bits 0 to 33 is dirty, so every write step below is skipped. These nulls
            // and false values exist only so the locals are assigned.
            showArrow = false;
            ss8Visible = false;
            ss5Visible = false;
            ss1Visible = false;
            lsVisible = false;
            ss7Visible = false;
            item13Visible = false;
            wnVisible = false;
            item14Visible = false;
            ss4Visible = false;
            ss3Visible = false;
            item11Visible = false;
            ss8Divider = false;
            ss7Divider = false;
            ss5Divider = false;
            noCode168 = false;
            ss4Divider = false;
            ss3Divider = false;
            item12Visible = false;
            item16Divider = false;
            wnDivider = false;
            item15Divider = false;
            item14Divider = false;
            item11Divider = false;
            item12Divider = false;
            item10Text = null;
            item1Text = null;
            lsText = null;
            wnText = null;
            ss8Text = null;
            ss7Text = null;
            ss5Text = null;
            ss4Text = null;
            ss3Text = null;
            ss1Text = null;
            item11Text = null;
            item12Text = null;
            item14Text = null;
            item15Text = null;
            item16Text = null;
            item13Text = null;
        }
        Ss5ClickListener ss5Listener;
        Ss3ClickListener ss3Listener;
        Item14ClickListener item14Listener;
        Item11ClickListener item11Listener;
        Item12ClickListener item12Listener;
        Item16ClickListener item16Listener;
        Ss4ClickListener ss4Listener;
        WnClickListener wnListener;
        Ss8ClickListener ss8Listener;
        Item15ClickListener item15Listener;
        Ss7ClickListener ss7Listener;
        // Enters only if some of the eleven odd bits set by the showArrow branch are present, that
        // is, rowsClickable is true and one of bits 4 or 31 to 33 was dirty. Each listener is
        // built only when its own bit is set and a handler exists; otherwise it stays null.
        if((dirtyFlags & 0xa8282aa800000000L) != 0L) {
            // Bit 41 belongs to ss5. The other rows use the same rule with their own bits: ss3 39,
            // item14 53, item11 61, item12 43, item16 59, ss4 45, wn 63, ss8 51, ss7 37 and item15
            // 35.
            if((dirtyFlags & 0x20000000000L) != 0L && activityclickhandler != null) {
                Ss5ClickListener cached = ss5ClickListener;
                if(cached == null) {
                    cached = new Ss5ClickListener();
                    ss5ClickListener = cached;
                }
                ss5Listener = cached.withActivity(activityclickhandler);
            } else {
                ss5Listener = null;
            }
            if((dirtyFlags & 0x8000000000L) != 0L && activityclickhandler != null) {
                Ss3ClickListener cached = ss3ClickListener;
                if(cached == null) {
                    cached = new Ss3ClickListener();
                    ss3ClickListener = cached;
                }
                ss3Listener = cached.withActivity(activityclickhandler);
            } else {
                ss3Listener = null;
            }
            if((dirtyFlags & 0x20000000000000L) != 0L && activityclickhandler != null) {
                Item14ClickListener cached = item14ClickListener;
                if(cached == null) {
                    cached = new Item14ClickListener();
                    item14ClickListener = cached;
                }
                item14Listener = cached.withActivity(activityclickhandler);
            } else {
                item14Listener = null;
            }
            if((dirtyFlags & 0x2000000000000000L) != 0L && activityclickhandler != null) {
                Item11ClickListener cached = item11ClickListener;
                if(cached == null) {
                    cached = new Item11ClickListener();
                    item11ClickListener = cached;
                }
                item11Listener = cached.withActivity(activityclickhandler);
            } else {
                item11Listener = null;
            }
            if((dirtyFlags & 0x80000000000L) != 0L && activityclickhandler != null) {
                Item12ClickListener cached = item12ClickListener;
                if(cached == null) {
                    cached = new Item12ClickListener();
                    item12ClickListener = cached;
                }
                item12Listener = cached.withActivity(activityclickhandler);
            } else {
                item12Listener = null;
            }
            if((dirtyFlags & 0x800000000000000L) != 0L && activityclickhandler != null) {
                Item16ClickListener cached = item16ClickListener;
                if(cached == null) {
                    cached = new Item16ClickListener();
                    item16ClickListener = cached;
                }
                item16Listener = cached.withActivity(activityclickhandler);
            } else {
                item16Listener = null;
            }
            if((dirtyFlags & 0x200000000000L) != 0L && activityclickhandler != null) {
                Ss4ClickListener cached = ss4ClickListener;
                if(cached == null) {
                    cached = new Ss4ClickListener();
                    ss4ClickListener = cached;
                }
                ss4Listener = cached.withActivity(activityclickhandler);
            } else {
                ss4Listener = null;
            }
            if((dirtyFlags & 0x8000000000000000L) != 0L && activityclickhandler != null) {
                WnClickListener cached = wnClickListener;
                if(cached == null) {
                    cached = new WnClickListener();
                    wnClickListener = cached;
                }
                wnListener = cached.withActivity(activityclickhandler);
            } else {
                wnListener = null;
            }
            if((dirtyFlags & 0x8000000000000L) != 0L && activityclickhandler != null) {
                Ss8ClickListener cached = ss8ClickListener;
                if(cached == null) {
                    cached = new Ss8ClickListener();
                    ss8ClickListener = cached;
                }
                ss8Listener = cached.withActivity(activityclickhandler);
            } else {
                ss8Listener = null;
            }
            if((dirtyFlags & 0x2000000000L) != 0L && activityclickhandler != null) {
                Ss7ClickListener cached = ss7ClickListener;
                if(cached == null) {
                    cached = new Ss7ClickListener();
                    ss7ClickListener = cached;
                }
                ss7Listener = cached.withActivity(activityclickhandler);
            } else {
                ss7Listener = null;
            }
            if((dirtyFlags & 0x800000000L) != 0L && activityclickhandler != null) {
                Item15ClickListener cached = item15ClickListener;
                if(cached == null) {
                    cached = new Item15ClickListener();
                    item15ClickListener = cached;
                }
                item15Listener = cached.withActivity(activityclickhandler);
            } else {
                item15Listener = null;
            }
        } else {
            // No listener bit is set, so every row listener is null. If arrowBits was dirty, these
            // nulls are what gets written, which removes old listeners.
            item15Listener = null;
            ss7Listener = null;
            item12Listener = null;
            item16Listener = null;
            item11Listener = null;
            ss4Listener = null;
            item14Listener = null;
            wnListener = null;
            ss3Listener = null;
            ss8Listener = null;
            ss5Listener = null;
        }
        // Same functionSet mask as before, recomputed from the local word. The listener bits added
        // since then lie above bit 33, so the result does not change.
        long functionBits = dirtyFlags & 0x300040000L;
        boolean ss3OrSs4Visible;
        boolean item15Visible;
        boolean ss6Visible;
        if(functionBits != 0L) {
            // item15 needs both item13 showing (code 130) and code 168 absent. For example, a
            // string with 130 and 168 shows item13 but hides item15.
            item15Visible = noCode168 ? item13Visible : false;
            if(ss3Visible) {
                ss3OrSs4Visible = true;
            } else {
                ss3OrSs4Visible = ss4Visible;
            }
            // Group ss6 shows when either of its rows ss7 or ss8 shows, so the group disappears
            // only when both codes 96 and 167 are missing.
            ss6Visible = ss7Visible ? true : ss8Visible;
            if(functionBits != 0L) {
                dirtyFlags |= ss3OrSs4Visible ? 140737488355328L : 70368744177664L;
            }
        } else {
            item15Visible = false;
            ss6Visible = false;
            ss3OrSs4Visible = false;
        }
        // Recomputed with the same mask as earlier; the listener bits set since then are outside
        // it, so this matches the earlier test.
        long arrowBits = dirtyFlags & 0x380000010L;
        Item12ClickListener item12Click;
        Item16ClickListener item16Click;
        Item11ClickListener item11Click;
        Ss4ClickListener ss4Click;
        Item14ClickListener item14Click;
        WnClickListener wnClick;
        Ss8ClickListener ss8Click;
        Ss5ClickListener ss5Click;
        Item15ClickListener item15Click;
        Ss7ClickListener ss7Click;
        Ss3ClickListener ss3Click;
        // Rows only react to clicks while their arrow is shown
        if(arrowBits != 0L) {
            // When showArrow is true these are the listeners built above, each non-null only if a
            // handler exists. When it is false they are null either way.
            item12Click = !showArrow ? null : item12Listener;
            item16Click = !showArrow ? null : item16Listener;
            item11Click = !showArrow ? null : item11Listener;
            ss4Click = !showArrow ? null : ss4Listener;
            item14Click = !showArrow ? null : item14Listener;
            wnClick = !showArrow ? null : wnListener;
            ss8Click = !showArrow ? null : ss8Listener;
            ss5Click = !showArrow ? null : ss5Listener;
            item15Click = !showArrow ? null : item15Listener;
            ss7Click = !showArrow ? null : ss7Listener;
            ss3Click = !showArrow ? null : ss3Listener;
        } else {
            // arrowBits is clear, so the listener writes below are skipped and these nulls are
            // never applied.
            ss3Click = null;
            ss4Click = null;
            ss5Click = null;
            ss7Click = null;
            ss8Click = null;
            wnClick = null;
            item11Click = null;
            item12Click = null;
            item14Click = null;
            item15Click = null;
            item16Click = null;
        }
        long visibilityBits = dirtyFlags & 0x300040000L;
        boolean ss2Visible;
        if(visibilityBits != 0L) {
            // For example, with code 164 present and codes 28 and 163 absent, ss5 and group ss2
            // show while ss3 and ss4 are gone. Only when all three rows are hidden does ss2
            // disappear.
            ss2Visible = ss3OrSs4Visible ? true : ss5Visible;
        } else {
            ss2Visible = false;
        }
        // Runs on a handler change or a full rebind, not when the view model changes, since the
        // back listener does not depend on it.
        if((dirtyFlags & 0x280000000L) != 0L)
            ViewUtils.setTitleBackListener(titleBar, backListener);
        // Writes all code-driven visibility at once whenever functionSet, the view model or a full
        // rebind is dirty, including the derived group values for ss2 and ss6.
        if(visibilityBits != 0L) {
            ViewBindingAdapters.setVisibleOrGone(ss1, ss1Visible);
            ViewBindingAdapters.setVisibleOrGone(ss2, ss2Visible);
            ViewBindingAdapters.setVisibleOrGone(ss3, ss3Visible);
            ViewBindingAdapters.setVisibleOrGone(ss4, ss4Visible);
            ViewBindingAdapters.setVisibleOrGone(ss5, ss5Visible);
            ViewBindingAdapters.setVisibleOrGone(ss6, ss6Visible);
            ViewBindingAdapters.setVisibleOrGone(ss7, ss7Visible);
            ViewBindingAdapters.setVisibleOrGone(ss8, ss8Visible);
            ViewBindingAdapters.setVisibleOrGone(wn, wnVisible);
            ViewBindingAdapters.setVisibleOrGone(ls, lsVisible);
            ViewBindingAdapters.setVisibleOrGone(item13, item13Visible);
            ViewBindingAdapters.setVisibleOrGone(item14, item14Visible);
            ViewBindingAdapters.setVisibleOrGone(item15, item15Visible);
        }
        // Each write from here on re-tests the exact mask used to read its value, so a widget is
        // touched only when its own input, the view model or a full rebind is dirty.
        if((0x300000200L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(ss1, ss1Text);
        // Listeners are rewritten whenever arrowBits is dirty, including a handler change alone. A
        // null argument removes any listener the row had. Rows ss1, ls, item1, item10 and item13
        // are never given one.
        if(arrowBits != 0L) {
            ss3.setOnClickListener(ss3Click);
            ss4.setOnClickListener(ss4Click);
            ss5.setOnClickListener(ss5Click);
            ss7.setOnClickListener(ss7Click);
            ss8.setOnClickListener(ss8Click);
            wn.setOnClickListener(wnClick);
            item11.setOnClickListener(item11Click);
            item12.setOnClickListener(item12Click);
            item14.setOnClickListener(item14Click);
            item15.setOnClickListener(item15Click);
            item16.setOnClickListener(item16Click);
        }
        if((0x300000004L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(ss3, ss3Text);
        // The arrow follows rowsClickable through mask 0x300000010, which lacks the handler bit
        // 31. Swapping handlers changes which listeners are attached but does not redraw arrows.
        if((0x300000010L & dirtyFlags) != 0L) {
            ss3.setShowArrow(showArrow);
            ss4.setShowArrow(showArrow);
            ss5.setShowArrow(showArrow);
            ss7.setShowArrow(showArrow);
            ss8.setShowArrow(showArrow);
            wn.setShowArrow(showArrow);
            item11.setShowArrow(showArrow);
            item12.setShowArrow(showArrow);
            item14.setShowArrow(showArrow);
            item15.setShowArrow(showArrow);
            item16.setShowArrow(showArrow);
        }
        if((0x300000002L & dirtyFlags) != 0L)
            LockSetItemWidget.applyDividerVisible(ss3, ss3Divider);
        if((0x300000001L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(ss4, ss4Text);
        if((0x300800000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyDividerVisible(ss4, ss4Divider);
        if((0x310000000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(ss5, ss5Text);
        if((0x304000000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyDividerVisible(ss5, ss5Divider);
        if((0x300010000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(ss7, ss7Text);
        if((0x300100000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyDividerVisible(ss7, ss7Divider);
        if((0x300008000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(ss8, ss8Text);
        if((0x300200000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyDividerVisible(ss8, ss8Divider);
        if((0x300004000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(wn, wnText);
        if((0x340000000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyDividerVisible(wn, wnDivider);
        if((0x301000000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(ls, lsText);
        if((0x320000000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(item1, item1Text);
        if((0x300002000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(item10, item10Text);
        // Written from its own Boolean slot, separately from the functionSet-driven visibility
        // block, so item11 can change without code 89 or the other codes being re-checked.
        if((0x300001000L & dirtyFlags) != 0L)
            ViewBindingAdapters.setVisibleOrGone(item11, item11Visible);
        if((0x302000000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(item11, item11Text);
        if((dirtyFlags & 0x300000080L) != 0L)
            LockSetItemWidget.applyDividerVisible(item11, item11Divider);
        if((0x300080000L & dirtyFlags) != 0L)
            ViewBindingAdapters.setVisibleOrGone(item12, item12Visible);
        if((0x300400000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(item12, item12Text);
        if((0x300000100L & dirtyFlags) != 0L)
            LockSetItemWidget.applyDividerVisible(item12, item12Divider);
        if((0x300000008L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(item13, item13Text);
        if((0x308000000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(item14, item14Text);
        if((0x300000040L & dirtyFlags) != 0L)
            LockSetItemWidget.applyDividerVisible(item14, item14Divider);
        if((0x300000800L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(item15, item15Text);
        if((0x300000020L & dirtyFlags) != 0L)
            LockSetItemWidget.applyDividerVisible(item15, item15Divider);
        if((0x300020000L & dirtyFlags) != 0L)
            LockSetItemWidget.applyContentText(item16, item16Text);
        if((0x300000400L & dirtyFlags) != 0L)
            LockSetItemWidget.applyDividerVisible(item16, item16Divider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags == 0L && dirtyFlagsExtra == 0L)
                return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8589934592L;
            dirtyFlagsExtra = 0L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i1, Object obj, int j1) {
        boolean flag = true;
        switch(i1) {
        default:
            flag = false;
            break;

        case 0:
            // Every case hands off to the handler for the same slot number, which sets bit 1 <<
            // slot. For example, slot 18 sets 0x40000, the functionSet bit.
            flag = onViewModelField0Changed((ObservableValue)obj, j1);
            break;

        case 1:
            flag = onViewModelField1Changed((ObservableValue)obj, j1);
            break;

        case 2:
            flag = onViewModelField2Changed((ObservableValue)obj, j1);
            break;

        case 3:
            flag = onViewModelField3Changed((ObservableValue)obj, j1);
            break;

        case 4:
            flag = onViewModelField4Changed((ObservableValue)obj, j1);
            break;

        case 5:
            flag = onViewModelField5Changed((ObservableValue)obj, j1);
            break;

        case 6:
            flag = onViewModelField6Changed((ObservableValue)obj, j1);
            break;

        case 7:
            flag = onViewModelField7Changed((ObservableValue)obj, j1);
            break;

        case 8:
            flag = onViewModelField8Changed((ObservableValue)obj, j1);
            break;

        case 9:
            flag = onViewModelField9Changed((ObservableValue)obj, j1);
            break;

        case 10:
            flag = onViewModelField10Changed((ObservableValue)obj, j1);
            break;

        case 11:
            flag = onViewModelField11Changed((ObservableValue)obj, j1);
            break;

        case 12:
            flag = onViewModelField12Changed((ObservableValue)obj, j1);
            break;

        case 13:
            flag = onViewModelField13Changed((ObservableValue)obj, j1);
            break;

        case 14:
            flag = onViewModelField14Changed((ObservableValue)obj, j1);
            break;

        case 15:
            flag = onViewModelField15Changed((ObservableValue)obj, j1);
            break;

        case 16:
            flag = onViewModelField16Changed((ObservableValue)obj, j1);
            break;

        case 17:
            flag = onViewModelField17Changed((ObservableValue)obj, j1);
            break;

        case 18:
            flag = onViewModelField18Changed((ObservableValue)obj, j1);
            break;

        case 19:
            flag = onViewModelField19Changed((ObservableValue)obj, j1);
            break;

        case 20:
            flag = onViewModelField20Changed((ObservableValue)obj, j1);
            break;

        case 21:
            flag = onViewModelField21Changed((ObservableValue)obj, j1);
            break;

        case 22:
            flag = onViewModelField22Changed((ObservableValue)obj, j1);
            break;

        case 23:
            flag = onViewModelField23Changed((ObservableValue)obj, j1);
            break;

        case 24:
            flag = onViewModelField24Changed((ObservableValue)obj, j1);
            break;

        case 25:
            flag = onViewModelField25Changed((ObservableValue)obj, j1);
            break;

        case 26:
            flag = onViewModelField26Changed((ObservableValue)obj, j1);
            break;

        case 27:
            flag = onViewModelField27Changed((ObservableValue)obj, j1);
            break;

        case 28:
            flag = onViewModelField28Changed((ObservableValue)obj, j1);
            break;

        case 29:
            flag = onViewModelField29Changed((ObservableValue)obj, j1);
            break;

        case 30:
            flag = onViewModelField30Changed((ObservableValue)obj, j1);
            break;
        }
        return flag;
    }

    /**
     * Slot 0, ss4Text. Only property id 0, meaning the whole value changed, sets a bit; any other
     * id returns false and causes no rebind. The same rule holds in every handler below.
     */
    public final boolean onViewModelField0Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        return false;
    }

    /**
     * Slot 10, item16DividerVisible: bit 0x400 is read only by the item16 divider step.
     */
    public final boolean onViewModelField10Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        return false;
    }

    /**
     * Slot 11, item15Text: bit 0x800 drives only item15's content text.
     */
    public final boolean onViewModelField11Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        return false;
    }

    /**
     * Slot 12, item11Visible: bit 0x1000 drives only item11's visibility, separately from the
     * functionSet codes.
     */
    public final boolean onViewModelField12Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 13, item10Text: bit 0x2000 drives only item10's content text.
     */
    public final boolean onViewModelField13Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 14, wnText: bit 0x4000 drives only the wn row's content text.
     */
    public final boolean onViewModelField14Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 15, ss8Text: bit 0x8000 drives only ss8's content text.
     */
    public final boolean onViewModelField15Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 16, ss7Text: bit 0x10000 drives only ss7's content text.
     */
    public final boolean onViewModelField16Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 17, item16Text: bit 0x20000 drives only item16's content text.
     */
    public final boolean onViewModelField17Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 18, functionSet: bit 0x40000 re-runs every code check, which touches the visibility of
     * thirteen rows and both groups.
     */
    public final boolean onViewModelField18Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x40000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 19, item12Visible: bit 0x80000 drives only item12's visibility.
     */
    public final boolean onViewModelField19Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x80000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 1, ss3DividerVisible: bit 2 drives only ss3's divider.
     */
    public final boolean onViewModelField1Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 2L;
                return true;
            }
        return false;
    }

    /**
     * Slot 20, ss7DividerVisible: bit 0x100000 drives only ss7's divider.
     */
    public final boolean onViewModelField20Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x100000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 21, ss8DividerVisible: bit 0x200000 drives only ss8's divider.
     */
    public final boolean onViewModelField21Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x200000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 22, item12Text: bit 0x400000 drives only item12's content text.
     */
    public final boolean onViewModelField22Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x400000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 23, ss4DividerVisible: bit 0x800000 drives only ss4's divider.
     */
    public final boolean onViewModelField23Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x800000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 24, lsText: bit 0x1000000 drives only the ls row's content text.
     */
    public final boolean onViewModelField24Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x1000000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 25, item11Text: bit 0x2000000 drives only item11's content text.
     */
    public final boolean onViewModelField25Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x2000000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 26, ss5DividerVisible: bit 0x4000000 drives only ss5's divider.
     */
    public final boolean onViewModelField26Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x4000000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 27, item14Text: bit 0x8000000 drives only item14's content text.
     */
    public final boolean onViewModelField27Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x8000000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 28, ss5Text: bit 0x10000000 drives only ss5's content text.
     */
    public final boolean onViewModelField28Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x10000000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 29, item1Value: bit 0x20000000 re-runs the PasswordChecker.format step and item1's
     * text.
     */
    public final boolean onViewModelField29Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x20000000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 2, ss3Text: bit 4 drives only ss3's content text.
     */
    public final boolean onViewModelField2Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 4L;
                return true;
            }
        return false;
    }

    /**
     * Slot 30, wnDividerVisible: bit 0x40000000 drives only the wn divider. This is the highest
     * LiveData slot; bit 31 just above it belongs to the handler.
     */
    public final boolean onViewModelField30Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x40000000L;
                return true;
            }
        return false;
    }

    /**
     * Slot 3, item13Text: bit 8 drives only item13's content text.
     */
    public final boolean onViewModelField3Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 8L;
                return true;
            }
        return false;
    }

    /**
     * Slot 4, rowsClickable: bit 0x10 re-reads showArrow, so arrows and all eleven row listeners
     * are rewritten together.
     */
    public final boolean onViewModelField4Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        return false;
    }

    /**
     * Slot 5, item15DividerVisible: bit 0x20 drives only item15's divider.
     */
    public final boolean onViewModelField5Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        return false;
    }

    /**
     * Slot 6, item14DividerVisible: bit 0x40 drives only item14's divider.
     */
    public final boolean onViewModelField6Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        return false;
    }

    /**
     * Slot 7, item11DividerVisible: bit 0x80 drives only item11's divider.
     */
    public final boolean onViewModelField7Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        return false;
    }

    /**
     * Slot 8, item12DividerVisible: bit 0x100 drives only item12's divider.
     */
    public final boolean onViewModelField8Changed(ObservableValue<Boolean> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        return false;
    }

    /**
     * Slot 9, ss1Text: bit 0x200 drives only ss1's content text; ss1 has no divider or listener
     * step.
     */
    public final boolean onViewModelField9Changed(ObservableValue<String> observablefield, int i1) {
        if(i1 == 0)
            synchronized(this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int i1, Object obj) {
        boolean flag = true;
        if(16 == i1) {
            setActivity((com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler)obj);
        } else
        if(53 == i1)
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.WifiLockDeviceInfoViewModel)obj);
        else
            flag = false;
        return flag;
    }

    /**
     * Forwards a click on row ss5 to the handler's onSs5Click. Each listener class below follows
     * the same pattern, differing only in which handler method it calls.
     */
    public static class Ss5ClickListener
            implements android.view.View.OnClickListener {

        public com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler value;

        @Override
        public void onClick(View view) {
            // Calls through value with no null check; executeBindings hands this object to a view
            // only after withActivity has stored a non-null handler.
            value.onSs5Click(view);
        }

        /**
         * Stores the handler even when it is null, then returns null in that case so the caller
         * attaches no listener; otherwise it returns this same cached instance.
         */
        public Ss5ClickListener withActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
            value = activityclickhandler;
            if(activityclickhandler == null)
                return null;
            else
                return this;
        }
    }

    /**
     * Sends clicks on row ss3 to onSs3Click, using the same cache-and-forward pattern as
     * Ss5ClickListener.
     */
    public static class Ss3ClickListener
            implements android.view.View.OnClickListener {

        public com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler value;

        @Override
        public void onClick(View view) {
            value.onSs3Click(view);
        }

        public Ss3ClickListener withActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
            value = activityclickhandler;
            if(activityclickhandler == null)
                return null;
            else
                return this;
        }
    }

    /**
     * Sends title-bar back presses to onBackClick. It is built under the 0x280000000 mask and,
     * unlike the row listeners, does not depend on rowsClickable.
     */
    public static class BackClickListener
            implements android.view.View.OnClickListener {

        public com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler value;

        @Override
        public void onClick(View view) {
            value.onBackClick(view);
        }

        public BackClickListener withActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
            value = activityclickhandler;
            if(activityclickhandler == null)
                return null;
            else
                return this;
        }
    }

    /**
     * Sends item14 clicks to onItem14Click. It is attached only while rowsClickable is true, and
     * item14 itself shows only when code 203 is absent.
     */
    public static class Item14ClickListener
            implements android.view.View.OnClickListener {

        public com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler value;

        @Override
        public void onClick(View view) {
            value.onItem14Click(view);
        }

        public Item14ClickListener withActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
            value = activityclickhandler;
            if(activityclickhandler == null)
                return null;
            else
                return this;
        }
    }

    /**
     * Sends item11 clicks to onItem11Click, using the same cache-and-forward pattern as the other
     * row listeners.
     */
    public static class Item11ClickListener
            implements android.view.View.OnClickListener {

        public com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler value;

        @Override
        public void onClick(View view) {
            value.onItem11Click(view);
        }

        public Item11ClickListener withActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
            value = activityclickhandler;
            if(activityclickhandler == null)
                return null;
            else
                return this;
        }
    }

    /**
     * Sends item12 clicks to onItem12Click, using the same cache-and-forward pattern as the other
     * row listeners.
     */
    public static class Item12ClickListener
            implements android.view.View.OnClickListener {

        public com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler value;

        @Override
        public void onClick(View view) {
            value.onItem12Click(view);
        }

        public Item12ClickListener withActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
            value = activityclickhandler;
            if(activityclickhandler == null)
                return null;
            else
                return this;
        }
    }

    /**
     * Sends item16 clicks to onItem16Click, using the same cache-and-forward pattern as the other
     * row listeners.
     */
    public static class Item16ClickListener
            implements android.view.View.OnClickListener {

        public com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler value;

        @Override
        public void onClick(View view) {
            value.onItem16Click(view);
        }

        public Item16ClickListener withActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
            value = activityclickhandler;
            if(activityclickhandler == null)
                return null;
            else
                return this;
        }
    }

    /**
     * Sends ss4 clicks to onSs4Click. It is attached only while rowsClickable is true and a
     * handler is set.
     */
    public static class Ss4ClickListener
            implements android.view.View.OnClickListener {

        public com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler value;

        @Override
        public void onClick(View view) {
            value.onSs4Click(view);
        }

        public Ss4ClickListener withActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
            value = activityclickhandler;
            if(activityclickhandler == null)
                return null;
            else
                return this;
        }
    }

    /**
     * Sends clicks on the wn row to onWnClick; its enabling bit is 63, the sign bit of the local
     * flag word.
     */
    public static class WnClickListener
            implements android.view.View.OnClickListener {

        public com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler value;

        @Override
        public void onClick(View view) {
            value.onWnClick(view);
        }

        public WnClickListener withActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
            value = activityclickhandler;
            if(activityclickhandler == null)
                return null;
            else
                return this;
        }
    }

    /**
     * Sends ss8 clicks to onSs8Click, using the same cache-and-forward pattern as the other row
     * listeners.
     */
    public static class Ss8ClickListener
            implements android.view.View.OnClickListener {

        public com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler value;

        @Override
        public void onClick(View view) {
            value.onSs8Click(view);
        }

        public Ss8ClickListener withActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
            value = activityclickhandler;
            if(activityclickhandler == null)
                return null;
            else
                return this;
        }
    }

    /**
     * Sends ss7 clicks to onSs7Click, using the same cache-and-forward pattern as the other row
     * listeners.
     */
    public static class Ss7ClickListener
            implements android.view.View.OnClickListener {

        public com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler value;

        @Override
        public void onClick(View view) {
            value.onSs7Click(view);
        }

        public Ss7ClickListener withActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
            value = activityclickhandler;
            if(activityclickhandler == null)
                return null;
            else
                return this;
        }
    }

    /**
     * Sends item15 clicks to onItem15Click. item15 can hold this listener while hidden, since its
     * visibility comes from the code checks rather than rowsClickable.
     */
    public static class Item15ClickListener
            implements android.view.View.OnClickListener {

        public com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler value;

        @Override
        public void onClick(View view) {
            value.onItem15Click(view);
        }

        public Item15ClickListener withActivity(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.ActivityClickHandler activityclickhandler) {
            value = activityclickhandler;
            if(activityclickhandler == null)
                return null;
            else
                return this;
        }
    }

}
