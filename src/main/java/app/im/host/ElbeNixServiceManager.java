/*
 * Builds the IM suite's object graph and drives its staged start-up from two entry points.
 * assemble is synchronized and returns the coordinator already published when there is one, so the
 * graph is built at most once per successful run. When the ASSEMBLE stage fails it returns null
 * and publishes nothing, so a later call builds everything again. The main-process check decides
 * which services are registered and whether push gets the event bus. onHomeRendered does nothing
 * until assemble has published a coordinator; after that it hands the deferred stage to that
 * coordinator's trigger.
 */
package app.im.host;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.input.pointer.t_2;
import androidx.core.view.E_2;
import androidx.recyclerview.widget.D0_2;

import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;
import com.ebay.kr.picturepicker.editor.AppInitSupplier;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.im.ImLoginProvider;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;
import com.ebay.kr.vip.utils.StockOptionBinding;
import com.ralmelix.elbenix.base.config.NetworkEnv;
import com.ralmelix.elbenix.impl.ElbeNixServices;
import com.ralmelix.elbenix.impl.StartupCoordinator;
import com.ralmelix.elbenix.impl.graph.ElbeNixServiceGraphFactory$create$1;
import com.ralmelix.elbenix.impl.graph.NextPagePropertiesUpdater;
import com.ralmelix.elbenix.impl.graph.StringPairConsumer;
import com.ralmelix.elbenix.impl.im.AuthSessionSource;
import com.ralmelix.elbenix.impl.im.ImSdkCallAdapter;
import com.ralmelix.elbenix.impl.im.ImServiceInput;
import com.ralmelix.elbenix.impl.im.RalmelixIMService;
import com.ralmelix.elbenix.impl.im.conversation.ConversationListServiceImpl;
import com.ralmelix.elbenix.impl.im.init.DependencyProviderImpl;
import com.ralmelix.elbenix.impl.im.init.IMSdkBootstrap;
import com.ralmelix.elbenix.impl.im.init.ModuleExtendProviderImpl;
import com.ralmelix.elbenix.impl.im.init.providers.ConfigurableInfoProviderImpl;
import com.ralmelix.elbenix.impl.im.init.providers.KVStoreProviderImpl;
import com.ralmelix.elbenix.impl.im.init.providers.KitProviderImpl;
import com.ralmelix.elbenix.impl.im.init.providers.LocalizedStringProvider;
import com.ralmelix.elbenix.impl.im.init.providers.TrackingMonitorProvider;
import com.ralmelix.elbenix.impl.im.init.providers.UtTrackProviderImpl;
import com.ralmelix.elbenix.impl.im.message.AndroidMtopMessageRemoteSource;
import com.ralmelix.elbenix.impl.im.message.MessageListService;
import com.ralmelix.elbenix.impl.im.unread.UnreadCountDelegate;
import com.ralmelix.elbenix.impl.internal.LifecycleFailure;
import com.ralmelix.elbenix.impl.login.ChannelUserCache;
import com.ralmelix.elbenix.impl.login.LoginService;
import com.ralmelix.elbenix.impl.login.account.AccountCenter;
import com.ralmelix.elbenix.impl.login.account.RetryingAccountProfileFetcher;
import com.ralmelix.elbenix.impl.network.MtopNetworkService;
import com.ralmelix.elbenix.impl.push.PushIngressHolder;
import com.ralmelix.elbenix.impl.push.PushRegistry;
import com.ralmelix.elbenix.impl.push.notification.InAppNotificationDispatcher;
import com.ralmelix.elbenix.impl.startup.LifecycleStartupTrigger;
import com.ralmelix.elbenix.impl.startup.StartupOrchestrator;
import com.ralmelix.elbenix.impl.startup.StartupServiceCatalog;
import com.ralmelix.elbenix.impl.startup.StartupStage;
import com.ralmelix.elbenix.impl.startup.StartupStageGraph;
import com.ralmelix.elbenix.impl.startup.task.ReflectiveStartupTask;
import com.ralmelix.elbenix.impl.storage.StorageService;

import androidx.compose.foundation.lazy.layout.N_2;

import com.ebay.kr.ralmelix.im.RalmelixIm;
import com.ralmelix.elbenix.impl.im.accs.RalmelixAccsHostConfig;
import com.ralmelix.elbenix.impl.im.accs.RalmelixAccsInitializer;
import com.ralmelix.elbenix.impl.im.init.ReceiverCompatApplication;

import app.auth.AuthCallback;
import app.event.AbstractParams;
import app.event.DetailParams;
import app.event3.EventBus;
import app.im.model.PushRegistrationState;
import app.tracking4.TrackService;
import app.util.holder.DelegateHolder;
import common.CommonService;
import id.ConfigService;
import id.CrossProcessCache;
import logging.AppLogger;
import navigation.ActiveEventCache;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.compose.jvm.ResultJvm;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.media3.common.audio.AppUiUtils;

