// Stand-in for the receiver of Google's AdWords conversion tracking SDK
// (com.google.ads.conversiontracking), which no registry serves: it would report the Play Store
// install referrer to the ads server; here it reports nothing.
package com.google.ads.conversiontracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
