package com.ebay.kr.main.domain.home.content.section.composable.v2module

import app.home.BroadcastVideoCardUiData
import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel
import com.ebay.kr.mage.ui.widget.compose.lazy.LazyKeyProvider

/**
 * key satisfies LazyKeyProvider; videoData may be null.
 */
internal data class BroadcastCardItem(
    val key: Int,
    @JvmField
    val component: BroadcastComponentModel,
    @JvmField
    val videoData: BroadcastVideoCardUiData?,
) : LazyKeyProvider {
    /** The lazy list's key (LazyKeyProvider is a Java interface, so the key is handed out by its getter). */
    override fun getKey(): Any = key
}
