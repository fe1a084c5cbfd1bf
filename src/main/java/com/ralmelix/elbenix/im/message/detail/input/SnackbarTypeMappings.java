/*
 * Ordinal-indexed lookup tables for switching on BuyerSnackbarType and BuyerBottomPanelState. Each
 * array is sized to its enum's values() and filled once in the static initializer, and any
 * constant not listed keeps the default 0.
 */
package com.ralmelix.elbenix.im.message.detail.input;

/**
 * Ordinal-to-branch tables for BuyerSnackbarType and BuyerBottomPanelState.
 */
public abstract class SnackbarTypeMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Entries hold branch numbers by ordinal; for example, PERSONAL_INFO maps to 4 wherever
        // its ordinal falls in the enum.
        int[] snackbarMapping = new int[BuyerSnackbarType.values().length];
        // If a named constant is missing from the enum at runtime, the NoSuchFieldError is
        // swallowed and that entry stays 0, so class initialization still succeeds.
        try {
            snackbarMapping[BuyerSnackbarType.IMAGE_UNSUPPORTED_FORMAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            snackbarMapping[BuyerSnackbarType.IMAGE_FILE_SIZE_EXCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            snackbarMapping[BuyerSnackbarType.LIMIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            snackbarMapping[BuyerSnackbarType.PERSONAL_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            snackbarMapping[BuyerSnackbarType.PHOTO_PRIVACY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = snackbarMapping;
        // Panel table: EXTEND maps to 1 and NONE to 2, following the same catch-and-skip rule.
        int[] panelMapping = new int[BuyerBottomPanelState.values().length];
        try {
            panelMapping[BuyerBottomPanelState.EXTEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            panelMapping[BuyerBottomPanelState.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = panelMapping;
    }
}
