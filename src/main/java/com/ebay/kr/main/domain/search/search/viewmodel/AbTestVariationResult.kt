/*
 * Suspends to report whether the given A/B test variation is enabled.
 */
package com.ebay.kr.main.domain.search.search.viewmodel

import abtest.AbTestVariation

internal suspend fun abTestVariationResult(variation: AbTestVariation): Boolean = variation.isEnabled()
