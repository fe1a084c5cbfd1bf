package com.ebay.kr.gmarketui.common.header

import android.view.View
import app.callback2.ActionListener

/**
 * A screen's handler for the app header's buttons (back, close, a header link, any other view),
 * given to the header bar as its [ActionListener]: the header's close reaches [onCloseClick], its
 * back (confirm) [onBackClick], and a link or message [onLinkClick].
 */
interface HeaderBarListener : View.OnClickListener, ActionListener {

    override fun onLinkClick(url: String?)

    fun onBackClick()

    fun onCloseClick()

    override fun onClose() = onCloseClick()

    override fun onConfirm() = onBackClick()

    override fun onMessage(str: String?) = onLinkClick(str)
}
