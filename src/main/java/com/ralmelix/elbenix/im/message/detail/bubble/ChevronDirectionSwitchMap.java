/*
 * Maps each CardChevronDirection ordinal to a case number: Left to 1, Right to 2, any other slot
 * left at 0.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

public abstract class ChevronDirectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CardChevronDirection.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and that slot
        // simply stays 0.
        try {
            iArr[CardChevronDirection.Left.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CardChevronDirection.Right.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
