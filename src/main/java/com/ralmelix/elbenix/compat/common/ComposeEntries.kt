package com.ralmelix.elbenix.compat.common

/*
 * The names the dispatchers give a screen's overlay host and its entries (OverlayHost, whose
 * entries are drawn above the screen's content in the order they were added).
 */

typealias ComposeEntryHost = OverlayHost

typealias ComposeEntry = OverlayHost.Entry
