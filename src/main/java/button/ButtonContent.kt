package button

import com.ralmelix.gds.compose.common.ImagePosition

/**
 * What a text button shows, as the IM card's button (WidgetKt.button) and the home recommendation's
 * "more" button (RoundButton) are handed it: its [text], whether it is enabled ([isEnabled]) and on
 * which side of the text its icon sits ([imagePosition]). The same three things as
 * [GdsButtonStyle.IconText].
 */
class ButtonContent(
    @JvmField val text: String,
    @JvmField val isEnabled: Boolean = true,
    @JvmField val imagePosition: ImagePosition = ImagePosition.LEFT,
)
