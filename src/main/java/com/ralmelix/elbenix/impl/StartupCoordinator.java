/*
 * Holds the services and startup state built for the suite, plus a lazy startup helper made from
 * LifecycleTask steps. initialize tears startup down after a LifecycleFailure by running four
 * LifecycleTask stages in a fixed order. It then turns their combined outcome into one failed
 * Result that carries both the cleanup errors and the original failure.
 */
package com.ralmelix.elbenix.impl;

import androidx.compose.runtime.internal.i_2;
import androidx.core.view.E_2;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;
import com.ralmelix.elbenix.impl.im.RalmelixIMService;
import com.ralmelix.elbenix.impl.internal.LifecycleCleanupException;
import com.ralmelix.elbenix.impl.internal.LifecycleCleanupStage;
import com.ralmelix.elbenix.impl.internal.LifecycleFailure;
import com.ralmelix.elbenix.impl.login.LoginService;
import com.ralmelix.elbenix.impl.login.account.AccountCenter;
import com.ralmelix.elbenix.impl.network.MtopNetworkService;
import com.ralmelix.elbenix.impl.push.PushRegistry;
import com.ralmelix.elbenix.impl.startup.LifecycleStartupTrigger;
import com.ralmelix.elbenix.impl.startup.StartupOrchestrator;
import com.ralmelix.elbenix.impl.storage.StorageService;

import common.CommonService;
import app.event3.EventBus;
import app.im.host.ElbeNixHostContext;
import host.SuiteLifecycle;
import id.ConfigService;
import app.tracking4.TrackService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class StartupCoordinator implements SuiteLifecycle {
    /**
     * LifecycleTask reads this registry's field a as a LinkedHashMap of ComponentLifecycle values,
     * so start, stop and release follow insertion order or its reverse.
     */
    public final E_2 registry;
    public final StartupOrchestrator startupState;
    public final LifecycleStartupTrigger startupStatus;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final RalmelixIMService imManager;
    public final LoginService loginManager;
    public final StorageService storage;
    public final MtopNetworkService networkClient;
    public final ConfigService primaryProvider;
    public final ConfigService secondaryProvider;
    public final TrackService analyticsClient;
    public final EventBus pushClient;
    public final CommonService configProvider;
    public final PushRegistry notificationHandler;
    public final AccountCenter accountManager;
    public final i_2 lazyStartup;

    public StartupCoordinator(ElbeNixHostContext elbeNixDependencies, E_2 registry, StartupOrchestrator startupOrchestrator, LifecycleStartupTrigger lifecycleStartupTrigger, kotlinx.coroutines.CoroutineScope scope, boolean mainProcess, RalmelixIMService ralmelixIMService, LoginService loginService, StorageService storageService, MtopNetworkService mtopNetworkService, ConfigService configService, ConfigService configService2, TrackService trackService, EventBus eventBus, CommonService commonService, PushRegistry pushRegistry, AccountCenter accountCenter) {
        this.registry = registry;
        this.startupState = startupOrchestrator;
        this.startupStatus = lifecycleStartupTrigger;
        this.scope = scope;
        this.imManager = ralmelixIMService;
        this.loginManager = loginService;
        this.storage = storageService;
        this.networkClient = mtopNetworkService;
        this.primaryProvider = configService;
        this.secondaryProvider = configService2;
        this.analyticsClient = trackService;
        this.pushClient = eventBus;
        this.configProvider = commonService;
        this.notificationHandler = pushRegistry;
        this.accountManager = accountCenter;
        // Built after every other field is set, so the tasks it receives find the coordinator's
        // fields in place. It gets LifecycleTask indexes 4 to 8: login session, start all, stop
        // all, clear channel user, abort silent login.
        this.lazyStartup = new i_2(new LifecycleTask(this, 4), new LifecycleTask(this, 5), new LifecycleTask(this, 6), accountCenter, new LifecycleTask(this, 7), new HomeWidgetLambda(this, 17), new LifecycleTask(this, 8));
    }

    /**
     * Each path that does not throw returns a failed Result, whether or not the cleanup stages
     * succeed.
     */
    public final Object initialize(LifecycleFailure lifecycleFailure) {
        List arrayList;
        // The stages run as trigger release, orchestrator release, scope cancel, then registry
        // release.
        Object all = AppUiUtils.runAllAndCollectFailures(kotlin.collections.CollectionsKt.listOf(new LifecycleCleanupStage[]{new LifecycleCleanupStage("lifecycle_startup_trigger_release", new LifecycleTask(this, 0)), new LifecycleCleanupStage("startup_orchestrator_release", new LifecycleTask(this, 1)), new LifecycleCleanupStage("startup_scope_cancel", new LifecycleTask(this, 2)), new LifecycleCleanupStage("directory_release", new LifecycleTask(this, 3))}));
        if (ResultJvm.isSuccess_impl(all)) {
            // After a clean teardown, the failure carries only the original cause, not the
            // LifecycleFailure wrapper.
            return kotlin.ResultKt.createFailure(lifecycleFailure.cause);
        }
        // A failed Result carries an exception, so a null here is rejected with
        // IllegalArgumentException.
        Throwable exceptionOrNull = ResultJvm.exceptionOrNull_impl(all);
        if (exceptionOrNull == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // A LifecycleCleanupException contributes its own failure list. Any other exception is
        // wrapped as one failure named initialization_cleanup.
        if (exceptionOrNull instanceof LifecycleCleanupException) {
            arrayList = ((LifecycleCleanupException) exceptionOrNull).getFailures();
        } else {
            arrayList = Collections.singletonList(new LifecycleFailure("initialization_cleanup", exceptionOrNull));
        }
        // Cleanup failures come first and the original failure last. If cleanup reported two
        // failures, the combined list holds those two and then the original, three entries in all.
        List singletonList = Collections.singletonList(lifecycleFailure);
        ArrayList arrayList2 = new ArrayList(arrayList.size() + singletonList.size());
        arrayList2.addAll(arrayList);
        arrayList2.addAll(singletonList);
        return ResultJvm.constructor_impl(new Result.Failure(new LifecycleCleanupException(arrayList2)));
    }
}
