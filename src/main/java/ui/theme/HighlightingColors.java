package ui.theme;

import kotlin.jvm.functions.Function2;

/**
 * Stateless scheme that maps each state to the highlight ThemeColor instances.
 */
public final class HighlightingColors implements ColorScheme {
    public static final HighlightingColors INSTANCE = new HighlightingColors();

    @Override // ui.theme.ColorScheme
    public Function2 defaultColor() {
        return ThemeColor.highlightDefault;
    }

    @Override // ui.theme.ColorScheme
    public Function2 focusedColor() {
        return ThemeColor.highlightFocused;
    }

    @Override // ui.theme.ColorScheme
    public Function2 pressedColor() {
        return ThemeColor.highlightPressed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighlightingColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches the type-only equality above.
        return -913190441;
    }

    public String toString() {
        return "Highlighting";
    }
}
