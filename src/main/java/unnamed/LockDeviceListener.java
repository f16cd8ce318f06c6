/*
 * View callbacks for lock screens, adding to BaseView events for gateway OTA notices, sync start
 * and end, status, name and setting changes, refreshes, network state, device info beans and
 * generic results.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.bean.CateEyeInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.GatewayOtaNotifyBean;

public interface LockDeviceListener extends BaseView {

    void onGatewayOta(GatewayOtaNotifyBean origin);

    void onSyncStart();

    void onSyncEnd();

    /**
     * electricQuantity and normalTime come as strings; only lockNum is numeric.
     */
    void onLockStatus(int lockNum, String electricQuantity, String normalTime);

    void onDeviceChanged(String deviceSn);

    void onNameChanged(String name);

    void onSettingUpdated(int type, int pwd1, String attr1, String attr2);

    void onRefresh();

    void onStateChanged(String deviceSn, int netType);

    void onCateEyeInfo(CateEyeInfo info);

    void onBleInfo(BleLockInfo bleLockInfo);

    void onResult(BaseResult result);

}
