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

/**
 * 添加门锁网络请求
 */
public class LockRequests {

    /**
     * 绑定门锁
     */
    public static ApiObservable<BindDeviceResult> bindDevice(String wifiSn, String modelNumber, int lockType, String bluetoothSn, String lockName, String deviceNickName, String ownerPs, String adminPs) {
        // The device's default time zone id, such as "Europe/Berlin", is sent along with the
        // binding data.
        BindDevice bindDevice = new BindDevice(wifiSn, modelNumber, lockType, bluetoothSn, lockName, deviceNickName, ownerPs, adminPs, TimeZone.getDefault().getID());

        // Unix time in whole seconds as a decimal string, for example "1700000000". Every request
        // in this class sends one.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // Each request is subscribed on the IO scheduler and its results are delivered through
        // RxSchedulers.main().
        return ApiClient.getInstance()
                .create(ProductApi.class)
                .bindBleDevice(timestamp, RequestBodyFactory.create(bindDevice))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxSchedulers.main());
    }

    /**
     * 查询绑定密码
     */
    public static ApiObservable<BindDeviceBlePwdResult> queryBindBlePassword(String sn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return ApiClient.getInstance()
                .create(ProductApi.class)
                .getBleBindPassword(timestamp, sn)
                .subscribeOn(SchedulerProvider.io())
                .compose(RxSchedulers.main());
    }

    /**
     * 请求认证
     */
    public static ApiObservable<RequestAuthenticationResult> requestAuthentication(String sn) {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return ApiClient.getInstance()
                .create(ProductApi.class)
                .getNetworkToken(timestamp, sn)
                .subscribeOn(SchedulerProvider.io())
                .compose(RxSchedulers.main());
    }


    /**
     * 根据pid查询产品
     */
    public static ApiObservable<ApiResponse<QueryProductByEsn>> queryProductByEsn(String esn) {
        // The esn argument is sent under the key "pid", which matches the queryProductByPid
        // endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("pid", esn);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // Scheduling here goes through RxTransformers.ioToMainTransformer rather than the
        // subscribeOn/compose pair used by the other methods.
        return ApiClient.getInstance()
                .create(ProductApi.class)
                .queryProductByPid(timestamp, RequestBodyFactory.create(map))
                .compose(RxTransformers.ioToMainTransformer());
    }

    /**
     * 查询产品列表
     */
    public static ApiObservable<QueryProductListResult> queryProductList(int pageCount, int pageNo, String pid,
                                                                         String proType, int addMode) {
        QueryProductList queryProductList = new QueryProductList(pageCount, pageNo, pid, proType, addMode);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return ApiClient.getInstance()
                .create(ProductApi.class)
                .queryProductList(timestamp, RequestBodyFactory.create(queryProductList))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxSchedulers.main());
    }

    /**
     * 请求产品信息
     */
    public static ApiObservable<ProductInfoResult> queryProductInfo(String sn) {
        // Asks for the first page of 20 results, filtered to the single serial number passed in.
        ProductInfo productInfo = new ProductInfo();
        ArrayList<String> snList = new ArrayList<>();
        snList.add(sn);
        productInfo.setSnList(snList);
        productInfo.setPageSize(20);
        productInfo.setPageNum(1);
        String timestamp = System.currentTimeMillis() / 1000 + "";

        return ApiClient.getInstance()
                .create(ProductApi.class)
                .queryProducts(timestamp, RequestBodyFactory.create(productInfo))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxSchedulers.main());
    }

    /**
     * 搜索产品信息
     */
    public static ApiObservable<SearchProductInfoResult> searchProductInfo(String productSaleId) {
        // A page size of 999 on page 1 returns all matches in one response, up to 999 of them.
        ProductInfo productInfo = new ProductInfo();
        productInfo.setPageSize(999);
        productInfo.setPageNum(1);
        productInfo.setProductSaleId(productSaleId);
        String timestamp = System.currentTimeMillis() / 1000 + "";

        return ApiClient.getInstance()
                .create(ProductApi.class)
                .searchProducts(timestamp, RequestBodyFactory.create(productInfo))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxSchedulers.main());
    }

    /**
     * 修改云端服务器门锁昵称。
     */
    public static ApiObservable<BaseResult> updateNickName(String masterId, String modelNumber, String deviceNickName) {
        WiFiLockUpdateNickNameBean deviceNickNameResult = new WiFiLockUpdateNickNameBean(masterId, modelNumber, deviceNickName);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        return ApiClient.getInstance()
                .create(ProductApi.class)
                .updateNickname(timestamp, RequestBodyFactory.create(deviceNickNameResult))
                .subscribeOn(SchedulerProvider.io())
                .compose(RxSchedulers.main());
    }
}
