package modulelist

import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * A module's broadcast components as the tab module's card takes them (the tab holder's
 * broadcastItems and tabBroadcastItems): an immutable list in the components' order, the same
 * form as the module data's broadcast component list, so an unchanged list does not recompose.
 */
fun toBroadcastList(components: List<BroadcastComponentModel>): ImmutableList<BroadcastComponentModel> =
    components.toImmutableList()
