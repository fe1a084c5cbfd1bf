package app.home.holder

/**
 * Display values for a small live cell. Strings are already formatted and never null.
 */
data class LiveBoxSmallUiState(
    val companyName: String,
    val companyLogoImgUrl: String,
    val index: String,
    val productName: String,
    val price: String,
    val liveImgUrl: String,
    val isSoldOutVisible: Boolean,
    val isPlayIconVisible: Boolean,
)
