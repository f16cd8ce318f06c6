/*
 * Fills search-result rows from SearchProductInfoResult.DataBean: the abbreviation goes into the
 * name text and the product image URL is loaded into the image view, both reached through the
 * row's data binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsavex.lock.data.add.bean.SearchProductInfoResult;
import com.zensatix.lock.R;

public class ProductSearchAdapter extends BaseQuickAdapter<SearchProductInfoResult.DataBean, BaseDataBindingHolder<SearchProductItemBinding>> {

    public ProductSearchAdapter() {
        super(R.layout.item_serch_product);
    }

    @Override
    public void convert(BaseDataBindingHolder<SearchProductItemBinding> holder, SearchProductInfoResult.DataBean item) {
        SearchProductItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.z();
        }
        dataBinding.productName.setText(item.getAbbreviation());
        String productImgUrl = item.getProductImgUrl();
        // The same default mipmap is given as the placeholder, error and fallback image, so
        // whichever of these the loader uses, the row shows the same default picture.
        ImageLoader.with(getContext()).load(productImgUrl)
                .placeholder(R.mipmap.search_device_img_default)
                .error(R.mipmap.search_device_img_default)
                .fallback(R.mipmap.search_device_img_default)
                .into(dataBinding.productImage);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
