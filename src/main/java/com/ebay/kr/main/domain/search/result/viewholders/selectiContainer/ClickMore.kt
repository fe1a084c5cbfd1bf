/*
 * Pairs container state and a View with the footer's ItemCardSelectiFooterContainerData as a
 * SelectiItemListener value.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import android.view.View
import app.listing.SelectiContainerItem

data class ClickMore(
    val state: SelectiContainerItem,
    @JvmField
    val view: View,
    @JvmField
    val data: ItemCardSelectiFooterContainerData
) : SelectiItemListener
