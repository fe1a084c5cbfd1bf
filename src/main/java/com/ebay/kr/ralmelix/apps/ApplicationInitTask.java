/*
 * Runs the application's startup steps as a Kotlin no-argument function whose invoke switches on a
 * task id. Id 3 is the entry point: it builds four InitGroups in a fixed order (SYSTEM, CORE,
 * THIRD_PARTY, ETC), fills each with instances of this same class under other ids, and runs each
 * group before building the next. Id 4 is the only case that returns a value other than Unit, a
 * SynchronizedCache. The instances share only the application they wrap, plus static fields they
 * set on other classes such as EcommerceEvents, CommonUtils and ShopSession, which later code
 * reads.
 */
package com.ebay.kr.ralmelix.apps;

import kotlin.jvm.functions.Function0;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;


import app.analytics.EcommerceEvents;
import app.cookie.PartnershipCookies;
import app.belvera.InitTask;
import firstrun.FirstRunTask;
import app.utils.SharedHelper;
import app.memcache.MemoryStore;
import app.memcache.SynchronizedCache;
import session.ShopSession;
import prefs.AppPreferences;
import tracker.PdsTracker;
import trackerconfig.TrackerConfig;
import common.CommonUtils;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.AirbridgeLogLevel;
import co.ab180.airbridge.AirbridgeOption;
import co.ab180.airbridge.AirbridgeOptionBuilder;

import com.ebay.kr.ralmelix.DeepLinkUtils;
import com.ebay.kr.ralmelix.common.CommonUtilKt;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.ralmelix.belvera.ErrorStrategy;
import com.ebay.kr.ralmelix.belvera.InitGroup;
import com.ebay.kr.ralmelix.belvera.InitPhase;
import com.ebay.kr.ralmelix.dao.GMKTRoomDatabase;
import com.ebay.kr.ralmelix.fcm.NotificationDefaults;
import com.ebay.kr.ralmelix.im.ImActivityHolder;
import com.ebay.kr.montelena.MontelenaLifecycleCallbacks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlin.collections.EmptyList;


public final class ApplicationInitTask implements Function0 {
    public final RalmelixApplication application;
    /**
     * Chooses the switch case in invoke. Ids 0 to 10 have their own case, and any other id, such
     * as 11, falls to the default case.
     */
    public final int taskId;

    public ApplicationInitTask(RalmelixApplication app, int taskId) {
        this.taskId = taskId;
        this.application = app;
    }

    /**
     * Always builds task 2, the WebView version logging. Task 3 uses this constructor for the ETC
     * group, and the group argument is not kept.
     */
    public ApplicationInitTask(InitGroup group, RalmelixApplication app) {
        this.taskId = 2;
        this.application = app;
    }

