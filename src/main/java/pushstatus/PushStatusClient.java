package pushstatus;

import android.os.Handler;

import app.message.settings.MsgSettingManager;

import com.taobao.message.platform.service.impl.action.messagesetting.MessageSettingAction;

/**
 * The push-switch settings client under the name the IM call adapter reads: the same main-thread
 * handler and the same settings action as MsgSettingManager, so a status read here sees the
 * settings that MsgSettingManager.loadSettings cached.
 */
public abstract class PushStatusClient extends MsgSettingManager {
    public static final Handler handler = MsgSettingManager.mainHandler;
    public static final MessageSettingAction service = MsgSettingManager.settingAction;
}
