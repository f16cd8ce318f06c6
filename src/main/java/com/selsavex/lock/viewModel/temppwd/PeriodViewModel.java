/*
 * Manages time-limited lock PINs of two kinds, weekly-recurring (cycle type 5) and fixed-window
 * (cycle type 1), for the screens that list, add, edit and delete them. setPeriodPwd runs a strict
 * three-stage chain: it reports the change to the server with status PRE_SET, writes it to the
 * lock over BLE, then reports again with the status the BLE stage left on the same bean. The BLE
 * stage uses either raw 0x36/0x37 frames built by PinFrames or the schedule command sender,
 * depending on the protocol version the lock reports. Results reach the UI only through LiveData
 * fields, and the week picker state lives in the shared list and in the items of currentPwdData.
 * setWifiSN and setBlePwd must run first, since every request uses wifiSN and every BLE call looks
 * up the connection by mac.
 */
package com.selsavex.lock.viewModel.temppwd;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.PeriodPwdBean;
import com.selsavex.lock.bean.SyncPeriodPwdTaskBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.usermanager.AddPwdViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.BleCallback2;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleResponse;
import unnamed.AesCipher;
import unnamed.DateTimeUtils;
import unnamed.HexUtil;
import unnamed.HomeDeviceManager;
import unnamed.Logger;
import unnamed.Logger5;
import unnamed.OperationResult;
import unnamed.PacketBuilder;
import unnamed.PacketFrame2;
import unnamed.PasswordSchedule;
import unnamed.PasswordUsage;
import unnamed.ResultObserver;
import unnamed.SetPwdResponse;
import unnamed.TaskResult;
import unnamed.TempPwdRequests;
import unnamed.TimeoutCommand;

/**
 * addDisposable, which holds the setPeriodPwd subscription, comes from AddPwdViewModel.
 */
public class PeriodViewModel extends AddPwdViewModel {
    /**
     * Week picker items, rebuilt by initWeekList. formatWeek also reads this list, so it returns
     * "" for a partial week until initWeekList has run at least once.
     */
    private final ArrayList<PeriodPwdWeekFragment.WeekItem> list = new ArrayList<>();
    public final MutableLiveData<List<PeriodPwdWeekFragment.WeekItem>> weekList = new MutableLiveData<>();
    public final MutableLiveData<List<PeriodPwdBean>> periodPwdList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isTimelessMode = new MutableLiveData<>();

    /**
     * The date pattern comes from a string resource. Its time zone is switched to the lock's zone
     * in setWifiSN.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(getAppContext().getResources().getString(R.string.mm_dd_yyyy), Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Starts with an empty bean, so getValue is non-null before initAddPwdData or
     * updateCurrentPwdData post a new one.
     */
    private final MutableLiveData<PeriodPwdBean> currentPwdData = new MutableLiveData<>(new PeriodPwdBean());
    /**
     * Receives only the BLE-stage results (OperationResult type 4) and the -4 stream error from
     * setPeriodPwd.
     */
    private final MutableLiveData<TaskResult<PeriodPwdBean>> addPwdResult = new SingleLiveEvent<>();
    private final MutableLiveData<BaseResult> modifyNameResult = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> loadingStatus = new SingleLiveEvent<>();
    public MutableLiveData<String> toastMsg = new SingleLiveEvent<>();
    public MutableLiveData<BaseResult> updatePwdNameResult = new SingleLiveEvent<>();
    public MutableLiveData<String> addResultTips = new SingleLiveEvent<>();
    /**
     * Serial of the lock; every server request is keyed on it.
     */
    private String wifiSN = "";
    /**
     * Cycle type passed to checkSyncTask when the server answers code 1116 in setPeriodPwd.
     */
    private @CycleType
    int pwdType = CycleType.PERIOD;
    /**
     * mac is the key for BleManager.getConnectionByMac in every BLE path.
     */
    private String blePwd = "", mac = "";
    private int actionType;
    /**
     * Snapshot of the bean's toString taken before editing; hasModify compares against it.
     */
    private String beforeModifyDataStr;
    /**
     * Holds the device zone until setWifiSN finds the lock. It is used to shift fixed-window start
     * and end times before they go to the lock.
     */
    private String timeZoneId = TimeZone.getDefault().getID();


    /**
     * Loads the list with no added delay.
     */
    public void getPeriodPwdList(@CycleType int cycleType) {
        getPeriodPwdList(cycleType, 0);
    }


