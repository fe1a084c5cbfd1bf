package com.ebay.kr.smiledelivery.home.fragment

import action.ActionRegistry
import android.content.Context
import uri.UriHandler

/**
 * The landing of a notice tap, from a fragment's context that may be gone (detached): the
 * application context stands in then, as the handler only reads it to build the link.
 */
internal fun ActionRegistry.create(context: Context?, url: String?): UriHandler =
    create(context ?: com.ebay.kr.mage.common.EnvInfoUtils.getAppContext(), url)
