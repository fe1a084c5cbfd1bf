/*
 * Wraps one promotion's display data for a rental promotion child.
 */
package promotion

data class RentalPromoChildUiData(
    val data: PromotionUiData,
)
