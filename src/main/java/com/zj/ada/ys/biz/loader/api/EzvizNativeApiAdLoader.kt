/*
 * Loads and shows a native ad built from API ad data. It reports each stage to an
 * AdLoaderListener, using the RTB callbacks when isRtb is set and the plain ones otherwise. loadAd
 * either reports success at once or first loads a video onto a TextureView, and the video
 * callbacks then finish the load. showAd builds a template view through AdViewUtils. registerViews
 * wires clicks and the close view, and starts an interval poll that reports exposure once the
 * views are on screen. One-shot flags keep each event from being reported twice. Bidding outcomes
 * go to rtbListener as JSON maps, and clear tears down the poll, the video, the view and the
 * listener.
 */
package com.zj.ada.ys.biz.loader.api

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.zj.ada.ActivityUtils
import com.zj.ada.AdRequestOptions
import com.zj.ada.LogMessageBuilder
import com.zj.ada.LogUtils2
import com.zj.ada.MapUtils
import com.zj.ada.Subscription
import com.zj.ada.ys.base.BaseTaskManager
import com.zj.ada.ys.biz.loader.AdLoaderListener
import com.zj.ada.ys.biz.loader.EzvizAdLoader
import com.zj.ada.ys.biz.loader.view.NativeAdView
import com.zj.ada.ys.biz.nativead.EzvizNativeAdInfo
import com.zj.ada.ys.data.model.AdvertisementInfo
import com.zj.ada.ys.data.nativead.ApiEzvizNativeAdInfo
import com.zj.ada.ys.ext.AdLogger
import com.zj.ada.ys.res.AdResourceDisplay
import com.zj.ada.ys.res.AdResourceLoadListener
import com.zj.ada.ys.res.AdVideoLoadListener
import com.zj.ada.ys.res.EzvizAdResourceLoader
import com.zj.ada.ys.rtb.RTBBiddingAdListener
import com.zj.ada.ys.rx.AdObservable
import com.zj.ada.ys.util.AdViewUtils
import java.util.concurrent.TimeUnit

/**
 * The loader is its own video, resource and RTB listener, so it passes itself to the resource
 * loader and to the template view factory and receives their callbacks here.
 */
