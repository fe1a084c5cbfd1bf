package itemcard

import app.home.model2.ItemComponentModelV2
import cardmodel.ItemCardModel
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType

/**
 * A product card of a tab module's footer (the related items under a related-items tab, as
 * app.home.tab.TabComponentHolder builds them): what [ItemCard] draws ([model]), the product's
 * number and landing URL, whether the module keeps a flag set under the product's number
 * ([isFlagged]), and what a tap on the card runs ([onClick]).
 */
data class FooterItemCard(
    val itemNo: String?,
    val model: ItemCardModel,
    val landingUrl: String?,
    val isFlagged: Boolean,
    val onClick: (() -> Unit)? = null,
)

/**
 * The footer card of [item] at [scale]: its image (described by its alternative text, else its
 * name), name, price text and discount rate, its landing URL, and the flag [flagsById] keeps under
 * its item number (false when none is kept). The card has no tap action until the holder gives it one.
 */
fun toItemCard(item: ItemComponentModelV2, flagsById: Map<String, Boolean>, scale: ItemScaleType): FooterItemCard =
    FooterItemCard(
        itemNo = item.itemNo,
        model = ItemCardModel(
            imageUrl = item.itemCardImage?.url,
            imageAltText = item.itemCardImage?.altText ?: item.itemName,
            title = item.itemName,
            priceText = item.itemPrice?.priceText?.text,
            discountRate = item.itemPrice?.meta?.discountRate ?: 0L,
            scaleType = scale,
        ),
        landingUrl = item.landingAction?.landingUrl,
        isFlagged = item.itemNo?.let { flagsById[it] } ?: false,
    )
