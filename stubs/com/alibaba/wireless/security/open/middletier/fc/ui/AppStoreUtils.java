// Stand-in for the Alibaba security SDK's UI container piece (no registry serves the SDK): the app markets installed
// on the device, and opening the app's page in one of them.
package com.alibaba.wireless.security.open.middletier.fc.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;

public final class AppStoreUtils {
    private AppStoreUtils() {
    }

    /** The installed apps that open market:// links: their labels, each with its package name. */
    public static HashMap<String, String> getInstalledMarketPackageName(Context context) {
        HashMap<String, String> markets = new HashMap<>();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : infos) {
            markets.put(String.valueOf(info.loadLabel(context.getPackageManager())), info.activityInfo.packageName);
        }
        return markets;
    }

    /** Opens [appPackage]'s page in the market app [marketPackage] (any market when it is null). */
    public static void toMarket(Context context, String appPackage, String marketPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        if (marketPackage != null) {
            intent.setPackage(marketPackage);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
