package ui.theme;

import kotlin.jvm.functions.Function2;

/**
 * Stateless scheme that maps each state to the basic ThemeColor instances.
 */
public final class BasicColors implements ColorScheme {
    public static final BasicColors INSTANCE = new BasicColors();

    @Override // ui.theme.ColorScheme
    public Function2 defaultColor() {
        return ThemeColor.basicDefault;
    }

    @Override // ui.theme.ColorScheme
    public Function2 focusedColor() {
        return ThemeColor.basicFocused;
    }

    @Override // ui.theme.ColorScheme
    public Function2 pressedColor() {
        return ThemeColor.basicPressed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with the type-only equals.
        return -709710555;
    }

    public String toString() {
        return "Basic";
    }
}
