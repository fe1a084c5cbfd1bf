package ui.chip;

import functions.ComposableFunction3;

/**
 * Supplies chip tokens as a three-argument composable function.
 */
public interface ChipTokenProvider {
    public abstract ComposableFunction3 getTokens();
}
