/*
 * Adapts the ZJ ad SDK to the CnAdApi interface in two phases. initSdk stores the application
 * context, loads the saved Privacy through SpUtil and initializes the SDK without starting it.
 * start then waits on an IO thread for up to two seconds for privacy.oaid, installs a custom
 * controller whose permission and identifier answers come from the shared privacy property, and
 * calls ZjSdk.start. Whether the SDK reports success or failure, the caller's onInitSuccess is
 * posted to the UI thread, and updatePrivacy writes the current privacy back to storage.
 */
package com.selsavex.bd_ad_sdk

import android.content.Context
import android.location.Location
import android.util.Log
import com.alimm.tanx.core.utils.ThreadUtils
import com.zj.zjsdk.ZJConfig
import com.zj.zjsdk.ZjCustomController
import com.zj.zjsdk.ZjSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CnAdApi
import unnamed.InitCallback
import unnamed.Privacy

internal class CnAdApiImp : CnAdApi {
    /**
     * Holds the application context, not the one passed in; it stays null until initSdk runs, and
     * start checks it for that reason.
     */
    var context: Context? = null

    private val sp by lazy {
        SpUtil.getInstance()
    }

    /**
     * Only initSdk assigns this, so reading it earlier throws because it is lateinit; that applies
     * to start, updatePrivacy and every controller query.
     */
    override lateinit var privacy: Privacy

    override fun initSdk(context: Context, appId: String, uid: String?) {
        this.context = context.applicationContext
        // The store is set up before loadPrivacy, which reads from it.
        sp.setup(context)
        privacy = sp.loadPrivacy()

        val config = ZJConfig.Builder(appId)
            .configureUserId(uid)
            .isDebug(false)
            .build()

        // 使用 initWithoutStart 而不是 init，避免自动启动
        ZjSdk.initWithoutStart(context, config)
    }

    override fun setProcessName(processName: String) {
        ZjSdk.setCurrProcessName(processName)
    }
    

    override fun start(callBack: InitCallback?) {
        val context = this.context
        // A null context means initSdk has not run, so the SDK is not started and the callback is
        // never called.
        if (context == null) {
            Log.e("CnAdApiImp", "Context is null when starting SDK")
            return
        }

        // 异步等待 OAID，然后调用 start()
        CoroutineScope(Dispatchers.Main).launch {
            // 等待 OAID 获取完成（带超时机制）
            val oaid = withContext(Dispatchers.IO) {
                waitForOaid(privacy, timeoutMillis = 2000)
            }
            // The awaited value is only logged here; the controller's getOaid reads privacy.oaid
            // again whenever the SDK asks for it.
            if (!oaid.isNullOrEmpty()) {
                Log.d("CnAdApiImp", "获取到 OAID: $oaid")
            } else {
                Log.w("CnAdApiImp", "OAID 等待超时或为空，继续执行初始化")
            }

            initController()

            // 调用 start() 真正启动 SDK
            ZjSdk.start(object : ZjSdk.OnStartListener {
                override fun onStartFailed(code: Int, msg: String?) {
                    logStartFailure(context, code, msg)
                    ThreadUtils.runOnUiThread {
                        callBack?.onInitSuccess()
                    }
                }

                override fun onStartSuccess() {
                    Log.d("CnAdApiImp", "ZJSDK 初始化成功")

                    ThreadUtils.runOnUiThread {
                        callBack?.onInitSuccess()
                    }
                }
            })
        }
    }

    override fun updatePrivacy() {
        sp.savePrivacy(privacy)
    }

    private fun ZJConfig.Builder.configureUserId(uid: String?): ZJConfig.Builder {
        // A null, empty or blank id such as "  " leaves the builder without a user id.
        val normalizedUid = uid?.takeIf { it.isNotBlank() }
        if (normalizedUid != null) {
            this.userId(normalizedUid)
        }
        return this
    }

