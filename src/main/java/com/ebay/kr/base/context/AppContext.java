package com.ebay.kr.base.context;

import com.ebay.kr.base.BaseApplication;

/** Whether the app's context is set up: true once the application has been created, until it terminates. */
public final class AppContext {
    private AppContext() {
    }

    public static boolean isInitialized() {
        return BaseApplication.isRunning();
    }
}
