/*
 * Builds two lookup tables that turn a ButtonViewData.Type or ButtonViewData.Size constant into a
 * small case number, indexed by the constant's ordinal(), so a switch can branch on the number
 * instead of the constant. Both tables are filled once in the static initializer and are then only
 * read through the public arrays: types map to 1 to 13, sizes to 1 to 4.
 */
package app.viewdata;

import com.ralmelix.gds.component.model.ButtonViewData;

public abstract class ButtonViewDataSwitchMap {
    /**
     * Indexed by Type ordinal. The thirteen types get 1 to 13 in the order written below, not in
     * declaration order; for example ACTION_REFRESH has ordinal 6 and maps to 1.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by Size ordinal. LARGE is not listed, so its slot stays 0, which matches no case
     * number.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values() so every ordinal has a slot. Each catch skips a constant that is
        // absent at run time, leaving its slot 0 instead of failing class initialization.
        int[] typeMapping = new int[ButtonViewData.Type.values().length];
        try {
            typeMapping[ButtonViewData.Type.ACTION_REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ButtonViewData.Type.ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ButtonViewData.Type.TEXT_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ButtonViewData.Type.SYSTEM_FONT_TEXT_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ButtonViewData.Type.ACTION_EXPAND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ButtonViewData.Type.TEXT_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ButtonViewData.Type.SYSTEM_FONT_TEXT_DOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ButtonViewData.Type.BASIC_CTA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ButtonViewData.Type.BASIC_PRIMARY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ButtonViewData.Type.BASIC_CUSTOM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ButtonViewData.Type.TEXT_UNDERLINE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ButtonViewData.Type.SYSTEM_FONT_TEXT_UNDERLINE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ButtonViewData.Type.BASIC_SECONDARY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = typeMapping;
        // Example: SMALL has ordinal 3, so sizeMapping[3] becomes 1, and TINY's slot 4 becomes 2.
        int[] sizeMapping = new int[ButtonViewData.Size.values().length];
        try {
            sizeMapping[ButtonViewData.Size.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[ButtonViewData.Size.TINY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[ButtonViewData.Size.XLARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMapping[ButtonViewData.Size.MEDIUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = sizeMapping;
    }
}
