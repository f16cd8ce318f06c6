/*
 * Wraps CJSplash as a SplashAd. loadAd records the listener, container, position id and show flag,
 * and creates a fresh CJSplash. It then calls doLoadAd with a size taken from the container, from
 * a later layout pass, or from the screen after 500 ms. doLoadAd starts at most one SDK load per
 * loadAd and forwards each callback to the pending listener; onLoad calls showAd when the show
 * flag was set. cleanAd releases everything and also runs on the owner's onDestroy.
 */
package com.selsavex.bd_ad_sdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cj.mobile.CJMobileAd
import cj.mobile.CJSplash
import cj.mobile.listener.CJSplashListener
import unnamed.SplashAd
import unnamed.SplashAdListener
import java.lang.ref.WeakReference

/**
 * 领页 开屏广告
 */
class LySplashAdImpl(private val lifecycle: Lifecycle? = null) : SplashAd, DefaultLifecycleObserver {

    /**
     * Created anew by each loadAd and nulled by cleanAd; showAd reads its context to find the
     * Activity.
     */
    private var splash: CJSplash? = null
    /**
     * Set before the SDK load starts and reset by loadAd, so the direct path, the layout listener
     * and the timeout cannot each start a load.
     */
    private var isAdLoaded = false // 标记位，防止重复加载
    private val TAG = "LySplashAdImpl"
    private var pendingListener: SplashAdListener? = null
    /**
     * Weak, so this object does not keep the container alive; showAd and cleanAd skip their view
     * work once it is gone.
     */
    private var containerRef: WeakReference<ViewGroup>? = null
    /**
     * Carries only the 500 ms fallback; cleanAd clears all its callbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var pendingPosId: String? = null
    private var pendingShowAd: Boolean = false

    init {
        // Lets the owner's onDestroy run cleanAd; without a lifecycle the caller must call cleanAd
        // itself.
        lifecycle?.addObserver(this)
    }

    private fun doLoadAd(activity: Activity, posId: String, widthPx: Int, heightPx: Int) {
        val splashAd = splash
        // splash is null here only when cleanAd has run since loadAd created it.
        if (splashAd == null) {
            pendingListener?.onAdError(-1, "Splash not created")
            cleanAd()
            return
        }

        if (isAdLoaded) {
            return  // 已经调用过，避免重复加载
        }
        isAdLoaded = true

        Log.i(TAG, "领页开屏 loadAd: posId=$posId, width=$widthPx, height=$heightPx")
        splashAd.loadAd(activity, posId, widthPx, heightPx, object : CJSplashListener {
            override fun onClick() {
                Log.i(TAG, "领页开屏点击")
                pendingListener?.onAdClick()
            }

            override fun onClose() {
                Log.i(TAG, "领页开屏关闭")
                pendingListener?.onAdClose()
            }

            override fun onError(code: String, e: String) {
                Log.w(TAG, "领页开屏加载失败: code=$code, msg=$e")
                // SDK codes are strings: "40020" becomes 40020, while a non-numeric code such as
                // "abc" becomes -1.
                pendingListener?.onAdError(code.toIntOrNull() ?: -1, e)
            }

            override fun onLoad() {
                Log.i(TAG, "领页开屏加载成功")
                pendingListener?.onAdLoaded()
                // 需要展示时，加载成功后立即 showAd
                if (pendingShowAd) {
                    showAd()
                }
            }

            override fun onShow() {
                Log.i(TAG, "领页开屏展示")
                pendingListener?.onAdShow()
            }

            override fun onShowError(error: String) {
                Log.i(TAG, "领页开屏展示失败: $error")
                pendingListener?.onAdError(-1, "showerror 领页开屏展示失败: $error")
            }
        })
    }

    override fun setFullscreen(fullscreen: Boolean) {

    }

    override fun cleanAd() {
        // Views are removed first, while the container reference is still held, and then the SDK
        // object is destroyed.
        containerRef?.get()?.removeAllViews()
        splash?.destroy()
        splash = null
        pendingListener = null
        containerRef = null
        // Cancels a pending 500 ms fallback so it cannot start a load after cleanup.
        mainHandler.removeCallbacksAndMessages(null)
        lifecycle?.removeObserver(this)
    }

    override fun getAdvertiserId(): String {
        return Advertiser.TOBID.getServerValue()
    }

    override fun getSdkVersion(context: Context): String {
        return try {
            // Returns an empty string if the SDK returns null or throws.
            CJMobileAd.getSdkVersion() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun loadAd(context: Context, posId: String, isShowAd: Boolean, container: ViewGroup?, listener: SplashAdListener) {
        containerRef = WeakReference(container)
        this.pendingListener = listener
        this.pendingPosId = posId
        this.pendingShowAd = isShowAd
        // Reset so a repeated loadAd on the same instance can load again with the new CJSplash.
        this.isAdLoaded = false
        this.splash = CJSplash()

        // 检查容器尺寸
        if (container != null && container.width > 0 && container.height > 0) {
            // The context is cast to Activity here and on every path below, so it must be an
            // Activity.
            doLoadAd(context as Activity, posId, container.width, container.height)
        } else if (container != null) {
            // 容器尚未布局完成，监听布局变化
            val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (isAdLoaded) return
                    if (container.width > 0 && container.height > 0) {
                        container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        doLoadAd(context as Activity, posId, container.width, container.height)
                    }
                }
            }
            container.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            // 超时降级：500ms 后若容器仍无尺寸，用屏幕尺寸加载
            mainHandler.postDelayed({
                // The layout listener is removed in either case. A container still at 0x0 after
                // 500 ms on a 1080x2340 screen loads at 1080x2340.
                container.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                if (isAdLoaded) return@postDelayed
                val metrics = context.resources.displayMetrics
                if (container.width > 0 && container.height > 0) {
                    doLoadAd(context as Activity, posId, container.width, container.height)
                } else {
                    Log.w(TAG, "容器布局超时，使用屏幕尺寸: ${metrics.widthPixels}x${metrics.heightPixels}")
                    doLoadAd(context as Activity, posId, metrics.widthPixels, metrics.heightPixels)
                }
            }, 500L)
        } else {
            val metrics = context.resources.displayMetrics
            // Without a container, the full screen size becomes the ad size.
            doLoadAd(context as Activity, posId, metrics.widthPixels, metrics.heightPixels)
        }
    }



    override fun onDestroy(owner: LifecycleOwner) {
        cleanAd()
    }

    override fun showAd() {
        val splashAd = splash
        val container = containerRef?.get()
        // Fires before the checks, so it comes ahead of either error reported below.
        pendingListener?.onShowStart()
        if (splashAd != null && container != null) {
            // The Activity comes from CJSplash's context property; any other context type is
            // reported as an error.
            val activity = splashAd.context as? Activity
            if (activity != null) {
                splashAd.showAd(activity, container)
            } else {
                pendingListener?.onAdError(-1, "showAd: 无法获取 Activity 上下文")
            }
        } else {
            pendingListener?.onAdError(-1, "showAd: splash == null : ${splashAd == null} 或 container == null : ${container == null}")
        }
    }
}
