/*
 * Implements AdApi by forwarding ad setup and start calls to a CnAdApiImp, while handling OAID
 * retrieval itself. initSdk sets up the MSA certificate once and applies a global timeout. It then
 * either reuses a recent cached OAID or starts MdidSdkHelper with a listener. The OAID is written
 * into impl.privacy, which the delegate shares. The optional OaidInitListener gets true or false
 * from a cache hit, from onSupport, or from a failing init code. Set the listener before initSdk,
 * or a cached or synchronous result will not reach it.
 */
package com.selsavex.bd_ad_sdk

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.zj.zjsdk.ZjSdk
import unnamed.AdApi
import unnamed.AdCallback
import unnamed.OaidInitListener
import unnamed.PrivacyConfig

class CnAdApi : AdApi {
    private val TAG = "CnAdApi"

    // OAID初始化监听器
    private var oaIdInitListener: OaidInitListener? = null

    /**
     * True only after InitCert returned true, so a success runs once, while a failure or exception
     * lets the next initCert call try again.
     */
    private var isCertInit = false
    /**
     * Reset on every initCert attempt that gets past the guard, and read by onSupport to log how
     * long the OAID took.
     */
    private var startTimeMillis = 0L

    private val impl = CnAdApiImp()
    override fun init(context: Context, appId: String, uid: String?) {
        // Loads the msaoaidsec native library on every init call before delegating to impl.
        System.loadLibrary("msaoaidsec")
        impl.init(context, appId, uid)
    }

    override fun setProcessName(processName: String) {
        impl.setProcessName(processName)
    }

    override fun setOaIdInitListener(listener: OaidInitListener?) {
        this.oaIdInitListener = listener
    }


    override fun setCallback(callback: AdCallback?) {
        impl.setCallback(callback)
    }

    override fun startAd() {
        impl.startAd()
    }

    override fun getPrivacyConfig(): PrivacyConfig {
        return impl.privacy.copy()
    }


    override fun initSdk(context: Context, cert: String) {
        // Order matters: the certificate and timeout are configured before startOaidSdk calls
        // InitSdk.
        initCert(context, cert);
        setSdkTimeout();
        startOaidSdk(context);
    }

    override fun getSdkVersion(context: Context): String {
        return try {
            // A null version and any thrown Exception both give an empty string.
            ZjSdk.getSdkVersion(context) ?: ""
        } catch (e: Exception) {
            Log.w(
                TAG,
                "获取众简 SDK 版本失败",
                e
            )
            ""
        }
    }

    /**
     * 创建OAID监听器
     */
    fun createOaidListener(): IIdentifierListener {
        return object : IIdentifierListener {
            override fun onSupport(appIdsUpdater: IdSupplier?) {
                if (appIdsUpdater == null) {
                    Log.w(TAG, "OAID callback received null supplier")
                    return;
                }
                Log.e(TAG, "onSupport OAID: " + appIdsUpdater.getOAID())
                // Stored into impl.privacy, so later getPrivacyConfig calls see it; an empty OAID
                // is reported to the listener as false.
                impl.privacy.oaid = appIdsUpdater.getOAID()
                oaIdInitListener?.onInitResult(!TextUtils.isEmpty(appIdsUpdater.getOAID()))
                // Elapsed time counts from the last initCert attempt that ran, not from the
                // InitSdk call.
                val cost = System.currentTimeMillis() - startTimeMillis
                Log.i(TAG, "OAID initialization completed in ${cost}ms")

            }
        };

    }

    /**
     * 解码初始化结果并输出日志。
     */
    fun handleInitCode(
        code: Int,
        listener: IIdentifierListener
    ) {
        val message = when (code) {
            1008610 -> "Sync result success"
            1008611 -> "Manufacturer not supported"
            1008612 -> "Device not supported"
            1008613 -> "Config file load failed"
            1008614 -> "Async result pending"
            1008615 -> "SDK call failed"
            1008616 -> "Certificate invalid"
            else -> "Unknown error code: $code"
        }
        // Success and pending are the only codes that do not notify the listener here; on pending,
        // the result arrives later through onSupport.
        if (code == 1008610 || code == 1008614) {
            Log.i(TAG, message);
        } else {
            Log.w(TAG, message)
            oaIdInitListener?.onInitResult(false)
        }
    }

    /******************************初始化 OAID SDK**********************************************/

    /**
     * 初始化OAID证书
     */
    fun initCert(context: Context, cert: String) {
        if (isCertInit) return;
        startTimeMillis = System.currentTimeMillis()
        try {
            // An exception leaves isCertInit false, so it falls into the failure log below.
            isCertInit = MdidSdkHelper.InitCert(context, cert)
        } catch (e: Exception) {
            Log.w(TAG, "Cert init failed", e)
        }

        if (!isCertInit) {
            Log.w(TAG, "Certificate initialization failed");
        } else {
            Log.i(TAG, "Certificate initialized successfully");
        }
    }

    /**
     * 设置SDK全局超时时间
     */
    fun setSdkTimeout() {
        try {
            MdidSdkHelper.setGlobalTimeout(5000L)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to set SDK timeout", e);
        }
    }

    fun startOaidSdk(context: Context) {
        // 优先读取缓存，缓存有效期为2天（172800000ms = 2*24*60*60*1000）
        if (!TextUtils.isEmpty(OaidCacheStore.storage().oaid)
            &&
            (System.currentTimeMillis() - OaidCacheStore.storage().saveTimeMillis < 172800000L)
        ) {
            // Example: a value saved one day ago gives 86400000 < 172800000, so the cache is used,
            // the listener hears true, and InitSdk is skipped.
            impl.privacy.oaid = OaidCacheStore.storage().oaid
            Log.i(TAG, "startOaidSdk OAID: " + impl.privacy.oaid)
            oaIdInitListener?.onInitResult(true)
            return;
        }

        // 缓存无效，重新调用SDK获取
        val listener = createOaidListener()
        // Starts as the SDK-call-failed code, so if InitSdk throws, handleInitCode logs a failure
        // and calls the listener with false.
        var code = 1008615
        try {
            code = MdidSdkHelper.InitSdk(context, false, true, false, false, listener)
        } catch (e: Exception) {
            Log.e(TAG, "OAID SDK initialization error", e);
        }


        handleInitCode(code, listener)
    }


}
