package com.ebay.kr.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.base.context.AppComponents;

import logging.AppLogger;

import java.util.Objects;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    private RequestQueue requestQueue = null;

    public static BaseApplication getInstance() {
        // Throws NullPointerException with this message if called before onCreate or after
        // onTerminate has cleared the instance.
        return Objects.requireNonNull(instance, "Application is not running.");
    }

    /** True between the application's onCreate and its onTerminate, when getInstance has an application to return. */
    public static boolean isRunning() {
        return instance != null;
    }

    /** The running application (getInstance), under the name the push service calls it by. */
    public static BaseApplication getCurrent() {
        return getInstance();
    }

    /** The running application (getInstance), under the names the older list cells call it by. */
    public static BaseApplication getApplication() {
        return getInstance();
    }

    public static BaseApplication getBaseInstance() {
        return getInstance();
    }

    public static BaseApplication getAppInstance() {
        return getInstance();
    }

    /**
     * 앱에서 관리되야하는 context 를 반환한다.
     *
     * @return AppComponents
     */
    public AppComponents getAppComponents() {
        return AppComponents.getInstance();
    }

    public RequestQueue getRequestQueue() {
        // Created on demand if asked for before onCreate has assigned one.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    public boolean isDebuggable() {
        // True only when the manifest marks the app debuggable. BaseListAdapter uses this to
        // choose between throwing and logging cell errors.
        return (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the initializers below, so anything they call can use getInstance.
        instance = this;
        requestQueue = Volley.newRequestQueue(this);
        AppLogger.init(isDebuggable(), "EBAY_LOG");
        // The universal image loader the older cells and popups display their pictures with (its default set-up).
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));
        getAppComponents().getPrimaryComponent().initialize();
        getAppComponents().getSecondaryComponent().initialize();
        // dagger-android's injection of the screens the Hilt components do not cover (the card scan screen).
        registerActivityLifecycleCallbacks(com.ebay.kr.smilepay.BankCardScanInjector.INSTANCE);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        instance = null;
    }
}
