package com.ebay.kr.smiledelivery.home.ui

import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity

/**
 * The screen's header bar ([GMKTBaseActivity.appHeader]) for the smile delivery screens. Their
 * Hilt bases are Java classes, and through a Java class Kotlin does not see the base's own
 * getAppHeader() (it takes the name for the property's getter), so the call lands here.
 */
internal fun GMKTBaseActivity.getAppHeader(): GMKTAppHeaderBar? = appHeader
