/*
 * Wraps each lifecycle step of a StartupCoordinator in a no-argument function, and the step is
 * picked by index when invoke runs. StartupCoordinator.initialize runs indexes 0 to 3 in order as
 * teardown stages, and indexes 4 to 8 go to the coordinator's lazy startup helper. The steps act
 * on state the coordinator owns: the startup trigger, the orchestrator's launched jobs, the
 * coroutine scope, the component registry and the login service. Indexes 0 to 3, 5 and 6 return
 * errors as a boxed Result instead of throwing, while index 7 rethrows a failure to clear login
 * state.
 */
package com.ralmelix.elbenix.impl;

import androidx.compose.runtime.internal.i_2;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;
import com.ralmelix.elbenix.impl.im.ImSdkCallAdapter;
import com.ralmelix.elbenix.impl.im.init.providers.KVStoreProviderImpl;
import com.ralmelix.elbenix.impl.internal.LifecycleCleanupStage;
import com.ralmelix.elbenix.impl.login.LoginService;
import com.ralmelix.elbenix.impl.push.notification.AgooAckSender;
import com.ralmelix.elbenix.impl.startup.LifecycleStartupTrigger;
import com.ralmelix.elbenix.impl.startup.StartupOrchestrator;
import com.ralmelix.elbenix.impl.storage.DataStoreStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import components.ComponentLifecycle;
import app.event.AbstractParams;
import kotlin.jvm.functions.Function0;
import id.CrossProcessCache;
import com.ralmelix.elbenix.impl.storage.KeyValueStorage;
import com.ralmelix.elbenix.impl.login.ChannelUserCache;

public final class LifecycleTask implements Function0 {
    /**
     * Picks the branch of invoke. Values 0 to 7 each have a case, and any other value, such as the
     * 8 the coordinator uses, falls to the default that aborts the silent login.
     */
    public final int index;
    public final StartupCoordinator owner;

    public LifecycleTask(StartupCoordinator startupCoordinator, int i) {
        this.index = i;
        this.owner = startupCoordinator;
    }

