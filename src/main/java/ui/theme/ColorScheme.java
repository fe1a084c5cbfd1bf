package ui.theme;

import functions.ComposableFunction2;

/**
 * Gives the color function for each interaction state: default, focused and pressed.
 */
public interface ColorScheme {
    ComposableFunction2 defaultColor();

    ComposableFunction2 focusedColor();

    ComposableFunction2 pressedColor();
}
