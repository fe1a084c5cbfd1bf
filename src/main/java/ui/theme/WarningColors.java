package ui.theme;

import kotlin.jvm.functions.Function2;

/**
 * Stateless scheme that maps each state to the warning ThemeColor instances.
 */
public final class WarningColors implements ColorScheme {
    public static final WarningColors INSTANCE = new WarningColors();

    @Override // ui.theme.ColorScheme
    public Function2 defaultColor() {
        return ThemeColor.warningDefault;
    }

    @Override // ui.theme.ColorScheme
    public Function2 focusedColor() {
        return ThemeColor.warningFocused;
    }

    @Override // ui.theme.ColorScheme
    public Function2 pressedColor() {
        return ThemeColor.warningPressed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarningColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches the type-only equality above.
        return -1970067757;
    }

    public String toString() {
        return "Warning";
    }
}
