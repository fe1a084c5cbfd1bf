/*
 * Holds the immutable image, description, title and company name and logo for one promotion item.
 */
package app.home.holder

data class PromotionItemUiState(
    @JvmField
    val imgUrl: String,
    @JvmField
    val desc: String,
    @JvmField
    val title: String,
    @JvmField
    val companyName: String,
    @JvmField
    val companyLogoImgUrl: String
)
