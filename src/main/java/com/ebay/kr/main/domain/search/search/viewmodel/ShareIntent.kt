/*
 * Pairs a picture's uri with its search event; a failed share carries an empty uri.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

import android.net.Uri
import plugin.ComponentAction

data class ShareIntent(
    val uri: Uri,
    val state: SearchImageEvent,
) : ComponentAction {
    override fun toString(): String = "Share(uri=$uri, state=$state)"
}