/**
 * Assembles the IM suite once, when the application starts: installs the common service, builds
 * the services over one host context in the order the service graph builds them, registers the
 * components in the order they start, wires the startup orchestrator (the ASSEMBLE plan starts the
 * core services, POST_PUBLISH registers the suite's page routes, HOME_RENDERED starts the rest) and
 * runs the ASSEMBLE stage; once it has started the core services the coordinator is published in
 * {@link ElbeNixInstanceHolder} and POST_PUBLISH runs. HOME_RENDERED runs when its trigger fires.
 */
public final class ElbeNixServiceManager {
    /**
     * Only the static methods are used; the class is never instantiated.
     */
    private ElbeNixServiceManager() {
    }

    /**
     * Runs under the class lock and checks the results of the ASSEMBLE and POST_PUBLISH stages
     * before it returns. It returns the published coordinator, or null when ASSEMBLE fails. A
     * failed service registration throws out of the method instead of returning null.
     */
    public static synchronized StartupCoordinator assemble(RalmelixApplication application) {
        // A published coordinator means an earlier call succeeded, so it is returned as is and one
        // suite exists per process.
        StartupCoordinator existing = ElbeNixInstanceHolder.instance;
        if (existing != null) {
            return existing;
        }
        // Every service below shares this single host context; the environment is fixed to ONLINE,
        // and the login provider and navigation cache are new instances.
        ElbeNixHostContext hostContext = new ElbeNixHostContext(application, NetworkEnv.ONLINE, new ImLoginProvider(), new ActiveEventCache());
        // Building the common service installs it (AppLogger.commonService) for the services below.
        CommonService commonService = new CommonService();
        // Outside the main process only the core subset of services is registered, and the push
        // registry gets no event bus.
        boolean mainProcess = commonService.processUtils.isMainProcess(application);
        StorageService storageService = new StorageService();
        AuthCallback authCallback = new AuthCallback(new KVStoreProviderImpl(storageService, 1), 0);
        CrossProcessCache crossProcessCache = new CrossProcessCache(storageService);
        ChannelUserCache channelState = new ChannelUserCache(crossProcessCache, new HomeWidgetLambda(hostContext, 18));
        LoginService loginService = new LoginService(authCallback, hostContext.loginProvider, channelState, new StringPairConsumer(hostContext, 0));
        // The storage cache wraps the login service, which itself needs storage first (through the
        // auth callback's KV store), so the cache is set only after both exist.
        storageService.cache = new ElbeNixServiceGraphFactory$create$1(loginService);
        EventBus eventBus = new EventBus();
        loginService.setEventService(eventBus);
        ConfigService configService = new ConfigService(storageService);
        TrackService trackService = new TrackService();
        // This is a second ConfigService, built over the navigation cache and the tracker, and it
        // serves as the navigation service; the one above reads from storage.
        ConfigService navigationService = new ConfigService(hostContext.navigationProvider, new NextPagePropertiesUpdater(trackService));
        StockOptionBinding pushConfig = new StockOptionBinding(configService, crossProcessCache);
        DelegateHolder delegateHolder = new DelegateHolder();
        // One holder carries the push registration state, and the push registry, the IM input, the
        // IM service and the ACCS initializer all receive this same holder.
        delegateHolder.delegate = new PushRegistrationState(null, false, true, null);
        // The push remote config: the in-app banner switch and the banner's text (see README).
        D0_2 notificationConfig = new D0_2(configService, AppLogger.logger, StateFlowKt.MutableStateFlow(Boolean.TRUE), StateFlowKt.MutableStateFlow(""), 0);
        // The dispatcher gets the same notification config as the push registry, so both read the
        // same banner switch and text flows.
        InAppNotificationDispatcher inAppNotifications = new InAppNotificationDispatcher(notificationConfig, null, AppLogger.logger);
        PushRegistry pushRegistry = new PushRegistry(delegateHolder, pushConfig, inAppNotifications, notificationConfig, loginService, mainProcess ? eventBus : null, new PushIngressHolder(application), crossProcessCache);
        MtopNetworkService mtopNetworkService = new MtopNetworkService(loginService, pushConfig);
        // Profile fetches run on the IO dispatcher; the login service receives the account centre
        // right after, since the account centre is built from services that need the login service
        // first.
        AccountCenter accountCenter = new AccountCenter(new RetryingAccountProfileFetcher(mtopNetworkService), eventBus, Dispatchers.getIO());
        loginService.setAccount(accountCenter);
        // This one key reaches the IM input, the kit's env-params provider and the ACCS host
        // config.
        String appKey = "YOUR_MTOP_APP_KEY";
        ImServiceInput imServiceInput = new ImServiceInput(hostContext, mtopNetworkService, configService, AppLogger.logger, storageService, trackService, loginService, eventBus, appKey, delegateHolder, new AuthSessionSource(new SwitchSupplier(authCallback, 18)), crossProcessCache, accountCenter);
        t_2 sdkHooks = new t_2(new CartRecommenderItemPredicate(28), 27, new CartRecommenderItemPredicate(29));
        ConfigurableInfoProviderImpl configurableInfo = new ConfigurableInfoProviderImpl(configService);
        // The kit's env-params provider (N_2 kind 29: the application and the MTOP app key) and its
        // time, log and login providers (KitProviderImpl over the clock, the app's log and the login
        // service); the UI-param provider stays out.
        DependencyProviderImpl dependencies = new DependencyProviderImpl(new N_2(new ReceiverCompatApplication(application), 29, appKey), new KitProviderImpl(), new KitProviderImpl(AppLogger.logger), new KitProviderImpl(loginService), new KVStoreProviderImpl(storageService, 0), new KVStoreProviderImpl(storageService, 0), configurableInfo, new LocalizedStringProvider(), new TrackingMonitorProvider(trackService), new UtTrackProviderImpl(trackService), null, new TrackingMonitorProvider(trackService));
        IMSdkBootstrap sdkBootstrap = new IMSdkBootstrap(dependencies, new ModuleExtendProviderImpl(), new AppInitSupplier(21), configurableInfo, (CartRecommenderItemPredicate) sdkHooks.b, (kotlin.jvm.functions.Function0) new ActionInvoker(sdkHooks, 27, imServiceInput));
        ConversationListServiceImpl conversationList = new ConversationListServiceImpl(loginService, mtopNetworkService, eventBus, new ImSdkCallAdapter(0), crossProcessCache);
        MessageListService messageList = new MessageListService(loginService, mtopNetworkService);
        // Unread counting gets its own scope with a supervisor job on IO, so one failed child job
        // does not cancel the others.
        UnreadCountDelegate unreadStore = new UnreadCountDelegate(mtopNetworkService, eventBus, CoroutineScopeKt.CoroutineScope(AppUiUtils.plusContext(SupervisorKt.SupervisorJob(null), Dispatchers.getIO())));
        // The IM service is built last among the services because it takes the conversation list,
        // message list and unread counter built just before it.
        RalmelixIMService imService = new RalmelixIMService(new AndroidMtopMessageRemoteSource(mtopNetworkService), delegateHolder, sdkBootstrap, conversationList, messageList, crossProcessCache, accountCenter, unreadStore);

        E_2 registry = new E_2(17);
        // The array order is the registration order. The secondary-process set has seven entries
        // and leaves out navigation, login, push and the conversation and message lists.
        Object[] services = mainProcess
                ? new Object[]{commonService, storageService, eventBus, configService, mtopNetworkService, trackService, navigationService, loginService, imService, pushRegistry, conversationList, messageList}
                : new Object[]{commonService, storageService, eventBus, configService, mtopNetworkService, trackService, imService};
        for (Object service : services) {
            // throwOnFailure rethrows the first failed registration, which leaves assemble by
            // exception with nothing published.
            ResultKt.throwOnFailure(registry.i0(service));
        }
        // The components are copied into a new map, taken after every registration, and all three
        // stage plans look up their tasks in it.
        HashMap components = new HashMap((java.util.Map) registry.a);
        // The plans differ only in their task lists: ASSEMBLE builds tasks for the core service
        // names, POST_PUBLISH has one reflective task, and HOME_RENDERED builds tasks for the
        // deferred names; every other list is empty.
        List plans = CollectionsKt.listOf(new StartupStageGraph[]{
                new StartupStageGraph(StartupStage.ASSEMBLE, EmptyList.INSTANCE, StartupServiceCatalog.buildServiceTasks(StartupServiceCatalog.coreServiceNames, components), EmptyList.INSTANCE, EmptyList.INSTANCE),
                new StartupStageGraph(StartupStage.POST_PUBLISH, EmptyList.INSTANCE, CollectionsKt.listOf(new ReflectiveStartupTask()), EmptyList.INSTANCE, EmptyList.INSTANCE),
                new StartupStageGraph(StartupStage.HOME_RENDERED, EmptyList.INSTANCE, StartupServiceCatalog.buildServiceTasks(StartupServiceCatalog.deferredServiceNames, components), EmptyList.INSTANCE, EmptyList.INSTANCE)});
        // The orchestrator's scope uses a supervisor job on the default dispatcher, so one failing
        // child job does not cancel the scope.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(AppUiUtils.plusContext(SupervisorKt.SupervisorJob(null), Dispatchers.getDefault()));
        // Stage timing comes from System.nanoTime, and each record the orchestrator reports is
        // logged at debug level under ElbeNixStartup.
        StartupOrchestrator orchestrator = new StartupOrchestrator(plans, new AppInitSupplier(19), scope, () -> System.nanoTime(), record -> AppLogger.debug("ElbeNixStartup", String.valueOf(record)));
        // The trigger is built over the suite's bus and the orchestrator, with a Handler on the
        // main looper; onHomeRendered later works through it.
        LifecycleStartupTrigger trigger = new LifecycleStartupTrigger(eventBus, orchestrator, hostContext, new HomeWidgetLambda(new Handler(Looper.getMainLooper()), 16));
        // The coordinator is built before ASSEMBLE runs so that the failure path below can call
        // it.
        StartupCoordinator coordinator = new StartupCoordinator(hostContext, registry, orchestrator, trigger, scope, mainProcess, imService, loginService, storageService, mtopNetworkService, configService, navigationService, trackService, eventBus, commonService, pushRegistry, accountCenter);
        // The core services start before the suite is published; a failed start runs the
        // coordinator's teardown and leaves the suite unpublished.
        Throwable failure = ResultJvm.exceptionOrNull_impl(orchestrator.runStage(StartupStage.ASSEMBLE, hostContext));
        // On failure the log carries what initialize returns for a LifecycleFailure named
        // "assemble". The null return leaves the holder empty, so the next call starts over.
        if (failure != null) {
            AppLogger.error("ElbeNixStartup", String.valueOf(coordinator.initialize(new LifecycleFailure("assemble", failure))), failure);
            return null;
        }
        // The coordinator is published before POST_PUBLISH runs, so onHomeRendered can act from
        // here on even if that stage fails.
        ElbeNixInstanceHolder.instance = coordinator;
        ElbeNixInstanceHolder.services = new ElbeNixServices(coordinator);
        // The message SDK's MTOP connection (type 1), as the ACCS initializer registers it.
        new RalmelixAccsInitializer(application, new RalmelixAccsHostConfig(appKey, null, "", "", 0, new LinkedHashMap<>(), 0), delegateHolder, crossProcessCache, new HomeWidgetLambda(hostContext, 18)).initMtopConnection();
        // The login topics on the suite's bus hand the signed-in user to the account centre and the services.
        eventBus.addListener(DetailParams.class, new ImLoginTopicListener(accountCenter, loginService, imService, conversationList));
        // The IMS switch: the app's chat links, login sync and FCM token reach the suite from now on.
        RalmelixIm.INSTANCE.setEnabled(true);
        // A POST_PUBLISH failure is only logged: the suite stays published and the coordinator is
        // still returned.
        Throwable routesFailure = ResultJvm.exceptionOrNull_impl(orchestrator.runStage(StartupStage.POST_PUBLISH, hostContext));
        if (routesFailure != null) {
            AppLogger.error("ElbeNixStartup", "post-publish startup failed", routesFailure);
        }
        return coordinator;
    }

