/*
 * Binds one LiveBroadcast into the small live-box layout. It follows the same path as the big
 * holder: values are gathered into a LiveBoxSmallUiState, the progress layout is fed, and the
 * price is announced. It has no description or special tag, uses the company's logo2, and draws
 * the price digits at 16 sp. The click handlers cast the holder's data to LiveBroadcast and either
 * open the player or open the item's landingUrl.
 */
package app.home.holder

import com.ebay.kr.mage.common.extension.PriceFormatter
import android.content.res.Resources
import android.graphics.Typeface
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
import app.ui.binding.SyroTroProgressBinding
import util.AppUtils
import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.player.ui.SyroTroPlayerActivity
import com.ralmelix.elbenix.impl.im.accs.isTouchExplorationOn

class LiveBoxSmallViewHolder private constructor(val binding: SyroTroProgressBinding) : BaseResultViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(inflate(parent))

    override fun bindData(data: DiffableItem) {
        val broadcastItem = data as LiveBroadcast

        val companyName = broadcastItem.company?.name.orEmpty()
        // Uses logo2, where the big holder uses logo1.
        val companyLogoImgUrl = broadcastItem.company?.logo2.orEmpty()
        val index = (broadcastItem.count + 1).toString()
        val productName = broadcastItem.item?.name.orEmpty()
        val price = broadcastItem.item?.price?.let { PriceFormatter.format(it.toInt()) }.orEmpty()

        val liveImgUrl = broadcastItem.item?.imageUrl.orEmpty()
        val isSoldOutVisible = broadcastItem.item?.isSoldOut == true

        val broadcast = broadcastItem.broadcast
        // The final term makes this true for every videoType except NO_VIDEO. A null broadcast or
        // videoType gives true here, while the big holder gives false.
        val isPlayIconVisible = broadcast?.videoType?.let {
            it == Broadcast.VideoType.ON_AIR
                || it == Broadcast.VideoType.NOT_ON_AIR
                || it == Broadcast.VideoType.ALTERNATIVE_ON_AIR && AppUtils.isNotNullOrEmpty(broadcast.streamingUrl)
                || it != Broadcast.VideoType.NO_VIDEO
        } ?: true

        val model = LiveBoxSmallUiState(
            companyName = companyName,
            companyLogoImgUrl = companyLogoImgUrl,
            index = index,
            productName = productName,
            price = price,
            liveImgUrl = liveImgUrl,
            isPlayIconVisible = isPlayIconVisible,
            isSoldOutVisible = isSoldOutVisible,
        )

        binding.viewHolder = this
        // The model is assigned directly, where the big holder calls setItemModel.
        binding.model = model

        // 음성 사용중 예외처리
        if (isTouchExplorationOn(binding.progressLayout.context)) {
            // With touch exploration on, each time update rebinds the same model immediately.
            binding.progressLayout.setUpdatePlayTimeCallBack(object : SyroTroProgressLayout.SyroTroProgressListener {
                override fun updatePlayTime(playTime: String) {
                    binding.model = model
                    binding.executePendingBindings()
                }

                override fun updateTotalTime(totalTime: String) {
                    binding.model = model
                    binding.executePendingBindings()
                }
            })
        }

        binding.progressLayout.setSyroTroData(broadcastItem.broadcast)
        binding.progressLayout.setVisiblePlayIcon(false)

        // The price digits are spanned bold at 16 sp in pixels, for example 48 px at a
        // scaledDensity of 3.0.
        binding.firstLabel.text = AppUtils.spanDigits(
            String.format(
                itemView.context.getResString(R.string.accessibility_live_price_announce),
                price
            ),
            (16 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
            Typeface.DEFAULT_BOLD,
            false
        )
    }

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
        // Uses the same rule as the big holder: a non-NO_VIDEO type with a streaming URL opens the
        // player for the company, and anything else opens the landing URL.
        when {
            (data as LiveBroadcast).broadcast?.videoType != Broadcast.VideoType.NO_VIDEO && AppUtils.isNotNullOrEmpty((data as LiveBroadcast).broadcast?.streamingUrl) -> {
                SyroTroPlayerActivity.launch(context, (data as LiveBroadcast).company?.id, null)
            }

            else -> {
                UrlExecutorFactory.instance.resolveExecutorFromString(context, (data as LiveBroadcast).item?.landingUrl, false, true).execute(context)
            }
        }
    }

    /**
     * The live box's accessibility actions (SecondaryImageOrLayoutAction): kind 0, the live link, runs the play
     * image's click; kind 1, the item detail, runs the item layout's click.
     */
    fun updateImageView(view: View) = onPlayClick(view)

    /**
     * Alias for the item-detail accessibility action.
     */
    fun updateLayout(view: View) = onCompanyClick(view)

    companion object {
        private fun inflate(parent: ViewGroup): SyroTroProgressBinding {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated unattached, like the big holder's layout.
            return DataBindingUtil.inflate(layoutInflater, R.layout.home_shopping_live_box_small_viewholder, parent, false)
        }
    }
}
