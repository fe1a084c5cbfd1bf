/*
 * Builds the per-tab data for a content module section from one ContentModuleData. Most values are
 * getters that recompute from source.selectedTabIndex on every read, so they follow the selected
 * tab without being refreshed. The card context fixes the item scale from the module layout.
 * Broadcast rows are merged with stored alarm subscription flags, and item card lists are cut
 * according to the tab's bottom button type. Per-tab expand and page state lives in
 * source.itemStates, keyed by tab index and created on first read. updateIndex is the only method
 * here that changes the selected tab, clamping the index and resetting scroll and page state.
 */
package app.home

import home.delivery2.HomeDeliveryTagsData
import app.action.CouponState
import app.action.TabExpandInfo
import app.compose.support.AppUtils
import app.home.coupon.PriceDisplayInfo
import app.home.model2.ItemComponentModelV2
import app.home.model2.OnAirLiveAlarmButton
import app.home.model2.RelatedItemComponentModel
import app.home.model2.V2BroadcastAUiData
import app.itemcard3.PriceConfig
import color.ColorParser
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel.BottomButtonComponentModel.BottomButtonType
import com.ebay.kr.mage.time.TimeUtils
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * 콘텐츠 모듈 섹션의 탭 데이터 접근 및 상태 관리를 담당하는 클래스입니다.
 */
