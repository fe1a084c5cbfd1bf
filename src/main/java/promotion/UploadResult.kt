package promotion

/**
 * What a home deal list shows below its items: a coupon promotion ([Coupon]) or a row of rental
 * promotions ([Rental]); a list with neither holds null.
 */
sealed class UploadResult

/** The rental promotions shown as a row of cards below a deal list. */
data class Rental(
    val items: List<RentalPromoChildUiData>,
) : UploadResult()
