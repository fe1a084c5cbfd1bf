package com.ebay.kr.mage.common.extension

import android.content.Context

/** Width of [context]'s screen in pixels (its [Context.getScreenWidth]), in call form. */
fun getScreenWidth(context: Context): Int = context.getScreenWidth()
