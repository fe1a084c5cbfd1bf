/*
 * Maps GdsDialogAppearance ordinals to switch case numbers: PlatformDim to 1, SelfDrawnScrim to 2,
 * and any other constant to 0.
 */
package com.ralmelix.elbenix.im.common;

/** Switch indices for {@link GdsDialogAppearance} constants. */
public abstract class GdsDialogAppearanceMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GdsDialogAppearance.values().length];
        // Catching NoSuchFieldError lets the class load even if a constant is absent, leaving that
        // entry at 0.
        try {
            mapping[GdsDialogAppearance.PlatformDim.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GdsDialogAppearance.SelfDrawnScrim.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
