/*
 * Draws badges by passing each BadgeData to GDSBadge, which merges the caller's modifier through
 * that data and lets the data render itself. BadgeSample only feeds GDSBadge a fixed set of
 * variants for the tooling preview.
 */
package com.ralmelix.gds.compose.component.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralmelix.gds.AppResources
import com.ralmelix.gds.compose.arch.ServiceLocator
import theme.GDSTypography

@Composable
@Preview
fun BadgeSample() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The typography is looked up through ServiceLocator on each composition, and
        // textStyle(true) styles only the first basic badge.
        ServiceLocator.get().create(GDSTypography::class.java).let { typography ->
            GDSBadge(
                BadgeData.BasicBadge(
                    BadgeStyle.BasicBadgeStyle.TextStyled(
                        textStyle = typography.textStyle(true)
                    ),
                    badgeCount = 222
                )
            )
            // Same count of 222 with the Default style, so the first two badges contrast text
            // styling.
            GDSBadge(
                BadgeData.BasicBadge(
                    BadgeStyle.BasicBadgeStyle.Default(
                    ),
                    badgeCount = 222
                )
            )
            GDSBadge(
                BadgeData.CustomizedBadge(
                    resourceId = AppResources.DrawableIds.badgeSampleIcon
                )
            )
            GDSBadge(
                BadgeData.DotBadge()
            )
            // Explicit dot colors: a fixed green and one read through colorResource, which needs a
            // composable context.
            GDSBadge(
                BadgeData.DotBadge(
                    type = BadgeStyle.DotBadgeStyle.DefaultDotBadgeStyle(
                        Color.Green,
                        colorResource(id = AppResources.ColorIds.badgeSampleColor)
                    )
                )
            )
        }
    }
}

/**
 * Adds no layout of its own, so what appears depends entirely on the BadgeData implementation.
 */
@Composable
fun GDSBadge(data: BadgeData, modifier: Modifier = Modifier) {
    // The badge data draws itself, receiving itself and its combined modifier
    with(data) { data.DrawContent(data.combineModifier(modifier)) }
}
