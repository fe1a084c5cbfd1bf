package ui.theme;

import kotlin.jvm.functions.Function2;

/**
 * Gives the color function for each interaction state: default, focused and pressed.
 */
public interface ColorScheme {
    Function2 defaultColor();

    Function2 focusedColor();

    Function2 pressedColor();
}
