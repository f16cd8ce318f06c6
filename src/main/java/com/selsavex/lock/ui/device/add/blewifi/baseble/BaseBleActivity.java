/*
 * Base activity for Bluetooth LE screens that ties data binding, a view model and Bluetooth state
 * handling to hooks that subclasses fill in. onCreate registers a receiver for adapter state
 * broadcasts and runs initDataNoPermission. It then checks location services and Bluetooth before
 * calling initView and initData. Subclasses call setContent to place their layout inside the
 * shared activity_base_ble container; this also creates the view model and subscribes to its
 * navigation and finish events. When the adapter turns on, the receiver runs the same check again,
 * so initView and initData can run more than once.
 */
package com.selsavex.lock.ui.device.add.blewifi.baseble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmActivity;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ActivityBaseBleBinding;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.Map;

import unnamed.BleCache;
import unnamed.BleManager;
import unnamed.DataBindingConfig;
import unnamed.DialogClickListener;
import unnamed.LoadingDialog2;
import unnamed.LocationHelper;
import unnamed.ReceiverUtils;
import unnamed.ViewModelClassHelper;

/**
 * 如果是Ble，则必须继承BaseBleActivity
 */
public abstract class BaseBleActivity<VM extends BaseBleViewModel, SV extends ViewDataBinding> extends BaseMvvmActivity {
  public static byte[] mPwds;
  public ShareViewModel shareViewModel;
  public VM viewModel;
  public SV bindingView;
  /**
   * Holds only the most recently created dialog, and that is the one hideLoading dismisses.
   */
  private LoadingDialog2 loadingDialog;
  private @LayoutRes
  int mLayoutResID;
  private ActivityBaseBleBinding mBaseBinding;
  private BleStateBroadCastReceiver mReceive;

  public void showLoading(String str) {
    showLoading(str, true);
  }

  public void showLoading(String str, boolean isCancel) {
    // Once the lifecycle is DESTROYED, no dialog is created for the finished activity.
    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
    loadingDialog = LoadingDialog2.create(BaseBleActivity.this);
    loadingDialog.setCancelable(isCancel);
    loadingDialog.setMessage(str);
  }

  public void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  public abstract void initData();

  /**
   * Hook run in onCreate before any location or Bluetooth check, so it still runs when
   * checkPermission returns early. Empty by default.
   */
  public void initDataNoPermission() {

  }

  public abstract void initView();

  @Override
  public void initViewModel() {
    Class modelClass = ViewModelClassHelper.getViewModelClass(this);
    if (modelClass != null) {
      // setContent needs a non-null view model here, because registerUIChangeLiveDataCallBack
      // dereferences viewModel right after initViewModel.
      viewModel = (VM) (new ViewModelProvider(this)).get(modelClass);
    }
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setContent replaces this with the binding it inflates for the subclass layout.
    bindingView = getBinding();
    shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    // Registered before checkPermission, so turning Bluetooth on from the settings dialog reaches
    // this activity. It is unregistered in onDestroy.
    registerBluetoothReceiver();
    initDataNoPermission();
    checkPermission();
  }


  /**
   * 注册蓝牙状态相关广播
   */
  private void registerBluetoothReceiver() {
    mReceive = new BleStateBroadCastReceiver();
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
    filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
    filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
    ReceiverUtils.registerReceiver(this, mReceive, filter);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Errors from unregistering are swallowed, for example when the receiver was never registered.
    try {
      if (mReceive != null) {
        unregisterReceiver(mReceive);
      }
    } catch (Exception e) {

    }
  }