    private fun customController(): ZjCustomController.Controller {
        // Each answer reads the privacy property at the moment the SDK asks, not a copy taken when
        // start ran.
        return object : ZjCustomController.Controller() {
            override fun canReadBootId(): Boolean {
                return privacy.canReadBootId()
            }

            override fun canReadInstalledPackages(): Boolean {
                return privacy.canReadInstalledPackages()
            }

            override fun canReadLocation(): Boolean {
                return privacy.canReadLocation()
            }

            /**
             * Nearby Wi-Fi and SIM operator access are always refused, and sensors are always
             * allowed, whatever privacy holds.
             */
            override fun canReadNearbyWifiList(): Boolean {
                return false
            }

            override fun canRecordAudio(): Boolean {
                return privacy.canRecordAudio()
            }

            override fun canUseAndroidId(): Boolean {
                return privacy.canUseAndroidId()
            }

            override fun canUseMacAddress(): Boolean {
                return privacy.canUseMacAddress()
            }

            override fun canUseNetworkState(): Boolean {
                return privacy.canUseNetworkState()
            }

            override fun canUseOaid(): Boolean {
                return privacy.canUseOaid()
            }

            override fun canUsePhoneState(): Boolean {
                return privacy.canUsePhoneState()
            }

            override fun canUseSensor(): Boolean {
                return true
            }

            override fun canUseSimOperator(): Boolean {
                return false
            }

            override fun canUseStoragePermission(): Boolean {
                return privacy.canUseStoragePermission()
            }

            override fun getAndroidId(): String? {
                return privacy.androidId
            }

            override fun getImei(): String? {
                return privacy.imei
            }

            override fun getLocation(): ZjCustomController.ZJLocation? {
                // Unparseable coordinates become 0.0 rather than null, so a latitude of "abc"
                // gives a location at 0.0; null comes only when building the Location throws.
                val location = buildLocation(privacy)
                return location?.let {
                    ZjCustomController.ZJLocation(it.latitude, it.longitude)
                }

            }

            override fun getMacAddress(): String? {
                return privacy.macAddress
            }

            override fun getOaid(): String? {
                return privacy.oaid
            }

        }
    }

    private fun buildLocation(privacy: Privacy): Location? {
        return try {
            Location("").apply {
                longitude = privacy.longitude.toDoubleOrNull() ?: 0.0
                latitude = privacy.latitude.toDoubleOrNull() ?: 0.0
            }
        } catch (e: Exception) {
            Log.e("CnAdApiImp", "Failed to create location", e)
            null
        }
    }

    private fun logStartFailure(context: Context, code: Int, msg: String?) {
        // Only a 999001 failure whose message contains the ignore-on-process text is logged as a
        // warning; any other code or message, including a null message, is logged as an error.
        if (code == 999001 && msg != null && msg.contains("ignore init on process")) {
            Log.w("CnAdApiImp", "忽略子进程上的初始化")
        } else {
            Log.e("CnAdApiImp", "ZJSDK初始化失败[$code-$msg]")
        }
    }

    private fun initController() {
        Log.e("CnAdApiImp", privacy.toString())
        // 设置自定义控制器（在 start() 之前）。获取用户选择
        ZjCustomController.getInstance().setCustomController(customController())

    }

    /**
     * 等待 OAID 获取完成
     * @param privacy Privacy 实例
     * @param timeoutMillis 超时时间（毫秒）
     * @return OAID 值，如果超时则返回最后读取的值（可能为空）
     */
    private suspend fun waitForOaid(privacy: Privacy, timeoutMillis: Long): String? {
        // 首先检查是否已经有 OAID 值
        if (!privacy.oaid.isNullOrEmpty()) {
            // An OAID that is already present is returned at once, with no delay.
            return privacy.oaid
        }

        // 在超时时间内轮询检查 OAID 是否可用
        val startTime = System.currentTimeMillis()

        // Elapsed time is checked before each 100 ms delay, so about 20 checks fit into 2000 ms
        // and the last sleep can end slightly past the limit. An OAID that appears at 350 ms is
        // returned at the 400 ms check.
        while (System.currentTimeMillis() - startTime < timeoutMillis) {
            delay(100L) // 每 100ms 检查一次
            if (!privacy.oaid.isNullOrEmpty()) {
                return privacy.oaid
            }
        }

        // 超时后返回最后的值（可能为 null）
        return privacy.oaid
    }

}
