package app.ui.button;

import com.ralmelix.gds.component.model.ButtonViewData;

/**
 * The switch mapping that ButtonBinding reads for ButtonViewData.Type: each type's case number in
 * declaration order, so the four BASIC types are cases 1-4, the three ACTION types 5-7 and the six
 * text types 8-13.
 */
public final class ButtonEnumMapping {
    public static final int[] $EnumSwitchMapping$1;

    static {
        ButtonViewData.Type[] types = ButtonViewData.Type.values();
        int[] mapping = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            mapping[types[i].ordinal()] = i + 1;
        }
        $EnumSwitchMapping$1 = mapping;
    }

    private ButtonEnumMapping() {
    }
}
