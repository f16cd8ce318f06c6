/*
 * Builds an interstitial dialog ad from an inflated layout and hands its image, close button and
 * content container to the NativeAdView caller. setupClickView reads adInfo.interstitialShowType:
 * type 2 adds nothing, type 1 places a shake-detecting view inside the click container, and other
 * values place a static view there. The renderer created there is stored so that release can free
 * it along with stopping the content container's detector.
 */
package com.zj.ada.ys.biz.loader.view.template.interstitial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zj.ada.AdController
import com.zj.ada.StaticAdView
import com.zj.ada.LogMessageBuilder
import com.zj.ada.ys.R
import com.zj.ada.ys.biz.detector.AdDetectorListener
import com.zj.ada.ys.biz.loader.view.NativeAdView
import com.zj.ada.ys.biz.loader.view.template.ratioview.RatioImageView
import com.zj.ada.ys.biz.loader.view.template.splash.ShakeShakeView
import com.zj.ada.ys.biz.loader.view.widget.AdDetectorContainerLayout
import com.zj.ada.ys.data.model.AdvertisementInfo
import com.zj.ada.ys.ext.AdLogger
import kotlin.math.max

class InterstitialDialogImageAdView(
    val context: Context,
    private val adInfo: AdvertisementInfo?,
    private val detectorListener: AdDetectorListener?
) : NativeAdView {

    private val rootView: View =
        LayoutInflater.from(context).inflate(R.layout.zjadc_interstitial_dialog_image_ad_view, null, false)

    private val contentLayout: AdDetectorContainerLayout = rootView.findViewById(R.id.zjadc_ad_content)
    private val adImage: RatioImageView = rootView.findViewById(R.id.zjadc_ad_image)
    private val adLabel: TextView = rootView.findViewById(R.id.zjadc_ad_label)
    private val closeButton: ImageView = rootView.findViewById(R.id.zjadc_ad_close)
    private val clickViewLayout: AdDetectorContainerLayout = rootView.findViewById(R.id.zjadc_ad_click_view)
    private val clickContentLayout: AdDetectorContainerLayout = rootView.findViewById(R.id.zjadc_ad_click_content)

    /**
     * Set on the first vibrate callback so onAdVibrateDetect reaches the listener once per
     * instance; release does not reset it.
     */
    private var clickReported = false
    /**
     * Null before setupClickView creates a renderer, when setup returns early, and after release.
     */
    private var adRenderer: AdController? = null

    override fun getRootView(): View {
        return rootView
    }

    override fun getImageViews(): List<ImageView> {
        return listOf(adImage)
    }

    override fun getCloseButton(): ImageView? {
        return closeButton
    }

    override fun getContentContainer(): ViewGroup {
        return contentLayout
    }

    override fun getTitleView(): TextView? {
        // This image template has no title or description text, so both getters return null.
        return null
    }

    override fun getDescriptionView(): TextView? {
        return null
    }

    fun setupClickView() {
        // Returns without changes when adInfo is null or interstitialShowType is 2, leaving the
        // click views with the visibility the layout gives them.
        val _adInfo = adInfo ?: return
        AdLogger.log(
            LogMessageBuilder.create("InterstitialDialogImageAdView, setupClickView interstitialShowType:")
                .append(_adInfo.interstitialShowType)
                .toString()
        )
        if (_adInfo.interstitialShowType == 2) {
            return
        }

        clickContentLayout.visibility = View.VISIBLE
        // The overlay view is registered with the content container through setAdClickView before
        // it is made visible.
        clickContentLayout.setAdClickView(clickViewLayout)
        clickViewLayout.visibility = View.VISIBLE
        // Swallows taps on the click overlay so they do not reach the ad content
        clickViewLayout.setOnClickListener {
            AdLogger.log("InterstitialDialogImageAdView, adClickView blocked")
        }
        AdLogger.log("InterstitialDialogImageAdView, selectClickView interstitialShowType:" + _adInfo.interstitialShowType)
        // Type 1 gets a shake view; every other value reaching here gets a static view. Thresholds
        // are floored by max: a rockSpeed of 0.5 becomes 1 and a rockAngle of 10 becomes 15, while
        // larger values pass unchanged.
        val adRenderer =
            if (_adInfo.interstitialShowType == 1) {
                ShakeShakeView(
                    context,
                    null,
                    { downXY, upXY ->
                        if (!clickReported) {
                            // The flag is set before the listener is called, so a repeat callback
                            // made during that call is still ignored.
                            clickReported = true
                            detectorListener?.onAdVibrateDetect(downXY, upXY)
                        }
                    },
                    { speed, angle, event ->
                        detectorListener?.onAdSensorChanged(speed, angle, event)
                    },
                    1,
                    _adInfo.combType,
                    max(_adInfo.rockSpeed, 1f),
                    max(_adInfo.rockAngle, 15f),
                    false
                )
            } else {
                StaticAdView(context, false)
            }
        this.adRenderer = adRenderer
        // The renderer is rendered before its layout params are read and before its view is
        // attached.
        adRenderer.render()
        val layoutParams = adRenderer.createLayoutParams()
        // Size and margins are copied from the renderer onto the container; if the container's
        // params are not MarginLayoutParams the copy is skipped and the layout's own params
        // remain.
        val contentContainerLayoutParams = clickContentLayout.layoutParams as? ViewGroup.MarginLayoutParams
        contentContainerLayoutParams?.apply {
            height = layoutParams.height
            width = layoutParams.width
            topMargin = layoutParams.topMargin
            bottomMargin = layoutParams.bottomMargin
            leftMargin = layoutParams.leftMargin
            rightMargin = layoutParams.rightMargin
        }
        clickContentLayout.addView(adRenderer.adView)
    }


    override fun release() {
        AdLogger.log("InterstitialDialogImageAdView, release")
        // Stops the content container's detector, then frees the renderer; clearing the reference
        // makes a second release skip the renderer step.
        contentLayout.stopDetector()
        adRenderer?.release()
        adRenderer = null
    }

    companion object
}
