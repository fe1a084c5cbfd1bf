/*
 * Describes which styling variant a chip uses, as a closed hierarchy that a when expression can
 * match exhaustively. Basic and thumbnail kinds carry optional colour and border sets. Custom adds
 * optional shape, minimum height, padding and text style, Optional carries only a size token, and
 * Curation carries nothing. Custom's second constructor fills only colours and borders, leaving
 * the other Custom fields null.
 */
package com.ralmelix.gds.compose.component.chip

import ui.chip.ChipBorderSet
import ui.chip.ChipColorSet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

sealed interface ChipType {
    /**
     * basic type chip
     */
    sealed interface BasicType : ChipType {
        /**
         * Both basic kinds default these to null when no value is given, so a reader of the chip
         * type must handle null.
         */
        val colors: ChipColorSet?
        val borders: ChipBorderSet?

        data class BasicThumbnail(
            val optionChipSizeToken: OptionalThumbnailChipSizeToken,
            override val colors: ChipColorSet? = null,
            override val borders: ChipBorderSet? = null
        ) : BasicType {

            // Thumbnail chips come in just these two sizes, so a when over the token needs only
            // two branches.
            enum class OptionalThumbnailChipSizeToken {
                Basic, Large
            }
        }

        /**
         * As a data class, two Basic values with equal colour and border sets compare equal.
         */
        data class Basic(
            override val colors: ChipColorSet? = null,
            override val borders: ChipBorderSet? = null
        ) : BasicType

    }

    /**
     * curation chip type
     */
    data object Curation : ChipType

    /**
     * custom type chip
     */
    data class Custom(
        val colors: ChipColorSet? = null,
        val borders: ChipBorderSet? = null,
        val shape: RoundedCornerShape? = null,
        val minHeight: Dp? = null,
        val contentPadding: PaddingValues? = null,
        val textStyle: TextStyle? = null
    ) : ChipType {
        /** A custom chip in [colors] and [border] as Compose colours (see [ChipColors.toColorSet]). */
        constructor(colors: ChipColors, border: ChipBorder) : this(
            colors = colors.toColorSet(),
            borders = border.toBorderSet(),
        )
    }

    /**
     * chip 사이즈만 optional 하게 제공하는 경우의 타입
     */
    data class Optional(
        val optionChipSizeToken: OptionalChipSizeToken
    ) : ChipType

    /**
     * The factory's return type is ChipType rather than Custom, so callers see only the sealed
     * interface. Its arguments pass positionally in the same order as Custom's properties.
     */
    companion object {
        /** A [Custom] chip, under the name the home tab chips build it by. */
        fun CustomType(
            colors: ChipColorSet? = null,
            borders: ChipBorderSet? = null,
            shape: RoundedCornerShape? = null,
            minHeight: Dp? = null,
            contentPadding: PaddingValues? = null,
            textStyle: TextStyle? = null,
        ): ChipType = Custom(colors, borders, shape, minHeight, contentPadding, textStyle)
    }
}
