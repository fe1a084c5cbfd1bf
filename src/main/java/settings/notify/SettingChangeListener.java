/*
 * Pushes config changes into state flows held by the holder, and mode picks which one. Mode 0
 * turns the value into a flag that is true when it contains "in_app", sets flow d and logs the raw
 * value. Any other mode sets flow e to the string itself.
 */
package settings.notify;

import config.ConfigCallback;

import androidx.recyclerview.widget.D0_2;

import app.dispatch3.LoggerService;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlow;

public final class SettingChangeListener implements ConfigCallback {
    public final int mode;
    public final D0_2 holder;

    public SettingChangeListener(D0_2 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onConfigChanged(String str) {
        switch (this.mode) {
            case 0: {
                D0_2 holder = this.holder;
                // A null value falls back to "in_app,out_app" and so yields true. The match is
                // case-sensitive, so "IN_APP" gives false.
                Boolean inApp = StringsKt.contains(str == null ? "in_app,out_app" : str, "in_app", false);
                ((StateFlow) holder.d).m(null, inApp);
                ((LoggerService) holder.c).log("InAppNotificationSwitch", "im_localpush changed: value=" + str);
                // The flow is updated before the log call, so subscribers see the new flag even if
                // logging throws.
                return;
            }
            default: {
                D0_2 holder = this.holder;
                // Only null is replaced by "Reply"; any other string, the empty one included, is
                // published unchanged.
                String value = str == null ? "Reply" : str;
                ((StateFlow) holder.e).m(null, value);
                return;
            }
        }
    }
}
