/*
 * Receives the outcome of an activation request made from an ad click. A failure shows the server
 * message in a toast and closes the ad dialog, and a success runs the caller's action without
 * closing it.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.ActivateResult;

public class ActivateCallback extends ResultObserver<BaseResult<ActivateResult>> {
    public final AdClickListener adClickListener;

    public ActivateCallback(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    @Override
    public void onFailed(BaseResult<ActivateResult> response) {
        ToastUtils.showShort(response.getMsg());
        adClickListener.dialog.dismiss();
    }

    @Override
    public void onSuccess(BaseResult<ActivateResult> response) {
        adClickListener.callback.onAction();
    }
}