    /**
     * Reports one add, modify or delete to the server, carrying the bean's current sync status. It
     * always answers through the listener with a type 1 OperationResult. retry(2) resubscribes on
     * error, so the request can go out up to three times before onError fires. Results are
     * observed on the main thread.
     */
    public void syncPeriodPwd(@ActionType int action, PeriodPwdBean data, TaskResult.ResultListener<PeriodPwdBean> resultListener) {
        TempPwdRequests.syncPeriodPwd(action, wifiSN, data.getSyncStatus(), data)
                .retry(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onError(Throwable e, String error) {
                        // Errors carry no server code, so they are reported as code -200 with the
                        // error text.
                        OperationResult result = new OperationResult(-200, error, false, 1);
                        resultListener.onResult(new TaskResult<>(data, result, String.valueOf(action)));
                        Logger5.info("syncPeriodPwd end, onException=" + error);
                    }

                    @Override
                    public void onFail(BaseResult result) {
                        OperationResult operationResult = new OperationResult(result.getCode(), result.getMsg(), false, 1);
                        resultListener.onResult(new TaskResult<>(data, operationResult, String.valueOf(action)));
                        Logger5.info("syncPeriodPwd end, onFail=" + result);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        OperationResult operationResult = new OperationResult(result.getCode(), result.getMsg(), true, 1);
                        resultListener.onResult(new TaskResult<>(data, operationResult, String.valueOf(action)));
                        Logger5.info("syncPeriodPwd end, onSuccess=" + result);
                    }
                });


    }

    /**
     * Raises the loading flag, and delay holds each emission for timeDelayed milliseconds, so the
     * list arrives that much later. Every outcome clears the loading flag. Failures leave
     * periodPwdList as it was.
     */
    public void getPeriodPwdList(@CycleType int cycleType, int timeDelayed) {
        loadingStatus.postValue(true);
        TempPwdRequests.listPeriodPwds(wifiSN, cycleType)
                .delay(timeDelayed, TimeUnit.MILLISECONDS)
                .subscribe(new ResultObserver<BaseResult<List<PeriodPwdBean>>>() {
                    @Override
                    public void onError(Throwable e, String error) {
                        loadingStatus.postValue(false);
                    }

                    @Override
                    public void onFail(BaseResult<List<PeriodPwdBean>> result) {
                        loadingStatus.postValue(false);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<PeriodPwdBean>> result) {
                        // getData is posted as returned, even if it is null.
                        List<PeriodPwdBean> data = result.getData();
                        periodPwdList.postValue(data);
                        loadingStatus.postValue(false);
                    }

                });
    }

    /**
     * One-shot variant with no retry and no listener: both outcomes go to modifyNameResult.
     * postValue is used because no observeOn moves delivery to the main thread.
     */
    public void syncPeriodPwd(@ActionType int action, PeriodPwdBean data) {
        TempPwdRequests.syncPeriodPwd(action, wifiSN, data.getSyncStatus(), data)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onFail(BaseResult t) {
                        modifyNameResult.postValue(t);
                        Logger5.info("syncPeriodPwd end, onFail=" + t.toString());
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        modifyNameResult.postValue(result);
                        Logger5.info("syncPeriodPwd end, onSuccess=" + result.toString());
                    }
                });

    }

    /**
     * Raw-frame path for locks at or below the version threshold. It builds a frame, registers a
     * callback matched on the frame's command and sequence number, then writes the frame. An add
     * sends pin number 0xff and takes the number from the reply, while modify and delete address
     * the bean's existing number. Every outcome emits one type 4 result and completes the emitter,
     * which lets the concat in setPeriodPwd move on to its last stage.
     */
    private void blePwdOperationCmd36(@ActionType int action, PeriodPwdBean data, ObservableEmitter<TaskResult<PeriodPwdBean>> emitter, BleConnection2 connection) {
        int pwdNum = action == ActionType.ADD ? 0xff : data.getNum();
        byte[] frame;
        if (action == ActionType.DELETE) {
            frame = PinFrames.buildDeletePinFrame(pwdNum, connection.getConfig().getPwds());
        } else {
            if (data.getCycleType() == CycleType.PERIOD) {
                frame = PinFrames.buildWeekPinFrame(pwdNum, data.getPwd(), data.getItems(), data.getStartTime(), data.getEndTime(), connection.getConfig().getPwds());
            } else {
                frame = PinFrames.buildDayPinFrame(pwdNum, data.getPwd(), data.getStartTime(), data.getEndTime(), connection.getConfig().getPwds(), timeZoneId);
            }
        }

        PacketFrame2 packetFrame = new PacketFrame2(frame);
        // Registering the callback before the write means the reply can be matched however soon it
        // comes. After 3000 ms with no reply, onTimeout reports code -2.
        connection.addCallback(new BleCommandCallback(packetFrame.getCmd(), packetFrame.getTsn(), 3000L) {
            @Override
            public void onTimeout() {
                Logger5.info("setPeriodPwd onTimeout ");
                data.setSyncStatus(SyncStatus.FAIL);
                TaskResult<PeriodPwdBean> taskResult = new TaskResult<>(data, new OperationResult(-2, false, 4));
                emitter.onNext(taskResult);
                emitter.onComplete();
            }

            @Override
            public void onNotify(BleDevice bleDevice, PacketFrame2 notify, String mac) {
                // The first four bytes of the notify data are left as they are. Only the rest is
                // AES-decrypted with connection.getConfig().getPwds().
                byte[] encryptData = new byte[notify.getData().length - 4];
                System.arraycopy(notify.getData(), 4, encryptData, 0, encryptData.length);
                byte[] notifyData = AesCipher.decrypt(encryptData, connection.getConfig().getPwds());
                // A failed decrypt is reported as code 194 and returns early, because onComplete
                // has already been called.
                if (notifyData == null) {
                    data.setSyncStatus(SyncStatus.FAIL);
                    TaskResult<PeriodPwdBean> taskResult = new TaskResult<>(data, new OperationResult(194, false, 4));
                    emitter.onNext(taskResult);
                    emitter.onComplete();
                    Logger5.info("setPeriodPwd fail, 0xc2");
                    return;
                }
                Logger5.info("setPeriodPwd  onNotify " + HexUtil.toHex(notifyData));
                // Byte 0 is the status, where 0 means success. Byte 3 holds the pin number the
                // lock used.
                if (notifyData[0] == 0) {
                    int pwdNum = notifyData[3];
                    Logger5.info("setPeriodPwd BLE Success " + pwdNum);
                    if (action == ActionType.ADD) {
                        data.setNum(pwdNum);
                        // Locale.CHINA keeps ASCII digits whatever the device locale. Pin 3
                        // becomes "03", so the nickname is the localized kind label followed by
                        // "03".
                        String num = String.format(Locale.CHINA, "%02d", data.getNum());
                        data.setNickName((data.getCycleType() == CycleType.PERIOD ? SelsavexApplication.getStringByResId(R.string.period_pwd) : SelsavexApplication.getStringByResId(R.string.timeliness_pwd)) + num);
                    }
                    // The local list changes here, before the server hears of the result; the last
                    // stage of setPeriodPwd reports it.
                    updateLocalList(data, action);
                    data.setSyncStatus(SyncStatus.SUCCESS);
                    TaskResult<PeriodPwdBean> taskResult = new TaskResult<>(data, new OperationResult(1, true, 4));
                    emitter.onNext(taskResult);
                } else {
                    Logger5.info("setPeriodPwd BLE fail " + data.toString());
                    data.setSyncStatus(SyncStatus.FAIL);
                    // The status is read unsigned, so a byte such as 0xF0 is reported as 240
                    // rather than -16.
                    int code = Byte.toUnsignedInt(notifyData[0]);
                    TaskResult<PeriodPwdBean> taskResult = new TaskResult<>(data, new OperationResult(code, false, 4));
                    emitter.onNext(taskResult);
                }
                emitter.onComplete();

            }
        });
        // Writes the same bytes that were wrapped in packetFrame for matching.
        connection.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", frame, null);

    }

    /**
     * Schedule path: the same add, modify and delete go through the command sender as typed
     * objects. Both command kinds funnel into one shared callback, so success and failure are
     * handled as in the raw-frame path. Each outcome emits one type 4 result and completes.
     */
    private void blePwdOperationCmd39(@ActionType int action, PeriodPwdBean data, ObservableEmitter<TaskResult<PeriodPwdBean>> emitter, BleConnection2 connection) {
        
        BleCallback2<BleResponse<?>> callback = new BleCallback2<BleResponse<?>>() {
            @Override
            public void onFailure(int code, Object obj) {
                // Any failure, -9 (timeout) included, ends the step here.
                if (code == -9) {
                    Logger5.info("setPeriodPwd onTimeout ");
                }
                data.setSyncStatus(SyncStatus.FAIL);
                TaskResult<PeriodPwdBean> taskResult = new TaskResult<>(data, new OperationResult(code, false, 4));
                emitter.onNext(taskResult);
                emitter.onComplete();
            }

            @Override
            public void onResponse(BleResponse<?> response) {
                if (response.code == 0) {
                    // A reply that is not a SetPwdResponse, such as a delete's Integer reply,
                    // leaves pwdNum at 0xff. This only matters for ADD, which always goes through
                    // sendPwdSchedule.
                    int pwdNum = 0xff;
                    if (response.result instanceof SetPwdResponse) {
                        SetPwdResponse result = (SetPwdResponse) response.result;
                        pwdNum = result.scheduleId;
                    }
                    Logger5.info("setPeriodPwd BLE Success " + pwdNum + ", " + HexUtil.toHex(response.getData()));
                    if (action == ActionType.ADD) {
                        data.setNum(pwdNum);
                        String num = String.format(Locale.CHINA, "%02d", data.getNum());
                        data.setNickName((data.getCycleType() == CycleType.PERIOD ? SelsavexApplication.getStringByResId(R.string.period_pwd) : SelsavexApplication.getStringByResId(R.string.timeliness_pwd)) + num);
                    }
                    updateLocalList(data, action);
                    data.setSyncStatus(SyncStatus.SUCCESS);
                    TaskResult<PeriodPwdBean> taskResult = new TaskResult<>(data, new OperationResult(1, true, 4));
                    emitter.onNext(taskResult);
                } else {
                    Logger5.info("setPeriodPwd BLE fail " + data.toString());
                    data.setSyncStatus(SyncStatus.FAIL);
                    TaskResult<PeriodPwdBean> taskResult = new TaskResult<>(data, new OperationResult(response.code, false, 4));
                    emitter.onNext(taskResult);
                    
                }
                emitter.onComplete();
            }
        };

        // An add carries 0xff in place of a pin number; the number actually used is taken from the
        // reply.
        int pwdNum = action == ActionType.ADD ? 0xff : data.getNum();
        if (action == ActionType.DELETE) {
            // A delete sends a PasswordUsage built from 1 and the pin number. Its Integer reply is
            // forwarded unchanged to the shared callback.
            PasswordUsage usage = PasswordUsage.create(1, pwdNum);
            connection.getCommandSender().sendCommand(usage, new BleCallback2<BleResponse<Integer>>() {
                @Override
                public void onFailure(int code, Object obj) {
                    callback.onFailure(code, obj);
                }

                @Override
                public void onResponse(BleResponse<Integer> response) {
                    callback.onResponse(response);

                }
            });
        } else {
            // Weekly beans use schedule type 101; all others use 100.
            int type =  data.getCycleType() == CycleType.PERIOD ? 101 : 100;
            PasswordSchedule schedule = new PasswordSchedule(data.getPwd(), pwdNum, 1, type);
            // 5 is CycleType.PERIOD. The week flags are copied one per day, and start and end are
            // passed unchanged apart from the int cast, as in the week frame of the raw-frame
            // path.
            if (data.getCycleType() == 5) {
                List<Integer> items = data.getItems();
                schedule.weekBits = new int[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    schedule.weekBits[i] = items.get(i);
                }
                schedule.startTime = (int) data.getStartTime();
                schedule.endTime = (int) data.getEndTime();

            } else {
                // Fixed windows get the lock zone's offset added and are cut to seconds, the same
                // conversion that buildDayPinFrame applies.
                schedule.startTime = PinFrames.toUnixSeconds(data.getStartTime() + DateTimeUtils.getTimeZoneOffsetSeconds(timeZoneId));
                schedule.endTime = PinFrames.toUnixSeconds(data.getEndTime() + DateTimeUtils.getTimeZoneOffsetSeconds(timeZoneId));
            }
            connection.getCommandSender().sendPwdSchedule(schedule, new BleCallback2<BleResponse<SetPwdResponse>>() {
                @Override
                public void onFailure(int code, Object obj) {
                    callback.onFailure(code, obj);
                }

                @Override
                public void onResponse(BleResponse<SetPwdResponse> response) {
                    callback.onResponse(response);
                    Logger.debug(String.valueOf(response.result));
                }
            });
        }
    }

    /**
     * Makes two server calls per bean: DELETE with status 0 (PRE_SET), then, whatever the first
     * outcome, DELETE with status 1 (SUCCESS). The second result is dropped. Null or empty input
     * does nothing.
     */
    private void delPwdFromServer(List<PeriodPwdBean> deldSyncList) {
        if (deldSyncList != null && deldSyncList.size() > 0) {
            for (PeriodPwdBean periodPwdBean : deldSyncList) {
                periodPwdBean.setSyncStatus(0);
                syncPeriodPwd(ActionType.DELETE, periodPwdBean, new TaskResult.ResultListener<PeriodPwdBean>() {
                    @Override
                    public void onResult(TaskResult<PeriodPwdBean> result) {
                        periodPwdBean.setSyncStatus(1);
                        syncPeriodPwd(ActionType.DELETE, periodPwdBean, new TaskResult.ResultListener<PeriodPwdBean>() {
                            @Override
                            public void onResult(TaskResult<PeriodPwdBean> result) {

                            }
                        });

                    }
                });
            }
        }
    }


    /**
     * Asks the server whether a sync task is pending for the cycle type. When the data carries a
     * pwdType of 0 or more, it reads the lock's pin bitmap through syncBlePwdList. Server failures
     * are ignored.
     */
    public void checkSyncTask(@CycleType int cycleType) {
        TempPwdRequests.checkPeriodTask(wifiSN, cycleType).subscribe(new ResultObserver<BaseResult<SyncPeriodPwdTaskBean>>() {
            @Override
            public void onFail(BaseResult<SyncPeriodPwdTaskBean> result) {
            }

            @Override
            public void onSuccess(BaseResult<SyncPeriodPwdTaskBean> result) {
                if (result.getData() != null && result.getData().getPwdType() >= 0) {
                    syncBlePwdList(result.getData().getPwdType());
                }
            }
        });
    }

    /**
     * Sends a 0x37 delete frame for pwdNum and only logs the reply; no result reaches the UI or
     * the server. Returns silently when there is no connection.
     */
    public void delPwdFromBle(int pwdNum) {
        BleConnection2 connection = BleManager.getInstance().getConnectionByMac(mac);
        if (connection == null) {
            Logger5.info("periodPwd, connector == null");
            return;
        }

        PacketFrame2 packetFrame = new PacketFrame2(PinFrames.buildDeletePinFrame(pwdNum, connection.getConfig().getPwds()));

        connection.addCallback(new TimeoutCommand(packetFrame.getCmd(), packetFrame.getTsn()) {
            @Override
            public void onNotify(BleDevice bleDevice, PacketFrame2 notify, String mac) {
                byte[] decryptData;
                // A non-empty plain payload is used as is; otherwise the extracted payload is
                // decrypted.
                if (notify.getPayloadLength() > 0) {
                    decryptData = notify.getPayload();
                } else {
                    decryptData = AesCipher.decrypt(notify.extractPayload(), connection.getConfig().getPwds());
                }
                Logger5.info("delBlePeriodPwd  onNotify " + HexUtil.toHex(decryptData));

            }
        });
        connection.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", packetFrame.getData(), null);
    }

    /**
     * time is in seconds and is multiplied by 1000 for Date. Zero, and any value that formats into
     * a date in 1970, give "", so unset times show blank.
     */
    public String formatDate(long time) {
        if (time == 0) {
            return "";
        }
        String timeStr = dateFormat.format(new Date(time * 1000));
        if (timeStr.contains("1970")) {
            timeStr = "";
        }
        return timeStr;
    }

    /**
     * Values of fewer than ten digits are treated as seconds into a day. For example, 30600 %
     * 86400 = 30600, 30600 / 3600 = 8 hours, and the remainder 1800 / 60 = 30 minutes, giving
     * "08:30". Values of ten digits or more are epoch seconds, formatted in the lock's zone.
     */
    public String formatTime(long time) {
        if (time == 0) {
            return "";
        }
        String valueOf = String.valueOf(time);

        if (valueOf.length() < 10) {
            time = time % (60*60*24);
            int hour = (int) (time/(60*60));
            time = time % (60*60);
            int minute = (int) (time/60);
            return String.format("%02d:%02d", hour, minute);
        }
        return timeFormat.format(new Date(time * 1000));
    }

    /**
     * selectedWeeks holds a 0/1 flag per weekday, indexed by WeekItem bit, with Sunday at 0
     * through Saturday at 6. Flags summing to 7 give the every-day text. Otherwise the short names
     * are joined with spaces in index order, so [0,1,0,1,0,0,0] gives the Monday short name, then
     * the Wednesday one.
     */
    public String formatWeek(List<Integer> selectedWeeks) {
        if (selectedWeeks == null || selectedWeeks.size() == 0) {
            return "";
        }
        StringBuilder week = new StringBuilder();
        int size = 0;
        for (Integer selectedWeek : selectedWeeks) {
            size += selectedWeek;
        }
        Context context = LanguageUtil.mContext;
        if (size == 7) {
            return context.getResources().getString(R.string.every_day);
        }

        for (int i = 0; i < selectedWeeks.size(); i++) {
            int selected = selectedWeeks.get(i);
            for (PeriodPwdWeekFragment.WeekItem weekItem : list) {
                if (selected == 1 && i == weekItem.getBit()) {
                    if (week.length() > 0) {
                        week.append(" ");
                    }
                    week.append(weekItem.shotString);
                }
            }
        }
        return week.toString();

    }

    public Context getAppContext() {
        return LanguageUtil.mContext;
    }

    public String getBleMac() {
        return mac;
    }

    public LiveData<BaseResult> getUpdatePwdNameResult() {
        return updatePwdNameResult;
    }

    /**
     * Rebuilds the items with the current selection marked, then posts the shared list itself
     * rather than a copy.
     */
    public void getWeekList() {

        initWeekList();
        weekList.postValue(list);
    }


    /**
     * Ready to save only with a pin of at least 6 characters and both times above 0. Null data
     * counts as not ready.
     */
    public boolean hasInput(PeriodPwdBean data) {
        if (data == null) {
            return false;
        }
        return !TextUtils.isEmpty(data.getPwd()) && data.getPwd().length() >= 6 && data.getStartTime() > 0 && data.getEndTime() > 0;
    }

    /**
     * A null snapshot never equals the string, so without setBeforeModifyDataStr any bean counts
     * as modified.
     */
    public boolean hasModify(PeriodPwdBean data) {
        return !data.toString().equals(beforeModifyDataStr);
    }

    /**
     * Posts a fresh bean of the given cycle type, dropping any edits. postValue applies later, so
     * getValue may still return the old bean straight after.
     */
    public void initAddPwdData(@CycleType int cycleType) {
        PeriodPwdBean value = new PeriodPwdBean();
        value.setCycleType(cycleType);
        currentPwdData.postValue(value);
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /**
     * The list is always cleared, so the size check always passes and all eight items are rebuilt
     * as new objects. Index 0 is the every-day item with bit 7. The weekdays carry bits 1 to 6 for
     * Monday to Saturday and 0 for Sunday, matching the index used in the bean's items.
     */
    public void initWeekList() {
        list.clear();
        if (list.size() == 0) {
            list.add(new PeriodPwdWeekFragment.WeekItem(getString(R.string.every_day), 7, getString(R.string.every_day)));
            list.add(new PeriodPwdWeekFragment.WeekItem(getString(R.string.every_monday), 1, getString(R.string.monday)));
            list.add(new PeriodPwdWeekFragment.WeekItem(getString(R.string.every_tuesday), 2, getString(R.string.tuesday)));
            list.add(new PeriodPwdWeekFragment.WeekItem(getString(R.string.every_wednesday), 3, getString(R.string.wedensday)));
            list.add(new PeriodPwdWeekFragment.WeekItem(getString(R.string.every_thursday), 4, getString(R.string.thursday)));
            list.add(new PeriodPwdWeekFragment.WeekItem(getString(R.string.every_friday), 5, getString(R.string.friday)));
            list.add(new PeriodPwdWeekFragment.WeekItem(getString(R.string.every_saturday), 6, getString(R.string.saturday)));
            list.add(new PeriodPwdWeekFragment.WeekItem(getString(R.string.every_sunday), 0, getString(R.string.sunday_1)));
        }
        if (currentPwdData.getValue() == null) {
            return;
        }

        // The bean's flags then mark the matching items. A sum of 7 marks only the every-day item
        // and leaves the seven weekday items unmarked.
        List<Integer> selectedWeeks = currentPwdData.getValue().getItems();
        int size = 0;

        for (Integer week : selectedWeeks) {
            size += week;
        }

        if (size == 7) {
            list.get(0).isSelected = true;
            return;
        }
        for (int i = 0; i < selectedWeeks.size(); i++) {
            int selected = selectedWeeks.get(i);
            for (PeriodPwdWeekFragment.WeekItem weekItem : list) {
                if (selected == 1 && i == weekItem.getBit()) {
                    weekItem.isSelected = true;
                }
            }
        }
    }


    /**
     * A pin counts as simple when it is a run inside "0123456789" or "9876543210", or one digit
     * repeated. The run string is 21 characters long, and removing a matching run shortens it:
     * "345678" leaves 15. Otherwise every copy of the first digit is removed: "777777" leaves
     * nothing and is simple, while "135790" leaves five characters and is not.
     */
    public boolean isSimplePwd(String pwd) {
        String digitRuns = "0123456789 9876543210";
        String withoutPwd = digitRuns.replace(pwd, "");
        if (withoutPwd.length() != 21) {
            return true;
        } else {
            String replace = pwd.replaceAll(pwd.substring(0, 1), "");
            return replace.length() == 0;

        }
    }

    /**
     * Only 6 to 12 ASCII digits pass; letters, spaces and other lengths fail.
     */
    public boolean isValidLen(@NonNull String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        } else if (password.matches("^[0-9]{6,12}$")) {
            return true;
        }
        return false;
    }

    /**
     * End must be after start, and the gap in whole minutes from DateTimeUtils.toMinutes must
     * exceed one, so a one-minute window is rejected.
     */
    public boolean isValidTimeInput(PeriodPwdBean data) {
        if (data.getEndTime() <= data.getStartTime()) {
            return false;
        }
        long minutes = DateTimeUtils.toMinutes(data.getEndTime()) - DateTimeUtils.toMinutes(data.getStartTime());
        return minutes > 1;
    }

    /**
     * Length is 6 plus nextInt(7), which gives 6 to 12 digits, the range isValidLen accepts.
     * Leading zeros can occur. The pin is written into the current bean, which is then reposted.
     */
    public void makeRandomPassword() {
        Random random = new SecureRandom();
        int lenth = random.nextInt(7) + 6;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lenth; i++) {
            sb.append(random.nextInt(10));
        }
        PeriodPwdBean data = currentPwdData.getValue();
        if (data == null) {
            return;
        }
        data.setPwd(sb.toString());
        currentPwdData.postValue(data);
    }

    public LiveData<PeriodPwdBean> getCurrentPwdData() {
        return currentPwdData;
    }

    public PeriodPwdBean getCurrentPwdDataValue() {
        return currentPwdData.getValue();
    }

    public LiveData<BaseResult> getModifyNameResult() {
        return modifyNameResult;
    }

    public void setBeforeModifyDataStr(String beforeModifyDataStr) {
        this.beforeModifyDataStr = beforeModifyDataStr;
    }

    public String getString(@StringRes int id) {
        return getAppContext().getResources().getString(id);
    }

    public LiveData<TaskResult<PeriodPwdBean>> getAddPwdResult() {
        return addPwdResult;
    }


    /**
     * Runs the add, modify or delete as a concat of three stages. concat subscribes to each stage
     * only after the one before it completes. Null data does nothing.
     */
    public void setPeriodPwd(@ActionType int action, PeriodPwdBean data) {
        if (data == null) {
            Logger5.info("setPeriodPwd, data is null");
            return;
        }
        Observable<TaskResult<PeriodPwdBean>> concat = Observable.concat(Observable.create(emitter -> {
            Logger5.info("setPeriodPwd beforeActon " + data);
            loadingStatus.postValue(true);

            data.setSyncStatus(SyncStatus.PRE_SET);
            // Stage 1 reports the change as PRE_SET. On failure this stage neither emits nor
            // completes, so the BLE and final stages never start; the loading flag is cleared and
            // the code and message are shown as a toast. Code 1116 also starts checkSyncTask with
            // the current pwdType.
            syncPeriodPwd(action, data, new TaskResult.ResultListener<PeriodPwdBean>() {
                @Override
                public void onResult(TaskResult<PeriodPwdBean> result) {
                    OperationResult operationResult = result.getResult();
                    if (operationResult.isSuccess()) {
                        emitter.onNext(result);
                        emitter.onComplete();
                    } else {
                        if (operationResult.getCode() == 1116) {
                            checkSyncTask(getPwdType());
                        }
                        loadingStatus.postValue(false);
                        toastMsg.postValue(operationResult.getCode() + ":" + operationResult.getMsg());

                    }

                }
            });
        }), Observable.create(emitter -> {
            Logger5.info("setPeriodPwd addActon " + data.toString());
            // Stage 2: with no live connection, the bean is marked FAIL and the stage completes,
            // so stage 3 still reports the failure to the server.
            BleConnection2 connection = BleManager.getInstance().getConnectionByMac(mac);
            if (connection == null || !connection.isConnected()) {
                Logger5.info("setPeriodPwd, connector == null");
                data.setSyncStatus(SyncStatus.FAIL);
                emitter.onNext(new TaskResult<>(data, new OperationResult(-1, false, 4)));
                emitter.onComplete();
                return;
            }
            // The protocol version is read with a 2000 ms limit. If reading it fails, the stage
            // ends with that code.
            connection.getLockControl().readProtocolVersion(new BleCallback2<Integer>(2000) {
                @Override
                public void onFailure(int code, Object obj) {
                    if (code == -9) {
                        Logger5.info("setPeriodPwd, read version timeout");
                    }
                    data.setSyncStatus(SyncStatus.FAIL);
                    TaskResult<PeriodPwdBean> taskResult = new TaskResult<>(data, new OperationResult(code, false, 4));
                    emitter.onNext(taskResult);
                    emitter.onComplete();
                }

                @Override
                public void onResponse(Integer verCode) {
                    // the firmware version decides which command set is used
                    if(verCode > 1020011){
                        blePwdOperationCmd39(action, data, emitter, connection);
                    }else {
                        blePwdOperationCmd36(action, data, emitter, connection);
                    }
                }
            });


        }), Observable.create(emitter -> {
            Logger5.info("setPeriodPwd afterActon ");
            loadingStatus.postValue(false);
            // Stage 3: syncPeriodPwd sends data's current sync status, now SUCCESS or FAIL from
            // stage 2. Its failures only raise a toast.
            syncPeriodPwd(action, data, new TaskResult.ResultListener<PeriodPwdBean>() {
                @Override
                public void onResult(TaskResult<PeriodPwdBean> result) {
                    emitter.onNext(result);
                    emitter.onComplete();
                    loadingStatus.postValue(false);
                    OperationResult operationResult = result.getResult();
                    if (!operationResult.isSuccess()) {
                        toastMsg.postValue(operationResult.getCode() + ":" + operationResult.getMsg());
                    }
                    Logger5.info("setPeriodPwd afterActon=" + operationResult.getMsg());
                }
            });

        }));

        addDisposable(concat
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    OperationResult operationResult = result.getResult();
                    // Only BLE results have type 4, so the type 1 server results emitted by stages
                    // 1 and 3 pass through without updating the UI. The tip text depends on the
                    // language. For a language containing "zh" the kind label comes first; for
                    // others a failure starts with the failed-add text and a lower-cased label.
                    // Failures end with the code in brackets.
                    if (operationResult.getType() == 4) {
                        loadingStatus.postValue(false);
                        addPwdResult.postValue(result);
                        String pwdDes = LanguageUtil.mContext.getString(data.getCycleType() == CycleType.PERIOD ? R.string.period_pwd : R.string.timeliness_pwd);
                        if (LanguageUtil.getLanguage().contains("zh")) {
                            if (result.getResult().isSuccess()) {
                                addResultTips.postValue(pwdDes + LanguageUtil.mContext.getString(R.string.period_pwd_add_success));
                            } else {
                                addResultTips.postValue(pwdDes + LanguageUtil.mContext.getString(R.string.period_pwd_add_fail) + "(" + operationResult.getCode() + ")");
                            }
                        } else {
                            if (result.getResult().isSuccess()) {
                                addResultTips.postValue(pwdDes + LanguageUtil.mContext.getString(R.string.period_pwd_add_success));
                            } else {
                                addResultTips.postValue(LanguageUtil.mContext.getString(R.string.failed_add) + " " + pwdDes.toLowerCase() + "(" + operationResult.getCode() + ")");
                            }
                        }
                    }


                }, throwable -> {
                    // Any stream error is reported to addPwdResult as code -4. The loading flag is
                    // not cleared here.
                    Logger5.info("setPeriodPwd concat accept " + throwable.getMessage());
                    TaskResult<PeriodPwdBean> taskResult = new TaskResult<>(data, new OperationResult(-4, false));
                    addPwdResult.postValue(taskResult);
                }));


    }


    /**
     * Must be called before any BLE operation, because mac selects the connection.
     */
    public void setBlePwd(String blePwd, String mac) {
        this.blePwd = blePwd;
        this.mac = mac;
        Logger5.info("tempPwd " + mac);
    }

    public void setPwdType(int pwdType) {
        this.pwdType = pwdType;
    }

    public int getPwdType() {
        return pwdType;
    }

    /**
     * Also adopts the lock's time zone, for formatting and for BLE times, when HomeDeviceManager
     * knows the lock. Otherwise the previous zone stays.
     */
    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
        WifiLockInfo info = HomeDeviceManager.getInstance().getLockByWifiSn(this.wifiSN);
        if (info != null) {
            timeZoneId = info.getZoneId();
            dateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            timeFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        }
    }