    @Override
    public final Object invoke() {
        // Both stay null unless getSystemService returns the expected type, and cases 4 and 7
        // check for null before using them.
        ActivityManager activityManager = null;
        NotificationManager notificationManager = null;
        switch (this.taskId) {
            case 0: {
                int flag = RalmelixApplication.processFlag;
                RalmelixApplication app = this.application;
                // Runs in the THIRD_PARTY group, after the tracker (10) and attribution (11)
                // tasks.
                app.initializeNatIp();
                return Unit.INSTANCE;
            }
            case 1: {
                int flag = RalmelixApplication.processFlag;
                RalmelixApplication app = this.application;
                AppPreferences lazyPreferences = AppPreferences.getInstance();
                AppPreferences.getInstance().getClass();
                // A null SharedPreferences counts as "migration not done", so the migration branch
                // runs.
                SharedPreferences sharedPreferences = AppPreferences.getInstance().getPrefs();
                // One-time image loader migration
                if (!(sharedPreferences != null ? sharedPreferences.getBoolean("glide.migration.complete", false) : false)) {
                    AppPreferences.getInstance().getClass();
                    SharedPreferences.Editor edit = AppPreferences.getInstance().getEditor();
                    // When the editor is null, the flag is not saved, so the refresh below runs
                    // again the next time this task runs.
                    if (edit != null) {
                        edit.putBoolean("glide.migration.complete", true);
                        edit.apply();
                    }
                    app.refreshImageLoaderPolicy();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RalmelixApplication app = this.application;
                int flag = RalmelixApplication.processFlag;
                Unit unit = Unit.INSTANCE;
                Object result;
                // The call is wrapped in a Kotlin Result, so any Throwable, Errors included, is
                // caught and inspected below rather than escaping invoke.
                try {
                    app.logWebViewVersion();
                    result = ResultJvm.constructor_impl(unit);
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                Throwable failure = ResultJvm.exceptionOrNull_impl(result);
                if (failure != null) {
                    // Non-Exception throwables are wrapped so that handleWebViewError, which takes
                    // an Exception, can see them.
                    if (!(failure instanceof Exception)) failure = new Exception(failure);
                    Exception exception = (Exception) failure;
                    // When the handler reports it dealt with the error, the logging is tried once
                    // more. This second call is outside the try, so a failure here propagates out
                    // of invoke.
                    if (DeepLinkUtils.INSTANCE.handleWebViewError(app, exception)) {
                        app.logWebViewVersion();
                    }
                }
                return unit;
            }
            case 3: {
                // Runs the initialization tasks grouped by phase
                int flag = RalmelixApplication.processFlag;
                // The groups run in a fixed order: SYSTEM, CORE, THIRD_PARTY, then ETC. Each
                // group runs before the next group is built. Task 8 is the only one
                // added with an explicit FATAL strategy.
                InitGroup systemGroup = new InitGroup(InitPhase.SYSTEM);
                RalmelixApplication ralmelixApplication = this.application;
                ApplicationInitTask crashTask = new ApplicationInitTask(ralmelixApplication, 8);
                ErrorStrategy strategy = ErrorStrategy.FATAL;
                // Task 8, the Firebase setup, is put straight into the tasks list with its own
                // strategy. It comes before task 9, so Firebase is initialised before the
                // analytics context is set.
                systemGroup.tasks.add(new InitTask(strategy, crashTask));
                systemGroup.add(new ApplicationInitTask(ralmelixApplication, 9));
                systemGroup.run();
                InitGroup coreGroup = new InitGroup(InitPhase.CORE);
                // The CORE order is database (5), first-run work (6), then the notification
                // channel (7).
                coreGroup.add(new ApplicationInitTask(ralmelixApplication, 5));
                coreGroup.add(new ApplicationInitTask(ralmelixApplication, 6));
                coreGroup.add(new ApplicationInitTask(ralmelixApplication, 7));
                coreGroup.run();
                InitGroup thirdPartyGroup = new InitGroup(InitPhase.THIRD_PARTY);
                thirdPartyGroup.add(new ApplicationInitTask(ralmelixApplication, 10));
                thirdPartyGroup.add(new ApplicationInitTask(ralmelixApplication, 11));
                thirdPartyGroup.add(new ApplicationInitTask(ralmelixApplication, 0));
                thirdPartyGroup.run();
                InitGroup etcGroup = new InitGroup(InitPhase.ETC);
                // The ETC group mixes AppStartupSupplier steps with tasks of this class. Only task
                // 2 goes in through add, and the rest go through addOptional.
                etcGroup.addOptional(new AppStartupSupplier(14));
                etcGroup.add(new ApplicationInitTask(etcGroup, ralmelixApplication));
                etcGroup.addOptional(new AppStartupSupplier(15));
                // Task 1 is the image-loader migration step.
                etcGroup.addOptional(new ApplicationInitTask(ralmelixApplication, 1));
                etcGroup.addOptional(new AppStartupSupplier(16));
                etcGroup.addOptional(new AppStartupSupplier(17));
                etcGroup.run();
                return Unit.INSTANCE;
            }
            case 4: {
                // Memory cache sized from the device memory class
                int flag = RalmelixApplication.processFlag;
                Context context = this.application;
                Object systemService = context.getSystemService("activity");
                if (systemService instanceof ActivityManager) {
                    activityManager = (ActivityManager) systemService;
                }
                boolean isLowRam = activityManager != null && activityManager.isLowRamDevice();
                double secondaryRatio = 0.33d;
                double ratio = isLowRam ? 0.15d : 0.2d;
                // Flag 1048576 is ApplicationInfo.FLAG_LARGE_HEAP, which picks the large memory
                // class. Without an ActivityManager, 256 MiB (268435456) is assumed. For example,
                // memory class 256 without a large heap gives 268435456 bytes.
                long memoryBytes = activityManager == null ? 268435456L : ((context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1024L * 1024;
                // Example: 268435456 × 0.2 = 53687091 bytes on a normal device. A low-RAM device
                // with memory class 128 gets 134217728 × 0.15 = 20132659.
                long maxSize = (long) (memoryBytes * ratio);
                if (!isLowRam) {
                    secondaryRatio = 0.4d;
                }
                // The result is the smaller of maxSize and (400 MiB minus secondaryRatio of the
                // normal memory class, but at least 32 MiB). For 256 MiB with ratio 0.4, that is
                // 419430400 − 107374182 = 312056218, so min = 53687091. This term uses
                // getMemoryClass even when a large heap was chosen above.
                long min = Math.min(maxSize, Math.max(33554432L, 419430400L - ((long) ((activityManager != null ? activityManager.getMemoryClass() : 256) * 1024L * 1024 * secondaryRatio))));
                SharedHelper MEMORY_CACHE = new SharedHelper((byte) 0, 17);
                // A non-positive size, for instance a memory class of 0, gives an empty store
                // instead of a strong one.
                MemoryStore store = min > 0 ? new app.memcache.StrongMemoryStore(min, MEMORY_CACHE) : new app.memcache.EmptyMemoryStore(MEMORY_CACHE);
                return new SynchronizedCache(store, MEMORY_CACHE);
            }
            case 5: {
                int flag = RalmelixApplication.processFlag;
                // The context has to be set before the lazy instance is read. getWritableDatabase
                // then opens the database now, during startup, and not on its first query.
                GMKTRoomDatabase.Helper.context = this.application;
                ((GMKTRoomDatabase.Helper) GMKTRoomDatabase.Helper.lazyInstance.getValue()).getOpenHelper().getWritableDatabase();
                return Unit.INSTANCE;
            }
            case 6: {
                int flag = RalmelixApplication.processFlag;
                PrefsStore prefsStore = PrefsStore.INSTANCE;
                // The default of true makes a missing key count as a first run.
                if (PrefsStore.getPrefs().getBoolean("IS_FIRST_APPLICATION_RUN", true)) {
                    RalmelixApplication app = this.application;
                    FirstRunTask firstRunTask = new FirstRunTask(app);
                    // The first-run flag is cleared only inside the completion callback. If
                    // FirstRunTask never calls it back, the first-run work repeats on the next
                    // launch.
                    firstRunTask.execute(() -> {
                        PrefsStore.getPrefs().edit().putBoolean("IS_FIRST_APPLICATION_RUN", false).apply();
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }
            case 7: {
                int flag = RalmelixApplication.processFlag;
                Uri uri = NotificationDefaults.defaultSoundUri;
                // Notification channels exist only from API 26, so on older versions this task
                // does nothing.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel channel = new NotificationChannel("com.ebay.kr.ralmelix", "ShopApp", NotificationManager.IMPORTANCE_DEFAULT);
                    channel.enableLights(true);
                    channel.enableVibration(true);
                    channel.setVibrationPattern(NotificationDefaults.vibrationPattern);
                    // Usage 5 is AudioAttributes.USAGE_NOTIFICATION, so the channel's sound plays
                    // on the notification stream.
                    AudioAttributes build = new AudioAttributes.Builder().setUsage(5).build();
                    channel.setSound(NotificationDefaults.defaultSoundUri, build);
                    Context context = this.application;
                    channel.setLightColor(context.getColor(2131099862));
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                    Object systemService = context.getSystemService("notification");
                    if (systemService instanceof NotificationManager) {
                        notificationManager = (NotificationManager) systemService;
                    }
                    if (notificationManager != null) {
                        // This runs on every launch, and creating a channel that already has this
                        // id is allowed by the platform.
                        notificationManager.createNotificationChannel(channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RalmelixApplication app = this.application;
                int flag = RalmelixApplication.processFlag;
                // The default app FirebaseInitProvider made from the google-services values; made
                // here from the same values where the provider did not run (it returns the existing one).
                FirebaseApp.initializeApp(app);
                // Performance collection is switched on.
                FirebasePerformance.getInstance().setPerformanceCollectionEnabled(Boolean.TRUE);
                EmptyList emptyList = EmptyListHolder.EMPTY;
                // Messaging setup comes after initializeApp, because it needs the default
                // FirebaseApp to exist.
                ImUtils.initFirebaseMessaging(app);
                FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
                reporter.setCrashlyticsCollectionEnabled(true);
                // This key is attached to every crash report that Crashlytics sends from this
                // process.
                reporter.setCustomKey("BuildVersion", "RELEASE");
                return Unit.INSTANCE;
            }
            case 9: {
                int flag = RalmelixApplication.processFlag;
                // EcommerceEvents keeps the application in a static field and reads it from there
                // later.
                EcommerceEvents.application = this.application;
                // The screens' Google tag logs through FirebaseAnalyticsManager, which reads this context.
                com.ebay.kr.mage.ui.googletag.FirebaseAnalyticsManager.INSTANCE.setAppContext(this.application);
                return Unit.INSTANCE;
            }
            case 10: {
                int flag = RalmelixApplication.processFlag;
                RalmelixApplication ralmelixApplication = this.application;
                kotlin.Lazy lazyTracker = PdsTracker.instance;
                PdsTracker.getSharedInstance().getClass();
                PdsTracker sharedInstance = PdsTracker.getSharedInstance();
                new HashMap();
                new HashMap();
                // The tracker is started with the app's network policy helper. Its config supplies
                // the shop id read further down.
                sharedInstance.init(ralmelixApplication, ralmelixApplication.getNetPolicyHelper(), "RalmelixApplication");
                PartnershipCookies partnershipCookies = PartnershipCookies.INSTANCE;
                PartnershipCookies.syncPartnershipState();
                // The lifecycle callbacks are registered at startup, so they see every activity
                // created after this point.
                ralmelixApplication.registerActivityLifecycleCallbacks(ImActivityHolder.callbacks);
                CommonUtils.application = ralmelixApplication;
                ralmelixApplication.registerActivityLifecycleCallbacks(new MontelenaLifecycleCallbacks());
                TrackerConfig trackerConfig = PdsTracker.getSharedInstance().config;
                String str = "";
                // str stays empty when the tracker has no config or the config's shopId is null.
                // Otherwise it takes the configured id.
                if (trackerConfig != null && (str = trackerConfig.shopId) == null) {
                    str = "";
                }
                // ShopSession reads the shop id from this static field, which is never null after
                // this task.
                ShopSession.shopId = str;
                CommonUtils.applicationHolder = ralmelixApplication;
                return Unit.INSTANCE;
            }
            default: {
                int flag = RalmelixApplication.processFlag;
                RalmelixApplication app = this.application;
                try {
                    AirbridgeOption option = new AirbridgeOptionBuilder("YOUR_AIRBRIDGE_APP_NAME",
                            "YOUR_AIRBRIDGE_APP_TOKEN").setAutoStartTrackingEnabled(true)
                            .setTrackAirbridgeDeeplinkOnlyEnabled(false).setLogLevel(AirbridgeLogLevel.DEBUG)
                            .build();
                    // Any Throwable from building the options or starting the SDK is swallowed, so
                    // the listener registration below still runs.
                    Airbridge.Interface.initializeSDK(app, option);
                } catch (Throwable ignored) {
                }
                // From here on, advertising-info updates reach the application through
                // AppEventForwarder and updateAdInfo.
                CommonUtilKt.registerAdvertisingInfoListener(app, new AppEventForwarder(app));
                return Unit.INSTANCE;
            }
        }
    }
}
