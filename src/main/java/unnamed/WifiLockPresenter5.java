/*
 * Presents a wifi lock's open count and operation records to a WifiLockOperationView and keeps the
 * view in step with live lock events. attachView starts three observers: one stores MQTT "wfevent"
 * action events on MyApplication, one forwards "record" events to the view, and one hides loading
 * when MyApplication reports lock info whose wifiSN equals lockId. loadOpenCount and
 * loadOperationRecords call LockApi, choosing the endpoint by whether the lock's product ID is 1,
 * and cache results in SpUtils under per-lock keys. Their request handles and all three observer
 * handles go into subscriptions, and each view call first checks isViewAttached.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.WifiLockActionBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetOpenCountResult;
import com.selsavex.lock.publiclibrary.http.result.GetWifiLockOperationRecordResult;
import com.selsavex.lock.publiclibrary.http.result.GetWifiVideoLockAlarmRecordResult;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.WifiLockOperationBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiLockPresenter5<T> extends BasePresenter2<WifiLockOperationView> {
    /**
     * Set by loadOpenCount and compared with incoming WifiLockInfo in observeLockInfo. Before
     * loadOpenCount runs it is null, and String.equals(null) is false, so no update can trigger
     * hideLoading.
     */
    public String lockId;
    /**
     * Observer handles are kept in fields so that each observe method can pass the previous handle
     * to disposeSubscription before subscribing again.
     */
    public Checkable2 lockInfoSubscription;
    public Checkable2 eventSubscription;
    private Checkable2 actionEventSubscription;
    /**
     * Prefix for the cached record JSON; the lock id is appended, so lock "A1" is cached under
     * "WifiLockOperationRecordA1".
     */
    private static final String WIFI_LOCK_OPERATION_RECORD = "WifiLockOperationRecord";


    /**
     * Calls super.attachView before starting the observers. The two MQTT observers return without
     * subscribing when mqttService is null; observeLockInfo always subscribes.
     */
    @Override
    public void attachView(WifiLockOperationView v) {
        super.attachView(v);
        observeActionEvents();
        observeRecordEvents();
        observeLockInfo();
    }

    /**
     * Stores lockId for observeLockInfo, then fetches the count. getProductID is called directly
     * on the lookup result, so lockId must name a lock that MyApplication can return.
     */
    public void loadOpenCount(String lockId) {
        this.lockId = lockId;
        WifiLockInfo lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(lockId);
        // Product ID 1 calls getWifiOpenCount and reads getOpenCount(); any other ID calls
        // getOpenCount and reads getCount() from the same result type.
        if (lockInfo.getProductID() == 1) {
            LockApi.getWifiOpenCount(lockId).subscribe(new ResultObserver2<GetOpenCountResult>() {

                @Override
                public void onFailure(BaseResult baseResult) {
                    // A failure reported by the server goes to showRecordResult, and a thrown
                    // error goes to showFailure.
                    if (isViewAttached()) {
                        viewRef.get().showRecordResult(baseResult);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (isViewAttached()) {
                        WifiLockPresenter5.this.viewRef.get().showFailure(e);
                    }
                }

                @Override
                public void onSubscribe(Checkable2 d) {
                    // Adds this request's handle to subscriptions, the same collection the
                    // observers use.
                    subscriptions.add(d);
                }

                @Override
                public void onSuccess(GetOpenCountResult openCountResult) {
                    int openCount = openCountResult.getData().getOpenCount();
                    //保存开锁次数
                    SpUtils.putShareData("wifiLockOpenCount" + lockId, openCount);
                    // The count is cached before this check, so a response that arrives after the
                    // view detaches still updates "wifiLockOpenCount" plus the lock id.
                    if (isViewAttached()) {
                        viewRef.get().showPage(openCount);
                    }
                }
            });
        } else {
            LockApi.getOpenCount(lockId).subscribe(new ResultObserver2<GetOpenCountResult>() {

                @Override
                public void onFailure(BaseResult baseResult) {
                    if (isViewAttached()) {
                        viewRef.get().showRecordResult(baseResult);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (isViewAttached()) {
                        WifiLockPresenter5.this.viewRef.get().showFailure(e);
                    }
                }

                @Override
                public void onSubscribe(Checkable2 d) {
                    subscriptions.add(d);
                }

                @Override
                public void onSuccess(GetOpenCountResult openCountResult) {
                    int count = openCountResult.getData().getCount();
                    //保存开锁次数
                    SpUtils.putShareData("wifiLockOpenCount" + lockId, count);
                    if (isViewAttached()) {
                        viewRef.get().showPage(count);
                    }
                }
            });
        }


    }

    /**
     * Fetches operation records and passes isRefresh through to every view callback. The lockId
     * parameter shadows the field, so unlike loadOpenCount this leaves the field unchanged.
     */
    public void loadOperationRecords(String lockId, boolean isRefresh) {
        WifiLockInfo lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(lockId);
        // Product ID 1 calls getWifiLockOperationRecordPage with 0, other IDs call
        // getWifiLockOperationRecord with 1; both branches handle the response the same way.
        if (lockInfo.getProductID() == 1) {
            // Limits the request to 15000 milliseconds, then applies Schedulers.applySchedulers
            // before subscribing.
            LockApi.getWifiLockOperationRecordPage(lockId, 0)
              .timeout(15000, TimeUnit.MILLISECONDS)
              .compose(Schedulers.applySchedulers())
              .subscribe(new ResultObserver2<GetWifiLockOperationRecordResult>() {
                  @Override
                  public void onSubscribe(Checkable2 d) {
                      subscriptions.add(d);
                  }

                  @Override
                  public void onSuccess(GetWifiLockOperationRecordResult operationRecordResult) {
                      // Null and empty data are treated alike: the cached entry is overwritten
                      // with an empty string, and the view only gets setRefreshing(isRefresh). A
                      // non-empty list is cached as Gson JSON and then shown.
                      if (operationRecordResult.getData() != null && operationRecordResult.getData().size() > 0) {
                          List data = operationRecordResult.getData();
                          SpUtils.putShareData(WIFI_LOCK_OPERATION_RECORD + lockId, new Gson().toJson(data));
                          if (isViewAttached()) {
                              viewRef.get().showRecords(data, isRefresh);
                          }
                      } else {
                          SpUtils.putShareData(WIFI_LOCK_OPERATION_RECORD + lockId, "");
                          if (isViewAttached()) {
                              viewRef.get().setRefreshing(isRefresh);
                          }
                      }

                  }

                  @Override
                  public void onFailure(BaseResult baseResult) {
                      // Server failures go to showOperationResult and thrown errors go to
                      // showRecordError, both with isRefresh.
                      if (isViewAttached()) {
                          viewRef.get().showOperationResult(baseResult, isRefresh);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      if (isViewAttached()) {
                          WifiLockPresenter5.this.viewRef.get().showRecordError(e, isRefresh);
                      }
                  }
              });
        } else {
            LockApi.getWifiLockOperationRecord(lockId, 1)
              .timeout(15000, TimeUnit.MILLISECONDS)
              .compose(Schedulers.applySchedulers())
              .subscribe(new ResultObserver2<GetWifiLockOperationRecordResult>() {
                  @Override
                  public void onSubscribe(Checkable2 d) {
                      subscriptions.add(d);
                  }

                  @Override
                  public void onSuccess(GetWifiLockOperationRecordResult operationRecordResult) {
                      if (operationRecordResult.getData() != null && operationRecordResult.getData().size() > 0) {
                          List data = operationRecordResult.getData();
                          SpUtils.putShareData(WIFI_LOCK_OPERATION_RECORD + lockId, new Gson().toJson(data));
                          if (isViewAttached()) {
                              viewRef.get().showRecords(data, isRefresh);
                          }
                      } else {
                          SpUtils.putShareData(WIFI_LOCK_OPERATION_RECORD + lockId, "");
                          if (isViewAttached()) {
                              viewRef.get().setRefreshing(isRefresh);
                          }
                      }

                  }

                  @Override
                  public void onFailure(BaseResult baseResult) {
                      if (isViewAttached()) {
                          viewRef.get().showOperationResult(baseResult, isRefresh);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      if (isViewAttached()) {
                          WifiLockPresenter5.this.viewRef.get().showRecordError(e, isRefresh);
                      }
                  }
              });
        }
    }


    /**
     * 刷新告警视频
     *
     */
    public void loadVideoAlarmRecords(int type, String lockSN) {
        LockApi.getWifiVideoAlarmRecord(lockSN,1)
          .subscribe(new ResultObserver2<GetWifiVideoLockAlarmRecordResult>() {

              @Override
              public void onSubscribe(Checkable2 d) {

              }

              @Override
              public void onSuccess(GetWifiVideoLockAlarmRecordResult result) {

              }

              @Override
              public void onFailure(BaseResult baseResult) {

              }

              @Override
              public void onError(Throwable e) {

              }
          });
    }

    /**
     * 刷新告警视频
     *
     */
    public void loadVideoAlarmRecordsAlt(int type, String lockSN) {
        LockApi.getWifiVideoAlarmRecordByType(lockSN,1)
          .subscribe(new ResultObserver2<GetWifiVideoLockAlarmRecordResult>() {

              @Override
              public void onSubscribe(Checkable2 d) {

              }

              @Override
              public void onSuccess(GetWifiVideoLockAlarmRecordResult result) {

              }

              @Override
              public void onFailure(BaseResult baseResult) {

              }

              @Override
              public void onError(Throwable e) {

              }
          });
    }

    /**
     * Subscribes to MyApplication's wifi lock stream and hides loading when an update for the
     * current lockId arrives.
     */
    public final void observeLockInfo() {
        // Hands the earlier handle to disposeSubscription before the field is overwritten, so a
        // repeated call does not leave the old handle untracked.
        disposeSubscription(lockInfoSubscription);
        lockInfoSubscription = MyApplication.getInstance().listenerWifiLockAction().subscribeConsumer(new Consumer<WifiLockInfo>() {
            @Override
            public void accept(WifiLockInfo wifiLockInfo) throws Exception {
                // Updates that are null or have an empty wifiSN are ignored before the comparison,
                // so equals is never called on a null serial.
                if (wifiLockInfo != null && !TextUtils.isEmpty(wifiLockInfo.getWifiSN())) {
                    // lockId is read when each update arrives, so a later loadOpenCount with a
                    // different serial changes which updates match.
                    if (wifiLockInfo.getWifiSN().equals(lockId)) {
                        if (isViewAttached()) {
                            viewRef.get().hideLoading();
                        }

                    }
                }
            }
        });
        subscriptions.add(lockInfoSubscription);
    }

    /**
     * Forwards "record" events from MQTT wfevent messages to the view; when mqttService is null it
     * returns early and leaves eventSubscription as it was.
     */
    public void observeRecordEvents() {
        if (mqttService == null) {
            return;
        }
        disposeSubscription(eventSubscription);
        this.eventSubscription = mqttService.observeMessages()
          .filter(new Predicate<MqttResponse>() {
              @Override
              public boolean test(MqttResponse mqttResponse) throws Exception {
                  // Only messages whose func is exactly "wfevent" pass; observeActionEvents
                  // applies the same filter, so both observers see every such message.
                  if (mqttResponse.getFunc().equals("wfevent")) {
                      return true;
                  } else {
                      return false;
                  }
              }
          })
          .compose(Schedulers.applySchedulers())
          .subscribeConsumer(new Consumer<MqttResponse>() {
              @Override
              public void accept(MqttResponse mqttHelper) throws Exception {
                  // The payload is parsed with Gson. The view is called only when eventtype is
                  // "record" and eventparams is non-null, and it receives the bean's wfId and
                  // those params.
                  WifiLockOperationBean wifiLockOperationBean = new Gson().fromJson(mqttHelper.getPayload(), WifiLockOperationBean.class);
                  if (wifiLockOperationBean != null && wifiLockOperationBean.getEventtype().equals("record")) {
                      WifiLockOperationBean.EventparamsBean eventparams = wifiLockOperationBean.getEventparams();
                      if (eventparams != null) {
                          if (isViewAttached()) {
                              viewRef.get().showOperationEvent(wifiLockOperationBean.getWfId(), eventparams);
                          }
                      }
                  }
              }
          });
        subscriptions.add(eventSubscription);

    }


    /**
     * Stores "action" events from MQTT wfevent messages on MyApplication, keyed by wfId, through
     * updateWifiLockAction; returns early when mqttService is null.
     */
    public void observeActionEvents() {
        if (mqttService == null) {
            return;
        }
        disposeSubscription(actionEventSubscription);
        actionEventSubscription = mqttService.observeMessages()
          .filter(new Predicate<MqttResponse>() {
              @Override
              public boolean test(MqttResponse mqttHelper) throws Exception {
                  if (mqttHelper.getFunc().equals("wfevent")) {
                      return true;
                  } else {
                      return false;
                  }
              }
          })
          .compose(Schedulers.applySchedulers())
          .subscribeConsumer(new Consumer<MqttResponse>() {
              @Override
              public void accept(MqttResponse mqttHelper) throws Exception {
                  String event = mqttHelper.getPayload();
                  // The JSONObject is built outside the try, so a payload that is not a JSON
                  // object throws out of accept; only the eventtype lookup is guarded.
                  JSONObject jsonObject = new JSONObject(event);
                  String eventType = "";
                  try {
                      // This text check passes even when "eventtype" appears only inside some
                      // value. getString then throws a JSONException, which is caught, eventType
                      // stays "", and the message is skipped.
                      if (event.contains("eventtype")) {
                          eventType = jsonObject.getString("eventtype");
                      }
                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
                  // Only "action" events are stored on the application
                  if ("action".equals(eventType)) {
                      // Events whose bean or eventparams parse to null are dropped before anything
                      // is stored.
                      WifiLockActionBean wifiLockActionBean = new Gson().fromJson(event, WifiLockActionBean.class);
                      if (wifiLockActionBean == null) {
                          return;
                      }
                      if (wifiLockActionBean.getEventparams() == null) {
                          return;
                      }
                      MyApplication.getInstance().updateWifiLockAction(wifiLockActionBean.getWfId(), wifiLockActionBean);
                  }
              }
          });
        subscriptions.add(actionEventSubscription);

    }
}
