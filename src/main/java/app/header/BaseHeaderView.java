package app.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The header view of a collapsing toolbar. It keeps the system window insets its window listener
 * hands it (left, right and bottom; the toolbar itself takes the top) and pads its content by them
 * in applyInsets, so the header's content stays clear of the system bars.
 */
public class BaseHeaderView extends FrameLayout {
    public int leftInset;
    public int rightInset;
    public int bottomInset;

    public BaseHeaderView(Context context) {
        super(context);
    }

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pads the header by the kept insets; the top padding stays as it is. */
    public void applyInsets() {
        setPadding(leftInset, getPaddingTop(), rightInset, bottomInset);
    }
}
