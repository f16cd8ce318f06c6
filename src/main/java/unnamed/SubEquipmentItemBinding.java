/*
 * Binds one sub-device row. setItem stores a SubEquipmentDeviceBean and marks bit 0, then
 * executeBindings reads its nickname, product image URL and power and pushes them into three
 * views. Power picks the text, either a no-data message or a formatted percentage. It also picks
 * the color: blue above 20 and warning red otherwise. No fields are observed, so the row only
 * changes when setItem or invalidateAll is called.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.zensatix.lock.R;

public class SubEquipmentItemBinding extends SubEquipmentItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mainLayout;
    public final TextView nickName;
    public final ImageView productImage;
    public final TextView powerText;
    // Bit 0: item changed, bit 1: invalidate all; higher bits pick the bound branches
    public long dirtyFlags = -1;

    public SubEquipmentItemBinding(BindingComponent component, View view) {
        // Maps four views into the bindings array used by the three-argument constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object obj) {
        // Only variable id 30 is the item; other ids return false.
        if (30 != index) {
            return false;
        }
        setItem((SubEquipmentDeviceBean) obj);
        return true;
    }

    @Override
    public void setItem(SubEquipmentDeviceBean bean) {
        this.item = bean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String productImage;
        String nickName;
        int power;
        boolean noPower;
        int resolvedColor;
        String formattedPower;
        String batteryText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubEquipmentDeviceBean bean = this.item;
        // Mask 3 means the item changed or everything was invalidated; a null item reads as power
        // 0 with no name or image.
        if ((flags & 3) != 0) {
            if (bean != null) {
                nickName = bean.getSubNickName();
                productImage = bean.getProductImgUrl();
                power = bean.getSubPower();
            } else {
                power = 0;
                nickName = null;
                productImage = null;
            }
            boolean enoughPower = power > 20;
            noPower = power == 0;
            if ((flags & 3) != 0) {
                // Bits 8 and 4 record whether power is above 20, and bits 32 and 16 whether it is
                // zero; bit 16 is what later decides whether the percentage string is built.
                if (enoughPower) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            if ((flags & 3) != 0) {
                if (noPower) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            // Example: power 15 is neither above 20 nor zero, so the text is the formatted 15
            // followed by % in red_warning. Power 50 gives the same form in blue. Power 0 shows
            // battery_no_data in red.
            int colorRes = enoughPower ? R.color.blue_4e95ff : R.color.red_warning;
            resolvedColor = ViewDataBinding.getColorFromResource(this.powerText, colorRes);
        } else {
            power = 0;
            resolvedColor = 0;
            noPower = false;
            productImage = null;
            nickName = null;
        }

        // Formatting runs only when power is non-zero, so the format resource is not read in the
        // no-data case.
        if ((flags & 16) != 0) {
            formattedPower = String.format(this.powerText.getResources().getString(R.string.android_sensor_battery_number), Integer.valueOf(power)) + "%";
        } else {
            formattedPower = null;
        }

        if ((flags & 3) != 0) {
            if (noPower) {
                batteryText = this.powerText.getResources().getString(R.string.battery_no_data);
            } else {
                batteryText = formattedPower;
            }
        } else {
            batteryText = null;
        }

        if ((flags & 3) != 0) {
            // All four view updates share mask 3 and use values computed together above.
            BindingAdapters.loadImage(this.productImage, productImage, 0, 0, 0, 0);
            TextBindingAdapters.setText(this.nickName, nickName);
            TextBindingAdapters.setText(this.powerText, batteryText);
            this.powerText.setTextColor(resolvedColor);
        }
    }

    public SubEquipmentItemBinding(BindingComponent component, View view, Object[] bindings) {
        // Passes 0 observed fields to the base, which is why onFieldChange always returns false.
        super(component, view, 0);
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.nickName = (TextView) bindings[2];
        this.nickName.setTag(null);
        this.powerText = (TextView) bindings[3];
        this.powerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
