/*
 * Immutable display values for the small live-box binding; every property except price is a
 * @JvmField, exposed as a plain field instead of a getter.
 */
package app.home.holder

data class LiveBoxSmallUiState(
    @JvmField
    val companyName: String,
    @JvmField
    val companyLogoImgUrl: String,
    @JvmField
    val index: String,
    @JvmField
    val productName: String,
    val price: String,
    @JvmField
    val liveImgUrl: String,
    @JvmField
    val isSoldOutVisible: Boolean,
    @JvmField
    val isPlayIconVisible: Boolean,
)
