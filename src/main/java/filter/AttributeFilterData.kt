package filter

import com.ebay.kr.main.domain.search.filter.data.AttributeType
import app.json.JsonField
import app.listing.TrackedLinkData

/**
 * As a data class, its equals and hashCode cover only the fields listed here, never the inherited
 * title or selectedConditionName.
 */
data class AttributeFilterData(
    @JsonField("conditionList")
    val conditionList: List<AttributeConditionData>? = null,
    // 기본에 보여줄 항목수
    @JsonField("maxCount")
    val maxCount: Int = 0,
    // 전체 버튼
    @JsonField("ButtonAll")
    val ButtonAll: TrackedLinkData? = null,
    // 전체 레이어 버튼
    @JsonField("buttonLayerAll")
    val buttonLayerAll: TrackedLinkData? = null,
    // 적용 레이어 버튼
    @JsonField("buttonLayerApply")
    val buttonLayerApply: TrackedLinkData? = null,
    // 닫기 레이어 버튼
    @JsonField("buttonLayerClose")
    val buttonLayerClose: TrackedLinkData? = null,
    @JsonField("attributeType")
    val attributeType: AttributeType? = null,
    // 기본 선택 된 갯수
    @JsonField("defaultCount")
    val defaultCount: Int = 0,
    @JsonField("buttonMore")
    val buttonMore: TrackedLinkData? = null
): FilterSectionData()
