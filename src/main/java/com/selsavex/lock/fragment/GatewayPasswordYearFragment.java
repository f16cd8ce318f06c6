/*
 * Builds a form that adds a lock password through a gateway, with three validity choices in a
 * radio group: permanent, one day from now, or a custom start and end picked in two time picker
 * dialogs. onCreateView binds the views, prepares the pickers, copies gatewayId and deviceId from
 * the hosting GatewayPasswordAddActivity, and selects the one-day choice. The confirm button
 * checks the network, the password format and its simplicity, then calls one of the presenter's
 * add methods depending on timeStatus and the activity's gatewayModel. The presenter answers
 * through the GatewayPasswordView callbacks: the add successes open the share screen with the new
 * password, and most failures show one common dialog.
 */
package com.selsavex.lock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayLockPasswordShareActivity;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayPasswordAddActivity;
import com.selsavex.lock.adapter.ShiXiaoNameAdapter;
import com.selsavex.lock.bean.GateWayArgsBean;
import com.selsavex.lock.bean.ShiXiaoNameBean;
import unnamed.BaseFragment;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;
import com.selsavex.lock.widget.TimePickerDialog;
import com.selsavex.lock2.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DateUtils;
import unnamed.GatewayPasswordPresenter;
import unnamed.GatewayPasswordView;
import unnamed.Logger;
import unnamed.NetworkUtil;
import unnamed.NicknameValidator;
import unnamed.TimeFormatter;

