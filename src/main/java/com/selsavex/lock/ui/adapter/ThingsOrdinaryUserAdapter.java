/*
 * Builds the one-line key summary and the validity-period text for each user row, then hands the
 * bean to the layout. onBindItem checks each key group in a fixed order: face, fingerprint, finger
 * vein, password, card, palm vein, then duress password, duress fingerprint and vein duress. It
 * appends each label it finds, joined by "、", and writes the result to tvKeyType. formatDate turns
 * the effective and expiry timestamps into the "start-end" text shown in tvData.
 */
package com.selsavex.lock.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.databinding.ThingsItemOrdinaryUserBinding;
import com.selsavex.thingsmodelmanager.bean.KeyData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ThingsOrdinaryUserAdapter extends BaseDataBindingAdapter<ThingsUserBean, ThingsItemOrdinaryUserBinding> {
    public ThingsOrdinaryUserAdapter(Context context, @NonNull DiffUtil.ItemCallback<ThingsUserBean> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public void onBindItem(ThingsItemOrdinaryUserBinding binding, ThingsUserBean item, RecyclerView.ViewHolder holder) {
        // The buffer starts empty on every bind, so a row never carries labels over from the user
        // it showed before being recycled.
        StringBuffer keyTypeBuffer = new StringBuffer();
        // Faces are labelled whenever any exist, without looking at p_key_urgent. getFaces,
        // getFingers, getPasswords, getCards and getPalmVeins are used without a null check and
        // must return lists; only the finger-vein list is null-checked.
        if (item.getFaces().size() > 0) {
            if (!keyTypeBuffer.toString().isEmpty()) {
                keyTypeBuffer.append("、").append(binding.tvKeyType.getContext().getString(R.string.face));
            } else {
                keyTypeBuffer.append(binding.tvKeyType.getContext().getString(R.string.face));
            }
        }
        // A fingerprint label needs at least one finger whose p_key_urgent is not 1. For example,
        // a user whose only fingerprints all have urgent flag 1 gets no fingerprint label here.
        if(item.getFingers().size()>0 && item.getFingers().stream().anyMatch(f->f.getP_key_urgent()!=1)){
            keyTypeBuffer.append(!keyTypeBuffer.toString().isEmpty()?"、":"");
            keyTypeBuffer.append(binding.tvKeyType.getContext().getString(R.string.fingerprint));
        }
        // 18: finger vein key type
        List<KeyData> fingerVeins = item.getKeysForKeyType(18);
        if (fingerVeins != null
                && !fingerVeins.isEmpty()
                && fingerVeins.stream().anyMatch(fv -> fv.getP_key_urgent() != 1)) {
            if(!keyTypeBuffer.toString().isEmpty()) {
                keyTypeBuffer.append("、").append(binding.tvKeyType.getContext().getString(R.string.finger_vein));
            }else{
                keyTypeBuffer.append(binding.tvKeyType.getContext().getString(R.string.finger_vein));
            }
        }

        // Passwords follow the same rule as fingers and finger veins: urgent-only passwords are
        // left out of the plain password label.
        if (item.getPasswords().size() > 0
                && item.getPasswords().stream().anyMatch(pwd -> pwd.getP_key_urgent() != 1)) {
            if (keyTypeBuffer.toString().length() > 0) {
                keyTypeBuffer.append("、" + binding.tvKeyType.getContext().getString(R.string.pwd));
            } else {
                keyTypeBuffer.append(binding.tvKeyType.getContext().getString(R.string.pwd));
            }
        }
        // Cards and palm veins, like faces, are labelled whenever the list is non-empty.
        if (item.getCards().size() > 0) {
            if (keyTypeBuffer.toString().length() > 0) {
                keyTypeBuffer.append("、" + binding.tvKeyType.getContext().getString(R.string.card));
            } else {
                keyTypeBuffer.append(binding.tvKeyType.getContext().getString(R.string.card));
            }
        }
        if (item.getPalmVeins().size() > 0) {
            if (keyTypeBuffer.toString().length() > 0) {
                keyTypeBuffer.append("、" + MyApplication.getInstance().getString(R.string.palmar_vein));
            } else {
                keyTypeBuffer.append(MyApplication.getInstance().getString(R.string.palmar_vein));
            }
        }
        // The flags only record presence, so three urgent passwords still add a single
        // duress-password label. Their labels come after every normal key label.
        boolean hasDuressPwd = false, hasDuressFinger = false, hasDuressVein = false;
        if (!item.getUrgentKeys().isEmpty()) {
            for(KeyData key : item.getUrgentKeys()) {
                // 18: finger vein, 4: fingerprint, anything else counts as password
                if(key.getP_key_type()==18){
                    hasDuressVein = true;
                }else if(key.getP_key_type()==4){
                    hasDuressFinger = true;
                }else{
                    hasDuressPwd = true;
                }
            }
        }
        if(hasDuressPwd){
            keyTypeBuffer.append(!keyTypeBuffer.toString().isEmpty()?"、":"");
            keyTypeBuffer.append(MyApplication.getInstance().getString(R.string.duress_pwd));
        }
        if(hasDuressFinger){
            keyTypeBuffer.append(!keyTypeBuffer.toString().isEmpty()?"、":"");
            keyTypeBuffer.append(MyApplication.getInstance().getString(R.string.duress_fingerprint));
        }
        if(hasDuressVein){
            // The ternary is inverted compared with the two above, but it gives the same result: a
            // separator only when earlier text exists.
            keyTypeBuffer.append(keyTypeBuffer.toString().isEmpty()?"":"、");
            keyTypeBuffer.append(MyApplication.getInstance().getString(R.string.vein_duress));
        }
        // The text is set in both branches, so a recycled row is always overwritten, even when the
        // user has no keys at all.
        if (TextUtils.isEmpty(keyTypeBuffer.toString())) {
            binding.tvKeyType.setText("");
        } else {
            binding.tvKeyType.setText(keyTypeBuffer.toString());
        }
        // A policy of 0 shows no period. Any other policy shows "effective-expire", and either
        // side can be blank. For example, an effective date of 0 yields "-" followed by the expiry
        // date.
        if (item.getP_user_policy()!=0) {
            binding.tvData.setText( formatDate(item.getP_user_effective_date()) + "-" + formatDate(item.getP_user_expire_date()));
        } else {
            binding.tvData.setText("");
        }
        // The bean is bound last, so the layout's own expressions see the same item the text above
        // was built from.
        binding.setData(item);
    }
    /**
     * 将秒级时间戳格式化为 yyyy/MM/dd，0 或 1970 年返回空串
     */
    public String formatDate(long dateTime) {
        // Zero means "no date" and short-circuits to blank before any formatting.
        if (dateTime == 0){
            return "";
        }
        // A new formatter is created on every call, and it uses the device's default time zone.
        // Input is in seconds, so it is scaled by 1000 to milliseconds for Date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String time = sdf.format(new Date(dateTime * 1000));
        // Any timestamp that lands in 1970 in the local zone is also blanked. For example, 86400
        // formats as a 1970 date and returns "".
        if (time.contains("1970")){
            return "";
        }
        return time;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.things_item_ordinary_user;
    }
}
