package com.ralmelix.gds.compose.component.badge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.GDSTypography

/**
 * How a badge is coloured: a number badge's background and text style, a dot badge's fill and
 * border. The defaults are the design system's badge red (as gds_badge_basic and gds_badge_dot),
 * a white border and the bold 10sp caption.
 */
sealed interface BadgeStyle {
    sealed interface BasicBadgeStyle : BadgeStyle {
        fun backgroundColor(): Color

        fun textStyle(): TextStyle

        data class Default(
            private val backgroundColor: Color = BadgeRed,
        ) : BasicBadgeStyle {
            override fun backgroundColor(): Color = backgroundColor

            override fun textStyle(): TextStyle = GDSTypography.caption10(true)
        }

        data class TextStyled(
            private val textStyle: TextStyle,
            private val backgroundColor: Color = BadgeRed,
        ) : BasicBadgeStyle {
            override fun backgroundColor(): Color = backgroundColor

            override fun textStyle(): TextStyle = textStyle
        }
    }

    sealed interface DotBadgeStyle : BadgeStyle {
        fun backgroundColor(): Color

        fun borderColor(): Color

        data class DefaultDotBadgeStyle(
            private val backgroundColor: Color = BadgeRed,
            private val borderColor: Color = Color.White,
        ) : DotBadgeStyle {
            override fun backgroundColor(): Color = backgroundColor

            override fun borderColor(): Color = borderColor
        }
    }
}

private val BadgeRed = Color(0xFFF43142)
