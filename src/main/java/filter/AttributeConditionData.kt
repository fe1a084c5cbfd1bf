package filter

import com.google.gson.annotations.SerializedName
import app.listing.TrackedLinkData

/**
 * Data class equality covers every field, so items wrapping this see a change in isSelected or
 * isDisabled as changed content.
 */
data class AttributeConditionData(
    @SerializedName("bgImageUrl")
    val bgImageUrl: String? = null,
    // 컬러값
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("isWhiteGroup")
    val isWhiteGroup: Boolean = false,
    // 목록에서 보일 이름
    @SerializedName("tag")
    val tag: TrackedLinkData? = null,
    // 실제 누적 될 파라미터의 렌더링
    @SerializedName("name")
    val name: TrackedLinkData? = null,
    // 파라미터 값
    @SerializedName("value")
    val value: String? = null,
    // 미리 선택된 상태 여부
    @SerializedName("isSelected")
    val isSelected: Boolean = false,
    // 비활성화 상태 여부
    @SerializedName("isDisabled")
    val isDisabled: Boolean = false
) {
    // The names the colour filter's chip binding (app.ui.binding.SrpItemBinding) reads (part app-ui).

    /** The colour's named link ([name]): its text is the chip's title, its tracking the click's. */
    fun getLinkData(): TrackedLinkData? = name

    /** The chip's background image ([bgImageUrl]). */
    fun getBadgeImageUrl(): String? = bgImageUrl

    /** What the chip reads out: its name's alternative text, else its name. */
    fun getDescription(): String? = name?.altText ?: name?.text
}
