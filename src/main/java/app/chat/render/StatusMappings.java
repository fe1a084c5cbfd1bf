/*
 * Holds lookup tables that turn the ordinals of two status enums into 1-based case numbers, built
 * once when the class loads.
 */
package app.chat.render;

import com.ralmelix.elbenix.base.im.model.ReadByPeerStatus;
import com.ralmelix.elbenix.base.im.model.Status;

public abstract class StatusMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each table is as long as the enum's constant list, so every ordinal is a valid index,
        // and unset slots stay 0.
        int[] statusMapping = new int[Status.values().length];
        try {
            // Each NoSuchFieldError catch covers a constant absent from the loaded enum: its slot
            // keeps 0, and the table build still finishes.
            statusMapping[Status.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[Status.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
        int[] readByPeerMapping = new int[ReadByPeerStatus.values().length];
        try {
            readByPeerMapping[ReadByPeerStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            readByPeerMapping[ReadByPeerStatus.UNREAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            readByPeerMapping[ReadByPeerStatus.READ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = readByPeerMapping;
    }
}
