/*
 * Shows a user's cards in a RecyclerView with an add entry at the end. Item count and view type
 * depend on the size of the data. With no cards, only the add entry (type 1) is shown; with
 * exactly two cards, only the cards (type 2) are shown; otherwise every card is shown followed by
 * one add entry. onBindViewHolder binds a card only for positions inside the data, and a click
 * passes a null item for the add entry.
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

import java.util.List;

public class UserCardAdapter extends BaseItemAdapter<UserManagerBean.CardList, ViewDataBinding> {
    public UserCardAdapter(Context context, DiffCallbacks.DiffCallback<UserManagerBean.CardList> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getLayoutId picks the layout from the view type, so the holder's binding matches the
        // kind of entry.
        ViewDataBinding binding = DataBindingInflater.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        final BaseItemAdapter.ItemViewHolder holder = new BaseItemAdapter.ItemViewHolder(binding.getRoot());
        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
        holder.itemView.setOnLongClickListener(view -> onItemLongClick(holder, view));

        return holder;
    }

    @Override
    public void bindItem(ViewDataBinding binding, UserManagerBean.CardList item, RecyclerView.ViewHolder holder) {
        // The card is set on binding variable 18 of the inflated layout.
        binding.setVariable(18, item);
    }

    @Override
    public int getLayoutId(int viewType) {
        // View type 1 gets the add layout; any other type, which here means 2, gets the card
        // layout.
        if (viewType != 1) {
            return R.layout.item_user_card;
        }
        return R.layout.item_user_unlocking_mode_add;
    }

    @Override
    public int getItemCount() {
        // For example, 0 cards give 1 item, 1 card gives 2, 2 cards give 2 and 3 cards give 4.
        if(getData()==null||getData().size()==0) {
            return 1;
        } else{
            if(getData()!=null&&getData().size()==2){
                return getData().size();
            }else {
                return getData().size()+1;
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        List<UserManagerBean.CardList> list =  getData();
        if(list==null||getData().size()==0) {
            return  1;
        }else if(getData()!=null&&getData().size()==2){
            return 2;
        }else {
            // For example, with 3 cards positions 0 to 2 are cards and position 3 is the add
            // entry.
            if (position < getData().size()) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingInflater.getBinding(holder.itemView);
        // The add entry has no item, so only positions inside the data are bound; pending bindings
        // still run for both kinds of entry.
        if(getData()!=null&&position<getData().size()){
            bindItem(binding, getItem(position),holder);
        }
        if (binding != null) {
            binding.executePendingBindings();
        }
    }


    private void onItemClick(BaseItemAdapter.ItemViewHolder holder, View view) {
        if (clickListener != null) {
            int position = holder.getBindingAdapterPosition();
            if (getData()==null) {
                clickListener.onItemClick(holder.itemView.getId(), null, position);
            } else {
                // A position equal to the data size is the trailing add entry, so the listener
                // gets a null item.
                if(getData().size() == position) {
                    clickListener.onItemClick(holder.itemView.getId(), null, position);
                }else{
                    clickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
                }
            }
        }
    }

    private boolean onItemLongClick(BaseItemAdapter.ItemViewHolder holder, View view) {
        if (longClickListener != null) {
            int position = holder.getBindingAdapterPosition();
            longClickListener.onItemLongClick(holder.itemView.getId(), getItem(position), position);
            // Returns true only when a listener exists, which consumes the long press.
            return true;
        }
        return false;
    }

}
