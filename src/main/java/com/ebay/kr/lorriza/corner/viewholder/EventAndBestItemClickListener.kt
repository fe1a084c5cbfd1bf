package com.ebay.kr.lorriza.corner.viewholder

import android.view.View

/**
 * The clicks of a LorriZa event or best item cell, which its layout hands to the cell: the shop
 * name, the cart button, the quantity stepper, the option button, the picture and the item itself.
 */
interface EventAndBestItemClickListener {
    fun onShopNameClick(v: View)

    fun onCartClick(v: View)

    fun onQuantityMinusClick(v: View)

    fun onQuantityPlusClick(v: View)

    fun onOptionClick(v: View)

    fun onItemImageClick(v: View)

    fun onItemClick(v: View)
}
