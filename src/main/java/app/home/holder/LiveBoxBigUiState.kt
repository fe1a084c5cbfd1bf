/*
 * Immutable display values for one large live box: text, image URLs and visibility flags.
 * MultiActionLambda's branch 0 reads its index, product name and price for the spoken label.
 */
package app.home.holder

data class LiveBoxBigUiState(@JvmField val companyName: String, @JvmField val companyLogoImgUrl: String, @JvmField val index: String, @JvmField val productName: String, @JvmField val productDesc: String, @JvmField val isDescVisible: Boolean, val price: String, @JvmField val liveImgUrl: String, @JvmField val isSoldOutVisible: Boolean, @JvmField val isPlayIconVisible: Boolean, @JvmField val isSpecialTagVisible: Boolean)
