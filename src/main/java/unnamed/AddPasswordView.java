/*
 * Callbacks that a presenter of the add-password screen calls on its view. They cover showing and
 * hiding loading, a separate failure callback for each operation (save, load, delete, add,
 * update), success and completion events, a raw result, and a request to show a password dialog.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.postbean.AddPasswordBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * 添加密码页面
 */
public interface AddPasswordView extends BaseView {


    void showLoading();

    void hideLoading();


    void onSaveFailed(Throwable e);

    void onLoadFailed(Throwable e);

    void onDeleteFailed(Throwable e);

    void onPasswordAdded(AddPasswordBean.Password password);

    void onAddFailed(Throwable e);

    void onFinish();

    void onUpdateFailed(Throwable e);

    void onComplete();

    void onDismiss();

    void onResult(BaseResult value);

    void showPasswordDialog(String bt_no, String s, String password);
}
