/*
 * Window-insets listener that paints the view's background with one fixed color each time insets
 * are dispatched to it, then returns the insets unchanged.
 */
package com.ebay.kr.mage.common.extension;

import android.view.View;
import android.view.WindowInsets;

public final class ColorBackgroundListener implements View.OnApplyWindowInsetsListener {

    public final int color;

    /**
     * ColorBackgroundListener Constructor.
     * @param color Color
     */
    public ColorBackgroundListener(final int color) {
        this.color = color;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {

        v.setBackgroundColor(color);

        return insets;
    }
}
