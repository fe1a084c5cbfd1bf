package com.ebay.kr.lorriza.corner.fragment

import android.view.ViewGroup
import app.binding.CarouselViewHolder
import app.itemcard2.ActionHandler2
import app.lorriza.content.CategoryItem
import app.shop.viewdata.PaymentOption
import com.ebay.kr.vip.presentation.detail.data.EpinInfoItem
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem
import minishop.MiniShopItem
import viewdata.ItemCardData
import viewdata.RewardItemData
import vipitems.DetailEventItem
import vipitems.DetailSectionItem
import vipitems.DetailSubSectionItem

/**
 * One entry of an item registry, picked by kind: most kinds test an item's type (the first half of
 * a CallbackPair), kind 0 builds a holder in the parent group it is given (a second half).
 * Each type test follows what the holder paired with it binds.
 */
class ItemMatcher(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // The lorriza home's top banner, matched by its ViewHolderFactory(29).
            0 -> CarouselViewHolder(value as ViewGroup)
            // Paired with ViewHolderFactory(13), the category holder.
            1 -> value is CategoryItem
            // The item page's detail sections and sub-sections (x0_2 kind 14 names the classes).
            2 -> value is DetailSectionItem
            3 -> value is DetailSubSectionItem
            // The e-coupon's spec rows (ItemListViewHolder submits EpinInfoItem.specs).
            4 -> value is EpinInfoItem.Spec
            // The detail section's mini-shop cards (DetailSectionViewHolder submits MiniShopItems).
            8 -> value is MiniShopItem
            // The flash-sale block's reward details, its service contents and its price tags.
            11 -> value is RewardItemData
            12 -> value is PriceViewInfoItem.PriceServiceItemInfoItem
            14 -> value is PriceViewInfoItem.PriceAreaInfoItem.PriceTagItem
            // The item page's event rows (x0_2 kind 17 names the class).
            19 -> value is DetailEventItem
            // Thumbnail holders (the product list, the related items and the popover lists).
            6, 17, 18 -> value is ActionHandler2
            // Coupon and reward rows of the flash-sale price block.
            9, 10 -> value is PaymentOption
            // Review section item cards.
            16 -> value is ItemCardData
            // Kinds 5, 13 and 15 (the holders of the spec rows, service contents and price tags),
            // 7 (no caller) and 20, 21 (paired with ItemCardContainer, which stands nowhere yet)
            // stand for holders or types no caller shows yet.
            else -> error("ItemMatcher kind $kind is not written")
        }
    }
}
