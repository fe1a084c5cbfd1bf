package com.ralmelix.gds.compose.component.chip

import F4.w_2
import F4.x_2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Sealed, so a when over ChipType needs no else branch; adding a variant makes every such
 * exhaustive when fail to compile until it handles it.
 */
sealed interface ChipType {
    /**
     * basic type chip
     */
    sealed interface BasicType : ChipType {
        /**
         * Both BasicType variants default colors and borders to null, so callers may omit either.
         */
        val colors: x_2?
        val borders: w_2?

        data class BasicThumbnail(
            val optionChipSizeToken: OptionalThumbnailChipSizeToken,
            override val colors: x_2? = null,
            override val borders: w_2? = null
        ) : BasicType {

            enum class OptionalThumbnailChipSizeToken {
                Basic, Large
            }
        }

        /**
         * Unlike BasicThumbnail, this carries no size token.
         */
        data class Basic(
            override val colors: x_2? = null,
            override val borders: w_2? = null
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
        val colors: x_2? = null,
        val borders: w_2? = null,
        val shape: RoundedCornerShape? = null,
        val minHeight: Dp? = null,
        val contentPadding: PaddingValues? = null,
        val textStyle: TextStyle? = null
    ) : ChipType

    /**
     * chip 사이즈만 optional 하게 제공하는 경우의 타입
     */
    data class Optional(
        val optionChipSizeToken: OptionalChipSizeToken
    ) : ChipType

}
