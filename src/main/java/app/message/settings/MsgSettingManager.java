/*
 * Requests the current user's message push-switch settings. loadSettings reads the login adapter
 * from ConfigManager and sends a getPushSwitchData request through one shared MessageSettingAction
 * only when a non-blank user id exists. The result goes to a new MsgSettingsCacheListener, which
 * only logs the outcome.
 */
package app.message.settings;

import android.os.Handler;
import android.os.Looper;

import app.dispatch3.LoggerService;
import app.logging.AppLog;

import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.LoginProvider;
import com.taobao.message.platform.service.impl.action.messagesetting.MessageSettingAction;

import kotlin.text.StringsKt;

public abstract class MsgSettingManager {
    public static final MessageSettingAction settingAction = new MessageSettingAction();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static void loadSettings(boolean force) {
        LoginProvider login = ConfigManager.getInstance().getLoginAdapter();
        // Without a login adapter there is no user to ask for, so the call returns quietly.
        if (login == null) {
            return;
        }
        String userId = login.getIdentifier();
        // A blank id (StringsKt.isBlank) is treated like a missing one, and no request is
        // sent.
        if (userId == null || StringsKt.isBlank(userId)) {
            userId = null;
        }
        if (userId != null) {
            String message = "loadCurrentUserSettings force=" + force;
            // AppLog.logger may be null, in which case the message is skipped but the request is
            // still sent.
            LoggerService logger = AppLog.logger;
            if (logger != null) {
                logger.info("MsgSettingManager", message);
            }
            settingAction.getPushSwitchData(new MsgSettingsCacheListener(), CallContext.obtain(userId));
        }
    }
}
