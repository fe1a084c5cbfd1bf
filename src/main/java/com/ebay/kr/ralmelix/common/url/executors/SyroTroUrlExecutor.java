/*
 * Opens the home-shopping broadcast screens from custom-scheme links keyed by authority, or from
 * http and https links keyed by path. Both routes start the same player and schedule activities
 * with the same query parameters. handle returns false for other schemes, for a custom-scheme link
 * without a known authority, and for a web path not listed.
 */
package com.ebay.kr.ralmelix.common.url.executors;

import android.content.Context;
import android.net.Uri;

import com.ebay.kr.syrotro.corner.home.SyroTroCornerActivity;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import com.ebay.kr.syrotro.player.ui.SyroTroPlayerActivity;

import app.im.util.ImUtils;

import uri.UriHandler;

public final class SyroTroUrlExecutor extends UriHandler {
    public SyroTroUrlExecutor(Uri uri) {
        super(uri);
    }

    @Override
    public final boolean handle(Context context) {
        Uri uri = this.uri;
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme.hashCode()) {
            case 3213448:
                if (!scheme.equals("http")) {
                    return false;
                }
                break;
            case 99617003:
                if (!scheme.equals("https")) {
                    return false;
                }
                break;
            case 201154566:
                if (!scheme.equals("ralmelix")) {
                    return false;
                }
                String authority = uri.getAuthority();
                if (authority == null) {
                    return false;
                }
                // A custom-scheme link needs an authority, since the authority alone picks the
                // screen.
                return handleRalmelixScheme(context, uri, authority);
            default:
                return false;
        }
        String path = uri.getPath();
        // A missing path becomes empty, which matches no route, so the link is rejected.
        if (path == null) {
            path = "";
        }
        return handleHttpScheme(context, uri, path);
    }

    private boolean handleRalmelixScheme(Context context, Uri uri, String authority) {
        // Each hash case is confirmed with equals. A mismatch breaks out of the switch to the
        // false at the end.
        switch (authority.hashCode()) {
            case -1973591832:
                if (authority.equals("homeshoppingplayer")) {
                    SyroTroPlayerActivity.Companion.start(context, ImUtils.getQueryParamIgnoreCase(uri, "compId"), ImUtils.getQueryParamIgnoreCase(uri, "broadcastSeq"));
                    return true;
                }
                break;
            case -823397666:
                if (authority.equals("homeshoppingschedule")) {
                    // The schedule screen gets 0 as its first argument after the context, with
                    // companyId and date passed straight from the query and possibly null.
                    SyroTroCornerTabActivity.Companion.start(context, 0, ImUtils.getQueryParamIgnoreCase(uri, "companyId"), null, ImUtils.getQueryParamIgnoreCase(uri, "date"));
                    return true;
                }
                break;
        }
        return false;
    }

    private boolean handleHttpScheme(Context context, Uri uri, String path) {
        // Paths are compared ignoring case. The broadcast layer and schedule paths repeat the
        // custom-scheme player and schedule routes. The corner tab screen gets 0 for the schedule,
        // 2 for myalarm and 1 for best.
        if (path.equalsIgnoreCase("/syrotro/broadcastlayer")) {
            String broadcastSeq = ImUtils.getQueryParamIgnoreCase(uri, "broadcastSeq");
            SyroTroPlayerActivity.Companion.start(context, ImUtils.getQueryParamIgnoreCase(uri, "compId"), broadcastSeq);
            return true;
        } else if (path.equalsIgnoreCase("/syrotro/broadcastschedule")) {
            String date = ImUtils.getQueryParamIgnoreCase(uri, "date");
            SyroTroCornerTabActivity.Companion.start(context, 0, ImUtils.getQueryParamIgnoreCase(uri, "companyId"), null, date);
            return true;
        } else if (path.equalsIgnoreCase("/syrotro/home")) {
            SyroTroCornerActivity.Companion.start(context);
            return true;
        } else if (path.equalsIgnoreCase("/syrotro/myalarm")) {
            SyroTroCornerTabActivity.Companion.start(context, 2);
            return true;
        } else if (!path.equalsIgnoreCase("/syrotro/best")) {
            return false;
        } else {
            SyroTroCornerTabActivity.Companion.start(context, 1);
            return true;
        }
    }
}
