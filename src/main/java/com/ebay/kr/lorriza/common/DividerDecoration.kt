package com.ebay.kr.lorriza.common

import android.graphics.drawable.Drawable

/**
 * The best corner's menu divider: a [HorizontalDividerDecoration] whose divider stands [inset]
 * pixels short of the items' top and bottom edges.
 */
class DividerDecoration(divider: Drawable?, inset: Int) : HorizontalDividerDecoration(divider, inset)
