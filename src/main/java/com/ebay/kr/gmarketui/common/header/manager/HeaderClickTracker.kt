package com.ebay.kr.gmarketui.common.header.manager

import android.view.View
import com.ebay.kr.montelena.setUniqueName
import com.ebay.kr.montelena.trackClickNow

/**
 * Click tracking of the home's top bar: the search bar goes under the header's search button name
 * ([ButtonType.Search]); the banner and package buttons, whose codes the code does not hold, go
 * under their view id names.
 */
object HeaderClickTracker {
    fun sendSearchClick(view: View) = send(view, ButtonType.Search.uniqueName)

    fun sendBannerClick(view: View) = send(view, idName(view))

    fun sendPackageClick(view: View) = send(view, idName(view))

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun send(view: View, uniqueName: String?) {
        if (uniqueName.isNullOrEmpty()) return
        trackClickNow(view) {
            setUniqueName { uniqueName }
        }
    }
}
