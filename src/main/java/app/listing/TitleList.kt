package app.listing

import app.json.JsonField

data class TitleList (
        @JsonField("prefixTitle")               val prefixTitle: String? = null,
        @JsonField("title")                     val title: List<String>? = null,
        @JsonField("subTitle")                  val subTitle: String? = null
) {
    /**
     * Joins with the default ", " separator; ["a", "b"] gives "a, b", and a null list gives "".
     */
    fun getTitleText(): String = title?.joinToString() ?: ""
}
