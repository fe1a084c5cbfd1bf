package app.ui.attrs;

/**
 * Holds static ids only; abstract, so it is never instantiated.
 */
public abstract class StyleIds {
    // Styleable attribute ids.
    public static final int[] attrs = {2130969922};
}
