/*
 * Adds, deletes and renames a lock user's unlock keys (PIN, card, fingerprint, palm vein, face,
 * finger vein). Each device-side step goes over BLE through the device's UserManagerController,
 * and the matching server record goes through ThingsRequests. Progress reported by the device
 * during an add is written into LiveData for the screen to observe. For finger vein, a nine-step
 * FingerVeinState shows the current tip and media, and a 90-second countdown ends the attempt if
 * the device does not finish. userData and mac must be set before any device call, because every
 * path reads them with getValue() and no null check.
 */
package com.selsavex.lock.viewModel.thingsusermanager;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.thingsmodelmanager.ThingsModelManager;
import com.selsavex.thingsmodelmanager.bean.KeyData;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AddPasswordStepListener;
import unnamed.ApiRequests;
import unnamed.BleCallback2;
import unnamed.BleManager;
import unnamed.ChannelRequestHandler;
import unnamed.EventResult;
import unnamed.Logger5;
import unnamed.ResponseCallback;
import unnamed.ResultObserver;
import unnamed.ThingsRequests;
import unnamed.TimeoutCallback;
import unnamed.UserManagerController;

/**
 * @Description : 密码管理
 */
public class ThingsUserManagerPwdViewModel extends BaseViewModel {
    /**
     * Key type codes passed to the device and the server, the same values listed in the sendAddPwd
     * parameter doc; only FINGERPRINT and FINGER_VEIN drive branches in this class.
     */
    public @interface KeyType {
        int PWD = 0;
        int CARD = 3;
        int FINGERPRINT = 4;
        int PALMAR_VEIN = 12;
        int FACE = 7;
        int FINGER_VEIN = 18;
    }

    /**
     * Outcome codes observed through addResult; FAIL and TIMEOUT are posted here, while
     * onAddKeyComplete stores the device's own result value unchanged, so that value is compared
     * against these codes.
     */
    public @interface ResultCode {
        int SUCCESS = 1;
        int FAIL = 2;
        int TIMEOUT = 3;
        int REPEAT = 4;
        int USE_UP = 5;
        int BLE_DISCONNECT = 100;
    }

    /**
     * BLE MAC address that every onSendRequest uses to look up the live connection, so it must be
     * set before deletePassword, sendAddPwd or cancelAdd.
     */
    public MutableLiveData<String> mac = new MutableLiveData<>();
    /**
     * Supplies the did used to find the controller and the p_user_id sent with add and delete
     * requests.
     */
    public MutableLiveData<ThingsUserBean> userData = new MutableLiveData<>();
    public MutableLiveData<KeyData> pwdData = new MutableLiveData<>();
    public MutableLiveData<Integer> resultId = new MutableLiveData<>();
    //标题
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    //结果文字
    public MutableLiveData<String> resultText = new MutableLiveData<>();
    //录入文字
    public MutableLiveData<String> entryText = new MutableLiveData<>();
    //已经添加的组数
    public MutableLiveData<Integer> addNum = new MutableLiveData<>();
    //添加结果
    public MutableLiveData<Integer> addResult = new MutableLiveData<>();
    //是否隐藏密码开关
    public MutableLiveData<Boolean> hidePassWord = new MutableLiveData<>(true);
    //展示添加界面与展示结果界面
    public MutableLiveData<Boolean> showAddView = new MutableLiveData<>(true);
    //是否支持添加管理员帕姆静脉
    public MutableLiveData<Boolean> supportAdminPalmarVein = new MutableLiveData<>(true);
    /**
     * Timestamp from the device's add-complete event, sent as "timestamp" by keyCreate; it stays 0
     * until an add completes.
     */
    private long keyCreateTime;
    /**
     * Cleared when the device answers a fingerprint addKey request.
     */
    public MutableLiveData<Boolean> isPrepare = new MutableLiveData<>(true);

