/*
 * Builds the full service graph for one host context. It creates storage, login, config, tracking,
 * push, network, account and IM services, wires them to each other, and registers them in a fixed
 * order in a new registry. One check of the host application, made at the start, decides whether
 * push gets the event bus and whether the feature modules, secondary config, login, push,
 * conversation and message services are registered. Each registration result goes through
 * throwOnFailure, so the first rejected registration aborts createGraph with that exception. Some
 * links are set after construction because the objects depend on each other.
 */
package com.ralmelix.elbenix.impl.graph;

import androidx.compose.foundation.lazy.layout.N_2;
import androidx.compose.ui.input.pointer.t_2;
import androidx.core.view.E_2;
import androidx.recyclerview.widget.D0_2;

import com.ebay.kr.ralmelix.im.ImLoginProvider;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;
import com.ebay.kr.picturepicker.editor.AppInitSupplier;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;
import com.ebay.kr.vip.utils.StockOptionBinding;
import com.ralmelix.elbenix.impl.im.RalmelixIMService;
import com.ralmelix.elbenix.impl.im.ImServiceInput;
import com.ralmelix.elbenix.impl.im.ImSdkCallAdapter;
import com.ralmelix.elbenix.impl.im.conversation.ConversationListServiceImpl;
import com.ralmelix.elbenix.impl.im.init.DependencyProviderImpl;
import com.ralmelix.elbenix.impl.im.init.IMSdkBootstrap;
import com.ralmelix.elbenix.impl.im.init.ModuleExtendProviderImpl;
import com.ralmelix.elbenix.impl.im.init.ReceiverCompatApplication;
import com.ralmelix.elbenix.impl.im.init.providers.ConfigurableInfoProviderImpl;
import com.ralmelix.elbenix.impl.im.init.providers.KVStoreProviderImpl;
import com.ralmelix.elbenix.impl.im.init.providers.KitProviderImpl;
import com.ralmelix.elbenix.impl.im.init.providers.LocalizedStringProvider;
import com.ralmelix.elbenix.impl.im.init.providers.TrackingMonitorProvider;
import com.ralmelix.elbenix.impl.im.init.providers.UtTrackProviderImpl;
import com.ralmelix.elbenix.impl.im.message.MessageListService;
import com.ralmelix.elbenix.impl.im.message.AndroidMtopMessageRemoteSource;
import com.ralmelix.elbenix.impl.im.unread.UnreadCountDelegate;
import com.ralmelix.elbenix.impl.login.LoginService;
import com.ralmelix.elbenix.impl.login.account.AccountCenter;
import com.ralmelix.elbenix.impl.login.account.RetryingAccountProfileFetcher;
import com.ralmelix.elbenix.impl.network.MtopNetworkService;
import com.ralmelix.elbenix.impl.push.PushIngressHolder;
import com.ralmelix.elbenix.impl.push.PushRegistry;
import com.ralmelix.elbenix.impl.push.notification.InAppNotificationDispatcher;
import com.ralmelix.elbenix.impl.storage.StorageService;
import com.ralmelix.elbenix.impl.login.ChannelUserCache;
import com.google.android.gms.measurement.internal.B_2;
import com.google.android.gms.measurement.internal.x_2;
import com.taobao.analysis.flow.i_2;

import app.auth.AuthCallback;
import common.CommonService;
import app.event3.EventBus;
import features.FeatureModule;
import app.util.holder.DelegateHolder;
import app.im.host.ElbeNixHostContext;
import id.ConfigService;
import id.CrossProcessCache;
import app.dispatch3.LoggerService;
import factory.ServiceFactory;
import app.im.model.PushRegistrationState;
import navigation.ActiveEventCache;
import scheduling.BackgroundDispatcher;
import app.tracking4.TrackService;
import web.WebLauncher;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

import androidx.media3.common.audio.AppUiUtils;

public final class ServiceGraphFactory {
    /**
     * Shared by every graph this factory builds. createGraph asks it about the host application
     * and also hands it to CommonService.
     */
    public final x_2 cache;
    public final t_2 stateHolder;
    public final WebLauncher clock;

    public ServiceGraphFactory() {
        x_2 cache = new x_2(10);
        t_2 dispatchHolder = new t_2(new CartRecommenderItemPredicate(28), 27, new CartRecommenderItemPredicate(29));
        WebLauncher webLauncher = new WebLauncher(19);
        this.cache = cache;
        this.stateHolder = dispatchHolder;
        this.clock = webLauncher;
    }

