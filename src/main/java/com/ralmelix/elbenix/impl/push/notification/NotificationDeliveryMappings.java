/*
 * Builds a table from each NotificationDelivery ordinal to a fixed case number, 1 to 4, so a
 * switch over the enum can use stable numbers. A constant missing at run time raises
 * NoSuchFieldError, which is caught, leaving its slot and any unlisted ordinal at 0.
 */
package com.ralmelix.elbenix.impl.push.notification;

public abstract class NotificationDeliveryMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NotificationDelivery.values().length];
        try {
            mapping[NotificationDelivery.DUPLICATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NotificationDelivery.WRONG_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NotificationDelivery.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NotificationDelivery.POSTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
