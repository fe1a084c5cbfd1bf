package com.ebay.kr.main.domain.search.result.ui

import app.tracking.click.ViewTrackingBuilder
import app.ui.binding.ItemDetailBinding
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemData

/**
 * A tracking block of the option list: it fills the click's tracking builder before the click is
 * sent (`ViewTracker().sendClick(block = ...)`). The kind selects what is filled; [binding] is the
 * row's binding and [item] the row's data.
 *
 * Kind 13 is an option image's click (app.dispatch.ActionClickListener kind 23): the clicked view is
 * the row's product image and the option's key goes along as its goods code, as the option view's
 * own tracking block sends it (DetailBindingFunction kind 25).
 */
class OptionListener(
    private val binding: Any?,
    private val kind: Int,
    private val item: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            13 -> {
                val builder = p1 as ViewTrackingBuilder
                val row = binding as ItemDetailBinding
                val option = (item as OptionItemData).option
                builder.view = row.productImage
                // An option without a key is tracked without a goods code.
                builder.extras = option.key?.let { hashMapOf("goodscode" to it.toString()) }
            }
        }
        return Unit
    }
}