class BroadcastCardState(
    val source: ContentModuleData,
    val flagsById: Map<String, Boolean>,
) {
    /**
     * The scale is chosen from the module layout. A layout without a branch throws
     * NoWhenBranchMatchedException, so every new layout type needs its own branch here. isDealV2 is
     * true only for the two Deal layouts.
     */
    val itemCardData: ModuleCardContext =
        run {
            val type =
                when (source.sectionData.moduleType) {
                    ListV2Layout.INSTANCE -> ItemScaleType.MEDIUM
                    GalleryX2Layout.INSTANCE -> ItemScaleType.MEDIUM
                    GalleryX3Layout.INSTANCE -> ItemScaleType.SMALL
                    CarouselX2Layout.INSTANCE -> ItemScaleType.MEDIUM
                    CarouselX3Layout.INSTANCE -> ItemScaleType.SMALL
                    GalleryX1Layout.INSTANCE -> ItemScaleType.LARGE
                    DealCarouselLayout.INSTANCE -> ItemScaleType.LARGE
                    DealListLayout.INSTANCE -> ItemScaleType.LARGE
                    BroadcastV2Layout.INSTANCE -> ItemScaleType.SMALL
                    BroadcastV2BLayout.INSTANCE -> ItemScaleType.MINI
                    else -> throw NoWhenBranchMatchedException()
                }
            ModuleCardContext(
                itemScaleType = type,
                title = source.title,
                key = source.key,
                ratio = source.aspectRatio,
                isDealV2 = source.sectionData.moduleType == DealCarouselLayout.INSTANCE || source.sectionData.moduleType == DealListLayout.INSTANCE,
            )
        }

    /**
     * Returns null when the selected tab has no broadcast components. Otherwise it makes one row
     * per component, and index is the component's position in that filtered list.
     */
    fun buildBroadcastItems(): ArrayList<V2BroadcastAUiData>? {
        val components = broadcastComponents ?: return null
        return ArrayList(
            components.mapIndexed { index, value ->
                val alarmButton = value.onAirLiveAlarmButton
                // Flags are keyed by the seq as text, so seq 42 looks up "42". The result is null
                // both when there is no alarm button and when no flag is stored, and only a found
                // flag replaces the server value.
                val subscribed = alarmButton?.let { flagsById[it.eventLiveSettingSeq.toString()] }
                // 저장된 알림 구독 여부가 있으면 알림 버튼 상태에 반영합니다.
                val onAirLiveAlarmButtonData =
                    if (alarmButton != null && subscribed != null)
                        // The component is used with its alarm button rebuilt around the stored
                        // subscription flag.
                        value.withOnAirLiveAlarmButton(
                            OnAirLiveAlarmButton.withLiveNotificationSubscribed(alarmButton, subscribed),
                        )
                    else
                        value

                // These are read from the possibly rebuilt component, so isAlarmOn below shows the
                // stored flag when there is one.
                val alarmButtonInfo = onAirLiveAlarmButtonData.onAirLiveAlarmButton
                val liveItemInfo = onAirLiveAlarmButtonData.onAirLiveItemInfo

                // Missing or unparsable live dates become 0L and missing texts become empty
                // strings. The image label's lottie URL wins over the live info's, and colors that
                // fail to parse are dropped. With no alarm button, eventLiveSettingSeq is the text
                // "null", since toString is called on a null value.
                V2BroadcastAUiData(
                    index = index,
                    startTime = TimeUtils.parseDate(liveItemInfo?.liveStartDate)?.time ?: 0L,
                    endTime = TimeUtils.parseDate(liveItemInfo?.liveEndDate)?.time ?: 0L,
                    thumbnailUrl = liveItemInfo?.introImageUrl ?: "",
                    previewUrl = liveItemInfo?.previewUrl ?: "",
                    title = liveItemInfo?.liveName ?: "",
                    labelLottieUrl = onAirLiveAlarmButtonData.imageLabel?.lottieUrl
                        ?: liveItemInfo?.labelLottieUrl,
                    labelColors = onAirLiveAlarmButtonData.imageLabel?.labelColor?.mapNotNull { ColorParser.toColorOrNull(it) }
                        ?.let { AppUtils.asImmutableList(it) },
                    tagImageUrl = onAirLiveAlarmButtonData.campaignTag?.url,
                    tagImageAltText = onAirLiveAlarmButtonData.campaignTag?.altText,
                    eventLiveSettingSeq = (alarmButtonInfo?.eventLiveSettingSeq).toString(),
                    isAlarmButtonVisible = (alarmButtonInfo?.isLiveNotificationVisible ?: false),
                    isAlarmOn = (alarmButtonInfo?.isLiveNotificationSubscribed ?: false),
                    itemName = onAirLiveAlarmButtonData.item?.itemName.orEmpty(),
                    itemImageUrl = onAirLiveAlarmButtonData.item?.itemCardImage?.url,
                    priceWithCouponInfo = PriceDisplayInfo(
                        config = PriceConfig.BROADCAST,
                        priceSource = onAirLiveAlarmButtonData.item ?: ItemComponentModelV2(),
                    ),
                    extraInfo = ItemExtraInfo(null),
                    deliveryTagsData = onAirLiveAlarmButtonData.item?.let { item ->
                        HomeDeliveryTagsData(
                            deliveryText = item.deliveryFee?.text?.let { AppUtils.toImmutableList(it) },
                            deliveryImage = item.deliveryFee?.image,
                            deliverySuffixText = item.deliveryFee?.suffixText?.let { AppUtils.toImmutableList(it) }
                        ).let { data -> if (data.isValid()) null else data }
                    },
                    itemUrl = onAirLiveAlarmButtonData.item?.landingAction?.landingUrl,
                    liveGateUrl = liveItemInfo?.liveGateUrl,

                    itemDataTracking = onAirLiveAlarmButtonData.item?.dataTracking,
                    liveDataTracking = liveItemInfo?.dataTracking,
                    alarmDataTracking = alarmButtonInfo?.dataTracking,

                    hasOnAirLiveInfo = liveItemInfo != null,

                    itemCardDataV2 = onAirLiveAlarmButtonData.item
                        ?.let {
                            // The item card always uses SMALL scale whatever the layout. Its
                            // landingAction is cleared through the data class copy, so the card's
                            // getClickHandler returns null.
                            ChatWebLauncher.toItemCardData(it, itemCardData, ItemScaleType.SMALL)
                                .copy(landingAction = null)
                        }
                )
            },
        )
    }

    /**
     * Keeps only broadcast entries of the selected tab and turns an empty result into null.
     * Callers therefore get null for a missing tab, a null component list or a tab without
     * broadcasts. A new ArrayList is made on each read.
     */
    val broadcastComponents: ArrayList<BroadcastComponentModel>?
        get() = tabComponent?.components?.mapNotNull { it as? BroadcastComponentModel }?.takeIf { it.isNotEmpty() }?.let { ArrayList(it) }

    /**
     * The broadcast components of the selected tab of a broadcast tab module, as the tab holder
     * reads them: the same list as [broadcastComponents], which always follows the selected tab.
     */
    fun getTabBroadcastComponents(): ArrayList<BroadcastComponentModel>? = broadcastComponents

    /**
     * 첫 번째 컴포넌트가 연관 아이템 모델이면 해당 모델.
     */
    val leadingBanner: RelatedItemComponentModel?
        get() = tabComponent?.components?.firstOrNull() as? RelatedItemComponentModel

    /** The related item module ([leadingBanner]), under the name the tab holder's footer reads. */
    fun getRelatedComponent(): RelatedItemComponentModel? = leadingBanner

    /**
     * Backed by state in source, so every getter below follows whatever updateIndex last wrote.
     */
    val currentIndex: Int get() = source.selectedTabIndex.intValue

    /**
     * Null when the module has no tab list.
     */
    val tabComponent: TabComponentModel<*>? get() = source.tabList?.getTab(currentIndex)

    /** The model this state was built from, under the name the tab holder's onResume reads. */
    val currentModel: ContentModuleData get() = source

    /** The selected tab's item cards (the module's tab contents the holder hands to BroadCastCard). */
    fun getTabContents(): ImmutableList<V2HomeItemCardData> = itemList

    /**
     * Each read writes source.key into the button's buttonLabel, so reading this, or
     * bottomButtonType through it, changes the shared button model.
     */
    val bottomButton: TabComponentModel.BottomButtonComponentModel?
        get() = tabComponent?.bottomButton?.also { button ->
            button.buttonLabel = source.key
        }

    /**
     * A missing, zero or negative displaySize means no limit. For example, displaySize 4 caps
     * EXPAND at 4 cards and makes PANEL_SWITCH pages of 4.
     */
    val maxCount: Int get() = tabComponent?.bottomButton?.displaySize?.takeIf { it > 0 } ?: Int.MAX_VALUE

    /**
     * NONE when there is no tab, no bottom button or no button type.
     */
    val bottomButtonType: BottomButtonType
        get() = bottomButton?.buttonType ?: BottomButtonType.NONE

    /**
     * getOrPut stores a new CouponState for this tab index on first read, so each tab keeps its
     * own expand and page state across tab switches.
     */
    val expandState: CouponState get() = source.itemStates.getOrPut(currentIndex) { CouponState() }

    /** The bottom button's state ([expandState]), under the name the tab holder reads it by. */
    fun getActionButtonState(): CouponState = expandState

    /**
     * Only an ItemComponent tab list yields cards from the tab's components, keeping just
     * ItemComponentModelV2 entries. The GalleryX1 layout keeps only the first card. A related item
     * tab list yields at most one card, from the leading banner's item. Broadcast, null or any
     * other kind, and any null on the way, end as an empty list.
     */
    val itemList: ImmutableList<V2HomeItemCardData>
        get() =
            when (source.tabList) {
                is ItemComponent ->
                    when (bottomButtonType) {
                        // No cut here: every component of the tab is shown.
                        BottomButtonType.NONE, BottomButtonType.LANDING -> tabComponent?.components
                        // The expand info is created with 9 and stored on first use. Until it is
                        // expanded, only maxCount components show, so 10 components with
                        // displaySize 4 show 4, and all 10 after expanding.
                        BottomButtonType.EXPAND -> {
                            val state = expandState
                            // 탭별 확장 상태가 없으면 새로 만들어 저장합니다.
                            val info = state.info ?: TabExpandInfo(9).also { state.info = it }
                            if (info.expanded) tabComponent?.components else tabComponent?.components?.take(maxCount)
                        }

                        // Components are split into pages of maxCount, and the stored
                        // selectedIndex picks one. For example, 10 components with displaySize 4
                        // give pages of 4, 4 and 2. An index past the last page gives null and so
                        // an empty list. With no limit there is a single page.
                        BottomButtonType.PANEL_SWITCH -> {
                            tabComponent?.components?.chunked(maxCount)?.let { pages ->
                                val state = expandState
                                val info = state.info ?: TabExpandInfo(9).also { state.info = it }
                                pages.getOrNull(info.selectedIndex)
                            }
                        }
                    }?.let { listModules ->
                        listModules
                            .mapNotNull { itemModule -> (itemModule as? ItemComponentModelV2)?.let { ChatWebLauncher.toItemCardData(it, itemCardData, null) } }
                            .let { if (source.sectionData.moduleType == GalleryX1Layout.INSTANCE) it.take(1) else it }
                            .let { AppUtils.asImmutableList(it) }
                    } ?: persistentListOf()

                is RelatedItemComponent -> leadingBanner?.item?.let { AppUtils.immutableListOf(ChatWebLauncher.toItemCardData(it, itemCardData, null)) } ?: persistentListOf()
                is BroadcastComponent, null -> persistentListOf()
                // TabList is a Java interface, so the compiler cannot see that these three are all its kinds.
                else -> persistentListOf()
            }

    /**
     * Selects a tab and resets the view state that belongs to the previous tab.
     */
    fun updateIndex(index: Int) {
        // With a null or empty tab list this is -1, and coerceAtLeast(0) makes the range 0..0, so
        // the index becomes 0. With 3 tabs, 5 becomes 2 and -1 becomes 0.
        val maxIndex = (source.tabList?.size ?: 0) - 1
        val safeIndex = index.coerceIn(0, maxIndex.coerceAtLeast(0))
        // List and grid scroll positions go back to the top only on a real change, so selecting
        // the same tab again keeps the scroll.
        if (currentIndex != safeIndex) {
            source.lazyListState.value = LazyListState(0, 0)
            source.lazyGridState.value = LazyGridState(0, 0)
        }
        source.selectedTabIndex.intValue = safeIndex
        // Read after the index is written, so this is the new tab's state, created if missing.
        // Only its page index returns to 0, and the expanded flag is left as it was.
        expandState.info?.selectedIndex = 0
    }
}
