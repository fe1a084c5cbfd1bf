package com.ebay.kr.ralmelix.main.repository

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import app.api.result.StarGateApiResult
import app.campaign.AppBasicInfo
import app.campaign.WelcomeData
import gnb.FloatingAlertData
import app.gnb.GnbBottomAreaData
import app.gnb.MobileAppInfoData
import app.gnb.SectionListData
import app.home.model2.CouponRequestBodyData
import app.home.model2.FavoriteShopRequestBody
import app.home.model2.LiveAlarmRequest
import app.home.model2.LiveAlarmResponse
import app.home.model2.SectionContentData
import app.home.model2.SectionRequestBodyData
import app.home.model2.ModulePageData
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinData
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinDomainActionRequestBodyData
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinSeqRequestBodyData
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData
import welvoria.WelvoriaLayerViewModel
import model.GroupPageData

/**
 * Main(메인) 화면 도메인과의 통신을 담당하는 API 인터페이스입니다.
 */
interface MainApi {

    /**
     * This empty companion object lets extension functions be declared on MainApi.Companion.
     */
    companion object

    /**
     * 즐겨찾기 상품을 삭제합니다.
     */
    @POST("/hermes/facade/v1/favorite/delete-item/{goodsNo}")
    suspend fun deleteFavoriteItem(
        @Path("goodsNo") goodsNo: String,
        @Query("callType") callType: String,
    ): StarGateApiResult<Any?>

    /**
     * 즐겨찾기에 상품을 추가합니다.
     */
    @GET("/hermes/facade/v1/favorite/add-item/{goodsNo}")
    suspend fun addFavoriteItem(
        @Path("goodsNo") goodsNo: String,
        @Query("callType") callType: String,
    ): StarGateApiResult<Any?>

    /**
     * The URL is given per call. Retrofit resolves a relative value against the base URL and uses
     * an absolute one as is. The response is read as a map from string keys to goods-with-coupon
     * lists.
     */
    @POST
    suspend fun postSectionsByUrl(@Url url: String, @Body body: CouponRequestBodyData):
            Map<String, List<GoodsWithCouponData>>

    /**
     * 섹션 페이지의 쿠폰 응답을 조회합니다 (postSectionsByUrl 과 같은 요청, 콘텐츠 페이지가 부르는 이름).
     */
    @POST
    suspend fun fetchCouponResponse(@Url url: String, @Body body: CouponRequestBodyData):
            Map<String, List<GoodsWithCouponData>>

    /**
     * 팝콘 팝업을 조회합니다.
     */
    @POST("/hermes/flux/v1/popcorn/popup/{popupSeq}")
    suspend fun getPopup(
        @Path("popupSeq") popupSeq: String,
        @Body requestParam: LupinSeqRequestBodyData,
    ): LupinData

    /**
     * 도메인 액션 팝콘 팝업을 조회합니다.
     */
    @POST("/hermes/flux/v1/popcorn/domain-action-popups")
    suspend fun getDomainActionPopups(@Body requestBodyData: LupinDomainActionRequestBodyData): LupinData

    /**
     * 웰컴 영역 데이터를 조회합니다.
     */
    @GET("/hermes/facade/v1/home/welcome-area")
    suspend fun getWelcomeArea(): WelcomeData

    /**
     * 하단 GNB(Global Navigation Bar) 데이터를 조회합니다.
     */
    @GET("/hermes/flux/v1/gnb/bottom")
    suspend fun getBottomGnb(): GnbBottomAreaData

    /**
     * 플로팅 알림(Floating Alert) 데이터를 조회합니다.
     */
    @GET("/hermes/facade/v1/gnb/floating-alert")
    suspend fun getFloatingAlert(): FloatingAlertData

    /**
     * 홈 기본 정보를 조회합니다.
     */
    /** The home's top contents (tab cell, fresh content, banner); [forceUpdate] asks for fresh ones. */
    @GET("/hermes/facade/v1/home/top-contents")
    suspend fun getTopContents(
        @retrofit2.http.Query("forceUpdate") forceUpdate: Boolean,
    ): com.ebay.kr.main.domain.home.content.top.data.TopContentsData

    @GET("/hermes/facade/v1/home/basic-info")
    suspend fun getBasicInfo(): AppBasicInfo

    /**
     * 섹션 리스트 데이터를 조회합니다.
     */
    @GET("/hermes/facade/v1/na/sections")
    suspend fun getNaSections(): SectionListData

    /**
     * 지정한 URL 의 원시 응답(StarGateApiResult)로 조회합니다.
     */
    @GET
    suspend fun getRawByUrl(@Url url: String): StarGateApiResult<Any?>

    /**
     * 지정한 URL 에 섹션 본문 요청을 전송합니다.
     */
    @POST
    suspend fun postByUrl(
        @Url url: String,
        @Body data: SectionRequestBodyData,
    ): SectionContentData

    /**
     * 동적으로 전달된 URL 로 GET 을 수행합니다.
     */
    @GET
    suspend fun getByUrl(@Url url: String): ModulePageData

    /**
     * 그룹 상품 시트의 상품 목록을 그룹 요청 URL 로 조회합니다.
     */
    @GET
    suspend fun fetchContentGroupItem(@Url url: String): GroupPageData

    /**
     * 즐겨찾기 상점을 추가합니다.
     */
    @POST("/hermes/facade/v1/favorite/add-shop")
    suspend fun addFavoriteShop(
        @Body requestParam: FavoriteShopRequestBody,
        @Query("callType") callType: String,
    ): Boolean

    /**
     * 즐겨찾기 상점을 해제합니다.
     */
    @POST("/hermes/facade/v1/favorite/delete-shop")
    suspend fun deleteFavoriteShop(
        @Body requestParam: FavoriteShopRequestBody,
        @Query("callType") callType: String,
    ): Boolean

    /**
     * Fetches the home welvoria layer.
     */
    @GET("/hermes/facade/v1/home/welvoria-layer")
    suspend fun getWelvoriaLayer(): WelvoriaLayerViewModel

    /**
     * Fetches the mobile app info.
     */
    @GET("/hermes/facade/v1/mapp/app-info")
    suspend fun getAppInfo(): MobileAppInfoData

    /**
     * Registers a live alarm for the setting sent in the request body.
     */
    @POST("/hermes/flux/v1/home/add-live-alarm")
    suspend fun addLiveAlarm(@Body eventLiveSettingSeq: LiveAlarmRequest): LiveAlarmResponse

    /**
     * Removes a live alarm. The response body comes back untyped as Any.
     */
    @POST("/hermes/flux/v1/home/delete-live-alarm")
    suspend fun deleteLiveAlarm(@Body eventLiveSettingSeq: LiveAlarmRequest): Any

    /**
     * Applies a lupin coupon or cash event at the apply URL its button carries (the event id and
     * its encoded apply string in the body).
     */
    @POST
    suspend fun postEventApply(@Url url: String, @Body body: Map<String, String>): Any?
}
