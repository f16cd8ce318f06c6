package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;

import java.util.List;

/**
 * What FingerprintManagerPresenter reports about an old Bluetooth lock's fingerprints.
 */
public interface FingerprintManagerView extends BaseView {
    void onFingerprintsChanged();

    void onFingerprintsLoaded(List<GetPasswordResult.DataBean.Fingerprint> fingerprints);

    void onError(Throwable throwable);

    void onGetFailed(BaseResult baseResult);

    void onSyncStart();

    void onSyncError(Throwable throwable);

    void onSyncComplete();
}
