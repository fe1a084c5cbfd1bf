/*
 * Bundles a SelectiContainerItem state, a View, its ItemCardSelectiCartData and a FragmentManager
 * into one SelectiItemListener value; Java reads all but state as plain fields.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import android.view.View
import androidx.fragment.app.FragmentManager
import app.listing.SelectiContainerItem

data class ClickCart(
    val state: SelectiContainerItem,
    @JvmField
    val view: View,
    @JvmField
    val data: ItemCardSelectiCartData,
    @JvmField
    val fragmentManager: FragmentManager
) : SelectiItemListener
