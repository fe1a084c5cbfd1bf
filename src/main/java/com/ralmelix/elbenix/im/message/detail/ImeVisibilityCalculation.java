package com.ralmelix.elbenix.im.message.detail;

import kotlin.jvm.functions.Function0;

/**
 * Whether the keyboard is shown, as BottomPanelContent derives it: the IME insets' bottom, at the
 * screen's density, is above 0.
 */
public final class ImeVisibilityCalculation implements Function0<Boolean> {
    public final androidx.compose.foundation.layout.WindowInsets imeInsets;
    public final androidx.compose.ui.unit.Density density;

    public ImeVisibilityCalculation(androidx.compose.foundation.layout.WindowInsets imeInsets, androidx.compose.ui.unit.Density density) {
        this.imeInsets = imeInsets;
        this.density = density;
    }

    @Override
    public final Boolean invoke() {
        return imeInsets.getBottom(density) > 0;
    }
}
