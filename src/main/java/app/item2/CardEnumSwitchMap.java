/*
 * Holds two lookup tables that turn enum ordinals into small case numbers. $EnumSwitchMapping$0
 * maps ItemScaleType.MINI to 1, $EnumSwitchMapping$1 maps CardLayoutType.LIST to 1 and GALLERY to
 * 2, and every other ordinal reads 0.
 */
package app.item2;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.main.domain.home.content.section.itemcardv2.CardLayoutType;

public abstract class CardEnumSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] scaleTypes = new int[ItemScaleType.values().length];
        // A NoSuchFieldError here, from a constant absent at run time, leaves its slot at 0 rather
        // than failing class setup.
        try {
            scaleTypes[ItemScaleType.MINI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = scaleTypes;
        int[] layoutTypes = new int[CardLayoutType.values().length];
        try {
            layoutTypes[CardLayoutType.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutTypes[CardLayoutType.GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = layoutTypes;
    }
}
