package app.search

/**
 * spmData defaults to null, so a default body carries no map.
 */
data class SearchKeywordLayerRequestBody(
    @Tf.b_2("spmData")
    val spmData: Map<String, String>? = null,
)
