package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.infoLabels

import androidx.compose.runtime.Composable
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.InfoLabelsData

/** True when there are no labels to show. */
fun InfoLabelsData?.isInfoLabelsEmpty(): Boolean = this?.labels.isNullOrEmpty()

/** Draws these labels (see [InfoLabelsCompose]). */
@Composable
fun InfoLabelsData.renderInfoLabels() {
    InfoLabelsCompose(infoLabelsData = this)
}

/** Draws [infoLabelsData]'s labels, the plain-call form of [renderInfoLabels]. */
@Composable
@JvmName("renderInfoLabelsOf")
fun renderInfoLabels(infoLabelsData: InfoLabelsData) {
    InfoLabelsCompose(infoLabelsData = infoLabelsData)
}
