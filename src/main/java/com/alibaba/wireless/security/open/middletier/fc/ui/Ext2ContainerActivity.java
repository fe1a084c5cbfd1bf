/*
 * Shows a web page in a bottom-anchored, dialog-sized activity and reports how it ends through
 * local broadcasts that carry the session id. onCreate reads the intent extras and the
 * pipe-separated download config, rewrites the target URL, picks one of two web view wrappers and
 * registers a download-complete receiver. The page ends the flow by navigating to the referer
 * taken from its own http_referer parameter, or to that referer plus the close suffix. Back press,
 * a timeout, an exception in onCreate, or another screen of the app coming to the front after a
 * pause also end it, each recording a finishReason first. Downloads the page starts go through
 * DownloadSerice, which picks an app market, a browser or DownloadManager from the config flags;
 * DownloadCompleteReceiver reacts only to the id that enqueueDownload stored.
 */
package com.alibaba.wireless.security.open.middletier.fc.ui;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import anet.channel.b_2;
import anet.channel.util.a_2;

import com.alibaba.wireless.security.framework.utils.UserTrackMethodJniBridge;
import com.alibaba.wireless.security.open.middletier.MidBridge;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Ext2ContainerActivity extends Activity {
    /**
     * Set in onCreate to whichever wrapper can be built, and set back to null after bxDestroy in
     * onDestroy.
     */
    IBXWebview webview = null;
    /**
     * Bound to the main looper; it runs the timeout task and the delayed check that follows a
     * pause.
     */
    Handler handler = null;
    /**
     * Copied into every result and log broadcast and into every usage record, so receivers can
     * match them to one request; it stays 0 if the extra is absent.
     */
    long sessionId = 0L;
    /**
     * Filled by appendTmdParams from the raw value of the http_referer query parameter; the URL
     * callback compares each navigation against it.
     */
    String referer = "";
    /**
     * A navigation to the referer plus this suffix counts as a close (result 4), while the bare
     * referer counts as success (result 1).
     */
    String closeSuffix = "?action=close";
    /**
     * Read from the intent and passed into every usage record.
     */
    String pluginVersion = "";
    /**
     * Read from the "bxUUID" extra; it ends each log string and follows infoId in the info extra.
     */
    String uuid = "";
    /**
     * Stored by startDownload so that onRequestPermissionsResult can enqueue the same download
     * once the storage permission is granted.
     */
    String downloadUrl = null;
    String contentDisposition = null;
    /**
     * When true, broadcastLog also writes a usage record; onCreate forces it to true in its catch
     * so that the failure is always recorded.
     */
    boolean needUT = false;
    /**
     * Turns on touch tracking and is attached to every result and log broadcast.
     */
    boolean sample = false;
    /**
     * When true, back presses are swallowed; the timeout task sets it back to false after it
     * finishes the activity.
     */
    boolean hideCloseBtn = false;
    // 是否使用市场下载
    boolean useMarket = true;
    // 是否使用浏览器下载
    boolean openInBrowser = false;
    // 是否注册下载广播接收器
    boolean downloadReceiverEnabled = false;
    // 下载时是否提示信息
    boolean showToast = true;
    // 下载完成是否打开下载管理
    boolean openDownloadsUi = false;
    // 下载完成是否打开文件
    boolean openFile = false;
    // 是否发起请求权限的动作
    boolean requestPermission = true;
    // 是否在onDestroy中注销下载广播接收器
    boolean unregisterOnDestroy = true;
    // Activity是否被销毁了
    boolean destroyed = false;
    // 浮层状态开关
    int closeOverlaySwitch = 0;
    // 是否新弹层样式
    boolean newUi = false;
    // 弹层高度(0-1)
    float windowHeight = 1f;
    /**
     * A value strictly between 0 and 1 turns on the new UI and replaces windowHeight; for example,
     * 0.6 gives a window 60% of the display height, while 1 or 0 keeps the old UI and the
     * windowHeight extra.
     */
    float windowHeightNew = 1f;
    /**
     * Delay in milliseconds before the timeout task runs; 0 or below schedules no timeout.
     */
    int apiTimeout = 0;
    // 触摸事件记录
    volatile int touchDown = 0;
    /**
     * Each touch flag moves from 0 to 1 at most once, and once touchUp is 1 dispatchTouchEvent
     * stops tracking entirely.
     */
    volatile int touchUp = 0;
    volatile int touchMove = 0;
    // 页面关闭原因
    volatile int finishReason = 0;
	/**
	 * Set in onCreate; every log measures its elapsed time from here.
	 */
	long startTime;

    /**
     * Registered on the Application context, not the activity, so it stays registered past
     * onDestroy when unregisterOnDestroy is false.
     */
    private DownloadCompleteReceiver downloadReceiver = null;
    /**
     * Stays -1 until enqueueDownload runs; the receiver compares completed ids against it and
     * startDownload returns it.
     */
    private long downloadId = -1;
    /**
     * Refreshed on each startDownload only when wvmlfcdmEnabled is false; the default of 0 still
     * falls below 33, so the storage permission check applies until it is set.
     */
    private int targetSdkVersion = 0;
    /**
     * Holds the public Downloads directory name when the target SDK is below 33, and otherwise the
     * absolute path of the external cache directory.
     */
    private String downloadDir = null;

    // 判断是否使用公共Downloads目录下载
    private boolean wvmlfcdmEnabled = MidBridge.getWvmlfcdmSwitch() > 0;
    // 新弹层样式下onDestroy时是否回传关闭结果
    private boolean fcdfcEnabled = MidBridge.getFcdfcSwitch() > 0;

    /**
     * Static entry point so that the anonymous callbacks and runnables can reach the private
     * finishTask.
     */
    public static void callFinishTask(Ext2ContainerActivity mthis){
        mthis.finishTask();
    }

    /**
     * Sets destroyed before finishing so that any delayed runnable still pending returns early;
     * when this activity is the task root, the whole task is removed rather than only this screen.
     */
    private void finishTask(){
        destroyed = true;
        // The isFinishing guard stops a second trigger, such as the timeout firing after the page
        // already closed, from logging and finishing again.
        if (!this.isFinishing()) {
            broadcastLog(0, "", "finishActivity", "", false, needUT, 23);
            
            if (isTaskRoot()) {
                finishAndRemoveTask();
            }
            else {
                finish();
            }
        }
    }

    public static void callFinishSelf(Ext2ContainerActivity mthis){
        mthis.finishSelf();
    }

    /**
     * Unlike finishTask, leaves destroyed unset and always calls plain finish, even when this
     * activity is the task root.
     */
    private void finishSelf(){
        if (!this.isFinishing()) {
            broadcastLog(0, "", "finishCurrentActivity", "", false, needUT, 23);
        
            finish();
        }
    }

    // 判断当前应用程序处于前台
    public static boolean checkAppOnTop(Context context) {
        return isAppOnTop(context);
    }

    /**
     * Returns true only when the single top running task has a top activity in this package,
     * running in this app's process, and that activity is not this container, meaning another
     * screen of the app has come in front of it; any exception gives false.
     */
    @SuppressWarnings("deprecation")
    private static boolean isAppOnTop(Context context) {
        try {
            // The ActivityManager is looked up once and kept in a static field shared by all
            // instances.
            if (activityManager == null) {
                activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            }

            if (activityManager != null) {
                String packageName = context.getPackageName();
                List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);

                if (tasksInfo != null && tasksInfo.size() > 0) {
                    // 应用程序位于堆栈的顶层
                    ComponentName topActivity =  tasksInfo.get(0).topActivity;

                    if (packageName.equals(topActivity.getPackageName())) {
                        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(topActivity, 0);
                        if (activityInfo.processName.equals(context.getApplicationInfo().processName) && !Ext2ContainerActivity.class.getName().equals(topActivity.getClassName())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // no-op
        }

        return false;
    }

    private static ActivityManager activityManager;

    /**
     * Adds 1.0 before truncating, so 12 dp at density 2.0 gives (int)(24 + 1) = 25 px.
     */
    private int dpToPx(int dpValue) {
        final float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 1.0f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking runs only for sampled sessions and only until the first ACTION_UP; after that
        // every event skips the switch.
        if (sample && touchUp == 0) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (touchDown == 0) {
                        touchDown = 1;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchMove == 0) {
                        touchMove = 1;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (touchUp == 0) {
                        touchUp = 1;
                        // The ext field joins the three flags as digits: "111" for down, move and
                        // up, or "101" for a tap without movement.
                        broadcastLog(0, "", "Dispatchtouchevent", touchDown + "" + touchMove + touchUp, false, true, 21);
                    }
                    break;
            }
        }
        // The event is always passed on unchanged; tracking never consumes it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // With the new UI, the same transition pair that onCreate applies on entry replaces the
        // default exit animation.
        super.finish();
        if (newUi) {
            overridePendingTransition(2130772063, 2130772064);
        }
    }

    @Override
    public void onBackPressed() {
        // With the close button hidden, the press is ignored entirely and nothing is finished or
        // broadcast.
        if (!hideCloseBtn) {
            super.onBackPressed();
            finishReason = 4;
            finishTask();
            // Reports result 4, the same code that a close action from the page sends.
            sendBroadcastResult(sessionId, "com.alibaba.wireless.security.open.middletier.fc.ui.BXIntentResult4323", 4);
            broadcastLog(0, "", "Onbackpressed", hideCloseBtn + "", false, needUT, 19);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // The window height is a fraction of the display height, so it is recomputed after a
        // configuration change; only the new UI does this.
        super.onConfigurationChanged(config);
        if (newUi) {
            Window w = getWindow();
            setDialogWindowSize(w);
        }
    }

    @SuppressLint({"WrongConstant"})
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is locked to portrait on every API level except Android 8.0 exactly.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Touches outside the window do not close it, so the activity ends only through the paths
        // that set finishReason.
        setFinishOnTouchOutside(false);
		startTime = System.currentTimeMillis();
        destroyed = false;
	    String stage = "Oncreate";
        String url = "";
        handler = new Handler(Looper.getMainLooper());

        try {
            Intent intent = getIntent();
            needUT = intent.getBooleanExtra("needUT", false);
            sample = intent.getBooleanExtra("isSample", false);
            sessionId = intent.getLongExtra("sessionId", 0L);
            pluginVersion = intent.getStringExtra("pluginVersion");
            uuid = intent.getStringExtra("bxUUID");
            hideCloseBtn = intent.getBooleanExtra("hideCloseBtn", false);
            apiTimeout = intent.getIntExtra("apiTimeOut", 0);
            // The "windowHeight" extra is used only when windowHeightNew does not turn on the new
            // UI.
            windowHeight = intent.getFloatExtra("windowHeight", 1f);
            closeOverlaySwitch = intent.getIntExtra("closeOverLaySw", 0);
            windowHeightNew = intent.getFloatExtra("windowHeightNew", 1f);
            newUi = windowHeightNew > 0f && windowHeightNew < 1f;
            windowHeight = newUi ? windowHeightNew : windowHeight;

            // A styling failure is reported as usage event 2306 and does not stop the page from
            // loading.
            try {
                Window w = getWindow();
                if (newUi) {
                    // The new UI gets a background drawable and 12 dp of padding on every side;
                    // the old UI clears the padding.
                    Drawable b = getResources().getDrawable(2131232132);
                    w.getDecorView().setBackgroundDrawable(b);
                    int padding = dpToPx(12);
                    w.getDecorView().setPadding(padding, padding, padding, padding);
                } else {
                    w.getDecorView().setPadding(0, 0, 0, 0);
                }
                setDialogWindowSize(w);
            } catch (Exception e) {
                reportUtEvent(true, 2306, "", 0, e.getMessage(), "");
            }

            // The config holds pipe-separated integers such as "1|0|1|1|0|0|1|1"; the -1 limit
            // keeps empty trailing fields, so the count is exact. A missing config or a
            // non-numeric field throws into the outer catch, which ends the activity.
            String config = intent.getStringExtra("downloadConfig");
            String[] components = config.split("\\|", -1);
            // All seven flags are read only when at least seven fields are present; otherwise
            // every flag keeps its field default.
            if (components.length >= 7) {
                useMarket = Integer.valueOf(components[0]) > 0; // 是否使用市场下载(0则不使用)
                openInBrowser = Integer.valueOf(components[1]) > 0; // 是否使用浏览器下载(0则不使用)
                downloadReceiverEnabled = Integer.valueOf(components[2]) > 0; // 是否注册下载广播接收器(0则不注册)
                showToast = Integer.valueOf(components[3]) > 0; // 下载时是否仍需提示下载信息(0则不显示Toast)
                openDownloadsUi = Integer.valueOf(components[4]) > 0; // 下载完成是否打开下载管理(0则不打开)
                openFile = Integer.valueOf(components[5]) > 0; // 下载完成是否打开文件
                requestPermission = Integer.valueOf(components[6]) > 0; // 是否发起请求权限的动作(0则表示不发起)
            }
            if (components.length >= 8) {
                // The eighth field is optional; without it, receivers are unregistered in
                // onDestroy.
                unregisterOnDestroy = Integer.valueOf(components[7]) > 0;
            }
            // Must run after newUi is set, because appendTmdParams reads it to add new_ui=1.
            url = appendTmdParams(intent.getStringExtra("location"));

            LinearLayout view = new LinearLayout(this);
            view.setOrientation(LinearLayout.VERTICAL);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            this.setContentView(view);

            if (newUi) {
                overridePendingTransition(2130772063, 2130772064);
            }

            boolean windVaneAvailable;
            try {
                // Class.forName throws when this class is not on the classpath, which selects
                // BXWebview over BXWVWebview.
                Class.forName("android.taobao.windvane.extra.uc.WVUCWebView");
                windVaneAvailable = true;
            } catch (Exception e) {
                // 如果没有集成编译WindVane的UC内核，则会抛ClassNotFoundException
                windVaneAvailable = false;
            }
            if (windVaneAvailable) {
                webview = new BXWVWebview(this, url);
            } else {
                webview = new BXWebview(this, url);
            }

            if (newUi) {
                ((View) webview).setVerticalScrollBarEnabled(false);
            }
            view.addView((View) webview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // With wvmlfcdmEnabled, the receiver is registered only when downloadReceiverEnabled
            // is set; without it, the receiver is always registered. On API 34 and above, the
            // exported flag is passed only when the Android 14 switch is on.
            if (wvmlfcdmEnabled) {
                if (downloadReceiverEnabled) {
                    downloadReceiver = new DownloadCompleteReceiver();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                    if (Build.VERSION.SDK_INT >= 34) {
                        if (MidBridge.getAndroid14Switch() > 0) {
                            getApplication().registerReceiver(downloadReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                        } else {
                            getApplication().registerReceiver(downloadReceiver, intentFilter);
                        }
                    } else {
                        getApplication().registerReceiver(downloadReceiver, intentFilter);
                    }
                }
            } else {
                downloadReceiver = new DownloadCompleteReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                if (Build.VERSION.SDK_INT >= 34) {
                    if (MidBridge.getAndroid14Switch() > 0) {
                        getApplication().registerReceiver(downloadReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                    } else {
                        getApplication().registerReceiver(downloadReceiver, intentFilter);
                    }
                } else {
                    getApplication().registerReceiver(downloadReceiver, intentFilter);
                }
            }

            // The callback returns true, so the web view does not load the URL, only for the
            // referer or referer plus close suffix; it finishes the task and reports 1 (log 15) or
            // 4 (log 16). Every other URL is logged as a failure (log 17) and loads normally.
            webview.bxSetUp(this, new IUrlVerifyCallback() {
                @Override
                public boolean shouldOverrideUrlLoading(String url) {
                	String substring = url;
					// Only the logged copy is cut to 1000 characters; the comparisons still use
					// the full URL.
					if (!TextUtils.isEmpty(url) && url.length() > 1000) {
						substring = "";
						try {
							substring = url.substring(0, 1000);
						} catch (Exception e) {}
					}
                    if (!TextUtils.isEmpty(url)) {
                        // The match is on the whole string, ignoring case only, so any extra query
                        // text or fragment after the referer makes it miss.
                        if (url.equalsIgnoreCase(referer) || url.equalsIgnoreCase(referer + closeSuffix)) {
                            final String logStr;
                            final int ret;
                            final int infoId;
                            if (url.equalsIgnoreCase(referer)) {
                                logStr = "Shouldoverrideurlloading|Uisuccess";
                                ret = 1;
                                infoId = 15;
                            } else {
                                logStr = "Shouldoverrideurlloading|UICloseAction";
                                ret = 4;
                                infoId = 16;
                            }
                            finishReason = 1;
                            callFinishTask(Ext2ContainerActivity.this);
                            sendBroadcastResult(sessionId, "com.alibaba.wireless.security.open.middletier.fc.ui.BXIntentResult4323", ret);
                            broadcastLog(0, "", logStr, substring, false, needUT, infoId);
                            return true;
                        }
                    }
                    broadcastLog(0, "", "Shouldoverrideurlloading|Uifail", substring, false, needUT, 17);
                    return false;
                }
            }, new DownloadSerice());

            webview.bxLoadUrl(url);
            stage += "|Loadurl";
            broadcastLog(0, "", stage, url, false, needUT, 11);

            // After apiTimeout milliseconds, unless the activity was already destroyed, the task
            // finishes with reason 3 and reports result 8.
            if (apiTimeout > 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed) {
                            return;
                        }
                        // 超时回调
                        finishReason = 3;
                        callFinishTask(Ext2ContainerActivity.this);
                        hideCloseBtn = false;
                        sendBroadcastResult(sessionId, "com.alibaba.wireless.security.open.middletier.fc.ui.BXIntentResult4323", 8);
                        broadcastLog(0, "", "Apitimeout", "onCreate", false, needUT, 18);
                    }
                }, apiTimeout);
            }
        } catch (Exception e) {
            // needUT is forced on so this failure reaches the usage record, and the log carries
            // error code 2303 with the exception message.
            needUT = true;
            stage += "|Exception";
            broadcastLog(2303, "" + e.getMessage(), stage, url, false, needUT, 12);
            finishReason = 2;
            finishTask();
        }
    }

    @Override
    public void onDestroy() {
        // Set before anything else, so delayed runnables that fire during teardown return early.
        destroyed = true;
        super.onDestroy();
        if (null != webview) {
            try {
                webview.bxDestroy();
                webview = null;
            } catch (Exception e) {
            }
        }

        // Unregistration mirrors the registration conditions in onCreate and is skipped when
        // unregisterOnDestroy is false; exceptions, such as for a receiver that was never
        // registered, are swallowed.
        if (wvmlfcdmEnabled) {
            if (downloadReceiverEnabled && unregisterOnDestroy) {
                try {
                    if (downloadReceiver != null) {
                        getApplication().unregisterReceiver(downloadReceiver);
                    }
                } catch (Exception e) {
                }
            }
        } else {
            if (unregisterOnDestroy) {
                try {
                    if (downloadReceiver != null) {
                        getApplication().unregisterReceiver(downloadReceiver);
                    }
                } catch (Exception e) {
                }
            }
        }

        // In the new UI with the switch on, a destroy that no earlier path explained still sends
        // result 4 to the requester, with finishReason recorded as 6.
        if (newUi && fcdfcEnabled) {
            if (finishReason == 0) {
                finishReason = 6;
                sendBroadcastResult(sessionId, "com.alibaba.wireless.security.open.middletier.fc.ui.BXIntentResult4323", 4);
            }
        }

        // finishReason is 1 for a page navigation, 2 for an onCreate exception, 3 for the timeout,
        // 4 for a back press, 5 for the app screen on top, 6 for the fallback just above, and 0
        // when none applied; only 0 sets forceSample, and this log always writes a usage record.
        broadcastLog(0, "", "", "Ondestroy" + finishReason, finishReason == 0, true, 22);
    }

    @Override
    public void onPause() {
        super.onPause();
        broadcastLog(0, "", "onPause", "onPause", false, needUT, 14);
        // Bit 0 of closeOverlaySwitch turns off the post-pause check, and bit 1 turns off the
        // create broadcast in onResume; a value of 3 turns off both.
        if ((closeOverlaySwitch & 0x01) == 0x01) {
            return ;
        }
        // One second after a pause, if another screen of the app is in front, the activity reports
        // result 1 and finishes itself with reason 5.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (checkAppOnTop(Ext2ContainerActivity.this)) {
                    finishReason = 5;
                    sendBroadcastResult(sessionId, "com.alibaba.wireless.security.open.middletier.fc.ui.BXIntentResult4323", 1);
                    callFinishSelf(Ext2ContainerActivity.this);
                    broadcastLog(0, "", "onPause", "", false, needUT, 20);
                }
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without bit 1, the create broadcast is sent on every resume, not only the first.
        if (((closeOverlaySwitch >> 1) & 0x01) == 0x01) {
            // 不回调创建结果
        } else {
            sendBroadcastResult(sessionId, "com.alibaba.wireless.security.open.middletier.fc.ui.BXIntentCreate4323", 1);
        }

		broadcastLog(0, "", "onResume", "onResume", false, needUT, 13);
    }

    @Override
    public void onStart() {
        super.onStart();
        broadcastLog(0, "", "onStart", "onStart", false, needUT, 24);
    }

    @Override
    public void onStop() {
        super.onStop();
        broadcastLog(0, "", "onStop", "onStop", false, needUT, 26);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        broadcastLog(0, "", "onRestart", "onRestart", false, needUT, 25);
    }

    /**
     * Height is the display height times windowHeight, so 2000 px × 0.6 gives 1200; the window
     * fills the width and sits at the bottom, and the attributes are pushed only when the height
     * changes.
     */
    private void setDialogWindowSize(Window window) {
        Display d = getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        int h = (int)(d.getHeight() * windowHeight);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        if (lp.height != h) {
            lp.height = h;
            window.setAttributes(lp);
        }
    }

    private String appendTmdParams(String url) throws MalformedURLException{
        URL uri = new URL(url);
        String query = uri.getQuery();
        StringBuilder sBuilder = new StringBuilder();
        String httpRefer = null;
        if (!TextUtils.isEmpty(query)) {  
            String[] params = query.split("&");
            for (int i = 0; i < params.length; i++) {
                String p = params[i];
                // If http_referer appears more than once, the last one wins both the referer field
                // and the place after tmd_nc=1.
                if (p.startsWith("http_referer=")) {
                    httpRefer = p;
                    referer = p.substring("http_referer=".length());
                } else if (!p.equalsIgnoreCase("native=1")) {
                    // 过滤掉 native=1 标识
                    sBuilder.append(p).append("&");
                }
            }

            sBuilder.append("tmd_nc=1");

            if (httpRefer != null) {
                sBuilder.append("&").append(httpRefer);
            }
            if (newUi) {
            	sBuilder.append("&new_ui=1");
            }
            url = url.replace(query, sBuilder.toString());
        } else {
            sBuilder.append(url);
            if (!url.endsWith("?")) {
                sBuilder.append("?");
            }
            sBuilder.append("tmd_nc=1");
            if (newUi) {
            	sBuilder.append("&new_ui=1");
            }
            url = sBuilder.toString();
        }
        return url;
    }

    /**
     * The broadcast goes through LocalBroadcastManager with the package set, so only receivers
     * inside this app get it. Results used here are 1 for success or app on top, 4 for close, back
     * or destroy, and 8 for timeout, and 1 on the create action.
     */
    public void sendBroadcastResult(long sessionId, String intentAction, int res) {
        Intent intent = new Intent(intentAction);
        intent.setPackage(this.getApplicationContext().getPackageName());
        intent.putExtra("BXExtraInfoSession4323", sessionId);
        intent.putExtra("BXExtraInfoUIResult4323", res);
        intent.putExtra("BXExtraInfoUIIsSample4323", sample);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The usage record always gets error code 0, while the broadcast string carries errcode. The
     * string starts with "{mn:100155" and lists the fields, and b_2.a receives the uuid, the
     * closing brace and the builder to produce the final text.
     */
    public void broadcastLog(int errcode, String errmsg, String cp, String ext, boolean forceSample, boolean needUT, int infoId) {
        long opTime = System.currentTimeMillis() - startTime;
        reportLifecycleUt(needUT, 0, errmsg, opTime, cp, ext);

        StringBuilder builder = new StringBuilder("{mn:100155,ec:");
        builder.append(errcode).append(",msg:").append(errmsg).append(",tc:").append(opTime).append(",cp:").append(cp);
        builder.append(",ext:").append(ext).append(",sid:");
        builder.append(sessionId).append(",bxuid:");
        String logStr = b_2.a(uuid, "}", builder);
        Intent intent = new Intent("com.alibaba.wireless.security.open.middletier.fc.ui.BXIntentLog4323");
        intent.setPackage(this.getApplicationContext().getPackageName());
        intent.putExtra("BXExtraInfoUILog4323", logStr);
        intent.putExtra("BXExtraInfoUILogWay4323", 6);
        intent.putExtra("BXExtraInfoUILogSend4323", forceSample);
		// The info extra is the infoId followed by "&" and the uuid.
		intent.putExtra("BXExtraInfoUIInfo4323", infoId + "&" + uuid);
        intent.putExtra("BXExtraInfoUIIsSample4323", sample);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Writes a record under id 100155 only when needUT is true.
     */
    public void reportLifecycleUt(boolean needUT, int errcode, String errmsg, long lostTime, String cp, String ext) {
        if (needUT) {
            UserTrackMethodJniBridge.addUtRecord(
                Integer.toString(100155),
                errcode,
                7,
                pluginVersion,
                lostTime,
                errmsg,
                cp,
                ext,
                "" + sessionId,
                uuid);
        }
    }

    /**
     * The same record shape under id 100169, written only when reload is true.
     */
    public void reportUtEvent(boolean reload, int errcode, String errmsg, long lostTime, String cp, String ext) {
        if (reload) {
            UserTrackMethodJniBridge.addUtRecord(
                Integer.toString(100169),
                errcode,
                7,
                pluginVersion,
                lostTime,
                errmsg,
                cp,
                ext,
                "" + sessionId,
                uuid);
        }
    }

    /**
     * Returns 1 when the download is enqueued now, 2 when the permission was requested and the
     * callback with request code 1139 enqueues later, and 3 when only a dialog is shown. The write
     * permission is checked only with wvmlfcdmEnabled below API 29, or without it when the target
     * SDK is below 33.
     */
    private int startDownloadWithPermission(String url, String contentDisposition) {
        int result = 0;
		if ((wvmlfcdmEnabled && Build.VERSION.SDK_INT < 29) || (!wvmlfcdmEnabled && targetSdkVersion < 33)) {
            int sinceM = ContextCompat.checkSelfPermission(getApplication(), "android.permission.WRITE_EXTERNAL_STORAGE");
            if(sinceM == PackageManager.PERMISSION_GRANTED) {
                result = 1;
				enqueueDownload(url, contentDisposition);
            } else if (requestPermission) {
                result = 2;
                // 请求存储权限
                ActivityCompat.requestPermissions(this, new String[] {
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                }, 1139);
            } else {
                result = 3;
                // 不请求权限时提示用户
                new AlertDialog.Builder(this)
                        .setMessage(2131887431)
                        .setPositiveButton(2131887430, null)
                        .create().show();
            }
        } else {
            result = 1;
			// Android 10以上不再需要写权限
			enqueueDownload(url, contentDisposition);
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1139 matches the request made in startDownloadWithPermission; a grant
        // enqueues the URL and disposition that startDownload stored.
        if (requestCode == 1139) {
            int ret = 0;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// 同意了权限
				ret = 1;
				enqueueDownload(downloadUrl, contentDisposition);
			} else {
                // When a rationale should be shown, the dialog also gets a Cancel button (ret 2);
                // otherwise it has only a confirm button (ret 3). ret goes into the usage record.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // 如果拒绝了权限，则弹窗警告。
                    ret = 2;
                    new AlertDialog.Builder(this)
                            .setMessage("应用更新需要授予存储权限，请到设置中开启存储权限")
                            .setPositiveButton("确定", null)
                            .setNegativeButton("Cancel", null)
                            .create().show();
                } else {
                    ret = 3;
                    new AlertDialog.Builder(this)
                        .setMessage("应用更新需要授予存储权限，请到设置中开启存储权限")
                        .setPositiveButton("确定", null)
                        .create().show();
                }
            }
            reportLifecycleUt(needUT, 0, "", 0, "onRequestPermissionsResult", a_2.a(ret, ""));
        }
    }

    /**
     * The file name is guessed from the URL, the Content-Disposition and the MIME type from the
     * extension; the download runs only over Wi-Fi and shows a notification when it completes. The
     * returned id is also kept in downloadId for the receiver.
     */
    private long enqueueDownload(String url, String contentDisposition) {
        // 保存到外部目录
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
        // 仅WiFi下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        String mimeType = getMIMEType(url);
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        // Uses the public Downloads directory when wvmlfcdmEnabled is set, and otherwise the
        // downloadDir chosen in startDownload.
        request.setDestinationInExternalPublicDir(wvmlfcdmEnabled ? Environment.DIRECTORY_DOWNLOADS : downloadDir, fileName);
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        if (showToast) {
            Toast.makeText(this, "开始下载更新包", Toast.LENGTH_SHORT).show();
        }
        downloadId = dm.enqueue(request);
        return downloadId;
    }

    /**
     * Handed to the web view in onCreate; its private constructor keeps it from being created
     * anywhere else.
     */
    public class DownloadSerice implements IBXWebview.IBXDownloadService {
        private DownloadSerice() {}

        @Override
        public long startDownload(String url, String contentDisposition) {
            // showType ends up as the number of installed markets, and result as the code returned
            // by the DownloadManager path; both go into the summary log.
            int showType = 0;
            int result = 0;
            try {
                Context mContext = getApplicationContext();
                downloadUrl = url;
                Ext2ContainerActivity.this.contentDisposition = contentDisposition;
                if (!wvmlfcdmEnabled) {
                    // targetSdkVersion >= 33 时使用外部缓存目录作为下载目录
                    targetSdkVersion = mContext.getApplicationInfo().targetSdkVersion;
                    if (targetSdkVersion < Build.VERSION_CODES.TIRAMISU) {
                        downloadDir = Environment.DIRECTORY_DOWNLOADS;
                    } else {
                        downloadDir = mContext.getExternalCacheDir().getAbsolutePath();
                    }
                }
				
                // The market path shows a chooser for two or more markets and opens the single one
                // directly. With none, it falls back to DownloadManager if the receiver is
                // enabled, and otherwise shows a dialog.
                if (useMarket) {
                    // 通过应用市场更新
                    final HashMap<String, String> installedMarketPackages = AppStoreUtils.getInstalledMarketPackageName(Ext2ContainerActivity.this);
                    showType = installedMarketPackages.size();
                    if (showType > 1) {
                        // The map's keys become the dialog items; the value for the chosen key is
                        // passed to AppStoreUtils.toMarket.
                        String[] keyMarketNames = new String[installedMarketPackages.size()];
                        Iterator<String> iter = installedMarketPackages.keySet().iterator();
                        int v = 0;
                        while (iter.hasNext()) {
                            keyMarketNames[v] = iter.next();
                            v++;
                        }
                        final String[] marketNames = keyMarketNames;
                        new AlertDialog.Builder(Ext2ContainerActivity.this)
                        .setTitle(2131887429)
                        .setItems(marketNames, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AppStoreUtils.toMarket(Ext2ContainerActivity.this, getPackageNameWrapper(Ext2ContainerActivity.this), installedMarketPackages.get(marketNames[which]));
                            }
                        }).create().show();
                    } else if (showType == 1) {
                        AppStoreUtils.toMarket(Ext2ContainerActivity.this, getPackageNameWrapper(Ext2ContainerActivity.this), installedMarketPackages.get(installedMarketPackages.keySet().iterator().next()));
                    } else if (downloadReceiverEnabled) {
                        result = delegateStartDownload(Ext2ContainerActivity.this, url, contentDisposition);
                    } else {
                        new AlertDialog.Builder(Ext2ContainerActivity.this)
                            .setMessage(2131887428)
                            .setPositiveButton(2131887430, null)
                            .create().show();
                    }
                } else {
                    // Without a market, the URL opens in a browser, or goes to DownloadManager
                    // when the receiver is enabled; with neither flag set, nothing starts.
                    if (openInBrowser) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.BROWSABLE");
                        Uri httpUrl = Uri.parse(url);
                        intent.setData(httpUrl);
                        startActivity(intent);
                    } else if (downloadReceiverEnabled) {
                        result = startDownloadWithPermission(url, contentDisposition);
                    }
                }
            } catch (Exception e) {
                // Any failure is recorded as 2304 and is not rethrown, so the summary below is
                // still written.
                reportLifecycleUt(true, 2304, "", 0, e.getMessage(), "");
            }
            // A summary such as "-1|2|0|true|false|true" records the id, the market count, the
            // result and the three routing flags.
            reportLifecycleUt(needUT, 0, "", 0, "startDownload", "" + downloadId + "|" + showType + "|" + result + "|" + useMarket + "|" + openInBrowser + "|" + downloadReceiverEnabled);
            // Stays -1 unless enqueueDownload has run, either now or in an earlier call.
            return downloadId;
        }
    }

    @SuppressWarnings("deprecation")
    public static String getPackageNameWrapper(Context context) {
        String currentPackageName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            currentPackageName = info.packageName;
        } catch (Exception e) {
            currentPackageName = null;
        }
        return currentPackageName;
    }

    /**
     * The static accessors read and write private download state; each setter returns the value it
     * assigned.
     */
    public static int getTargetSdkVersion(Ext2ContainerActivity mthis){
        return mthis.targetSdkVersion;
    }

    public static int delegateStartDownload(Ext2ContainerActivity mthis, String url, String contentDisposition){
        return mthis.startDownloadWithPermission(url, contentDisposition);
    }

    public static long getDownloadId(Ext2ContainerActivity mthis){
        return mthis.downloadId;
    }

    public static boolean isWvmlfcdmEnabled(Ext2ContainerActivity mthis) {
        return mthis.wvmlfcdmEnabled;
    }

    public static int setTargetSdkVersion(Ext2ContainerActivity mthis, int version){
        return mthis.targetSdkVersion = version;
    }

    public static String setDownloadDir(Ext2ContainerActivity mthis, String dir){
        return mthis.downloadDir = dir;
    }

    /**
     * Returns null when the URL has no extension or the extension is unknown; guessFileName
     * accepts that null.
     */
    public static String getMIMEType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * An inner class, so it reads the activity's downloadId and the openDownloadsUi and openFile
     * flags at the moment a broadcast arrives.
     */
    public class DownloadCompleteReceiver extends BroadcastReceiver {
        private DownloadCompleteReceiver() {}

        /**
         * 仅处理当前下载任务的完成广播。
         *
         * @param context
         * @param intent
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only when both the completed id and the action match; openDownloadsUi takes
            // precedence over openFile.
            try {
                if (intent != null) {
                    long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (completeDownloadId == downloadId && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                        if (openDownloadsUi) {
                            Intent viewIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                            startActivity(viewIntent);
                        } else if (openFile) {
                            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                            String mimeType = downloadManager.getMimeTypeForDownloadedFile(completeDownloadId);
                            String type = TextUtils.isEmpty(mimeType) ? "*/*" : mimeType;
                            Intent openIntent = new Intent(Intent.ACTION_VIEW);
                            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = null;
                            // Below Android 7.0, the file is opened by a file URI built from the
                            // queried local path; from 7.0 on, uri stays null, so only the
                            // downloads list is shown.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                File queryFile = queryDownloadedFile(context, completeDownloadId);
                                uri = Uri.fromFile(queryFile);
                            } else {
                                // Android 7.0及以上打开下载管理界面
                                startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
                            }
                            if (uri != null) {
                                openIntent.setDataAndType(uri, type);
                                startActivity(openIntent);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception here is recorded as 2305; the onReceive summary is still logged
                // for every broadcast, matching or not.
                reportLifecycleUt(true, 2305, "", 0, e.getMessage(), "");
            }
            reportLifecycleUt(needUT, 0, "", 0, "onReceive", "" + downloadId);
        }

        /**
         * Returns null when the id is -1, when no successful download has that id, or when its
         * local URI is empty; the cursor is closed whenever it was returned.
         */
        @SuppressWarnings("ResultOfMethodCallIgnored")
        private File queryDownloadedFile(Context context, long downloadId) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            File file = null;
            if (downloadId != -1) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
                Cursor cursor = downloadManager.query(query);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int fileUriIdx = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                        String fileUri = cursor.getString(fileUriIdx);
                        if (!TextUtils.isEmpty(fileUri)) {
                            file = new File(Uri.parse(fileUri).getPath());
                        }
                    }
                    cursor.close();
                }
            }
            return file;
        }
    }
}
