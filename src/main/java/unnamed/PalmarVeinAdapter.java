/*
 * Shows palm-vein records in a RecyclerView, followed by an add row. One extra position after the
 * data has view type 1 and uses the add layout, while data positions use type 2 and the vein item
 * layout. With exactly two items, no add row appears. Click callbacks pass null as the item for
 * the add row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.bean.UserManagerBean;
import com.zensatix.lock.R;

public class PalmarVeinAdapter extends BaseItemAdapter<UserManagerBean.PalmarVeinList, ViewDataBinding> {


    public PalmarVeinAdapter(Context context, DiffCallbacks.DiffCallback<UserManagerBean.PalmarVeinList> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public void bindItem(ViewDataBinding binding, UserManagerBean.PalmarVeinList item, RecyclerView.ViewHolder holder) {
        // Binds the record to variable id 18. The add row never reaches this method, because
        // onBindViewHolder checks the position first.
        binding.setVariable(18, item);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every type other than 1, which in practice is 2, uses the vein item layout.
        if (viewType != 1) {
            return R.layout.item_user_palmar_vein;
        }
        return R.layout.item_user_unlocking_mode_add;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, 3 items give positions 0 to 2 as type 2 and position 3 as type 1. Exactly 2
        // items give only type 2, and no data gives a single type-1 row.
        if (getData() == null || getData().size() == 0) {
            return 1;
        } else {
            // At exactly two items the add row is left out, matching getItemCount, which then
            // returns the size with no extra row.
            if (getData() != null && getData().size() == 2) {
                return 2;
            }
            if (position < getData().size()) {
                return 2;
            } else {
                return 1;
            }
        }
    }
    @Override
    public int getItemCount() {
        if (getData() == null || getData().size() == 0) {
            return 1;
        } else {
            if (getData() != null && getData().size() == 2) {
                return getData().size();
            }
            return getData().size() + 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingInflater.getBinding(holder.itemView);
        // The trailing add row sits at a position equal to the size and gets no item.
        // executePendingBindings still runs, so the inflated layout is applied immediately.
        if (getData() != null && position<getData().size()) {
            bindItem(binding, getItem(position), holder);
        }
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingInflater.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        // The listeners capture the holder rather than a position, so the position is read at
        // click time and reflects later moves.
        viewHolder.itemView.setOnClickListener(view -> handleItemClick(viewHolder, view));
        viewHolder.itemView.setOnLongClickListener(view -> handleItemLongClick(viewHolder, view));

        return viewHolder;
    }

    private void handleItemClick(ItemViewHolder holder, View view) {
        if (onItemClickListener != null) {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (getData()==null){
                onItemClickListener.onItemClick(holder.itemView.getId(), null, adapterPosition);
            }else {
                // A position equal to the data size is the add row, which is reported with a null
                // item.
                if (getData().size()==adapterPosition){
                    onItemClickListener.onItemClick(holder.itemView.getId(), null, adapterPosition);
                }else {
                    onItemClickListener.onItemClick(holder.itemView.getId(), getItem(adapterPosition), adapterPosition);
                }
            }

        }
    }

    private boolean handleItemLongClick(ItemViewHolder holder, View view) {
        if (onItemLongClickListener != null) {
            int adapterPosition = holder.getBindingAdapterPosition();
            onItemLongClickListener.onItemLongClick(holder.itemView.getId(), getItem(adapterPosition), adapterPosition);
            // Returning true consumes the long press, so no click is delivered after it.
            return true;
        } else {
            return false;
        }
    }
}
