/*
 * Plain immutable holder of seven display values for an alarm item, each a @JvmField.
 */
package app.home.holder

data class MyAlarmItemUiState(
    @JvmField
    val isDimVisible: Boolean,
    @JvmField
    val isPlayIconVisible: Boolean,
    @JvmField
    val imgUrl: String,
    @JvmField
    val startTime: String,
    @JvmField
    val productName: String,
    @JvmField
    val companyLogoImgUrl: String,
    @JvmField
    val companyName: String,
)
