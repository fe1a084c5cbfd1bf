package com.ebay.kr.syrotro.player.fragment

import android.view.ViewGroup
import app.dispatch.BannerViewHolder
import app.dispatch.ShopItemViewHolder
import app.home.model2.BannerCurationHorizontalChildViewData
import app.home.model2.DealLiveItemViewData
import app.home.model2.SpannedGridChildViewData
import app.home.model2.TabViewData
import com.ebay.kr.main.domain.home.content.section.data.ItemCardWrapper
import com.ebay.kr.main.domain.home.content.section.viewholder.common.TabViewHolder
import model.GroupItemViewData
import com.ebay.kr.main.domain.home.content.section.viewholder.SimpleSectionViewHolder

/**
 * One half of an item registry entry, picked by kind: the even kinds (and 27-29) test an item's
 * type, the odd kinds up to 15 build the holder for it in the parent group they are given. Each
 * type test is the type the paired holder binds.
 */
class PlayerItemViewFactory(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // The home's group item sheet lists the page's group items.
            8 -> value is GroupItemViewData
            9 -> SimpleSectionViewHolder(value as ViewGroup)
            // Banner curation children and their banner holder.
            10 -> value is BannerCurationHorizontalChildViewData
            11 -> BannerViewHolder(value as ViewGroup)
            // Tabs and the tab holder.
            12 -> value is TabViewData
            13 -> TabViewHolder(value as ViewGroup)
            // Spanned grid children and the shop item holder.
            14 -> value is SpannedGridChildViewData
            15 -> ShopItemViewHolder(value as ViewGroup)
            // The live deal rows (CurationViewHolderFactory(1) builds their ShortsViewHolder).
            27 -> value is DealLiveItemViewData
            // The carousel's 3x grid cards (CarouselViewHolderFactory(0) builds their holder).
            28 -> value is ItemCardWrapper.ItemCardWrapperGridThreeX
            // Kind 29 (the type of the carousel's plain item cards) stands for a type no caller shows yet.
            else -> error("PlayerItemViewFactory kind $kind is not written")
        }
    }
}
