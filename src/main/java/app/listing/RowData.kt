package app.listing

import com.google.gson.j_2
import com.google.gson.annotations.SerializedName

/**
 * design defaults to 0 when absent.
 */
data class RowData @JvmOverloads internal constructor(
    @SerializedName("design") val design: Int? = 0,
    @SerializedName("designName") val designName: String? = null,
    @SerializedName("viewModel") var rawJson: j_2? = null,
    @Transient var viewModel: ModelInfo? = null
)
