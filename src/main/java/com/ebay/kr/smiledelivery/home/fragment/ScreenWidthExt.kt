package com.ebay.kr.smiledelivery.home.fragment

import android.content.Context
import com.ebay.kr.mage.common.extension.getScreenWidth

/** The screen's width in pixels as an animation's coordinate takes it; 0 without a context (a detached fragment). */
fun Context?.getScreenWidth(): Float = this?.getScreenWidth()?.toFloat() ?: 0f
