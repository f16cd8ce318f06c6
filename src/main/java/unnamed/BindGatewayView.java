package unnamed;

import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.BindGatewayResultBean;

import java.util.List;

/**
 * What BindGatewayPresenter reports while a gateway is bound to the user.
 */
public interface BindGatewayView extends BaseView {
    void bindGatewaySuccess(String gatewayId);

    void bindGatewaySuccessWithDevices(String gatewayId, List<BindGatewayResultBean.DataBean.DeviceListBean> devices, boolean meBound);

    void bindGatewayFail(String code, String msg);

    void bindGatewayFailWithDevices(String code, String msg);

    void bindGatewayThrowable(Throwable throwable);
}
