package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import android.view.View
import androidx.fragment.app.FragmentManager
import app.listing.SelectiContainerItem

/**
 * Cart-click event; also carries the fragment manager with the view and item.
 */
data class ClickCart(
    val state: SelectiContainerItem,
    val view: View,
    val data: ItemCardSelectiCartData,
    val fragmentManager: FragmentManager
) : SelectiItemListener