//region 更新本地数据和服务器

    public void updatePwdNickname(@CycleType int cycleType, int pwdNum, String newName) {
        // Pin number 0 is rejected before any request is made. Success and failure both go to
        // updatePwdNameResult.
        if (pwdNum == 0) {
            Logger5.info("updatePwdNickname, pwdNum=0, return");
            return;
        }
        TempPwdRequests.updatePwdNickName(wifiSN, pwdNum, cycleType, newName).subscribe(new ResultObserver<BaseResult<Object>>() {
            @Override
            public void onFail(BaseResult<Object> t) {
                updatePwdNameResult.postValue(t);
            }

            @Override
            public void onSuccess(BaseResult<Object> result) {
                updatePwdNameResult.postValue(result);
            }
        });
    }


    public void updateCurrentPwdData(PeriodPwdBean data) {
        currentPwdData.postValue(data);
    }

    /**
     * Works on a copy, so observers receive a new list instance. ADD appends. DELETE and MODIFY
     * find the first entry with the same pin number and remove or replace it. DELETE or MODIFY
     * with no list yet posts nothing.
     */
    public void updateLocalList(PeriodPwdBean data, int action) {

        if (action == ActionType.ADD) {
            List<PeriodPwdBean> value = periodPwdList.getValue();
            List<PeriodPwdBean> newListData = value != null ? new ArrayList<>(value) : new ArrayList<>();
            newListData.add(data);
            periodPwdList.postValue(newListData);
        } else if (action == ActionType.DELETE) {
            List<PeriodPwdBean> value = periodPwdList.getValue();

            if (value != null) {
                List<PeriodPwdBean> oldListData = new ArrayList<>(value);
                PeriodPwdBean delBean = null;
                for (PeriodPwdBean periodPwdBean : oldListData) {
                    if (periodPwdBean.getNum() == data.getNum()) {
                        delBean = periodPwdBean;
                        break;
                    }
                }
                if (delBean != null) {
                    oldListData.remove(delBean);
                }
                periodPwdList.postValue(oldListData);
            }
        } else if (action == ActionType.MODIFY) {
            List<PeriodPwdBean> value = periodPwdList.getValue();
            if (value != null) {
                List<PeriodPwdBean> newListData = new ArrayList<>(value);
                for (int i = 0; i < newListData.size(); i++) {
                    PeriodPwdBean periodPwdBean = newListData.get(i);
                    if (periodPwdBean.getNum() == data.getNum()) {
                        newListData.set(i, data);
                        break;
                    }
                }

                periodPwdList.postValue(newListData);
            }
        }
    }

    /**
     * Clicking the every-day item clears all weekday items, and clicking a weekday clears item 0,
     * which initWeekList makes the every-day item. The clicked item then toggles.
     */
    public void updateSelectedWeeks(List<PeriodPwdWeekFragment.WeekItem> weekItems, PeriodPwdWeekFragment.WeekItem clickedItem) {
        if (clickedItem.isSpecial()) {
            for (PeriodPwdWeekFragment.WeekItem weekItem : weekItems) {
                if (weekItem.getBit() != 7) {
                    weekItem.isSelected = false;
                }
            }
        } else {
            weekItems.get(0).isSelected = false;
        }
        clickedItem.isSelected = !clickedItem.isSelected;
        PeriodPwdBean data = currentPwdData.getValue();
        if (data != null) {
            // The bean's flags are rewritten in place. A selected every-day item replaces them
            // with getAllDayBits. Otherwise each weekday writes 0 or 1 at its bit index, so items
            // must already hold at least seven entries.
            ArrayList<Integer> items = data.getItems();
            for (PeriodPwdWeekFragment.WeekItem weekItem : weekItems) {
                if (weekItem.isSpecial() && weekItem.isSelected) {
                    items.clear();
                    items.addAll(weekItem.getAllDayBits());
                    break;
                }
                if (weekItem.getBit() != 7) {
                    int selected = weekItem.isSelected ? 1 : 0;
                    items.set(weekItem.getBit(), selected);
                }
            }
            // nothing selected falls back to the default days
            boolean anySelected = false;
            for (Integer item : items) {
                if (item == 1) {
                    anySelected = true;
                    break;
                }
            }
            data.setItems(anySelected ? items : data.getDefaultItems());
            currentPwdData.postValue(data);
        }
    }


