/*
 * Builds a lookup from BottomButtonType ordinals to case numbers. NONE, LANDING, EXPAND and
 * PANEL_SWITCH map to 1 through 4 in that order, and any other constant keeps 0, so it matches
 * none of those cases.
 */
package app.home;

import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;

public abstract class BottomButtonTypeIndexMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by values(), so every ordinal is a valid index.
        int[] mapping = new int[TabComponentModel.BottomButtonComponentModel.BottomButtonType.values().length];
        // Each entry has its own try, so a constant absent at run time skips only its own slot.
        try {
            mapping[TabComponentModel.BottomButtonComponentModel.BottomButtonType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TabComponentModel.BottomButtonComponentModel.BottomButtonType.LANDING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TabComponentModel.BottomButtonComponentModel.BottomButtonType.EXPAND.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TabComponentModel.BottomButtonComponentModel.BottomButtonType.PANEL_SWITCH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // The table is published only after all four entries are tried.
        $EnumSwitchMapping$0 = mapping;
    }
}
