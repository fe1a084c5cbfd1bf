/*
 * Binds one LiveBroadcast into the big live-box layout. bindData turns the item into display
 * strings and visibility flags, packs them into a LiveBoxBigUiState, and hands both the state and
 * the holder to the data binding. It then feeds the progress layout and builds the spoken price
 * label. The layout's click targets call onCompanyClick and onPlayClick, directly or through the
 * accessibility aliases updateLayout and updateImageView. Each handler casts the holder's data to
 * LiveBroadcast, so that data must hold one.
 */
package app.home.holder

import com.ebay.kr.mage.common.extension.PriceFormatter
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.diff2.DiffableItem
import app.home.model.LiveBroadcast
import app.navigation.UrlExecutorFactory
import app.res.resolveString as getResString
import app.search.viewholder.BaseResultViewHolder
import app.shared.ClickTracker
import app.text.HtmlParser
import app.ui.binding.SyroTroBinding
import util.AppUtils
import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.player.ui.SyroTroPlayerActivity
import com.ralmelix.elbenix.impl.im.accs.isTouchExplorationOn

/**
 * Only the companion's inflate supplies the binding; the public constructor takes the parent and
 * inflates the layout itself.
 */
class LiveBoxBigViewHolder private constructor(val binding: SyroTroBinding) : BaseResultViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(inflate(parent))

    override fun bindData(data: DiffableItem) {
        val broadcastItem = data as LiveBroadcast

        val companyName = broadcastItem.company?.name.orEmpty()
        val companyLogoImgUrl = broadcastItem.company?.logo1.orEmpty()

        // The position number is one-based: a count of 0 shows as "1".
        val index = (broadcastItem.count + 1).toString()
        val productName = broadcastItem.item?.name.orEmpty()
        // Converts the HTML in text1 to plain text. Below API N it uses the one-argument
        // Html.fromHtml, otherwise HtmlParser. An empty text1 maps to null, and orEmpty then turns
        // it into "".
        val productDesc = broadcastItem.item?.text1?.let {
            if (it.isEmpty()) {
                null
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Html.fromHtml(it).toString()
            } else {
                HtmlParser.parse(it).toString()
            }
        }.orEmpty()

        // Visibility is decided from the raw text1, not from the converted productDesc.
        val isDescVisible = AppUtils.isNotNullOrEmpty(broadcastItem.item?.text1)
        // The price is truncated to Int before formatting. A missing item or price gives "".
        val price = broadcastItem.item?.price?.let { PriceFormatter.format(it.toInt()) }.orEmpty()

        val liveImgUrl = broadcastItem.item?.imageUrl.orEmpty()
        val isSoldOutVisible = broadcastItem.item?.isSoldOut == true

        val broadcast = broadcastItem.broadcast

        // Because && binds tighter than ||, the icon shows for ON_AIR and NOT_ON_AIR, and for
        // ALTERNATIVE_ON_AIR only with a non-empty streamingUrl. A null broadcast or videoType
        // gives false.
        val isPlayIconVisible = broadcast?.videoType?.let {
            it == Broadcast.VideoType.ON_AIR
                || it == Broadcast.VideoType.ALTERNATIVE_ON_AIR && AppUtils.isNotNullOrEmpty(broadcast.streamingUrl)
                || it == Broadcast.VideoType.NOT_ON_AIR
        } ?: false

        // Taken together, these terms are true for every videoType except NOT_ON_AIR, and false
        // when the broadcast or its videoType is null.
        val isSpecialTagVisible = broadcast?.videoType?.let {
            it == Broadcast.VideoType.ON_AIR || it == Broadcast.VideoType.ALTERNATIVE_ON_AIR || it != Broadcast.VideoType.NOT_ON_AIR
        } ?: false

        val model = LiveBoxBigUiState(
            companyName = companyName,
            companyLogoImgUrl = companyLogoImgUrl,
            index = index,
            productName = productName,
            productDesc = productDesc,
            isDescVisible = isDescVisible,
            price = price,
            liveImgUrl = liveImgUrl,
            isSoldOutVisible = isSoldOutVisible,
            isPlayIconVisible = isPlayIconVisible,
            isSpecialTagVisible = isSpecialTagVisible,
        )

        // The binding gets the holder so the layout can call the click methods below.
        binding.viewHolder = this
        binding.setItemModel(model)

        // 음성 사용중 예외처리
        if (isTouchExplorationOn(binding.progressLayout.context)) {
            // With touch exploration on, every play-time or total-time update reapplies the same
            // model and flushes the bindings at once, instead of waiting for the next frame.
            binding.progressLayout.setUpdatePlayTimeCallBack(object : SyroTroProgressLayout.SyroTroProgressListener {
                override fun updatePlayTime(playTime: String) {
                    binding.setItemModel(model)
                    binding.executePendingBindings()
                }

                override fun updateTotalTime(totalTime: String) {
                    binding.setItemModel(model)
                    binding.executePendingBindings()
                }
            })
        }

        // The progress layout gets the raw broadcast, which may be null.
        binding.progressLayout.setSyroTroData(broadcastItem.broadcast)
        // The progress layout's own play icon is always hidden; the icon shown is driven by
        // isPlayIconVisible in the model.
        binding.progressLayout.setVisiblePlayIcon(false)

        // The announce string is formatted with the price, and its digits are spanned bold at 20
        // sp, converted to pixels with the system scaledDensity. For example, a scaledDensity of
        // 3.0 gives 60 px.
        binding.discountText.text = AppUtils.spanDigits(
            String.format(
                itemView.context.getResString(R.string.accessibility_live_price_announce),
                price
            ),
            (20 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
            Typeface.DEFAULT_BOLD,
            false
        )
    }

    /**
     * Sends the item tracking, then opens the item's landingUrl through an executor resolved from
     * that string.
     */
    fun onCompanyClick(view: View) {
        ClickTracker.sendClick(view, (data as LiveBroadcast).tracking?.item)
        val context = itemView.context
        UrlExecutorFactory.instance.resolveExecutorFromString(
            context,
            (data as LiveBroadcast).item?.landingUrl,
            false,
            true
        ).execute(context)
    }

    fun onPlayClick(view: View) {
        ClickTracker.sendClick(view, (data as LiveBroadcast).tracking?.broadcast)

        val context = itemView.context
        // The player opens when videoType is anything but NO_VIDEO (null included) and
        // streamingUrl is non-empty, keyed by the company id. Otherwise the item's landingUrl
        // opens.
        if ((data as LiveBroadcast).broadcast?.videoType != Broadcast.VideoType.NO_VIDEO && AppUtils.isNotNullOrEmpty((data as LiveBroadcast).broadcast?.streamingUrl)) {
            SyroTroPlayerActivity.launch(context, (data as LiveBroadcast).company?.id, null)
        } else {
            UrlExecutorFactory.instance.resolveExecutorFromString(context, (data as LiveBroadcast).item?.landingUrl, false, true).execute(context)
        }
    }

    /**
     * The live box's accessibility actions (ImageOrLayoutAction): kind 0, the live link, runs the play
     * image's click; kind 1, the item detail, runs the item layout's click.
     */
    fun updateImageView(view: View) = onPlayClick(view)

    /**
     * Alias for the item-detail accessibility action.
     */
    fun updateLayout(view: View) = onCompanyClick(view)

    companion object {
        private fun inflate(parent: ViewGroup): SyroTroBinding {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The view is not attached to the parent (false), leaving that to the RecyclerView.
            return DataBindingUtil.inflate(layoutInflater, R.layout.home_shopping_live_box_big_viewholder, parent, false)
        }
    }
}
