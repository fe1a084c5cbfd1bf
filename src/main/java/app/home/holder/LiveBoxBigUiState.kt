package app.home.holder

/**
 * Index and price are preformatted strings placed unchanged into accessibility text.
 */
data class LiveBoxBigUiState(val companyName: String, val companyLogoImgUrl: String, val index: String, val productName: String, val productDesc: String, val isDescVisible: Boolean, val price: String, val liveImgUrl: String, val isSoldOutVisible: Boolean, val isPlayIconVisible: Boolean, val isSpecialTagVisible: Boolean)
