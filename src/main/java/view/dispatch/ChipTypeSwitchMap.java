package view.dispatch;

import com.ralmelix.gds.component.model.ChipViewData;

public abstract class ChipTypeSwitchMap {
    // Maps Type ordinals to the case labels used in switches over the type.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's count at runtime, so any type not listed keeps 0 and falls to the
        // default branch.
        int[] is = new int[ChipViewData.Type.values().length];
        // Each entry has its own guard, so one missing constant does not stop the others from
        // being mapped.
        try {
            is[ChipViewData.Type.OPTION_BASIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChipViewData.Type.FILTER_BASIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChipViewData.Type.FILTER_CURATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
