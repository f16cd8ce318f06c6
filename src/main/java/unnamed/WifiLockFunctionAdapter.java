/*
 * RecyclerView adapter that shows one tile per function bean, with an icon, a name and a count
 * suffix chosen by the bean's type. Taps are reported with the position and the bean to an
 * optional listener. The readOnly flag is used in both phases: onCreateViewHolder uses it to size
 * tiles and onBindViewHolder to show or hide the count, so it must be set before views are
 * created. The context is captured from the parent when holders are created and read later while
 * binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.bean.WifiLockFunctionBean;

import java.util.List;

public class WifiLockFunctionAdapter extends RecyclerView.Adapter {
    public List<WifiLockFunctionBean> items;
    /**
     * Null until the first onCreateViewHolder call, after which binding reads string resources
     * through it.
     */
    public Context context;
    public OnItemClickListener2 listener;
    public boolean readOnly = false;
    public WifiLockFunctionAdapter(List<WifiLockFunctionBean> items, OnItemClickListener2 listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FunctionViewHolder functionViewHolder = (FunctionViewHolder) holder;
        WifiLockFunctionBean functionBean = items.get(position);
        functionViewHolder.icon.setImageResource(functionBean.getImage());
        functionViewHolder.nameText.setText(functionBean.getName());
        // Visibility is set here first, but the final else below hides the count for any type
        // other than 1, 2, 3, 4 and 7, even when the adapter is editable.
        if(!readOnly)functionViewHolder.numberText.setVisibility(View.VISIBLE);
        else functionViewHolder.numberText.setVisibility(View.INVISIBLE);
        // Types 1, 2 and 7 share one suffix, while 3 and 4 each have their own; e.g. type 3 with
        // number 5 reads "(5", then the pice string, then ")".
        if(functionBean.getType()==1||functionBean.getType()==2||functionBean.getType()==7){
            functionViewHolder.numberText.setText("("+functionBean.getNumber()+context.getString(StringResourceIds3.group)+")");
        }else if(functionBean.getType()==3){
            functionViewHolder.numberText.setText("("+functionBean.getNumber()+context.getString(StringResourceIds3.pice)+")");
        }else if (functionBean.getType()==4){
            Logger2.log("设置共享用户个数   "+functionBean.getNumber());
            functionViewHolder.numberText.setText("("+functionBean.getNumber()+context.getString(StringResourceIds3.rad)+")");

        }else {
            functionViewHolder.numberText.setVisibility(View.INVISIBLE);
        }
        // A new click listener is set on each bind, replacing the one left from the holder's
        // previous item.
        functionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, functionBean);
                }
            }
        });
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false, so the view comes back unattached for RecyclerView to add itself,
        // while the parent still supplies its layout params.
        View itemView = LayoutInflater.from(context).inflate(LayoutResourceIds.item_wifilock_detail, parent, false);
        // When editable, each tile gets half of the parent's current height, e.g. a 600-pixel
        // parent gives 300-pixel tiles; read-only tiles keep the height from the layout.
        if(!readOnly) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = parent.getHeight() / 2;
        }
        return new FunctionViewHolder(itemView);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; it looks up its three child
     * views once, when the holder is created.
     */
    public class FunctionViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameText,numberText;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(ViewResourceIds.iv);
            nameText = itemView.findViewById(ViewResourceIds.tv_name);
            numberText=itemView.findViewById(ViewResourceIds.tv_number);
        }
    }

    // 点击事件接口
    public interface OnItemClickListener2 {
        void onItemClick(int position, WifiLockFunctionBean functionBean);
    }
}
