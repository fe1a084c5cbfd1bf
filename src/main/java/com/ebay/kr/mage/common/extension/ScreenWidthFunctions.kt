package com.ebay.kr.mage.common.extension

import android.content.Context

/** The screen's width in pixels ([Context.screenWidth]), in the call form the dynamic filter group writes. */
fun screenWidth(context: Context): Int = context.screenWidth()
