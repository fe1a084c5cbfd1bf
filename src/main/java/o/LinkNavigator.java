package o;

import android.content.Context;

import action.ActionRegistry;

/**
 * Opens a landing link from the older screens; the third argument (a tracking or referrer code some
 * callers pass) is not used for opening.
 */
public final class LinkNavigator {

    private LinkNavigator() {
    }

    /** True when a handler took the link; empty links open nothing. */
    public static boolean open(Context context, String url, String extra) {
        if (context == null || url == null || url.isEmpty()) return false;
        return ActionRegistry.create(context, url).tryHandle(context);
    }

    public static boolean navigate(Context context, String url, String extra) {
        return open(context, url, extra);
    }
}
