/*
 * Styles an ImageDisplayTextView as a delivery tag from a BlockTag: the tag's deliveryTag supplies
 * the displayed content, its type picks the image height and padding, and for background types the
 * first colors entry tints the background.
 */
package com.ebay.kr.main.domain.search.result.viewholders.ext

import android.content.res.ColorStateList
import android.content.res.Resources
import com.ebay.kr.main.domain.search.result.data.BlockTag
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView
import color.ColorHelper

fun ImageDisplayTextView.setTagWithVisible(
    blockTag: BlockTag?,
    additionalCondition: () -> Boolean = { true },
) {
    // The condition holds only for a non-null, non-empty deliveryTag, and additionalCondition is
    // called only in that case because && short-circuits.
    this.visibleIf(blockTag?.deliveryTag?.isEmpty() == false && additionalCondition()) {
        // Narrows blockTag to non-null inside the lambda, where the earlier check gives no smart
        // cast.
        if (blockTag == null) return@visibleIf
        when (blockTag.type) {
            BlockTag.BlockTagType.WholeImage -> {
                blockTag.deliveryTag?.let {
                    // Heights are dp converted with the system density and truncated: 16dp at
                    // density 2.625 gives 42 pixels.
                    setImageDisplayContent(
                        it,
                        true,
                        imageHeight = (16 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                }
                setPadding(0, 0, 0, 0)
            }

            BlockTag.BlockTagType.TextBG, BlockTag.BlockTagType.ImageTextBG, BlockTag.BlockTagType.ImageBG -> {
                blockTag.deliveryTag?.let {
                    setImageDisplayContent(
                        it,
                        true,
                        imageHeight = (12 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                }
                blockTag.colors?.let {
                    if (it.isEmpty()) return@let
                    // Only the first colors entry is used, and a null parse result falls back to
                    // 0.
                    val color = ColorHelper.parseColor(it[0]) ?: 0
                    setBackgroundTintList(
                        ColorStateList.valueOf(
                            color
                        )
                    )
                }
                // This is 4dp horizontal and 2dp vertical padding, which at density 3 becomes 12
                // and 6 pixels.
                setPadding(
                    (4 * Resources.getSystem().displayMetrics.density).toInt(),
                    (2 * Resources.getSystem().displayMetrics.density).toInt(),
                    (4 * Resources.getSystem().displayMetrics.density).toInt(),
                    (2 * Resources.getSystem().displayMetrics.density).toInt(),
                )
            }

            else -> {}
        }
    }
}
