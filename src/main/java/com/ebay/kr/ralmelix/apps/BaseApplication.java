package com.ebay.kr.ralmelix.apps;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.navigation.UrlExecutorFactory;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.mage.common.AppInfo2;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import o.AppContextHolder;

public abstract class BaseApplication extends com.ebay.kr.base.BaseApplication implements GeneratedComponentManager<Object> {
    public static UrlExecutorFactory config;
    /** The URL executor factory ({@link #config}), under the name the item page's click handlers read it by. */
    public static UrlExecutorFactory urlExecutorFactory;
    public static BaseApplication instance;
    public final ApplicationComponentManager componentManager;
    public boolean initialized;
    public RequestQueue requestQueue = null;

    public BaseApplication() {
        this.initialized = false;
        this.componentManager = new ApplicationComponentManager(() -> new AppComponent2());
    }

    public final void initializeBase() {
        // Application.onCreate is reached through here, and instance is set only after it returns.
        super.onCreate();
        instance = this;
        if (AppContextHolder.instance == null) AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        app.compose.support.AppHelper.application = this;
        Context previousContext = AppInfo2.appContext;
        AppInfo2.appContext = getApplicationContext();
        AppInfo2.context = getApplicationContext();
        config = UrlExecutorFactory.instance;
        urlExecutorFactory = config;
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
    }

    /**
     * The running application. Throws NullPointerException with this message before onCreate has
     * set it, or after onTerminate has cleared it.
     */
    public static BaseApplication getInstance() {
        if (instance == null) {
            throw new NullPointerException("Application is not running.");
        }
        return instance;
    }

    private o.AppDatabaseHelper dbHelper;

    /** The app's local database (recent keywords...), opened on first use. */
    public synchronized o.AppDatabaseHelper getDbHelper() {
        if (dbHelper == null) {
            dbHelper = new o.AppDatabaseHelper(this);
        }
        return dbHelper;
    }

    public RequestQueue getRequestQueue() {
        // Created on demand if asked for before onCreate has made one.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /** True only when the manifest marks the app debuggable. */
    public boolean isDebuggable() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        // The component is resolved only on the first call, but initializeBase runs on every call.
        if (!this.initialized) {
            this.initialized = true;
            AppComponentEntryPoint entryPoint = (AppComponentEntryPoint) this.componentManager.generatedComponent();
            // Subclasses must be RalmelixApplication, or this cast throws.
            RalmelixApplication application = (RalmelixApplication) this;
            entryPoint.getClass();
        }
        initializeBase();
    }

    @Override // android.app.Application
    public final void onTerminate() {
        super.onTerminate();
        // Clears the static reference; Android calls onTerminate only in emulated processes.
        instance = null;
    }
}