public class GatewayPasswordYearFragment extends BaseFragment<GatewayPasswordView, GatewayPasswordPresenter<GatewayPasswordView>>
        implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, GatewayPasswordView {

    public static String gatewayModel;
    private ImageView pwdManagerIcon, pwdManagerGrantIv;
    private EditText etPassword, etName;
    private TextView btnRandomGeneration;
    private RecyclerView recycleview;
    private RadioButton rbOne, rbTwo, rbThree;
    private RadioGroup rg;
    private LinearLayout llEffectiveTime, llDeadline, llCustom, llNickName;
    private Button btnConfirmGeneration;
    /**
     * Picker for the take-effect time; each selection goes through setstartTime.
     */
    private TimePickerDialog mTimerPicker;
    /**
     * Picker for the deadline; each selection goes through setEndTime.
     */
    private TimePickerDialog mTimerPicker1;

    /**
     * Chosen start and end in epoch milliseconds; 0 means not chosen, and the custom branch of
     * onClick refuses to submit while either is 0.
     */
    long startMilliseconds = 0;
    long endMilliseconds = 0;
    /**
     * Validity mode: 1 permanent, 2 one day, 3 custom; 0 makes confirm show a toast and stop.
     * onCreateView leaves it at 2.
     */
    int timeStatus = 0;
    ShiXiaoNameAdapter shiXiaoNameAdapter;

    List<ShiXiaoNameBean> list = new ArrayList<>();
    /**
     * Formatted strings preselected when a picker is opened from onClick; setstartTime and
     * setEndTime keep them in step with the chosen milliseconds.
     */
    String startcurrentTime = TimeFormatter.formatTime(System.currentTimeMillis(), true);
    String endcurrentTime = TimeFormatter.formatTime(System.currentTimeMillis(), true);
    private String gatewayId, deviceId;
    private TextView tvTakeEffectDate, tvTakeEffectAmPm, tvTakeEffectTime, tvDeadlineDate, tvDeadlineAmPm, tvDeadlineTime;

    @Override
    public GatewayPasswordPresenter<GatewayPasswordView> createPresenter() {
        return new GatewayPasswordPresenter<>();
    }

    private void bindView(View view) {
        pwdManagerIcon = view.findViewById(R.id.pwd_manager_icon);
        etPassword = view.findViewById(R.id.et_password);
        btnRandomGeneration = view.findViewById(R.id.btn_random_generation);
        pwdManagerGrantIv = view.findViewById(R.id.pwd_manager_grant_iv);
        etName = view.findViewById(R.id.et_name);
        recycleview = view.findViewById(R.id.recycleview);
        rbOne = view.findViewById(R.id.rb_one);
        rbTwo = view.findViewById(R.id.rb_two);
        rbThree = view.findViewById(R.id.rb_three);
        rg = view.findViewById(R.id.rg);
        llEffectiveTime = view.findViewById(R.id.ll_effective_time);
        llDeadline = view.findViewById(R.id.ll_deadline);
        llCustom = view.findViewById(R.id.ll_custom);
        btnConfirmGeneration = view.findViewById(R.id.btn_confirm_generation);
        tvTakeEffectDate = view.findViewById(R.id.tv_take_effect_date);
        tvTakeEffectAmPm = view.findViewById(R.id.tv_take_effect_am_pm);
        tvTakeEffectTime = view.findViewById(R.id.tv_take_effect_time);
        tvDeadlineDate = view.findViewById(R.id.tv_deadline_date);
        tvDeadlineAmPm = view.findViewById(R.id.tv_deadline_am_pm);
        tvDeadlineTime = view.findViewById(R.id.tv_deadline_time);
        llNickName = view.findViewById(R.id.ll_nick_name);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password_gateway_time, container, false);
        bindView(view);
        initTimerPicker();
        // The host must be GatewayPasswordAddActivity, otherwise these casts throw
        // ClassCastException.
        gatewayId = ((GatewayPasswordAddActivity) getActivity()).gatewayId;
        deviceId = ((GatewayPasswordAddActivity) getActivity()).deviceId;
        // The listener is attached before check, so check(rb_two) already runs onCheckedChanged,
        // which also hides llCustom and sets timeStatus to 2.
        rg.setOnCheckedChangeListener(this);
        rg.check(R.id.rb_two);
        llCustom.setVisibility(View.GONE);
        timeStatus = 2;
        llEffectiveTime.setOnClickListener(this);
        llDeadline.setOnClickListener(this);
        btnRandomGeneration.setOnClickListener(this);
        btnConfirmGeneration.setOnClickListener(this);
        // The nickname row and the list stay hidden on this form.
        llNickName.setVisibility(View.GONE);
        recycleview.setVisibility(View.GONE);
        return view;
    }

    /**
     * Splits a "date time" string on the space, then the time on ":", e.g. "D 15:30" gives date
     * "D", time "15:30" and hour 15. The string must hold a space followed by a colon, and the
     * hour must parse as an int, or this throws.
     */
    private void deadlineLine(String endTime) {
        String[] endoneTime = endTime.split(" ");
        String[] endtwoTime = endoneTime[1].split(":");
        String endTime1 = endoneTime[0];
        String endTime2 = endtwoTime[0];
        String endTime3 = endtwoTime[1];
        tvDeadlineDate.setText(endTime1);
        tvDeadlineTime.setText(endTime2 + ":" + endTime3);
        int time = Integer.parseInt(endTime2);
//上下午显示
        if (time >= 12) {
            tvDeadlineAmPm.setText(getString(R.string.pm));
        } else {
            tvDeadlineAmPm.setText(getString(R.string.am));
        }

    }

    /**
     * Both pickers range from now to now plus the gap between two fixed timestamps one calendar
     * year apart (365 days here, as no Feb 29 falls between them). The dates are parsed only to
     * get that difference.
     */
    private void initTimerPicker() {
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String oldTime = "2019-02-14 15:30";
            long oldTimes = format.parse(oldTime).getTime();
            String oldTime1 = "2020-02-14 15:30";
            long oldTimes1 = format.parse(oldTime1).getTime();
            long newTime = oldTimes1 - oldTimes;
            String firstTime = TimeFormatter.formatTime(System.currentTimeMillis(), true);
            String LastTime = TimeFormatter.formatTime(System.currentTimeMillis() + newTime, true);
            mTimerPicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSelectedListener() {
                @Override
                public void onTimeSelected(long timeMillis) {
                    setstartTime(timeMillis);
                }
            }, firstTime, LastTime);
            mTimerPicker.setShowDate(true);
            mTimerPicker.setShowTime(true);
            mTimerPicker.setShowSeconds(false);
            mTimerPicker.setCanceledOnTouchOutside(true);

            mTimerPicker1 = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSelectedListener() {
                @Override
                public void onTimeSelected(long timeMillis) {
                    setEndTime(timeMillis);
                }
            }, firstTime, LastTime);
            mTimerPicker1.setShowDate(true);
            mTimerPicker1.setShowTime(true);
            mTimerPicker1.setShowSeconds(false);
            mTimerPicker1.setCanceledOnTouchOutside(true);
        } catch (Exception e) {
            Log.e("PasswordTimeFragment", e.getMessage());
        }
    }

    //失败
    private void onFailed() {
        // Common failure path: hides the loading indicator and shows a one-button dialog whose
        // callbacks do nothing, so the user stays on the form and can confirm again.
        hideLoading();
        Logger.i("添加密码异常    ");
        DialogHelper.getInstance().showDialogWithColor(getContext(), getString(R.string.add_lock_pwd_fail),
                getString(R.string.confirm), "#1F96F7", new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onInput(String text) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Choosing the custom option resets the window to now through now plus 1000*60*60*24 =
        // 86,400,000 ms (24 hours). This fills both label rows and makes both millisecond fields
        // nonzero.
        if (checkedId == R.id.rb_one) {
            llCustom.setVisibility(View.GONE);
            timeStatus = 1;
        } else if (checkedId == R.id.rb_two) {
            llCustom.setVisibility(View.GONE);
            timeStatus = 2;
        } else if (checkedId == R.id.rb_three) {
            timeStatus = 3;
            llCustom.setVisibility(View.VISIBLE);
            setstartTime(System.currentTimeMillis());
            setEndTime(System.currentTimeMillis() + 1000 * 60 * 60 * 24);

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_effective_time) {
            Logger.d("asmith mTimerPicker " + mTimerPicker);
            // Preselects the last chosen start string in the picker; the end row does the same
            // with endcurrentTime.
            mTimerPicker.setSelectedTime(startcurrentTime);

        } else if (id == R.id.ll_deadline) {
            mTimerPicker1.setSelectedTime(endcurrentTime);

        } else if (id == R.id.btn_random_generation) {
            // Fills the field with a generated password and puts the cursor after its last
            // character.
            String pwd = NicknameValidator.generateRandomPassword();
            etPassword.setText(pwd);
            etPassword.setSelection(pwd.length());
        } else if (id == R.id.btn_confirm_generation) {
            // Checks run in order: network, password format, simplicity, then the validity mode;
            // each failure shows a message and returns before any loading indicator appears.
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.please_have_net_add_pwd));
                return;
            }
            String pwdValue = etPassword.getText().toString().trim();
            if (!NicknameValidator.isValidPassword(pwdValue)) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.random_verify_error));
                return;
            }
            // A simple password always stops this press. The dialog's onConfirm clears the field,
            // and the user must press confirm again either way.
            if (NicknameValidator.isSimplePassword(pwdValue)) {
                DialogHelper.getInstance().showDialogTwoButtons(getActivity(),
                        getString(R.string.hint),
                        getString(R.string.password_simple_please_reset),
                        getString(R.string.go_on),
                        getString(R.string.reinstall),
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                etPassword.setText("");
                            }

                            @Override
                            public void onInput(String text) {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }
                        });
                return;
            }

            GatewayPasswordAddActivity activity = (GatewayPasswordAddActivity) getActivity();
            // The model is read from the host activity on every press.
            String gatewayModel = activity.gatewayModel;

            if (timeStatus == 0) {
                ToastUtils.showShort(R.string.select_time_ce_lue);
                return;
            }
            if (1 == timeStatus) {
                //永久
                showLoading(getString(R.string.is_setting_password));
                // For model "6032" every mode goes through addPasswordWithArgs with a
                // GateWayArgsBean (pwdType 100 here, 1 for both timed modes); other models use
                // addPermanentPassword or addTimedPassword with plain arguments.
                if (!TextUtils.isEmpty(gatewayModel) && gatewayModel.equals("6032")) {
                    GateWayArgsBean gateWayArgsBean = new GateWayArgsBean();
                    gateWayArgsBean.setPwdType(100);
                    presenter.addPasswordWithArgs(MyApplication.getInstance().getUid(), gatewayId, deviceId, pwdValue, gateWayArgsBean);
                } else {
                    presenter.addPermanentPassword(deviceId, gatewayId, pwdValue);
                }

                Logger.i("点击添加密码  永久 ");
            } else if (2 == timeStatus) {
                Logger.i("点击添加密码  一天 ");

                // One-day window in seconds: current epoch seconds minus the fixed offset
                // 946656000, and an end 86400 seconds (24 hours) later. For example, 1,000,000,000
                // epoch seconds gives start 53,344,000 and end 53,430,400.
                long time1 = (int) (System.currentTimeMillis() / 1000) - 946656000;
                long endTime = time1 + 86400;
                showLoading(getString(R.string.is_setting_password));
                GateWayArgsBean gateWayArgsBean = new GateWayArgsBean();
                gateWayArgsBean.setPwdType(1);
                gateWayArgsBean.setzLocalEndT(endTime);
                gateWayArgsBean.setzLocalStartT(time1);

                if (!TextUtils.isEmpty(gatewayModel) && gatewayModel.equals("6032")) {
                    presenter.addPasswordWithArgs(MyApplication.getInstance().getUid(), gatewayId, deviceId, pwdValue, gateWayArgsBean);
                } else {
                    // addTimedPassword takes the end before the start.
                    presenter.addTimedPassword(deviceId, gatewayId, pwdValue, endTime, time1);
                }
            } else if (3 == timeStatus) {
                // The custom window needs both ends chosen and a start strictly before the end;
                // equal times are rejected.
                if (startMilliseconds == 0) {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.select_take_effect_time));
                    return;
                }
                if (endMilliseconds == 0) {
                    ToastUtils.showShort(R.string.select_end_time);
                    return;
                }
                if (startMilliseconds >= endMilliseconds) {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.end_time_must_bigger_end_time));
                    return;
                }
                Logger.i("开始时间   " + DateUtils.formatDateTime(startMilliseconds));
                Logger.i("结束时间   " + DateUtils.formatDateTime(endMilliseconds));
                Logger.i("当前时间   " + DateUtils.formatDateTime(System.currentTimeMillis()));
                showLoading(getString(R.string.is_setting_password));
                GateWayArgsBean gateWayArgsBean = new GateWayArgsBean();
                gateWayArgsBean.setPwdType(1);
                // Milliseconds become whole seconds by integer division, then the same offset as
                // the one-day branch is subtracted; e.g. 1,000,000,000,000 ms becomes
                // 1,000,000,000 s and then 53,344,000.
                gateWayArgsBean.setzLocalEndT(endMilliseconds / 1000 - 946656000);
                gateWayArgsBean.setzLocalStartT(startMilliseconds / 1000 - 946656000);

                if (!TextUtils.isEmpty(gatewayModel) && gatewayModel.equals("6032")) {
                    presenter.addPasswordWithArgs(MyApplication.getInstance().getUid(), gatewayId, deviceId, pwdValue, gateWayArgsBean);
                } else {
                    presenter.addTimedPassword(deviceId, gatewayId, pwdValue, endMilliseconds / 1000 - 946656000, startMilliseconds / 1000 - 946656000);
                }
            }
        }
    }

    /**
     * Stores the end, reformats it and refreshes the deadline labels; called by the end picker and
     * when the custom option is selected.
     */
    private void setEndTime(long endMilliseconds) {
        this.endMilliseconds = endMilliseconds;
        endcurrentTime = TimeFormatter.formatTime(endMilliseconds, true);
        deadlineLine(endcurrentTime);
        Log.e("PasswordTimeFragment", "选择的结束时间:" + endcurrentTime);

    }

    /**
     * Stores the start, reformats it and refreshes the take-effect labels; called by the start
     * picker and when the custom option is selected.
     */
    private void setstartTime(long startMilliseconds) {
        this.startMilliseconds = startMilliseconds;
        startcurrentTime = TimeFormatter.formatTime(startMilliseconds, true);
        takeEffectTimeProcess(startcurrentTime);
        Log.e("jdoe1", "选择的时间是:" + startcurrentTime);

    }

    /**
     * Same split as deadlineLine, applied to the take-effect date, time and am/pm labels.
     */
    private void takeEffectTimeProcess(String startTime) {
        String[] starttimess = startTime.split(" ");
        String[] starttimes = starttimess[1].split(":");
        String takeEffectDate = starttimess[0];
        String takeEffectHour = starttimes[0];
        String takeEffectMinute = starttimes[1];
        tvTakeEffectDate.setText(takeEffectDate);
        tvTakeEffectTime.setText(takeEffectHour + ":" + takeEffectMinute);

        int time = Integer.parseInt(takeEffectHour);
        //上下午显示
        if (time >= 12) {
            tvTakeEffectAmPm.setText(getString(R.string.pm));
        } else {
            tvTakeEffectAmPm.setText(getString(R.string.am));
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadPasswordPlan(Map<Integer, GatewayPasswordPlanBean> map) {

    }

    @Override
    public void onLoadPasswordPlanComplete(Map<Integer, GatewayPasswordPlanBean> map) {

    }

    @Override
    public void onLoadPasswordPlanFailed(Throwable throwable) {

    }

    @Override
    public void setPlanSuccess(String pwdValue, GatewayPasswordPlanBean planBean) {

    }

    /**
     * Plan, user-type, lock-info, add and sync failures all end in onFailed.
     */
    @Override
    public void setPlanFailed(Throwable throwable) {
        onFailed();
    }

    @Override
    public void setUserTypeFailed(Throwable throwable) {
        onFailed();
    }

    @Override
    public void setUserTypeSuccess(String pwdValue, GatewayPasswordPlanBean planBean) {
        // Hides the loading indicator, then opens the share screen with the ids, the password, the
        // plan bean and its password number as "pwdId".
        hideLoading();
        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.set_success));
        Intent intent = new Intent(getActivity(), GatewayLockPasswordShareActivity.class);
        intent.putExtra("gatewayId", gatewayId);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("pwdValue", pwdValue);
        intent.putExtra("gatewayPasswordBean", planBean);
        intent.putExtra("pwdId", planBean.getPasswordNumber());
        startActivity(intent);

    }

    @Override
    public void getLockInfoSuccess(int pwdId) {
    }

    @Override
    public void getLockInfoThrowable(Throwable throwable) {
        onFailed();
    }

    @Override
    public void getLockInfoFail() {
        onFailed();
    }

    @Override
    public void addLockPwdSuccess(GatewayPasswordPlanBean bean, String pwdValue) {
        // Same result screen and extras as setUserTypeSuccess, reached after an add request
        // succeeds.
        hideLoading();
        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.set_success));
        Intent intent = new Intent(getActivity(), GatewayLockPasswordShareActivity.class);
        intent.putExtra("gatewayId", gatewayId);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("pwdValue", pwdValue);
        intent.putExtra("pwdId", bean.getPasswordNumber());
        intent.putExtra("gatewayPasswordBean", bean);
        startActivity(intent);

    }

    @Override
    public void addLockPwdFail(Throwable throwable) {
        onFailed();
    }

    @Override
    public void syncPasswordComplete(Map<Integer, GatewayPasswordPlanBean> map) {

    }

    @Override
    public void syncPasswordFailed(Throwable throwable) {
        onFailed();
    }

    @Override
    public void deletePasswordSuccess() {

    }

    @Override
    public void deletePasswordFailed(Throwable throwable) {

    }

    @Override
    public void gatewayPasswordFull() {
        // The gateway has no free password slot: hides the loading indicator and shows a dialog
        // asking the user to delete an existing code. The dialog callbacks are empty, so the form
        // stays open.
        hideLoading();
        DialogHelper.getInstance().showDialogWithTitle(getContext(), getString(R.string.hint), getString(R.string.password_full_and_delete_exist_code), getString(R.string.hao_de), new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onInput(String text) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }
}
