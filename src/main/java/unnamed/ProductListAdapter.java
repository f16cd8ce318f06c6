/*
 * Shows a list of products as data-bound item_lock_device rows, one per
 * QueryProductListResult.DataBean. Each row gets the item's abbreviation as text and its product
 * image loaded with Glide.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsavex.lock.data.add.bean.QueryProductListResult;
import com.zensatix.lock.R;

public class ProductListAdapter extends BaseQuickAdapter<QueryProductListResult.DataBean, BaseDataBindingHolder<ItemLockDeviceBinding>> {
    public ProductListAdapter() {
        super(R.layout.item_lock_device);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemLockDeviceBinding> holder, QueryProductListResult.DataBean item) {
        ItemLockDeviceBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Flushes pending data binding before the views are set directly.
            binding.executePendingBindings();
        }
        binding.abbreviation.setText(item.getAbbreviation());
        // The same device image appears while loading, when loading fails and when the URL is
        // null.
        Glide.with(getContext()).load(item.getProductImgUrl())
                .placeholder(R.mipmap.selsavex_device)
                .error(R.mipmap.selsavex_device)
                .fallback(R.mipmap.selsavex_device)
                .into(binding.productImage);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
