/*
 * Passes ItemOptionIntent values to handleOptionIntent. Null or any other intent type does
 * nothing.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import intents.ItemOptionIntent
import intent.ActionTracker

suspend fun ItemOptionViewModel.reducer(intent: ActionTracker.ViewIntent<*>?) {
    when (intent) {
        is ItemOptionIntent -> handleOptionIntent(intent)
    }
}
