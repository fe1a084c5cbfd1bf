/*
 * Signals loading state by sending local broadcasts through the application context, with one
 * action when sync data starts arriving and another when loading ends, and leaves the receivers to
 * react. parseToInt is a separate helper that maps empty or malformed text to 0.
 */
package com.taobao.message.sync.util;

import android.content.Intent;
import android.text.TextUtils;

import com.taobao.message.kit.util.Env;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SyncLoadingUtil {


    /**
     * 停止同步过程动画
     */
    public static void closeMessageFragmentLoadingView() {
        sendMsgloadStatusBroadcast("message_fragment_msg_load_end");
    }

    public static int parseToInt(String str) {
        if (TextUtils.isEmpty(str)) return 0;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The argument is used as the intent action; when no application is available the signal is
     * skipped without notice.
     */
    private static void sendMsgloadStatusBroadcast(String msg_load_end) {
        if (Env.getApplication() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(msg_load_end);
        LocalBroadcastManager.getInstance(Env.getApplication()).sendBroadcast(intent);
    }

    /**
     * 显示同步loading 动画
     */
    public static void showMessageFragmentLoadingView() {
        sendMsgloadStatusBroadcast("message_fragment_msg_receiving");
    }
}