    public MutableLiveData<Integer> fingerprintId = new MutableLiveData<>();
    //指纹录入的步骤说明文字
    public MutableLiveData<String> addStepsText = new MutableLiveData<>();
    //指纹录入的步骤提示文字
    public MutableLiveData<String> stepsTipsText = new MutableLiveData<>();
    //指纹录入的步骤提示文字颜色
    public MutableLiveData<Integer> stepsTipsColor = new MutableLiveData<>(R.color.color_333333);
    //指纹录入的步骤
    public MutableLiveData<Integer> addFingerprintSteps = new MutableLiveData<>(0);

    //添加指静脉
    public static class FingerVeinState {
        public int resultImg;
        public int resultText;
        public String title;
        public int viewType;
        public String stepsTips;
        /**
         * Nine tips indexed directly by step number; entries 0–2 repeat at 3–5, so the first three
         * finger positions are captured twice before three more steps.
         */
        private final String[] stepsTipsGroup;
        public int pressState;
        /**
         * Nine media slots parallel to stepsTipsGroup, all null until fetchFingerVeinTips fills
         * them; a null slot keeps the media already shown.
         */
        public ProductResourceBean.Data[] stepMedia;

        /**
         * Current step shown in the progress text; it starts at 1 of 0 until updateStep sets real
         * values.
         */
        public int steps;
        public int maxSteps;
        public String cStepMedia;  //当前媒资
        /**
         * Starts at 1, the same resource type that fetchFingerVeinTips accepts.
         */
        public int cStepMediaType;
        /**
         * Set true when the device first answers an add request and false on each vein step
         * change, so the countdown shows only before scanning progresses.
         */
        public boolean displaysACountdown;
        /**
         * Reads localized strings through SelsavexApplication, so it needs the application ready;
         * the field initializer of addFingerVeinState builds one when the ViewModel is created.
         */
        public FingerVeinState() {
            stepsTipsGroup = new String[]{
                    SelsavexApplication.getStringByResId(R.string.fingerVein_lightly_door_lock0),
                    SelsavexApplication.getStringByResId(R.string.fingerVein_lightly_door_lock1),
                    SelsavexApplication.getStringByResId(R.string.fingerVein_lightly_door_lock2),
                    SelsavexApplication.getStringByResId(R.string.fingerVein_lightly_door_lock0),
                    SelsavexApplication.getStringByResId(R.string.fingerVein_lightly_door_lock1),
                    SelsavexApplication.getStringByResId(R.string.fingerVein_lightly_door_lock2),
                    SelsavexApplication.getStringByResId(R.string.fingerVein_lightly_door_lock6),
                    SelsavexApplication.getStringByResId(R.string.fingerVein_lightly_door_lock7),
                    SelsavexApplication.getStringByResId(R.string.fingerVein_lightly_door_lock8),
            };
            stepsTips = stepsTipsGroup[0];
            cStepMedia = "https://media.example/appFile/fingertip_veins/9e285a16523848638ffec7e25603d3f3/指尖.gif";
            cStepMediaType = 1;
            displaysACountdown = true;

            // All nine slots start null.
            stepMedia = new ProductResourceBean.Data[9];

            steps = 1;
            maxSteps = 0;
        }

        /**
         * Builds text such as "2/9 " followed by the success string when steps is 2 and maxSteps
         * is 9.
         */
        public String getProgressText() {
            return steps + "/" + maxSteps + " " + SelsavexApplication.getStringByResId(R.string.enter_successfully);
        }

        public void setDisplaysACountdown(boolean displaysACountdown) {
            this.displaysACountdown = displaysACountdown;
        }


        /**
         * Visibility states of the finger vein panel: hidden after a timeout, idle by default,
         * active once the device starts the add.
         */
        private static final int VIEW_TYPE_HIDDEN = -1;   // 隐藏
        private static final int VIEW_TYPE_IDLE = 0;      // 默认
        private static final int VIEW_TYPE_ACTIVE = 1;    // 录入下

        public void setViewTypeHidden() {
            viewType = VIEW_TYPE_HIDDEN;
        }

