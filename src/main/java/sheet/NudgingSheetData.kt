package sheet

import com.ralmelix.gds.compose.component.sheet.data.NudgingImgPosition

/**
 * What a nudging bottom sheet shows: a centred title and optional description, as text only
 * (Content.Text) or with an image above or below them (Content.Image), and up to two buttons.
 */
class NudgingSheetData {
    sealed class Content {
        abstract val title: String
        abstract val description: String?
        abstract val primaryButton: ButtonData?
        abstract val secondaryButton: ButtonData?

        class Text(
            override val title: String,
            override val description: String? = null,
            override val primaryButton: ButtonData? = null,
            override val secondaryButton: ButtonData? = null,
        ) : Content()

        class Image internal constructor(
            val imageUrl: String,
            internal val imagePosition: NudgingImgPosition,
            val imageDescription: String?,
            override val title: String,
            override val description: String? = null,
            override val primaryButton: ButtonData? = null,
            override val secondaryButton: ButtonData? = null,
        ) : Content()
    }

    /** A sheet button: its label and what a click does. */
    class ButtonData(val label: String, val onClick: () -> Unit)
}
