package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailComposeViewHolder2
import vipmodel.DetailUiModel

/**
 * The item page's compose carousel row as the merged compose dispatcher (kind 7) draws it, with its
 * composer and changed flags: the carousel's title label; a click on it sends the row's tracking and
 * opens its landing (androidx.compose.runtime.x0_2 kind 15).
 */
fun DetailComposeViewHolder2.renderContent(model: DetailUiModel, composer: Composer, changed: Int) {
    val onClick = androidx.compose.runtime.x0_2(this, 15, model)
    val content: @Composable () -> Unit = {
        VipImageLabel(Modifier.clickable { onClick() }, model.title)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
