package unnamed;

import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetPirSlientBean;

/**
 * What CateEyePresenter reports to the cat-eye's smart-detection defaults page.
 */
public interface DefaultView extends BaseView {
    void onPirSilentSuccess(GetPirSlientBean.ReturnDataBean returnDataBean);

    void onPirSilentFailed();

    void onPirSilentError(Throwable t);

    void onSetSuccess();

    void onSetFailed();

    void onSetError(Throwable t);
}
