/*
 * Holds the immutable image, title, dim and play-tag flags, and company logo and name for one
 * trend pick item.
 */
package app.home.holder

data class TrendPickItemUiState (
    @JvmField
    val imgUrl: String,
    @JvmField
    val title: String,
    @JvmField
    val isDimVisible: Boolean,
    @JvmField
    val isPlayTagVisible: Boolean,
    @JvmField
    val companyLogoImgUrl: String,
    @JvmField
    val companyName: String
)
