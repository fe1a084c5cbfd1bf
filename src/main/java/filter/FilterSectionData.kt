package filter

import com.google.gson.annotations.SerializedName
import app.listing.ModelInfo
import app.listing.TrackedLinkData

/**
 * Open so section types such as AttributeFilterData can extend it.
 */
open class FilterSectionData(
    @SerializedName("title")
    val title: TrackedLinkData? = null,
    // 선택된 조건의 연결 이름, 없을 수 도 있음
    @SerializedName("selectedConditionName")
    val selectedConditionName: String? = null,
) : ModelInfo() {
    /** The section's title link ([title]); its text keys the section's open and selected state. */
    val titleLink: TrackedLinkData?
        get() = title

    /** The section's title link ([title]), as the price filter names it. */
    val link: TrackedLinkData?
        get() = title
}
