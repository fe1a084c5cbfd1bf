/*
 * Hosts a ComposeView inside a FrameLayout, filling the width and wrapping its content height.
 */
package app.tracking.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeHostLayout extends FrameLayout {
    public final ComposeView composeView;

    public final ComposeView getComposeView() {
        return this.composeView;
    }

    public ComposeHostLayout(Context context) {
        super(context);
        ComposeView composeViewNew = new ComposeView(context, null, 6);
        this.composeView = composeViewNew;
        addView(composeViewNew, new LayoutParams(-1, -2));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always measured with mode 0 (UNSPECIFIED), so the parent's height limit is
        // ignored and children take their own height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, 0));
    }
}