//endregion

    public String getTimeZoneId() {
        return timeZoneId;
    }


    /**
     * Reads the lock's pin-number bitmap with command 17 and reports the used numbers to the
     * server with type 0. The callback keeps syncBlePinNums across notifies, so numbers from
     * several replies accumulate.
     */
    public void syncBlePwdList(int lockPwdType) {
        BleConnection2 connection = BleManager.getInstance().getConnectionByMac(mac);
        if (connection == null) {
            Logger5.info("periodPwd, connector == null");
            return;
        }

        byte[] readFrameByte = PacketBuilder.buildCommand17((byte) 1, connection.getConfig().getPwds());

        int[] position = new int[]{0b10000000, 0b01000000, 0b00100000, 0b00010000, 0b00001000, 0b00000100, 0b00000010, 0b00000001};
        BleCommandCallback callback = new BleCommandCallback(17) {
            private List<Integer> syncBlePinNums = new ArrayList<>();

            @Override
            public void onNotify(BleDevice bleDevice, PacketFrame2 notify, String mac) {

                byte[] decryptData;
                if (notify.getPayloadLength() > 0) {
                    decryptData = notify.getPayload();
                } else {
                    decryptData = AesCipher.decrypt(notify.extractPayload(), connection.getConfig().getPwds());
                }
                if (decryptData == null) return;
                // Byte 2 is the count of pin numbers covered; the bitmap starts at byte 3.
                int totalCount = decryptData[2] & 0xFF;
                int typeStart = decryptData[0], typeEnd = decryptData[1];

                // each byte after the header is a bitmap of used pin numbers, highest bit first
                outer:
                for (int i = 0; i * 8 < totalCount; i++) {

                    // At most 14 bitmap bytes, covering pins 0 to 111, are read. For example, a
                    // count of 10 with the bytes 0b10100000 and 0b01000000 yields pins 0, 2 and 9.
                    if (i > 13) {
                        break;
                    }

                    for (int j = 0; j < 8; j++) {
                        if (j + i * 8 >= totalCount) {
                            break outer;
                        }
                        int bleFlag = decryptData[i + 3] & position[j];
                        if (bleFlag == position[j] && j + i * 8 < totalCount) {
                            syncBlePinNums.add(j + i * 8);
                        }

                        if (j + i * 8 >= totalCount) {
                            break outer;
                        }

                    }
                }


                Logger5.info("syncBlePinNums " + syncBlePinNums);
                // Nothing is sent when no bit was set, and the server's answer is ignored.
                if (syncBlePinNums.size() > 0) {
                    TempPwdRequests.syncPwdInfo(wifiSN, 0, syncBlePinNums)
                            .subscribe(new ResultObserver<BaseResult>() {
                                @Override
                                public void onFail(BaseResult t) {
                                }


                                @Override
                                public void onSuccess(BaseResult result) {
                                }
                            });
                }

            }
        };
        connection.addCallback(callback);
        connection.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", readFrameByte, null);


    }


    /**
     * Action codes are sent to the server as they are. ADD also makes both BLE paths send pin
     * number 0xff.
     */
    public @interface ActionType {
        int ADD = 1;
        int MODIFY = 2;
        int DELETE = 3;
    }

    /**
     * Status sent with each server sync: PRE_SET before the BLE write, then SUCCESS or FAIL after
     * it.
     */
    public @interface SyncStatus {
        int PRE_SET = 0;
        int SUCCESS = 1;
        int FAIL = 2;
    }

    /**
     * PERIOD's 5 matches byte 1 of the week frame, and TIMELINESS's 1 matches byte 1 of the day
     * frame.
     */
    public @interface CycleType {
        int TIMELINESS = 1;
        int PERIOD = 5;
    }


    /**
     * Builds the raw 0x36 set and 0x37 delete frames for the raw-frame BLE path. Each payload is
     * passed with pwds to PacketBuilder.buildFrame.
     */
    public static class PinFrames {

        /**
         * Lowest byte first: 0x12345678 becomes 78 56 34 12.
         */
        public static byte[] toLittleEndianBytes(int value) {
            return new byte[]{(byte) (value & 0xFF),
                    (byte) ((value >> 8) & 0xFF),
                    (byte) ((value >> 16) & 0xFF),
                    (byte) ((value >> 24) & 0xFF)};
        }

        /**
         * Values of more than ten digits are taken as milliseconds: 1700000000000 has 13 digits
         * and becomes 1700000000. Values of ten digits or fewer are returned as seconds.
         */
        public static int toUnixSeconds(long value) {
            int length = String.valueOf(value).length();
            if (length > 10) {
                return (int) (value / 1000L);
            }
            return (int) value;
        }

        /**
         * Sets bit i for flag i: [0,1,0,1,0,0,0] gives 2 + 8 = 10. With Sunday at index 0, bit 0
         * is Sunday.
         */
        public static int toWeekBitmask(List<Integer> weeks) {
            int weekBit = 0;
            for (int i = 0; i < weeks.size(); i++) {
                int weekOnOff = weeks.get(i) << i;
                weekBit += weekOnOff;
            }
            return weekBit;
        }

        /**
         * The 32-byte payload is laid out as 0x01, cycle 0x05, pin number, pin length, the pin as
         * ASCII digits, the week mask, then start and end as little-endian ints. The remaining
         * bytes stay 0. A 12-digit pin puts the last end-time byte at index 24. Start and end are
         * cast to int without any other change.
         */
        public static byte[] buildWeekPinFrame(int pinNum, String pwd, List<Integer> weeks, long startTime, long endTime, byte[] pwds) {
            pwd = TextUtils.isEmpty(pwd) ? "" : pwd;
            int len = pwd.length();
            byte[] payload = new byte[32];
            payload[0] = 0x01;
            payload[1] = 0x05;
            payload[2] = (byte) pinNum;
            payload[3] = (byte) len;

            if (len > 0) {
                byte[] pwdBytes = new byte[len];
                for (int i = 0; i < len; i++) {
                    // Each character is parsed as a digit and re-encoded as its ASCII byte, so a
                    // non-digit throws NumberFormatException.
                    int bit = Integer.parseInt(pwd.substring(i, i + 1));
                    pwdBytes[i] = (byte) ('0' + bit);
                }
                System.arraycopy(pwdBytes, 0, payload, 4, pwd.length());
            }

            payload[4 + len] = (byte) toWeekBitmask(weeks);

            byte[] startTimeBytes = toLittleEndianBytes((int) startTime);
            byte[] endTimeBytes = toLittleEndianBytes((int) endTime);

            System.arraycopy(startTimeBytes, 0, payload, 5 + len, startTimeBytes.length);
            System.arraycopy(endTimeBytes, 0, payload, 9 + len, endTimeBytes.length);

            Logger5.info("weekPinFrame payload-> " + payload.length + " bytes");

            return PacketBuilder.buildFrame((byte) 0x36, payload, pwds);
        }


        /**
         * Uses the same layout as the week frame, with cycle 0x01 and a zero week byte. Start and
         * end get the lock zone's offset, are cut to seconds, and are serialized by
         * HexUtil.intToBytes rather than toLittleEndianBytes.
         */
        public static byte[] buildDayPinFrame(int pinNum, String pwd, long startTime, long endTime, byte[] pwds, String timeZoneId) {
            pwd = TextUtils.isEmpty(pwd) ? "" : pwd;
            int len = pwd.length();
            byte[] payload = new byte[32];
            payload[0] = 0x01;
            payload[1] = 0x01;
            payload[2] = (byte) pinNum;
            payload[3] = (byte) len;

            if (len > 0) {
                byte[] pwdBytes = new byte[len];
                for (int i = 0; i < len; i++) {
                    int bit = Integer.parseInt(pwd.substring(i, i + 1));
                    pwdBytes[i] = (byte) ('0' + bit);
                }
                System.arraycopy(pwdBytes, 0, payload, 4, pwd.length());
            }

            payload[4 + len] = (byte) 0;

            int startTimeInt = toUnixSeconds(startTime + DateTimeUtils.getTimeZoneOffsetSeconds(timeZoneId));
            int endTimeInt = toUnixSeconds(endTime + DateTimeUtils.getTimeZoneOffsetSeconds(timeZoneId));

            byte[] startTimeBytes = HexUtil.intToBytes(startTimeInt);
            byte[] endTimeBytes = HexUtil.intToBytes(endTimeInt);

            System.arraycopy(startTimeBytes, 0, payload, 5 + len, startTimeBytes.length);
            System.arraycopy(endTimeBytes, 0, payload, 9 + len, endTimeBytes.length);

            Logger5.info("dayPinFrame payload-> " + payload.length + " bytes");

            return PacketBuilder.buildFrame((byte) 0x36, payload, pwds);
        }


        /**
         * Uses a 16-byte payload with three 0x01 header bytes and the pin number in byte 3, sent
         * as command 0x37.
         */
        public static byte[] buildDeletePinFrame(int pinNum, byte[] pwds) {
            byte[] payload = new byte[16];
            payload[0] = 0x01;
            payload[1] = 0x01;
            payload[2] = 0x01;
            payload[3] = (byte) pinNum;

            return PacketBuilder.buildFrame((byte) 0x37, payload, pwds);
        }
    }
}
