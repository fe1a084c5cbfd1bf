// Stand-in for the UT (User Track) analytics SDK (com.ut), which no registry serves: the SDK's log
// adapter, the sink its logger hands messages to once one is set.
package com.ut.mini.internal;

/**
 * Where the analytics logger (app.compose.support.AppHelper's log functions) writes: a message of
 * level n (error 1, warning 2, info 3, debug 4) goes through while the adapter is valid and n is
 * below its level.
 */
public interface LogAdapter {
    boolean isValid();

    int getLogLevel();

    void logd(String tag, String msg);

    void logi(String tag, String msg);

    void logw(String tag, String msg);

    void logw(String tag, String msg, Throwable throwable);

    void loge(String tag, String msg);

    void loge(String tag, String msg, Throwable throwable);
}
