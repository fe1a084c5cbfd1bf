package widget;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Text helpers of the bindings: applyColor gives a text view the colour a colour resource names
 * (ButtonViewData.textColor holds such a resource id).
 */
public final class TextStyles {
    private TextStyles() {
    }

    public static void applyColor(TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }
}
