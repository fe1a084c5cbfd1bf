/*
 * Models three badge variants as a sealed set, each supplying two composable steps:
 * combineModifier wraps a caller's modifier with the variant's size, shape and fill, and
 * DrawContent renders the badge inside a Box using only the modifier it receives. The variant's
 * shape and size therefore appear only when DrawContent is passed a modifier produced by
 * combineModifier. DrawContent is a member extension on BadgeData, so it is callable only with a
 * BadgeData receiver in scope.
 */
package com.ralmelix.gds.compose.component.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
sealed interface BadgeData {
    @Composable
    fun combineModifier(modifier: Modifier): Modifier

    @Composable
    fun BadgeData.DrawContent(modifier: Modifier)

    data class BasicBadge(
        val type: BadgeStyle.BasicBadgeStyle,
        private val badgeCount: Int
    ) : BadgeData {
        // Computed once at construction; counts above 99 collapse to a fixed label, e.g. 150 gives
        // "99+" while 7 gives "7" and -5 gives "-5".
        private val badgeText = if (badgeCount > 99) {
            "99+"
        } else {
            "$badgeCount"
        }

        @Composable
        override fun combineModifier(modifier: Modifier): Modifier {
            // Text length picks the shape: one character fits a fixed 16dp circle, while longer
            // labels such as "12" or "99+" get a rounded pill whose width follows the text plus
            // horizontal padding.
            return modifier.then(
                if (badgeText.length > 1) {
                    Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(type.backgroundColor())
                        .padding(vertical = 3.dp, horizontal = 4.dp)
                } else {
                    Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(type.backgroundColor())
                }
            )
        }

        @Composable
        override fun BadgeData.DrawContent(modifier: Modifier) {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the Box's TopStart alignment for the label, keeping it
                // centered in both the circle and the pill.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = badgeText,
                    style = type.textStyle(),
                    color = Color.White,
                    maxLines = 1
                )
            }
        }
    }

    data class DotBadge(
        val type: BadgeStyle.DotBadgeStyle = BadgeStyle.DotBadgeStyle.DefaultDotBadgeStyle()
    ) : BadgeData {
        @Composable
        override fun combineModifier(modifier: Modifier): Modifier {
            // Only size, clipping and a 1dp border are set here; the fill color comes from the
            // Surface drawn in DrawContent.
            return modifier.then(
                Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = type.borderColor(),
                        shape = CircleShape
                    )
            )
        }

        @Composable
        override fun BadgeData.DrawContent(modifier: Modifier) {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // The Surface receives the same modifier as the enclosing Box, so the size, clip
                // and border are applied to both.
                Surface(
                    modifier = modifier,
                    color = type.backgroundColor()
                ) {}
            }
        }
    }

    data class CustomizedBadge(
        val resourceId: Int = 0,
        val contentDescription: String = "",
        val tintColor: Color? = null
    ) : BadgeData {
        @Composable
        override fun combineModifier(modifier: Modifier): Modifier {
            // wrapContentSize lets the icon keep its own size, and sizeIn caps it at 16dp in each
            // direction.
            return modifier.then(Modifier.wrapContentSize().sizeIn(maxWidth = 16.dp, maxHeight = 16.dp))
        }

        @Composable
        override fun BadgeData.DrawContent(modifier: Modifier) {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = resourceId),
                    contentDescription = contentDescription,
                    // Without a tint color the icon is drawn white
                    colorFilter = ColorFilter.tint(tintColor ?: Color.White)
                )
            }
        }
    }
}
