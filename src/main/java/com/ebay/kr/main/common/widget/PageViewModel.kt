package com.ebay.kr.main.common.widget

import com.ebay.kr.mage.arch.viewmodel.MagePagingViewModel

/** The paged screen view model that requests an action button's coupons (the home content's). */
typealias PageViewModel = MagePagingViewModel
