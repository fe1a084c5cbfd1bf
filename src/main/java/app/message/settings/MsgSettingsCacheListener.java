/*
 * Receives the result of the settings request made by MsgSettingManager and only records it in
 * AppLog.logger under the MsgSettingManager tag; nothing is stored.
 */
package app.message.settings;

import app.dispatch3.LoggerService;
import app.logging.AppLog;
import app.util.ItemTextUtils;

import com.taobao.message.common.inter.service.listener.GetResultCacheListener;

public final class MsgSettingsCacheListener implements GetResultCacheListener {

    /**
     * Cached results are ignored; only onSuccess and onError produce log lines.
     */
    @Override // com.taobao.message.common.inter.service.listener.GetResultCacheListener
    public final void onCache(Object data, Object extra) {

    }

    @Override // com.taobao.message.common.inter.service.listener.GetResultCacheListener
    public final void onError(String code, String message, Object data) {
        // Only the error code goes into the warning; message and data are dropped, and nothing is
        // logged while AppLog.logger is null.
        String concat = ItemTextUtils.concatStrings("loadCurrentUserSettings failed code=", code);
        LoggerService logger = AppLog.logger;
        if (logger != null) {
            logger.warn("MsgSettingManager", concat, null);
        }

    }

    @Override // com.taobao.message.common.inter.service.listener.GetResultCacheListener
    public final void onSuccess(Object data, Object extra) {
        LoggerService logger = AppLog.logger;
        if (logger != null) {
            logger.info("MsgSettingManager", "loadCurrentUserSettings success");
        }

    }
}
