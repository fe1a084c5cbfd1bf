package app.home

import kotlinx.collections.immutable.ImmutableList
import app.compose.DealTitleUiData
import app.home.background.HomeModuleBackgroundUiData
import app.home.model2.CarouselMoreButtonComponentViewModel
import promotion.HomeDealListItemData
import ui.heading.ModuleTitleHeaderData
import com.ebay.kr.ralmelix.feature.common.banner.BannerPagerData
import kotlinx.collections.immutable.persistentListOf

/**
 * V2홈 모듈 ui data.
 *
 * @property moduleType 모듈타입.
 * @property homeModuleBackgroundUiData 홈모듈 배경 정보.
 * @property moduleTitleHeaderData 모듈타이틀.
 * @property tabData 탭정보.
 * @property representativeBannerData 대표빌보드정보.
 * @property dealTitleUiData 딜타이틀 정보
 * @property homeDealListItemInfo 딜타이틀이 포함된 리스트 정보.
 * @property itemList 상품리스트.
 * @property tabBottomActionButtonData 탭의 액션버튼데이터.
 * @property moduleActionButtonData 모듈의 액션 버튼데이터.
 * @property carouselMoreButtonData "더보기" 버튼 정보.
 * @property carouselRowCount 상품카드섹션의 그리드 row 갯수.
 * @property broadcastBindItemMillis 방송 바인드시간.
 * @property broadcastDealListState 딜 리스트 정보.
 * @property broadcastComponentList 컴포넌트 리스트정보.
 * @property broadcastVideoCards 동영상 컴포넌트 리스트정보.
 * @property broadcastItemImageRatio 홈방송뷰의 상품썸네일 비율정보.
 * @property sectionThemeColor 모듈테마색상 컬러코드.
 * @property isViewHolderAttachedToWindow 최초표시관련 상태값.
 * @property lottieOverlayUrl 로띠파일(이미지).
 * @property trackingKey 트래킹정보.
 */
data class V2HomeModuleUiData(
    @JvmField
    val moduleType: SectionLayout,
    val homeModuleBackgroundUiData: HomeModuleBackgroundUiData,
    val moduleTitleHeaderData: ModuleTitleHeaderData?,
    val tabData: TabData,
    val representativeBannerData: BannerPagerData? = null,
    val dealTitleUiData: DealTitleUiData? = null,
    val homeDealListItemInfo: HomeDealListItemData? = null,
    val itemList: ImmutableList<Any?> = persistentListOf(),
    val tabBottomActionButtonData: ActionButtonUiData? = null,
    val moduleActionButtonData: ActionButtonUiData? = null,
    val carouselMoreButtonData: CarouselMoreButtonComponentViewModel? = null,
    val carouselRowCount: Int = 1,
    val broadcastBindItemMillis: Long = 0L,
    val broadcastDealListState: ImmutableList<Any?>? = null,
    val broadcastComponentList: ImmutableList<Any?>? = null,
    val broadcastVideoCards: ImmutableList<Any?>? = null,
    val broadcastItemImageRatio: Float? = null,
    val sectionThemeColor: String? = null,
    val isViewHolderAttachedToWindow: Boolean = false,
    val lottieOverlayUrl: String? = null,
    val trackingKey: ImmutableList<Any?> = persistentListOf(),
    /** The module's keyword group, shown under its tabs (SwitchingFunction2 kind 18); none by default. */
    val keywordGroup: keywordgroup.KeywordGroupData? = null,
) {
    /**
     * The Java section mappers' form: layout, background, title header, tabs, representative
     * banner, deal title, deal list item, module action button, carousel row count, broadcast
     * image ratio and Lottie overlay URL. [defaults] is the default-argument mask over the primary
     * constructor's parameters (bit 4 banner, 5 deal title, 6 deal list item, 9 module action
     * button, 11 row count, 16 image ratio, 19 Lottie URL); a set bit takes that default.
     */
    constructor(
        moduleType: SectionLayout,
        homeModuleBackgroundUiData: HomeModuleBackgroundUiData,
        moduleTitleHeaderData: ModuleTitleHeaderData?,
        tabData: TabData,
        representativeBannerData: BannerPagerData?,
        dealTitleUiData: DealTitleUiData?,
        homeDealListItemInfo: HomeDealListItemData?,
        moduleActionButtonData: ActionButtonUiData?,
        carouselRowCount: Int,
        broadcastItemImageRatio: Float?,
        lottieOverlayUrl: String?,
        defaults: Int,
    ) : this(
        moduleType = moduleType,
        homeModuleBackgroundUiData = homeModuleBackgroundUiData,
        moduleTitleHeaderData = moduleTitleHeaderData,
        tabData = tabData,
        representativeBannerData = if (defaults and (1 shl 4) != 0) null else representativeBannerData,
        dealTitleUiData = if (defaults and (1 shl 5) != 0) null else dealTitleUiData,
        homeDealListItemInfo = if (defaults and (1 shl 6) != 0) null else homeDealListItemInfo,
        moduleActionButtonData = if (defaults and (1 shl 9) != 0) null else moduleActionButtonData,
        carouselRowCount = if (defaults and (1 shl 11) != 0) 1 else carouselRowCount,
        broadcastItemImageRatio = if (defaults and (1 shl 16) != 0) null else broadcastItemImageRatio,
        lottieOverlayUrl = if (defaults and (1 shl 19) != 0) null else lottieOverlayUrl,
    )

    /**
     * 탭 데이터가 2개 이상이고 제외 모듈타입이 아닌 경우.
     */
    val hasMultipleTabs = tabData.tabs.size > 1 && moduleType != DealListLayout.INSTANCE && moduleType != DealCarouselLayout.INSTANCE &&
            moduleType != GalleryX1Layout.INSTANCE && moduleType != BroadcastV2Layout.INSTANCE

    /**
     * 모듈타입이 DealListLayout / DealCarouselLayout / GalleryX1Layout 인 경우.
     */
    val isCompactType = moduleType == DealListLayout.INSTANCE || moduleType == DealCarouselLayout.INSTANCE || moduleType == GalleryX1Layout.INSTANCE

    /**
     * 모듈타입이 DealListLayout / DealCarouselLayout 인 경우.
     */
    val isWideType = moduleType == DealListLayout.INSTANCE || moduleType == DealCarouselLayout.INSTANCE

    /** [moduleType], for the Java readers that take it through a getter (the field is read directly elsewhere). */
    fun getModuleType(): SectionLayout = moduleType

    /** [itemList], the module's item cards, under the name the module's item-list lambda reads. */
    @JvmField
    val items: ImmutableList<*> = itemList

    /** The module's title text (its heading's main title), which the module section is read out by; null without a heading. */
    @JvmField
    val title: String? = moduleTitleHeaderData?.headingSectionData?.mainTitle

    /** [moduleType], under the name the module's item-list lambda reads. */
    @JvmField
    val layout: SectionLayout = moduleType

    companion object {
        @JvmField
        val DEFAULT_BROADCAST_MILLIS: Long = com.taobao.analysis.v3.b_2.i(0, 0, 0, 2147483646)
    }
}
