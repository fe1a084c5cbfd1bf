package com.ebay.kr.main.domain.home.content.section.viewmodels

import plugin.ComponentAction

/**
 * 인텐트 정의
 */
data class SubscribeCouponResponse(val state: ContentViewModelState) : ComponentAction
