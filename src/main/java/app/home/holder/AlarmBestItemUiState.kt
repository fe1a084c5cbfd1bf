package app.home.holder

data class AlarmBestItemUiState(
    val playIconVisibility: Boolean,
    val itemImgUrl: String,
    val itemTitle: String,
    val itemPrice: String,
    val isAlarmEnable: Boolean,
    val alarmCount: String,
    val isAlarmAdded: Boolean,
    val companyLogoImgUrl: String,
    val companyName: String
) {
    companion object {
        /**
         * Returns a copy with only isAlarmAdded set to true; the given item is not changed.
         */
        fun copyWithAlarmAdded(item: AlarmBestItemUiState): AlarmBestItemUiState {
            return item.copy(
                isAlarmAdded = true
            )
        }
    }
}
