package com.ebay.kr.vip.presentation.option.viewmodels

/**
 * The option sheet's text row as the guide click (app.dispatch.ActionClickListener kind 21) names
 * it: the [SimpleTextItem] that ActionViewHolder binds and hands to that kind.
 */
typealias OptionItemSimple = SimpleTextItem
