package com.ebay.kr.main.domain.home.content.section.viewmodels

import plugin.ComponentAction

/**
 * Intent: the sections of the page are to be updated from the section state flow the state
 * carries (mapOfGoodsWithCouponData), as the recommendation module sends it on Init.
 */
data class UpdateSectionsIntent(
    val state: ContentViewModelState,
) : ComponentAction
