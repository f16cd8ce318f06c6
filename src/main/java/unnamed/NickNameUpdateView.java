/*
 * Callbacks a view gets for a nickname update: success, failed result, or thrown error.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public interface NickNameUpdateView extends BaseView {
    void updateNickNameSuccess(String nickname);

    void updateNickNameFail(BaseResult baseResult);

    void updateNickNameError(Throwable e);
}
