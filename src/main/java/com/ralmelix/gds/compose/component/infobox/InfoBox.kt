package com.ralmelix.gds.compose.component.infobox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design system's info box: what it shows ([content]) in one of the three colour sets
 * ([color]), drawn by [GDSInfoBox].
 */
class InfoBox(
    val content: Content,
    val color: InfoBoxColor = InfoBoxColor.Basic,
) {
    /** What a box shows. */
    sealed interface Content {
        /** A title over a description. */
        data class Title(val title: AnnotatedString, val description: AnnotatedString) : Content

        /** The info icon before a text. */
        data class Icon(val text: AnnotatedString) : Content

        /** The info icon before a text, with a text button under it. */
        data class TextButton(val text: AnnotatedString, val buttonText: AnnotatedString) : Content

        /** A plain text. */
        data class Text(val text: AnnotatedString) : Content
    }

    /** The box's colour sets: grey (Basic), red (Warning) and blue (Highlighting). */
    enum class InfoBoxColor { Basic, Warning, Highlighting }

    /** The border, background and content colours of a colour set. */
    class Colors(private val color: InfoBoxColor) {
        @Composable
        fun borderColor(): Color = when (color) {
            InfoBoxColor.Basic -> BasicBorderColor.borderColor()
            InfoBoxColor.Warning -> WarningBorderColor.borderColor()
            InfoBoxColor.Highlighting -> HighlightingBorderColor.borderColor()
        }

        @Composable
        fun backgroundColor(): Color = when (color) {
            InfoBoxColor.Basic -> BasicBackgroundColor.backgroundColor()
            InfoBoxColor.Warning -> WarningBackgroundColor.backgroundColor()
            InfoBoxColor.Highlighting -> HighlightingBackgroundColor.backgroundColor()
        }

        /** The icon and text colour. */
        @Composable
        fun contentColor(): Color = when (color) {
            InfoBoxColor.Basic -> BasicPrimaryColor.primaryColor()
            InfoBoxColor.Warning -> WarningPrimaryColor.primaryColor()
            InfoBoxColor.Highlighting -> HighlightingPrimaryColor.primaryColor()
        }
    }

    /** The inner padding, the icon's size and the space between icon and text. */
    class Dimens(val padding: PaddingValues, val iconSize: Dp, val space: Dp)

    fun colors(): Colors = Colors(color)

    fun dimens(): Dimens = DEFAULT_DIMENS

    private companion object {
        val DEFAULT_DIMENS = Dimens(PaddingValues(horizontal = 16.dp, vertical = 12.dp), 16.dp, 4.dp)
    }
}

/** The info box's shape: corners rounded by 8dp. */
internal object CardInfoData {
    fun rounded(): Shape = RoundedCornerShape(8.dp)
}

/** The titled box as [GDSInfoBox] calls it: the title over its description. */
@Composable
internal fun TitleInfoBox(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    primaryColor: Color,
    title: AnnotatedString,
    description: AnnotatedString,
) {
    com.ralmelix.gds.compose.component.infobox.internal.TitleInfoBox(
        modifier = modifier, primaryColor = primaryColor, title = title, text = description,
    )
}

/** The text-button box as [GDSInfoBox] calls it: the message and the button's text. */
@Composable
internal fun TextButtonInfoBox(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    primaryColor: Color,
    message: AnnotatedString,
    buttonText: AnnotatedString,
    onClick: () -> Unit = {},
) {
    com.ralmelix.gds.compose.component.infobox.internal.TextButtonInfoBox(
        modifier = modifier, primaryColor = primaryColor, text = message, label = buttonText, onClick = onClick,
    )
}
