/*
 * Shows PersonalizedVoiceBean items by handing each one to its row binding through setBean, with
 * the diff callback passed to the base adapter and a single layout for every view type.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.bean.PersonalizedVoiceBean;
import com.zensatix.lock.R;

public class PersonalizedVoiceAdapter extends BaseItemAdapter<PersonalizedVoiceBean,PersonalizedVoiceItemBinding> {


    public PersonalizedVoiceAdapter(Context context, ItemDiff.DiffCallback<PersonalizedVoiceBean> diffCallback) {
        super(context, diffCallback);
    }


    @Override
    public void convert(PersonalizedVoiceItemBinding binding, PersonalizedVoiceBean item, RecyclerView.ViewHolder holder) {
        binding.setBean(item);
    }


    @Override
    public int getDefaultLayoutId(int itemViewType) {
        return R.layout.item_pensonalized_voice;
    }


}
