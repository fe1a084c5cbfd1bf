/*
 * Slots for ALL, TOP and LEFT hold 1, 2 and 3; the slot of any other constant keeps 0.
 */
package com.ebay.kr.mage.common.extension;

/**
 * Maps {@link RoundedCornerType} ordinals to switch case numbers.
 */
public abstract class RoundedCornerTypeMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RoundedCornerType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is ignored, leaving its
        // slot at 0.
        try {
            mapping[RoundedCornerType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RoundedCornerType.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RoundedCornerType.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
