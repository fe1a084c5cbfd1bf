package com.ebay.kr.main.domain.search.search.viewmodel

import plugin.ComponentAction

/**
 * The search screen's action without a payload that LazyFactoryDispatcher kind 23 hands to an
 * intent processor (Initializer.initialize(SearchEvents, null)); a processor with no branch for it
 * leaves it unhandled. Not the screen's event holder of the same name in the event package.
 */
data object SearchEvents : ComponentAction
