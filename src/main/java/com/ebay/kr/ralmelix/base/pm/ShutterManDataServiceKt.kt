package com.ebay.kr.ralmelix.base.pm

import com.ebay.kr.mage.api.ApiOptionsProvider

private val optionsLazy = lazy {
    ApiOptionsProvider<ShutterManApiResult>().apply {
        // The parsed ShutterManApiResult is passed through unchanged, with no result-code check.
        mapResponse { item ->
            item
        }
    }
}

val SHUTTER_MAN_OPTIONS: ApiOptionsProvider<ShutterManApiResult> by optionsLazy
