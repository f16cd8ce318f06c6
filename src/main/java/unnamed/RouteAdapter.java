/*
 * Shows a list of RouteBean items in a RecyclerView. Each row is inflated from item_route_list,
 * and RouteViewHolder looks up its two text views once. Binding then writes the product and type
 * text of the item at that position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.bean.RouteBean;

import java.util.List;

public class RouteAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is used directly and must not be null; changes to it show up only after
     * the adapter is notified.
     */
    public List<RouteBean> routes;
    public RouteAdapter(List<RouteBean> routes){
        this.routes =routes;
    }
    @Override
    public int getItemCount() { return routes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only RouteViewHolder, whatever the
        // view type.
        RouteViewHolder routeViewHolder = (RouteViewHolder) holder;
        RouteBean routeBean = routes.get(position);
        routeViewHolder.productName.setText(routeBean.getProduct());
        routeViewHolder.typeText.setText(routeBean.getTypeList());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutRes.item_route_list, parent, false);
        return new RouteViewHolder(view);
    }


    public class RouteViewHolder extends RecyclerView.ViewHolder {
        public TextView productName;
        public TextView typeText;
        public RouteViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(ViewIds4.tv_produce_name);
            typeText = itemView.findViewById(ViewIds4.type);
        }
    }
}
