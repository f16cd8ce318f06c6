/*
 * Drives the first step of adding a lock. A click opens the step-2 screen. The help click sends
 * device and session fields plus the current pid to a login call, and on success opens a web page
 * with the returned data as its token. queryProductByPid sends every outcome to observers through
 * queryProduct and never returns one. The help flow reads pid from its LiveData and starts the
 * page with the context given to setContext, so both must be set before the click.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.data.add.bean.ProductsImages;
import com.selsavex.lock.data.add.bean.QueryProductByEsn;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep2Activity;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.AppUrlConfig;
import unnamed.ClickUtils;
import unnamed.LockRequests;
import unnamed.LockApi;
import unnamed.ResultObserver;
import unnamed.UserSession;

public class AddDeviceBindStep1ViewModel extends BaseBleViewModel {
    public MutableLiveData<ProductsImages> mProductsImagesMutableLiveData = new MutableLiveData<>();
    /**
     * Receives every outcome of queryProductByPid: the server result on success or failure, or a
     * built result with code -2 on a transport error.
     */
    public MutableLiveData<BaseResult<QueryProductByEsn>> queryProduct = new MutableLiveData<>();
    /**
     * Read by helpClick and sent as the pid parameter; it is null until something sets it.
     */
    public MutableLiveData<String> pid = new MutableLiveData<>();
    /**
     * Used only to start the web activity after a successful login.
     */
    private Context mContext;

    public AddDeviceBindStep1ViewModel() {

    }

    public void setContext(Context context) {
        mContext = context;
    }

    public View.OnClickListener goStep2Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(AddDeviceBindStep2Activity.class);
            return;
        }
    };


    /**
     * Picks the web page language; a stored setting wins over the device locale, and either way
     * the result is reduced to zh_CN or en_US.
     */
    public static String getH5language(Context context) {
        String strLang = "";
        SharedPreferences sp = context.getSharedPreferences("protect_share_data", Context.MODE_PRIVATE);
        strLang = sp.getString("language_set", "");
        // With no stored setting, the system locale is used: zh_CN_#Hans contains zh_CN and maps
        // to zh_CN, while zh_TW maps to en_US.
        if (TextUtils.isEmpty(strLang)) {
            Locale locale = context.getResources().getConfiguration().locale;
             strLang = locale.toString();
             if(strLang.contains("zh_CN")) {
                 //中文简体
                 strLang="zh_CN";
             }else{
                 strLang="en_US";
             }


        } else {
            // A stored value only needs to contain zh, so a stored zh_TW gives zh_CN here, unlike
            // in the locale branch.
            if (strLang.contains("zh")) {
                strLang = "zh_CN";
            } else {
                strLang = "en_US";
            }

        }
        return strLang;
    }
    public View.OnClickListener helpClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ClickUtils.isValidClick()) {
                // Builds the shared parameter map, then adds the current pid, which may be null.
                Map param = getH5Data(MyApplication.getInstance());
                param.put("pid", pid.getValue());
                LockApi.loginSaas(param).subscribe(new ResultObserver<BaseResult>() {


                    @Override
                    public void onFailure(BaseResult t) {
                        // On failure the server message is shown only if it is non-empty, and no
                        // page opens.
                        if (!TextUtils.isEmpty(t.getMsg())) {
                            ToastUtils.showShort(t.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // The base URL is followed directly by the fixed path, so it must end with
                        // a slash for the path to be well formed.
                        String h5Url = String.format("%ssmart-h5/app_web_h5/#/network_no_set", AppUrlConfig.getBaseUrl());
                        Intent intent = new Intent(mContext, JavascriptCallNativeActivity.class);
                        intent.putExtra("url", h5Url);
                        intent.putExtra("noTitle", true);
                        // getData() must be non-null here, because toString() is called on it to
                        // build the page token.
                        intent.putExtra("dataToken", result.getData().toString());
                        intent.putExtra("pubParam", true);

                        mContext.startActivity(intent);
                    }



                });

            }

        }
    };

    /**
     * Collects the fields for the login request into a raw map: brand and model, the language from
     * getH5language, user id, OS release, session token, the current time and the area code.
     */
    public Map getH5Data(Context context) {
        String model = Build.BRAND + " " + Build.MODEL;
        String lang = getH5language(context);
        String userId = MyApplication.getInstance().getUid();
        String systemVersion = Build.VERSION.RELEASE;
        String token = UserSession.getInstance().getToken();
        // Epoch time in milliseconds as a decimal string, for example 1700000000000 becomes
        // "1700000000000".
        String timer = System.currentTimeMillis() + "";
        String codeNO=AreaBean.getDefault().getAreaCode();
        Map map = new HashMap();
        map.put("phoneModel", model);
        map.put("appVersion", "6.10.0");
        map.put("lang", lang);
        map.put("uid", userId);
        map.put("source", "Android");
        map.put("systemVersion", systemVersion);
        map.put("bundleName", "com.selsavex.lock");
        map.put("token",token);
        map.put("timer",timer);
        map. put("codeNo",codeNO);
        return map;

    }


    /**
     * Looks up a product with the given pid through the ESN query and posts the result rather than
     * returning it.
     */
    public void queryProductByPid(String pid) {
        LockRequests.queryProductByEsn(pid).subscribe(new ResultObserver<BaseResult<QueryProductByEsn>>() {
            @Override
            public void onFailure(BaseResult<QueryProductByEsn> t) {
                queryProduct.postValue(t);
            }

            @Override
            public void onSuccess(BaseResult<QueryProductByEsn> result) {
                queryProduct.postValue(result);
            }

            @Override
            public void onError(Throwable e,String msg) {
                super.onError(e,msg);
                // A transport error has no server result, so one is built with code -2 and the
                // error message, letting observers handle all three outcomes from queryProduct.
                BaseResult<QueryProductByEsn> exception = new BaseResult<>();
                exception.setCode(-2);
                exception.setMsg(msg);
                queryProduct.postValue(exception);
            }
        });
    }

    /**
     * Returns true when every character passes Character.isLetterOrDigit, so "AB12" passes and
     * "AB-12" fails. Unicode letters also pass, an empty string returns true, and a null argument
     * throws.
     */
    public static boolean isSn(String sn) {
        int len = sn.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isLetterOrDigit(sn.charAt(i))) {
                return false;
            }
        }

        return true;
    }

}
