package unnamed;

import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;

import java.util.Map;

/**
 * The gateway lock's one-time password page under the names its activity uses; the defaults hand
 * each GatewayTempPasswordView report to the page's method for it.
 */
public interface ListItemModel extends GatewayTempPasswordView {
    void onPasswordAdded(String pwd, GatewayPasswordPlanBean gatewayPasswordBean);

    void onAddPasswordFailed();

    void onAddPasswordError(Throwable throwable);

    void onPasswordFull();

    void onPasswordListLoaded(Map<Integer, GatewayPasswordPlanBean> map);

    void onPasswordMapUpdated(Map<Integer, GatewayPasswordPlanBean> map);

    void onPlanListLoaded(Map<Integer, GatewayPasswordPlanBean> map);

    void onPasswordPlanAdded(String pwd, GatewayPasswordPlanBean gatewayPasswordBean);

    void onSetPlanSuccess(GatewayPasswordPlanBean passwordPlanBean, String pwd);

    void onSetPlanError(Throwable throwable);

    void onSetPasswordError(Throwable throwable);

    void onSetValueError(Throwable e);

    void onQueryPasswordListError(Throwable e);

    void onSyncComplete();

    void onStatusChanged(int type);

    @Override
    default void onPasswordAddStart() {
    }

    @Override
    default void onPasswordAddSuccess(GatewayPasswordPlanBean bean, String pwdValue) {
        onPasswordAdded(pwdValue, bean);
    }

    @Override
    default void onPasswordAddFailed() {
        onAddPasswordFailed();
    }

    @Override
    default void onPasswordAddError(Throwable e) {
        onAddPasswordError(e);
    }

    @Override
    default void showPasswordFullDialog() {
        onPasswordFull();
    }

    @Override
    default void onQueryError(Throwable e) {
        onQueryPasswordListError(e);
    }

    @Override
    default void onPasswordError(Throwable throwable) {
        onSetPasswordError(throwable);
    }

    @Override
    default void onPasswordFetchError(Throwable throwable) {
        onSetValueError(throwable);
    }

    @Override
    default void onLoadError(Throwable error) {
        onSetPlanError(error);
    }

    @Override
    default void onCountChanged(int count) {
        onStatusChanged(count);
    }

    @Override
    default void onPlansLoaded(Map<Integer, GatewayPasswordPlanBean> map) {
        onPasswordListLoaded(map);
    }

    @Override
    default void onPlanChanged(String password, GatewayPasswordPlanBean bean) {
        onPasswordPlanAdded(password, bean);
    }

    @Override
    default void onPlansRefreshed(Map<Integer, GatewayPasswordPlanBean> map) {
        onPasswordMapUpdated(map);
    }

    @Override
    default void onPlansSynced(Map<Integer, GatewayPasswordPlanBean> map) {
        onPlanListLoaded(map);
    }

    @Override
    default void onPasswordUpdated(String pwd, GatewayPasswordPlanBean bean) {
        onSetPlanSuccess(bean, pwd);
    }
}
