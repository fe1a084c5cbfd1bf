package com.ebay.kr.tracking

/** A screen that UT tracking reports on: its page name, and where its UT log tracks are reported. */
interface TrackablePage {
    fun getPageName(): String

    /** Told of a UT log track sent for [spm], with the decoded utLogMap of its data when it had one. */
    fun reportUtLog(spm: String, utLogMap: String?)
}
