package com.ebay.kr.main.domain.search.result.data

import Tf.b_2

//Mapi Response의 ModuleModel중 모듈타입별 모델명
enum class ModelType {
    /**
     * Each b_2 value is the model name carried per module type; a constant can be renamed only if
     * its b_2 value stays the same.
     */
    @b_2("DynamicFilterM") //동적 필터
    DynamicFilterM,
    @b_2("TextHeader")
    TextHeader,
    @b_2("FilterInfo")
    FilterInfo,
    @b_2("Header")
    Header,
    @b_2("StarDeliveryFilter") //SRP 스마일배송필터
    StarDeliveryFilter,
    @b_2("ItemCardGeneral")
    ItemCardGeneral,
    @b_2("ItemCardSmile") //스마일타입(스마일배송/대형가전)상품카드
    ItemCardSmile,
    @b_2("ItemCardSmileFresh") // 신선식품 상품카드
    ItemCardSmileFresh,
    @b_2("ItemCardLorriZa")
    ItemCardLorriZa,
    @b_2("ItemCardSyroTro") // 홈쇼핑 핫딜 상품카드
    ItemCardSyroTro,
    @b_2("NoResult")
    NoResult,
    @b_2("Guidance")
    Guidance,
    @b_2("SimpleClassifiedItem")
    SimpleClassifiedItem,
    @b_2("Pagination")
    Pagination,
    @b_2("TireFinder")
    TireFinder, //타이어찾기 모듈
    @b_2("TourFinder")
    TourFinder, // 투어 필터
    @b_2("MobileAirTicketFinder")
    MobileAirTicketFinder, //투어+항공권 모듈
    @b_2("SimpleNavigation")
    SimpleNavigation,// 경매/공구 상세 탭 네비게이션
    @b_2("ItemListContainer") //grid display 타입
    ItemListContainer,
    @b_2("LinearFilter")
    LinearFilter, //일반필터
    @b_2("TreeFilter")
    TreeFilter, //트리형 필터
    @b_2("AttributeFilterList")
    AttributeFilterList, //일반 필터 더보기/접어두기
    @b_2("FilterTitle")
    FilterTitle, //필터 Selected Tag
    @b_2("KeywordFilter")
    KeywordFilter, //데이터 입력 및 RadioCheck 필터
    @b_2("PriceFilter")
    PriceFilter, //가격 필터
    @b_2("PromotionBannerTabItems")
    PromotionBannerTabItems, //promotion banner tab item
    @b_2("SatisfactionRating")
    SatisfactionRating,
    @b_2("G9Banner")
    G9Banner,
    @b_2("Banner")
    Banner,
    @b_2("BigSmileFilter")
    BigSmileFilter,
    @b_2("ItemCardContainer")
    ItemCardContainer,
    @b_2("SimpleImageBanner")
    SimpleImageBanner, //기본형 단일이미지 배너타입
    @b_2("ExpandableImageBanner")
    ExpandableImageBanner, //펼쳐지는 다중이미지 배너타입
    /**
     * The constant name and its b_2 value are spelled differently here; lookups by the response
     * string must use the b_2 value.
     */
    @b_2("ExpandableVideoBanner")
    ExpendableVideoBanner, //펼쳐지는 비디오 배너타입
    @b_2("MiniFilter")
    MiniFilter, //전용 필터: 필터 선택시 쿼리스트링을 추가하여 검색
    @b_2("AddressInfo")
    AddressInfo,
    @b_2("ItemCardWithCatalogContainer") //가격비교 상품리스트
    ItemCardWithCatalogContainer,
    @b_2("SimpleTextBanner")
    SimpleTextBanner,
    @b_2("SimpleContentListBanner")
    SimpleContentListBanner, //검색결과 내 컨텐츠 배너
    @b_2("ItemCardWithSimpleTextBanner")
    ItemCardWithSimpleTextBanner, // 간편형 배너모듈 아래 상품 노출 타입
    @b_2("GroupingItemContainer")
    GroupingItemContainer,
    @b_2("ItemCardContainerWithSubContainer")
    ItemCardContainerWithSubContainer, //카드컨테이너와 단일성형베너 묶음
    /**
     * Ordinals follow declaration order, so inserting a constant above shifts every later ordinal.
     */
    @b_2("NoticeBanner")
    NoticeBanner
}
