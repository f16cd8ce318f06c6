package unnamed;

import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;

import java.util.Map;

/**
 * What GatewayPasswordPresenter reports while a password is added to a gateway lock.
 */
public interface GatewayPasswordView extends BaseView {
    void addLockPwdSuccess(GatewayPasswordPlanBean bean, String pwdValue);

    void addLockPwdFail(Throwable throwable);

    void gatewayPasswordFull();

    void setPlanSuccess(String pwdValue, GatewayPasswordPlanBean planBean);

    void setPlanFailed(Throwable throwable);

    void setUserTypeSuccess(String pwdValue, GatewayPasswordPlanBean planBean);

    void setUserTypeFailed(Throwable throwable);

    void getLockInfoSuccess(int pwdId);

    void getLockInfoFail();

    void getLockInfoThrowable(Throwable throwable);

    void onLoadPasswordPlan(Map<Integer, GatewayPasswordPlanBean> map);

    void onLoadPasswordPlanComplete(Map<Integer, GatewayPasswordPlanBean> map);

    void onLoadPasswordPlanFailed(Throwable throwable);

    void syncPasswordComplete(Map<Integer, GatewayPasswordPlanBean> map);

    void syncPasswordFailed(Throwable throwable);

    void deletePasswordSuccess();

    void deletePasswordFailed(Throwable throwable);
}
