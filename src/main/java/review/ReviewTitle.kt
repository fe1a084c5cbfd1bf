package review

import com.google.gson.annotations.SerializedName

/** The review screen's title section (section type Title): the title text it shows. */
data class ReviewTitle(
    @SerializedName("title") val title: String? = null,
)
