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

/**
 * Each call passes a timestamp as its first argument, alongside either a request body or an esn.
 */
public interface ProductApi {

    /**
     * Same path as queryProductImages but with a different ver entry, no version entry and a
     * different result type, so the two can't be merged.
     */
    @o55({"ver: 20230925", "reqSource: app"})
    @td8("app/productByPid")
    Observable<BaseResult<QueryProductByEsn>> queryProductByEsn(@e55("timestamp") String timestamp, @eq0 RequestBody body);

    @o55({"version: 1", "reqSource: app"})
    @aq4("app/ble/pwd/{esn}")
    Observable<BindDeviceBlePwdResult> fetchBindBlePwd(@e55("timestamp") String timestamp, @ai8("esn") String esn);

    @o55({"version: 1", "reqSource: app"})
    @td8("app/productByPid")
    Observable<ProductsImages> queryProductImages(@e55("timestamp") String timestamp, @eq0 RequestBody body);

    @o55({"version: 1", "reqSource: app", "ver: 20230412"})
    @td8("app/products")
    Observable<ProductInfoResult> queryProductInfo(@e55("timestamp") String timestamp, @eq0 RequestBody body);

    @o55({"version: 1", "reqSource: app"})
    @aq4("app/device/networkToken/{esn}")
    Observable<RequestAuthenticationResult> fetchNetworkToken(@e55("timestamp") String timestamp, @ai8("esn") String esn);

    @o55({"version: 1", "reqSource: app"})
    @td8("app/ble/bind")
    Observable<BindDeviceResult> bindDeviceBle(@e55("timestamp") String timestamp, @eq0 RequestBody body);

    /**
     * This call and createPrestore return the publiclibrary BaseResult, not the core one; this
     * call also has no version entry.
     */
    @o55({"reqSource: app"})
    @td8("wifi/device/updatenickname")
    Observable<com.selsavex.lock.publiclibrary.http.result.BaseResult> updateDeviceNickname(@e55("timestamp") String timestamp, @eq0 RequestBody body);

    @o55({"version: 1", "reqSource: app"})
    @td8("app/ble/user/createPrestore")
    Observable<com.selsavex.lock.publiclibrary.http.result.BaseResult> createPrestore(@e55("timestamp") String timestamp, @eq0 RequestBody body);

    /**
     * Shares its path and annotation values with searchProductList; only the result type differs.
     */
    @o55({"version: 1", "reqSource: app", "ver: 20230412"})
    @td8("app/search/products")
    Observable<SearchProductInfoResult> searchProductInfo(@e55("timestamp") String timestamp, @eq0 RequestBody body);

    @o55({"version: 1", "reqSource: app", "ver: 20230412"})
    @td8("app/search/products")
    Observable<QueryProductListResult> searchProductList(@e55("timestamp") String timestamp, @eq0 RequestBody body);
}
