/*
 * Fetches FAQ data for a product type over HTTP and reports the result to the view. The JSON body
 * is parsed with Gson. Code "200" calls the success callback with both the parsed object and the
 * raw string. Code "444" disconnects MQTT and tells the application the token is invalid. Any
 * other code goes to the failure callback.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.result.GetFAQResult;

public class FaqPresenter<T> extends BasePresenter2<FaqView> {


    /**
     * Describe 获取常见问题
     */
    public void loadFaq(int productType) {
        LockApi.getProductInfo(productType).subscribe(new FaqObserver<String>(){


            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().onGetFaqThrowable(e);
                }
            }

            @Override
            public void onSuccess(String response) {
                GetFAQResult getFAQResult = new Gson().fromJson(response, GetFAQResult.class);
                if ("200".equals(getFAQResult.getCode())) {
                    if (mViewRef != null) {
                        mViewRef.get().onGetFaqSuccess(getFAQResult, response);
                    }
                } else {
                    // "444" is treated as an expired token, and this branch makes no view callback
                    // at all.
                    if ("444".equals(getFAQResult.getCode())) {
                        Logger2.log("token过期   " + Thread.currentThread().getName());
                        if(mqttService!=null){
                            mqttService.disconnect();
                        }
                       MyApplication.getInstance().tokenInvalid(true);
                    } else {
                        if (mViewRef != null) {
                            mViewRef.get().onGetFaqFailed(getFAQResult);

                        }
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Adding the disposable lets the presenter cancel this request along with its
                // other subscriptions.
                compositeDisposable.add(d);
            }

            @Override
            public void onComplete() {
            }
        });
    }




}
