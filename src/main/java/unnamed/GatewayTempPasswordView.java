package unnamed;

import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;

import java.util.Map;

/**
 * What GatewayTempPasswordPresenter reports while a one-time password is added to a gateway lock.
 */
public interface GatewayTempPasswordView extends BaseView {
    void onPasswordAddStart();

    void onPasswordAddSuccess(GatewayPasswordPlanBean gatewayPasswordPlanBean, String pwdValue);

    void onPasswordAddFailed();

    void onPasswordAddError(Throwable e);

    void showPasswordFullDialog();

    void onQueryError(Throwable e);

    void onDeleteError(Throwable e);

    void onSyncError(Throwable e);

    void onPasswordError(Throwable throwable);

    void onPasswordFetchError(Throwable throwable);

    void onLoadError(Throwable error);

    void onCountChanged(int count);

    void onPlansLoaded(Map<Integer, GatewayPasswordPlanBean> passPlanBeanMap);

    void onPlanChanged(String password, GatewayPasswordPlanBean passPlanBean);

    void onPlansRefreshed(Map<Integer, GatewayPasswordPlanBean> passPlanBeanMap);

    void onPlansSynced(Map<Integer, GatewayPasswordPlanBean> passPlanBeanMap);

    void onPasswordUpdated(String password, GatewayPasswordPlanBean gatewayPasswordPlanBean);
}
