package app.home.model2

import com.ebay.kr.main.domain.home.content.section.data.ItemGalleryX3KLandingViewData

/**
 * Item Gallery X3 K 구성용 ViewData
 *
 * @property bgStartColor 그라디언트 시작 색상
 * @property bgEndColor 그라디언트 끝 색상
 * @property bgUrl 배경 이미지 URL
 * @property title 타이틀 구성 데이터
 * @property itemList 아이템 리스트
 * @property landingViewData 랜딩 데이터
 */
class ItemGalleryX3KViewData(
    val bgStartColor: String?,
    val bgEndColor: String?,
    val bgUrl: String?,
    val title: ItemGalleryX3KTitleData?,
    val itemList: List<*>?,
    val landingViewData: ItemGalleryX3KLandingViewData?,
    ) {
    /** The module's title ([title]), which a click on it hands to the title callback (ViewFactoryTask 17). */
    val titleData: ItemGalleryX3KTitleData?
        get() = title

    /**
     * Not a data class, so equality is written out by hand over all six properties; itemList
     * compares element by element through List equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGalleryX3KViewData) return false

        if (bgStartColor != other.bgStartColor) return false
        if (bgEndColor != other.bgEndColor) return false
        if (bgUrl != other.bgUrl) return false
        if (title != other.title) return false
        if (itemList != other.itemList) return false
        if (landingViewData != other.landingViewData) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null property adds 0, so an instance with all six null hashes to 0.
        var result = (bgStartColor?.hashCode() ?: 0)
        result = 31 * result + (bgEndColor?.hashCode() ?: 0)
        result = 31 * result + (bgUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (itemList?.hashCode() ?: 0)
        result = 31 * result + (landingViewData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists all six properties.
        return "ItemGalleryX3KViewData(bgStartColor=$bgStartColor, bgEndColor=$bgEndColor, bgUrl=$bgUrl, title=$title, itemList=$itemList, landingViewData=$landingViewData)"
    }

}
