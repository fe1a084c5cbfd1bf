package com.ralmelix.elbenix.im.common;

/**
 * The switch table of ImComposablesKt's dot-loading colours: Blue is case 1 (the plain dot
 * colours), Bot case 2 (the alternate ones), in the palette's declaration order.
 */
public abstract class PaletteWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DotLoadingPalette.values().length];
        try {
            mapping[DotLoadingPalette.Blue.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DotLoadingPalette.Bot.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
