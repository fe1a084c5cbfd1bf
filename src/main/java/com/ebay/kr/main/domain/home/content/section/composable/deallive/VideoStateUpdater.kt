package com.ebay.kr.main.domain.home.content.section.composable.deallive

/**
 * The broadcast video cards' visibility collector under the name their visibility collection
 * uses: [IntIncrementCollector], which bumps the video state on each visible (true) event.
 */
typealias VideoStateUpdater = IntIncrementCollector
