package label;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;

import com.ralmelix.gds.compose.common.ImagePosition;

/**
 * A button label: its text with the button's icon on the imagePosition side of it, tinted with
 * iconTint (null keeps the button's own tint). The grouping item footer's link button shows the
 * link's texts with the icon on the right.
 */
public final class IconLabel {
    public final AnnotatedString text;
    public final ImagePosition imagePosition;
    public final Color iconTint;

    public IconLabel(AnnotatedString text, ImagePosition imagePosition, Color iconTint) {
        this.text = text;
        this.imagePosition = imagePosition;
        this.iconTint = iconTint;
    }
}
