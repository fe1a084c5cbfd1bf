/*
 * Pairs container state and a View with the title's ItemCardSelectiTitleData as one
 * SelectiItemListener value.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import android.view.View
import app.listing.SelectiContainerItem

data class ClickHeader(
    val state: SelectiContainerItem,
    @JvmField
    val view: View,
    @JvmField
    val data: ItemCardSelectiTitleData
) : SelectiItemListener
