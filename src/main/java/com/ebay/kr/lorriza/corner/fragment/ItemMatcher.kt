package com.ebay.kr.lorriza.corner.fragment

import android.view.ViewGroup
import app.binding.CarouselViewHolder
import app.itemcard2.ActionHandler2
import app.lorriza.content.CategoryItem
import app.shop.viewdata.PaymentOption
import viewdata.ItemCardData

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
            // Thumbnail holders (the product list, the related items and the popover lists).
            6, 17, 18 -> value is ActionHandler2
            // Coupon and reward rows of the flash-sale price block.
            9, 10 -> value is PaymentOption
            // Review section item cards.
            16 -> value is ItemCardData
            // Kinds 2-5, 7, 8, 11-15 and 19-21 stand for holders or types no caller shows yet.
            else -> error("ItemMatcher kind $kind is not written")
        }
    }
}
