/*
 * Shows a SubEquipmentDeviceBean as a product image, a name, and a battery text whose wording and
 * color depend on subPower. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the flags under the lock, reads the bean, then works out two tests on
 * subPower and records each outcome as extra bits in its local copy. Those bits decide whether the
 * percentage string is formatted. All four views are written together whenever bit 0x1 or 0x2 was
 * set.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ImageBindingAdapter;

public class SmartKeyDeviceItemBindingImpl extends SmartKeyDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    @NonNull
    private final android.widget.TextView mboundView3;

    public SmartKeyDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root, the image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmartKeyDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 makes the next pass rebind everything, with a null item until
                // setItem runs.
                mDirtyFlags = 0x2L;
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
        // 41 matches the id passed to notifyPropertyChanged in setItem; other ids report false,
        // and a value of the wrong type fails the cast.
        if (41 == variableId) {
            setItem((com.selsavex.lock.bean.SubEquipmentDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selsavex.lock.bean.SubEquipmentDeviceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps any pending full invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the shared flags in one locked step lets a setItem during this
            // pass queue a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int item_subPower = 0;
        boolean itemSubPowerInt200 = false;
        int colorTextColorOrange_blue_4e95ff = 0;
        java.lang.String item_subNickName = null;
        java.lang.String item_productImgUrl = null;
        java.lang.String mboundView3AndroidStringAndroidSensorBatteryNumberItemSubPowerJavaLangInteger = null;
        java.lang.String itemSubPowerInt20BatteryNoDataR = null;
        boolean templedpower = false;
        com.selsavex.lock.bean.SubEquipmentDeviceBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves subPower at 0, so the row shows no image URL, a null name,
                // and the no-data battery text in the red color.
                if (item != null) {
                    // read item.subNickName
                    item_subNickName = item.getSubNickName();
                    // read item.productImgUrl
                    item_productImgUrl = item.getProductImgUrl();
                    // read item.subPower
                    item_subPower = item.getSubPower();
                }


                // read (item.subPower) > (20)
                itemSubPowerInt200 = (item_subPower) > (20);
                // read (item.subPower) == (0)
                templedpower = (item_subPower) == (0);
            // The outcome of subPower > 20 is recorded as 0x8 when true and 0x4 when false. The
            // same test picks the text color: 21 gives blue_4e95ff, while 20 or less, including 0,
            // gives red_warning.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSubPowerInt200) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A non-zero subPower sets 0x10, which enables the formatting below. Zero sets 0x20
            // and skips it.
            if((dirtyFlags & 0x3L) != 0) {
                if(templedpower) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (itemSubPowerInt200) ? (@color/blue_4e95ff) : (@color/red_warning)
                colorTextColorOrange_blue_4e95ff = (itemSubPowerInt200) ? (getColorFromResource(mboundView3, R.color.blue_4e95ff)) : (getColorFromResource(mboundView3, R.color.red_warning));
        }

        // Runs only for non-zero power. For subPower 85, the android_sensor_battery_number string
        // is used as a format with 85 as its argument, using the default locale, and a literal "%"
        // is appended.
        if ((dirtyFlags & 0x10L) != 0) {

                // read String.format(mboundView3.getResources().getString(R.string.android_sensor_battery_number), item.subPower)
                mboundView3AndroidStringAndroidSensorBatteryNumberItemSubPowerJavaLangInteger = java.lang.String.format(mboundView3.getResources().getString(R.string.android_sensor_battery_number), (item_subPower));
                // read (String.format(mboundView3.getResources().getString(R.string.android_sensor_battery_number), item.subPower)) + ("%")
                itemSubPowerInt20BatteryNoDataR = (mboundView3AndroidStringAndroidSensorBatteryNumberItemSubPowerJavaLangInteger) + ("%");
        }

        // Stays null until the branch below chooses a value.
        java.lang.String itemSubPowerNum = null;
        // Zero power shows the battery_no_data string; anything else shows the formatted
        // percentage. Example: 0 gives the no-data text in red, 50 gives the formatted "50" text
        // plus "%" in blue.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (item.subPower == 0) ? (@string/battery_no_data) : (String.format(...) + "%")
                itemSubPowerNum = templedpower ? (mboundView3.getResources().getString(R.string.battery_no_data)) : (itemSubPowerInt20BatteryNoDataR);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the product image URL, which may be null, and four zero arguments to the app's
            // ImageBindingAdapter.
            ImageBindingAdapter.loadImage(this.mboundView1, item_productImgUrl, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item_subNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubPowerNum);
            // The color is a resolved color int from getColorFromResource, so it is applied
            // directly rather than as a resource id.
            this.mboundView3.setTextColor(colorTextColorOrange_blue_4e95ff);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.subPower > 20 is false
        flag 3 (0x8L): item.subPower > 20 is true
        flag 4 (0x10L): item.subPower == 0 is false
        flag 5 (0x20L): item.subPower == 0 is true
    flag mapping end*/
}
