/*
 * Draws one row, made of a tinted icon, a fixed gap and a line of text, inside a column that
 * carries the caller's modifier. The color, icon size and gap are all parameters, which GDSInfoBox
 * fills from the box's colors and dimensions.
 */
package com.ralmelix.gds.compose.component.infobox.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.Dp
import com.ralmelix.gds.AppResources
import util.fixedSp

@Composable
fun BasicInfoBox(
    modifier: Modifier = Modifier,
    primaryColor: Color,
    iconSize: Dp,
    space: Dp,
    text: AnnotatedString,
) {
    // The column holds a single row, so the caller's width, border, background and padding wrap
    // the whole row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Children are centered vertically, so the taller of icon and text sets the row height.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description marks the icon as decorative. The tint recolors it with
            // the same primaryColor the text uses.
            Image(
                painter = painterResource(AppResources.DrawableIds.infoBoxIcon),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                colorFilter = ColorFilter.tint(primaryColor),
            )
            // Horizontal gap between icon and text; for example, space = 8.dp puts 8 dp between
            // them.
            Spacer(
                modifier = Modifier.width(space)
            )
            Text(
                text = text,
                color = primaryColor,
                fontSize = fixedSp(value = 12),
            )
        }
    }
}
