/*
 * Draws a Label.Basic as a bordered, filled row holding one text whose typography is chosen by the
 * label type. The label's own color, or AppTheme.labelColor when it is null, tints both the border
 * and the text. GDSTypography is fetched from ServiceLocator on each composition.
 */
package com.ralmelix.gds.compose.component.label.internal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.component.label.Label
import theme.AppTheme
import theme.GDSTypography

@Composable
internal fun BasicLabel(
    label: Label.Basic,
    modifier: Modifier = Modifier,
) {
    val typography =
        ServiceLocator.get().create(GDSTypography::class.java)
    // A null label.color falls back to the theme color, and this one value drives both the border
    // and the text style below.
    val contentColor = label.color ?: AppTheme.labelColor
    // The corner radius is fixed at 4dp here rather than coming from a style provider. The padding
    // of 4dp horizontally and 2dp vertically keeps the text inside the border.
    Row(
        modifier =
            modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(4.dp))
                .border(
                    border = BorderStroke(width = 1.dp, color = contentColor),
                    shape = RoundedCornerShape(4.dp),
                )
                .background(AppTheme.labelBackground)
                .padding(PaddingValues(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both branches pass false to the typography call and then copy in contentColor, so the
        // text always matches the border color.
        val textStyle =
            when (label.type()) {
                BasicLabelType.Detail12SR ->
                    typography.detail12(false).copy(
                        color = contentColor,
                    )

                BasicLabelType.Caption10SR ->
                    typography.caption10(false).copy(
                        color = contentColor,
                    )
            }
        // The text takes its style from ProvideTextStyle instead of a style argument.
        ProvideTextStyle(textStyle) {
            Text(
                text = label.text(),
            )
        }
    }
}
