/*
 * Wraps the ZJ splash ad SDK behind the SplashAd interface. loadAd starts a load whose
 * SplashLoadCallback, on success, attaches this object as the interaction listener, stores the ad
 * and, if asked, shows it in the container. SDK callbacks and local errors are passed on to every
 * registered SplashAdListener. cleanAd empties the container, drops the ad and listeners and
 * detaches from the lifecycle. It runs after a show error and when the observed lifecycle is
 * destroyed, so listeners get no further events after either.
 */
package com.selsavex.bd_ad_sdk

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zj.zjsdk.ZjSdk
import com.zj.zjsdk.api.v2.splash.ZJSplashAd
import com.zj.zjsdk.api.v2.splash.ZJSplashAdInteractionListener
import com.zj.zjsdk.api.v2.splash.ZJSplashAdLoadListener
import java.lang.ref.WeakReference
import unnamed.SplashAd
import unnamed.SplashAdListener

class CnSplashAdImpl(
    private val lifecycle: Lifecycle? = null
) : SplashAd, ZJSplashAdInteractionListener, DefaultLifecycleObserver {

    private var ad: ZJSplashAd? = null
    /**
     * Held weakly so the ad does not keep the host's view tree alive; showAd reports an error if
     * the container has been collected.
     */
    private var container: WeakReference<ViewGroup?>? = null
    /**
     * Listeners pile up across loadAd calls and are only removed by cleanAd.
     */
    private val listeners = mutableListOf<SplashAdListener>()
    private var isAdClicked = false
    private var isFullscreen = true

    init {
        // Registering here lets onDestroy run cleanAd automatically.
        lifecycle?.addObserver(this)
    }

    override fun getAdvertiserId(): String = Advertiser.ZHONG_JIAN.serverValue

    override fun getSdkVersion(context: Context): String = try {
        ZjSdk.getSdkVersion(context) ?: ""
    } catch (e: Exception) {
        ""
    }

    override fun setFullscreen(fullscreen: Boolean) {
        isFullscreen = fullscreen
    }

    override fun loadAd(context: Context, posId: String, isShowAd: Boolean, container: ViewGroup?, listener: SplashAdListener) {
        // Both the SDK load and the retry in SplashLoadCallback cast to Activity, so any other
        // context is rejected up front with IllegalArgumentException.
        require(context is Activity) { "Context must be Activity" }

        this.container = WeakReference(container)
        listeners.add(listener)

        // A new callback per call means each load gets its own single retry.
        val loadListener = SplashLoadCallback(context, posId, this, isShowAd)
        ZJSplashAd.loadAd(context, posId, loadListener)
    }

    private fun notifyAdLoaded() {
        listeners.forEach { it.onAdLoaded() }
    }

    private fun notifyLoadError(code: Int, msg: String) {
        listeners.forEach { it.onAdLoadError(code, msg) }
    }

    override fun showAd() {
        notifyOnReadyAdShow()
        // onReadyAdShow fires before the container check, so listeners may get it followed
        // directly by onAdShowError.
        container?.get()?.let { ad?.show(it) } ?: notifyShowError(-1, "Container not available")
    }

    private fun notifyOnReadyAdShow() {
        listeners.forEach(SplashAdListener::onReadyAdShow)
    }

    private fun notifyShowError(code: Int, msg: String) {
        // Listeners are notified before cleanAd clears them; swapping the order would lose the
        // error.
        listeners.forEach { it.onAdShowError(code, msg) }
        // 显示失败后清理容器和引用
        cleanAd()
    }

    // ---------------- ZJSplashAdInteractionListener ----------------
    override fun onSplashAdClick() {
        isAdClicked = true
        listeners.forEach { it.onAdClick() }
    }

    override fun onSplashAdShow() {
        listeners.forEach { it.onAdShow() }
    }

    override fun onSplashAdShowError(code: Int, msg: String) {
        notifyShowError(code, msg)
    }

    override fun onSplashAdClose() {
        // 通知业务方广告已经关闭
        listeners.forEach { it.onAdClose() }
    }

    override fun cleanAd() {
        container?.get()?.removeAllViews()
        ad = null
        listeners.clear()
        // After this, later lifecycle events no longer reach this instance.
        lifecycle?.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cleanAd()
    }

    class SplashLoadCallback(
        private val context: Context,
        private val posId: String,
        private val impl: CnSplashAdImpl,
        private val isShowAd: Boolean
    ) : ZJSplashAdLoadListener {

        var retryCount = 0 // 使用 var 记录当前重试次数

        override fun onError(code: Int, msg: String) {
            // Example: a first onError with 990004 raises retryCount to 1 and reloads; a second
            // 990004, or any other code, goes straight to notifyLoadError.
            if (990004 == code && retryCount < 1) {
                retryCount++
                // 递归重试
                ZJSplashAd.loadAd(context as Activity, posId, this)
            } else {
                // 仅在最终未通过重试、真正失败时通知业务方
                impl.notifyLoadError(code, msg)
            }
        }

        override fun onAdLoaded(splashAd: ZJSplashAd) {
            // The interaction listener is set before showAd, so show, click and close callbacks
            // reach the listeners.
            splashAd.setAdInteractionListener(impl)
            impl.ad = splashAd
            impl.notifyAdLoaded()
            if (isShowAd) impl.showAd()
        }
    }

}
