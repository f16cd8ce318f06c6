/*
 * Builds the network calls used when adding a lock. Each method packs its arguments into a request
 * object or map, takes the current time in whole seconds as a string, and calls the matching
 * ProductApi method through the shared HttpClientManager. The timestamp is fixed when the method
 * runs, so subscribing later to the returned Observable still sends the original time.
 */
package unnamed;

import com.selsavex.lock.data.add.bean.BindDevice;
import com.selsavex.lock.data.add.bean.BindDeviceBlePwdResult;
import com.selsavex.lock.data.add.bean.BindDeviceResult;
import com.selsavex.lock.data.add.bean.ProductInfo;
import com.selsavex.lock.data.add.bean.ProductInfoResult;
import com.selsavex.lock.data.add.bean.QueryProductByEsn;
import com.selsavex.lock.data.add.bean.QueryProductList;
import com.selsavex.lock.data.add.bean.QueryProductListResult;
import com.selsavex.lock.data.add.bean.RequestAuthenticationResult;
import com.selsavex.lock.data.add.bean.SearchProductInfoResult;
import com.selsavex.lock.publiclibrary.http.postbean.WiFiLockUpdateNickNameBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 添加门锁网络请求
 */
public class LockRequests {

    /**
     * 绑定门锁
     */
    public static Observable<BindDeviceResult> bindDevice(String wifiSn, String modelNumber, int lockType, String bluetoothSn, String lockName, String deviceNickName, String ownerPs, String adminPs) {
        // The request carries the device's default time-zone ID, such as "Europe/Berlin", read
        // when this method is called.
        BindDevice bindDevice = new BindDevice(wifiSn, modelNumber, lockType, bluetoothSn, lockName, deviceNickName, ownerPs, adminPs, TimeZone.getDefault().getID());

        // Whole seconds since the epoch as a decimal string. Integer division drops the
        // milliseconds, so 5999 ms becomes "5".
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // Each request is subscribed on the IO scheduler and its results are delivered through
        // RxSchedulers.ioToMain().
        return HttpClientManager.getInstance()
                .createService(ProductApi.class)
                .bindDeviceBle(timestamp, RequestBodyFactory.create(bindDevice))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.ioToMain());
    }

    /**
     * 查询绑定密码
     */
    public static Observable<BindDeviceBlePwdResult> queryBindBlePassword(String sn) {
        // Here the timestamp is the second argument, after sn. Calls that send a request body take
        // the timestamp first.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance()
                .createService(ProductApi.class)
                .fetchBindBlePwd(sn, timestamp)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.ioToMain());
    }

    /**
     * 请求认证
     */
    public static Observable<RequestAuthenticationResult> requestAuthentication(String sn) {
        // Uses the same argument order as queryBindBlePassword: the sn, then the seconds
        // timestamp.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance()
                .createService(ProductApi.class)
                .fetchNetworkToken(sn, timestamp)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.ioToMain());
    }


    /**
     * 根据pid查询产品
     */
    public static Observable<com.selsavex.core.network.result.BaseResult<QueryProductByEsn>> queryProductByEsn(String esn) {
        // The esn argument is sent under the key "pid", which matches the app/productByPid
        // endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("pid", esn);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // Unlike the other methods, this one does not call subscribeOn(Schedulers.io()). Thread
        // switching is left to RxTransformers.ioToMainTransformer(), and the result is the core
        // network BaseResult wrapper rather than the publiclibrary BaseResult.
        return HttpClientManager.getInstance()
                .createService(ProductApi.class)
                .queryProductByEsn(timestamp, RequestBodyFactory.create(map))
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 查询产品列表
     */
    public static Observable<QueryProductListResult> queryProductList(int pageCount, int pageNo, String pid,
                                                                         String proType, int addMode) {
        // The arguments reach QueryProductList in the order received. pageCount and pageNo are
        // both ints, so passing them the wrong way round still compiles.
        QueryProductList queryProductList = new QueryProductList(pageCount, pageNo, pid, proType, addMode);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance()
                .createService(ProductApi.class)
                .searchProductList(timestamp, RequestBodyFactory.create(queryProductList))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.ioToMain());
    }

    /**
     * 请求产品信息
     */
    public static Observable<ProductInfoResult> queryProductInfo(String sn) {
        // Asks for a single sn as a one-element list, on page 1 with a page size of 20.
        ProductInfo productInfo = new ProductInfo();
        ArrayList<String> snList = new ArrayList<>();
        snList.add(sn);
        productInfo.setSnList(snList);
        productInfo.setPageSize(20);
        productInfo.setPageNum(1);
        String timestamp = System.currentTimeMillis() / 1000 + "";

        return HttpClientManager.getInstance()
                .createService(ProductApi.class)
                .queryProductInfo(timestamp, RequestBodyFactory.create(productInfo))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.ioToMain());
    }

    /**
     * 搜索产品信息
     */
    public static Observable<SearchProductInfoResult> searchProductInfo(String productSaleId) {
        // Sends no sn list and filters only by productSaleId on page 1 with a page size of 999, so
        // any matches after the first 999 are not fetched by this call.
        ProductInfo productInfo = new ProductInfo();
        productInfo.setPageSize(999);
        productInfo.setPageNum(1);
        productInfo.setProductSaleId(productSaleId);
        String timestamp = System.currentTimeMillis() / 1000 + "";

        return HttpClientManager.getInstance()
                .createService(ProductApi.class)
                .searchProductInfo(timestamp, RequestBodyFactory.create(productInfo))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.ioToMain());
    }

    /**
     * 修改云端服务器门锁昵称。
     */
    public static Observable<BaseResult> updateNickName(String masterId, String modelNumber, String deviceNickName) {
        // Despite its name, this variable is the request body. It holds masterId, modelNumber and
        // the new nickname, in that order.
        WiFiLockUpdateNickNameBean deviceNickNameResult = new WiFiLockUpdateNickNameBean(masterId, modelNumber, deviceNickName);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return HttpClientManager.getInstance()
                .createService(ProductApi.class)
                .updateDeviceNickname(timestamp, RequestBodyFactory.create(deviceNickNameResult))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.ioToMain());
    }
}
