package view.dispatch;

import com.ralmelix.gds.component.model.ButtonViewData;

public abstract class ButtonTypeSwitchMap {
    // Maps Type ordinals to the case labels used in switches over the type.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ButtonViewData.Type.values().length];
        // If ACTION_REFRESH is missing at runtime, its slot stays 0, which matches no case label.
        try {
            is[ButtonViewData.Type.ACTION_REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
