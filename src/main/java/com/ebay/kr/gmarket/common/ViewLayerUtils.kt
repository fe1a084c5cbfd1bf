package com.ebay.kr.gmarket.common

/**
 * The view background helpers (setViewLayerValue: background colour, corner radius in dp, border
 * colour) under the name the gmarket item card views use; they live in the binding adapters.
 */
typealias ViewLayerUtils = com.ebay.kr.ralmelix.common.BindingAdapter
