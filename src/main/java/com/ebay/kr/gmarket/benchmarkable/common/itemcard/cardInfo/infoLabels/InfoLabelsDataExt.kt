package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels

/** True when there is at least one label to show. */
fun InfoLabelsData?.hasContent(): Boolean = this != null && !labels.isNullOrEmpty()
