/*
 * Draws a leading info icon beside a column that holds a message and, under it, a clickable label
 * with a trailing icon. The caller's primaryColor tints the info icon and the message. The label
 * and its icon both take AppTheme.textButtonColor(). Both texts are set with fixedSp(12).
 */
package com.ralmelix.gds.compose.component.infobox.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.AppResources

import theme.AppTheme

import util.fixedSp

/**
 * onClick defaults to an empty lambda, so the label row is still clickable but does nothing unless
 * the caller passes a handler.
 */
@Composable
fun TextButtonInfoBox(
    modifier: Modifier = Modifier,
    primaryColor: Color,
    text: AnnotatedString,
    label: AnnotatedString,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = AppResources.DrawableIds.infoIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                colorFilter = ColorFilter.tint(primaryColor)
            )
            // An 8dp gap keeps the icon apart from the text column.
            Spacer(modifier = Modifier.width(8.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = text,
                    color = primaryColor,
                    fontSize = fixedSp(12)
                )
                // A 4dp gap separates the message from the label row below it.
                Spacer(modifier = Modifier.height(4.dp))
                // Only this inner row receives clicks. The tap target is the label and its
                // trailing icon, not the message or the info icon.
                Row(
                    modifier = Modifier
                        .clickable { onClick() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = label,
                        color = AppTheme.textButtonColor(),
                        fontSize = fixedSp(12)
                    )

                    // This icon has no size modifier, so it draws at the drawable's intrinsic
                    // size, unlike the info icon, which is fixed at 20dp.
                    Image(
                        painter = painterResource(id = AppResources.DrawableIds.textButtonIcon),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(AppTheme.textButtonColor())
                    )
                }
            }
        }

    }
}
