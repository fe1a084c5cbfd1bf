/*
 * Builds, once when the class loads, an array indexed by TitleUiType ordinal that holds case
 * numbers 1 to 4 for DEFAULT, LARGE, CENTER_IMAGE and ITEM. Ordinals left unset keep 0.
 */
package app.home.title;

import com.ebay.kr.main.domain.home.content.section.data.TitleUiType;

// Maps TitleUiType constants to the case numbers used by switches over them
public abstract class TitleUiTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TitleUiType.values().length];
        // Each lookup has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its own slot at 0.
        try {
            mapping[TitleUiType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TitleUiType.LARGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TitleUiType.CENTER_IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TitleUiType.ITEM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
