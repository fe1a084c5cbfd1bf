/*
 * Carries a connection key as a FragmentHiltComponent, compared by value.
 */
package com.ebay.kr.vip.presentation.detail.ui

data class ShowStaticModule(
    val connectionKey: String
) : FragmentHiltComponent
