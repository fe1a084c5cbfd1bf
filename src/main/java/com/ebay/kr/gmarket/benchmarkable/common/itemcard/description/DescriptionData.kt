/*
 * Gives size-dependent layout defaults for an item card description, each chosen from scaleType:
 * line limit, icon size, spacings, title string resource and Compose title style. Implementers
 * supply scaleType and may override title and contents. descriptionText flattens those two into
 * one string.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.description

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.component.common.ItemScaleType
import kotlinx.collections.immutable.ImmutableList
import theme.GDSTypography

interface DescriptionData {
    val scaleType: ItemScaleType //SMALL,MEDIUM, LARGE


    val title: String?
        get() = null

    /**
     * SMALL gets null, while MEDIUM and LARGE get 22.
     */
    val maxLines: Int?
        get() = when (scaleType) {
            ItemScaleType.SMALL -> null
            ItemScaleType.MEDIUM, ItemScaleType.LARGE -> 22
        }

    val contents: ImmutableList<DescriptionItem>?
        get() = null

    val iconSize: Int?
        get() = when (scaleType) {
            ItemScaleType.SMALL -> null
            ItemScaleType.MEDIUM, ItemScaleType.LARGE -> 2
        }

    val spacing: Int
        get() = when (scaleType) {
            ItemScaleType.SMALL -> 0
            ItemScaleType.MEDIUM, ItemScaleType.LARGE -> 2
        }

    /**
     * The gap in dp between the nudging labels and the title (only used when there are labels):
     * the 4dp the labels keep between each other (DescriptionView's SpacingItemDecoration).
     */
    val count: Int
        get() = 4

    val lineSpacing: Int
        get() = when (scaleType) {
            ItemScaleType.SMALL -> 1
            ItemScaleType.MEDIUM, ItemScaleType.LARGE -> 2
        }

    val titleResId: Int
        get() = when (scaleType) {
            ItemScaleType.SMALL -> AppResources.StringIds.DESC_TITLE_SMALL
            ItemScaleType.MEDIUM -> AppResources.StringIds.DESC_TITLE_MEDIUM
            // LARGE reuses the MEDIUM resource, and the text style below does the same.
            ItemScaleType.LARGE -> AppResources.StringIds.DESC_TITLE_MEDIUM
        }

    /**
     * The getter is composable, so it can only be read during composition. Each read fetches
     * GDSTypography through ServiceLocator.
     */
    @get:Composable
    val composeTitleTextStyle: TextStyle
        get() = when (scaleType) {
            ItemScaleType.SMALL -> ServiceLocator.get().create(GDSTypography::class.java).small(false)
            ItemScaleType.MEDIUM -> ServiceLocator.get().create(GDSTypography::class.java).medium(false)
            ItemScaleType.LARGE -> ServiceLocator.get().create(GDSTypography::class.java).medium(false)
        }

    val descriptionText: String
        get() = buildString {
            // Texts are joined with the default ", " separator at both levels. Items ["A","B"] and
            // ["C"] give "A, B, C", and null contents give an empty string.
            append(contents?.joinToString { descItem -> descItem.content?.texts?.joinToString { it.text.orEmpty() }.orEmpty() }.orEmpty())

            // The title is appended right after the contents, with no separator, and only when it
            // is non-empty.
            title?.run {
                if (isNotEmpty()) {
                    append(this)
                }
            }
        }
}
