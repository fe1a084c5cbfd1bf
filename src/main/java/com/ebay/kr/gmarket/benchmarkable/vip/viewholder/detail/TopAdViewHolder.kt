/*
 * Shows one top ad banner in a tracked, clickable container, using either a DA banner or a VT
 * banner. `bindItem` picks the banner, and each bind helper stores its banner in the binding and
 * nulls the other. `bindItem` then registers an impression and a click handler that sends tracking
 * and ATS data and opens the banner's link. The VT path also sends an ATS exposure when bound and
 * an ATS click when tapped.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarket.benchmarkable.databinding.TopAdBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.TopAdViewData
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.mage.common.extension.screenWidth
import com.ebay.kr.mage.common.setContentDescriptionIncludeChildren
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.util.sendTracking
import action.ActionDispatcher
import color.ColorHelper
import intent.IntentSender
import java.util.Locale
import kotlin.math.roundToInt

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
        runOnBinding {
            val daBanner = item.daBanner
            val vtBanner = item.vtBanner
            // DA wins when both are present. When neither is present, no banner is bound, but
            // impression tracking and the click handler are still set up.
            if (daBanner != null) {
                bindDaItem(daBanner)
            } else if (vtBanner != null) {
                bindVtItem(vtBanner)
            }

            // The impression is registered on every bind, with type `IMP_VI`.
            ImpressionTracker.track(container, item.tracking?.impressionParams(), MontelenaConstants.ImpressionType.IMP_VI)

            container.setOnClickListener {
                ActionDispatcher.dispatch {
                    container.sendTracking(item.tracking?.eventParams())
                    // ATS data is set before any link is opened.
                    setAtsData(item.atsData()?.params())
                    // Uses the `daBanner`/`vtBanner` values read at bind time, so a tap opens the
                    // banner from the bind that set this listener.
                    when {
                        daBanner != null -> {
                            create(
                                context,
                                daBanner.linkUrl
                            ).perform(context)
                        }

                        vtBanner != null -> {
                            // For VT, the ATS click is sent before the link intent is created and
                            // performed.
                            sendAtsClick(context, vtBanner.item.aTracking?.click)
                            create(
                                context,
                                vtBanner.item.linkUrl
                            )
                                .perform(context)
                        }

                        else -> false
                    }
                }
            }

            // Applies pending data-binding changes now instead of on the next frame, before the
            // content description is set.
            executePendingBindings()
            container.setContentDescriptionIncludeChildren(
                context.getString(R.string.top_ad_content_description),
                false
            )
        }
    }

    private fun bindDaItem(
        daItemData: TopAdViewData.DaBannerInfo
    ) {
        runOnBinding {
            // Screen width in dp decides how the banner image is scaled.
            val width = context.screenWidth / Resources.getSystem().displayMetrics.density
            // The width is rounded before the comparison, so 679.6 dp becomes 680 and takes
            // `CENTER_INSIDE`.
            found.scaleType = if (width.roundToInt() < 680) {
                ImageView.ScaleType.FIT_START
            } else {
                ImageView.ScaleType.CENTER_INSIDE
            }
            // Only one banner variable is left non-null after this.
            daBanner = daItemData
            container.setBackgroundColor(ColorHelper.parseColor(daItemData.linkUrl))
            vtBanner = null
        }
    }

    private fun bindVtItem(
        vtItemData: TopAdViewData.VTBanner
    ) {
        runOnBinding {
            // Set outside `runCatching`, so it stays set even if the block below throws.
            // `daBanner` is cleared only if the block reaches its end.
            vtBanner = vtItemData

            // Failures while binding the banner are ignored.
            kotlin.runCatching {
                val context = context
                // Exposure is sent at bind time, so each rebind sends it again.
                sendAtsExposure(context, vtItemData.item.aTracking?.exposure, item)
                root.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.top_ad_vt_background
                    )
                )

                when (vtItemData.viewType) {
                    // The discount rate goes in the first view, and the title goes in the second
                    // with the discount text style and color.
                    TopAdViewData.VTBanner.ViewType.DISCOUNT_RATE -> {
                        infoView0.text = vtItemData.item.discountRate.toCharSequence(
                            context,
                            parsePrefix = true
                        )
                        TextViewCompat.setTextAppearance(infoView1, R.style.TopAdDiscountTitleText)
                        infoView1.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.top_ad_discount_title
                            )
                        )
                        infoView1.text = vtItemData.item.title
                    }

                    // Title first, then the price.
                    TopAdViewData.VTBanner.ViewType.PRICE -> {
                        infoView0.text = vtItemData.item.title
                        infoView1.text = vtItemData.item.price.toCharSequence(
                            context,
                            parsePrefix = true
                        )
                    }

                    TopAdViewData.VTBanner.ViewType.REVIEW -> {
                        infoView0.text = vtItemData.item.title
                        TextViewCompat.setTextAppearance(infoView1, R.style.TopAdRatingText)
                        // Uses one decimal and `Locale.US` so the separator is always a dot: 4.56
                        // gives "4.6", and 4.0 gives "4.0".
                        val rating = String.format(Locale.US, "%.1f", vtItemData.item.rating)
                        infoView1.text = rating
                        // Screen readers get the formatted rating string instead of the bare
                        // number.
                        infoView1.contentDescription = String.format(
                            context.getString(R.string.rating_content_description_format),
                            rating
                        )
                    }

                    else -> {}
                }
                daBanner = null
            }
        }
    }
}
