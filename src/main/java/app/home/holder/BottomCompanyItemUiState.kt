package app.home.holder

/**
 * Logo URL and display name for one company entry.
 */
data class BottomCompanyItemUiState(
    val companyLogoUrl: String,
    val companyName: String,
)
