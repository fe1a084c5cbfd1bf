/*
 * Maps each MessageRenderStatus ordinal to a switch key: SENDING to 1, FAILED to 2, SUCCESS to 3.
 * Any other constant keeps 0, the array default.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import com.ralmelix.elbenix.im.render.MessageRenderStatus;

public abstract class MessageRenderStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal is a valid index. Each store is guarded, so a
        // constant missing at run time is skipped instead of failing class initialization.
        int[] mapping = new int[MessageRenderStatus.values().length];
        try {
            mapping[MessageRenderStatus.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MessageRenderStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MessageRenderStatus.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
