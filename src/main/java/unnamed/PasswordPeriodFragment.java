/*
 * Collects a recurring time-window password for a lock: the password, a nickname that is typed or
 * picked from preset names, a daily start and end time, and a weekly repeat rule chosen in
 * CycleRulesActivity. Clicks go through onClick, which validates the inputs in a fixed order and
 * passes them to the presenter's addCyclePassword. The presenter reports back through the
 * PasswordPeriodView callbacks below, which drive the loading dialog, the error toasts and the
 * next screen. Times are stored twice: as "hour:minute" text for checks, the hint and the share
 * screen, and as ints for the presenter.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.bluetooth.password.BlePasswordManagerActivity;
import com.selsavex.lock.activity.device.bluetooth.password.BluetoothPasswordShareActivity;
import com.selsavex.lock.activity.device.bluetooth.password.BluetoothUserPasswordAddActivity;
import com.selsavex.lock.activity.device.bluetooth.password.CycleRulesActivity;
import com.selsavex.lock.adapter.ShiXiaoNameAdapter;
import com.selsavex.lock.bean.ShiXiaoNameBean;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.http.postbean.AddPasswordBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PasswordPeriodFragment extends BaseFragment<PasswordPeriodView, MvpPresenter<PasswordPeriodView>> implements View.OnClickListener, PasswordPeriodView, BaseQuickAdapter.OnItemClickListener {

    public LinearLayout llRuleRepeat;
    public Button btnConfirmGeneration;
    public TextView btnRandomGeneration, tvStart, tvEnd, tvRepeat, tvHint;
    public EditText etPassword, etName;
    public View mRootView;
    public RecyclerView mRecyclerView;
    /**
     * Preset nickname entries shared by the adapter, the name watcher and onItemClick; at most one
     * entry is marked selected at a time.
     */
    public List<ShiXiaoNameBean> mList = new ArrayList<>();
    public ShiXiaoNameAdapter mAdapter;

    /**
     * The readable repeat-rule text and its day mask are both filled only from
     * CycleRulesActivity's result. An empty text blocks confirmation and hides the hint, and the
     * mask is passed to the presenter.
     */
    public String mRepeatData;
    public int[] mDayMask;

    public BleLockInfo bleLockInfo;
    /**
     * Start and end times as "hour:minute" text. setStartTime, setEndTime and the picker callbacks
     * update them together with the matching hour and minute ints.
     */
    public String mStartTime;
    public String mEndTime;
    public int mStartHour;
    public int mStartMinute;
    public int mEndHour;
    public int mEndMinute;

    public SimpleDateFormat timeformate;

    public PasswordPeriodFragment() {
        Date date = new Date();
        timeformate = new SimpleDateFormat("HH:mm");
        String format = timeformate.format(date);
    }

    public static PasswordPeriodFragment newInstance() {
        return new PasswordPeriodFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across view recreation, so the preset list and the name watcher
        // are set up only on the first pass; repeating that setup would append duplicate entries
        // and add a second watcher. Views are re-found and click listeners reassigned on every
        // pass, and the default times are also reset on every pass.
        boolean firstCreate = null == mRootView;
        if (firstCreate) {
            mRootView = inflater.inflate(R.layout.fragment_password_period, container, false);
        }
        // The cast throws unless getActivity() returns a BluetoothUserPasswordAddActivity.
        bleLockInfo = ((BluetoothUserPasswordAddActivity) getActivity()).getLockInfo();
        initUI(mRootView);
        llRuleRepeat.setOnClickListener(this);

        btnConfirmGeneration.setOnClickListener(this);
        btnRandomGeneration.setOnClickListener(this);
        //事件注册
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        if (firstCreate) {
            initData();
        }
        //初始化时间
        initDefaultTime();
        if (firstCreate) {
            initNameWatcher();
        }


        return mRootView;
    }

    //输入昵称时清除所有名称的选中状态
    public final void initNameWatcher() {
        // Any edit clears every preset selection, including the edit that onItemClick makes
        // through setText.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (int j = 0; j < mList.size(); j++) {
                    mList.get(j).setSelected(false);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void initUI(View view) {

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
        etName = (EditText) view.findViewById(R.id.et_name);
        llRuleRepeat = (LinearLayout) view.findViewById(R.id.ll_rule_repeat);
        btnConfirmGeneration = (Button) view.findViewById(R.id.btn_confirm_generation);
        btnRandomGeneration = (TextView) view.findViewById(R.id.btn_random_generation);
        etPassword = (EditText) view.findViewById(R.id.et_password);
        tvRepeat = (TextView) view.findViewById(R.id.tv_rule_repeat);
        LinearLayout lL_time = view.findViewById(R.id.ll_time);
        ImageView ivPwdManagerIcon = view.findViewById(R.id.pwd_manager_icon);

        ImageView pwdManagerGrantIv = view.findViewById(R.id.pwd_manager_grant_iv);


        //时间选择
        tvStart = (TextView) view.findViewById(R.id.tv_start);
        tvEnd = (TextView) view.findViewById(R.id.tv_end);
        tvHint = (TextView) view.findViewById(R.id.tv_hint);

    }

    @Override
    public MvpPresenter<PasswordPeriodView> createPresenter() {

        return new MvpPresenter<PasswordPeriodView>();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // onActivityResult matches request code 100 to read back the chosen repeat rule.
        if (id == R.id.ll_rule_repeat) {
            Intent intent = new Intent(getActivity(), CycleRulesActivity.class);
            startActivityForResult(intent, 100);
        } else if (id == R.id.btn_confirm_generation) {
            // 判断网络
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.showShort(R.string.please_have_net_add_pwd);
                return;
            }
            // The checks run in this order, and each failure shows one toast and returns: password
            // format, simple password, nickname, start time, end time, end after start, repeat
            // rule. Only after all of them pass is authorisation checked.
            String pwd = etPassword.getText().toString().trim();
            String name = etName.getText().toString().trim();
            //验证密码
            if (!NicknameValidator.isValidPassword(pwd)) {
                ToastUtils.showShort(R.string.random_verify_error);
                return;
            }
            // When isSimplePassword flags the password, the dialog's right button clears the field
            // and the left button does nothing. Either way this click ends here, so the user must
            // press confirm again.
            if (NicknameValidator.isSimplePassword(pwd)) {
                DialogHelper3.getInstance().showTwoButtonDialog(getActivity(), getString(R.string.hint),
                        getString(R.string.password_simple_please_reset), getString(R.string.go_on), getString(R.string.reinstall), new DialogHelper3.DialogInputListener() {
                            @Override
                            public void onRightClick() {
                                etPassword.setText("");
                            }

                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onTextChanged2(String s) {

                            }
                        });
                return;
            }

            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.nickname_not_empty);
                return;
            }

            if (TextUtils.isEmpty(mStartTime)) {
                ToastUtils.showShort(R.string.select_start_time);
                return;
            }

            if (TextUtils.isEmpty(mEndTime)) {
                ToastUtils.showShort(R.string.select_end_time);
                return;
            }
            // Equal times are rejected as well, so the end must be strictly later; for example,
            // start 09:00 with end 09:00 stops here.
            if (TimeParser.parseTime(mEndTime) <= TimeParser.parseTime(mStartTime)) {
                ToastUtils.showShort(R.string.end_time_great_start_time);
                return;
            }
            if (TextUtils.isEmpty(mRepeatData)) {
                ToastUtils.showShort(R.string.select_repeat_rule);
                return;

            }
            // The password is sent only when presenter.isAuth returns true. The hours, minutes and
            // day mask are passed as separate values rather than as the time strings.
            if (presenter.isAuth(bleLockInfo, true)) {
                presenter.addCyclePassword(pwd, name, mStartHour, mStartMinute,
                        mEndHour, mEndMinute, mDayMask);
            }

        } else if (id == R.id.btn_random_generation) {
            String randomPassword = NicknameValidator.generateRandomPassword();//获取随机数
            etPassword.setText(randomPassword);
            etPassword.setSelection(randomPassword.length());

        } else if (id == R.id.tv_start) {
            //开始时间点击事件
            TimePickerHelper.getInstance().showTimePicker(getActivity(), new TimePickerHelper.TimeSelectListener() {
                @Override
                public void onTimeSelected(String strHour, String strMinute) {
                    // Repeats setStartTime's steps. Integer.parseInt is applied to the picked
                    // strings, so they must be plain digits.
                    mStartTime = strHour + ":" + strMinute;
                    tvStart.setText(strHour + ":" + strMinute);
                    mStartHour = Integer.parseInt(strHour);
                    mStartMinute = Integer.parseInt(strMinute);
                    updateHint();
                }
            });

        } else if (id == R.id.tv_end) {
            //结束时间点击事件
            TimePickerHelper.getInstance().showTimePicker(getActivity(), new TimePickerHelper.TimeSelectListener() {
                @Override
                public void onTimeSelected(String strHour, String strMinute) {
                    // Mirrors setEndTime for the picked end time. Whether it falls after the start
                    // is checked only on confirm, not here.
                    mEndTime = strHour + ":" + strMinute;
                    tvEnd.setText(strHour + ":" + strMinute);
                    mEndHour = Integer.parseInt(strHour);
                    mEndMinute = Integer.parseInt(strMinute);
                    updateHint();
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 100 is read. Such a reply must carry a data Intent,
        // because its extras are read directly.
        if (resultCode == Activity.RESULT_OK) {
            if (100 == requestCode) {
                mRepeatData = data.getStringExtra("week_repeat_data");
                mDayMask = data.getIntArrayExtra("dayMask");
                Logger2.d("收到的周计划是   " + Arrays.toString(mDayMask));
                tvRepeat.setText(mRepeatData);
                updateHint();
            }
        }
    }


    @Override
    public void onPasswordResult(AddPasswordBean.Password password) {

    }


    /**
     * 添加密码成功
     *
     * @param password 密码
     */
    @Override
    public void onAddPasswordSuccess(String password, String number, String name) {
        Logger2.d("添加密码成功   " + password.toString());
        // Opens the share screen with the new entry's number, password and nickname as extras,
        // along with the current period strings and the repeat text. Nothing in this method
        // finishes the host activity.
        Intent intent = new Intent();
        intent.setClass(MyApplication.getInstance(), BluetoothPasswordShareActivity.class);
        intent.putExtra("toDetailNumber", number);
        intent.putExtra("toDetailPassword", password);
        intent.putExtra("toDetailType", 1);
        intent.putExtra("toDetailNickName", name);
        intent.putExtra("time_ce_lue", 4);
        intent.putExtra("period_START_time", mStartTime);
        intent.putExtra("period_end_time", mEndTime);
        intent.putExtra("week_repeat_data", mRepeatData);
        startActivity(intent);
    }

    @Override
    public void onEndSetting() {
        // Pairs with onStartSetting, which shows the loading dialog.
        hideLoading();
    }

    @Override
    public void onUploadServerError(Throwable e) {
        // Shows the same toast and opens the same screen as onUploadServerResult, then finishes
        // the host activity, so an upload error ends the flow just as a successful upload does.
        ToastUtils.showShort(R.string.lock_set_success_please_sync);
        startActivity(new Intent(getContext(), BlePasswordManagerActivity.class));
        getActivity().finish();

    }

    @Override
    public void onStartSetting() {
        showLoading(getString(R.string.is_setting));
    }

    @Override
    public void onSetPlanSuccess() {

    }

    @Override
    public void onSetPlanFailed(Throwable e) {
        ToastUtils.showShort(R.string.set_failed);
    }

    @Override
    public void onSetNickNameFailed(Throwable e) {
        ToastUtils.showShort(R.string.set_failed);
    }

    @Override
    public void onSetUserTypeFailed(Throwable e) {
        ToastUtils.showShort(R.string.set_failed);
    }

    @Override
    public void onUploadServerResult(BaseResult response) {
        ToastUtils.showShort(R.string.lock_set_success_please_sync);
        startActivity(new Intent(getContext(), BlePasswordManagerActivity.class));
        getActivity().finish();

    }

    @Override
    public void onPasswordFull() {
        hideLoading();
        // Both button handlers are empty, so the dialog only informs the user.
        DialogHelper3.getInstance().showOneButtonDialog(getActivity(), getString(R.string.hint), getString(R.string.password_full_and_delete_exist_code), getString(R.string.hao_de), new DialogHelper3.DialogInputListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onTextChanged2(String s) {

            }
        });
    }

    @Override
    public void onNotAuth() {

    }

    @Override
    public void onAddPasswordFailed(Throwable e) {
        hideLoading();

        ToastUtils.showLong(getString(R.string.set_failed));
    }

    /**
     * 初始化 时间
     */
    public final void initDefaultTime() {
        String startFormatTime = TimeFormatter.formatHourMinute(System.currentTimeMillis());
        // The end default is now plus 60*60*1000 = 3,600,000 ms, which is one hour later.
        String endFormatTime = TimeFormatter.formatHourMinute(System.currentTimeMillis() + (60 * 60 * 1000));

        // Both strings are split on ":" and the pieces go through Integer.parseInt in setStartTime
        // and setEndTime. formatHourMinute must therefore return the hour and minute separated by
        // a colon.
        String[] split = startFormatTime.split(":");
        String[] endstr = endFormatTime.split(":");
        setStartTime(split[0], split[1]);
        setEndTime(endstr[0], endstr[1]);
    }


    /**
     * Keeps the text, the label and the two ints in step. tvStart must already be bound by initUI,
     * which onCreateView calls before this.
     */
    public final void setStartTime(String strHour, String strMinute) {
        mStartTime = strHour + ":" + strMinute;
        tvStart.setText(strHour + ":" + strMinute);
        mStartHour = Integer.parseInt(strHour);
        mStartMinute = Integer.parseInt(strMinute);
        updateHint();
    }

    public final void setEndTime(String strHour, String strMinute) {
        mEndTime = strHour + ":" + strMinute;
        tvEnd.setText(strHour + ":" + strMinute);
        mEndHour = Integer.parseInt(strHour);
        mEndMinute = Integer.parseInt(strMinute);
        updateHint();
    }

    public void updateHint() {
        // The hint is visible only when the start, end and repeat text are all non-empty. On the
        // first pass no repeat rule exists yet, so the hint stays hidden until CycleRulesActivity
        // returns one. INVISIBLE keeps the hint's space in the layout.
        if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime) && !TextUtils.isEmpty(mRepeatData)) {
            tvHint.setVisibility(View.VISIBLE);
            String s = getString(R.string.week_hint);
            // The week_hint string takes the repeat text, the start time and the end time as its
            // three format arguments, in that order.
            String format = String.format(s, mRepeatData, mStartTime, mEndTime);
            tvHint.setText(format);
        } else {
            tvHint.setVisibility(View.INVISIBLE);
        }

    }

    public final void initData() {
        // Runs after initUI has bound mRecyclerView. It runs only on the first creation, because
        // running it again would append the entries a second time.
        mList.add(new ShiXiaoNameBean(getString(R.string.father), false));
        mList.add(new ShiXiaoNameBean(getString(R.string.mother), false));
        mList.add(new ShiXiaoNameBean(getString(R.string.elder_brother), false));
        mList.add(new ShiXiaoNameBean(getString(R.string.small_di_di), false));
        mList.add(new ShiXiaoNameBean(getString(R.string.elder_sister), false));
        mList.add(new ShiXiaoNameBean(getString(R.string.rests), false));    //其它
        mAdapter = new ShiXiaoNameAdapter(mList);
        // With six spans and six presets, every name fits on a single row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));//最多有6列
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //设置点击item之后之前的选择状态还原
        for (int j = 0; j < mList.size(); j++) {
            mList.get(j).setSelected(false);
        }

        // The order matters here. setText fires the name watcher, which clears every selection, so
        // the item is marked selected only after the text has been set.
        String name = mList.get(position).getName();
        etName.setText(name);
        etName.setSelection(name.length());
        mList.get(position).setSelected(true);//拿到点击的item的位置，并且设计选中   未选中
        mAdapter.notifyDataSetChanged();//更新适配器

    }
}
