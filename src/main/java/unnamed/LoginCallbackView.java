/*
 * Adds two view callbacks to BaseView: a cat-eye door call and a failed lock login.
 */
package unnamed;

public interface LoginCallbackView extends BaseView {

    /**
     * 万能锁猫眼叫门
     */
    void onCatEyeCallIn();

    /**
     * 登录万能锁失败
     */
    void loginMemeFailed();

}
