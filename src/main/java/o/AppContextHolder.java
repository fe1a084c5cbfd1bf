package o;

import android.content.Context;
import android.os.Handler;

/**
 * Holds the application context and the helpers built on it, each created by the first caller that
 * needs it. Callers create the shared holder (instance) on first use; the first holder created is
 * also INSTANCE, and its context is appContext.
 */
public final class AppContextHolder {

    public static AppContextHolder instance;
    public static AppContextHolder INSTANCE;
    public static Context appContext;

    public final Context context;

    public AppContextHolder2 screenInfo;
    public AppContextHolder2 screenHolder;
    public AppContextHolder2 displayInfo;
    public AppContextHolder2 displayHelper;
    public AppContextHolder2 displayContext;
    public AppContextHolder2 display;
    public AppContextHolder2 resourceHolder;
    public AppContextHolder2 resourceProvider;
    public AppContextHolder2 resourceHelper;
    public AppContextHolder2 resourceContext;
    public AppContextHolder2 contextHolder;
    public AppContextHolder2 holder2;
    public AppContextHolder2 helper;
    public AppContextHolder2 deviceInfo;
    public AppContextHolder2 deviceHelper;
    public ValueStore valueStore;
    public PrefsHolder prefsStore;
    public Handler handler;

    public AppContextHolder(Context context) {
        this.context = context;
        synchronized (AppContextHolder.class) {
            if (INSTANCE == null) {
                INSTANCE = this;
                appContext = context;
            }
        }
    }

    /** The application id (package name) of the app. */
    public static String getAppId() {
        return appContext != null ? appContext.getPackageName() : null;
    }
}