    public final ServiceGraph createGraph(ElbeNixHostContext elbeNixHostContext) {
        // When z is false, the push registry gets no event bus and only the base services and the
        // IM service are registered. Every service is still built and returned in the graph.
        boolean z = this.cache.k(elbeNixHostContext.application);
        CommonService commonService = new CommonService(this.cache);
        LoggerService loggerService = new LoggerService();
        StorageService storageService = new StorageService();
        KVStoreProviderImpl kVStoreProviderImpl = new KVStoreProviderImpl(storageService, 1);
        AuthCallback authCallback = new AuthCallback(kVStoreProviderImpl, 0);
        CrossProcessCache crossProcessCache = new CrossProcessCache(storageService);
        ImLoginProvider loginProvider = elbeNixHostContext.loginProvider;
        HomeWidgetLambda homeWidgetLambda = new HomeWidgetLambda(elbeNixHostContext, 18);
        ChannelUserCache channelState = new ChannelUserCache(crossProcessCache, homeWidgetLambda);
        StringPairConsumer setUTApp = new StringPairConsumer(elbeNixHostContext, 0);
        LoginService loginService = new LoginService(authCallback, loginProvider, channelState, setUTApp);
        // Storage exists before the login service that depends on it, so the link from storage
        // back to login is attached once loginService exists.
        storageService.cache = new ElbeNixServiceGraphFactory$create$1(loginService);
        EventBus eventBus = new EventBus();
        // The event bus is created after LoginService, so it is attached here instead of through
        // the constructor.
        loginService.eventService = eventBus;
        ConfigService configService = new ConfigService(storageService);
        TrackService trackService = new TrackService();
        FeatureModule featureModuleOn = new FeatureModule(1);
        FeatureModule featureModuleOff = new FeatureModule(0);
        ActiveEventCache activeEventCache = elbeNixHostContext.navigationProvider;
        ElbeNixServiceGraphFactory$create$navigationService$1 navigationService = new ElbeNixServiceGraphFactory$create$navigationService$1(trackService);
        ConfigService configService2 = new ConfigService(activeEventCache, navigationService);
        WebLauncher webLauncher = this.clock;
        SwitchSupplier switchSupplier = new SwitchSupplier(authCallback, 18);
        webLauncher.getClass();
        StockOptionBinding stockOptionBinding = new StockOptionBinding(configService, crossProcessCache);
        DelegateHolder delegateHolder = new DelegateHolder();
        // The push registry, the IM input and the IM service all receive this one holder, so
        // whatever state is placed in it is the same object for all three.
        delegateHolder.delegate = new PushRegistrationState(false, 15);
        B_2 measurementBridge = new B_2(switchSupplier);
        D0_2 notificationBinding = new D0_2(configService, loggerService);
        InAppNotificationDispatcher inAppNotificationDispatcher = new InAppNotificationDispatcher(notificationBinding, featureModuleOn, loggerService);
        EventBus pushEventBus = z ? eventBus : null;
        PushIngressHolder pushIngressHolder = new PushIngressHolder(elbeNixHostContext.application);
        PushRegistry pushRegistry = new PushRegistry(delegateHolder, stockOptionBinding, inAppNotificationDispatcher, notificationBinding, loginService, pushEventBus, pushIngressHolder, crossProcessCache);
        // This network service is shared by the account fetcher, the push-independent IM parts and
        // the remote message source.
        MtopNetworkService mtopNetworkService = new MtopNetworkService(loginService, stockOptionBinding);
        RetryingAccountProfileFetcher retryingAccountProfileFetcher = new RetryingAccountProfileFetcher(mtopNetworkService);
        // The SupervisorJob keeps one failed account coroutine from cancelling its siblings, and
        // the IO dispatcher runs them off the main thread.
        kotlinx.coroutines.CoroutineScope accountScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppUiUtils.plusContext(kotlinx.coroutines.SupervisorKt.SupervisorJob(null), kotlinx.coroutines.Dispatchers.getIO()));
        ServiceFactory serviceFactory = new ServiceFactory(18);
        StringPairConsumer setUTApp2 = new StringPairConsumer(elbeNixHostContext, 1);
        AccountCenter accountCenter = new AccountCenter(retryingAccountProfileFetcher, eventBus, accountScope, serviceFactory, setUTApp2);
        // AccountCenter needs the network service, which itself needs loginService, so the login
        // service gets its account center only after both exist.
        loginService.account = accountCenter;
        t_2 dispatchHolder = this.stateHolder;
        // A blank bundled app key falls back to the one from the common service.
        String bundledAppKey = "YOUR_MTOP_APP_KEY";
        // As written the literal is not blank, so mtopAppKey takes the literal and appConfig is
        // not read.
        if (StringsKt.isBlank("YOUR_MTOP_APP_KEY")) {
            bundledAppKey = null;
        }
        String mtopAppKey = bundledAppKey == null ? commonService.appConfig.getAppKey() : bundledAppKey;
        // The same mtopAppKey reaches both ImServiceInput and the IM SDK bootstrap below.
        ImServiceInput imServiceInput = new ImServiceInput(elbeNixHostContext, mtopNetworkService, configService, loggerService, storageService, trackService, loginService, eventBus, mtopAppKey, delegateHolder, measurementBridge, crossProcessCache, accountCenter);
        dispatchHolder.getClass();
        ConfigurableInfoProviderImpl configurableInfoProviderImpl = new ConfigurableInfoProviderImpl(configService);
        IMSdkBootstrap iMSdkBootstrap = new IMSdkBootstrap(new DependencyProviderImpl(new N_2(new ReceiverCompatApplication(elbeNixHostContext.application), 29, mtopAppKey), new KitProviderImpl(), new KitProviderImpl(loggerService), new KitProviderImpl(loginService), new t_2(storageService), new KVStoreProviderImpl(storageService, 0), configurableInfoProviderImpl, new LocalizedStringProvider(), new TrackingMonitorProvider(trackService), new UtTrackProviderImpl(trackService), new i_2(19), new TrackingMonitorProvider(trackService)), new ModuleExtendProviderImpl(), new AppInitSupplier(21), configurableInfoProviderImpl, (CartRecommenderItemPredicate) dispatchHolder.b, new ActionInvoker(dispatchHolder, 27, imServiceInput));
        ConversationListServiceImpl conversationListServiceImpl = new ConversationListServiceImpl(loginService, mtopNetworkService, eventBus, new ImSdkCallAdapter(0), crossProcessCache);
        MessageListService messageListService = new MessageListService(loginService, mtopNetworkService);
        // Unread counting gets its own supervisor scope on BackgroundDispatcher, separate from the
        // account scope, so cancelling one leaves the other running.
        UnreadCountDelegate unreadCountDelegate = new UnreadCountDelegate(mtopNetworkService, eventBus, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppUiUtils.plusContext(kotlinx.coroutines.SupervisorKt.SupervisorJob(null), BackgroundDispatcher.instance)));
        new CopyOnWriteArrayList<>();
        new AtomicReference<>(null);
        RalmelixIMService ralmelixIMService = new RalmelixIMService(new AndroidMtopMessageRemoteSource(mtopNetworkService), delegateHolder, iMSdkBootstrap, conversationListServiceImpl, messageListService, crossProcessCache, accountCenter, unreadCountDelegate);
        // Registration order matters because LifecycleTask starts components in this order and
        // stops and releases them in reverse. With z true there are fifteen registrations: seven
        // base, four gated, IM, then three gated. With z false there are eight.
        E_2 registry = new E_2(17);
        ResultKt.throwOnFailure(registry.i0(commonService));
        ResultKt.throwOnFailure(registry.i0(loggerService));
        ResultKt.throwOnFailure(registry.i0(storageService));
        ResultKt.throwOnFailure(registry.i0(eventBus));
        ResultKt.throwOnFailure(registry.i0(configService));
        ResultKt.throwOnFailure(registry.i0(mtopNetworkService));
        ResultKt.throwOnFailure(registry.i0(trackService));
        // These services are only registered when the application check passes.
        if (z) {
            ResultKt.throwOnFailure(registry.i0(featureModuleOn));
            ResultKt.throwOnFailure(registry.i0(featureModuleOff));
            ResultKt.throwOnFailure(registry.i0(configService2));
            ResultKt.throwOnFailure(registry.i0(loginService));
        }
        // ralmelixIMService is always registered. It comes after the base services and, when z
        // holds, before push, conversation and message services.
        ResultKt.throwOnFailure(registry.i0(ralmelixIMService));
        if (z) {
            ResultKt.throwOnFailure(registry.i0(pushRegistry));
            ResultKt.throwOnFailure(registry.i0(conversationListServiceImpl));
            ResultKt.throwOnFailure(registry.i0(messageListService));
        }
        // The graph gets every service, including those left unregistered when z is false.
        return new ServiceGraph(z, registry, ralmelixIMService, loginService, storageService, mtopNetworkService, configService, configService2, featureModuleOff, loggerService, trackService, eventBus, featureModuleOn, commonService, pushRegistry, accountCenter);
    }
}
