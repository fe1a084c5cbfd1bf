/*
 * A spacing row that carries discount texts and converts its top and bottom gaps from dp to pixels
 * using the system display density.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import android.content.res.Resources
import app.diff2.DiffableItem

class SpacingItem(
    @JvmField
    val options: DiscountTextInfo,
    @JvmField
    val isCompact: Boolean
) : DiffableItem {
    /**
     * For example, at density 2.0 a compact row gets 26 px on top and 24 px below, and a regular
     * row gets 16 px and 32 px. toInt truncates fractions.
     */
    @JvmField
    val topSpacing = ((if (isCompact) 13 else 8) * Resources.getSystem().displayMetrics.density).toInt()
    @JvmField
    val bottomSpacing = ((if (isCompact) 12 else 16) * Resources.getSystem().displayMetrics.density).toInt()
    override fun isItemsSame(o: Any): Boolean = true

    override fun isContentsSame(o: Any): Boolean {
        return options == (o as SpacingItem).options
    }
}
