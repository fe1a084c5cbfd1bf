/*
 * Binds one alarmed broadcast entry to a list row and handles the row's taps. bindItem fills in
 * the product image, name, price, air time and company from the item. It picks which video
 * overlays to show from the broadcast's video type, and it highlights a keyword prefix when one is
 * set. Each click handler reads the currently bound item through getItem() and sends tracking. It
 * then either opens the product's landing URL or, after a confirm dialog, asks the shared view
 * model to delete the alarm by broadcast sequence.
 */
package com.ebay.kr.syrotro.corner.tabs.viewholder

import com.ebay.kr.montelena.util.sendTracking
import action.ActionRegistry
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.AlarmBroadcastItemBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.hasValue
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.mage.common.extension.toPriceString
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import alarm.AlarmBroadcastItem
import com.ralmelix.elbenix.impl.im.init.TimeFormatter
import color.ColorHelper

class AlarmBroadcastItemViewHolder(
    parent: ViewGroup,
    val viewModel: SyroTroCornerAlarmViewModel,
    override val binding: AlarmBroadcastItemBinding = AlarmBroadcastItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
    )
) : BindingViewHolder<AlarmBroadcastItem, AlarmBroadcastItemBinding>(binding.root) {

    /**
     * Each view reference is resolved from the binding on first access and then reused for every
     * later bind of this recycled holder.
     */
    private val productImageDim: ImageView by lazy { binding.productImageDim }
    private val productImage: ImageView by lazy { binding.productImage }
    private val productPlayImageTag: ImageView by lazy { binding.productPlayImageTag }
    private val time by lazy { binding.time }
    private val productName by lazy { binding.productName }
    private val productPrice by lazy { binding.productPrice }
    private val companyIcon: ImageView by lazy { binding.companyIcon }
    private val companyName by lazy { binding.companyName }
    private val progressLayout by lazy { binding.progressLayout }

    override fun bindItem(item: AlarmBroadcastItem) {
        // Gives this holder to the binding, so the layout can reach the on*Click handlers below.
        binding.setViewHolder(this)

        ImageLoader.load(getContext(), item.product?.imageUrl, productImage)
        // A null broadcast or a null video type falls through to the else branch, which treats the
        // item as having video.
        when (item.broadcast?.videoType) {
            Broadcast.VideoType.NO_VIDEO -> {
                productImageDim.visibility = View.GONE
                productPlayImageTag.visibility = View.GONE
                progressLayout.visibility = View.GONE
            }

            // In this branch the progress layout is neither filled nor shown or hidden.
            Broadcast.VideoType.NOT_ON_AIR -> {
                productImageDim.visibility = View.VISIBLE
                productPlayImageTag.visibility = View.VISIBLE
            }

            else -> {
                productImageDim.visibility = View.VISIBLE
                productPlayImageTag.visibility = View.VISIBLE
                progressLayout.setSyroTroData(item.broadcast)
                progressLayout.visibility = View.VISIBLE
                // The progress layout's own play icon is switched off. The next statement then
                // overrides the VISIBLE set above, so the play tag shows only when a play URL
                // exists.
                progressLayout.setVisiblePlayIcon(false)
                if (hasValue(item.broadcast?.playUrl)) productPlayImageTag.visibility =
                    View.VISIBLE else productPlayImageTag.visibility = View.GONE
            }
        }

        // The time is written only for a non-empty broadcast time; otherwise the text view keeps
        // its previous text.
        item.broadcast?.broadcastTime?.takeIf { it.isNotEmpty() }?.let {
            time.text = TimeFormatter.format(it)
        }
        // Prefix the product name with "#keyword" and color the start of it
        item.keyword?.takeIf { it.isNotEmpty() }?.let { keyword ->
            val origin = "#${keyword} ${item.product?.name}"
            val keywordToHighlight = keyword
            // The origin always begins with "#", so the keyword is found at index 1 at the
            // earliest. For keyword "tv", origin "#tv Name" gives start = 1, and the span [0, 1)
            // colors only the "#".
            // A second span [start, start + length), here [1, 3), colors the keyword "tv" itself.
            val start = origin.indexOf(keywordToHighlight)
            val ss = SpannableString(origin).apply {
                setSpan(
                    ForegroundColorSpan(ColorHelper.parseColor("#365ad5")),
                    0,
                    start,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ColorHelper.parseColor("#365ad5")),
                    start,
                    start + keywordToHighlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            productName.text = ss
        } ?: run {
            // This runs only when the keyword is null or empty: the let block ends in an
            // assignment, so it yields Unit and never null.
            productName.text = item.product?.name
        }


        // With no price the view is hidden, and the text below is set to null.
        productPrice.visibility = if (item.product?.price != null) View.VISIBLE else View.GONE
        // Price text is rendered bold at 17sp
        productPrice.text = item.product?.price?.let {
            // The formatted price is sized in pixels as 17 × scaledDensity, truncated to Int; with
            // scaledDensity 3.0 that is 51 px. It uses the system display metrics, not the view's
            // context.
            ContextCompat.getString(productPrice.context, R.string.home_shopping_alarm_broad_price_format)
                .format(it.toPriceString())
                .makePriceSpanText(
                    (17 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                    Typeface.DEFAULT_BOLD
                )
        }

        // Without a company, both the icon and the name are hidden. With a company, both are shown
        // again, since a recycled row may have hidden them.
        item.company?.let {
            ImageLoader.load(getContext(), it.iconUrl, companyIcon)
            companyIcon.visibility = View.VISIBLE
            companyName.text = it.name
            companyName.visibility = View.VISIBLE
        } ?: run {
            companyIcon.visibility = View.GONE
            companyName.visibility = View.GONE
        }
    }

    fun onAlarmButtonClick(view: View) {
        // Tracking fires on every tap, before the dialog and whatever the user chooses in it.
        sendTracking(view, UTSTrackingDataV2("200003093"))
        // Only the positive button deletes the alarm; the negative button just dismisses the
        // dialog.
        AlertDialogBuilder(getContext())
            .setMessage(R.string.home_shopping_alarm_cancel_confirm)
            .setPositiveButton(
                R.string.home_shopping_alarm_cancel_ok
            ) { _, _ ->
                removeAlarm(getItem().broadcast?.bSeq)
            }
            .setNegativeButton(
                R.string.home_shopping_alarm_cancel_cancel
            ) { _, _ -> }
            .show()
    }

    /**
     * The preview and detail taps open the same landing URL; only the tracking payload differs.
     */
    fun onPreviewClick(view: View) {
        sendTracking(view, getItem().tracking?.previewTracking)
        ActionRegistry.create(getContext(), getItem().product?.landingUrl)
            .execute(getContext())
    }

    fun onDetailClick(view: View) {
        sendTracking(view, getItem().tracking?.detailTracking)
        ActionRegistry.create(getContext(), getItem().product?.landingUrl)
            .execute(getContext())
    }

    /**
     * A null broadcast sequence does nothing, so no delete reaches the view model.
     */
    private fun removeAlarm(bSeq: Int?) {
        bSeq?.let { viewModel.deleteAlarm(bSeq) }
    }
}
