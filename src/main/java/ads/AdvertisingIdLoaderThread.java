package ads;

import android.content.Context;

import util.AppUtils;

/**
 * Loads the Google advertising id off the main thread (binding the identifier service blocks):
 * started once the cached id has been read, it runs AppUtils.loadAdvertisingId.
 */
public final class AdvertisingIdLoaderThread extends Thread {
    public final Context context;

    public AdvertisingIdLoaderThread(Context context) {
        super("GoogleAdvertisingIdClient");
        this.context = context;
    }

    @Override
    public void run() {
        AppUtils.loadAdvertisingId(context);
    }
}
