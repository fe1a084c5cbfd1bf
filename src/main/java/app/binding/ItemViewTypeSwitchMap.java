/*
 * Maps ItemViewType ordinals to case numbers, Event to 1 and Best to 2, leaving 0 for every other
 * constant.
 */
package app.binding;

import com.ebay.kr.lorriza.corner.data.ItemModel;

public abstract class ItemViewTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ItemModel.ItemViewType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is ignored, so its slot
        // stays 0.
        try {
            mapping[ItemModel.ItemViewType.Event.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemModel.ItemViewType.Best.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
