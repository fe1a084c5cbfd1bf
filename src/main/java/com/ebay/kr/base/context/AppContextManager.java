package com.ebay.kr.base.context;

import com.ebay.kr.base.BaseApplication;

import o.AppContextHolder;

/**
 * Sets up the older screens' shared context holder ({@link AppContextHolder}) from the running
 * application, for screens that can be opened before anything else made it (the camera screen).
 */
public final class AppContextManager {
    private static final AppContextManager INSTANCE = new AppContextManager();

    private AppContextManager() {
    }

    public static AppContextManager getInstance() {
        return INSTANCE;
    }

    /** Makes the shared holder on the application's context, once the application runs. */
    public synchronized void init() {
        if (AppContextHolder.instance == null && BaseApplication.isRunning()) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
    }
}
