package com.ebay.kr.vip.presentation.option.repository

import com.ebay.kr.vip.presentation.option.data.OptionResponse

/**
 * An option the buyer is choosing among, kept while its coupon-applied price is asked for
 * ([ItemOptionRepository.requestItemOptionCouponPrice] fills the price and its texts in by the
 * option's code): the option response's values, which the option sheet passes.
 */
typealias SelectOption = OptionResponse.OptionDetail
