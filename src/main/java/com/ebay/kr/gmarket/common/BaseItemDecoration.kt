package com.ebay.kr.gmarket.common

import androidx.recyclerview.widget.RecyclerView

/** The shop lists' item decoration base: a subclass sets the rows' offsets and draws under them. */
abstract class BaseItemDecoration : RecyclerView.ItemDecoration()
