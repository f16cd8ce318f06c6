/*
 * Extends BaseView with success, failure and finish hooks for a request.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * 回调接口，主要用于返回请求结果
 */
public interface ResultCallback5 extends BaseView {

    void onSuccess(BaseResult baseResult);


    void onFailure(Throwable throwable);

    void onFinish();

}
