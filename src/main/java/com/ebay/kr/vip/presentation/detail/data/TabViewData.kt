package com.ebay.kr.vip.presentation.detail.data

/**
 * The tab row of an item page (template TAB), built from the parsed tab module.
 */
data class TabViewData(val tabModule: TabModuleResponse)
