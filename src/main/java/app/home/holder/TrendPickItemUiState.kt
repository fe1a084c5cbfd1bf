package app.home.holder

/**
 * Display values for a trend pick card, including dim and play tag flags.
 */
data class TrendPickItemUiState (
    val imgUrl: String,
    val title: String,
    val isDimVisible: Boolean,
    val isPlayTagVisible: Boolean,
    val companyLogoImgUrl: String,
    val companyName: String
)
