// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: the call factory that
// sends MTOP requests through ANet, kept with the application context it is made for; no call is
// made (nothing connects anywhere).
package mtopsdk.network.impl;

import android.content.Context;

public class ANetworkCallFactory {
    private final Context context;

    public ANetworkCallFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
