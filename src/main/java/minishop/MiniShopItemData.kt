package minishop

import app.shop.viewdata.MiniShopGoodsPriceData
import deliverytag.VipDeliveryTags

/** What a mini-shop card shows: its pictures, its price texts and its extra-fee tags. */
data class MiniShopItemData(
    val images: ItemImages,
    val priceData: MiniShopGoodsPriceData,
    val additionalFeeTagData: VipDeliveryTags,
)
