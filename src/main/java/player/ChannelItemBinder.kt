package player

import android.view.ViewGroup
import com.ebay.kr.syrotro.player.viewholder.ChannelItemCellLandscapeViewHolder
import com.ebay.kr.syrotro.player.viewholder.ChannelItemCellPortraitViewHolder
import com.ebay.kr.syrotro.player.widget.SyroTroChannelRecyclerviewKt

/**
 * Makes the channel strip's cells for its adapter registry: kind 2 the landscape cell (paired with
 * the ChannelLandScapeItem check), kind 3 the portrait cell. A tapped cell hands its channel to
 * the strip's onClickListener.
 */
class ChannelItemBinder(
    private val channelView: SyroTroChannelRecyclerviewKt,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(parent: Any?): Any? {
        val group = parent as ViewGroup
        return when (kind) {
            2 -> ChannelItemCellLandscapeViewHolder(group) { channelView.onClickListener?.invoke(it) }
            else -> ChannelItemCellPortraitViewHolder(group) { channelView.onClickListener?.invoke(it) }
        }
    }
}
