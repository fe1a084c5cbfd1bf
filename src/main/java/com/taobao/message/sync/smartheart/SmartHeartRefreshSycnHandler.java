/*
 * Runs the periodic heartbeat sync for one identifier on a daemon Timer. It fires every 90 s at
 * first, then at intervals SmartHeartManager picks through scheduleSmartHeartBeatFrequency.
 * startSyncTask(String) stores the identifier, turns the smart-heart switch on, and creates the
 * timer and a broadcast receiver if none exists; cancelSyncTask stops both and clears the
 * identifier. The receiver reacts to screen, foreground/background and connectivity broadcasts: it
 * cancels the timer, syncs at once, or forces the 270 s background interval. Each of the class's
 * own methods is synchronized on the instance, but the anonymous receiver and task bodies are not.
 */
package com.taobao.message.sync.smartheart;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.EnvParamsProvider;
import com.taobao.message.kit.util.Env;
import com.taobao.message.sync.MessageSyncFacade;

import java.util.Timer;
import java.util.TimerTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 同步定时心跳任务类
 */
public class SmartHeartRefreshSycnHandler {
    private static final String TAG = "SmartHeartRefreshSycnHandler";
    private final String APP_FROM_BACKGROUND_TO_FOREGROUND = "APP_FROM_BACKGROUND_TO_FOREGROUND";
    private final String APP_FROM_FOREGROUND_TO_BACKGROUND = "APP_FROM_FOREGROUND_TO_BACKGROUND";
    /**
     * The first timer task captures the identifier passed in, while tasks built by
     * scheduleSmartHeartBeatFrequency read this field each time they run.
     */
    private String identifier;
    /**
     * Doubles as the started flag: realStartSyncTask builds the timer only while this is null.
     */
    private Timer mTimer; // 同步定时任务
    private TimerTask mTimeTask; // 同步定时任务
    private BroadcastReceiver receiver;
    /**
     * Written only by the receiver; while false, scheduleSmartHeartBeatFrequency replaces any
     * requested interval with 270 s.
     */
    private boolean isAppForeground = true; // 用户前后台的标记
    /**
     * Lets a connectivity broadcast sync only on the change from disconnected to connected.
     */
    private boolean isNetWorkError = false; // 无网络情况的标记

    /**
     * Runs one immediate sync, then clearTag restarts adaptation from 90 s. It does not recreate a
     * timer that onlyCancelSyncTask removed.
     */
    private synchronized void startSyncTask() {
        if (!SmartHeartManager.getInstance().isOpenSmartHeart()) {
            ImUtils.log3(1,TAG,"智能心跳任务开关没有打开");
            return;
        }
        MessageSyncFacade.getInstance().syncByIdentifier(identifier, 2);
        SmartHeartManager.getInstance().clearTag();
    }

    /**
     * 开启智能心跳任务开关
     */
    private synchronized void openSmartHeartController() {
        SmartHeartManager.getInstance().setOpenSmartHeart(true);
    }

    private synchronized void realStartSyncTask(final String s) {
        if (TextUtils.isEmpty(s)) {
            ImUtils.log3(Log.INFO,TAG,"identifier is null");
            return;
        }
        ImUtils.log3(1,TAG,"start sync task");
        if (mTimer == null) {
            // registerReceiver builds nothing while a receiver exists, so unregistering first
            // makes it register a fresh one.
            unRegisterReceiver();
            registerReceiver(); // 注册同步定时任务的开关控制
            mTimer = new Timer(true);
            mTimeTask = new TimerTask() {

                boolean isCancel = false;

                @Override
                public boolean cancel() {
                    isCancel = super.cancel();
                    return isCancel;
                }

                @Override
                public void run() {
                    // Login is checked on every tick; a tick while logged out is skipped, and the
                    // timer keeps running.
                    if (!isCancel && ConfigManager.getInstance().getLoginAdapter().isLogin(s)) {
                        MessageSyncFacade.getInstance().syncByIdentifier(s, 2);
                    }
                }
            };
            // First sync after 90 s, then every 90 s, which is SmartHeartManager's default, until
            // a sync outcome reschedules it.
            mTimer.schedule(mTimeTask, 90 * 1000, 90 * 1000);
        }
    }

