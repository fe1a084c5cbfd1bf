package app.im.util;

import android.content.Context;
import android.telephony.SubscriptionManager;

import app.compose.support.AppHelper;

/**
 * Added once to the SubscriptionManager by the startup task: a SIM change re-reads the network
 * operator name, so the next report carries the current carrier.
 */
public final class SubscriptionChangeListener extends SubscriptionManager.OnSubscriptionsChangedListener {
    public final Context context;

    public SubscriptionChangeListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscriptionsChanged() {
        AppHelper.logDebugMessage("NetworkOperatorUtil", "onSubscriptionsChanged");
        ImUtils.updateNetworkOperatorName(context);
    }
}
