/*
 * Turns one incoming component action into tracking calls and follow-up actions for home section
 * modules. process() acts only when the action is a HomeEvent, then branches on the concrete event
 * type; other actions and unlisted event types do nothing. Each branch either calls
 * processor.sendTracking with the Click type or passes new actions such as UrlRequested,
 * TrackingUTS, ATrackingClick, ExposurePackTracked and UtsTracked to processor.next.initialize,
 * every time with a null second argument. Some branches also change shared module state: the tab
 * index, the split index within a tab, expanded flags, scroll states, and the exposure tracker's
 * trackedUts set, which lets some UTS impressions go out only on their first add.
 */
package com.ebay.kr.main.domain.home.content.section.intent.receiver

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.action.Landing
import app.action.RefreshPage
import app.action.RequestCoupon as RequestCouponAction
import app.action.RequestLandingUrl
import app.action.SetExpanded
import app.ats.SendClickTracking
import app.ats.SendImpTracking
import app.ats.SendViewableImpTracking
import app.event2.ATrackingClick
import app.event2.BroadcastItemExposed
import app.event2.ExposurePackReceived
import app.event2.ExposurePackTracked
import app.event2.HomeEvent
import app.event2.OnBroadcastAlarmClicked
import app.event2.OnBroadcastBItemViewTracked
import app.event2.OnBroadcastItemClicked
import app.event2.OnBroadcastItemViewTracked
import app.event2.OnBroadcastLiveClicked
import app.event2.OnBroadcastVideoClicked
import app.event2.OnCarouselMoreButtonClicked
import app.event2.OnClickHeader
import app.event2.OnDealEventBannerClicked
import app.event2.OnDealTitleClicked
import app.event2.OnItemClickedBeforeLandingAction
import app.event2.OnItemVisible
import app.event2.OnModuleButtonClicked
import app.event2.OnRepresentativeBannerClicked
import app.event2.OnResumeViewHolder
import app.event2.OnTabBottomButtonClicked
import app.event2.OnTabChipClicked
import app.event2.RequestCoupon
import app.event2.TrackingUTS
import app.event2.UrlRequested
import app.event2.UtsTracked
import app.home.CarouselX2Layout
import app.home.CarouselX3Layout
import app.home.ModuleDataTracking
import app.home.model2.ExposurePack
import app.binding.GroupDetailListBinding
import com.ebay.kr.main.domain.home.content.section.data.v2module.ModuleDataTrackingType
import plugin.ComponentAction

/**
 * Pairs one action with the processor whose sendTracking and next carry every side effect. The
 * instance keeps no other state, so calling process() again repeats every tracking call that is
 * not guarded by trackedUts.
 */
