package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import app.model.ImageInfo
import app.model.OpenCloseTracking
import app.diff2.DiffableItem
import plugin.ComposeItem

/**
 * 추가 정보 아이템 데이터
 *
 * @property icon 아이템 아이콘 정보
 * @property title 제목 정보 (표시 텍스트, 접기 트래킹 정보)
 * @property detailSubSections 추가 상세 정보 섹션 목록 (선택적)
 * @property additionalInfos 추가 정보 항목 목록 (선택적)
 */
data class ItemAdditionSummaryResponse(
    @SerializedName("icon") var icon: ImageInfo,
    @SerializedName("title") var title: TitleData,
    @SerializedName("detailSubSections") var detailSubSections: List<AdditionalDetailSubSectionItemData>?,
    @SerializedName("additionalInfos") var additionalInfos: List<AdditionalInfoItemData>?,
) : ComposeItem() {
    /**
     * 표시할 아이템이 있는지 확인
     * @return detailSubSections가 null이 아니고 비어있지 않으면 true
     */
    fun hasDetailSubSections() = detailSubSections.isNullOrEmpty().not()

    /**
     * 추가 정보 항목이 있는지 확인
     * @return additionalInfos가 null이 아니고 비어있지 않으면 true
     */
    fun hasAdditionalInfos() = additionalInfos.isNullOrEmpty().not()

    /**
     * Declared in the body, not the constructor, so isSelected and isExpanded are left out of the
     * data class equals, hashCode and copy. copy() resets both to false.
     */
    var isSelected = false

    /**
     * 추가 정보 섹션의 펼쳐짐 상태 여부
     */
    var isExpanded = false

    /**
     * Whether this is the module's last additional-information section (set when the response is
     * read; the last section ends with a gap instead of a divider). Left out of equality as above.
     */
    var isLast = false

    /**
     * Compares every constructor field, so any change in icon, title or either list makes a
     * different item. Only another ItemAdditionSummaryResponse can match.
     */
    override fun isItemsSame(newItem: Any?): Boolean {
        return this == newItem
    }

    /**
     * Always false, so matched items are never reported as having unchanged contents.
     */
    override fun isContentsSame(newItem: Any?): Boolean {
        return false
    }

    data class TitleData(
        @SerializedName("basicDisplays") var basicDisplays: List<DisplayText>?,
        @SerializedName("secondaryDisplays") var secondaryDisplays: List<DisplayText>?,
        @SerializedName("foldTracking") var foldTracking: OpenCloseTracking?,
    )
}
