/*
 * Builds a banner ad from one inflated layout that holds an image, a label and a close button, and
 * hands those views to the BannerAdView caller. applyDisplayType first sizes the image from the
 * outer width and height, then chooses how the drawable is scaled inside that box.
 */
package com.zj.ada.ys.biz.loader.view.template.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zj.ada.ys.R
import com.zj.ada.ys.biz.loader.view.BannerAdView
import com.zj.ada.ys.biz.loader.view.template.ratioview.RatioDatumMode
import com.zj.ada.ys.biz.loader.view.template.ratioview.RatioImageView
import com.zj.ada.ys.biz.param.DisplayType

class BannerImageAdView(activity: Context) : BannerAdView {

    private val rootView =
        LayoutInflater.from(activity).inflate(R.layout.zjadc_banner_image_ad_view, null, false)

    private val adImage: RatioImageView =
        rootView.findViewById(R.id.ad_image)
    private val adLabel: TextView = rootView.findViewById(R.id.ad_label)
    private val closeButton: ImageView = rootView.findViewById(R.id.ad_close)

    override fun getRootView(): View {
        return rootView
    }

    override fun applyDisplayType(
        displayType: DisplayType,
        outerWidth: Int,
        outerHeight: Int,
        imageDatas: List<Drawable>?
    ) {
        // The ratio adjustment runs before the display type is checked, so it applies even to
        // types that return early below; it is skipped when the image has no adjuster.
        adImage.ratioAdjuster?.adjust(
            RatioDatumMode.DATUM_WIDTH,
            outerWidth.toFloat(),
            outerHeight.toFloat()
        )
        // NORMAL and SCALE_WITH_PARENT_WIDTH both map to CENTER_CROP; any other unlisted type
        // returns and leaves the image's current scale type in place.
        val scaleType = when (displayType) {
            DisplayType.NORMAL,
            DisplayType.SCALE_WITH_PARENT_WIDTH ->
                ImageView.ScaleType.CENTER_CROP
            DisplayType.WRAP_CONTENT_CENTER ->
                ImageView.ScaleType.CENTER_INSIDE
            DisplayType.FIT_PARENT ->
                ImageView.ScaleType.FIT_XY
            else ->
                return
        }

        adImage.scaleType = scaleType

    }

    override fun getImageViews(): List<ImageView> {
        // A fresh one-item list is built on each call, so a caller that changes it does not affect
        // this view.
        return ArrayList<ImageView>().apply {
            add(adImage)
        }
    }

    override fun getCloseButton(): ImageView {
        return closeButton
    }

    override fun onAdExposed() {

    }

    override fun getClickableView(): View {
        // Clicks are bound to the image alone, not to the whole root view with its label and close
        // button.
        return adImage
    }

    override fun release() {

    }

}