        public void setViewTypeIdle() {
            viewType = VIEW_TYPE_IDLE;
        }

        /**
         * Updates the step, the tip and, if a media slot exists, the media. For example, step 4
         * selects the second tip and stepMedia[4], the middle-finger resource. A step outside 0–8
         * throws ArrayIndexOutOfBoundsException.
         */
        public void updateStep(int step, int maxSteps) {
            steps = step;
            this.maxSteps = maxSteps;
            stepsTips = stepsTipsGroup[step];

            ProductResourceBean.Data stepsMedia = stepMedia[step];

            // Without media for this step, the previous URL and type stay in place.
            if (stepsMedia != null) {
                cStepMediaType = stepsMedia.getResourceType();
                cStepMedia = stepsMedia.getUrl();
            }

            Logger5.d("addPassword", "setStep = " + step +",,,"+cStepMedia);
        }

        public void setViewTypeActive() {
            viewType = VIEW_TYPE_ACTIVE;
        }

        public boolean isViewTypeHidden() {
            return viewType == VIEW_TYPE_HIDDEN;
        }

        public boolean isViewTypeIdle() {
            return viewType == VIEW_TYPE_IDLE;
        }

        /**
         * Pressed is pressState 2.
         */
        public boolean isPressed() {
            return pressState == 2;
        }

        public boolean isViewTypeActive() {
            return viewType == VIEW_TYPE_ACTIVE;
        }
    }

    /**
     * One shared state object that is changed in place and then set again on the LiveData, since
     * observers are only notified by setValue or postValue.
     */
    public MutableLiveData<FingerVeinState> addFingerVeinState = new MutableLiveData<>(new FingerVeinState());
    /**
     * Seconds left in the finger vein countdown, counting 90 down to 0.
     */
    public MutableLiveData<Long> addFingerVeinCountdown = new MutableLiveData<>();
    /**
     * The running countdown subscription; it is disposed before a restart and when the add
     * completes, so at most one countdown updates the state.
     */
    private Disposable fingerVeinDisposable;
    public final MutableLiveData<Integer> mediaType = new MutableLiveData<>(1);
    public final MutableLiveData<String> mediaUrl = new MutableLiveData<>();

    //修改
    public SingleLiveEvent<BaseResult> upPwdNameResult = new SingleLiveEvent<>();
    //删除
    public MutableLiveData<BaseResult> keyDeleteResult = new MutableLiveData<>();

    /**
     * May return null when the device has no controller; every caller checks for this.
     */
    public UserManagerController getUserManagerController(String deviceId) {
        return ThingsModelManager.Companion.getInstance().getUserManagerController(deviceId);
    }

    //删除密码
    public void deletePassword(final int keyType, final int keyID) {
        // Deletes in two phases: the device removes the key over BLE first, and only on success is
        // the server record deleted, so a device failure leaves the server untouched.
        UserManagerController userManagerController = getUserManagerController(userData.getValue().getDid());

        // With no controller, a result with code -1 is posted right away so the screen still gets
        // an answer.
        if (userManagerController == null) {
            BaseResult noDeviceResult = new BaseResult();
            noDeviceResult.setCode(-1);
            noDeviceResult.setMsg(getString(R.string.fail));
            keyDeleteResult.postValue(noDeviceResult);
            return;
        }
        userManagerController.deleteKey(
                new ChannelRequestHandler(RequestChannel.BLE) {
                    @Override
                    public void onRequestTimeout(@NonNull TimeoutCallback timeoutCallback) {
                        super.onRequestTimeout(timeoutCallback);
                    }

                    @Override
                    public void onSendRequest(@NonNull final TimeoutCallback timeoutCallback) {
                        // Sends with a 15000 ms timeout and no byte callback; the outcome arrives
                        // through the ResponseCallback below.
                        BleManager.getInstance().getConnectionByMac(mac.getValue()).getChannel()
                                .send(timeoutCallback.requestCmd.toBytes(), 15000, null);
                    }
                },
                keyType,
                keyID,
                new ResponseCallback<Void>() {
                    @Override
                    public void onResult(@NonNull EventResult<Void> eventResult) {
                        if (eventResult.isSuccess()) {
                            // The server result, success or failure, is then posted by keyDelete.
                            keyDelete(userData.getValue().getDid(), userData.getValue().getP_user_id(), keyType, keyID);
                        } else {
                            BaseResult noDeviceResult = new BaseResult();
                            noDeviceResult.setCode(-1);
                            noDeviceResult.setMsg(getString(R.string.delete_fialed));
                            keyDeleteResult.postValue(noDeviceResult);
                        }
                    }
                });
    }