internal class ProcessIntentBlock(
    private val intent: ComponentAction,
    private val processor: ModuleTrackingIntentProcessor
) {
    /**
     * Dispatches on the runtime type of intent. Because intent is a private val, the smart casts
     * in the nested when blocks hold. The inner when is a statement, so HomeEvent subtypes that
     * are not listed fall through without effect.
     */
    fun process() {
        when (intent) {
            is HomeEvent -> {
                when(intent) {
                    is OnTabBottomButtonClicked -> {
                        // moduleState feeds both the tracking extra and the action-specific state
                        // changes below.
                        val actionableState = intent.moduleState
                        // Only a RefreshPage gets the "asn" extra; every other button action
                        // is tracked with null.
                        val splitMap = (intent.actionButtonIntent as? RefreshPage)?.let {
                            val expandState = actionableState.expandState
                            // the expand info is created on first use
                            val info = expandState.info ?: GroupDetailListBinding(9).also { created -> expandState.info = created }
                            // The extra is the 1-based split number, read before RefreshPage
                            // advances anything: an index of 0 gives asn=1, and an index of 2
                            // gives asn=3.
                            val splitCount = (info.indexState.intValue + 1).toString()
                            mapOf("asn" to splitCount)
                        }
                        // Tracking is sent before the action runs, so asn describes the split that
                        // was on screen at the click. A missing bottomButton still sends, with
                        // null data inside ModuleDataTracking.
                        processor.sendTracking(ModuleDataTracking(actionableState.bottomButton?.dataTracking), ModuleDataTrackingType.Click, splitMap)
                        // Any button action other than the four handled here does nothing beyond
                        // the tracking above.
                        when(val componentAction = intent.actionButtonIntent) {
                            is Landing -> {
                                // Landing only requests navigation to its url and leaves the index
                                // state untouched.
                                processor.next.initialize(UrlRequested(componentAction.url), null)
                            }
                            is RefreshPage -> {
                                val actionableStateExpandState = actionableState.expandState
                                // This reuses the info already created for the tracking extra,
                                // because both lines read the same expandState.
                                val expandInfo = actionableStateExpandState.info ?: GroupDetailListBinding(9).also { actionableStateExpandState.info = it }
                                var currentSplitIndex = expandInfo.indexState.intValue + 1
                                // This counts the pages made by cutting the tab's components into
                                // chunks of maxCount. For example, 7 components with maxCount 3
                                // give 3 chunks, and no tab component gives 0. chunked throws if
                                // maxCount is not positive.
                                val splitComponentsCount: Int = actionableState.tabComponent?.components?.chunked(actionableState.maxCount)?.size ?: 0

                                // When the next split would pass the last chunk, the button moves
                                // to the next tab instead. With 3 chunks and an index of 2,
                                // currentSplitIndex is 3 and the tab advances. With 0 chunks, the
                                // tab always advances.
                                if(currentSplitIndex >= splitComponentsCount) {
                                    val componentInfo = actionableState.source
                                    val next = actionableState.currentIndex + 1
                                    val tabSize = componentInfo.tabList?.size ?: 0
                                    // The tab index wraps to 0 after the last tab: with 4 tabs and
                                    // currentIndex 3, next is 4 and 4 % 4 gives 0. A missing or
                                    // empty tab list counts as size 1, so the modulo never divides
                                    // by zero and the index becomes 0.
                                    actionableState.updateIndex(next % if(tabSize < 1) 1 else tabSize)
                                } else {
                                    // This branch advances the index held in the RefreshPage's own
                                    // state, not the expandState info used for the check above.
                                    val actionableProperties = componentAction.state
                                    // Negative totals are clamped to 0.
                                    val splitCount = componentAction.totalCount.takeIf { it >= 0 } ?: 0
                                    val latestSplitIndex = actionableProperties.indexState.intValue
                                    // The index cycles from 0 to totalCount-1. With totalCount 3,
                                    // 0 goes to 1, 1 goes to 2, and 2 wraps back to 0. A total of
                                    // 0 pins the index at 0.
                                    actionableProperties.indexState.intValue = when {
                                        splitCount <= 0 -> {
                                            0
                                        }
                                        latestSplitIndex + 1 >= splitCount -> {
                                            0
                                        }
                                        else -> {
                                            latestSplitIndex + 1
                                        }
                                    }
                                    componentAction.state.indexState.intValue
                                    val source = actionableState.source
                                    // Only the CarouselX2Layout and CarouselX3Layout module types
                                    // reset their scroll positions, so the new split starts at its
                                    // first item.
                                    if(source.sectionData.moduleType == CarouselX2Layout.INSTANCE || source.sectionData.moduleType == CarouselX3Layout.INSTANCE) {
                                        // The list state and the grid state are both replaced with
                                        // new objects at item 0, offset 0, instead of being
                                        // scrolled.
                                        source.lazyListState.value = LazyListState(0, 0)
                                        source.lazyGridState.value = LazyGridState(0, 0)
                                    }
                                }
                            }
                            is SetExpanded -> {
                                val actionableProperties = componentAction.state
                                // This copies the requested expanded flag into the action's own
                                // state and leaves the tab and split indexes alone.
                                actionableProperties.expandedState.value = componentAction.expanded
                            }
                            is RequestLandingUrl -> {
                                // RequestLandingUrl ends the same way as Landing, with a single
                                // UrlRequested for its url.
                                processor.next.initialize(UrlRequested(componentAction.url), null)
                            }
                            else -> {}
                        }
                    }
                    is OnTabChipClicked -> {
                        val actionableState = intent.moduleState
                        // getTab receives the raw clicked index. A missing tabList gives null
                        // tracking data, and the click is still sent.
                        val tab = actionableState.source.tabList?.getTab(intent.clickedIndex)
                        processor.sendTracking(ModuleDataTracking(tab?.dataTracking), ModuleDataTrackingType.Click, null)
                        // updateIndex runs after tracking and receives the clicked index as is,
                        // with no wrap-around like the bottom-button path.
                        actionableState.updateIndex(intent.clickedIndex)
                    }
                    is OnClickHeader -> {
                        val headerOnClickInfo = intent.headerOnClickInfo
                        // A null or blank url returns from process() before any tracking, so a
                        // header click with no destination sends nothing.
                        val landingUrl = headerOnClickInfo.url.takeIf { !it.isNullOrBlank() } ?: return
                        val tracking = intent.titleAreaTracking?.trackingInfo?.click
                        if(tracking != null) {
                            // The UTS click and the A click are sent independently, each only when
                            // its data exists, and both before the landing request.
                            processor.next.initialize(TrackingUTS(
                                tracking,
                                null
                            ), null)
                        }

                        val tracking2 = intent.titleAreaTracking?.trackingData
                        if(tracking2 != null) {
                            processor.next.initialize(ATrackingClick(tracking2.click), null)
                        }

                        processor.next.initialize(UrlRequested(landingUrl), null)
                    }
                    is OnRepresentativeBannerClicked -> {
                        // Banner clicks and carousel-more clicks track first, then request their
                        // url with no emptiness check.
                        processor.sendTracking(intent.tracking, ModuleDataTrackingType.Click, null)
                        processor.next.initialize(UrlRequested(intent.url), null)
                    }
                    is OnCarouselMoreButtonClicked -> {
                        processor.sendTracking(intent.tracking, ModuleDataTrackingType.Click, null)
                        processor.next.initialize(UrlRequested(intent.url), null)
                    }
                    is ExposurePackReceived -> {
                        // The received pack is passed on unchanged as a tracked exposure.
                        processor.next.initialize(ExposurePackTracked(intent.exposurePack), null)
                    }
                    is OnModuleButtonClicked -> {
                        // Unlike the tab bottom button, module buttons send UTS and A clicks
                        // directly instead of through processor.sendTracking.
                        val tracking = intent.tracking?.trackingInfo?.click
                        if(tracking != null) {
                            processor.next.initialize(TrackingUTS(tracking, null), null)
                        }

                        val tracking2 = intent.tracking?.trackingData?.click
                        if(tracking2 != null) {
                            processor.next.initialize(ATrackingClick(tracking2), null)
                        }

                        // RefreshPage and SetExpanded are accepted here but change nothing, unlike
                        // on the tab bottom button.
                        when(val componentAction = intent.actionButtonIntent) {
                            is RefreshPage -> {}
                            is SetExpanded -> {}
                            is Landing -> {
                                processor.next.initialize(UrlRequested(componentAction.url), null)
                            }
                            is RequestCouponAction -> {
                                // A coupon request is made only when the event carries a model,
                                // and its callback ignores both values it receives.
                                intent.model?.let { couponInfo ->
                                    processor.next.initialize(RequestCoupon(couponInfo, componentAction.state, callback = { _, _ -> }), null)
                                }
                            }
                            is RequestLandingUrl -> {
                                processor.next.initialize(UrlRequested(componentAction.url), null)
                            }
                        }
                    }
                    is OnDealTitleClicked -> {
                        val url = intent.url
                        // Neither tracking nor landing happens when the url is null or blank.
                        if(!url.isNullOrBlank()) {
                            // submit data tracking.
                            // submit landing.
                            intent.utsClickData?.let {
                                processor.next.initialize(TrackingUTS(it, null), null)
                            }
                            processor.next.initialize(UrlRequested(url), null)
                        }
                    }
                    is OnBroadcastLiveClicked -> {
                        // Live, alarm and item clicks forward the event's own broadcastIntent
                        // first and track afterwards. The video click below tracks first, then
                        // lands.
                        processor.next.initialize(intent.broadcastIntent, null)
                        processor.sendTracking(intent.tracking, ModuleDataTrackingType.Click, null)
                    }
                    is OnBroadcastAlarmClicked -> {
                        processor.next.initialize(intent.broadcastIntent, null)
                        processor.sendTracking(intent.tracking, ModuleDataTrackingType.Click, null)
                    }
                    is OnBroadcastItemClicked -> {
                        processor.next.initialize(intent.broadcastIntent, null)
                        processor.sendTracking(intent.tracking, ModuleDataTrackingType.Click, null)
                    }
                    is OnBroadcastVideoClicked -> {
                        processor.sendTracking(intent.tracking, ModuleDataTrackingType.Click, null)
                        processor.next.initialize(UrlRequested(intent.url), null)
                    }
                    is OnBroadcastItemViewTracked -> {
                        // Each of the three impression kinds goes out only when its data is
                        // present. None is checked against trackedUts, so processing the event
                        // again sends them all again.
                        intent.tracking.trackingData?.exposure?.let {
                            processor.next.initialize(BroadcastItemExposed(ExposurePack(it, intent.exposureListItem)), null)
                        }

                        intent.tracking.trackingInfo?.impression?.let { uts ->
                            processor.next.initialize(UtsTracked(uts), null)
                        }

                        // One ATS payload drives both an impression request and a
                        // viewable-impression request.
                        intent.tracking.data?.getAtsData()?.let { ats ->
                            processor.next.initialize(SendImpTracking(ats), null)
                            processor.next.initialize(SendViewableImpTracking(ats), null)
                        }
                    }
                    is OnBroadcastBItemViewTracked -> {
                        intent.tracking.trackingData?.exposure?.let {
                            processor.next.initialize(ExposurePackTracked(ExposurePack(it, intent.exposureListItem)), null)
                        }

                        // The item and its video can each add an exposure pack, both built with
                        // the same exposureListItem.
                        intent.videoTracking.trackingData?.exposure?.let {
                            processor.next.initialize(ExposurePackTracked(ExposurePack(it, intent.exposureListItem)), null)
                        }

                        intent.tracking.trackingInfo?.impression?.let {
                            // trackedUts.add returns false for a value already in the set, so each
                            // UTS impression is sent only the first time this source's tracker
                            // records it.
                            if(intent.moduleState.source.exposureTracker.trackedUts.add(it)) processor.next.initialize(UtsTracked(it), null)
                        }

                        intent.ats?.let { ats ->
                            processor.next.initialize(SendImpTracking(ats), null)
                            processor.next.initialize(SendViewableImpTracking(ats), null)
                        }
                    }
                    is OnDealEventBannerClicked -> {
                        val url = intent.url
                        if(!url.isNullOrBlank()) {
                            // Tracking and landing both need a non-blank url.
                            processor.sendTracking(intent.dataTracking, ModuleDataTrackingType.Click, null)
                            processor.next.initialize(UrlRequested(url), null)
                        }
                    }
                    is OnItemVisible -> {
                        // impression for A.
                        processor.next.initialize(ExposurePackTracked(intent.exposurePackData), null)

                        // UTS impression, sent once per tracked item.
                        intent.uts?.impression?.let {
                            // This is the same set that the broadcast and resume branches use, so
                            // an impression recorded by any of them is not sent again here.
                            if(intent.moduleState.source.exposureTracker.trackedUts.add(it)) processor.next.initialize(UtsTracked(it), null)
                        }

                        // UTS viewable impression.
                        intent.uts?.viewableImpression?.let {
                            // The viewable impression has no trackedUts check and is sent each
                            // time this event is processed.
                            processor.next.initialize(UtsTracked(it), null)
                        }

                        // impression and viewable impression for ATS.
                        intent.ats?.let { ats ->
                            processor.next.initialize(SendImpTracking(ats), null)
                            processor.next.initialize(SendViewableImpTracking(ats), null)
                        }
                    }
                    is OnItemClickedBeforeLandingAction -> {
                        // utsClick
                        intent.utsClickData?.let {
                            processor.next.initialize(TrackingUTS(it, null), null)
                        }
                        // aClick
                        intent.aClickData?.let {
                            processor.next.initialize(ATrackingClick(it), null)
                        }
                        // atsClick
                        intent.ats?.let {
                            processor.next.initialize(SendClickTracking(it), null)
                        }
                    }
                    is OnResumeViewHolder -> {
                        // On resume, impressions pass through the shared trackedUts set, so a view
                        // holder that comes back does not resend UTS impressions already recorded.
                        intent.impressionUts?.let {
                            if(intent.moduleState.source.exposureTracker.trackedUts.add(it)) processor.next.initialize(UtsTracked(it), null)
                        }

                        intent.titleAreaTracking?.trackingInfo?.impression?.let {
                            if(intent.moduleState.source.exposureTracker.trackedUts.add(it)) processor.next.initialize(UtsTracked(it), null)
                        }

                        intent.titleAreaTracking?.trackingData?.let {
                            // The title-area exposure comes from trackingData.exposure, whereas
                            // the three blocks below use each holder's autData.
                            processor.next.initialize(ExposurePackTracked(ExposurePack(it.exposure, intent.exposureListItem)), null)
                        }

                        // The module action, the tab bottom button and the representative banner
                        // each send their own exposure pack when autData is present, all with the
                        // same exposureListItem.
                        intent.exposureModuleAction.autData?.let { autData ->
                            processor.next.initialize(ExposurePackTracked(ExposurePack(autData, intent.exposureListItem)), null)
                        }

                        intent.exposureTabBottomButton.autData?.let { autData ->
                            processor.next.initialize(ExposurePackTracked(ExposurePack(autData, intent.exposureListItem)), null)
                        }

                        intent.exposureRepresentativeBanner.autData?.let { autData ->
                            processor.next.initialize(ExposurePackTracked(ExposurePack(autData, intent.exposureListItem)), null)
                        }
                    }
                }
            }
        }
    }
}
