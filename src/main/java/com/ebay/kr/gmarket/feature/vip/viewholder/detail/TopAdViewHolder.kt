/*
 * Binds a top advertisement that is either a display banner or a VT banner, and wires tracking and
 * landing for it. bindItem hands the item to bindTopAdData, which picks a banner, records an
 * impression on the container, sets a click handler and applies the pending bindings. Each banner
 * binder sets its own binding variable and clears the other one, so the layout only sees one
 * banner at a time. The click handler branches on the same banner choice as the binder.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import color.ColorParser
import com.ebay.kr.gmarket.feature.R
import com.ebay.kr.gmarket.feature.databinding.TopAdBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.feature.vip.data.detail.TopAdViewData
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.mage.common.extension.screenWidthPx
import com.ebay.kr.mage.common.setAccessibilityText
import com.ebay.kr.mage.core.tracker.dsl.tracker
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.montelena.MontelenaConstants
import intent.IntentSender
import router.CompareDsl
import router.createLanding
import java.util.Locale
import kotlin.math.roundToInt

/**
 * TopAd 아이템 ViewHolder
 */
@StabilityInferred(parameters = 0)
class TopAdViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null
) : TrackingViewHolder<TopAdViewData, TopAdBinding>(
    TopAdBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    viewLifecycleOwner,
    intentSender
) {
    override fun bindItem(item: TopAdViewData) {
        withBinding {
            bindTopAdData(item)
        }
    }

    private fun TopAdBinding.bindTopAdData(data: TopAdViewData) {
        val daBanner = data.daBanner
        val vtBanner = data.vtBanner
        // A display banner takes priority when both are present. If neither is present, nothing is
        // bound, but the impression, the click listener and the accessibility text are still set.
        when {
            daBanner != null -> bindDaBanner(daBanner)
            vtBanner != null -> bindVtBanner(vtBanner)
        }

        ImpressionTracker.trackImpression(
            container,
            data.tracking?.impression,
            MontelenaConstants.ImpressionType.IMP_VI
        )

        // On click, it reports the tracking click and sets autData from adInfo. It then opens the
        // banner's landing link. For a VT banner, the VT click tracking runs before the landing
        // opens. When neither banner exists, the branch just yields false.
        container.setOnClickListener { view ->
            CompareDsl.compare {
                tracker {
                    click(view, data.tracking?.click)
                }
                autData = data.adInfo?.autData
                when {
                    daBanner != null -> createLanding(context, daBanner.linkUrl).open(context)
                    vtBanner != null -> {
                        trackAtClick(context, vtBanner.item.aTracking?.click)
                        createLanding(context, vtBanner.item.linkUrl).open(context)
                    }

                    else -> false
                }
            }
        }
        // Applies the data-binding variable changes at once, so the views are updated before the
        // accessibility text is set.
        executePendingBindings()

        setAccessibilityText(container, context.getString(R.string.vip_top_ad_description), false)
    }

    /**
     * Display Ad 배너 설정
     */
    private fun bindDaBanner(daItemData: TopAdViewData.AdBannerInfo) {
        withBinding {
            // Converts the screen width from pixels to density-independent units. For example,
            // 1080 px at density 3.0 gives 360, which is below 680 and selects FIT_START.
            val screenWidth =
                (screenWidthPx(context) / Resources.getSystem().displayMetrics.density).roundToInt()
            bannerImage.scaleType =
                if (screenWidth < 680) ImageView.ScaleType.FIT_START else ImageView.ScaleType.CENTER_INSIDE
            daBanner = daItemData
            // The container's background colour is parsed from the banner's altText field.
            container.setBackgroundColor(ColorParser.parseColor(daItemData.altText))
            // Clearing vtBanner stops a VT banner left over from an earlier bind from showing
            // alongside this display banner.
            vtBanner = null
        }
    }

    /**
     * VT 배너 설정
     */
    private fun bindVtBanner(vtItemData: TopAdViewData.VTBanner) {
        withBinding {
            vtBanner = vtItemData
            // Any exception thrown in this block is caught and discarded. The steps after the
            // throwing call are then skipped, including clearing daBanner at the end.
            runCatching {
                trackAtExposure(
                    context,
                    vtItemData.item.aTracking?.exposure,
                    item
                )
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.vip_top_ad_vt_background))

                when (vtItemData.viewType) {
                    TopAdViewData.VTBanner.ViewType.DISCOUNT_RATE -> {
                        valueText.text = vtItemData.item.discountRate.toCharSequence(
                            context,
                            applyTextStyle = true
                        )
                        // setTextAppearance can replace the text colour, so the discount colour is
                        // set after it.
                        TextViewCompat.setTextAppearance(valueText, R.style.TopAd_DiscountRateText)
                        valueText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.vip_top_ad_discount_rate
                            )
                        )
                        titleText.text = vtItemData.item.title
                    }

                    TopAdViewData.VTBanner.ViewType.REVIEW -> {
                        titleText.text = vtItemData.item.title
                        TextViewCompat.setTextAppearance(valueText, R.style.TopAd_RatingText)
                        // Locale.US always gives a dot as the decimal separator, whatever the
                        // device locale. For example, a rating of 4.56 becomes "4.6".
                        val formattedRating = String.format(Locale.US, "%.1f", vtItemData.item.rating)
                        valueText.text = formattedRating
                        // The screen-reader description puts the same formatted rating into a
                        // localized template, so what is spoken matches what is shown.
                        valueText.contentDescription = String.format(
                            context.getString(R.string.vip_top_ad_rating_description),
                            formattedRating
                        )
                    }

                    TopAdViewData.VTBanner.ViewType.PRICE -> {
                        titleText.text = vtItemData.item.title
                        valueText.text = vtItemData.item.price.toCharSequence(
                            context,
                            applyTextStyle = true
                        )
                    }
                }
                // Clears any display banner from an earlier bind so that only the VT banner is
                // bound.
                daBanner = null
            }
        }
    }
}
