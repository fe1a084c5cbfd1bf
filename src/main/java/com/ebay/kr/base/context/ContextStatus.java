package com.ebay.kr.base.context;

import com.ebay.kr.base.BaseApplication;

import o.AppContextHolder;

/** Whether the older screens' shared context is ready: the application runs and its holder is made. */
public final class ContextStatus {
    private ContextStatus() {
    }

    public static boolean isAvailable() {
        return BaseApplication.isRunning() && AppContextHolder.instance != null;
    }
}