class EzvizNativeApiAdLoader(
    activity: Context,
    advertisementInfo: AdvertisementInfo,
    private var adLoaderListener: AdLoaderListener?,
    iconWidth: Int,
    iconHeight: Int,
    adExpressViewWidth: Int,
    private val rtbListener: RTBBiddingAdListener?,
    private var isSilent: Boolean,
    private val isRtb: Boolean
) : BaseTaskManager(), EzvizAdLoader, RTBBiddingAdListener, AdVideoLoadListener, AdResourceLoadListener {

    private val context: Context = activity
    private val adInfo: AdvertisementInfo = advertisementInfo

    /**
     * loadStarted stops loadAd from running twice, and loadFinished marks that a load outcome has
     * been reported; clear and onResourceLoadFail read loadFinished to choose between a load
     * failure and a render failure.
     */
    private var loadStarted = false
    private var loadFinished = false
    private var nativeAdInfo: EzvizNativeAdInfo? = null
    private var adDisplay: AdResourceDisplay? = null
    private var subscription: Subscription? = null
    private var isExposed = false
    private var isRenderFail = false
    private var isRenderSuccess = false
    private var isClosed = false
    private var isPaused = false
    /**
     * Zero means no loss has been recorded yet; onBiddingAdLoss sets it once and
     * reportBiddingFailed copies it onto the ad info.
     */
    private var biddingLossReason: Int = 0
    private var highestLossPrice: Double = 0.0
    /**
     * Holds the winning bidder's adType from onBiddingAdLoss, sent as WIN_BIDDER.
     */
    private var adType: Int = 0
    private var isStartShow = false
    private var isRegistered = false

    /**
     * Set by registerViews and emptied by closeAd.
     */
    private var container: ViewGroup? = null
    private var nativeAdView: NativeAdView? = null

    /**
     * Reports only the first failure, and nothing once loading is finished or the loader is not
     * valid; the RTB variant also receives the ad info.
     */
    fun notifyLoadFail(code: Int, msg: String?) {
        if (!valid) {
            return
        }

        if (loadFinished) {
            return
        }

        loadFinished = true
        if (isRtb) {
            adLoaderListener?.onRtbAdLoadFail(code, msg, adInfo)
        } else {
            adLoaderListener?.onAdLoadFail(code, msg)
        }
    }

    /**
     * Reports a render failure at most once, prefixing the message before passing it on.
     */
    fun notifyRenderFail(code: Int, msg: String?) {
        AdLogger.log("EzvizNativeApiAdLoader onShowError, isAdRenderFail:" + isRenderFail + ", msg:" + msg)

        if (!isRenderFail) {
            isRenderFail = true
            adLoaderListener?.onAdRenderFail(adInfo, code, "api广告渲染失败:$msg")
        }
    }

    /**
     * Records the pause so hostResume restarts only playback that this method paused.
     */
    override fun hostPause() {
        AdLogger.log("EzvizNativeApiAdLoader, hostPause")
        isPaused = true
        adDisplay?.pause()
    }

    /**
     * A resume without an earlier hostPause does nothing, so it never starts a video that was not
     * already playing.
     */
    override fun hostResume() {
        LogUtils2.appendAndLog(LogMessageBuilder.create("EzvizNativeApiAdLoader, hostResume isPause:"), isPaused)
        if (isPaused) {
            isPaused = false
            adDisplay?.play()
        }
    }

    /**
     * Stops only the exposure poll; video playback is left untouched.
     */
    override fun hostStop() {
        AdLogger.log("EzvizNativeApiAdLoader, hostStop")
        subscription?.dispose()
    }

    /**
     * Runs once per loader: later calls, or any call while not valid, return after the log line.
     */
    override fun loadAd() {
        LogUtils2.appendAndLog(
            LogMessageBuilder.create("EzvizNativeApiAdLoader, loadAd loadIn:").append(loadStarted)
                .append(", valid:").append(valid).append(", isRTB:"),
            isRtb
        )
        if (loadStarted || !valid) {
            return
        }
        loadStarted = true

        if (isRtb) {
            adLoaderListener?.onRtbAdLoadStart(adInfo)
        } else {
            adLoaderListener?.onAdLoadStart()
        }

        // Video ads report success only after the video resource has loaded
        if (adInfo.hasVideo == 1 || adInfo.adTemplateType == 3) {
            // The video goes onto a full-size TextureView with autoplay, muted according to
            // isSilent; the outcome arrives in onVideoLoadSuccess or onVideoLoadFail.
            val textureView = TextureView(context)
            textureView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            EzvizAdResourceLoader.loadVideo(
                textureView,
                adInfo.adVideoUrl,
                this,
                AdRequestOptions(isVideo = true, autoPlay = true, mute = isSilent)
            )
        } else {
            // A non-video ad has nothing to fetch at this point, so the load is finished right
            // away and null is passed as the loaded object.
            loadFinished = true

            if (isRtb) {
                adLoaderListener?.onRtbAdLoadSuccess(null, adInfo)
            } else {
                adLoaderListener?.onAdLoadSuccess(null)
            }
        }
    }

    override fun onAdVideoPlayEnd(player: AdResourceDisplay) {
        AdLogger.log("EzvizNativeApiAdLoader, onAdVideoPlayEnd")
    }

    /**
     * Routed through notifyLoadFail, so a playback failure after the load has finished does
     * nothing, because loadFinished is already true.
     */
    override fun onAdVideoPlayFail(code: Int, errorMsg: String) {
        AdLogger.log("EzvizNativeApiAdLoader, onAdVideoPlayFail, errorCode: $code, errorMsg: $errorMsg")
        notifyLoadFail(code, errorMsg)
    }

    override fun onAdVideoPlayStart(player: AdResourceDisplay) {
        AdLogger.log("EzvizNativeApiAdLoader, onAdVideoPlayStart")
    }

    override fun onVideoLoadSuccess(player: AdResourceDisplay, width: Int, height: Int) {
        AdLogger.log("EzvizNativeApiAdLoader, onVideoLoadSuccess, width: $width, height: $height")
        // A player that arrives after the loader stopped being valid is released here, because no
        // one else holds it.
        if (!valid) {
            player.release()
            return
        }
        // Keeps only the newest player and releases any earlier one before the load is reported as
        // successful.
        adDisplay?.release()
        adDisplay = player
        loadFinished = true

        if (isRtb) {
            adLoaderListener?.onRtbAdLoadSuccess(null, adInfo)
        } else {
            adLoaderListener?.onAdLoadSuccess(null)
        }
    }

    override fun onVideoLoadFail(code: Int, errorMsg: String) {
        AdLogger.log("EzvizNativeApiAdLoader, onVideoLoadFail, errorCode: $code, errorMsg: $errorMsg")
        notifyLoadFail(code, errorMsg)
    }

    /**
     * Runs once. The native ad info is created lazily with the adDisplay current at that moment,
     * so an instance made earlier by getNativeAdInfo keeps the display it saw then.
     */
    override fun showAd(activity: Activity?, container: ViewGroup) {
        AdLogger.log("EzvizNativeApiAdLoader, showAd, loadIn: $loadStarted, loadOut: $loadFinished, isStartShow:$isStartShow, valid: $valid")
        if (isStartShow) {
            return
        }
        isStartShow = true
        if (nativeAdInfo == null) {
            nativeAdInfo = ApiEzvizNativeAdInfo(this, adInfo, adDisplay, adLoaderListener)
        }
        val nativeAd = nativeAdInfo
        if (nativeAd == null) {
            notifyRenderFail(7, "ad is null")
            return
        }

        try {
            // Any view already in the container is replaced. nativeAdView is stored only after the
            // view has been added, and any exception becomes render failure code 7.
            val nativeTemplateView = AdViewUtils.createNativeAdView(context, activity, this, adInfo.adTemplateType, nativeAd, this)
            val view = nativeTemplateView.getView()
            container.removeAllViews()
            container.addView(view)
            nativeAdView = nativeTemplateView
        } catch (e: Exception) {
            AdLogger.log("EzvizNativeApiAdLoader, showAd, e:${e.message}")
            notifyRenderFail(7, e.message)
        }
    }

    /**
     * Registration happens once, and the flag is set before the null check, so a call with a null
     * group or null clickable views also blocks every later call.
     */
    override fun registerViews(
        activity: Activity?,
        viewGroup: ViewGroup?,
        imageViews: List<View>?,
        clickableViews: List<View>?,
        creativeViews: List<View>?,
        closeView: View?
    ) {
        if (isRegistered) {
            return
        }
        isRegistered = true
        if (viewGroup == null || clickableViews == null) {
            notifyRenderFail(7, "view is null")
            return
        }

        adLoaderListener?.onRegisterViews(activity, viewGroup)

        container = viewGroup
        AdLogger.log("EzvizNativeApiAdLoader, registerViews image size:" + imageViews?.size + " click size:" + clickableViews.size)
        clickableViews.forEach {
            it.setOnClickListener {
                handleAdClick(it)
            }
        }

        AdLogger.log("EzvizNativeApiAdLoader, registerViews isActivityVisible:" + if (activity != null) ActivityUtils.isActivityVisible(activity) else true)
        // Drops any earlier poll before starting a new one.
        subscription?.dispose()
        // Polls every 500 ms until the container and the first image view are actually visible on screen
        subscription = AdObservable.interval(500, TimeUnit.MILLISECONDS)
            .flatMap {
                // Despite its name, this rect is filled with the container's global visible area,
                // not the image's.
                val imageViewRect = Rect()
                val containerVisibility = if (viewGroup.visibility == View.VISIBLE) {
                    viewGroup.isShown && viewGroup.getGlobalVisibleRect(imageViewRect)
                } else {
                    false
                }
                // A null or empty image list counts as visible; otherwise only the first image is
                // checked.
                val imageVisibility = imageViews.isNullOrEmpty() || (imageViews[0].visibility == View.VISIBLE && imageViews[0].isShown)
                LogUtils2.appendAndLog(
                    StringBuilder().append("EzvizNativeApiAdLoader, onDetector childCount:").append(viewGroup.childCount)
                        .append(", containerVisibility:").append(containerVisibility).append(", imageVisibility:"),
                    imageVisibility
                )
                // All conditions must hold on the same tick. For example, a container clipped to
                // zero height gives an area of 0, so that tick emits nothing and polling
                // continues.
                if (imageVisibility && containerVisibility && viewGroup.childCount > 0 && imageViewRect.width() * imageViewRect.height() > 0) {
                    AdObservable.just(true)
                } else {
                    AdObservable.empty<Boolean>()
                }
            }.subscribeAsync {
                // The first emission ends the poll, and isExposed guards against reporting
                // exposure again.
                subscription?.dispose()
                LogUtils2.appendAndLog(
                    LogMessageBuilder.create("EzvizNativeApiAdLoader, onAdShow isAdExpose:").append(isExposed)
                        .append(", isAdRenderFail:"),
                    isRenderFail
                )
                if (!isExposed) {
                    isExposed = true
                    if (isRtb) {
                        adLoaderListener?.onRtbLoadDetectExposed(null, adInfo)
                    } else {
                        adLoaderListener?.onAdSdkExpose()
                    }
                }
            }

        closeView?.setOnClickListener {
            handleCloseClick(closeView)
        }
    }

    /**
     * The clicked view is not used; every registered clickable view reports the same click.
     */
    private fun handleAdClick(view: View) {
        AdLogger.log("EzvizNativeApiAdLoader, onAdClicked ${adInfo.adTitle}")
        if (isRtb) {
            adLoaderListener?.onRtbAdClick(adInfo)
        } else {
            adLoaderListener?.onAdSdkClick()
        }
    }

    /**
     * Only the first close click reaches the listener; clear also sets isClosed, so clicks after
     * clear are ignored.
     */
    private fun handleCloseClick(view: View) {
        AdLogger.log("EzvizNativeApiAdLoader, 广告${adInfo.adTitle}不喜欢点击")
        if (!isClosed) {
            isClosed = true
            adLoaderListener?.onAdClose(view)
        }
    }

    /**
     * A load still in progress is failed with code 2 before the listener is nulled below, because
     * after that the failure could not be delivered.
     */
    override fun clear() {
        if (loadStarted && !loadFinished) {
            notifyLoadFail(2, "广告异常销毁")
        }

        // Marks the load finished and the ad closed, so later load callbacks and close clicks
        // report nothing.
        loadFinished = true
        isClosed = true

        subscription?.dispose()
        adDisplay?.release()
        adDisplay = null

        // From here on, every listener call in this class is a no-op.
        adLoaderListener = null

        nativeAdView?.release()

        release()
    }

    /**
     * Writes the stored loss reason onto the passed ad info before forwarding it.
     */
    override fun reportBiddingFailed(adInfo: AdvertisementInfo, ext: String?) {
        AdLogger.log("EzvizNativeApiAdLoader, reportBiddingFailed reason:$biddingLossReason")
        adInfo.biddingLossReason = biddingLossReason
        rtbListener?.reportBiddingFailed(adInfo, ext)
    }

    override fun reportBiddingSuccess(adInfo: AdvertisementInfo, ext: String?) {
        AdLogger.log("EzvizNativeApiAdLoader, reportBiddingSuccess")
        adInfo.biddingLossReason = 0
        rtbListener?.reportBiddingSuccess(adInfo, ext)
    }

    /**
     * Only hides the ad: the video is not released and isClosed is not set.
     */
    override fun closeAd() {
        AdLogger.log("EzvizNativeApiAdLoader, closeAd")
        subscription?.dispose()
        container?.removeAllViews()
    }

    override fun getNativeAdInfo(): EzvizNativeAdInfo? {
        if (nativeAdInfo == null) {
            nativeAdInfo = ApiEzvizNativeAdInfo(this, adInfo, adDisplay, adLoaderListener)
        }
        return nativeAdInfo
    }

    /**
     * Acts only for RTB, only after loading has started and before showing has begun, and only for
     * the first loss. For example, a timeout records reason 2, and a later resource failure with
     * reason 4 is ignored.
     */
    override fun onBiddingAdLoss(reason: Int, price: Double, adInfo: AdvertisementInfo?) {
        if (!isRtb) {
            return
        }
        if (!loadStarted || isStartShow) {
            return
        }
        if (biddingLossReason != 0) {
            return
        }

        AdLogger.log("EzvizNativeApiAdLoader, onBiddingAdLoss reason:$reason")
        biddingLossReason = reason
        // The adInfo parameter here is the winner's info; the report below uses this loader's own
        // info.
        adType = adInfo?.adType ?: 0

        reportBiddingFailed(
            this.adInfo,
            MapUtils.toJson(
                mutableMapOf<String, Any>(
                    "WIN_PRICE" to price,
                    "LOSS_REASON" to reason,
                    "WIN_BIDDER" to adType
                )
            )
        )
    }

    /**
     * The win is reported once, guarded by highestLossPrice leaving 0.0. Any recorded loss reason
     * is cleared, and prices are truncated by toInt, so 12.9 is sent as 12.
     */
    override fun onBiddingAdWin(highestPrice: Double, adInfo: AdvertisementInfo?) {
        if (!isRtb) {
            return
        }
        if (highestLossPrice != 0.0) {
            return
        }
        AdLogger.log("EzvizNativeApiAdLoader, onBiddingAdWin")
        biddingLossReason = 0
        highestLossPrice = highestPrice

        reportBiddingSuccess(
            this.adInfo,
            MapUtils.toJson(
                mutableMapOf<String, Any>(
                    "COST_PRICE" to this.adInfo.salePrice.toInt(),
                    "HIGHEST_LOSS_PRICE" to highestLossPrice.toInt()
                )
            )
        )
    }

    override fun onRtbLevelTimeout() {
        AdLogger.log("EzvizNativeApiAdLoader, onRtbLevelTimeout")
        // A level timeout counts as loss reason 2, using the default price and ad info.
        onBiddingAdLoss(
            2
        )
    }

    override fun onResourceLoadSuccess(width: Int, height: Int, adInfo: AdvertisementInfo?) {
        AdLogger.log("EzvizNativeApiAdLoader, onResourceLoadSuccess, width: $width, height: $height")
        // The view is null if showAd has not stored nativeAdView yet.
        val view = nativeAdView?.getView()
        if (!isRenderSuccess) {
            isRenderSuccess = true
            adLoaderListener?.onAdRenderSuccess(this.adInfo, view, width, height)
        }
    }

    override fun onResourceLoadFail(code: Int, errorMsg: String, adInfo: AdvertisementInfo?) {
        AdLogger.log("EzvizNativeApiAdLoader, onResourceLoadFail, code: $code, msg: $errorMsg")
        // Records bidding loss reason 4, which counts only for RTB before showing. The failure is
        // then reported as a load failure while loading is unfinished, and as a render failure
        // afterwards.
        onBiddingAdLoss(4)
        if (!loadFinished) {
            notifyLoadFail(code, errorMsg)
        } else {
            notifyRenderFail(code, errorMsg)
        }
    }
}
