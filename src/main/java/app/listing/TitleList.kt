/*
 * Holds a prefix, a list of title parts and a subtitle read from JSON. titleText joins the parts
 * with ", " and gives an empty string when there is no list.
 */
package app.listing

import com.google.gson.annotations.SerializedName

data class TitleList (
        @SerializedName("prefixTitle")               val prefixTitle: String? = null,
        @SerializedName("title")                     val title: List<String>? = null,
        @SerializedName("subTitle")                  val subTitle: String? = null
) {
    val titleText: String get() = title?.joinToString() ?: ""
}
