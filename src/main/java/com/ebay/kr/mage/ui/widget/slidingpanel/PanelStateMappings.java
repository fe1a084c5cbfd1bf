/*
 * Maps each SlidingUpPanelLayout.PanelState ordinal to a case number for switches: ANCHORED 1,
 * COLLAPSED 2, EXPANDED 3, HIDDEN 4, and 0 for any other state.
 */
package com.ebay.kr.mage.ui.widget.slidingpanel;

public abstract class PanelStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SlidingUpPanelLayout.PanelState.values().length];
        // Each NoSuchFieldError catch lets a constant missing at runtime leave its slot at 0
        // instead of failing class initialisation.
        try {
            mapping[SlidingUpPanelLayout.PanelState.ANCHORED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SlidingUpPanelLayout.PanelState.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SlidingUpPanelLayout.PanelState.EXPANDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SlidingUpPanelLayout.PanelState.HIDDEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
