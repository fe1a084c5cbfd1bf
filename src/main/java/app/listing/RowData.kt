package app.listing

import com.google.gson.j_2
import json.JsonField

/**
 * design defaults to 0 when absent.
 */
data class RowData @JvmOverloads internal constructor(
    @JsonField("design") val design: Int? = 0,
    @JsonField("designName") val designName: String? = null,
    @JsonField("viewModel") var rawJson: j_2? = null,
    @Transient var viewModel: ModelInfo? = null
)
