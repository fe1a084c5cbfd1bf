package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.ui.common.buildAnnotatedComment
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem

/**
 * The price guide popup's layers, as the flash sale price area shows them in its top and bottom
 * compose views.
 */
object DetailComposables {

    /**
     * Each layer's basic displays, then its content rows: the labels in a fixed 80dp box (as
     * DetailTextList lines up its rows) and the values beside them. A tap on the guide calls
     * onOpen, which sends the guide's "open" click tracking.
     */
    @JvmStatic
    @Composable
    fun ItemList(layers: List<PriceViewInfoItem.PriceAreaInfoItem.PriceGuidePopupItem.LayerItem>?, onOpen: () -> Unit) {
        Column(modifier = Modifier.clickable(onClick = onOpen)) {
            layers?.forEach { layer ->
                val data = layer.data ?: return@forEach
                data.basicDisplays?.takeIf { it.isNotEmpty() }?.let {
                    Text(text = buildAnnotatedComment(it))
                    Spacer(modifier = Modifier.height(8.dp))
                }
                data.contents?.forEach { row ->
                    Row {
                        row.labels?.takeIf { it.isNotEmpty() }?.let {
                            Box(modifier = Modifier.width(80.dp)) {
                                Text(text = buildAnnotatedComment(it))
                            }
                        }
                        row.values?.takeIf { it.isNotEmpty() }?.let {
                            Text(text = buildAnnotatedComment(it))
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}
