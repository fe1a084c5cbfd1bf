package com.ebay.kr.gmarketui.common.header.manager

import android.view.View
import com.ebay.kr.montelena.setParameters
import com.ebay.kr.montelena.setUniqueName
import com.ebay.kr.montelena.trackClickNow
import java.util.HashMap

/**
 * Click tracking of the header bars. A header button (cart, search) is sent under its own unique
 * name with the header's type and domain; the other header clicks have no unique name of their
 * own, and a click without one is not sent.
 */
object HeaderTracker {

    @JvmStatic
    val shared: HeaderTracker
        get() = this

    fun trackClick(view: View, button: ButtonType, type: TrackingType, domain: TrackingDomain) {
        trackClickNow(view) {
            setUniqueName { button.uniqueName }
            setParameters { hashMapOf<String, Any>(type.key to type.value, domain.key to domain.value) }
        }
    }

    fun trackButtonClick(view: View, button: ButtonType, type: TrackingType, domain: TrackingDomain) {
        trackClick(view, button, type, domain)
    }

    fun sendButtonClick(view: View, button: ButtonType, type: TrackingType, domain: TrackingDomain) {
        trackClick(view, button, type, domain)
    }

    fun trackSearchClick(view: View) = Unit

    fun sendSearchClick(view: View) = Unit

    fun trackItemClick(view: View) = Unit

    fun trackHeaderClick(view: View) = Unit

    fun trackImageClick(view: View) = Unit

    fun trackBackClick(view: View) = Unit

    fun sendBackClick(view: View, url: String?) = Unit

    fun trackCloseClick(view: View) = Unit

    fun trackMessageClick(view: View, message: String?) = Unit

    fun trackLinkClick(view: View, link: String?) = Unit

    fun trackSubLinkClick(view: View, link: String?) = Unit

    fun sendTitleClick(view: View, url: String?) = Unit

    fun sendSubTitleClick(view: View, url: String?) = Unit
}
