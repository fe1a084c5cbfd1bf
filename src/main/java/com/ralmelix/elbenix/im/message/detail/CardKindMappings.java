/*
 * Builds a lookup table from each CardKind ordinal to a case number: product card 1, FAQ 2, direct
 * mode 3, agent 4. Any constant not listed stays 0.
 */
package com.ralmelix.elbenix.im.message.detail;

public abstract class CardKindMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from the enum present at runtime, and each NoSuchFieldError catch
        // lets class loading finish if a listed constant is absent.
        int[] mapping = new int[ChatCardTracker.CardKind.values().length];
        try {
            mapping[ChatCardTracker.CardKind.PRODUCT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatCardTracker.CardKind.FAQ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatCardTracker.CardKind.DIRECT_MODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChatCardTracker.CardKind.AGENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
