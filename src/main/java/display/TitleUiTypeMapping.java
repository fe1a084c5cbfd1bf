/*
 * Table from TitleUiType ordinal to a case number: DEFAULT, LARGE, CENTER_IMAGE and ITEM get 1 to
 * 4, any other ordinal stays 0, and a constant missing at run time is skipped through its
 * NoSuchFieldError catch.
 */
package display;

import com.ebay.kr.main.domain.home.content.section.data.TitleUiType;

public abstract class TitleUiTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TitleUiType.values().length];
        try {
            mapping[TitleUiType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TitleUiType.LARGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TitleUiType.CENTER_IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TitleUiType.ITEM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
