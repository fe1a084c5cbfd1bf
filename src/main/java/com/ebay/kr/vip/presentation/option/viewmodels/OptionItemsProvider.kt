/*
 * Builds the rows and title for an option picker from an untyped source, and kind decides how that
 * source is read. Kind 0 casts the source to ProductOptions and creates one product item per
 * entry. Any other kind casts it to ShippingMethodGroup and creates one SelectableHeaderState per
 * method. Each header is flagged when it equals the selected method. A source that does not match
 * its kind fails on the cast.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem
import app.option.selection.ItemOptionHolder as ShippingMethodGroup
import app.item.detail.ItemCursor as ProductOptions
import productitem.createProductItem

class OptionItemsProvider(
    private val source: Any?,
    private val kind: Int
) : OptionItemsProvider2() {

    override fun buildItems(): ArrayList<DiffableItem> {
        return when (kind) {
            0 -> {
                val result = ArrayList<DiffableItem>()
                val merits = source as ProductOptions
                for (i in merits.items.indices) {
                    result.add(createProductItem(i, merits))
                }
                result
            }

            else -> {
                val result = ArrayList<DiffableItem>().apply {
                    val shipping = source as ShippingMethodGroup
                    val selectedHeaderRawValue = shipping.selectedMethod
                    val headerRawValues = shipping.methods
                    for (headerIndex in headerRawValues.indices) {
                        add(
                            SelectableHeaderState(
                                headerRawValues.getOrNull(headerIndex)?.name ?: "",
                                headerIndex,
                                selectedHeaderRawValue == headerRawValues[headerIndex], // i=selected 인지 여부
                            )
                        )
                    }
                }
                result
            }
        }
    }

    override fun getTitle(): String =
        when (kind) {
            0 -> "상품 선택"
            else -> {
                val shipping = source as ShippingMethodGroup
                // A null group title falls back to a fixed default label.
                shipping.title ?: "배송방법/배송비"
            }
        }
}
