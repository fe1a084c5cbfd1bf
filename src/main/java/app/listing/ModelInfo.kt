package app.listing

/**
 * Open, with no equals or hashCode override, so instances compare by identity.
 */
open class ModelInfo {
    @Tf.b_2("modelName")
    val modelName: com.ebay.kr.main.domain.search.result.data.ModelType? = null
}
