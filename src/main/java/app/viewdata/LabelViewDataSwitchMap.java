/*
 * Builds a table from LabelViewData.Type ordinal to a case number from 1 to 7, once at class
 * initialization, so a switch can branch on an int; Nudging_Custom is not listed and keeps 0.
 */
package app.viewdata;

import com.ralmelix.gds.component.model.LabelViewData;

public abstract class LabelViewDataSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Example: Nudging_Gift has ordinal 4 and gets 5. A constant missing at run time is
        // skipped by its catch, and its slot stays 0.
        int[] typeMapping = new int[LabelViewData.Type.values().length];
        try {
            typeMapping[LabelViewData.Type.Basic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LabelViewData.Type.Basic_Small.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LabelViewData.Type.AD_Eng.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LabelViewData.Type.AD_Kor.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LabelViewData.Type.Nudging_Gift.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LabelViewData.Type.Nudging_Coupon.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[LabelViewData.Type.Nudging_Card.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = typeMapping;
    }
}
