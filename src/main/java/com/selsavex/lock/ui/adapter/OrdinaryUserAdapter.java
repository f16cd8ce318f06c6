/*
 * Binds a user's Data to an item_ordinary_user row and writes into tvKeyType a summary of the
 * credential kinds the user holds. Labels are joined with "、" in a fixed order: fingerprint, card,
 * face, password, palm vein. Fingerprint and password also count when they appear only as duress
 * entries of a particular type.
 */
package com.selsavex.lock.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.databinding.ItemOrdinaryUserBinding;

public class OrdinaryUserAdapter  extends BaseDataBindingAdapter<UserManagerBean.Data,ItemOrdinaryUserBinding> {
    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_ordinary_user;
    }

    @Override
    public void onBindItem(ItemOrdinaryUserBinding binding, UserManagerBean.Data data, RecyclerView.ViewHolder holder) {
        // Each label after the first gets a "、" prefix; for example, a user with a card and a face
        // list gets card、face.
        StringBuffer sb = new StringBuffer();
        // The duress list is checked only when the fingerprint list is null or empty; the first
        // entry of type 4 adds the fingerprint label once, then the loop stops.
        if(data.getFingerprintList() !=null && data.getFingerprintList().size()>0){
            sb.append(binding.tvKeyType.getContext().getString(R.string.fingerprint));
        }else if(data.getDuressList() !=null && data.getDuressList().size()>0){
            for (UserManagerBean.DuressList duressList: data.getDuressList()) {
                if(duressList.getDuressType() ==4){
                    sb.append(binding.tvKeyType.getContext().getString(R.string.fingerprint));
                    break;
                }
            }

        }

        if(data.getCardList() != null && data.getCardList().size()>0) {
            if (sb.toString().length()>0) {
                sb.append("、"+binding.tvKeyType.getContext().getString(R.string.card));
            }else{
                sb.append(binding.tvKeyType.getContext().getString(R.string.card));
            }
        }
        if(data.getFaceList() != null && data.getFaceList().size()>0) {
            if (sb.toString().length()>0) {
                sb.append("、"+binding.tvKeyType.getContext().getString(R.string.face));
            }else{
                sb.append(binding.tvKeyType.getContext().getString(R.string.face));
            }
        }

        // Same pattern as fingerprint, but with duress type 0; for example, an empty pwd list plus
        // a type 0 duress entry after a card label yields card、pwd.
        if(data.getPwdList() != null && data.getPwdList().size()>0) {
            if (sb.toString().length()>0) {
                sb.append("、"+binding.tvKeyType.getContext().getString(R.string.pwd));
            }else{
                sb.append(binding.tvKeyType.getContext().getString(R.string.pwd));
            }
        }else if(data.getDuressList() !=null && data.getDuressList().size()>0){
            for (UserManagerBean.DuressList duressList: data.getDuressList()) {
                if(duressList.getDuressType() ==0){
                    if (sb.toString().length()>0) {
                        sb.append("、"+binding.tvKeyType.getContext().getString(R.string.pwd));
                    }else{
                        sb.append(binding.tvKeyType.getContext().getString(R.string.pwd));
                    }
                    break;
                }
            }

        }

        if(data.getPalmarVeinList() != null && data.getPalmarVeinList().size()>0) {
            if (sb.toString().length()>0) {
                // This label is resolved through the application instance, while the others use
                // the TextView's context.
                sb.append("、"+MyApplication.getInstance().getString(R.string.palmar_vein));
            }else{
                sb.append(MyApplication.getInstance().getString(R.string.palmar_vein));
            }

        }
        // Text is set on every bind, including an empty string, so a recycled row never keeps the
        // previous user's summary.
        if(TextUtils.isEmpty(sb.toString())){
            binding.tvKeyType.setText("");
        }else{
            binding.tvKeyType.setText(sb.toString());
        }

        binding.setData(data);
    }
    public OrdinaryUserAdapter(Context context, @NonNull DiffUtil.ItemCallback<UserManagerBean.Data> diffCallback) {
        super(context, diffCallback);
    }

}
