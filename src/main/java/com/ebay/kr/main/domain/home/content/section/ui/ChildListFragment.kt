package com.ebay.kr.main.domain.home.content.section.ui

/**
 * The argument keys of the home's child item lists (the group item sheet): the group's request
 * URL, which the content page puts under "REQUEST_URL" when it opens the sheet.
 */
object ChildListFragment {
    const val GROUP_ID_KEY = "REQUEST_URL"
}
