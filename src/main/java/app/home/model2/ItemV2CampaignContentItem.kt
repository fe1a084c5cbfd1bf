/*
 * Pairs a campaign item's component model with its home card data.
 */
package app.home.model2

import app.item2.HomeItemCardData

data class ItemV2CampaignContentItem(
    @JvmField val itemComponentModel: ItemComponentModelV2,
    @JvmField val itemCardData: HomeItemCardData
) {}
