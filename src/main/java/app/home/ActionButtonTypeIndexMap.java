/*
 * Builds a lookup from ActionButtonType ordinals to case numbers. Tab maps to 1, Module maps to 2,
 * and every other constant keeps 0.
 */
package app.home;

import com.ebay.kr.main.domain.home.content.section.data.v2module.ActionButtonType;

public abstract class ActionButtonTypeIndexMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ActionButtonType.values().length];
        // If a listed constant is missing from the enum at run time, the NoSuchFieldError is
        // swallowed, so the table still builds and that entry stays 0.
        try {
            mapping[ActionButtonType.Tab.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ActionButtonType.Module.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
