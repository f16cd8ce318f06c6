/*
 * Shows and edits a cat eye's PIR settings: period time, threshold, protect time, ust, max
 * prohibition and an on/off monitor flag. onCreate wires the views, reads the gateway and device
 * ids from the intent, and asks the presenter for the current settings. It then fills the fields
 * from the locally cached PirDefault row for that device. The presenter answers through the
 * DefaultView callbacks. A successful fetch overwrites the fields, saves them to the cache and
 * unlocks Save. Save checks that every field is an integer from 1 to 60, then sends the values
 * with monitorState through the presenter.
 */
package com.selsavex.lock.activity.device.cateye.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetPirSlientBean;
import com.selsavex.lock.utils.greenDao.bean.PirDefault;
import com.selsavex.lock.utils.greenDao.db.PirDefaultDao;

import unnamed.CateEyePresenter;
import unnamed.DaoSession;
import unnamed.DefaultView;
import unnamed.DrawableResources4;
import unnamed.LayoutRes;
import unnamed.LoadingDialog2;
import unnamed.Logger2;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class CateDefaultActivity extends BaseActivity<DefaultView, CateEyePresenter<DefaultView>> implements View.OnClickListener, DefaultView {
    /**
     * Both ids come from the intent extras and stay null if those extras are absent. deviceId is
     * also the key for the cache lookup and for the row written back.
     */
    public String gatewayId;
    public String deviceId;
    public ImageView ivBack;
    public TextView tvTitle;
    public Button btnSave;

    /**
     * Each field must hold an integer from 1 to 60 when Save is pressed. They are filled first
     * from the cache and then from a successful fetch.
     */
    public EditText etPeriodtime, etThreshold, etProtecttime, etUst, etMaxprohibition;
    public ImageView ivDefaultMonitor;
    /**
     * Created in initTitle. readIntentExtras and Save call show on it, and every presenter
     * callback dismisses it.
     */
    public LoadingDialog2 loadingDialog;
    //0关闭，1表示打开
    public int monitorState = 0;
    public DaoSession daoSession;
    /**
     * Holds the cached row whose DeviceId matches deviceId. It stays null when no such row exists,
     * until a successful fetch creates one.
     */
    public PirDefault pirDefault = null;
    /**
     * Set true only in onPirSilentSuccess and cleared only by the two fetch-failure callbacks. The
     * onSet callbacks leave it alone, so one successful fetch allows repeated saves.
     */
    public boolean settingsLoaded = false;// 标记是否已从后台加载到PIR参数

    @Override
    public CateEyePresenter<DefaultView> createPresenter() {
        return new CateEyePresenter<>();
    }

    @Override
    public void onPirSilentFailed() {
        // Clearing the flag keeps Save blocked after a failed fetch, even though the fields may
        // still show values loaded from the cache in onCreate.
        settingsLoaded = false;
        if (loadingDialog != null) loadingDialog.dismiss();
        ToastUtils.showShort(StringResourceIds3.get_pir_slient_fail);
    }

    @Override
    public void onPirSilentError(Throwable t) {
        settingsLoaded = false;
        if (loadingDialog != null) loadingDialog.dismiss();
        ToastUtils.showShort(StringResourceIds3.get_pir_slient_fail);
    }

    @Override
    public void onPirSilentSuccess(GetPirSlientBean.ReturnDataBean returnDataBean) {
        settingsLoaded = true;
        if (loadingDialog != null) loadingDialog.dismiss();
        // The new row gets a null id, so insertOrReplace stores it as a fresh row instead of
        // replacing one. A row loaded in onCreate keeps its id and is overwritten in place.
        if (pirDefault == null) {
            pirDefault = new PirDefault();
            pirDefault.setId(null);
        }
        pirDefault.setDeviceId(deviceId);

        if (etPeriodtime != null) {
            String periodriqi = returnDataBean.getPeriodtime() + "";
            etPeriodtime.setText("" + periodriqi);
            // Places the cursor after the text. For example, a period time of 30 becomes "30" with
            // the selection at index 2.
            etPeriodtime.setSelection(periodriqi.length());
            pirDefault.setPeriodtime(returnDataBean.getPeriodtime());
        }

        if (etThreshold != null) {
            String threshold = returnDataBean.getThreshold() + "";
            etThreshold.setText(threshold);
            etThreshold.setSelection(threshold.length());
            pirDefault.setThreshold(returnDataBean.getThreshold());
        }

        if (etProtecttime != null) {
            String protecttime = returnDataBean.getProtecttime() + "";
            etProtecttime.setText("" + protecttime);
            etProtecttime.setSelection(protecttime.length());
            pirDefault.setProtecttime(returnDataBean.getProtecttime());

        }
        if (etUst != null) {
            String ust = returnDataBean.getUst() + "";
            etUst.setText("" + ust);
            etUst.setSelection(etUst.length());
            pirDefault.setUst(returnDataBean.getUst());
        }
        if (etMaxprohibition != null) {
            String maxprohibition = returnDataBean.getMaxprohibition() + "";
            etMaxprohibition.setText("" + maxprohibition);
            etMaxprohibition.setSelection(maxprohibition.length());
            pirDefault.setMaxprohibition(returnDataBean.getMaxprohibition());

        }
        if (ivDefaultMonitor != null) {
            // Only an enable value of 1 counts as open. Any other value shows the closed icon and
            // sets monitorState to 0.
            if (returnDataBean.getEnable() == 1) {
                ivDefaultMonitor.setImageResource(DrawableResources4.iv_open);
                monitorState = 1;
            } else {
                ivDefaultMonitor.setImageResource(DrawableResources4.iv_close);
                monitorState = 0;
            }
            pirDefault.setEnable(returnDataBean.getEnable());
        }
        // Runs on every successful fetch, even when some views were null and their values were not
        // copied into the row.
        daoSession.getPirDefaultDao().insertOrReplace(pirDefault);
    }

    @Override
    public void onSetSuccess() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(getString(StringResourceIds3.set_success));

    }

    @Override
    public void onSetFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(getString(StringResourceIds3.set_failed));

    }

    @Override
    public void onSetError(Throwable t) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(getString(StringResourceIds3.set_failed));

    }

    /**
     * Must run before initTitle, setListeners and the cache fill in onCreate, because all of them
     * dereference these fields.
     */
    public final void initViews(View view) {
        tvTitle = view.findViewById(ViewIds4.tv_content);
        ivDefaultMonitor = view.findViewById(ViewIds4.iv_default_monitor);
        RelativeLayout rlDeviceName = view.findViewById(ViewIds4.rl_device_name);
        btnSave = view.findViewById(ViewIds4.save);
        ivBack = view.findViewById(ViewIds4.iv_back);
        etPeriodtime = view.findViewById(ViewIds4.periodtime);
        etThreshold = view.findViewById(ViewIds4.threshold);
        etProtecttime = view.findViewById(ViewIds4.protecttime);
        etUst = view.findViewById(ViewIds4.ust);
        etMaxprohibition = view.findViewById(ViewIds4.maxprohibition);
    }

    /**
     * Sends the request only when both ids are non-empty. Otherwise nothing is fetched,
     * settingsLoaded stays false, and Save is always refused. This relies on initTitle having
     * created loadingDialog and on the presenter already existing.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        gatewayId = intent.getStringExtra("gatewayId");
        deviceId = intent.getStringExtra("deviceId");
        if (!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId)) {
            presenter.getPirSilent(MyApplication.getInstance().getUid(), gatewayId, deviceId);
            loadingDialog.show(getString(StringResourceIds3.get_pir_slient_param));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the views must exist before the title and the dialog are set up. The
        // dialog must exist before readIntentExtras shows it. deviceId must be read before the
        // cache query that uses it.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_cate_default);
        View view = getWindow().getDecorView();
        initViews(view);
        initTitle();
        daoSession = MyApplication.getInstance().getDaoSession();
        readIntentExtras();
        setListeners();
        // Shows the last known values while the fetch is pending. These values alone do not enable
        // Save.
        pirDefault = daoSession.getPirDefaultDao().queryBuilder().where(PirDefaultDao.Properties.DeviceId.eq(deviceId)).build().unique();
        if (pirDefault != null) {
            String periodriqi = pirDefault.getPeriodtime() + "";
            etPeriodtime.setText("" + periodriqi);
            etPeriodtime.setSelection(periodriqi.length());

            String threshold = pirDefault.getThreshold() + "";
            etThreshold.setText(threshold);
            etThreshold.setSelection(threshold.length());

            String protecttime = pirDefault.getProtecttime() + "";
            etProtecttime.setText("" + protecttime);
            etProtecttime.setSelection(protecttime.length());

            String ust = pirDefault.getUst() + "";
            etUst.setText("" + ust);
            etUst.setSelection(etUst.length());

            String maxprohibition = pirDefault.getMaxprohibition() + "";
            etMaxprohibition.setText("" + maxprohibition);
            etMaxprohibition.setSelection(maxprohibition.length());
            if (ivDefaultMonitor != null) {
                if (pirDefault.getEnable() == 1) {
                    ivDefaultMonitor.setImageResource(DrawableResources4.iv_open);
                    monitorState = 1;
                } else {
                    ivDefaultMonitor.setImageResource(DrawableResources4.iv_close);
                    monitorState = 0;
                }
                pirDefault.setEnable(pirDefault.getEnable());
            }
        }
    }


    public final void setListeners() {
        ivDefaultMonitor.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    public final void initTitle() {
        tvTitle.setText(getString(StringResourceIds3.pir_default_tile));
        loadingDialog = LoadingDialog2.getInstance(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds4.iv_back) {
            finish();

        } else if (i == ViewIds4.iv_default_monitor) {
            Logger2.log("点击了。。。。。" + monitorState);
            if (monitorState == 1) {
                monitorState = 0;
                ivDefaultMonitor.setImageResource(DrawableResources4.iv_close);
            } else {
                monitorState = 1;
                ivDefaultMonitor.setImageResource(DrawableResources4.iv_open);
            }
        } else if (i == ViewIds4.save) {
            // Save is refused until this activity instance has received a successful fetch, and
            // the fetch-failure message is shown instead.
            if (!settingsLoaded) {
                ToastUtils.showShort(getString(StringResourceIds3.get_pir_slient_fail));
                return;
            }
            String periodtimeStr = etPeriodtime.getText().toString().trim();
            String thresholdStr = etThreshold.getText().toString().trim();
            String protecttimeStr = etProtecttime.getText().toString().trim();
            String ustStr = etUst.getText().toString().trim();
            String maxprohibitionStr = etMaxprohibition.getText().toString().trim();
            // The values are trimmed first, so a field holding only spaces counts as empty and is
            // rejected here.
            if (TextUtils.isEmpty(periodtimeStr) || TextUtils.isEmpty(thresholdStr) || TextUtils.isEmpty(protecttimeStr) || TextUtils.isEmpty(ustStr) || TextUtils.isEmpty(maxprohibitionStr)) {
                ToastUtils.showShort(getString(StringResourceIds3.parameter_not_empty));
                return;
            }
            //取值范围1~60
            int periodtime = parsePirValue(periodtimeStr);
            // Examples: "60" passes. "0" and "61" fail. "abc" and an overflowing "99999999999"
            // both parse to 0 and fail. Each field gets the same check, and the first failure
            // stops the save.
            if (periodtime > 60 || periodtime <= 0) {
                ToastUtils.showShort(getString(StringResourceIds3.please_input_legal_number));
                return;
            }
            int threshold = parsePirValue(thresholdStr);
            if (threshold > 60 || threshold <= 0) {
                ToastUtils.showShort(getString(StringResourceIds3.please_input_legal_number));
                return;
            }
            int protecttime = parsePirValue(protecttimeStr);
            if (protecttime > 60 || protecttime <= 0) {
                ToastUtils.showShort(getString(StringResourceIds3.please_input_legal_number));
                return;
            }
            int ust = parsePirValue(ustStr);
            if (ust > 60 || ust <= 0) {
                ToastUtils.showShort(getString(StringResourceIds3.please_input_legal_number));
                return;
            }
            int maxprohibition = parsePirValue(maxprohibitionStr);
            if (maxprohibition > 60 || maxprohibition <= 0) {
                ToastUtils.showShort(getString(StringResourceIds3.please_input_legal_number));
                return;
            }
            // The dialog is dismissed by whichever onSet callback the presenter invokes.
            loadingDialog.show(getString(StringResourceIds3.take_effect_be_being));
            // The arguments go in this order: ust, monitorState, maxprohibition, periodtime,
            // protecttime, threshold. This is not the order in which the fields are read above.
            presenter.setPirSilent(MyApplication.getInstance().getUid(), gatewayId, deviceId, ust, monitorState, maxprohibition, periodtime, protecttime, threshold);
        }
    }

    // Text that does not parse as an int yields 0, which the 1..60 range check rejects.
    private static int parsePirValue(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


}