    /**
     * Resolves text through LanguageUtil.mContext, so strings follow that context's language
     * setting.
     */
    public String getString(@StringRes int resId) {
        return LanguageUtil.mContext.getResources().getString(resId);
    }

    /**
     * Loads per-product finger vein media and maps each resource key to its step slots: fingertip
     * to 0 and 3, middle to 1 and 4, base to 2 and 5, and whole finger to 6–8.
     */
    public void fetchFingerVeinTips(String pid) {
        addDisposable(ApiRequests.getProductResource(pid, null).subscribe(productResourceBean -> {
            // A null or empty list leaves the default tips and media unchanged.
            if (productResourceBean.getData() == null || productResourceBean.getData().isEmpty()) {
                return;
            }

            productResourceBean.getData().forEach(data -> {
                // Only resources of type 1 are used; any other type is skipped.
                if (data.getResourceType() == 1) {
                    if (TextUtils.equals("fingertip_veins", data.getKey())) {
                        addFingerVeinState.getValue().stepMedia[0] = data;
                        addFingerVeinState.getValue().stepMedia[3] = data;

                    } else if (TextUtils.equals("middle_finger_vein", data.getKey())) {
                        addFingerVeinState.getValue().stepMedia[1] = data;
                        addFingerVeinState.getValue().stepMedia[4] = data;

                    } else if (TextUtils.equals("vein_at_the_base_of_the_finger", data.getKey())) {
                        addFingerVeinState.getValue().stepMedia[2] = data;
                        addFingerVeinState.getValue().stepMedia[5] = data;

                    } else if (TextUtils.equals("finger_vein_fingers", data.getKey())) {
                        addFingerVeinState.getValue().stepMedia[6] = data;
                        addFingerVeinState.getValue().stepMedia[7] = data;
                        addFingerVeinState.getValue().stepMedia[8] = data;
                    }
                }
            });

            // Resets the panel to step 0 of 9, so the media just loaded is applied and observers
            // are notified.
            addFingerVeinState.getValue().updateStep(0, 9);
            addFingerVeinState.setValue(addFingerVeinState.getValue());
        }, throwable -> {
            // Errors are only logged; the panel keeps its default media.
            Logger5.d("fetchFingerVeinTips", "fetchFingerVeinTips = " + throwable.getMessage());
        }));
    }

    /**
     * 新增 key
     */
    public void keyCreate(final String did, final int keyType, final Map map) {
        // Adds the device's completion timestamp to the caller's map, so the map must be mutable;
        // keyCreate should run after onAddKeyComplete has stored the time.
        map.put("timestamp", keyCreateTime);
        ThingsRequests.createUserKey(did, keyType, map)
                .subscribe(new ResultObserver<BaseResult>() {
                    // Success posts nothing; only failure reaches addResult, as FAIL.
                    @Override
                    public void onSuccess(BaseResult successResult) {
                    }

                    @Override
                    public void onFailed(BaseResult errorResult) {
                        addResult.postValue(ResultCode.FAIL);
                    }
                });
    }

    /**
     * 删除 key
     */
    public void keyDelete(String did, int p_user_id, int key_type, int key_id) {
        // Posts either outcome to keyDeleteResult, so observers tell them apart by the result's
        // code.
        ThingsRequests.deleteUserKey(did, p_user_id, key_type, key_id)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult successResult) {
                        keyDeleteResult.postValue(successResult);
                    }

