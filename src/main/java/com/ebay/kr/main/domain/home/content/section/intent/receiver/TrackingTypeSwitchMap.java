/*
 * Holds a lookup table from ModuleDataTrackingType ordinals to switch indices 1 to 3, filled once
 * when the class is initialized.
 */
package com.ebay.kr.main.domain.home.content.section.intent.receiver;

import com.ebay.kr.main.domain.home.content.section.data.v2module.ModuleDataTrackingType;

public abstract class TrackingTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each tracking type's ordinal to its switch case index.
    static {
        // The table is sized from the enum's constant count at run time; for example, Click's slot
        // holds 1 and ExposureAlways's holds 3, while any constant not listed keeps 0.
        int[] mapping = new int[ModuleDataTrackingType.values().length];
        try {
            mapping[ModuleDataTrackingType.Click.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ModuleDataTrackingType.ExposureOnce.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ModuleDataTrackingType.ExposureAlways.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
