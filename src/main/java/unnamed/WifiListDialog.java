/*
 * Shows a dialog fragment that lists Wifi networks in a RecyclerView, with close and refresh
 * buttons. The owner opens it with showWifiList and feeds items through updateWifiList into
 * wifiList, which the inner adapter reads. Taps reach the owner through the listeners set by
 * setOnItemClick and setOnRefreshClick. jc depends on two earlier steps: dialog must already be
 * stored by onCreateDialog, and layoutWidth must be recorded by onCreateView.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wifi 列表
 */
public class WifiListDialog extends BaseDialogFragment
{
	/**
	 * Dialog listing Wifi networks. Tapping an item reports it to itemClickListener and then calls
	 * dismiss().
	 */
	public Dialog dialog;
	
    public RecyclerView recyclerView;
    public WifiAdapter adapter;
    /**
     * Declared width of the inflated layout. A non-positive value, such as MATCH_PARENT (-1) or
     * WRAP_CONTENT (-2), makes jc size the window itself.
     */
    public int layoutWidth;
    /**
     * Final list shared with the adapter; updates replace its contents in place so the adapter
     * keeps reading the same instance.
     */
    public final List<WifiItem> wifiList = new ArrayList<>();

    public OnItemClickListener2 itemClickListener;
    public View.OnClickListener refreshClickListener;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		dialog = super.onCreateDialog(savedInstanceState);
		// Must be requested before the dialog's content is added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = dialog.getWindow();
		// Transparent so only the inflated layout's own background is drawn.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		return dialog;
	}
	
	@Override
	public void jc(Bundle savedInstanceState)
	{
		super.jc(savedInstanceState);
		// without a fixed layout width, use 80% of the screen width
		if (layoutWidth <= 0) 
		{
			int width = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
			// For example, a 1080 px wide screen gives a window 864 px wide, with height wrapping
			// the content.
			dialog.getWindow().setLayout(((int) (width * 0.8f)), ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		dialog.findViewById(ViewIds.ivClose).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});
		dialog.findViewById(ViewIds.tvRefresh).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (refreshClickListener != null) 
				{
					refreshClickListener.onClick(v);
				}
			}
		});
		recyclerView = dialog.findViewById(ViewIds.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
		adapter = new WifiAdapter();
		recyclerView.setAdapter(adapter);
	}

	
	public void showWifiList(FragmentActivity fragmentActivity)
	{
		// Skips showing when the activity is finishing or the fragment is already added, visible
		// or being removed, so repeated calls do not add a second instance under the same tag.
		if (isRemoving() || fragmentActivity.isFinishing() || isAdded() || isVisible())
		{
			return;
		}
		super.ge(fragmentActivity.getSupportFragmentManager(), WifiListDialog.class.getSimpleName());
	}
	
	public void updateWifiList(List<WifiItem> list)
	{
		// A null or empty list is ignored, so the previously shown entries stay.
		if (list != null && list.size() != 0)
		{
			wifiList.clear();
			wifiList.addAll(list);
			// adapter is null until jc runs; the list is still stored and appears once the adapter
			// is created.
			if (adapter != null) 
			{
				adapter.notifyDataSetChanged();
				// Returns to the top so the refreshed list is seen from its first entry.
				recyclerView.scrollToPosition(0);
			}
		}
	}
	
	public void setOnItemClick(OnItemClickListener2 itemClickListener)
	{
		this.itemClickListener = itemClickListener;
	}
	
	public void setOnRefreshClick(View.OnClickListener refreshClickListener)
	{
		this.refreshClickListener = refreshClickListener;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflating against the FrameLayout with attach false still creates LayoutParams from the
		// XML, so getLayoutParams().width holds the layout's declared width.
		FrameLayout frameLayout = new FrameLayout(inflater.getContext());
		View layout = inflater.inflate(LayoutIds.dialog_wifi_list, frameLayout, false);
		frameLayout.addView(layout);
		layoutWidth = layout.getLayoutParams().width;
		return frameLayout;
	}
	
	/**
	 * Wifi 列表适配器
	 */
	public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.WifiViewHolder>
	{
		@Override
		public WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			WifiViewHolder holder = new WifiViewHolder(parent);
			holder.itemView.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					if (itemClickListener != null)
					{
						// Position is read at click time so it matches wifiList after later
						// updates.
						int position = holder.getBindingAdapterPosition();
						itemClickListener.onItemClick(wifiList.get(position), position);
						// Closes the dialog only after the listener has handled the chosen item.
						dismiss();
					}
				}
			});
			return holder;
		}

		@Override
		public void onBindViewHolder(WifiViewHolder holder, int position)
		{
			WifiItem wifiItem = wifiList.get(position);
			holder.ssidView.setText(wifiItem.ssid);
			int iconRes = DrawableResources.wifi4;
			// Levels 1 to 3 pick matching icons; any other level, such as 0 or 4, keeps wifi4.
			switch (wifiItem.level) 
			{
				case 1:{iconRes = DrawableResources.wifi1; break;}
				case 2:{iconRes = DrawableResources.wifi2; break;}
				case 3:{iconRes = DrawableResources.wifi3; break;}
			}
			Drawable drawable = DrawableUtils.getDrawable(getResources(), iconRes, null);
			holder.ssidView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
		}

		@Override
		public int getItemCount()
		{
			return wifiList.size();
		}

		public class WifiViewHolder extends RecyclerView.ViewHolder
		{
			public TextView ssidView;
			public WifiViewHolder(ViewGroup parent)
			{
				// Inflated with attach false because RecyclerView attaches item views itself.
				super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.dialog_wifi_list_item, parent, false));
				ssidView = itemView.findViewById(ViewIds.tvSSID);
			}
		}
	}
	
	public interface OnItemClickListener2
	{
		void onItemClick(WifiItem wifiItem, int position);
	}
}
