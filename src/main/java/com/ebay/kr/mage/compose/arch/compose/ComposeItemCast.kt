/*
 * Suspending extension lambda that casts a DiffableItem to ComposeHolder, throwing
 * ClassCastException when it is not one.
 */
package com.ebay.kr.mage.compose.arch.compose

import app.diff2.DiffableItem
import plugin.ComposeItem as ComposeHolder

internal val asComposeItem: suspend DiffableItem.() -> ComposeHolder
    get() = { this as ComposeHolder }
