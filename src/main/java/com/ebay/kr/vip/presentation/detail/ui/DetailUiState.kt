package com.ebay.kr.vip.presentation.detail.ui

/**
 * What an item page's detail row ([com.ebay.kr.ralmelix.feature.vip.composable.DetailSection]) is
 * drawn from: whether its detail info box is open.
 */
data class DetailUiState(val isOpenDetailInfo: Boolean = false)
