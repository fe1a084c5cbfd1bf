package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The sizes of the app's filled buttons (util.ViewUtils.FilledButton): the button's [height], the
 * [horizontalPadding] around its label and the label's [fontSize].
 */
enum class ButtonSizes(val height: Dp, val horizontalPadding: Dp, val fontSize: TextUnit) {
    /** The regular button, as the image search's retry button uses. */
    regular(40.dp, 16.dp, 14.sp),
}
