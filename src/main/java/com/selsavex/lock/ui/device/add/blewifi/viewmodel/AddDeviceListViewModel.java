/*
 * Builds the sectioned product catalogue for the add-device screen by chaining three product-list
 * requests: the caller's type, then 4, then 3. Each success callback starts the next request and
 * passes along the same deviceTypes and mList, so sections keep that order. Only the last callback
 * publishes deviceTypeList and productList. An error or failure at any step shows a toast and ends
 * the chain, leaving both LiveData values as they were. Every subscription goes through
 * addDisposable, and onDestroy stops any BLE scan that sanBleDevices may have started.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.data.add.bean.QueryProductListResult;
import com.selsavex.lock.data.add.bean.SearchMulItem;
import com.selsavex.lock.publiclibrary.bean.GatewayInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.utils.LanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.LockRequests;
import unnamed.BleManager;
import unnamed.ErrorMessages;
import unnamed.NetworkUtil;
import unnamed.RegionHelper;
import unnamed.HttpObserver;

public class AddDeviceListViewModel extends BaseBleViewModel {
    /**
     * allDevices and bleDevicesSize are not written by any method in this class.
     */
    public MutableLiveData<ArrayList<BleDevice>> allDevices = new MutableLiveData<>();
    public MutableLiveData<List<SearchMulItem>> productList = new MutableLiveData<>();
    public MutableLiveData<List<String>> deviceTypeList = new MutableLiveData<>();
    public ObservableField<String> bleDevicesSize = new ObservableField<>();
    /**
     * Reused buffer that getGatewayBindList clears and refills on every call, and then returns
     * itself.
     */
    private ArrayList<HomeShowBean> showBeansList = new ArrayList<>();

    /**
     * Static, so it is shared by all instances. getOtherDevices sets it to true when at least one
     * type-2 device exists, and this class never sets it back to false.
     */
    public static boolean flag = false; //是否已绑定网关
    /**
     * Static. getOtherDevices rewrites it only when exactly one type-2 device is bound; with zero
     * or several it keeps its previous value.
     */
    public static int isAdmin = 1; //只绑定一个网关时，1 表示管理员账号，反之为 0

    public MutableLiveData<List<SearchMulItem>> getProductList() {
        return productList;
    }


    /**
     * Delegates to the base searchDevices, passing an empty string as the second argument.
     */
    public void sanBleDevices(Context context) {
        searchDevices(context, "");
    }

    /**
     * Entry point of the three-step chain. deviceTypes is created here and collects the section
     * titles in display order.
     */
    public void getProducts(Context context, int type) {
        List<String> deviceTypes = new ArrayList<>();
        // Without a network connection, only a toast is shown: no request is made and neither
        // LiveData changes.
        if (NetworkUtil.isNetworkConnected()) {
            LockRequests.queryProductList(1, 999, "", "", type).subscribe(new HttpObserver<QueryProductListResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(QueryProductListResult deviceProductResult) {
                    // The smart-lock section is added even when the response data is empty or
                    // null, unlike the camera and sensor steps, which skip empty results.
                    deviceTypes.add(SelsavexApplication.getStringByResId(R.string.smart_lock));
                    List<SearchMulItem> mList = new ArrayList<>();
                    // Each section is a pair of items: an item of type 1 carrying the header text,
                    // followed by an item of type 0 carrying the product list.
                    SearchMulItem searchMulItem = new SearchMulItem();
                    searchMulItem.setItemType(1);
                    searchMulItem.setHeader(SelsavexApplication.getStringByResId(R.string.smart_lock));
                    mList.add(searchMulItem);

                    SearchMulItem searchMulItem1 = new SearchMulItem();
                    searchMulItem1.setItemType(0);
                    searchMulItem1.setList(deviceProductResult.getData());
                    mList.add(searchMulItem1);
                    // Continues the chain only on success, so the camera and sensor requests never
                    // run if this one fails.
                    getIpcDevices(context, deviceTypes, mList);
                }

                @Override
                public void onAckErrorCode(BaseResult result) {
                    // A message mapped from the result code wins; the server's own msg is the
                    // fallback; if both are empty, nothing is shown.
                    String strMsg = ErrorMessages.getErrorMessage(result.getCode());
                    if (!TextUtils.isEmpty(strMsg)) {
                        ToastUtils.showShort(strMsg);
                    } else {
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    // A transport failure shows a toast and stops the chain, so the screen keeps
                    // whatever catalogue it had before.
                    String msg = ErrorMessages.getThrowableMessage(context, e);
                    ToastUtils.showShort(msg);
                }
            });
        } else {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
        }
    }

    /**
     * Second step of the chain; requests type 4 and adds a camera section only when the data is
     * non-null and non-empty.
     */
    public void getIpcDevices(Context context, final List<String> deviceTypes, List<SearchMulItem> mList) {
        LockRequests.queryProductList(1, 999, "", "", 4).subscribe(new HttpObserver<QueryProductListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(QueryProductListResult deviceProductResult) {
                SearchMulItem searchMulItem = new SearchMulItem();
                if (deviceProductResult.getData() != null && !deviceProductResult.getData().isEmpty()) {
                    deviceTypes.add(SelsavexApplication.getStringByResId(R.string.ipccCamera));
                    searchMulItem.setItemType(1);
                    searchMulItem.setHeader(SelsavexApplication.getStringByResId(R.string.ipccCamera));
                    mList.add(searchMulItem);

                    SearchMulItem searchMulItem1 = new SearchMulItem();
                    searchMulItem1.setItemType(0);
                    searchMulItem1.setList(deviceProductResult.getData());
                    mList.add(searchMulItem1);
                }
                // Called whether or not the camera section was added, so an empty camera list does
                // not stop the chain.
                getSensorDevices(context, deviceTypes, mList);
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                String strMsg = ErrorMessages.getErrorMessage(result.getCode());
                if (!TextUtils.isEmpty(strMsg)) {
                    ToastUtils.showShort(strMsg);
                } else {
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        ToastUtils.showShort(result.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                String msg = ErrorMessages.getThrowableMessage(context, e);
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Last step of the chain; requests type 3, optionally adds the locally built other-devices
     * section, then publishes both lists.
     */
    private void getSensorDevices(Context context, List<String> deviceTypes, List<SearchMulItem> mList) {
        LockRequests.queryProductList(1, 999, "", "", 3).subscribe(new HttpObserver<QueryProductListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(QueryProductListResult deviceProductResult) {
                SearchMulItem searchMulItem = new SearchMulItem();
                if (deviceProductResult.getData() != null && !deviceProductResult.getData().isEmpty()) {
                    deviceTypes.add(SelsavexApplication.getStringByResId(R.string.button_title_sensor));
                    searchMulItem.setItemType(1);
                    searchMulItem.setHeader(SelsavexApplication.getStringByResId(R.string.button_title_sensor));
                    mList.add(searchMulItem);

                    SearchMulItem searchMulItem1 = new SearchMulItem();
                    searchMulItem1.setItemType(0);
                    searchMulItem1.setList(deviceProductResult.getData());
                    mList.add(searchMulItem1);
                }

                // The other-devices section does not come from the server; getOtherDevices builds
                // it, which also updates the static flag and isAdmin.
                if (RegionHelper.isOtherDevicesSupported()) {
                    deviceTypes.add(SelsavexApplication.getStringByResId(R.string.other_devices));
                    SearchMulItem lockItem = new SearchMulItem();
                    lockItem.setItemType(1);
                    lockItem.setHeader(SelsavexApplication.getStringByResId(R.string.other_devices));
                    mList.add(lockItem);

                    SearchMulItem searchMulItem9 = new SearchMulItem();
                    searchMulItem9.setItemType(0);
                    searchMulItem9.setList(getOtherDevices());
                    mList.add(searchMulItem9);
                }

                // Example: with an empty camera list, sensors present and other devices supported,
                // deviceTypes becomes [smart lock, sensor, other devices] and mList holds six
                // items, a header and a list for each section.
                deviceTypeList.setValue(deviceTypes);
                getProductList().setValue(mList);
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                String strMsg = ErrorMessages.getErrorMessage(result.getCode());
                if (!TextUtils.isEmpty(strMsg)) {
                    ToastUtils.showShort(strMsg);
                } else {
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        ToastUtils.showShort(result.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                String msg = ErrorMessages.getThrowableMessage(context, e);
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Builds seven fixed entries, five with localized names and two with fixed model labels, each
     * paired with a mipmap image. As a side effect, it refreshes the static gateway flags from the
     * application's device list.
     */
    public List<QueryProductListResult.DataBean> getOtherDevices() {
        QueryProductListResult.DataBean dataBean1 = new QueryProductListResult.DataBean();
        QueryProductListResult.DataBean dataBean2 = new QueryProductListResult.DataBean();
        QueryProductListResult.DataBean dataBean3 = new QueryProductListResult.DataBean();
        QueryProductListResult.DataBean dataBean4 = new QueryProductListResult.DataBean();
        QueryProductListResult.DataBean dataBean5 = new QueryProductListResult.DataBean();
        QueryProductListResult.DataBean dataBean6 = new QueryProductListResult.DataBean();
        QueryProductListResult.DataBean dataBean7 = new QueryProductListResult.DataBean();
        List<QueryProductListResult.DataBean> dataBeans = new ArrayList<>();

        dataBean1.setAbbreviation(LanguageUtil.mContext.getResources().getString(R.string.bluetooth_lock));
        dataBean1.setImgRes(R.mipmap.ble_device_bg);
        dataBeans.add(dataBean1);
        dataBean2.setAbbreviation(LanguageUtil.mContext.getResources().getString(R.string.zigbeelock));
        dataBean2.setImgRes(R.mipmap.selsavex_device);
        dataBeans.add(dataBean2);
        dataBean3.setAbbreviation(LanguageUtil.mContext.getResources().getString(R.string.clothes_dryer));
        dataBean3.setImgRes(R.mipmap.icon_clothes_dryer);
        dataBeans.add(dataBean3);
        dataBean4.setAbbreviation(LanguageUtil.mContext.getResources().getString(R.string.gateway));
        dataBean4.setImgRes(R.mipmap.icon_gateway);
        dataBeans.add(dataBean4);
        dataBean5.setAbbreviation(LanguageUtil.mContext.getResources().getString(R.string.cateye));
        dataBean5.setImgRes(R.mipmap.icon_cat_way);
        dataBeans.add(dataBean5);

        dataBean6.setAbbreviation("GW6010");
        dataBean6.setImgRes(R.mipmap.icon_gw6010);
        dataBeans.add(dataBean6);

        dataBean7.setAbbreviation("GW6032");
        dataBean7.setImgRes(R.mipmap.icon_gw6032);
        dataBeans.add(dataBean7);

        // This lookup updates flag and isAdmin; it does not affect the returned list.
        List<HomeShowBean> gatewayBindList = getGatewayBindList();
        if (null != gatewayBindList && gatewayBindList.size() > 0) {
            flag = true;
            //只绑定一个网关时，按其管理员身份设置 isAdmin
            if (gatewayBindList.size() == 1) {
                // Assumes that every type-2 entry carries a GatewayInfo object; any other object
                // type would throw a ClassCastException here.
                GatewayInfo gatewayInfo = (GatewayInfo) gatewayBindList.get(0).getObject();
                if (gatewayInfo.getServerInfo().getIsAdmin() == 1) {
                    isAdmin = 1;
                } else {
                    isAdmin = 0;
                }
            }
        }
        return dataBeans;
    }


    /**
     * Refills showBeansList with every device of type 2 from the application's device list and
     * returns that field itself. If the application list is null or empty, the field is returned
     * empty.
     */
    public List<HomeShowBean> getGatewayBindList() {
        showBeansList.clear();
        List<HomeShowBean> homeShowBeans = MyApplication.getInstance().getAllDevices();
        if (null != homeShowBeans && homeShowBeans.size() > 0) {
            for (HomeShowBean homeShowBean : homeShowBeans) {
                if (homeShowBean.getDeviceType() == 2) {
                    if (null != showBeansList) {
                        showBeansList.add(homeShowBean);
                    }
                }
            }
        }
        return showBeansList;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Stops the BLE scan when the owner is destroyed, so results stop arriving for a screen
        // that no longer exists.
        BleManager.getInstance().stopScan();
    }
}
