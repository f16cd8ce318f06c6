/*
 * Lists VideoQuality items, binding each one to the same item_video_resolution layout whatever the
 * view type, by setting the item as the binding's view model.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class ResolutionListAdapter extends BaseItemAdapter<VideoQuality, BaseViewModelBinding> {


    public ResolutionListAdapter(Context context, m30.f<VideoQuality> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public int getLayoutId(int type) {
        return LayoutResIds.item_video_resolution;
    }

    @Override
    public void onBindItem(BaseViewModelBinding binding, VideoQuality item, RecyclerView.ViewHolder holder) {
        binding.setViewModel(item);
    }
}
