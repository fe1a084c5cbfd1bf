/*
 * Maps each SystemMessageType ordinal to the case number renderSystemMessage switches on: SYSTEM
 * 1, DATE 2, INFO_LINE 3, INFO_LINE_PLAIN 4. Constants not listed stay at 0.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import com.ralmelix.elbenix.im.render.SystemMessageType;

public abstract class SystemMessageWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SystemMessageType.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught and that entry stays 0.
        try {
            mapping[SystemMessageType.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SystemMessageType.DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SystemMessageType.INFO_LINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SystemMessageType.INFO_LINE_PLAIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
