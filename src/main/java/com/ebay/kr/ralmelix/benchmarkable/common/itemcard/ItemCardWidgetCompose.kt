/*
 * Draws a round, bordered cart icon button that calls onClick when tapped, plus a preview that
 * renders it with an empty click handler. Colors come from AppTheme, and the icon and its
 * description come from AppResources.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ebay.kr.gmarket.benchmarkable.AppResources
import theme.AppTheme

@Composable
fun CartButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Modifier order matters here: clip comes before background, so the fill is circular. Padding
    // comes before clickable, so only the area inside the 6dp inset responds to taps, not the
    // whole circle.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = AppTheme.borderColor,
                shape = CircleShape
            )
            .clip(CircleShape)
            .background(AppTheme.backgroundColor)
            .padding(6.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The description string lets accessibility services announce the icon-only button.
        Icon(
            painter = painterResource(AppResources.DrawableResources.cartIcon),
            contentDescription = stringResource(AppResources.StringResources.cartButtonDescription),
            tint = AppTheme.iconColor
        )
    }
}

@Composable
@Preview
private fun CartButtonPreview() {
    CartButton(
        modifier = Modifier,
        onClick = { }
    )
}
