package com.ebay.kr.ralmelix.main.data

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionData(
    // 섹션 순번
    @SerializedName("sectionSeq") val sectionSeq: Int = 0,
    // 섹션 컨텐츠 순번
    @SerializedName("sectionContentSeq") val sectionContentSeq: Int = 0,
    // 섹션명
    @SerializedName("sectionNm") val sectionNm: String? = null,
    // 섹션 정렬 순번
    @SerializedName("priority") val priority: Int = 0,
    // 신규 섹션 여부
    @SerializedName("isNew") val isNew: Boolean = false,
    // 디폴트 섹션 여부
    @SerializedName("isDefault") val isDefault: Boolean = false,
    // 사용 여부
    @SerializedName("isUse") val isUse: Boolean = false,
    // API URL
    @SerializedName("pageApiUrl") val pageApiUrl: String? = null,
    // API data
    @SerializedName("pageApiData") val pageApiData: String? = null,
    // 페이지 타입 순번
    @SerializedName("pageTypeSeq") val pageTypeSeq: Int = 0,
    // 모바일 웹 url
    @SerializedName("mWebUrl") val mWebUrl: String? = null,
    // 타이틀 이미지 URL
    @SerializedName("titleImage") val titleImage: String? = null,
    // 탭 색상
    @SerializedName("tabColor") val tabColor: String? = null,

    // 이미지 URL
    @SerializedName("imageUrl") val imageUrl: String? = null,
    // 상단 그라데이션 색상
    @SerializedName("topGradientColor") val topGradientColor: List<String>? = null,
    // 서치바 그라데이션 색상
    @SerializedName("searchBarGradientColor") val searchBarGradientColor: List<String>? = null,
    // 테마 색상
    @SerializedName("themeColor") val themeColor: String? = null,
    // 장바구니 아이콘 색상
    @SerializedName("cartIconColor") val cartIconColor: String? = null,
    // 장바구니 배지 폰트 색상
    @SerializedName("cartBadgeFontColor") val cartBadgeFontColor: String? = null,
    // 장바구니 배지 배경 색상
    @SerializedName("cartBadgeColor") val cartBadgeColor: String? = null,
    // 탭 폰트 색상
    @SerializedName("sectionTabFontColor") val sectionTabFontColor: String? = null,
    // 스테이터스 바 텍스트 색상
    @SerializedName("statusBarFontColor") val statusBarFontColor: String? = null,
    // trackingInfo
    @SerializedName("uts") val uts: UTSTrackingDataV2? = null,
    @SerializedName("utsSectionLayer") val utsSectionLayer: UTSTrackingDataV2? = null,
    @SerializedName("aTracking") val aTracking: ATrackingData? = null,
) : Parcelable {
    /** The sections listed under this home tab; the section list's reader empties a blank list to null. */
    @IgnoredOnParcel
    @SerializedName("subSections")
    var subSections: List<SectionData>? = null
}
