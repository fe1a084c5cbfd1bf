// Stand-in for the MelsaLix (BlueKai) audience SDK, which no registry serves: a plain analytics
// stand-in that keeps its settings and the phints it is given and sends nothing; every post is
// reported to the DataPostedListener as not sent.
package com.melsalix.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.melsalix.sdk.listeners.DataPostedListener;

import java.util.HashMap;
import java.util.Map;

public class MelsaLix {
    private static MelsaLix instance;

    private Activity activity;
    private Context appContext;
    private boolean devMode;
    private boolean httpsEnabled;
    private String siteId;
    private String appVersion;
    private DataPostedListener listener;
    private Handler handler;
    private boolean useWebView;
    private final Map<String, String> phints = new HashMap<>();

    private MelsaLix() {}

    public static synchronized MelsaLix getInstance() {
        if (instance == null) {
            instance = new MelsaLix();
        }
        return instance;
    }

    public static synchronized MelsaLix getInstance(Activity activity, Context context, boolean devMode,
            boolean httpsEnabled, String siteId, String appVersion, DataPostedListener listener,
            Handler handler, boolean useWebView) {
        MelsaLix m = getInstance();
        m.activity = activity;
        m.appContext = context;
        m.devMode = devMode;
        m.httpsEnabled = httpsEnabled;
        m.siteId = siteId;
        m.appVersion = appVersion;
        m.listener = listener;
        m.handler = handler;
        m.useWebView = useWebView;
        return m;
    }

    public void setActivity(Activity activity) { this.activity = activity; }
    public void setAppContext(Context context) { this.appContext = context; }
    public void setSiteId(String siteId) { this.siteId = siteId; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
    public void setHandler(Handler handler) { this.handler = handler; }
    public void setDevMode(boolean devMode) { this.devMode = devMode; }

    public void resume() {}

    public void putAll(Map<String, String> values) {
        phints.putAll(values);
        if (listener != null) {
            listener.onDataPosted(false, values.toString());
        }
    }
}
