/*
 * Lets the user turn doorbell do-not-disturb on or off and pick its daily time window for the
 * Wi-Fi lock held in the application-scoped ShareViewModel. Things-model devices (isThingModel ==
 * 1) write one property over HTTP through the request sender. Other devices call setDoNotDisturb,
 * and when turning it on they also wait up to 15 seconds for an MQTT result. Every outcome the
 * screen gets back arrives as a BaseResult on setResult. On code 200 the activity writes the new
 * status and timeframe into the shared WifiLockInfo and publishes it again. isUpdate stops
 * incoming lock info from overwriting the screen while a request is pending.
 */
package com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.publiclibrary.bean.DndGuestbook;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.HttpSetResult;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.dialog.SelectTimeDialogFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.PropertyValue;
import unnamed.ResultTransformers;
import unnamed.WifiLockCallback;

public class DoorbellDoNotDisturbActivity extends BaseActivity {

    ShareViewModel shareViewModel;
    DoorbellDoNotDisturbViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig
                .create(R.layout.doorbell_do_not_disturb_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new DoorbellDoNotDisturbClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        viewModel = getActivityScopeViewModel(DoorbellDoNotDisturbViewModel.class);
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(DoorbellDoNotDisturbViewModel.class);

        // Every later change to the shared lock info reloads the view model, except while isUpdate
        // is set.
        shareViewModel.currentWiFiLockInfo.observe(this, viewModel::init);
        // Loads the current info straight away, so the fields are filled before the observer's
        // first delivery.
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());

