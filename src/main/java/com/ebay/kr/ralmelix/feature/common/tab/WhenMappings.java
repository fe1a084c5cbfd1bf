/*
 * Turns TabUiType and TabColorType ordinals into the case numbers that TabComponents switches on:
 * LOGO, DEFAULT and ITEM become 1-3, and DEFAULT, BLACK and WHITE become 1-3.
 */
package com.ebay.kr.ralmelix.feature.common.tab;

public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array is sized by the enum's value count. Any ordinal not assigned below stays 0,
        // which sends it to a switch's default branch.
        int[] uiTypes = new int[TabUiType.values().length];
        try {
            uiTypes[TabUiType.LOGO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            uiTypes[TabUiType.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            uiTypes[TabUiType.ITEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = uiTypes;
        int[] colorTypes = new int[TabColorType.values().length];
        try {
            colorTypes[TabColorType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorTypes[TabColorType.BLACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorTypes[TabColorType.WHITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = colorTypes;
    }
}
