/*
 * Suspending predicate telling whether a DiffableItem is a ComposeHolder; items passing it cast
 * cleanly with asComposeItem.
 */
package com.ebay.kr.mage.compose.arch.compose

import app.diff2.DiffableItem
import plugin.ComposeItem as ComposeHolder

internal val isComposeItem: suspend DiffableItem.() -> Boolean
    get() = { this is ComposeHolder }
