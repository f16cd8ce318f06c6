/*
 * Drives the screen that enrolls a card for one lock user. It loads the user from the "userId"
 * extra, starts an add on the lock when Bluetooth is ready, and then renders whatever code arrives
 * on the view model's addResult. On success it names the card from addNum, creates the key
 * remotely and enables the complete button. If the user renames the card, an update is sent and
 * its result closes the screen. While the add view shows, a Bluetooth disconnect becomes result
 * code 100, and back asks for confirmation, cancelling on the lock if it is still connected.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.databinding.ThingsUserManagerAddCardActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseClickProxy;
import unnamed.BleStateEvent;
import unnamed.DataBindingConfig;
import unnamed.LockUserManager;

public class ThingsAddCardActivity extends BaseActivity {
    ClickEvent clickEvent;
    ThingsUserManagerPwdViewModel viewModel;
    ShareViewModel shareViewModel;
    EditText edName;
    Button btComplete;
    CommonAlertDialog commonAlertDialog;
    /**
     * Holds the name assigned automatically when code 1 arrives. onCompleteClick compares the
     * field against it to decide whether a rename must be sent. It stays empty until success.
     */
    private String cardName = "";

    private ThingsUserManagerAddCardActivityBinding getBind() {
        return (ThingsUserManagerAddCardActivityBinding) getBinding();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The clickEvent created here is the one onBackPressed later uses. viewModel is passed as
        // it stands, so it is null unless initViewModel has already run.
        return new DataBindingConfig(R.layout.things_user_manager_add_card_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ThingsUserManagerPwdViewModel.class);
        // postValue applies the title asynchronously, while setAddResultView later overwrites it
        // synchronously with setValue.
        viewModel.titleText.postValue(getString(R.string.add_card));
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        edName = getBind().name;
        btComplete = getBind().complete;
        // Defaults to -1 when the extra is absent.
        int userId = getIntent().getIntExtra("userId", -1);
        ThingsUserBean rxBusUserBean = LockUserManager.getInstance().getThingsUserByUserId(userId);
        viewModel.userData.setValue(rxBusUserBean);
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the complete button usable only while the name field holds text.
                if (TextUtils.isEmpty(s)) {
                    //为空
                    btComplete.setEnabled(false);
                } else {
                    //不为空
                    btComplete.setEnabled(true);
                }
            }
        });
        // Observers are attached before the add starts, so the code set just below reaches the
        // addResult observer.
        observeListen();
        if (shareViewModel.isBleReady(viewModel.mac.getValue())) {
            viewModel.sendAddPwd(3, 255, 0, "123");
        } else {
            // With no Bluetooth link the add is never attempted, and the disconnect code 100 is
            // fed in directly so the failure view shows.
            viewModel.addResult.setValue(100);
        }
        // The first ten characters of the device id plus a resource key select the card animation.
        // The reply arrives through the productResourceResult observer.
        shareViewModel.getProductResource(viewModel.userData.getValue().getDid().substring(0, 10),
                "key_gif_card_01");
    }

    private void observeListen() {
        //监听app端添加卡结果反馈
        viewModel.addResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer resultCode) {
                // Any result hides the add view. From then on Bluetooth events are ignored and
                // back simply finishes. An open exit-confirmation dialog is closed because its
                // question no longer applies.
                viewModel.showAddView.setValue(false);
                if (commonAlertDialog != null) {
                    if (commonAlertDialog.getShowsDialog()) {
                        commonAlertDialog.dismiss();
                    }
                }
                switch (resultCode) {
                    // 100 is this screen's Bluetooth-disconnect code. The card label is formatted
                    // into the disconnect message.
                    case 100: {
                        String result = String.format(getString(R.string.ble_dis_connect),
                                getString(R.string.card));
                        setAddResultView(getString(R.string.add_fail), result, R.mipmap.add_admin_fingerprint_fail);

                    }
                    break;
                    case 2: {
                        setAddResultView(getString(R.string.add_fail),
                                getString(R.string.add_fail), R.mipmap.add_admin_fingerprint_fail);
                    }
                    break;
                    case 3: {
                        setAddResultView(getString(R.string.add_fail),
                                getString(R.string.add_card_timeout), R.mipmap.add_admin_fingerprint_fail);

                    }
                    break;
                    case 4: {
                        setAddResultView(getString(R.string.add_fail),
                                getString(R.string.add_card_repeat), R.mipmap.add_admin_fingerprint_fail);

                    }
                    break;
                    case 5: {
                        setAddResultView(getString(R.string.add_fail),
                                getString(R.string.add_card_use_up), R.mipmap.add_admin_fingerprint_fail);
                    }
                    break;
                    case 1: {
                        // Pads single digits to two places. For example, addNum 7 gives the card
                        // label plus "07", and 12 gives the label plus "12".
                        if (viewModel.addNum.getValue() > 9) {
                            edName.setText(getString(R.string.card) + viewModel.addNum.getValue());
                        } else {
                            edName.setText(getString(R.string.card) + "0" + viewModel.addNum.getValue());
                        }
                        // Read back from the field after setText, so cardName matches exactly what
                        // the user will see and edit.
                        cardName = edName.getText().toString();
                        //添加卡成功，创建密钥并写入卡名字
                        Map<String, Object> params = new HashMap<>();
                        params.put("p_key_type", 3);
                        params.put("p_key_id", viewModel.addNum.getValue());
                        params.put("p_key_name", cardName);
                        params.put("p_key_urgent", 0);
                        viewModel.keyCreate(viewModel.userData.getValue().getDid()
                                , viewModel.userData.getValue().getP_user_id(), params);
                        setAddResultView(getString(R.string.add_successfully),
                                getString(R.string.add_card_successfully), R.mipmap.add_fingerprint_success);
                        btComplete.setEnabled(true);
                    }

                    break;
                }
            }
        });

        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Only an add still in progress reacts to link changes.
                if (!viewModel.showAddView.getValue()) {
                    return;
                }
                // A negative state is treated as a disconnect and routed through the same failure
                // path as code 100.
                if (bleStateEvent.state < 0) {
                    viewModel.addResult.setValue(100);
                }
            }
        });
        // Because shareViewModel is application-scoped, only observers owned by this activity are
        // removed. This avoids stacking a second handler; observers of other owners stay.
        if (shareViewModel.productResourceResult.hasObservers()) {
            shareViewModel.productResourceResult.removeObservers(this);
        }
        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean result) {
                // A missing or empty list leaves the media untouched. Only the first entry is
                // used.
                if (result.getData() == null || result.getData().size() <= 0) {
                    return;
                }
                if (result.getData().get(0) != null) {
                    viewModel.mediaType.postValue(result.getData().get(0).getResourceType());
                    viewModel.mediaUrl.postValue(result.getData().get(0).getUrl());
                }
            }
        });

        viewModel.upPwdNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // A failure shows the server message, but the screen closes either way.
                if (!baseResult.isSuccess()) {
                    toast(baseResult.getMsg());
                }
                finish();
            }
        });
    }


    /**
     * Uses setValue, so callers must be on the main thread, as the observers above are.
     */
    private void setAddResultView(String titleText, String resultText, int resultId) {
        viewModel.titleText.setValue(titleText);
        viewModel.resultText.setValue(resultText);
        viewModel.resultId.setValue(resultId);
    }

    @Override
    public void onBackPressed() {
        // Hardware back takes the same path as the on-screen back control.
        clickEvent.onBackClick();
    }

    public class ClickEvent extends BaseClickProxy {
        public void onBackClick() {
            if (viewModel.showAddView.getValue()) {
                // The prompt is built from the current title with its first two characters
                // dropped.
                commonAlertDialog = showMsgDialog(String.format(getString(R.string.signout_add_title),
                        viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String text) {
                        // A cancel is sent to the lock only if the link is up, and the screen
                        // closes regardless.
                        if (shareViewModel.isBleReady(viewModel.mac.getValue())) {
                            viewModel.cancelAdd();
                        }
                        finish();
                    }

                    @Override
                    public void onCancelClick(View view) {

                    }
                });
            } else {
                finish();
            }
        }

        public void onCompleteClick() {
            //点击完成看是否改了名字，名字改了需要同步。
            if (viewModel.addResult.getValue() == 1) {
                // An unchanged name needs no sync, so the screen closes at once.
                if (!TextUtils.equals(edName.getText().toString(), cardName)) {
                    upName();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    private void upName() {
        Map<String, Object> params = new HashMap<>();
        params.put("p_key_type", 3);
        params.put("p_key_id", viewModel.addNum.getValue());
        params.put("p_key_name", edName.getText().toString());
        params.put("p_key_urgent", 0);
        // Integer division truncates milliseconds to whole seconds; for example, 12,345 ms becomes
        // 12.
        params.put("timestamp", System.currentTimeMillis() / 1000);
        viewModel.upPwdName(viewModel.userData.getValue().getDid()
                , viewModel.userData.getValue().getP_user_id(), params);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base teardown.
        super.onDestroy();
    }
}
