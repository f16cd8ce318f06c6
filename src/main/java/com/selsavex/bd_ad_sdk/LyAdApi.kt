/*
 * Adapts the CJMobileAd SDK to the AdApi interface. init stores the application context, app key
 * and user id, loads PrivacyData from the shared AdSpUtil store, and pushes it into the SDK
 * through applyPrivacyConfig. initCjSdk must come after init because it needs the stored context
 * and key. OAID readiness reaches the OaIdInitListener either at once, when a stored OAID exists,
 * or when the SDK init succeeds.
 */
package com.selsavex.bd_ad_sdk

import android.content.Context
import android.text.TextUtils
import android.util.Log
import cj.mobile.CJMobileAd
import cj.mobile.listener.CJInitListener
import unnamed.AdApi
import unnamed.InitCallback
import unnamed.OaIdInitListener
import unnamed.PrivacyData

class LyAdApi : AdApi {

    private val TAG = "LyAdApi"
    private var appKey: String? = null
    private var uid: String? = null
    private var context: Context? = null
    private var oaIdInitListener: OaIdInitListener? = null
    /**
     * Shared instance from AdSpUtil.Holder, created on first use; init calls its init before
     * reading privacy data from it.
     */
    val spUtil: AdSpUtil by lazy { AdSpUtil.Holder.getInstance() } // 单例
    private var privacyData: PrivacyData = PrivacyData()

    override fun init(context: Context, appId: String, uid: String?) {
        // The application context is kept so this long-lived object does not hold an Activity;
        // applyPrivacyConfig later casts it to Application.
        this.context = context.applicationContext
        this.appKey = appId
        this.uid = uid
        // 初始化配置存储并读取隐私信息
        spUtil.init(context)
        privacyData = spUtil.getPrivacyData()
        applyPrivacyConfig()
    }

    override fun setProcessName(processName: String) {
    }

    override fun setOaIdInitListener(oaIdInitListener: OaIdInitListener?) {
        this.oaIdInitListener = oaIdInitListener
        // OAID 已存在时直接回调
        if (!TextUtils.isEmpty(privacyData.oaid) && oaIdInitListener != null) {
            oaIdInitListener.onInitResult(true)
        }
    }

    override fun initCjSdk(callback: InitCallback?) {
        // Error codes: -1 when init has not run, -2 without an app key, -3 when the SDK itself
        // reports failure.
        val ctx = context ?: run {
            Log.e(TAG, "initAdSdk: context 为空，请先调用 initWithoutStart")
            callback?.onInitFailed(-1, "Context not initialized")
            return
        }
        val key = appKey ?: run {
            Log.e(TAG, "initAdSdk: appKey 为空")
            callback?.onInitFailed(-2, "AppKey not set")
            return
        }
        Log.i(TAG, "开始初始化领页 SDK，appKey=$key")
         CJMobileAd.init(ctx, key, object : CJInitListener {
             override fun initFailed(errorMsg: String) {
                 Log.w(TAG, "领页 SDK 初始化失败: $errorMsg")
                 callback?.onInitFailed(-3, errorMsg)
             }
             override fun initSuccess() {
                 Log.i(TAG, "领页 SDK 初始化成功")
                 oaIdInitListener?.onInitResult(true)
                 callback?.onInitSuccess()
             }
         })
    }

    override fun savePrivacyData() {
        // Saves the in-memory PrivacyData, which this class only replaces in init.
        spUtil.savePrivacyData(privacyData)
    }

    override fun getPrivacyData(): PrivacyData = privacyData.copy()

    override fun setOaidCertificate(context: Context, cert: String) {
        Log.d(TAG, "start: 领页无需 OAID 证书，已跳过")
    }

    override fun getSdkVersion(context: Context): String {
        return try {
            CJMobileAd.getSdkVersion() ?: ""
        } catch (e: Exception) {
            Log.w(TAG, "获取领页 SDK 版本失败", e)
            ""
        }
    }

    fun applyPrivacyConfig() {
        val ctx = context ?: return
        try {
            // Any exception from these calls, including a failed cast, is caught below, so privacy
            // setup never makes init throw.
            CJMobileAd.privacyCompliance(ctx as android.app.Application, true) // 设置广告为隐私合规模式

            // Inverted flag: a restricted app list passes false here.
            CJMobileAd.isCanUseAppList(!privacyData.isAppListRestricted) // 是否允许使用应用安装列表
            CJMobileAd.isCanGetOaid(true)                                // 允许获取 OAID
            // Also inverted: with personal ads enabled in AdSpUtil, offPersonal(false) keeps
            // personalised ads on.
            CJMobileAd.offPersonal(!spUtil.isPersonalAdEnabled())                    // 个性化广告开关,false:打开个性化推荐广告, true: 关闭个性化推荐广告
            CJMobileAd.setIsOpenShake(true)

            // 将OAID透传至聚合SDK。
            val oaid = privacyData.oaid
            // The OAID and the user id are only passed on when non-empty; otherwise the SDK
            // setters are not called at all.
            if (!TextUtils.isEmpty(oaid)) {
                CJMobileAd.setOaid(ctx, oaid);
            }

            // 透传用户标识
            if (!TextUtils.isEmpty(uid)) {
                CJMobileAd.setAppUserId(uid);
            }

            // 关闭日志调试
            CJMobileAd.isDebug(false)

        } catch (e: Exception) {
            Log.w(TAG, "Privacy config failed", e)
        }
    }

}
