/*
 * Gson-read holder for a single optional model name under "modelName".
 */
package app.listing

open class ModelInfo {
    @com.google.gson.annotations.SerializedName("modelName")
    val modelName: com.ebay.kr.main.domain.search.result.data.ModelType? = null
}
