package app.callback3;

import android.content.Context;

/**
 * Hands the lottie network cache the app's context: the shared adapter's cache role keeps its
 * files in a folder under this context's cache directory.
 */
public final class DeepLinkCallback {
    public final Context context;

    public DeepLinkCallback(Context context) {
        this.context = context;
    }
}
