/*
 * Runnable whose mode selects one startup job. Mode 0 rechecks network availability for the Orange
 * receiver, mode 1 loads the ACCS log tag from shared preferences, and mode 2 registers a
 * subscription-change listener. Any other mode initialises device and network-operator info. The
 * no-argument constructor sets mode 3 with no context, so its run takes the default branch and
 * does nothing.
 */
package startup;

import orange.monitor.OrangeLog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SubscriptionManager;

import com.taobao.accs.utl.ALog;
import com.taobao.orange.ConfigCenter;
import com.taobao.orange.receiver.OrangeReceiver;

import app.im.util.DeviceInitializer;
import app.im.util.ImUtils;
import app.im.util.SubscriptionChangeListener;

import app.compose.support.AppHelper;
import app.compose.support.AppUtils2;

public final class StartupTask implements Runnable {
  public final int mode;
  public Context context;

  public StartupTask() {
    this.mode = 3;
  }

  public StartupTask(Context paramContext, int paramInt) {
    this.mode = paramInt;
    this.context = paramContext;
  }

  private void initSubscriptionListener() {
    Context localContext = this.context;
    synchronized (ImUtils.class) {
      // If the service lookup returns null, the field stays null and a later run tries again; once
      // it is set, the listener is not added again.
      if (ImUtils.subscriptionManager == null) {
        try {
          ImUtils.subscriptionManager = (SubscriptionManager) localContext.getSystemService("telephony_subscription_service");
          if (ImUtils.subscriptionManager != null) {
            SubscriptionChangeListener listener = new SubscriptionChangeListener(localContext);
            ImUtils.subscriptionManager.addOnSubscriptionsChangedListener(listener);
            AppHelper.logDebugMessage("NetworkOperatorUtil", "addOnSubscriptionsChangedListener");
          } else {
            AppHelper.logDebugMessage("NetworkOperatorUtil", "SubscriptionManager is null");
          }
        } catch (Throwable e) {
          AppHelper.logErrorWithThrowable(e, "NetworkOperatorUtil");
        }
      }
    }
  }

  @Override
  public void run() {
    switch (this.mode) {
      default: {
        if (this.context != null) {
          DeviceInitializer.init(this.context);
          ImUtils.updateNetworkOperatorName(this.context);
          Context localContext = this.context;
          // The update runs under AppUtils2's class lock, so it is serialised with other code that
          // locks that class.
          synchronized (AppUtils2.class) {
            AppUtils2.INSTANCE.updateNetworkStatus(localContext, AppUtils2.INSTANCE.getDeviceInfoCache());
          }
        }
        return;
      }
      case 0: {
        boolean bool = false;
        Context localContext = this.context;
        if (localContext != null) {
          // Any failure here, including a missing service, counts as no network.
          try {
            NetworkInfo info = ((ConnectivityManager) localContext.
              getSystemService("connectivity")).getActiveNetworkInfo();
            if (info != null) {
              bool = info.isAvailable();
            }
          } catch (Throwable localThrowable) {
            bool = false;
          }
        }
        if (bool) {
          // Only the change from invalid to valid retries failed config requests, so repeated
          // availability checks do not resend them.
          if (!OrangeReceiver.networkValid) {
            OrangeReceiver.networkValid = true;
            OrangeLog.logInfo("OrangeReceiver", "onReceive network valid");
            ConfigCenter.getInstance().retryFailRequests();
          }
        } else {
          // Marking the network invalid arms the retry for the next time it becomes available.
          OrangeReceiver.networkValid = false;
        }
        return;
      }
      case 1:
        try {
          // A saved logTag replaces ALog.preTag; with none saved, the current preTag is kept as
          // the default.
          ALog.preTag = this.context.getSharedPreferences("ACCS_SDK", 0).getString("logTag", ALog.preTag);
          ALog.e("ElectionServiceImpl", "add preTag");
        } catch (Throwable localThrowable1) {
          localThrowable1.printStackTrace();
        }
        return;
      case 2:
        initSubscriptionListener();
        return;
    }
  }
}
