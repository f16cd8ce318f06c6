/*
 * Completes the Single for one user's lock query. On status 0 it queries the key property of each
 * of that user's keys in turn and lets KeyPropertyObserver finish the emitter with the enriched
 * result; a non-zero status or a BLE error fails the emitter.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

// 异步处用户信息收集
public class PwdPropertyLoader extends BleCallback2<UserQueryResult> {
    final DeviceUserManager manager;
    final BleConnection2 connector;
    final SingleEmitter emitter;

    public PwdPropertyLoader(DeviceUserManager manager, BleConnection2 connector, SingleEmitter emitter) {
        this.manager = manager;
        this.connector = connector;
        this.emitter = emitter;
    }


    @Override
    public void onResponse(UserQueryResult result) {
        if (result.status == 0) {
            // Only the first user entry is read. concatMap subscribes to each deferred query after
            // the previous one ends, so one property request runs at a time.
            Observable.fromIterable(result.userDataList.get(0).pwdList)
                    .concatMap(pwdInfo -> queryKeyConfig(connector,pwdInfo))
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new KeyPropertyObserver(this,result));

        } else {
            emitter.onError(new Exception(result.status + " -> UserQueryResponse.status"));
        }
    }

    @Override
    public void onError(int code, Object extra) {
        emitter.onError(new Exception("Error code: " + code + " Extra: " + extra));
    }

    // 仅密码和指纹需要查询密钥属性
    public final ObservableSource queryKeyConfig(BleConnection2 connector, UserQueryResult.PwdInfo pwdInfo) throws Exception {
        if (pwdInfo.codeType!=1&&pwdInfo.codeType!=2){
            return Observable.empty();
        }
        // codeType 1 asks for config 0 and codeType 2 for config 4, with the key's codeId passed
        // as createKeyConfigSingle's userId.
        int configId = pwdInfo.codeType==1?0:4;
        return manager.createKeyConfigSingle(configId,pwdInfo.codeId,connector).toObservable();
    }

}