  private void checkPermission() {
    // The checks run in order: location services, then Bluetooth, then initView and initData. With
    // location off, every screen except the two login screens shows the location dialog and
    // returns without initializing. With Bluetooth off, a dialog is shown but initialization still
    // continues below.
    if (!LocationHelper.isLocationEnabled(getApplication())) {
      if (getClass().getSimpleName().equals("LoginV6Activity") || getClass().getSimpleName().equals("LoginVerifyV6Activity")) {


      } else {

        PermissionTipsUtil.getInstance().dismissDialog();
        PermissionTipsUtil.getInstance().showLocationServiceIsCLoseDialog(BaseBleActivity.this);
        return;
      }
    }
    if (!BleManager.getInstance().isBluetoothEnabled()) {

      // The Bluetooth prompt appears only when the application's BLE service exists and
      // showBleDisableTips returns true. It never appears on the two login screens.
      if (null != MyApplication.getInstance().getBleService()) {
        if (showBleDisableTips()) {
          if (getClass().getSimpleName().equals("LoginV6Activity") || getClass().getSimpleName().equals("LoginVerifyV6Activity")) {


          } else {
            MyApplication.getInstance().getBleService().handleBluetoothDisabled();
            DialogUtils.showTwoButtonDialog(getResources().getString(R.string.tips),
                getResources().getString(R.string.bluetooth_device_otherwise_device),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm),
                new DialogClickListener() {
                  @Override
                  public boolean onClick(BaseDialog baseDialog, View v) {
                    // Cancel leaves the follow-up to the showBTNotTurnON hook.
                    showBTNotTurnON();
                    return false;
                  }
                }, new DialogClickListener() {
                  @Override
                  public boolean onClick(BaseDialog baseDialog, View v) {
                    // Confirm opens the system Bluetooth settings. Turning Bluetooth on there
                    // fires the receiver, which runs this whole check again.
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                    return false;
                  }

                });
          }
        }
      }

    }
    initView();
    initData();
  }

  /**
   * The receiver calls this with true after the adapter turns on and with false after it turns
   * off.
   */
  public void bleStateChange(boolean isOpen) {

  }

  public void showBTNotTurnON() {

  }


  /**
   * 配置BaseBleActivity根布局
   *
   * @param layoutResID 布局id
   */
  public void setContent(@LayoutRes int layoutResID) {
    mLayoutResID = layoutResID;
    // The subclass layout is inflated on its own and added, with match-parent params, to the
    // container view of activity_base_ble. The combined root then becomes the window content. The
    // view model and its event observers are set up only at the end, so viewModel is usable only
    // after this call.
    mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base_ble, null, false);
    bindingView = DataBindingUtil.inflate(LayoutInflater.from(this), mLayoutResID, null, false);
    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT);
    bindingView.getRoot().setLayoutParams(relativeParams);
    LinearLayout container = mBaseBinding.getRoot().findViewById(R.id.container);
    container.addView(bindingView.getRoot());
    this.getWindow().setContentView(mBaseBinding.getRoot());
    bindingView.getRoot().setVisibility(View.VISIBLE);
    this.getDataBindingConfig();
    initViewModel();
    registerUIChangeLiveDataCallBack();
  }

  @Override
  public DataBindingConfig getDataBindingConfig() {
    // Binds viewModel to the BR.viewModel variable of the layout passed to setContent. Before that
    // call the layout id is still 0.
    return new DataBindingConfig(mLayoutResID, BR.viewModel, viewModel);
  }

  private void registerUIChangeLiveDataCallBack() {
    //跳转页面
    viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
      @Override
      public void onChanged(@Nullable Map<String, Object> params) {
        // The event map must hold the target class and an optional Bundle under the
        // BaseBleViewModel.Extras keys.
        Class<?> clz = (Class<?>) params.get(BaseBleViewModel.Extras.CLASS);
        Bundle bundle = (Bundle) params.get(BaseBleViewModel.Extras.BUNDLE);
        startActivity(clz, bundle);
      }
    });
    //关闭界面
    viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
      @Override
      public void onChanged(@Nullable Void v) {
        finish();
      }
    });
  }

  /**
   * 是否显示蓝牙未打开的提示弹框 这个方法可以被子类重写
   */
  public boolean showBleDisableTips() {
    return true;
  }

  public class BleStateBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // A missing extra reads as 0, which matches neither branch, so the broadcast does nothing.
      int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);

      if (blueState == 12) {
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.ble_already_open));

        // Running checkPermission again here repeats initView and initData.
        runPermissionCheck(BaseBleActivity.this);

        bleStateChange(true);
      } else if (blueState == 10) {
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.ble_already_close));
        bleStateChange(false);
        // Clears the static flag shared by every BaseBleViewModel, so it reads false while
        // Bluetooth is off.
        BaseBleViewModel.isAuth = false;
      }
    }
  }

  public static void runPermissionCheck(BaseBleActivity activity) {
    activity.checkPermission();
  }

  @Override
  public void attachBaseContext(Context base) {
    // The stored language_set code chooses the context. An empty or missing code keeps the base
    // context. Any other value wraps it with LanguageUtil.wrapContext before resources are loaded.
    SharedPreferences mSharedPreferences = base.getSharedPreferences("protect_share_data", Context.MODE_PRIVATE);
    String languageLocalCode = mSharedPreferences.getString("language_set", "");
    if (TextUtils.isEmpty(languageLocalCode)) {
      super.attachBaseContext(base);
    } else {
      super.attachBaseContext(LanguageUtil.wrapContext(base));
    }
  }


  public void showShortBleConnect(BleDevice bleDevice) {
    // The dialog receives the pid cached for the device's MAC. Its click shows a connecting loader
    // and asks shareViewModel to connect, passing false as the second argument.
    DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showLoading(getString(R.string.ble_connecting));
        shareViewModel.connectBleDevice(bleDevice, false);
      }
    }, BleCache.getInstance().getPid(bleDevice.getDeviceMAC()));
  }
}
