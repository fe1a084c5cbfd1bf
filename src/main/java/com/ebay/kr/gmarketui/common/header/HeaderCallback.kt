package com.ebay.kr.gmarketui.common.header

/**
 * What a header bar's holders ask of the view that contains them: close the screen, open the
 * search screen, open a link or address, or react to the info and link buttons. The containing
 * view implements it; a holder casts its parent to it.
 */
interface HeaderCallback {
    fun close()

    fun onClose()

    fun openSearch()

    fun openDefault()

    fun openUrl(url: String?)

    fun openLink(link: String?)

    fun onInfoClick()

    fun onLinkClick(link: String?)
}
