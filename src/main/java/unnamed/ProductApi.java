/*
 * Declares, as a Retrofit interface, the HTTP endpoints for looking up products, fetching a
 * device's BLE bind password and network token, binding over BLE, renaming a device and creating a
 * prestore. Each call returns an RxJava Observable that emits the parsed reply. Every call sends a
 * timestamp query parameter. POST bodies are passed in as prebuilt RequestBody objects, which
 * Retrofit sends unchanged.
 */
package unnamed;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.data.add.bean.BindDeviceBlePwdResult;
import com.selsavex.lock.data.add.bean.BindDeviceResult;
import com.selsavex.lock.data.add.bean.ProductInfoResult;
import com.selsavex.lock.data.add.bean.ProductsImages;
import com.selsavex.lock.data.add.bean.QueryProductByEsn;
import com.selsavex.lock.data.add.bean.QueryProductListResult;
import com.selsavex.lock.data.add.bean.RequestAuthenticationResult;
import com.selsavex.lock.data.add.bean.SearchProductInfoResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApi {

    /**
     * Shares the app/productByPid path with queryProductImages, but sends a ver header instead of
     * version and reads the reply as BaseResult of QueryProductByEsn; the header and result type
     * are the only differences.
     */
    @Headers({"ver: 20230925", "reqSource: app"})
    @POST("app/productByPid")
    Observable<BaseResult<QueryProductByEsn>> queryProductByEsn(@Query("timestamp") String timestamp, @Body RequestBody body);

    /**
     * The esn value fills the path segment and is URL-encoded by Retrofit, because the Path
     * annotation does not set encoded.
     */
    @Headers({"version: 1", "reqSource: app"})
    @GET("app/ble/pwd/{esn}")
    Observable<BindDeviceBlePwdResult> fetchBindBlePwd(@Path("esn") String esn, @Query("timestamp") String timestamp);

    @Headers({"version: 1", "reqSource: app"})
    @POST("app/productByPid")
    Observable<ProductsImages> queryProductImages(@Query("timestamp") String timestamp, @Body RequestBody body);

    @Headers({"version: 1", "reqSource: app", "ver: 20230412"})
    @POST("app/products")
    Observable<ProductInfoResult> queryProductInfo(@Query("timestamp") String timestamp, @Body RequestBody body);

    @Headers({"version: 1", "reqSource: app"})
    @GET("app/device/networkToken/{esn}")
    Observable<RequestAuthenticationResult> fetchNetworkToken(@Path("esn") String esn, @Query("timestamp") String timestamp);

    @Headers({"version: 1", "reqSource: app"})
    @POST("app/ble/bind")
    Observable<BindDeviceResult> bindDeviceBle(@Query("timestamp") String timestamp, @Body RequestBody body);

    /**
     * Unlike the other calls, this one sends only the reqSource header. It returns the
     * publiclibrary BaseResult, written fully qualified because the imported BaseResult with the
     * same simple name is a different class.
     */
    @Headers({"reqSource: app"})
    @POST("wifi/device/updatenickname")
    Observable<com.selsavex.lock.publiclibrary.http.result.BaseResult> updateDeviceNickname(@Query("timestamp") String timestamp, @Body RequestBody body);

    @Headers({"version: 1", "reqSource: app"})
    @POST("app/ble/user/createPrestore")
    Observable<com.selsavex.lock.publiclibrary.http.result.BaseResult> createPrestore(@Query("timestamp") String timestamp, @Body RequestBody body);

    @Headers({"version: 1", "reqSource: app", "ver: 20230412"})
    @POST("app/search/products")
    Observable<SearchProductInfoResult> searchProductInfo(@Query("timestamp") String timestamp, @Body RequestBody body);

    /**
     * Same path and headers as searchProductInfo; only the result type differs, so the same reply
     * is read as QueryProductListResult.
     */
    @Headers({"version: 1", "reqSource: app", "ver: 20230412"})
    @POST("app/search/products")
    Observable<QueryProductListResult> searchProductList(@Query("timestamp") String timestamp, @Body RequestBody body);
}