    /**
     * 注册屏幕亮灭、前后台切换及网络变化广播
     */
    private synchronized void registerReceiver() {
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                // Used only in the debug log at the end of onReceive.
                private boolean screenOn = false; // 默认是屏幕变暗，直到检测到用户亮屏

                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                        screenOn = false;
                        onlyCancelSyncTask();
                    } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                        screenOn = true;
                        startSyncTask();
                    } else if (APP_FROM_BACKGROUND_TO_FOREGROUND.equals(action)) {
                        isAppForeground = true;
                        startSyncTask();
                    } else if (APP_FROM_FOREGROUND_TO_BACKGROUND.equals(action)) {
                        isAppForeground = false;
                        // With isAppForeground already false, scheduleSmartHeartBeatFrequency
                        // would use 270 s whatever was passed.
                        scheduleSmartHeartBeatFrequency(270 * 1000, 270 * 1000);
                    } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                        boolean isConnected = SpdyConnectionHelper.isNetworkConnected(context);
                        if (!isConnected) {
                            isNetWorkError = true;
                            onlyCancelSyncTask();
                        } else {
                            // 只有之前是断网状态的才触发重新执行同步任务
                            if(isNetWorkError){
                                isNetWorkError = false;
                                startSyncTask();
                            }
                        }
                    }
                    ImUtils.debugLog( TAG, "onReceive | screenOn:" ,screenOn);
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(APP_FROM_BACKGROUND_TO_FOREGROUND);
            filter.addAction(APP_FROM_FOREGROUND_TO_BACKGROUND);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION); // 监听网络

            EnvParamsProvider envParamsProvider = ConfigManager.getInstance().getEnvParamsProvider();
            if (envParamsProvider != null) {
                Context context  = envParamsProvider.getApplication();
                if(context != null){
                    // Registering the receiver both system-wide and with LocalBroadcastManager
                    // lets actions sent through either channel reach it. If no application context
                    // is available, the receiver object is still kept, so registration is not
                    // retried until unRegisterReceiver clears it.
                    context.registerReceiver(receiver, filter);
                    LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
                }
            }
        }
    }

    public synchronized void cancelSyncTask() {
        // Clearing the identifier and the receiver means only startSyncTask(String) can resume
        // heartbeats.
        identifier = null;
        onlyCancelSyncTask();
        unRegisterReceiver(); // 取消广播监听
    }

    /**
     * Keeps the identifier and receiver so broadcasts still arrive. mTimer is nulled because a
     * cancelled Timer cannot schedule again; this also lets realStartSyncTask build a new timer.
     */
    public synchronized void onlyCancelSyncTask() {
        ImUtils.log3(1,TAG,"cancel sync task");
        if (mTimeTask != null) {
            mTimeTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // 状态重置
        SmartHeartManager.getInstance().clearTag();
    }

    /**
     * Called by SmartHeartManager after each sync outcome and by the receiver when the app goes to
     * the background. Values are milliseconds, as Timer.schedule takes.
     */
    public synchronized void scheduleSmartHeartBeatFrequency(long delay, long period) {
        if (!SmartHeartManager.getInstance().isOpenSmartHeart()) {
            ImUtils.log3(1,TAG,"智能心跳任务开关没有打开");
            return;
        }
        if (!isAppForeground) { // 后台最大心跳频率
            delay = 270 * 1000;
            period = 270 * 1000;
        }
        // A TimerTask can be scheduled only once, so the old task is cancelled and a new one built
        // each time, leaving at most one heartbeat task on the timer.
        if (mTimeTask != null) {
            mTimeTask.cancel();
        }
        mTimeTask = new TimerTask() {
            boolean isCancel = false;

            @Override
            public boolean cancel() {
                isCancel = super.cancel();
                return isCancel;
            }

            @Override
            public void run() {
                if (!isCancel) {
                    Application application = Env.getApplication();
                    if (null != application) {
                        // If the network check throws, the sync still runs; only a clear "not
                        // connected" result skips the tick.
                        try {
                            boolean isNetWorkConnected = SpdyConnectionHelper.isNetworkConnected(application);
                            if (!isNetWorkConnected) {
                                return;
                            }
                        } catch (Exception e) {
                            // 判断网络异常时忽略，继续执行同步
                        }
                    }
                    MessageSyncFacade.getInstance().syncByIdentifier(identifier, 2);
                }
            }
        };
        // With no timer, the new task is kept but never scheduled, so heartbeats stay stopped
        // until realStartSyncTask builds a timer.
        if (mTimer != null) {
            mTimer.schedule(mTimeTask, delay, period);
        }
    }

    public synchronized void unRegisterReceiver() {
        try {
            if (receiver != null) {
                EnvParamsProvider envParamsProvider = ConfigManager.getInstance().getEnvParamsProvider();
                if (envParamsProvider != null) {
                    Context context  = envParamsProvider.getApplication();
                    if(context != null){
                        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
                        context.unregisterReceiver(receiver);
                    }
                }
                // Skipped if either unregister call throws; the field then keeps the old receiver.
                receiver = null;
            }
        } catch (Exception e) {
            // 防止动态广播没注册，unregisterReceiver()引起crash
        }
    }

    public synchronized void startSyncTask(String identifier) {
        this.identifier = identifier;
        // The switch goes on before registration because the receiver's start and reschedule calls
        // return early while it is off. An empty identifier still turns it on but creates no
        // timer.
        openSmartHeartController();
        realStartSyncTask(identifier);
    }
}
