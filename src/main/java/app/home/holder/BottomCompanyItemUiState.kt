/*
 * Holds a company's logo URL and name for a bottom company row.
 */
package app.home.holder

data class BottomCompanyItemUiState(
    @JvmField
    val companyLogoUrl: String,
    @JvmField
    val companyName: String,
)
