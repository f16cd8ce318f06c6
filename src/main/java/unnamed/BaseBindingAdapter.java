/*
 * Adapter base where every item is bound by handing the model to its ViewDataBinding as the item
 * variable, and list diffing is routed back to the adapter. The constructor gives the DiffCallback
 * this adapter, so the callback's areItemsTheSame and areContentsTheSame calls land on
 * areItemsTheSame2 and the abstract areContentsTheSame2.
 */
package unnamed;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 封装了 {@link BaseItemAdapter BaseItemAdapter} ，item 通过 {@link ViewDataBinding ViewDataBinding} 绑定数据
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends BaseItemAdapter<M, B>
        implements BaseItemAdapter.OnItemClickListener<M> {

    public final int layoutId;

    /**
     * @param layoutId 模板布局 id
     */
    public BaseBindingAdapter(Context context, int layoutId) {
        this(context, new DiffCallback<>(), layoutId);
    }

    public BaseBindingAdapter(Context context, DiffCallback<M, B> diffCallback, int layoutId) {
        super(context, diffCallback);
        // Must run before any diff, because the callback uses adapter without a null check.
        diffCallback.setAdapter(this);
        this.layoutId = layoutId;
        // The adapter listens to its own item clicks; the onItemClick below does nothing unless
        // overridden.
        setOnItemClickListener(this);
    }

    @Override
    public int getItemViewType2(int position) {
        // Every position reports the same view type: the one layout id.
        return layoutId;
    }

    @Override
    public void convert(B binding, M item, RecyclerView.ViewHolder holder) {
        binding.setVariable(BR.item, item);
    }

    @Override
    public void onItemClick(int position, M model, int type) {

    }

    /**
     * called in {@link DiffCallback#areItemsTheSame(Object, Object)}
     */
    public boolean areItemsTheSame2(M oldItem, M newItem) {
        // Item identity defaults to the model's equals, so oldItem must be non-null.
        return oldItem.equals(newItem);
    }

    /**
     * called in {@link DiffCallback#areContentsTheSame(Object, Object)}
     */
    public abstract boolean areContentsTheSame2(M oldItem, M newItem);

    public static class DiffCallback<M, B extends ViewDataBinding> extends DiffCallbacks.DiffCallback<M> {
        public BaseBindingAdapter<M, B> adapter;

        public void setAdapter(BaseBindingAdapter<M, B> adapter) {
            this.adapter = adapter;
        }

        @Override
        public boolean areItemsTheSame(M oldItem, M newItem) {
            return adapter.areItemsTheSame2(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(M oldItem, M newItem) {
            return adapter.areContentsTheSame2(oldItem, newItem);
        }
    }
}
