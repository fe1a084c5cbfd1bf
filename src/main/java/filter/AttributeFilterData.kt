package filter

import com.ebay.kr.main.domain.search.filter.data.AttributeType
import com.google.gson.annotations.SerializedName
import app.listing.TrackedLinkData

/**
 * As a data class, its equals and hashCode cover only the fields listed here, never the inherited
 * title or selectedConditionName.
 */
data class AttributeFilterData(
    @SerializedName("conditionList")
    val conditionList: List<AttributeConditionData>? = null,
    // 기본에 보여줄 항목수
    @SerializedName("maxCount")
    val maxCount: Int = 0,
    // 전체 버튼
    @SerializedName("ButtonAll")
    val ButtonAll: TrackedLinkData? = null,
    // 전체 레이어 버튼
    @SerializedName("buttonLayerAll")
    val buttonLayerAll: TrackedLinkData? = null,
    // 적용 레이어 버튼
    @SerializedName("buttonLayerApply")
    val buttonLayerApply: TrackedLinkData? = null,
    // 닫기 레이어 버튼
    @SerializedName("buttonLayerClose")
    val buttonLayerClose: TrackedLinkData? = null,
    @SerializedName("attributeType")
    val attributeType: AttributeType? = null,
    // 기본 선택 된 갯수
    @SerializedName("defaultCount")
    val defaultCount: Int = 0,
    @SerializedName("buttonMore")
    val buttonMore: TrackedLinkData? = null
): FilterSectionData() {
    /** The "all" button ([ButtonAll]), under the name the filter sheet reads; its text keys the filter. */
    @get:JvmName("buttonAllValue")
    val buttonAll: TrackedLinkData?
        get() = ButtonAll
}
