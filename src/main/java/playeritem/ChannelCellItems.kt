package playeritem

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel

/**
 * One channel (broadcast company) of the live player's channel list, in the portrait layout: its
 * company model (name, selection). Items are the same when they hold the same company.
 */
data class ChannelCellPortraitItem(val model: SyroTroCompanyModel) : ListItem<ChannelCellPortraitItem>

/** The same channel cell in the landscape layout. */
data class ChannelCellLandscapeItem(val model: SyroTroCompanyModel) : ListItem<ChannelCellLandscapeItem>
