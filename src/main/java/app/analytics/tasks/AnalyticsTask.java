/*
 * Runs one of many analytics, networking and configuration jobs, picked by the integer given at
 * construction, so a single Runnable type can be posted to executors and queues. Start-up chains
 * through it: task 8 waits a configured delay, creates a remote or local analytics object, then
 * runs task 7 inline, which waits for the remote connection and runs task 3 to initialise it. Most
 * state lives in static fields of other classes such as RemoteBridge, GlobalEnv and
 * ConfigManager2, which the branches read and write directly. Failures inside most branches are
 * caught and logged so the calling thread keeps going.
 */
package app.analytics.tasks;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.RemoteException;
import android.os.Trace;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.util.ALog;

import com.alibaba.appmonitor.event.EventType;
import com.alibaba.fastjson.JSON;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.measurement.internal.j0_2;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.taobao.accs.client.GlobalClientInfo;
import com.taobao.accs.utl.UtilityImpl;
import com.taobao.orange.ConfigCenter;
import com.taobao.orange.p_2;

import java.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import mtopsdk.common.util.RemoteConfig;
import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;
import mtopsdk.xstate.XState;

import org.json.JSONObject;

import abtest.AbTestManager;
import abtest.AbTestSnapshot;
import app.ui.binding.BaseRecyclerBinding;
import common.ConcatUtils;
import config.OfflineConfig;
import core.ConfigManager2;
import core.GlobalEnv;
import core.InitState;
import emoji.EmojiCompatHelper;
import flowdb.FlowDbHelper;
import flowdb.FlowDbHolder;
import flowdb.FlowMonitorDb;
import app.wrapper.DelegatingHolder;
import monitor.store.event.temp.TempAlarm;
import app.stat.counter.TempCounter;
import app.stat.counter.TempEvent;
import monitor.store.event.temp.TempStat;
import mtoplog.MtopLogHelper;
import parsing.SegmentSizeMapType;
import queue.UiTaskQueue;
import queue.UtTaskQueue;
import uts.UtsParams;
import storage.TempEventStore;
import switchconfig.SwitchConfigUpdater;
import timing.TimeAdjustState;
import app.messaging.SeqManager;
import app.messaging.UtConfigHolder;
import net.valrorel.monitor.FlowSwitch;
import app.compose.support.AppHelper;
import util.SupportConfig;

/**
 * Each instance carries only its task id, and run() dispatches on it; chained steps build fresh
 * instances rather than reusing one, as when task 7 builds and runs a task 3.
 */
public final class AnalyticsTask implements Runnable {
    public static ScheduledFuture<?> scheduledFuture;
    /**
     * Selects the branch in run(): 0 to 28 have their own cases, 15 and 16 do nothing, and any
     * other value falls to the default branch that loads sequence state.
     */
    public final int taskId;
    public static boolean initialized;
    public static AnalyticsTask instance;

    public AnalyticsTask(int taskId) {
        this.taskId = taskId;
    }

    public AnalyticsTask(TempEventStore store, int taskId) {
        this.taskId = taskId;
    }

