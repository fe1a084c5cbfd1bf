package com.ebay.kr.main.domain.home.content.section.composable.v2module

/**
 * The V2 home module sections' horizontal content padding in dp: the large spacing their item
 * lists take on either side (ItemListContent's contentPadding).
 */
@JvmField
val contentPadding: Float = AdapterStateCollector.SpacingLarge
