package app.home.model2

/**
 * @property url 요청 URL
 * @property data 요청 데이터
 */
data class SectionRequestData(
    val url: String?,
    val data: String?,
)