    /**
     * The main screen's home has rendered: the suite's startup trigger keeps its bus listener while
     * resumed, is marked triggered and posts the HOME_RENDERED stage once (postIfNeeded).
     */
    public static void onHomeRendered() {
        // A home render that comes before assemble has published is dropped, not queued;
        // HOME_RENDERED then waits for a later call.
        StartupCoordinator coordinator = ElbeNixInstanceHolder.instance;
        if (coordinator == null) {
            return;
        }
        LifecycleStartupTrigger trigger = coordinator.startupStatus;
        // The flags are read and changed under the trigger's lock, so concurrent calls agree on
        // them; postIfNeeded runs after the lock is released.
        synchronized (trigger.lock) {
            // A released trigger ignores any further home renders.
            if (trigger.released) {
                return;
            }
            // The bus listener is added at most once: resumed turns true only when adding it
            // succeeds, so a failed add is tried again on the next call.
            if (!trigger.resumed && ResultJvm.isSuccess_impl(trigger.isMainThread.addListener(AbstractParams.class, trigger.dispatchQueue))) {
                trigger.resumed = true;
            }
            // The trigger is marked triggered even when adding the listener failed, so
            // postIfNeeded still sees that the home has rendered.
            trigger.triggered = true;
        }
        // A failed post is logged here and not retried by this method.
        Throwable failure = ResultJvm.exceptionOrNull_impl(trigger.postIfNeeded());
        if (failure != null) {
            AppLogger.error("ElbeNixStartup", "HOME_RENDERED post failed", failure);
        }
    }
}
