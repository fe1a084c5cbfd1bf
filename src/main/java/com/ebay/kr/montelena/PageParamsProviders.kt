package com.ebay.kr.montelena

import actions.AreaClickAction

/**
 * The fixed area code of kind [kind] (actions.AreaClickAction), under the name the group item
 * page's scroll-to-top button gives it: `tracker.paramsProvider = PageParamsProvider(19)`.
 */
fun PageParamsProvider(kind: Int): TitleBuilder = AreaClickAction(kind)
