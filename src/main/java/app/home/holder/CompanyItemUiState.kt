/*
 * Holds one company's logo URL and name as plain values.
 */
package app.home.holder

data class CompanyItemUiState(
    @JvmField
    val companyLogoUrl: String,
    @JvmField
    val companyName: String
)
