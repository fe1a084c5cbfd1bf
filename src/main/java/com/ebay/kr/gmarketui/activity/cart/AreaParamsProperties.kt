package com.ebay.kr.gmarketui.activity.cart

import app.search.params.AreaParams
import app.search.params.KeywordParams

// AreaParams keeps its fields private behind Java-style getters and setters; the cart's Kotlin code
// (SFGaugeAnimationDialogFragment) reads and writes them as properties. Written by part app-ui.

/** The event's area code, through [AreaParams.getAreaCode] and [AreaParams.setAreaCode]. */
var AreaParams.areaCode: String?
    get() = getAreaCode()
    set(value) = setAreaCode(value)

/** The event's keyword parameters, through [AreaParams.getParameter] and [AreaParams.setParameter]. */
var AreaParams.parameter: KeywordParams?
    get() = getParameter()
    set(value) = setParameter(value)