        viewModel.setResult.observe(this, baseResult -> {
            // Clearing isUpdate before the republish below lets the observer's init read the
            // updated info back into the screen.
            viewModel.isUpdate = false;
            hideLoading();
            if (baseResult.getMsg() != null) {
                toast(baseResult.getMsg());
            }
            // Only code 200 commits the change; any other code leaves the shared info untouched,
            // so the screen keeps showing the old state.
            if (baseResult.getCode() == 200) {
                // The lock may have no guestbook yet; one with an empty timeframe is created so
                // the writes below have a target.
                if (viewModel.getInfo().getDndGuestbook()==null){
                    DndGuestbook guestbook =new DndGuestbook();
                    guestbook.setTimeframe(new ArrayList<>());
                    viewModel.getInfo().setDndGuestbook(guestbook);
                }
                // setTime leaves targetState as it is, so after a time change the stored status
                // stays at the value init read or the last switch set.
                viewModel.getInfo().getDndGuestbook().setDndStatus(viewModel.getTargetState()?1:0);
                if (viewModel.getInfo().getDndGuestbook().getTimeframe()==null){
                    viewModel.getInfo().getDndGuestbook().setTimeframe(new ArrayList<>());
                }
                // The timeframe is replaced, not appended. It is kept as is when no time list was
                // sent from this screen.
                if (viewModel.getTimeList()!=null){
                    viewModel.getInfo().getDndGuestbook().getTimeframe().clear();
                    viewModel.getInfo().getDndGuestbook().getTimeframe().addAll(viewModel.getTimeList());
                }
                shareViewModel.currentWiFiLockInfo.setValue(viewModel.getInfo());

            }
        });
    }

    public class DoorbellDoNotDisturbClickHandler extends BaseClickProxy {

        public void showTimePicker(View view) {
            // The dialog opens with the window currently shown.
            SelectTimeDialogFragment selectTimeDialogFragment = SelectTimeDialogFragment.newInstance(
                    viewModel.isAllDay.getValue(),
                    viewModel.startTime.getValue(),
                    viewModel.endTime.getValue());
            selectTimeDialogFragment.setOnDataPickListener((isAllDay, startHour, startMin, endHour, endMin) -> {
                // All day is stored as 00:00 to 24:00, which allDayState tests as exactly 0 and
                // 86400 seconds.
                if (isAllDay) {
                    startHour = "00";
                    endHour = "24";
                    startMin = "00";
                    endMin = "00";
                }
                // Each part is parsed and padded again, so "7" and "5" become "07:05". A
                // non-numeric part makes parseInt throw.
                viewModel.allDayState(
                        String.format("%02d:%02d", Integer.parseInt(startHour), Integer.parseInt(startMin)),
                        String.format("%02d:%02d", Integer.parseInt(endHour), Integer.parseInt(endMin))
                );
                showLoading(getString(R.string.setting_up_wait));
                // Things-model devices receive only the timeframe. Other devices go through
                // updateStatus(true), which sends the times and also turns do-not-disturb on.
                if (viewModel.isThingsModelDevice()) {
                    viewModel.setTime();
                } else {
                    viewModel.updateStatus(true);

                }
            });
            selectTimeDialogFragment.show(getSupportFragmentManager(), "sst");


        }

        public void onSwitchClick(View view) {
            showLoading(getString(R.string.setting_up_wait));
            // This is the new state: true only when the current value is FALSE. A null current
            // value gives false.
            boolean isChecked = Boolean.FALSE.equals(viewModel.doorbellState.getValue());
            if (viewModel.isThingsModelDevice()) {
                viewModel.switchState(isChecked);
            } else {
                viewModel.updateStatus(isChecked);
            }

        }
    }

    public static class DoorbellDoNotDisturbViewModel extends BaseViewModel {

        /**
         * Switch state shown by the layout. Only results, init and handleMqttData change it, never
         * the click itself.
         */
        public MutableLiveData<Boolean> doorbellState = new MutableLiveData<>(Boolean.FALSE);

        /**
         * True when compareTimes(start, end) is false, so the layout can mark that the window runs
         * into the next day.
         */
        public MutableLiveData<Boolean> isNextDay = new MutableLiveData<>(Boolean.FALSE);
        public MutableLiveData<Boolean> isAllDay = new MutableLiveData<>(Boolean.FALSE);

        /**
         * Default window of 22:00 to 06:00, kept when the lock has no usable timeframe.
         */
        public MutableLiveData<String> startTime = new MutableLiveData<>("22:00");
        public MutableLiveData<String> endTime = new MutableLiveData<>("06:00");
        /**
         * Carries each request's outcome to the activity, which hides loading and commits on code
         * 200.
         */
        public final SingleLiveEvent<BaseResult> setResult = new SingleLiveEvent<>();
        /**
         * Seconds for start and end from the last request sent from this screen. It stays null
         * until one is sent, and the activity uses it to replace the stored timeframe.
         */
        private List<Long> timeList;
        /**
         * State the last request asked for, read by the activity when it commits a successful
         * result.
         */
        private boolean targetState;

        private WifiLockInfo info;


        public WifiLockInfo getInfo() {
            return info;
        }

        public boolean isThingsModelDevice() {
            // Throws if init has not yet stored info.
            return info.getIsThingModel() == 1;
        }

        public void allDayState(String startTime, String endTime) {
            this.startTime.setValue(startTime);
            this.endTime.setValue(endTime);
            isNextDay.setValue(!SelectTimeDialogFragment.compareTimes(this.startTime.getValue(), this.endTime.getValue()));
            // All day only when the times convert to exactly 0 and 86400 seconds; for example,
            // 00:00 to 23:59 is not all day.
            isAllDay.setValue(SelectTimeDialogFragment.convertTimeToSeconds(startTime) == 0L && SelectTimeDialogFragment.convertTimeToSeconds(endTime) == 86400L);
        }

        private Disposable setResultDisposable;
        public boolean isUpdate = false;

        public void init(WifiLockInfo wifiLockInfo) {
            // While a request is pending, incoming info is ignored so the user's choice is not
            // reset mid-request.
            if (isUpdate) {
                return;
            }
            info = wifiLockInfo;

            if (wifiLockInfo.getDndGuestbook() != null) {
                targetState = wifiLockInfo.getDndGuestbook().getDndStatus()==1;
                doorbellState.setValue(targetState);
                // Needs at least two entries: index 0 is the start and index 1 the end, in seconds
                // after midnight. Otherwise the previous times stay.
                if (wifiLockInfo.getDndGuestbook().getTimeframe()!=null&&wifiLockInfo.getDndGuestbook().getTimeframe().size()>1){
                    allDayState(convertSecondsToHHmm(wifiLockInfo.getDndGuestbook().getTimeframe().get(0)),
                            convertSecondsToHHmm(wifiLockInfo.getDndGuestbook().getTimeframe().get(1)));
                }
            }

            // Recomputed here too, because the block above is skipped when there is no guestbook.
            isNextDay.setValue(!SelectTimeDialogFragment.compareTimes(this.startTime.getValue(), this.endTime.getValue()));
        }

        public void switchState(boolean state) {
            targetState = state;
            isUpdate = true;
            // Only things-model devices are sent anything; the click handler sends other devices
            // to updateStatus instead.
            if (info.getIsThingModel() == 1) {
                ApiManager.getInstance().getRequestSender().setProperties(
                        new WifiLockCallback() {
                            @Override
                            public void onError(int code, Exception e) {
                                super.onError(code, e);
                                setResult.setValue(failResult);
                            }

                            @Override
                            public void onSuccess(BaseResult baseResult) {
                                setResult.setValue(baseResult);
                            }
                        },
                        info.getWifiSN(), info.getBleMac(),
                        RequestChannel.HTTP,
                        new PropertyValue("p_dnd_enabled", "lock_service", state ? 1 : 0)
                );
            }
        }

        public boolean getTargetState() {
            return targetState;
        }

        /**
         * Sends only the timeframe, built from the strings currently shown, e.g. "22:00" and
         * "06:00".
         */
        public void setTime() {
            isUpdate = true;
            List<Long> list = new ArrayList<>();
            list.add(SelectTimeDialogFragment.convertTimeToSeconds(this.startTime.getValue()));
            list.add(SelectTimeDialogFragment.convertTimeToSeconds(this.endTime.getValue()));
            timeList = list;
            ApiManager.getInstance().getRequestSender().setProperties(
                    new WifiLockCallback() {
                        @Override
                        public void onError(int code, Exception e) {
                            super.onError(code, e);
                            setResult.setValue(failResult);
                        }

                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            setResult.setValue(baseResult);
                        }
                    },
                    info.getWifiSN(), info.getBleMac(),
                    RequestChannel.HTTP,
                    new PropertyValue("p_dnd_timeframe", "lock_service", list)
            );
        }

        public List<Long> getTimeList() {
            return timeList;
        }

        public void updateStatus(boolean status) {
            targetState = status;
            isUpdate = true;
            List<Long> list = new ArrayList<>();
            list.add(SelectTimeDialogFragment.convertTimeToSeconds(this.startTime.getValue()));
            list.add(SelectTimeDialogFragment.convertTimeToSeconds(this.endTime.getValue()));
            timeList = list;
            // The legacy API always receives the status together with both times.
            addDisposable(ApiRequests.setDoNotDisturb(
                    info.getWifiSN(), status, list
            )
                    .subscribe(
                            new Consumer<HttpSetResult>() {
                                @Override
                                public void accept(HttpSetResult httpSetResult) throws Exception {
                                    // Turning it off finishes on the HTTP reply, and the shown
                                    // state changes only on code 200. Turning it on goes on to
                                    // wait for MQTT confirmation.
                                    if (!targetState) {
                                        if (parseCode(httpSetResult.getCode(), -2) == 200) doorbellState.setValue(targetState);
                                        BaseResult baseResult = new BaseResult();
                                        baseResult.setCode(parseCode(httpSetResult.getCode(), -2));
                                        baseResult.setMsg(httpSetResult.getMsg());
                                        setResult.setValue(baseResult);
                                        return;
                                    }
                                    handleSetResult(httpSetResult);
                                }
                            }, this::handleError
                    ));

        }

        private void handleSetResult(HttpSetResult set) {

            // After HTTP success, the first message on the MQTT result stream within 15 seconds
            // counts as confirmation. handleMqttData does not look at the map's contents.
            if (set.isSuccess()) {
                //成功
                addDisposable(setResultDisposable = MyApplication.getInstance().getMqttService().getResultStream()
                        .timeout(15L, TimeUnit.SECONDS)
                        .compose(ResultTransformers.applySchedulers())
                        .subscribe(new Consumer<Map<String, Object>>() {
                            @Override
                            public void accept(Map<String, Object> map) throws Exception {
                                handleMqttData(set, map);
                            }
                        }, error -> handleTimeoutError(error)));
            } else {
                // An HTTP failure is passed on at once, with -2 when its code is not numeric.
                BaseResult baseResult = new BaseResult();
                baseResult.setCode(parseCode(set.getCode(), -2));
                baseResult.setMsg(set.getMsg());
                setResult.setValue(baseResult);
            }


        }

        private void handleError(Throwable error) {
            // Code -1 is never 200, so the activity shows the message and stores nothing.
            BaseResult baseResult = createBaseResult(SelsavexApplication.getStringByResId(R.string.set_fail_retry_pls), -1);
            setResult.setValue(baseResult);
            dispose(setResultDisposable);
        }

        private void handleTimeoutError(Throwable error) {
            String errorMsg;
            // Silence for 15 seconds gets its own timeout message. Any other stream error gets the
            // general failure message.
            if (error instanceof TimeoutException) {
                errorMsg = SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls);
            } else {
                errorMsg = SelsavexApplication.getStringByResId(R.string.set_fail_retry_pls);
            }
            BaseResult baseResult = createBaseResult(errorMsg, -1);
            setResult.setValue(baseResult);
            dispose(setResultDisposable);
        }

        private void handleMqttData(HttpSetResult set, Map<String, Object> map) {
            // Confirmation turns the switch on and passes on the code and message from the earlier
            // HTTP reply.
            doorbellState.setValue(true);
            BaseResult baseResult = createBaseResult(set.getMsg(), parseCode(set.getCode(), -2));
            setResult.setValue(baseResult);
            dispose(setResultDisposable);
        }

        private void dispose(Disposable disposable) {
            // The subscription may not exist yet, e.g. when the HTTP call fails first, or it may
            // already be disposed.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        private int parseCode(String codeStr, int defaultCode) {
            try {
                // "200" gives 200. "abc" or null makes parseInt throw NumberFormatException, which
                // returns the default (-2 at every call here).
                return Integer.parseInt(codeStr);
            } catch (NumberFormatException e) {
                return defaultCode;
            }
        }

        private BaseResult createBaseResult(String msg, int code) {
            BaseResult baseResult = new BaseResult();
            baseResult.setMsg(msg);
            baseResult.setCode(code);
            return baseResult;
        }

        private String convertSecondsToHHmm(long seconds) {
            // 79200 seconds gives 22 hours and 0 minutes, so "22:00". 86400 gives "24:00", the
            // all-day end.
            long hours = seconds / 3600;
            long minutes = (seconds % 3600) / 60;

            return String.format("%02d:%02d", hours, minutes);
        }

    }
}
