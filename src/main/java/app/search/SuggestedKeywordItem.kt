package app.search

import app.tracking5.DataTracking

/**
 * One suggested keyword; date is kept as the raw payload string.
 */
data class SuggestedKeywordItem(
    @Tf.b_2("type")
    val type: String? = null,
    @Tf.b_2("date")
    val date: String? = null,
    @Tf.b_2("keyword")
    val keyword: String? = null,
    @Tf.b_2("landingUrl")
    val landingUrl: String? = null,
    @Tf.b_2("dataTracking")
    val dataTracking: DataTracking? = null,
)
