/*
 * Holds the immutable display values for one alarm card. Every field except itemPrice is a
 * @JvmField, so only itemPrice is read through a getter.
 */
package app.home.holder

data class AlarmBestItemUiState(
    @JvmField
    val playIconVisibility: Boolean,
    @JvmField
    val itemImgUrl: String,
    @JvmField
    val itemTitle: CharSequence,
    val itemPrice: String,
    @JvmField
    val isAlarmEnable: Boolean,
    @JvmField
    val alarmCount: String,
    @JvmField
    val isAlarmAdded: Boolean,
    @JvmField
    val companyLogoImgUrl: String,
    @JvmField
    val companyName: String
) {
    companion object {
        /**
         * Returns a copy marked as alarm added. The other fields and the original instance stay
         * unchanged.
         */
        fun copyWithAlarmAdded(item: AlarmBestItemUiState): AlarmBestItemUiState {
            return item.copy(
                isAlarmAdded = true
            )
        }
    }
}
