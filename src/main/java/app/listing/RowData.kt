/*
 * Gson-mapped row keeping its viewModel as raw JSON beside a transient parsed model that Gson
 * skips.
 */
package app.listing

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class RowData @JvmOverloads internal constructor(
    @SerializedName("design") val design: Int? = 0,
    @SerializedName("designName") val designName: String? = null,
    @SerializedName("viewModel") var rawJson: JsonElement? = null,
    @Transient var viewModel: ModelInfo? = null
)
