/*
 * Provides two shared style instances, each pairing a resource int with a Boolean flag. The insets
 * animation hooks it inherits are not supported and throw UnsupportedOperationException.
 */
package app.home.model2;

import java.util.List;

public final class ThemeStyle extends InsetsAnimationCallback {

    /**
     * The flag is stored as the base class's value: FALSE here, TRUE for highlightStyle.
     */
    public static final ThemeStyle defaultStyle = new ThemeStyle(2131100704, Boolean.FALSE);

    public static final ThemeStyle highlightStyle = new ThemeStyle(2131099846, Boolean.TRUE);

    public ThemeStyle(int styleCode, Boolean dazzle) {
        super(styleCode, dazzle);
    }

    /**
     * Throws on every call, so a ThemeStyle must never be used as a live insets animation
     * callback.
     */
    @Override
    public androidx.core.view.WindowInsetsCompat onProgress(androidx.core.view.WindowInsetsCompat insets, List animations) {
        throw new UnsupportedOperationException();
    }

    @Override
    public androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat onStart(androidx.core.view.WindowInsetsAnimationCompat animation,
            androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat bounds) {
        throw new UnsupportedOperationException();
    }
}
