/*
 * Binds sectioned lock operation records. Header rows show their title text, and item rows show
 * time, a user number and a type label. For use events (type 1), the number is replaced by a
 * nickname found in passwordResult when one matches the event source. For lock-data events (type
 * 2), the label is chosen from the event code and the number's range.
 */
package com.selsavex.lock.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.OperationSection;
import com.selsavex.lock.publiclibrary.bean.ForeverPassword;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;

import java.util.List;

import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

import unnamed.RecordTextUtils;

public class OperationRecordAdapter extends BaseSectionQuickAdapter<OperationSection, BaseViewHolder> {

    /**
     * Null until assigned from outside; while null, use events show the raw number or "App" with
     * no nickname lookup.
     */
    public GetPasswordResult passwordResult;

    protected OperationRecordAdapter() {
        super(0, 0, null);
    }


    @Override
    public void convertHead(BaseViewHolder helper, OperationSection item) {
        TextView tvHead = helper.getView(ViewIds4.tv_head);
        tvHead.setText(item.header);
    }

    @Override
    public void convert(BaseViewHolder helper, OperationSection item) {

        TextView tvTime = helper.getView(ViewIds4.tv_time);
        TextView tvNum = helper.getView(ViewIds4.tv_num);
        TextView tvType = helper.getView(ViewIds4.tv_type);
        String eventTime;
        String userName;

        int type = item.t.getEventType();
        int source = item.t.getEventSource();
        int eventCode = item.t.getEventCode();
        // The user number is kept as its decimal string so that it can be compared with "103" and
        // parsed again below.
        String number = item.t.getUserNum() + "";

        if (1 == type) {
            //使用
            eventTime = item.t.getEventTime();
            userName = RecordTextUtils.getOpenTypeText(source, item.t.getUserNum());

            tvTime.setText(eventTime);
            tvType.setText(userName);

            if ("103".equals(number)) {
                //103代表app
                tvNum.setText("App");
            } else {
                tvNum.setText(number);
            }

            // Each loop checks every entry with no break, so if several entries share a number,
            // the last match's nickname is the one shown; with no match, the text set above
            // remains. Integer.parseInt throws on any non-numeric number string.
            if (passwordResult != null) {
                switch (source) {
                    case 0://密码
                        // Source 0 searches the permanent list and then the temporary list, so a
                        // match in the temporary list overrides one in the permanent list.
                        List<ForeverPassword> pwdList = passwordResult.getData().getPwdList();
                        for (ForeverPassword information : pwdList) {
                            if (Integer.parseInt(information.getNum()) == Integer.parseInt(number)) {
                                tvNum.setText(information.getNickName());
                            }
                        }
                        List<GetPasswordResult.DataBean.TempPassword> tempPwdList = passwordResult.getData().getTempPwdList();
                        for (GetPasswordResult.DataBean.TempPassword temp : tempPwdList) {
                            if (Integer.parseInt(temp.getNum()) == Integer.parseInt(number)) {
                                tvNum.setText(temp.getNickName());
                            }
                        }
                        break;
                    case 3://卡
                        List<GetPasswordResult.DataBean.Card> cardList = passwordResult.getData().getCardList();
                        for (GetPasswordResult.DataBean.Card card : cardList) {
                            if (Integer.parseInt(card.getNum()) == Integer.parseInt(number)) {
                                tvNum.setText(card.getNickName());
                            }
                        }
                        break;
                    case 4://指纹
                        List<GetPasswordResult.DataBean.Fingerprint> fingerList = passwordResult.getData().getFingerprintList();
                        for (GetPasswordResult.DataBean.Fingerprint fingerprint : fingerList) {
                            if (Integer.parseInt(fingerprint.getNum()) == Integer.parseInt(number)) {
                                tvNum.setText(fingerprint.getNickName());
                            }
                        }
                        break;

                }
            }
        } else if (2 == type) {
            //锁数据
            eventTime = item.t.getEventTime();
            userName = RecordTextUtils.getEventCodeText(eventCode);
            tvTime.setText(eventTime);
            // Both views first get the event-code text; for codes 2, 3 and 4, tvType is then
            // overwritten with a more specific label, and any other code keeps it.
            tvNum.setText(userName);
            tvType.setText(userName);

            int numbers = Integer.parseInt(number);
            switch (eventCode) {
                case 2:
                    // Numbers 0 to 4 map to the permanent label, 5 to 8 to the temporary label and
                    // 9 to the force label; any other number keeps the event-code text.
                    switch (numbers) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            tvType.setText(mContext.getString(StringResourceIds3.add_fowever_pwd));
                            break;
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            tvType.setText(mContext.getString(StringResourceIds3.add_temp_pwd));
                            break;
                        case 9:
                            tvType.setText(mContext.getString(StringResourceIds3.add_force_pwd));
                            break;
                    }

                    break;
                case 3:
                    // Example: event code 3 with user number 6 falls in the 5 to 8 range and shows
                    // the del_temp_pwd string.
                    switch (numbers) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            tvType.setText(mContext.getString(StringResourceIds3.del_fowever_pwd));
                            break;
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            tvType.setText(mContext.getString(StringResourceIds3.del_temp_pwd));
                            break;
                        case 9:
                            tvType.setText(mContext.getString(StringResourceIds3.del_force_pwd));
                            break;
                    }

                    break;
                case 4:
                    // Same number ranges as above, but with the modify labels.
                    switch (numbers) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            tvType.setText(mContext.getString(StringResourceIds3.modify_fowever_pwd));
                            break;
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            tvType.setText(mContext.getString(StringResourceIds3.modify_temp_pwd));
                            break;
                        case 9:
                            tvType.setText(mContext.getString(StringResourceIds3.modify_force_pwd));
                            break;
                    }
                    break;
            }
        }
    }
}
