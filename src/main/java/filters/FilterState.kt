package filters

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * One filter option on the filter screen with whether it is selected; the screen observes
 * [selected] to redraw it.
 */
class FilterState(@SerializedName("option") private val option: Option? = null) {
    private val selected = Selected()

    fun option(): Option? = option

    fun selected(): Selected = selected

    class Option(
        @SerializedName("name") private val name: String? = null,
        @SerializedName("tracking") private val tracking: UTSTrackingDataV2? = null,
    ) {
        fun name(): String? = name

        fun tracking(): UTSTrackingDataV2? = tracking
    }

    /** The selected flag, as a Compose state so the filter chips recompose on a change. */
    class Selected {
        private val state = androidx.compose.runtime.mutableStateOf(false)

        val value: Boolean get() = state.value

        fun update(selected: Boolean) {
            state.value = selected
        }
    }
}
