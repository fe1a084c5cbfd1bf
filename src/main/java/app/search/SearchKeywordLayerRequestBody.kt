/*
 * Request body carrying optional spmData as a string-to-string map under that Gson key.
 */
package app.search

data class SearchKeywordLayerRequestBody(
    @com.google.gson.annotations.SerializedName("spmData")
    val spmData: Map<String, String>? = null,
)
