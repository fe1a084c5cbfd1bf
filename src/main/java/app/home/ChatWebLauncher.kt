package app.home

import app.home.model2.ItemComponentModelV2
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import display.HomeItemCardMapper

/**
 * The home module card builder the broadcast module's state (BroadcastCardState) calls under this
 * name: an item component's card as [V2HomeItemCardData].
 */
object ChatWebLauncher {

    /**
     * The card of [item] in a module of [context]: the home item card [HomeItemCardMapper] builds
     * (thumbnail, price, name, card info, landing and tracking) at [scale], or at the module's own
     * scale when [scale] is null. The thumbnail takes the module's image ratio (when it has one)
     * and deal flag, and the card's title slot takes the module's theme value.
     */
    @JvmStatic
    fun toItemCardData(item: ItemComponentModelV2, context: ModuleCardContext, scale: ItemScaleType?): V2HomeItemCardData {
        val cardScale = scale ?: context.defaultItemScaleType
        val card = HomeItemCardMapper.from(item, cardScale)
        return V2HomeItemCardData(
            itemScaleType = cardScale,
            thumbnailInfoData = card.thumbnailInfoData.copy(
                thumbnailAspectRatio = context.moduleItemImageRatio ?: card.thumbnailInfoData.thumbnailAspectRatio,
                isDealCard = context.isDealCard,
            ),
            descriptionData = card.getPriceInfo(),
            landingAction = card.landingAction,
            cardInfoData = card.cardInfoData,
            priceWithCouponData = card.priceWithCouponData,
            ats = card.ats,
            aTrackingData = card.aTrackingData,
            uts = card.uts,
            themeColor = context.moduleThemeColor,
        )
    }
}
