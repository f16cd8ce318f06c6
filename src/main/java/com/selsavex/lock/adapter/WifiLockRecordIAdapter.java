/*
 * Binds each Wi-Fi lock operation record to one timeline row of item_wifi_lock_record_layout. The
 * row shows the record's clock time, a day heading only on records flagged first, and top, bottom
 * and divider connectors driven by the first and last flags and the row's list position. Nested
 * switches map the record type, and for several types the password type and number, to a main text
 * for tv_content and an optional secondary text for tv_right, which is hidden when that text is
 * empty. All texts come from string resources of the adapter's context.
 */
package com.selsavex.lock.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.publiclibrary.bean.WifiLockOperationRecord;
import com.selsavex.lock2.R;

import java.util.List;

import unnamed.DateUtils;
import unnamed.RecordTypeUtils;
import unnamed.Logger5;

/**
 * 操作记录的适配器
 */
public class WifiLockRecordIAdapter extends BaseQuickAdapter<WifiLockOperationRecord, BaseViewHolder> {

    public WifiLockRecordIAdapter(@Nullable List<WifiLockOperationRecord> data) {
        super(R.layout.item_wifi_lock_record_layout, data);
    }

    /**
     * Called for each visible row; rows are recycled, so every view whose visibility depends on
     * the record is set in both directions here, keeping a reused row from showing the previous
     * record's state.
     */
    @Override
    public void convert(BaseViewHolder helper, WifiLockOperationRecord item) {

        boolean isFirst = item.isFirst();
        boolean isLast = item.isLast();
        // Total record count, used below to tell whether this row is the final row of the whole
        // list.
        int size = getData().size();

        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_day_time = helper.getView(R.id.tv_day_time);
        // The record time is treated as seconds and scaled to milliseconds before formatting; the
        // 1000L literal keeps the multiplication in long arithmetic.
        String formatTime = DateUtils.formatTime(item.getTime() * 1000L);
        tv_time.setText(TextUtils.isEmpty(formatTime) ? "" : formatTime);
        // Only a day's first record shows the day heading; the others collapse it with GONE so it
        // takes no space.
        tv_day_time.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        String dayTime = item.getDayTime();
        if (!TextUtils.isEmpty(dayTime)) {
            // A day equal to DateUtils.getToday() is shown as the localized today string; any
            // other day text is shown as stored.
            tv_day_time.setText("" + (dayTime.equals(DateUtils.getToday()) ? mContext.getString(R.string.today) : dayTime));
        }
        int position = helper.getLayoutPosition();
        // The top connector keeps its space but is invisible on a day's first record, so the
        // timeline line starts at that row without shifting its content.
        helper.getView(R.id.view_top).setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
        helper.getView(R.id.driver).setVisibility(isLast ? View.VISIBLE : View.GONE);
        // The bottom connector is invisible on the last row of the whole list and on a day's last
        // record, so the line ends there.
        helper.getView(R.id.view_bottom).setVisibility(position == (size - 1) || isLast ? View.INVISIBLE : View.VISIBLE);
        TextView tv_content = helper.getView(R.id.tv_content);
        RecordTypeUtils.getOperationTypeText(item.getType(), mContext);

        // 门锁操作记录的显示规则
        // 通过类型->拟定主要显示内容显示在左上角tv_content 次要显示部分显示在tv_right
        TextView tv_right = helper.getView(R.id.tv_right);
        // left goes to tv_content and right to tv_right; both start empty, so a branch that sets
        // only left leaves tv_right hidden.
        String left = "" ;
        String right = "";
        int type = item.getType();
        int lockPwdType = item.getPwdType();
        // Number label with the password number zero-padded to two digits, e.g. pwdNum 5 appends
        // 05 and pwdNum 12 appends 12; branches below either replace it or append a credential
        // kind to it.
        String num = mContext.getString(R.string.number) + ((item.getPwdNum() > 9 ? "" : "0") + item.getPwdNum());
        switch (type) {
            case 1:  //开锁
                // Password number 102 overrides the password type and shows only the
                // indoor_pen_key_unlock text.
                if (item.getPwdNum() == 102) {
                    left = mContext.getResources().getString(R.string.indoor_pen_key_unlock);
                } else {
                    String nickname = item.getUserNickname();
                    // For these unlocks a non-empty user nickname replaces the number label, so
                    // the main text names the user instead of the slot.
                    num = TextUtils.isEmpty(nickname) ? num : nickname;
                    switch (lockPwdType) {
                        case 0://取出密码类型，显示具体
                            // Password numbers 252, 254, 253 and 250 each map to one fixed text
                            // with no secondary line; any other number shows the user label on the
                            // left and the password-open text on the right.
                            if (item.getPwdNum() == 252) {
                                left = mContext.getString(R.string.temp_password_open_lock);
                            } else if (item.getPwdNum() == 254) {
                                left = mContext.getString(R.string.admin_password);
                            } else if (item.getPwdNum() == 253) {
                                left = mContext.getString(R.string.gust_password);
                            } else if (item.getPwdNum() == 250) {
                                left = mContext.getString(R.string.offline_password_open);
                            } else {
                                right = mContext.getString(R.string.password_open);
                                left = num;
                            }
                            break;
                        case 3:
                            right = mContext.getString(R.string.rfid_open);
                            left = num;
                            break;
                        case 4:
                            // Fingerprint number 254 gets the admin fingerprint text; other
                            // fingerprints show the user label plus the fingerprint-open text.
                            if (item.getPwdNum() == 254) {
                                left = mContext.getString(R.string.selsavex_pl_admin_fingerprint);
                            } else {
                                right = mContext.getString(R.string.fingerprint_open);
                                left = num;
                            }
                            break;
                        case 7:
                            right = mContext.getString(R.string.face_open);
                            left = num;
                            break;
                        case 8:
                            left = mContext.getString(R.string.app_open);
                            break;
                        case 9:
                            left = mContext.getString(R.string.machine_key);
                            break;
                        case 10:
                            left = mContext.getString(R.string.indoor_open_new_express);
                            break;
                        case 11:
                            left = mContext.getString(R.string.indoor_Induction);
                            break;
                        case 17://天猫精灵
                            left = mContext.getString(R.string.tmall_spirit_open);
                            right = mContext.getString(R.string.unknown_open);
                            break;
                        case 16://小度
                            left = mContext.getString(R.string.smart_xiaodu_open);
                            break;
                        // An unrecognized password type still shows the user label, with the
                        // unknown_open text as the secondary line.
                        default:
                            right = mContext.getString(R.string.unknown_open);
                            left = num;
                            break;
                    }
                }
                break;
            case 2: //关锁
                left = mContext.getString(R.string.lock_already_lock);
                break;
            case 3:  //添加密码
                // Reads as the add text, the number label, then the credential kind chosen by
                // password type; num is still the zero-padded number here because the nickname
                // substitution happens only under type 1.
                String add = mContext.getString(R.string.lock_add) + num;
                switch (lockPwdType) {
                    case 0://取出密码类型，显示具体已经设置过密码
                        left = add + (mContext.getString(R.string.password));
                        break;
                    case 3:
                        left = add + (mContext.getString(R.string.card));
                        break;
                    case 4:
                        left = add + (mContext.getString(R.string.fingerprint));
                        break;
                    case 7:
                        left = add + (mContext.getString(R.string.face_open));
                        break;
                    default:
                        left = add + (mContext.getString(R.string.unknown_open));
                        break;
                }
                break;
            case 4://删除密码
                String deleteString = mContext.getString(R.string.lock_delete);
                int pwdNum = item.getPwdNum();
                // Password number 0xFF (255) replaces the number label with the all string, e.g.
                // number 0xFF with password type 4 reads delete, all, fingerprint.
                deleteString = deleteString
                        + (pwdNum == 0xFF ? mContext.getString(R.string.all) : num);
                switch (lockPwdType) {
                    case 0://取出密码类型
                        deleteString = deleteString + (mContext.getString(R.string.password));
                        break;
                    case 3:
                        deleteString = deleteString + (mContext.getString(R.string.card));
                        break;
                    case 4:
                        deleteString = deleteString + (mContext.getString(R.string.fingerprint));
                        break;
                    case 7:
                        deleteString = deleteString + (mContext.getString(R.string.face_open));
                        break;
                    default:
                        deleteString = deleteString + (mContext.getString(R.string.unknown_open));
                        break;
                }
                left = deleteString;
                break;
            case 5://修改管理员密码
                left = mContext.getString(R.string.wifi_lock_modify_admin_password);
                break;
            case 6:
                //自动模式
                left = mContext.getString(R.string.wifi_lock_auto_model);
                break;
            case 7:
                //手动模式
                left = mContext.getString(R.string.wifi_lock_hand_model);
                break;
            case 8:
                //安全模式
                left = mContext.getString(R.string.wifi_lock_safe_model);
                break;
            case 9:
                //普通模式
                left = mContext.getString(R.string.wifi_lock_commen_model);
                break;
            case 10:
                //反锁
                left = mContext.getString(R.string.wifi_lock_bacl_lock_model);
                break;
            case 11:
                //布防
                left = mContext.getString(R.string.wifi_lock_bufang_model);
                break;
            case 12:
                //修改昵称
                left = item.getUserNickname();
                String nickname;
                // Number 0 uses the modify-admin text; any other number uses the modify text plus
                // the zero-padded label, and the credential kind is appended after either.
                if (item.getPwdNum() == 0) {//管理员密码
                    nickname = mContext.getString(R.string.selsavex_pl_modify_admin);
                } else {
                    nickname = mContext.getString(R.string.modify)+num;
                }

                switch (lockPwdType) {
                    case 0://取出密码类型
                        nickname = nickname + (mContext.getString(R.string.password));
                        break;
                    case 3:
                        nickname = nickname + (mContext.getString(R.string.card));
                        break;
                    case 4:
                        nickname = nickname + (mContext.getString(R.string.fingerprint));
                        break;
                    case 7:
                        nickname = nickname + (mContext.getString(R.string.face_open));
                        break;
                    default:
                        nickname = nickname + (mContext.getString(R.string.unknown_open));
                        break;
                }
                // The secondary text ends with the nick_for text and the credential nickname from
                // getPwdNickname.
                right = nickname+mContext.getString(R.string.nick_for)+item.getPwdNickname();
                break;
            case 13:
                //增加其它用户
                String nickname2 = item.getUserNickname();
                left = nickname2;
                String shareNickName = item.getShareUserNickname();
                // The shared user's nickname is preferred; when it is null or empty the share
                // account is shown instead.
                shareNickName = TextUtils.isEmpty(shareNickName) ? item.getShareAccount() : shareNickName;
                right = mContext.getString(R.string.wifi_add) + shareNickName + mContext.getString(R.string.wifi_add2);

                break;
            case 14:
                //删除其它用户
                left = item.getUserNickname();
                String nickname3 = item.getShareUserNickname();
                nickname3 = TextUtils.isEmpty(nickname3) ? item.getShareAccount() : nickname3;
                right = mContext.getString(R.string.wifi_delete) + nickname3 + mContext.getString(R.string.wifi_add2);
                break;
            case 15:
                //修改管理员指纹
                left = mContext.getString(R.string.lock_modify_admin_finger);
                break;
            case 16:
                left = mContext.getString(R.string.lock_add_admin_finger);
                break;
            case 17:
                left = mContext.getString(R.string.face_lock_power_Save_open);
                break;
            case 18:
                left = mContext.getString(R.string.face_lock_power_Save_close);
                break;
            case 19:
                //恢复出厂设置
                left = mContext.getString(R.string.warring_reset);
                break;
            default:
                left =  mContext.getString(R.string.unknow_operation);
                break;
        }
        tv_content.setText(left);
        // tv_right is collapsed when there is no secondary text so the row reserves no space for
        // it.
        if (TextUtils.isEmpty(right)){
            tv_right.setVisibility(View.GONE);
            tv_right.setText("" + right);
        }else{
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText("" + right);
        }
        Logger5.d("tester","left:"+left+"right:"+right);
    }
}
