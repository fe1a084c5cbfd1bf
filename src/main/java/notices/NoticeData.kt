package notices

import com.google.gson.annotations.SerializedName

/** The notices of an item page: items, each with badges that may carry a tip. */
data class NoticeData(@SerializedName("items") val items: List<Item>? = null) {
    data class Item(@SerializedName("badges") val badges: List<Badge>? = null) {
        data class Badge(@SerializedName("tip") val tip: Tip? = null) {
            data class Tip(@SerializedName("text") override val text: String? = null) : popups.TipContent
        }
    }
}
