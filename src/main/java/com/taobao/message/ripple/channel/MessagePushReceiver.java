/*
 * Takes push intents from Android broadcasts or from connection events and hands matching ones to
 * a MessagePushTask on a background thread. Only intents whose action equals the ripple
 * push-receive action get this task; all others are only logged.
 */
package com.taobao.message.ripple.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.core.Coordinator;
import com.taobao.message.kit.network.IConnectionReceiver;
import com.taobao.message.ripple.constant.ChannelConstants;

import java.util.Map;

import push.MessagePushTask;

/**
 * push receiver
 *
 */
public class MessagePushReceiver extends BroadcastReceiver implements IConnectionReceiver {
    public static final String TAG = "MessagePushReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        ImUtils.log3(4, TAG, "onReceive: " + intent.getExtras());
        if(ChannelConstants.MESSAGE_PUSH_RECEIVER_ACTION.equals(action)){
            try {
                // Exceptions thrown while scheduling the task are printed and swallowed, so the
                // receiver does not crash.
                Coordinator.doBackGroundTask(new MessagePushTask(intent));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceive(String eventCode, Map<String, Object> event) {
            if(null != event){
                // The event map carries the context and intent under agooContext and agooIntent; a
                // null map is ignored.
                onReceive((Context) event.get("agooContext"),(Intent)event.get("agooIntent"));
            }
    }
}
