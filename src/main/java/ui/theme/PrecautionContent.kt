package ui.theme

import com.ralmelix.gds.compose.component.infobox.InfoBox

/**
 * A claim precaution box: its [text] in the colour set of [colorScheme] (warning red, highlighting
 * blue, else basic grey), handed to the design system's info box by [toInfoBox].
 */
class PrecautionContent(val text: PrecautionText, val colorScheme: ColorScheme) {
    fun toInfoBox(): InfoBox = InfoBox(
        text.content,
        when (colorScheme) {
            is WarningColors -> InfoBox.InfoBoxColor.Warning
            is HighlightingColors -> InfoBox.InfoBoxColor.Highlighting
            else -> InfoBox.InfoBoxColor.Basic
        },
    )
}
