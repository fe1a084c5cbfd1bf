package app.home.holder

/**
 * Both fields are non-null, though either may still be empty.
 */
data class CompanyItemUiState(
    val companyLogoUrl: String,
    val companyName: String
)