                    @Override
                    public void onFailed(BaseResult errorResult) {
                        keyDeleteResult.postValue(errorResult);
                    }
                });
    }

    /**
     * 修改 key
     */
    public void upPwdName(String did, int key_type, Map params) {
        // Posts success or failure to the single-delivery event upPwdNameResult, so each result
        // reaches observers once.
        ThingsRequests.updateUserKey(did, key_type, params)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult successResult) {
                        upPwdNameResult.postValue(successResult);
                    }

                    @Override
                    public void onFailed(BaseResult errorResult) {
                        upPwdNameResult.postValue(errorResult);
                    }
                });
    }

    /**
     * @param keyType type：自定义密码=0,卡=3,指纹=4,掌静脉=12,人脸=7，指静脉=18
     */
    public void sendAddPwd(final int keyType, int number, int userId, final String value) {
        // Starts an add on the device. Device progress comes back through the step listener, and
        // the final outcome comes back through onAddKeyComplete, not through the ResponseCallback.
        UserManagerController userManagerController = getUserManagerController(userData.getValue().getDid());

        if (userManagerController == null) {
            // With no controller, the add fails at once.
            addResult.postValue(ResultCode.FAIL);
            return;
        }

        userManagerController.addKey(
                new ChannelRequestHandler(RequestChannel.BLE) {
                    // Timeout notifications produce no action in this handler.
                    @Override
                    public void onRequestTimeout(@NonNull TimeoutCallback timeoutCallback) {
                    }

                    @Override
                    public void onSendRequest(@NonNull final TimeoutCallback timeoutCallback) {
                        BleManager.getInstance().getConnectionByMac(mac.getValue()).getChannel()
                                .send(timeoutCallback.requestCmd.toBytes(), 15000, new BleCallback2<byte[]>() {

                            @Override
                            public void onResponse(byte[] bytes) {
                                //指静脉底部启动倒计时
                                if (bytes != null) {
                                    // Each non-null device response restarts the 90-second
                                    // countdown and makes the panel active; postValue is used
                                    // because this runs on the BLE callback.
                                    if (keyType == ThingsUserManagerPwdViewModel.KeyType.FINGER_VEIN) {
                                        executeFingerVeinCountdown();
                                        addFingerVeinState.getValue().setViewTypeActive();
                                        addFingerVeinState.getValue().setDisplaysACountdown(true);
                                        addFingerVeinState.postValue(addFingerVeinState.getValue());
                                    }
                                }
                            }
                        });
                    }
                },
                userData.getValue().getP_user_id(), keyType, number, userId, value,
                new ResponseCallback<Void>() {
                    @Override
                    public void onResult(@NonNull EventResult<Void> eventResult) {
                        Logger5.d("addPassword", "sendAddPwd = " + eventResult.toString());
                        // The response only marks the fingerprint flow as past preparation; for
                        // other types it is just logged.
                        if (keyType == KeyType.FINGERPRINT) {
                            isPrepare.setValue(false);
                        }
                    }
                },
                new AddPasswordStepListener() {

                    @Override
                    public void onStepChange(int step, int p) {
                        Logger5.d("addPassword", "onStepChange = " + step);
                        addFingerprintSteps.setValue(step);
                    }

                    @Override
                    public void onVeinStepChange(int step, int maxSteps, int count) {

                        addFingerVeinState.getValue().setDisplaysACountdown(false);
                        addFingerVeinState.getValue().updateStep(step, maxSteps);

                        addFingerVeinState.setValue(addFingerVeinState.getValue());
                    }

                    @Override
                    public void onAddKeyComplete(int addResult, int num, int maxNum, long arg) {
                        Logger5.d("addPassword", "onAddKeyComplete = " + addResult+",,,"+ThingsUserManagerPwdViewModel.this);

                        setKeyCreateTime(ThingsUserManagerPwdViewModel.this, arg);
                        if (fingerVeinDisposable != null && !fingerVeinDisposable.isDisposed()) {
                            fingerVeinDisposable.dispose();
                        }
                        addNum.setValue(num);
                        // Qualified because the addResult parameter hides the field of the same
                        // name.
                        ThingsUserManagerPwdViewModel.this.addResult.setValue(addResult);
                    }
                });
    }

    /**
     * Disposes any running countdown before starting a new 90-second one, so two timers never
     * write the same LiveData.
     */
    private void executeFingerVeinCountdown() {
        if (fingerVeinDisposable != null && !fingerVeinDisposable.isDisposed()) {
            fingerVeinDisposable.dispose();
        }
        startCountdown(90, TimeUnit.SECONDS);
    }

    public void cancelAdd() {
        // Asks the device to stop an add in progress; it returns silently with no controller, and
        // the response is ignored.
        UserManagerController userManagerController = getUserManagerController(userData.getValue().getDid());

        if (userManagerController == null) return;

        userManagerController.cancelAddKey(
                new ChannelRequestHandler(RequestChannel.BLE) {
                    @Override
                    public void onRequestTimeout(@NonNull TimeoutCallback timeoutCallback) {
                        super.onRequestTimeout(timeoutCallback);
                    }

                    @Override
                    public void onSendRequest(@NonNull final TimeoutCallback timeoutCallback) {
                        BleManager.getInstance().getConnectionByMac(mac.getValue()).getChannel()
                                .send(timeoutCallback.requestCmd.toBytes(), 15000, null);
                    }
                },
                new ResponseCallback<Void>() {
                    @Override
                    public void onResult(@NonNull EventResult<Void> eventResult) {

                    }
                });
    }

    /**
     * Sets the flag on the calling thread with setValue.
     */
    public void setSupportAdminPalmarVein(boolean supportAdminPalmarVein) {
        this.supportAdminPalmarVein.setValue(supportAdminPalmarVein);
    }


    /**
     * intervalRange(0, total + 1) emits 0 through 90 (91 values), the first one right away; mapped
     * to total minus value, this gives 90 down to 0. At 0 it posts TIMEOUT and hides the panel.
     * The subscription is also passed to addDisposable.
     */
    private void startCountdown(int seconds, TimeUnit unit) {
        final int totalSeconds = seconds;

        addDisposable(fingerVeinDisposable = Flowable.intervalRange(0, totalSeconds + 1, 0, 1, unit)
                .map(aLong -> totalSeconds - aLong) // 转换为剩余时间
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                .subscribe(
                        i -> {
                            addFingerVeinCountdown.setValue(i);
                            // Only the last value ends the attempt; a completion that disposed the
                            // timer earlier prevents this.
                            if (i == 0) {
                                addResult.setValue(ResultCode.TIMEOUT);
                                addFingerVeinState.getValue().setViewTypeHidden();
                                addFingerVeinState.setValue(addFingerVeinState.getValue());
                            }
                        }, // 更新倒计时值
                        throwable -> System.err.println("Error: " + throwable), // 处理错误
                        () -> System.out.println("倒计时结束"))); // 处理完成事件
    }

    /**
     * 30-second timer ticking each second that fills entryText with the seconds left, e.g. 25400
     * ms gives 25; it runs only when a caller starts it, and does nothing when it finishes.
     */
    public final CountDownTimer mCountDownTimer = new CountDownTimer(30 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String tips = String.format(LanguageUtil.mContext.getString(R.string.adding_face_tips), millisUntilFinished / 1000);
            entryText.setValue(tips);
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Static setter used from the step listener to write the private timestamp.
     */
    public static void setKeyCreateTime(ThingsUserManagerPwdViewModel vm, long keyCreateTime) {
        vm.keyCreateTime = keyCreateTime;
    }

    /**
     * Lets callers outside the class restart the 90-second finger vein countdown, disposing any
     * current one.
     */
    public static void restartFingerVeinCountdown(ThingsUserManagerPwdViewModel vm) {
        vm.executeFingerVeinCountdown();
    }

}
