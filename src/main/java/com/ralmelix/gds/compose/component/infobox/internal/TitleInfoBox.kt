/*
 * Draws an info box as a top-aligned, start-aligned column with a header row holding an icon and
 * the title, a full-width divider, and then the body text. The one primaryColor parameter both
 * tints the icon and colors the body text. The title instead takes its style from a typography
 * object fetched through the service locator.
 */
package com.ralmelix.gds.compose.component.infobox.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.R
import com.ralmelix.gds.compose.arch.ServiceLocator
import util.fixedSp
import theme.AppTheme
import theme.GDSTypography

@Composable
fun TitleInfoBox(
    modifier: Modifier = Modifier,
    primaryColor: Color,
    title: AnnotatedString,
    text: AnnotatedString
) {
    // Computed in the body without remember, so the locator lookup and create call run again on
    // every recomposition of this box.
    val compactStyle =
        (ServiceLocator.get())
            .create(GDSTypography::class.java)
            .textStyle(true)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_infobox_title),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                colorFilter =
                    ColorFilter.tint(primaryColor)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = title, style = compactStyle)
        }
        // The 8dp vertical padding sits on each side of the 1dp line and separates the header row
        // from the body.
        Divider(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            thickness = 1.dp,
            color = AppTheme.dividerColor()
        )
        // The body size comes from fixedSp(12) rather than from the typography style that the
        // title uses.
        Text(
            text = text,
            color = primaryColor,
            fontSize = fixedSp(12)
        )
    }
}
