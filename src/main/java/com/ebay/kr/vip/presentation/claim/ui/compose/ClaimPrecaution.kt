/*
 * Shows the precaution text in a GDS info box with 16dp horizontal padding, choosing the box color
 * from the section's theme color.
 */
package com.ebay.kr.vip.presentation.claim.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ebay.kr.vip.presentation.claim.data.PrecautionInfoSectionData
import com.ralmelix.gds.compose.component.infobox.GDSInfoBox
import com.ralmelix.gds.compose.component.infobox.InfoBox

@Composable
fun ClaimPrecaution(data: PrecautionInfoSectionData) {
    val modifier = Modifier.padding(horizontal = 16.dp)
    // RED maps to Warning and BLUE to Highlighting; any other value falls back to Basic.
    val color = when (data.themeColor) {
        PrecautionInfoSectionData.ThemeColor.RED -> InfoBox.InfoBoxColor.Warning
        PrecautionInfoSectionData.ThemeColor.BLUE -> InfoBox.InfoBoxColor.Highlighting
        else -> InfoBox.InfoBoxColor.Basic
    }
    // The text is wrapped in a plain AnnotatedString, so it carries no span styling.
    GDSInfoBox(modifier, InfoBox(
        InfoBox.Content.Text(AnnotatedString(data.text)),
        color
    ))
}