    @Override
    public void run() {
        // Branches run on the caller's thread, and several of them (7, 8, 17, 18, 19) block for
        // seconds or indefinitely, holding that thread for as long.
        switch (taskId) {
            case 0:
            {
                try {
                    // Task 0 initialises the remote analytics object; only RemoteException is
                    // caught, so RemoteBridge.remote must already be set when this runs.
                    RemoteBridge.remote.init();
                }
                catch (RemoteException remoteException) {
                    AppHelper.logWarningWithThrowable(remoteException, "AnalyticsMgr");
                }
                break;
            }
            case 1:
            {
                // Tasks 1 and 2 forward background and foreground transitions to the remote
                // object; a RemoteException is only printed, so a dead remote leaves the
                // transition unreported.
                try {
                    AppHelper.logDebugMessage("AnalyticsMgr", "onBackground");
                    RemoteBridge.remote.onBackground();
                }
                catch (RemoteException remoteException) {
                    remoteException.printStackTrace();
                }
                break;
            }
            case 2:
            {
                try {
                    AppHelper.logDebugMessage("AnalyticsMgr", "onForeground");
                    RemoteBridge.remote.onForeground();
                }
                catch (RemoteException remoteException) {
                    remoteException.printStackTrace();
                }
                break;
            }
            case 3:
            {
                AppHelper.logInfoMessage("AnalyticsMgr", "---call Remote init start---");
                try {
                    // Task 3 tries the current remote first; any throwable, not just
                    // RemoteException, swaps in a local implementation and retries once, so a
                    // broken binder still ends with an initialised object unless the local one
                    // also fails.
                    RemoteBridge.remote.initUt();
                }
                catch (Throwable throwable) {
                    AppHelper.logErrorMessage("AnalyticsMgr", "initut error", throwable);
                    RemoteBridge.initLocal();
                    try {
                        RemoteBridge.remote.initUt();
                    }
                    catch (Throwable throwable2) {
                        AppHelper.logErrorMessage("AnalyticsMgr", "initut error", throwable2);
                    }
                }
                try {
                    // Set whether or not either attempt above succeeded; an error while setting it
                    // is ignored.
                    InitState.state.initialized = true;
                }
                catch (Exception exception) {
                }
                AppHelper.logInfoMessage("AnalyticsMgr", "---call Remote init end---");
                break;
            }
            case 4:
            {
                try {
                    // Task 4 syncs with the remote side and task 5 commits to it; task 5 swallows
                    // every throwable, so a failed commit leaves no log.
                    RemoteBridge.remote.syncRemote();
                }
                catch (RemoteException remoteException) {
                    remoteException.printStackTrace();
                }
                break;
            }
            case 5:
            {
                try {
                    RemoteBridge.remote.commitRemote();
                }
                catch (Throwable throwable) {
                }
                break;
            }
            case 6:
            {
                try {
                    // Task 6 runs the simple config initialisation with the global runtime context
                    // and logs any throwable.
                    ConfigManager2.instance.initSimple(GlobalEnv.runtime.context);
                }
                catch (Throwable throwable) {
                    AppHelper.logErrorMessage("AnalyticsMgr", "UTInitSimpleTask", throwable);
                }
                break;
            }
            case 7:
            {
                try {
                    // Task 7 waits on the shared lock for up to 30000 ms only when a remote
                    // service is being created; the null check inside the lock skips the wait if
                    // the connection arrived before this thread took the lock, and a notify on
                    // that lock can end the wait sooner.
                    if (RemoteBridge.waitingForRemote) {
                        AppHelper.logInfoMessage("AnalyticsMgr", "wait the Remote service connected...");
                        Object object = RemoteBridge.remoteLock;
                        synchronized (object) {
                            try {
                                if (RemoteBridge.remote == null) {
                                    object.wait(30000L);
                                }
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                    // Covers a timed-out wait and the case where no remote was requested, so the
                    // init in task 3 has an object to call.
                    if (RemoteBridge.remote == null) {
                        AppHelper.logInfoMessage("AnalyticsMgr", "cannot get remote analytics object,new local object");
                        RemoteBridge.initLocal();
                    }
                    // Task 3 runs inline on this thread, so init happens only after the
                    // remote-or-local choice above.
                    new AnalyticsTask(3).run();
                }
                catch (Throwable throwable) {
                    AppHelper.logErrorMessage("AnalyticsMgr", "7", throwable);
                }
                break;
            }
            case 8:
            {
                AnalyticsTask.startDelayedInit();
                break;
            }
            case 9:
            {
                // Task 9 opens the flow-monitor database at schema version 2 and keeps the handle
                // in the shared holder; a null handle ends the task.
                FlowDbHolder flowDbHolder = FlowMonitorDb.holder;
                Context context = GlobalAppRuntimeInfo.getContext();
                flowDbHolder.database = new FlowDbHelper(context, "network_analysis_flow_monitor.db", null, 2, 0).getWritableDatabase();
                if (flowDbHolder.database == null) break;
                // Each flowType 0, 1 and 2 is queried and aggregated separately and passed to
                // storeFlow with its own type.
                for (int n = 0; n <= 2; ++n) {
                    String string = String.valueOf(n);
                    String[] stringArray = new String[]{string};
                    Cursor cursor = flowDbHolder.database.query("multi_path_flow_task", null, "flowType = ?", stringArray, null, null, null);
                    if (cursor == null) continue;
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        continue;
                    }
                    try {
                        // Dates are stored as yyyy-MM-dd, so plain string comparison orders them
                        // chronologically, which the cutoff test below relies on.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String string2 = simpleDateFormat.format(new Date());
                        int n2 = 0;
                        int n3 = cursor.getColumnIndex("date");
                        int n4 = cursor.getColumnIndex("useFlowSize");
                        int n5 = cursor.getColumnIndex("flag");
                        HashMap hashMap = new HashMap();
                        while (cursor.moveToNext()) {
                            String string3;
                            String string4 = cursor.getString(n3);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date());
                            // Field 5 is Calendar.DATE, so the cutoff is today minus eight days in
                            // the same yyyy-MM-dd form.
                            calendar.add(5, -8);
                            // rows dated eight days ago or earlier are removed
                            if (string4.compareTo(string3 = simpleDateFormat.format(calendar.getTime())) <= 0 && flowDbHolder.database.delete("multi_path_flow_task", "date = ?", new String[]{string4}) <= 0) {
                                ALog.i("anet.MultiPathFlowDb", "delete table flag failed", null, "date", string4);
                            }
                            // Rows from today are still accumulating and rows with flag 1 were
                            // already reported, so both are skipped.
                            if (string2.equals(string4) || !string2.equals(string4) && 1 == cursor.getInt(n5)) continue;
                            String string5 = cursor.getString(cursor.getColumnIndex("host"));
                            HashMap hashMap2 = new HashMap();
                            // Looks for an existing per-date map so several hosts on one date end
                            // up in one inner map keyed by host; e.g. rows (d1, hostA, 1.5) and
                            // (d1, hostB, 2.0) give {d1: {hostA: 1.5, hostB: 2.0}}, and a repeated
                            // host on the same date keeps the later value.
                            Iterator iterator = hashMap.keySet().iterator();
                            n2 = 0;
                            while (iterator.hasNext()) {
                                string = (String)iterator.next();
                                if (!string.equals(string4)) continue;
                                hashMap2 = (HashMap)hashMap.get(string);
                                hashMap2.put(string5, cursor.getDouble(n4));
                                hashMap.put(string4, hashMap2);
                                n2 = 1;
                            }
                            if (n2 == 0) {
                                hashMap2.put(string5, cursor.getDouble(n4));
                                hashMap.put(string4, hashMap2);
                            }
                            // Marking the date and host with flag 1 keeps them out of the next
                            // run's totals; a failed update is logged only when that log level is
                            // enabled.
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("flag", Integer.valueOf(1));
                            String[] stringArray2 = new String[]{string4, string5};
                            if (flowDbHolder.database.update("multi_path_flow_task", contentValues, "date = ? and host = ?", stringArray2) > 0 || !ALog.isPrintLog(2)) continue;
                            ALog.i("anet.MultiPathFlowDb", "update table flag failed", null, "date", string4);
                        }
                        // Reached only when the whole cursor was read without error; an exception
                        // skips storeFlow for that flowType, and finally closes the cursor either
                        // way.
                        FlowDbHolder.storeFlow(n, hashMap);
                        continue;
                    }
                    catch (Exception exception) {
                        ALog.e("anet.MultiPathFlowDb", "dbStatistic failed", null, exception, new Object[0]);
                        continue;
                    }
                    finally {
                        cursor.close();
                    }
                }
                break;
            }
            case 10:
            {
                // Task 10 refreshes upload config, then reads three items from the upload switch
                // namespace only when p_2.b is true; otherwise each value is null and the current
                // settings stay as they are.
                RemoteConfig.getInstance().updateUploadRemoteConfig();
                String remoteConfig = p_2.b ? ConfigCenter.getInstance().getConfig("mtopsdk_upload_switch", "segmentSizeMap", null) : null;
                if (!StringUtils.isBlank(remoteConfig)) {
                    try {
                        // Parsed with SegmentSizeMapType into key-to-Integer pairs; entries with a
                        // blank key or null size are skipped and the rest set one by one, so keys
                        // absent from the config keep their old sizes.
                        Map map = (Map)JSON.parseObject((String)remoteConfig, new SegmentSizeMapType());
                        if (map != null) {
                            String string;
                            if (map.size() > 0) {
                                for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                                    string = (String)entry.getKey();
                                    Integer n6 = (Integer)entry.getValue();
                                    if (!StringUtils.isNotBlank(string) || n6 == null) continue;
                                    RemoteConfig.getInstance().setSegmentSize(string, n6);
                                }
                                if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
                                    TBSdkLog.i("mtopsdk.UploadSwitchConfigManager", "[parseRemoteSegmentSizeMap]  remoteSegmentSizeMap=" + map);
                                }
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        MtopLogHelper.logError("[parseRemoteSegmentSizeMap]  parse segmentSizeMap configitem key error.", "mtopsdk.UploadSwitchConfigManager", throwable);
                    }
                }
                if (!StringUtils.isBlank(remoteConfig = p_2.b ? ConfigCenter.getInstance().getConfig("mtopsdk_upload_switch", "useHttpsBizcodeSet", null) : null)) {
                    try {
                        // The https bizcode set is replaced wholesale, clear then addAll, only
                        // after a non-null parse; a parse error is thrown before clear, so the
                        // previous set stays intact.
                        List list = JSON.parseArray((String)remoteConfig, String.class);
                        if (list != null) {
                            RemoteConfig.getInstance().useHttpsBizcodeSets.clear();
                            RemoteConfig.getInstance().useHttpsBizcodeSets.addAll(list);
                            if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
                                TBSdkLog.i("mtopsdk.UploadSwitchConfigManager", "parse useHttpsBizcodeSetStr succeed,useHttpsBizcodeSetStr=" + remoteConfig);
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        MtopLogHelper.logError("[parseUseHttpsBizCodeSetConfig]parse useHttpsBizcodeSetStr error ---", "mtopsdk.UploadSwitchConfigManager", throwable);
                    }
                }
                if (!StringUtils.isBlank(remoteConfig = p_2.b ? ConfigCenter.getInstance().getConfig("mtopsdk_upload_switch", "degradeBizcodeSet", null) : null)) {
                    try {
                        // Same replace rule for the degrade set; a config value of [] parses to an
                        // empty list and so empties the set.
                        List list = JSON.parseArray((String)remoteConfig, String.class);
                        if (list != null) {
                            RemoteConfig.getInstance().degradeBizcodeSets.clear();
                            RemoteConfig.getInstance().degradeBizcodeSets.addAll(list);
                            if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
                                TBSdkLog.i("mtopsdk.UploadSwitchConfigManager", "parse degradeBizcodeSets succeed,degradeBizCodeSetStr=" + remoteConfig);
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        TBSdkLog.e("mtopsdk.UploadSwitchConfigManager", "[parseDegradeBizCodeSetConfig]parse degradeBizCodeSetStr error ---", throwable);
                    }
                }
                break;
            }
            case 11:
            {
                GlobalClientInfo.j = UtilityImpl.restoreCookie(GlobalClientInfo.h);
                break;
            }
            case 12:
            {
                try {
                    // Task 12 wraps EmojiCompat init in a trace section; the finally ends the
                    // section on the break or an exception alike, keeping begin and end paired on
                    // this thread.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompatHelper.isReady()) {
                        EmojiCompatHelper.getInstance().init();
                    }
                    break;
                }
                finally {
                    Trace.endSection();
                }
            }
            case 13:
            {
                try {
                    // Task 13 refreshes remote config, then applies switch values in the order
                    // remote, local, defaults; an exception in one step skips the later steps.
                    RemoteConfig.getInstance().updateRemoteConfig();
                    SwitchConfigUpdater.applyRemote();
                    SwitchConfigUpdater.applyLocal();
                    SwitchConfigUpdater.applyDefaults();
                }
                catch (Exception exception) {
                    TBSdkLog.e("mtopsdk.SwitchConfigListener", "[onConfigUpdate] parse SdkSwitchConfigBroadcast error.", exception);
                }
                break;
            }
            case 14:
            {
                w1_2.i.incrementAndGet();
                break;
            }
            case 15:
            case 16:
            {
                break;
            }
            case 17:
            {
                // Task 17 turns the calling thread into a consumer of the UI task queue: take
                // blocks until work arrives, and every throwable, including one thrown by the
                // task, is swallowed so the loop goes on; running is checked only between tasks,
                // so clearing it does not interrupt a blocked take.
                while (UiTaskQueue.running) {
                    try {
                        ((Runnable)UiTaskQueue.queue.take()).run();
                    }
                    catch (Throwable throwable) {}
                }
                break;
            }
            case 18:
            {
                // Task 18 is the same consumer loop for the UT queue, logging each task before
                // running it.
                while (UtTaskQueue.running) {
                    try {
                        Runnable runnable = (Runnable)UtTaskQueue.queue.take();
                        AppHelper.logInfoMessage("UTSimpleQueueHandler", "queueCache.take", runnable);
                        runnable.run();
                    }
                    catch (Throwable throwable) {}
                }
                break;
            }
            case 19:
            {
                // Task 19 reads the local clock before the request, so request latency ends up
                // inside the computed offset; the host comes from the time_adjust_host value with
                // a built-in default when that is empty.
                long l = System.currentTimeMillis();
                TimeAdjustState timeAdjustState = TimeAdjustState.instance;
                ConfigManager2 configManager2 = ConfigManager2.instance;
                Context context = GlobalEnv.runtime.context;
                String string = com.bumptech.glide.d_2.b(context, "time_adjust_host");
                boolean bl = TextUtils.isEmpty((CharSequence)string);
                String string6 = "acs.m.taobao.com";
                if (!bl) {
                    string6 = string;
                }
                String string7 = j0_2.A("https://", string6, "/gw/mtop.common.getTimestamp/*");
                int n = SupportConfig.value;
                // Stays null unless a non-empty body is read, and the code after the block treats
                // null as no response.
                DelegatingHolder delegatingHolder = new DelegatingHolder();
                delegatingHolder.delegate = null;
                // Every handled failure inside breaks out of this block with the holder still
                // null.
                block15: {
                    if (TextUtils.isEmpty((CharSequence)string7)) break block15;
                    HttpURLConnection httpURLConnection;
                    try {
                        httpURLConnection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(new URL((String)string7).openConnection());
                        if (httpURLConnection == null) break block15;
                    }
                    catch (MalformedURLException malformedURLException) {
                        malformedURLException.printStackTrace();
                        break block15;
                    }
                    catch (IOException iOException) {
                        iOException.printStackTrace();
                        break block15;
                    }
                    try {
                        httpURLConnection.setDoInput(true);
                        httpURLConnection.setRequestMethod("GET");
                    }
                    catch (ProtocolException protocolException) {
                        protocolException.printStackTrace();
                        break block15;
                    }
                    httpURLConnection.setUseCaches(false);
                    // Connect waits at most 10 seconds and each read at most 60 seconds.
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(60000);
                    httpURLConnection.setRequestProperty("Connection", "close");
                    httpURLConnection.setInstanceFollowRedirects(true);
                    long l2 = System.currentTimeMillis();
                    try {
                        httpURLConnection.connect();
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                        System.currentTimeMillis();
                        break block15;
                    }
                    catch (Throwable throwable) {
                        throw throwable;
                    }
                    try {
                        httpURLConnection.getResponseCode();
                    }
                    catch (IOException iOException) {
                        iOException.printStackTrace();
                    }
                    long l3 = System.currentTimeMillis();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    DataInputStream dataInputStream = null;
                    try {
                        dataInputStream = new DataInputStream(httpURLConnection.getInputStream());
                        // The body is copied in 2048-byte chunks until read returns -1; an
                        // IOException closes the stream and leaves the holder null, discarding any
                        // partial body.
                        byte[] byArray = new byte[2048];
                        while (true) {
                            int n2;
                            if ((n2 = dataInputStream.read(byArray, 0, 2048)) == -1) break;
                            byteArrayOutputStream.write(byArray, 0, n2);
                        }
                    }
                    catch (IOException iOException) {
                        iOException.printStackTrace();
                        if (dataInputStream != null) {
                            try {
                                dataInputStream.close();
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        break block15;
                    }
                    catch (Throwable throwable) {
                        if (dataInputStream != null) {
                            try {
                                dataInputStream.close();
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        throw throwable;
                    }
                    try {
                        dataInputStream.close();
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // An empty body also leaves the holder null, which ends the task below.
                    int n3 = byteArrayOutputStream.size();
                    if (n3 > 0) {
                        delegatingHolder.delegate = byteArrayOutputStream.toByteArray();
                    }
                }

                AppHelper.logDebugMessage("TimeStampAdjustMgr", "url", string7, "response", delegatingHolder);
                if ((byte[])delegatingHolder.delegate == null) break;
                try {
                    // The body is decoded with the platform default charset and the server time
                    // taken from data.t; a missing data object or an empty t ends the task with
                    // the stored offset unchanged.
                    JSONObject jSONObject = new JSONObject(new String((byte[])delegatingHolder.delegate, 0, ((byte[])delegatingHolder.delegate).length)).optJSONObject("data");
                    if (jSONObject == null) break;
                    String string8 = jSONObject.optString("t");
                    if (TextUtils.isEmpty((CharSequence)string8)) break;
                    try {
                        long parseLong = Long.parseLong(string8);
                        // Example: local 1,000,000 ms and server 1,200,000 ms give 200,000, above
                        // 180,000, so diff is stored and adjusted is set; a 100,000 ms gap changes
                        // nothing and keeps any earlier offset, and a non-numeric t is ignored.
                        long l4 = parseLong - l;
                        // the offset is only applied when server and local time differ by more than three minutes
                        if (l4 > 180000L || l - parseLong > 180000L) {
                            timeAdjustState.diff = l4;
                            timeAdjustState.adjusted = true;
                        }
                        AppHelper.logDebugMessage("TimeStampAdjustMgr", "t", string8, "now", l, "diff", timeAdjustState.diff, "flag", timeAdjustState.adjusted);
                    }
                    catch (Throwable throwable) {}
                }
                catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;
            }
            case 20:
            {
                XState.syncToRemote();
                break;
            }
            case 21:
            {
                // Task 21 only writes a debug log.
                AppHelper.logDebugMessage("", "CloseUploadOnBackground");
                break;
            }
            case 22:
            {
                String string = "i";
                BaseRecyclerBinding.getSourceId(string);
                break;
            }
            case 23:
            {
                AppHelper.logDebugMessage("CleanTask", "clean TimeoutEvent");
                UtsParams utsParams = UtsParams.getInstance();
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)utsParams.timeoutEvents;
                // Keys are copied into a list first, so the concurrent map can change while this
                // loop walks it.
                ArrayList arrayList = new ArrayList(concurrentHashMap.keySet());
                int n = arrayList.size();
                for (int i = 0; i < n; ++i) {
                    String string = (String)arrayList.get(i);
                    // any stored entry fails the type conversion expected here
                    if (concurrentHashMap.get(string) != null) {
                        throw new ClassCastException();
                    }
                }
                break;
            }
            case 24:
            {
                AnalyticsTask.flushFlowStats();
                break;
            }
            case 25:
            {
                // Task 25 re-commits stored temporary events older than the offline window, type
                // by type, in batches of up to 500 until a query returns none.
                AppHelper.logErrorCaller();
                for (EventType eventType : EventType.values()) {
                    while (true) {
                        long l = System.currentTimeMillis() / 1000L;
                        OfflineConfig offlineConfig = OfflineConfig.getInstance();
                        String string = "offline_duration";
                        // offline_duration is read in seconds: zero or less becomes 21600 seconds,
                        // 1 to 3600 is raised to 3600, and larger values pass through the *1000
                        // then /1000; e.g. 7200 gives a cutoff of now minus 7200 seconds.
                        int duration = offlineConfig.getInt(string);
                        if (duration <= 0) {
                            duration = 21600000;
                        } else if (duration <= 3600) {
                            duration = 3600000;
                        } else {
                            duration *= 1000;
                        }
                        duration /= 1000;
                        long offlineTime = l - (long)duration;
                        ConfigManager2 configManager2 = ConfigManager2.instance;
                        EventType eventType2 = EventType.ALARM;
                        // Each event type maps to its own table class; types other than ALARM,
                        // COUNTER and STAT use TempEvent and reach the default case below, so
                        // their rows are queried and deleted without being committed.
                        Class clazz = eventType == eventType2 ? TempAlarm.class : (EventType.COUNTER == eventType ? TempCounter.class : (EventType.STAT == eventType ? TempStat.class : TempEvent.class));
                        String string2 = "access,sub_access,module,monitor_point";
                        // Builds the commit_time< condition with the cutoff in seconds, and only
                        // the listed columns are fetched.
                        String condition = ConcatUtils.appendLongToString(offlineTime, "commit_time<");
                        List events = GlobalEnv.runtime.store.query(clazz, condition, string2, 500);
                        AppHelper.logDebugMessage(null, "type", eventType, "events.size()", events.size());
                        if (events.size() == 0) break;
                        for (int i = 0; i < events.size(); ++i) {
                            switch (eventType) {
                                case ALARM: {
                                    TempAlarm tempAlarm = (TempAlarm)events.get(i);
                                    // Alarms are split by their success flag into a success or
                                    // failure commit, each carrying the original commit time.
                                    if (tempAlarm.isSuccess()) {
                                        UtsParams.getInstance().commitAlarm(eventType.getEventId(), tempAlarm.module, tempAlarm.monitorPoint, tempAlarm.arg, tempAlarm.access, tempAlarm.subAccess, tempAlarm.commitTime);
                                        break;
                                    }
                                    UtsParams.getInstance().commitAlarmFail(eventType.getEventId(), tempAlarm.module, tempAlarm.monitorPoint, tempAlarm.arg, tempAlarm.access, tempAlarm.subAccess, tempAlarm.commitTime);
                                    break;
                                }
                                case COUNTER: {
                                    TempCounter tempCounter = (TempCounter)events.get(i);
                                    UtsParams.getInstance().commitCounter(eventType.getEventId(), ((TempEvent)tempCounter).module, tempCounter.monitorPoint, tempCounter.arg, tempCounter.access, tempCounter.subAccess, tempCounter.commitTime);
                                    break;
                                }
                                case STAT: {
                                    TempStat tempStat = (TempStat)events.get(i);
                                    UtsParams.getInstance().commitStat(eventType.getEventId(), tempStat.module, tempStat.monitorPoint, tempStat.isSuccess(), tempStat.getExtraArg());
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        // Deleting the batch after committing is what lets the next query return
                        // further rows; without it the while loop would fetch the same batch
                        // forever.
                        GlobalEnv.runtime.store.delete(events);
                    }
                }
                break;
            }
            case 26:
            {
                // Task 26 clears the alarm, counter and stat temp tables; TempEvent rows are left
                // alone here.
                TempEventStore.clear(TempAlarm.class);
                TempEventStore.clear(TempCounter.class);
                TempEventStore.clear(TempStat.class);
                break;
            }
            case 27:
            {
                AnalyticsTask.updateAbTestInfo();
                break;
            }
            case 28:
            {
                AnalyticsTask.loadRepeatExposureConfig();
                break;
            }
            default:
            {
                try {
                    // Any other id loads sequence state from the value stored under ut_seq; every
                    // exception is ignored.
                    SeqManager.load(com.bumptech.glide.d_2.b(GlobalEnv.runtime.context, "ut_seq"));
                } catch (Exception exception) {}
            }
        }
    }

    private void emptyTask() {
        return;
    }

    private void skipTask() {
        return;
    }

    /**
     * Passes the cache's b and c values to the report call and zeroes them inside the same
     * synchronized block, so updates made under that lock go to the next flush instead of being
     * reported twice. The f_2 flush runs on every call; the h_2 and a_2 ones only while
     * FlowSwitch.enabled is true.
     */
    private static void flushFlowStats() {
        boolean bl = FlowSwitch.enabled;
        com.taobao.analysis.flow.j_2 flowStatCache = com.taobao.analysis.flow.j_2.a();
        synchronized (flowStatCache) {
            com.taobao.analysis.flow.i_2.g();
            long l = flowStatCache.b;
            long l2 = flowStatCache.c;
            com.taobao.analysis.flow.i_2.i("ut", true, null, null, l, l2);
            flowStatCache.b = 0L;
            flowStatCache.c = 0L;
        }
        com.taobao.analysis.flow.f_2.a().c(true);
        if (FlowSwitch.enabled) {
            com.taobao.analysis.flow.h_2.a().c();
            com.taobao.analysis.flow.a_2.a().c(true);
        }
    }

    /**
     * For each cached snapshot key, fetches the live variation through reflective handles, builds
     * a snapshot from its values and version, and saves it to default SharedPreferences under
     * nw_abtest_ plus the key only when something changed. A null variation or null cached
     * snapshot returns from the whole method, so later keys are not checked this round; any
     * throwable is logged.
     */
    private static void updateAbTestInfo() {
        if (!AbTestManager.enabled) {
            return;
        }
        try {
            for (Map.Entry entry2 : (Set<Map.Entry>)AbTestManager.snapshots.entrySet()) {
                boolean bl = false;
                String string = (String)entry2.getKey();
                Object object = AbTestManager.getVariation.invoke(AbTestManager.registry, "middleware_yixiu", string);
                if (object == null) {
                    return;
                }
                AbTestSnapshot variation = (AbTestSnapshot)entry2.getValue();
                if (variation == null) {
                    return;
                }
                AbTestSnapshot newSnapshot = new AbTestSnapshot(null);
                Iterator it = variation.values.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry3 = (Map.Entry)it.next();
                    String variationGroup = (String)entry3.getKey();
                    Object object3 = AbTestManager.getKey.invoke(object, variationGroup);
                    // A missing group stops filling the new snapshot, so later groups are left out
                    // of what gets saved.
                    if (object3 == null) break;
                    String value = (String)AbTestManager.getStringMethod.invoke(object3, "");
                    newSnapshot.values.put(variationGroup, value);
                    // An empty live value never counts as a change; e.g. cached A with live B
                    // marks a change, while a live empty string does not.
                    if (!TextUtils.isEmpty((CharSequence)value) && !value.equals(entry3.getValue())) {
                        bl = true;
                    }
                }
                // A different version marks a change even when every value matched.
                if ((newSnapshot.version = ((Long)AbTestManager.getLongMethod.invoke(object, null)).longValue()) != variation.version) {
                    bl = true;
                }
                if (!bl) continue;
                String variationName = "nw_abtest_" + string;
                String serialized = newSnapshot.toString();
                if (TextUtils.isEmpty((CharSequence)variationName)) continue;
                Context context = GlobalAppRuntimeInfo.getContext();
                if (context == null) continue;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString(variationName, serialized);
                // apply writes asynchronously, so this loop does not wait for disk.
                editor.apply();
            }
        }
        catch (Throwable throwable) {
            ALog.e("analysis.ABTestManager", "updateUTABTestInfo error.", null, throwable, new Object[0]);
        }
    }

    /**
     * Loads the repeat exposure config once: under the holder's lock it returns if loaded is
     * already set, otherwise reads repeatExposure from the ut_repeatExposure preferences and hands
     * it to parseConfig, passing null when the context, file or key is missing or the read throws.
     */
    private static void loadRepeatExposureConfig() {
        UtConfigHolder utConfigHolder = UtConfigHolder.INSTANCE;
        synchronized (utConfigHolder) {
            boolean bl = utConfigHolder.loaded;
            if (bl) {
                return;
            }
            Context context = GlobalEnv.runtime.context;
            String string = null;
            if (context != null) {
                try {
                    String string2 = "ut_repeatExposure";
                    SharedPreferences sharedPreferences = context.getSharedPreferences(string2, 0);
                    if (sharedPreferences != null) {
                        String key = "repeatExposure";
                        string = sharedPreferences.getString(key, null);
                    }
                }
                catch (Exception exception) {}
            }
            AppHelper.logDebugMessage("RepeatExposurePageMgr", "getConfigFromSp", string);
            UtConfigHolder.parseConfig(string);
            return;
        }
    }

    /**
     * Chooses the start delay, waits it out on the config lock, then creates a remote object or a
     * local one and runs task 7 inline to finish init; any throwable is logged.
     */
    private static void startDelayedInit() {
        int n;
        try {
            AppHelper.logInfoMessage("AnalyticsMgr", "---延时启动任务开始---");
            String pattern = androidx.camera.core.c_2.l(RemoteBridge.appContext.getApplicationContext());
            // True when the string from c_2.l ends with :channel; then a nonzero delay is forced
            // to 3 seconds and a local object is used instead of a remote service.
            boolean check = pattern != null && pattern.endsWith(":channel");
            Object object = RemoteBridge.configLock;
            synchronized (object) {
                Context applicationContext = RemoteBridge.appContext.getApplicationContext();
                pattern = androidx.camera.core.c_2.b(applicationContext, "UTANALYTICS_REMOTE_SERVICE_DELAY_SECOND");
                // delayOverride is used only within 0 to 30, else defaultDelay; a parsable config
                // value within 0 to 30 then overrides both. E.g. override 45 and config 10 give
                // 10, while a config of 40 or a non-number keeps the earlier value.
                n = RemoteBridge.delayOverride;
                if (n < 0 || n > 30) {
                    n = RemoteBridge.defaultDelay;
                }
                boolean bl2 = TextUtils.isEmpty((CharSequence)pattern);
                if (!bl2) {
                    try {
                        Integer n2 = Integer.valueOf((String)pattern);
                        int n3 = n2;
                        if (n3 >= 0 && n3 <= 30) {
                            n = n3;
                        }
                    }
                    catch (Throwable throwable) {
                    }
                }
                // A delay of 0 skips waiting entirely, even when check is set.
                if (n > 0) {
                    if (check) {
                        n = 3;
                    }
                    AppHelper.logInfoMessage("AnalyticsMgr", "delay " + n + " second to start service,waiting...");
                    try {
                        // The wait releases configLock while sleeping, and a notify on that lock
                        // can cut the delay short.
                        object.wait(n * 1000);
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
            if (check) {
                RemoteBridge.initLocal();
            } else {
                // waitingForRemote tells task 7 whether to wait for the service connection.
                boolean bl = RemoteBridge.createRemote();
                RemoteBridge.waitingForRemote = bl;
            }
            AnalyticsTask analyticsTask = new AnalyticsTask(7);
            analyticsTask.run();
            AppHelper.logInfoMessage("AnalyticsMgr", "---延时启动任务结束---");
        }
        catch (Throwable throwable) {
            AppHelper.logErrorMessage("AnalyticsMgr", "6", throwable);
        }
    }
}
