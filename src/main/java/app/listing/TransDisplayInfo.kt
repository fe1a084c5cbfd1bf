/*
 * Gson-mapped display text with an optional tag image URL and an integer font color type; every
 * field defaults to null.
 */
package app.listing

data class TransDisplayInfo(
    @com.google.gson.annotations.SerializedName("tagImageUrl")
    val tagImageUrl: String? = null,
    @com.google.gson.annotations.SerializedName("displayText")
    val displayText: String? = null,
    @com.google.gson.annotations.SerializedName("fontColorType")
    val fontColorType: Int? = null,
)
