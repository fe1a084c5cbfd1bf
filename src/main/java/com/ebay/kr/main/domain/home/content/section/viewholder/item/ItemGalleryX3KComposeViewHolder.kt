/*
 * A Compose section holder that renders a three-column item gallery from the bound item's
 * components and wires its three callbacks to tracking and navigation. Item clicks and
 * action-button clicks each send a UTS click, then the click tracking URL, then launch a link
 * action. Tab clicks track only, and also report a bound ad event when the tab carries ad info.
 * Binding sends exposure tracking for the action button, the header and every tab, so each rebind
 * sends these events again.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.item

import gallery.ItemGalleryX3KSection

import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner

import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.main.domain.home.content.section.data.ItemGalleryX3KItem
import com.ebay.kr.main.domain.home.content.section.data.ItemGalleryMapper

import intent.IntentSender

import itemad.ItemAdAction

import com.ebay.kr.mage.core.tracker.api.Tracker
import action.ActionRegistry.createLinkAction
import action.ActionRegistry

class ItemGalleryX3KComposeViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender,
    private val tagItem: String? = null
) : TrackingComposeViewHolder<ItemGalleryX3KItem>(
    parent,
    viewLifecycleOwner,
    aTrackingIntentSender
) {

    override val receiver: ActionTracker? = null

    @Composable
    override fun ItemComposable(item: ItemGalleryX3KItem) {
        // The view model is rebuilt from item.components on each composition of this function, so
        // it always reflects the currently bound item.
        val sellerShopItemGalleryX3KViewModel = ItemGalleryMapper.toViewModel(item.components)
        ItemGalleryX3KSection(
            viewModel = sellerShopItemGalleryX3KViewModel,
            onItemClick = { clickEvent ->
                Tracker.sendUTSClick(itemView, clickEvent.utsTrackingData)
                /** trackUrl 이벤트 발사를 호출하기 위한 실제 데이터 리스너 실행 */
                this.sendClickTracking(context, clickEvent.aTrackingData?.click)
                ActionRegistry.createLinkAction(
                    context,
                    clickEvent.linkUrl,
                ).launch(context)
            },
            onTabClick = { themeDealItem ->
                themeDealItem.tracking?.let { trackingData ->
                    /** onTabClick 콜백 수행 시 클릭 트래킹 및 바운드 수행 */
                    Tracker.sendUTSClick(itemView, trackingData.uts?.utsTrackingData)
                    // Tab clicks never navigate. After the UTS click, a tab with ad info reports
                    // ItemAdAction.Bound before its click tracking URL is sent.
                    trackingData.itemAdInfo?.let { itemAdInfo ->
                        getAdEventSender().send(
                            ItemAdAction.Bound(itemAdInfo)
                        )
                    }

                    /** trackUrl 이벤트 발사를 호출하기 위한 실제 데이터 리스너 실행 */
                    this.sendClickTracking(context, trackingData.aTrackingData?.click)
                }
            },
            onButtonClick = { actionButtonEvent ->
                actionButtonEvent.let { event ->
                    Tracker.sendUTSClick(
                        itemView,
                        event.actionButton.linkInfo?.utsTrackingData ?: event.actionButton.utsTrackingData
                    )
                    /** trackUrl 이벤트 발사를 호출하기 위한 실제 데이터 리스너 실행 */
                    this.sendClickTracking(context, event.actionButton.aTrackingData?.click)
                    // Navigation runs only after both click events. The UTS data prefers linkInfo
                    // and falls back to the button's own data, but the URL comes only from
                    // linkInfo.
                    ActionRegistry.createLinkAction(
                        context,
                        event.actionButton.linkInfo?.linkUrl,
                    ).launch(context)
                }
            },
            tagItem = tagItem
        )
    }

    override fun bindItemNullable(item: ItemGalleryX3KItem?) {
        // The base binding runs first; the exposure events below then fire on every call, whether
        // or not the component is shown.
        super.bindItemNullable(item)
        /** 버튼 존재 여부에 따른 트래킹 및 exposure trackUrl 수행 */
        item?.components?.actionButton?.aTrackingData?.let { actionButtonTrackingData ->
            actionButtonTrackingData.exposure?.let { sendExposureTracking(context, it, item) }
        }

        /** 컴포넌트 노출 여부 관계 없이 상단 컴포넌트 exposure trackUrl 수행 */
        item?.components?.header?.trackingData?.let { headerTrackingData ->
            headerTrackingData.exposure?.let { sendExposureTracking(context, it, item) }
        }

        /** 컴포넌트 노출 여부 관계 없이 Tab exposure trackUrl 및 Bound 수행*/
        item?.components?.tabs?.items?.let { tabList ->
            tabList.forEach { tabItem ->
                tabItem.tracking?.let { trackingData ->
                    trackingData.itemAdInfo?.let { itemAdInfo ->
                        getAdEventSender().send(
                            ItemAdAction.Exposed(itemAdInfo)
                        )
                    }
                    // For each tab with tracking data, in list order, the ad Exposed event is sent
                    // before that tab's exposure tracking URL.
                    sendExposureTracking(context, trackingData.aTrackingData?.exposure, item)
                }
            }
        }
    }
}
