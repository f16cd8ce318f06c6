/*
 * Looks up a product's pairing mode through PairModeUtil and tells the attached view which search
 * result to show: WiFi, WiFi plus BLE, or failure.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ClothesMachineSearchPresenter<T> extends BasePresenter<ClothesMachineView> {

    private Disposable chooseToAddDisposable;

    public void dispatchPairMode(String product) {
        LogUtil.log("--northwind--ClothesMachineUtil.pairMode(Product)==" + PairModeUtil.getPairMode(product));
        if (PairModeUtil.getPairMode(product).equals("WiFi")) {
            mViewRef.get().searchClothesMachineSuccessForWiFi("WiFi");
        } else if (PairModeUtil.getPairMode(product).equals("WiFi&BLE")) {
            mViewRef.get().searchClothesMachineSuccessForWiFiAndBLE("WiFi&BLE");
        }else {
            mViewRef.get().searchClothesMachineThrowable();
        }
    }
}
