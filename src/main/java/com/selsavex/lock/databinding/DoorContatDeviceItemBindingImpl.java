/*
 * Renders one SubEquipmentDeviceBean into a list row of four views: the root layout, an image
 * loaded from the product URL, a nickname label and a battery label. setItem stores the bean and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2; either call schedules a rebind.
 * executeBindings takes and clears the flags under the lock and, when bit 0x1 or 0x2 is set,
 * recomputes and writes every view. The battery label is blue above 20 and red at 20 or below, and
 * shows a no-data string when the level is 0.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ImageBindingAdapter;

public class DoorContatDeviceItemBindingImpl extends DoorContatDeviceItemBinding  {

    /**
     * Null tables tell mapBindings that the layout has no included layouts and no extra id-only
     * views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The battery label, whose text and color both come from item.subPower.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // Dirty bits: 0x1 item changed, 0x2 full rebind; higher bits record the branches taken.
    private long mDirtyFlags = -1L;

    public DoorContatDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the number of tagged views mapBindings collects into the array that the
        // private constructor reads at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DoorContatDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no LiveData or observable fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit, so the first executeBindings
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending bits are replaced by 0x2, which
                // alone passes every 0x3 guard in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a lone full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id of the "item" variable
        if (41 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 41.
            setItem((com.selsavex.lock.bean.SubEquipmentDeviceBean) variable);
        }
        else {
            // Returning false tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selsavex.lock.bean.SubEquipmentDeviceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a change that
            // arrives during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every callback reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setItem that arrives after this
            // point sets new bits and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.bean.SubEquipmentDeviceBean item = mItem;
        java.lang.String itemProductImgUrl = null;
        boolean itemSubPowerBattery20PercentageJavaLangStri15 = false;
        int colorFromResourceMboundView3AndroidColorRedLockItemSubPowerMboundView3AndroidColorBlue4e95ff = 0;
        java.lang.String itemSubNickName = null;
        int itemSubPower = 0;
        java.lang.String itemFromItemSubPowerJavaLangStringFormatMboundView3AndroidStringAndroid = null;
        java.lang.String itemSubPowerBatteryLt20PercentageJavaLangStr18 = null;
        boolean itemSubPowerBatteryNo0JavaLangStringJavaLangStrin6 = false;

        // Mask 0x3 covers both item-changed and full-rebind, so either one recomputes all derived
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves subPower at 0 and the nickname and URL at null, so the row shows
            // the no-data text in red with no name or image URL.
            if (item != null) {
                // read item.subNickName
                itemSubNickName = item.getSubNickName();
                // read item.productImgUrl
                itemProductImgUrl = item.getProductImgUrl();
                // read item.subPower
                itemSubPower = item.getSubPower();
            }


                // read item.subPower > 20
                itemSubPowerBattery20PercentageJavaLangStri15 = (itemSubPower) > (20);
                // read item.subPower == 0
                itemSubPowerBatteryNo0JavaLangStringJavaLangStrin6 = (itemSubPower) == (0);
            // Records the color branch: 0x8 when power is above 20, 0x4 otherwise. For example,
            // subPower 20 sets 0x4 because the comparison is strict.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSubPowerBattery20PercentageJavaLangStri15) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0x20 marks the zero-power branch and 0x10 the nonzero one; only 0x10 leads to the
            // formatted text below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSubPowerBatteryNo0JavaLangStringJavaLangStrin6) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // read (item.subPower > 20) ? @color/blue_4e95ff : @color/red_warning
                    colorFromResourceMboundView3AndroidColorRedLockItemSubPowerMboundView3AndroidColorBlue4e95ff = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, itemSubPowerBattery20PercentageJavaLangStri15 ? R.color.blue_4e95ff : R.color.red_warning);
        }

        // This step is skipped for subPower 0, so the format string is only applied when its
        // result will be shown. For example, subPower 15 sets 0x10 and 0x4, giving the formatted
        // number plus "%" in red.
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.format(@string/android_sensor_battery_number, item.subPower) + '%'
                itemFromItemSubPowerJavaLangStringFormatMboundView3AndroidStringAndroid = (java.lang.String.format(mboundView3.getResources().getString(R.string.android_sensor_battery_number), itemSubPower)) + ("%");
        }

        // For zero power the formatted string is still null, but the no-data resource is chosen
        // instead of it.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.subPower == 0 ? @string/battery_no_data : the formatted battery level
                itemSubPowerBatteryLt20PercentageJavaLangStr18 = (itemSubPowerBatteryNo0JavaLangStringJavaLangStrin6) ? (mboundView3.getResources().getString(R.string.battery_no_data)) : (itemFromItemSubPowerJavaLangStringFormatMboundView3AndroidStringAndroid);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All four view writes share one guard, so each pass rewrites the color, image,
            // nickname and battery text together.
            mboundView3.setTextColor(colorFromResourceMboundView3AndroidColorRedLockItemSubPowerMboundView3AndroidColorBlue4e95ff);
            ImageBindingAdapter.loadImage(this.mboundView1, itemProductImgUrl, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSubNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubPowerBatteryLt20PercentageJavaLangStr18);
        }
    }
}
