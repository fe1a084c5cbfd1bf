package app.home.holder

/**
 * Price and order are held as display strings, not numbers.
 */
data class BestItemUiState(
    val productImgUrl: String,
    val companyLogoImgUrl: String,
    val productTitle: String,
    val companyName: String,
    val productPrice: String,
    val isDimmed: Boolean,
    val order: String,
    val isTagVisible: Boolean,
) {
    /**
     * The argument order BroadcastPriceViewHolder builds it in: the rank text before the two flags
     * (a VOD broadcast's row is dimmed; ranks 1 to 3 show the tag).
     */
    constructor(
        productImgUrl: String,
        companyLogoImgUrl: String,
        productTitle: String,
        companyName: String,
        productPrice: String,
        order: String,
        isDimmed: Boolean,
        isTagVisible: Boolean,
    ) : this(productImgUrl, companyLogoImgUrl, productTitle, companyName, productPrice, isDimmed, order, isTagVisible)

    // The names the row's binding (app.ui.binding.ProductCardBinding) reads them by: the product
    // image, the company logo, the title, the company name and the rank; the tag and the title
    // colour follow isTagVisible, the dim layer and VOD icon isDimmed.
    @JvmField
    val imageUrl: String = productImgUrl

    @JvmField
    val subImageUrl: String = companyLogoImgUrl

    @JvmField
    val title: String = productTitle

    @JvmField
    val subText: String = companyName

    @JvmField
    val extraText: String = order

    @JvmField
    val highlighted: Boolean = isTagVisible

    @JvmField
    val showSideIcons: Boolean = isDimmed
}
