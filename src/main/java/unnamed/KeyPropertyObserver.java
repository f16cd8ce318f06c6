/*
 * Receives the key configs queried for one user's keys and copies each one's attribute flag onto
 * the matching key of the query result. It then completes the PwdPropertyLoader's emitter with
 * that result; a failure fails the emitter instead.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class KeyPropertyObserver implements SingleObserver<List<KeyConfig>> {
    final PwdPropertyLoader loader;
    final UserQueryResult result;

    public KeyPropertyObserver(PwdPropertyLoader loader, UserQueryResult result) {
        this.loader = loader;
        this.result = result;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(List<KeyConfig> keyProperties) {
        Logger5.log("keyProperties ->"+ GsonConfig.getGson().toJson(keyProperties));

        for (KeyConfig keyConfig:keyProperties){
            for (UserQueryResult.PwdInfo items:result.userDataList.get(0).pwdList){
                // A match needs the same number and type; the first match gets pwdAttribute 1 or
                // 0, and keys with no config keep their value.
                if (keyConfig.keyNum == items.codeId && keyConfig.keyType == items.codeType){
                    items.pwdAttribute = keyConfig.hasAttribute() ? 1:0;
                    break;
                }
            }
        }
        Logger5.log("userinfo ->"+ GsonConfig.getGson().toJson(result));
        loader.emitter.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        loader.emitter.onError(new Exception("Error processing key properties: " + e.getMessage(), e));

    }
}
