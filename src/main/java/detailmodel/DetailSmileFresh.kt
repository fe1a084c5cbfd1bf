package detailmodel

import com.google.gson.annotations.SerializedName
import option.SelectableOption

/** The Smile Fresh sub-section of an item page's delivery block: its choosable options. */
data class DetailSmileFresh(
    @SerializedName("options") val options: List<SelectableOption>? = null,
)
