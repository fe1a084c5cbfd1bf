package com.ralmelix.elbenix.im.message.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * Opens an in-app page from its resolved URL: a view intent for the URL, kept to this app's own
 * package, carrying the page's extra parameters and the given intent flags (none when null).
 */
public final class PageRouter {
    private PageRouter() {
    }

    /**
     * Builds the page's intent and hands it to launchCallback (a launch for a result); without a
     * callback the context starts it (from a non-activity context as a new task).
     */
    public static void launch(Context context, String uri, Bundle extraParams, Integer flags, Function1<? super Intent, ?> launchCallback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(context.getPackageName());
        if (extraParams != null) {
            intent.putExtras(extraParams);
        }
        if (flags != null) {
            intent.addFlags(flags);
        }
        if (launchCallback != null) {
            launchCallback.invoke(intent);
            return;
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
