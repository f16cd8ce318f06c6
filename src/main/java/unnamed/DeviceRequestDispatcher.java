/*
 * Routes thing-model property reads, property writes and action calls for a device that is looked
 * up by its Wi-Fi serial number. Each public request method fetches the device's controller and
 * gives it two objects. The first is a ControllerResponseHandler, which sends the encoded TLV
 * request over BLE to the given MAC and, in onRequest, checks the response or forwards it over
 * HTTP. The second is a RequestTimeoutCallback, which turns success, error and timeout into
 * ResultCallback4 calls. Every result and error reaches the caller through onMain, so it runs on
 * the main thread. A missing controller or a missing BLE connection is reported as an error with
 * code -1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.thingsmodelmanager.ThingsModelManager;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备请求分发器
 *
 */
public class DeviceRequestDispatcher implements RequestSender {


    /**
     * Shared instance created by getInstance; the public constructor can still create separate
     * ones.
     */
    private static DeviceRequestDispatcher instance;
    /**
     * Handler bound to the main looper, which onMain uses to post callbacks that arrive on other
     * threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final ThingsModelManager thingsModelManager;
    private final BleManager bleManager;

    public DeviceRequestDispatcher(ThingsModelManager thingsModelManager, BleManager bleManager) {
        this.thingsModelManager = thingsModelManager;
        this.bleManager = bleManager;
    }


    /**
     * Lazily creates the shared dispatcher under a class lock, with a second null check so that
     * concurrent first calls create only one. The arguments matter only on the call that creates
     * it; later calls return the existing instance and ignore what they pass.
     */
    public static DeviceRequestDispatcher getInstance(ThingsModelManager thingsModelManager, BleManager bleManager) {
        if (instance == null) {
            synchronized (DeviceRequestDispatcher.class) {
                if (instance == null) {
                    instance = new DeviceRequestDispatcher(thingsModelManager, bleManager);
                }
            }
        }
        return instance;
    }

    /**
     * Writes properties on the MIX channel, which the handler's three-argument constructor
     * selects. onRequest then checks each property's result and reports the properties over HTTP
     * only if at least one write succeeded. The timeout callback is built with the int constructor
     * and -1, not with the 30000 default.
     */
    @Override
    public void setPropertiesMixed(ResultCallback4 resultCallback, String wifiSN, String bleMac, PropertyValue... propertyCmd) {
        // An unknown wifiSN gives no controller, and the caller then gets onError(-1) with the
        // serial number in the message; the other request methods follow the same rule.
        ThingsModelController controller = thingsModelManager.getController(wifiSN);
        if (controller != null) {
            controller.setProperties(new ControllerResponseHandler(resultCallback, propertyCmd, bleMac), new RequestTimeoutCallback(-1, resultCallback), propertyCmd);
        } else {
            reportError(resultCallback, "Controller not found for wifiSN: " + wifiSN);
        }
    }

    /**
     * Reads properties with the handler fixed to RequestChannel.BLE, whatever channel the caller
     * prefers, and with the default 30000 timeout.
     */
    @Override
    public void requestOverBle(ResultCallback4 resultCallback, String wifiSN, String bleMac, PropertyValue... propertyCmd) {
        ThingsModelController controller = thingsModelManager.getController(wifiSN);
        if (controller != null) {
            controller.getProperties(new ControllerResponseHandler(resultCallback, propertyCmd, bleMac, RequestChannel.BLE), new RequestTimeoutCallback(resultCallback), propertyCmd);
        } else {
            reportError(resultCallback, "Controller not found for wifiSN: " + wifiSN);
        }
    }

    /**
     * Like setPropertiesMixed but on the caller's channel; for a non-MIX channel, onRequest picks
     * the HTTP call from the command value.
     */
    @Override
    public void setProperties(ResultCallback4 resultCallback, String wifiSN, String bleMac, RequestChannel channel, PropertyValue... propertyCmd) {
        ThingsModelController controller = thingsModelManager.getController(wifiSN);
        if (controller != null) {
            controller.setProperties(new ControllerResponseHandler(resultCallback, propertyCmd, bleMac, channel), new RequestTimeoutCallback(resultCallback), propertyCmd);
        } else {
            reportError(resultCallback, "Controller not found for wifiSN: " + wifiSN);
        }
    }

