package app.home.holder

/**
 * Display values for an alarm item. No field is nullable, so missing text must be passed as an
 * empty string.
 */
data class MyAlarmItemUiState(
    val isDimVisible: Boolean,
    val isPlayIconVisible: Boolean,
    val imgUrl: String,
    val startTime: String,
    val productName: String,
    val companyLogoImgUrl: String,
    val companyName: String,
)
