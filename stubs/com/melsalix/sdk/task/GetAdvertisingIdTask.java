// Stand-in for the MelsaLix (BlueKai) audience SDK, which no registry serves: reads the advertising
// ID off the main thread and hands it to the listener on the main thread.
package com.melsalix.sdk.task;

import android.content.Context;
import android.os.AsyncTask;

import com.melsalix.sdk.helpers.BKAdvertisingIdClient;

public class GetAdvertisingIdTask extends AsyncTask<Void, Void, BKAdvertisingIdClient.AdInfo> {
    private final Context context;
    private final BKAdvertisingIdListener listener;

    public GetAdvertisingIdTask(Context context, BKAdvertisingIdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected BKAdvertisingIdClient.AdInfo doInBackground(Void... params) {
        try {
            return BKAdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(BKAdvertisingIdClient.AdInfo adInfo) {
        listener.onReceivedAdvertisingId(adInfo);
    }
}
