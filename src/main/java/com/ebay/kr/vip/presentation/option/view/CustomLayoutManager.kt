/*
 * A LinearLayoutManager with the caller's orientation and reverse layout always off.
 */
package com.ebay.kr.vip.presentation.option.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false)