    @Override
    public void request(ResultCallback4 resultCallback, String wifiSN, String bleMac, RequestChannel channel, PropertyValue... propertyCmd) {
        ThingsModelController controller = thingsModelManager.getController(wifiSN);
        if (controller != null) {
            controller.getProperties(new ControllerResponseHandler(resultCallback, propertyCmd, bleMac, channel), new RequestTimeoutCallback(resultCallback), propertyCmd);
        } else {
            reportError(resultCallback, "Controller not found for wifiSN: " + wifiSN);
        }
    }

    /**
     * Invokes action actionId of service serviceId with bodyValues as its arguments; bodyValues is
     * also the handler's property list.
     */
    @Override
    public void executeAction(ResultCallback4 resultCallback, String wifiSN, String bleMac, RequestChannel channel, String serviceId, String actionId, PropertyValue... bodyValues) {
        ThingsModelController controller = thingsModelManager.getController(wifiSN);
        if (controller != null) {
            controller.invokeAction(serviceId, actionId, new ControllerResponseHandler(resultCallback, bodyValues, bleMac, channel), new RequestTimeoutCallback(resultCallback), bodyValues);
        } else {
            reportError(resultCallback, "Controller not found for wifiSN: " + wifiSN);
        }
    }

    /**
     * Sends the encoded request to the BLE connection registered under a MAC and turns send
     * failures into caller errors.
     */
    public class BleRequestSender {
        /**
         * 通过蓝牙发送 hex 请求
         */
        public void sendViaBle(@NonNull TimeoutCallback clientCallback, String bleMac, ResultCallback4 resultCallback) {
            Logger.i("requestBle request data = > %s", HexUtil.toHexString(clientCallback.requestCmd.getTlvData()));
            // If no connection exists for bleMac, nothing is sent and the request fails with code
            // -1.
            BleConnection2 bleConnection = bleManager.getConnectionByMac(bleMac);
            if (bleConnection != null) {
                // The timeout argument is 5 * 3000 = 15000. The success branch only logs the reply
                // bytes, so this path gives the caller nothing on success.
                bleConnection.getThingsModelControl().sendTlvData(clientCallback.requestCmd.getTlvData(), 5 * 3000, new BleCallback2<byte[]>() {
                    @Override
                    public void onFailure(int errorCode, Object error) {
                        // 针对不同的错误码进行处理
                        String errorMessage = switch (errorCode) {
                            case -9 -> SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls); // 操作超时
                            default -> "BLE request failed"; // 其他错误
                        };
                        forwardCodeError(resultCallback, errorCode, errorMessage); // 处理错误
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        Logger.i("requestBle result = > %s", HexUtil.toHexString(bytes));
                    }
                });
            } else {
                forwardCodeError(resultCallback, -1, "BLE controller not found"); // 控制器未找到
            }
        }
    }

    /**
     * Bridges the controller's completion events to ResultCallback4; success, error and timeout
     * are all delivered on the main thread.
     */
    public class RequestTimeoutCallback extends TimeoutCallback {

        private final ResultCallback4 resultCallback;

        /**
         * Defaults are a timeout of 30000L and onceTimes true.
         */
        public RequestTimeoutCallback(ResultCallback4 resultCallback) {
            this(30000L, true, resultCallback);
        }

        /**
         * The int timeout is widened to long, and onceTimes stays true.
         */
        public RequestTimeoutCallback(int timeOut, ResultCallback4 resultCallback) {
            this(timeOut, true, resultCallback);
        }

        public RequestTimeoutCallback(long timeOut, boolean onceTimes, ResultCallback4 resultCallback) {
            super(timeOut, onceTimes);
            this.resultCallback = resultCallback;
        }

        /**
         * Any error object is reduced to its toString() text and reported with code -1.
         */
        @Override
        public void onError(int code, @NonNull Object errorMsg) {
            reportError(resultCallback, errorMsg.toString());
        }

        @Override
        public void onSuccess(int code, @Nullable TlvResReqBody response) {
            BaseResult<TlvResReqBody> baseResult = new BaseResult<>();
            baseResult.setCode(code);

            // Only code 200 gets the success text. For example, 200 gives set_success and 404
            // gives set_failed, but both go to onSuccess with the code kept in the result.
            String message = code == 200
                ? SelsavexApplication.getStringByResId(R.string.set_success)
                : SelsavexApplication.getStringByResId(R.string.set_failed);
            baseResult.setMsg(message);
            baseResult.setData(response);
            onMain(() -> resultCallback.onSuccess(baseResult));
        }

        /**
         * Logs the request's msgId, then reports code -1 with the localized timeout-retry text.
         */
        @Override
        public void onTimeout() {
            String errorMessage = "Request timed out, msgId : " + requestCmd.getMsgIdValue();
            Logger.i("Error occurred: %s", errorMessage);
            onMain(() -> resultCallback.onError(-1,
                new Exception(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls))));
        }
    }

    /**
     * HTTP follow-up steps run once a device response is in; each one reports its failures to the
     * caller.
     */
    public class ThingsModelResponder {
        /**
         * Scans the per-property response codes. Each entry other than 200 logs the request
         * property at the same index and posts its own set_failed error, so the caller may get
         * several onError calls. propertyCmd must have at least as many entries as bodyValue. If
         * no code is 200, which includes an empty list, one more error with set_failed_and_reset
         * follows and the result is false. For example, codes [200, 500] give one error and true,
         * while [500] gives two errors and false.
         */
        public final boolean validateSetResults(List<PropertyValue> bodyValue, PropertyValue[] propertyCmd, ResultCallback4 resultCallback) {
            boolean setSuccess = false; // 标记是否有成功的属性
            for (int index = 0; index < bodyValue.size(); index++) {
                // 判断当前属性的状态码是否为200
                if (Integer.valueOf(200).equals(bodyValue.get(index).getCode())) {
                    setSuccess = true; // 标记成功
                } else {
                    // 记录设置失败的日志
                    Logger.i("ThingsModel set fail for {%s:%s} -> : %s  , status:%s",
                            propertyCmd[index].getServiceId(), propertyCmd[index].getName(),
                            propertyCmd[index].getValue(), propertyCmd[index].getCode());

                    // 回调通知失败
                    forwardCodeError(resultCallback, -1, SelsavexApplication.getStringByResId(R.string.set_failed));
                }
            }
            if (!setSuccess) {
                String allFailMessage = SelsavexApplication.getStringByResId(R.string.set_failed_and_reset);

                forwardCodeError(resultCallback, -1, allFailMessage);
                return false; // 所有设置都失败，返回false
            }
            return true; // 至少有一个设置成功
        }

        /**
         * 通过 HTTP 上报属性，响应中没有属性时回调失败
         *
         * @param timeoutCallback 请求回调
         * @param resultCallback  结果回调
         */
        public void sendQueryHttp(@NonNull TimeoutCallback timeoutCallback, ResultCallback4 resultCallback) {
            try {
                // A null or empty property list in the response fails the request with -1, and
                // nothing is reported over HTTP.
                List<PropertyValue> reportProperties = timeoutCallback.getResponse().getBodyValue().getPropertyList();
                if (reportProperties == null || reportProperties.isEmpty()) {
                    forwardCodeError(resultCallback, -1, "No properties found");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On HTTP success, the timeout callback's onSuccess gets the server code and the
            // request command as the response, so the code-200 rule in RequestTimeoutCallback
            // decides the message.
            ThingsRequests.reportProperties(timeoutCallback.requestCmd)
                    .subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            timeoutCallback.onSuccess(result.getCode(), timeoutCallback.requestCmd);
                        }

                        @Override
                        public void onFailed(BaseResult result) {
                            forwardCodeError(resultCallback, -1, "HTTP request failed");
                        }
                    });
        }


        /**
         * Sends the set command over HTTP; a failed result and a thrown error both reach the
         * caller as code -1.
         */
        public void sendSetHttp(@NonNull TimeoutCallback timeoutCallback, ResultCallback4 resultCallback) {
            ThingsRequests.setProperties(timeoutCallback.requestCmd)
                    .subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            if (!result.isSuccess()) {
                                timeoutCallback.onSuccess(result.getCode(), timeoutCallback.requestCmd);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base observer handles the error first; the caller then gets the
                            // error's message with code -1.
                            super.onError(e);
                            forwardCodeError(resultCallback, -1, e.getMessage());
                        }

                        @Override
                        public void onFailed(BaseResult result) {
                            forwardCodeError(resultCallback, -1, "HTTP request failed");
                        }
                    });
        }

        /**
         * Calls the action over HTTP; only a failed result reaches the caller, as code -1.
         */
        public void sendActionHttp(@NonNull TimeoutCallback timeoutCallback, ResultCallback4 resultCallback) {
            ThingsRequests.callDeviceAction(timeoutCallback.requestCmd)
                    .subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onFailed(BaseResult result) {
                            forwardCodeError(resultCallback, -1, "HTTP request failed");
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                        }
                    });
        }
    }

    /**
     * Logs the error, then posts onError on the main thread with the given code and the message
     * wrapped in an Exception.
     */
    public final void forwardCodeError(ResultCallback4 resultCallback, int code, String message) {
        Logger.i("Error: %s (code: %d)", message, code);
        onMain(() -> resultCallback.onError(code, new Exception(message)));
    }

    /**
     * Same as forwardCodeError, with the code fixed at -1.
     */
    public final void reportError(ResultCallback4 resultCallback, String errorMessage) {
        Logger.i("Error occurred: %s", errorMessage);
        onMain(() -> resultCallback.onError(-1, new Exception(errorMessage)));
    }

    /**
     * The callers' results update LiveData and views, so they are handed over on the main thread;
     * replies arrive on the MQTT client's or the BLE connection's thread.
     */
    private static void onMain(Runnable result) {
        // On the main thread the callback runs at once; from any other thread it is queued on the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            result.run();
        } else {
            MAIN.post(result);
        }
    }


    /**
     * Per-request handler given to the controller: onSendRequest pushes the request over BLE, and
     * onRequest chooses the HTTP follow-up from the channel and the command value.
     */
    public class ControllerResponseHandler extends ChannelRequestHandler {

        private final ResultCallback4 resultCallback;
        private final PropertyValue[] propertyCmd;
        private final String bleMac;

        /**
         * Without a channel argument the handler is fixed to RequestChannel.MIX, which onRequest
         * treats as a set whose per-property results must be checked.
         */
        public ControllerResponseHandler(ResultCallback4 resultCallback, PropertyValue[] propertyCmd, String bleMac) {
            super(RequestChannel.MIX);
            this.resultCallback = resultCallback;
            this.propertyCmd = propertyCmd;
            this.bleMac = bleMac;
        }

        public ControllerResponseHandler(ResultCallback4 resultCallback, PropertyValue[] propertyCmd, String bleMac, RequestChannel channel) {
            super(channel);
            this.resultCallback = resultCallback;
            this.propertyCmd = propertyCmd;
            this.bleMac = bleMac;
        }

        @Override
        public void onRequest(@NonNull TimeoutCallback timeoutCallback) {
            Logger5.log("tlvHex : " + HexUtil.toHexString(timeoutCallback.requestCmd.getTlvData()));
            if (getChannel() == RequestChannel.MIX) {
                ThingsModelResponder responder = new ThingsModelResponder();
                // A response without a body becomes an empty list, which validateSetResults treats
                // as all failed; a body whose property list is null skips both the check and the
                // report.
                List<PropertyValue> bodyValue = timeoutCallback.getResponse().getBodyValue() != null ? timeoutCallback.getResponse().getBodyValue().getPropertyList() : new ArrayList<>();
                if ((bodyValue != null) && responder.validateSetResults(bodyValue, propertyCmd, resultCallback)) {
                    responder.sendQueryHttp(timeoutCallback, resultCallback);
                }
            } else {
                // Non-MIX channels pick the HTTP call by command value: "action", "set", or
                // anything else as a query report.
                String cmdValue = timeoutCallback.requestCmd.getCmdValue();
                // A null command value becomes an empty string, so the equals checks cannot throw
                // and the request falls through to the query report.
                if (cmdValue == null) {
                    cmdValue = "";
                }
                if (cmdValue.equals("action")) {
                    // 处理 action 请求
                    new ThingsModelResponder().sendActionHttp(timeoutCallback, resultCallback);
                } else if (cmdValue.equals("set")) {
                    new ThingsModelResponder().sendSetHttp(timeoutCallback, resultCallback);
                } else {
                    new ThingsModelResponder().sendQueryHttp(timeoutCallback, resultCallback);
                }
            }
        }

        @Override
        public void onRequestTimeout(@NonNull TimeoutCallback timeoutCallback) {
        }

        /**
         * Sends the prepared request over BLE to this handler's bleMac, with this handler's
         * resultCallback receiving any send failure.
         */
        @Override
        public void onSendRequest(@NonNull TimeoutCallback timeoutCallback) {
            new BleRequestSender().sendViaBle(timeoutCallback, bleMac, resultCallback);
        }
    }
}
