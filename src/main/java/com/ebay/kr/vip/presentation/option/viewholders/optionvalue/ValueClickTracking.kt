package com.ebay.kr.vip.presentation.option.viewholders.optionvalue

import android.view.View
import com.ebay.kr.common.extension.sendTracking

/** Sends the click tracking of a value row by its click code (the area code of the click). */
internal fun View.sendTracking(clkCode: String) = sendTracking(areaCode = clkCode)
