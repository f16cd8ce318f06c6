/*
 * List adapter for BLE device rows. Each row shows a title and a subtitle taken from the device's
 * name, MAC and nickname, plus an optional lock icon and a device image loaded by URL.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zensatix.lock.R;

public class DeviceListAdapter2 extends BaseQuickAdapter<BleDevice, BaseDataBindingHolder<ItemBleDeviceBinding>> {

    public DeviceListAdapter2() {
        super(R.layout.item_ble_device);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemBleDeviceBinding> helper, BleDevice item) {
        ItemBleDeviceBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.z();
        }

        // Title order: name, else MAC. INVISIBLE when both are empty keeps the row's layout space.
        if (!TextUtils.isEmpty(item.getName())) {
            binding.nameView.setText(item.getName());
            binding.nameView.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(item.getMac())) {
                binding.nameView.setText(item.getMac());
                binding.nameView.setVisibility(View.VISIBLE);
            } else {
                binding.nameView.setVisibility(View.INVISIBLE);
            }
        }

        // The subtitle shows the nickname when set and otherwise the MAC.
        if (!TextUtils.isEmpty(item.getNickName())) {
            binding.macView.setText(item.getNickName());
        } else {
            binding.macView.setText(item.getMac());
        }

        // Only type 1 shows the lock icon; other types hide it but keep its space.
        binding.lockIcon.setVisibility(item.getType() == 1 ? View.VISIBLE : View.INVISIBLE);

        String img_url = item.getImageUrl();
        // One drawable serves as placeholder, error and fallback image.
        ImageLoader.with(getContext())
                .load(img_url)
                .placeholder(R.mipmap.selsavex_device)
                .error(R.mipmap.selsavex_device)
                .fallback(R.mipmap.selsavex_device)
                .into(binding.deviceIcon);
    }
}
