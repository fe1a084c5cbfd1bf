package ui.theme

import claim.ui.h_2
import com.ralmelix.gds.compose.component.infobox.InfoBox

/**
 * What a claim precaution box shows: its text alone, as the design system's plain-text info box
 * content (the same content ClaimPrecaution builds).
 */
class PrecautionText(source: h_2) {
    val content: InfoBox.Content = InfoBox.Content.Text(source.text)
}
