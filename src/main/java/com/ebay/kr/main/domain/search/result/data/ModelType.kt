package com.ebay.kr.main.domain.search.result.data

import com.google.gson.annotations.SerializedName

//Mapi Response의 ModuleModel중 모듈타입별 모델명
enum class ModelType {
    /**
     * Each SerializedName value is the model name carried per module type; a constant can be renamed only if
     * its SerializedName value stays the same.
     */
    @SerializedName("DynamicFilterM") //동적 필터
    DynamicFilterM,
    @SerializedName("TextHeader")
    TextHeader,
    @SerializedName("FilterInfo")
    FilterInfo,
    @SerializedName("Header")
    Header,
    @SerializedName("StarDeliveryFilter") //SRP 스마일배송필터
    StarDeliveryFilter,
    @SerializedName("ItemCardGeneral")
    ItemCardGeneral,
    @SerializedName("ItemCardSmile") //스마일타입(스마일배송/대형가전)상품카드
    ItemCardSmile,
    @SerializedName("ItemCardSmileFresh") // 신선식품 상품카드
    ItemCardSmileFresh,
    @SerializedName("ItemCardLorriZa")
    ItemCardLorriZa,
    @SerializedName("ItemCardSyroTro") // 홈쇼핑 핫딜 상품카드
    ItemCardSyroTro,
    @SerializedName("NoResult")
    NoResult,
    @SerializedName("Guidance")
    Guidance,
    @SerializedName("SimpleClassifiedItem")
    SimpleClassifiedItem,
    @SerializedName("Pagination")
    Pagination,
    @SerializedName("TireFinder")
    TireFinder, //타이어찾기 모듈
    @SerializedName("TourFinder")
    TourFinder, // 투어 필터
    @SerializedName("MobileAirTicketFinder")
    MobileAirTicketFinder, //투어+항공권 모듈
    @SerializedName("SimpleNavigation")
    SimpleNavigation,// 경매/공구 상세 탭 네비게이션
    @SerializedName("ItemListContainer") //grid display 타입
    ItemListContainer,
    @SerializedName("LinearFilter")
    LinearFilter, //일반필터
    @SerializedName("TreeFilter")
    TreeFilter, //트리형 필터
    @SerializedName("AttributeFilterList")
    AttributeFilterList, //일반 필터 더보기/접어두기
    @SerializedName("FilterTitle")
    FilterTitle, //필터 Selected Tag
    @SerializedName("KeywordFilter")
    KeywordFilter, //데이터 입력 및 RadioCheck 필터
    @SerializedName("PriceFilter")
    PriceFilter, //가격 필터
    @SerializedName("PromotionBannerTabItems")
    PromotionBannerTabItems, //promotion banner tab item
    @SerializedName("SatisfactionRating")
    SatisfactionRating,
    @SerializedName("G9Banner")
    G9Banner,
    @SerializedName("Banner")
    Banner,
    @SerializedName("BigSmileFilter")
    BigSmileFilter,
    @SerializedName("ItemCardContainer")
    ItemCardContainer,
    @SerializedName("SimpleImageBanner")
    SimpleImageBanner, //기본형 단일이미지 배너타입
    @SerializedName("ExpandableImageBanner")
    ExpandableImageBanner, //펼쳐지는 다중이미지 배너타입
    /**
     * The constant name and its SerializedName value are spelled differently here; lookups by the response
     * string must use the SerializedName value.
     */
    @SerializedName("ExpandableVideoBanner")
    ExpendableVideoBanner, //펼쳐지는 비디오 배너타입
    @SerializedName("MiniFilter")
    MiniFilter, //전용 필터: 필터 선택시 쿼리스트링을 추가하여 검색
    @SerializedName("AddressInfo")
    AddressInfo,
    @SerializedName("ItemCardWithCatalogContainer") //가격비교 상품리스트
    ItemCardWithCatalogContainer,
    @SerializedName("SimpleTextBanner")
    SimpleTextBanner,
    @SerializedName("SimpleContentListBanner")
    SimpleContentListBanner, //검색결과 내 컨텐츠 배너
    @SerializedName("ItemCardWithSimpleTextBanner")
    ItemCardWithSimpleTextBanner, // 간편형 배너모듈 아래 상품 노출 타입
    @SerializedName("GroupingItemContainer")
    GroupingItemContainer,
    @SerializedName("ItemCardContainerWithSubContainer")
    ItemCardContainerWithSubContainer, //카드컨테이너와 단일성형베너 묶음
    /**
     * Ordinals follow declaration order, so inserting a constant above shifts every later ordinal.
     */
    @SerializedName("NoticeBanner")
    NoticeBanner
    ;

    /**
     * The attribute filter list under the name the filter screen's list (app.filter.FilterViewModel)
     * matches it by.
     */
    companion object {
        @JvmField
        val AttributeLinearFilterList = AttributeFilterList
    }
}