    /**
     * Releases the orchestrator once. Under its lock, the first call sets released, copies the
     * launched jobs and clears the list. A later call finds released already set and gets an empty
     * list, so no job is cancelled twice. Jobs are cancelled after the lock is released, and
     * anything thrown becomes a failure Result.
     */
    private final Object cancelStartupScope() {
        Object result;
        StartupCoordinator startupCoordinator = this.owner;
        StartupOrchestrator startupOrchestrator = startupCoordinator.startupState;
        try {
            List jobs;
            synchronized (startupOrchestrator.lock) {
                if (startupOrchestrator.released) {
                    jobs = EmptyList.INSTANCE;
                } else {
                    startupOrchestrator.released = true;
                    // The copy is taken because the next line clears the list, and the loop below
                    // walks this snapshot.
                    jobs = CollectionsKt.toList(startupOrchestrator.launchedJobs);
                    startupOrchestrator.launchedJobs.clear();
                }
            }
            for (kotlinx.coroutines.Job job : (List<kotlinx.coroutines.Job>) jobs) {
                job.cancel(null);
            }
            result = ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        return ResultJvm.box_impl(result);
    }

    /**
     * Releases components in reverse registration order. With A, B and C registered, the stages
     * run as C, B, A, each named "service:<key>.release". Only a success result resets the lazy
     * startup state and invokes its follow-up task. A failure is returned unchanged and skips that
     * reset.
     */
    private final Object releaseResources() {
        StartupCoordinator startupCoordinator = this.owner;
        List components = CollectionsKt.toList((Iterable) ((LinkedHashMap) startupCoordinator.registry.a).values());
        List reversed = CollectionsKt.asReversed(components);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(reversed, 10));
        Iterator it = reversed.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ComponentLifecycle componentLifecycle = (ComponentLifecycle) it.next();
            arrayList.add(new LifecycleCleanupStage(("service:" + componentLifecycle.getDescriptor().getKey() + ".release"), new SwitchSupplier(componentLifecycle, 22)));
        }
        Object all = AppUiUtils.runAllAndCollectFailures(arrayList);
        if (ResultJvm.isSuccess_impl(all)) {
            i_2 lazyStartup = startupCoordinator.lazyStartup;
            // Both field updates happen together under the helper's lock, and the follow-up task
            // runs after the lock is released, so the lock is not held while it runs.
            synchronized (lazyStartup.h) {
                lazyStartup.i = null;
                ((AtomicLong) lazyStartup.k).incrementAndGet();
            }
            ((LifecycleTask) lazyStartup.g).invoke();
        }
        return ResultJvm.box_impl(all);
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.index) {
            case 0:
                StartupCoordinator startupCoordinator = this.owner;
                LifecycleStartupTrigger lifecycleStartupTrigger = startupCoordinator.startupStatus;
                // Release is one-way: released is set and triggered is cleared only on the first
                // call. The listener is removed only while resumed is set, and resumed is cleared
                // only when the removal succeeds, so a failed removal leaves it set and a later
                // call tries again.
                synchronized (lifecycleStartupTrigger.lock) {
                    if (!lifecycleStartupTrigger.released) {
                        lifecycleStartupTrigger.released = true;
                        lifecycleStartupTrigger.triggered = false;
                    }
                    if (lifecycleStartupTrigger.resumed) {
                        result = lifecycleStartupTrigger.isMainThread.removeListener(AbstractParams.class, lifecycleStartupTrigger.dispatchQueue);
                        if (ResultJvm.isSuccess_impl(result)) {
                            lifecycleStartupTrigger.resumed = false;
                        }
                    } else {
                        result = ResultJvm.constructor_impl(Unit.INSTANCE);
                    }
                }
                return ResultJvm.box_impl(result);
            case 1:
                return cancelStartupScope();
            case 2:
                StartupCoordinator startupCoordinator2 = this.owner;
                try {
                    // Cancels every coroutine still running in the coordinator's scope. An
                    // exception from cancel becomes a failure Result.
                    CoroutineScopeKt.cancel(startupCoordinator2.scope, null);
                    result = ResultJvm.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                return ResultJvm.box_impl(result);
            case 3:
                return releaseResources();
            case 4:
                // Returns the session from a newly built login context, not a Result.
                return this.owner.loginManager.buildLoginContext().session;
            case 5:
                // Starts components in registration order over a copied snapshot and stops at the
                // first failed start, returning that failure, so later components stay unstarted.
                // An empty registry, or one where every start succeeds, gives success.
                Iterator it = ((Iterable) CollectionsKt.toList((Iterable) ((LinkedHashMap) this.owner.registry.a).values())).iterator();
                while (true) {
                    if (it.hasNext()) {
                        result = ResultJvm.unbox_impl(ResultJvm.box_impl(((ComponentLifecycle) it.next()).start()));
                        if (!ResultJvm.isFailure_impl(result)) {
                            continue;
                        }
                    } else {
                        result = ResultJvm.constructor_impl(Unit.INSTANCE);
                    }
                    return ResultJvm.box_impl(result);
                }
            case 6:
                // Stops components in reverse registration order, as the mirror of case 5, and
                // likewise returns the first failing stop without stopping the rest.
                Iterator reverseIterator = CollectionsKt.asReversed(CollectionsKt.toList((Iterable) ((LinkedHashMap) this.owner.registry.a).values())).iterator();
                while (true) {
                    if (reverseIterator.hasNext()) {
                        result = ResultJvm.unbox_impl(ResultJvm.box_impl(((ComponentLifecycle) reverseIterator.next()).stop()));
                        if (!ResultJvm.isFailure_impl(result)) {
                            continue;
                        }
                    } else {
                        result = ResultJvm.constructor_impl(Unit.INSTANCE);
                    }
                    return ResultJvm.box_impl(result);
                }
            case 7:
                // Clears the channel user by passing an empty string to recordAccount and writing
                // an empty user_id_for_channel under im_channel_state, then edits the session
                // store. throwOnFailure rethrows any captured exception, so AgooAckSender.stopAll
                // runs only after all three succeed.
                Unit unit2 = Unit.INSTANCE;
                LoginService loginService = this.owner.loginManager;
                Object cleared;
                try {
                    ChannelUserCache channelState = loginService.channelCache;
                    ((HomeWidgetLambda) channelState.recordAccount).invoke("");
                    channelState.cache.write("im_channel_state", "user_id_for_channel", "");
                    ((DataStoreStorage) (KeyValueStorage) ((KVStoreProviderImpl) loginService.sessionStore.delegate).store
                            .getValue()).editBlocking(new ImSdkCallAdapter(21));
                    cleared = ResultJvm.constructor_impl(unit2);
                } catch (Throwable th) {
                    cleared = kotlin.ResultKt.createFailure(th);
                }
                ResultKt.throwOnFailure(cleared);
                AgooAckSender.INSTANCE.stopAll();
                return unit2;
            default:
                this.owner.loginManager.abortSilentLogin();
                return Unit.INSTANCE;
        }
    }
}
