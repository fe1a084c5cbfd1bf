package com.ebay.kr.smiledelivery.home.fragment

import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecGroupItemContentViewModel

/** The group item view model's page title (its event key), read through a call as the layer does. */
internal fun WelmeTecGroupItemContentViewModel.getPageTitle(): String = pageTitle

/** The group item view model's page category (its category key), read through a call as the layer does. */
internal fun WelmeTecGroupItemContentViewModel.getPageCategory(): String = pageCategory
