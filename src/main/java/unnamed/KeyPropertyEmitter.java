/*
 * Turns one BLE key-property query into an RxJava Single result: the KeyConfig succeeds the
 * emitter, and a BLE error fails it with the code and extra in the message.
 */
package unnamed;

import io.reactivex.SingleEmitter;

public class KeyPropertyEmitter extends BleCallback2<BleResponse<KeyConfig>>{
    final DeviceUserManager manager;
    final SingleEmitter emitter;

    public KeyPropertyEmitter(DeviceUserManager manager,SingleEmitter emitter) {
        this.manager = manager;
        this.emitter = emitter;
    }


    @Override
    public void onResponse(BleResponse<KeyConfig> result) {
        emitter.onSuccess(result.result);
    }

    @Override
    public void onError(int code, Object extra) {
        emitter.onError(new Exception("Error code: " + code +" Extra: "+ extra));
    }
}
