/*
 * Builds and wires a messaging stack for each data-source key, then tracks which keys have
 * finished. injectDependency copies providers into the ConfigManager singleton. start then
 * registers, for each key, event channels, data sources, repositories, a remote interface, a chain
 * engine with ordered handler lists bound to numeric task codes, and a message service, and starts
 * the engine. The static maps initStatus and initListener, guarded by lock, record finished keys
 * and hold soft-referenced listeners queued by callers that ask too early. The
 * checkMessageDataInit overloads call MessageDataInit.init only after start has marked their key,
 * so start must run before these checks can return true.
 */
package com.taobao.message.platform;

import app.account.AccountDaoWrapper;

import app.proxy.log.LoggingInvocationHandler;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.BaseMessageService;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.core.Module;
import com.taobao.message.kit.util.Env;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.msgboxtree.engine.ChainConfigSupport;
import com.taobao.message.msgboxtree.engine.ChainEngineImpl;
import com.taobao.message.msgboxtree.engine.Config;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TreeEngine;
import com.taobao.message.msgboxtree.engine.operator.ContentListConvertHandler;
import com.taobao.message.msgboxtree.engine.operator.NodeChangedConvertHandler;
import com.taobao.message.msgboxtree.engine.operator.NodeChangedReverseConvertHandler;
import com.taobao.message.msgboxtree.engine.operator.SynchronizedHandler;
import com.taobao.message.msgboxtree.remote.TreeRemoteInterface;
import com.taobao.message.msgboxtree.remote.mtop.MtopTreeRemote;
import com.taobao.message.msgboxtree.repository.GroupMemberRepository;
import com.taobao.message.msgboxtree.repository.MessageRepository;
import com.taobao.message.msgboxtree.repository.NodeRepository;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.msgboxtree.repository.impl.GroupMemberRepositoryImpl;
import com.taobao.message.msgboxtree.repository.impl.MessageRepositoryImpl;
import com.taobao.message.msgboxtree.repository.impl.NodeRepositoryImpl;
import com.taobao.message.msgboxtree.repository.impl.SessionRepositoryImpl;
import com.taobao.message.msgboxtree.task.action.ListResult2ContentListConvertHandler;
import com.taobao.message.msgboxtree.task.action.NodeTaskSessionListHandlerSet;
import com.taobao.message.msgboxtree.task.action.RunOnceTaskHandler;
import com.taobao.message.msgboxtree.task.action.SessionListTaskHandlerSet;
import com.taobao.message.msgboxtree.task.action.SessionTaskHandlerSet;
import com.taobao.message.msgboxtree.task.action.data.ListData;
import com.taobao.message.msgboxtree.task.action.feature.PullRemoteListHandler;
import com.taobao.message.msgboxtree.task.action.feature.PushAndPullRemoteListHandler;
import com.taobao.message.msgboxtree.task.action.feature.PushRemoteListHandler;
import com.taobao.message.msgboxtree.task.event.AddMessageUpdateHandler;
import com.taobao.message.msgboxtree.task.event.EventAddMessageSessionHandler;
import com.taobao.message.msgboxtree.task.event.EventAddMessageUpdateHandler;
import com.taobao.message.msgboxtree.task.event.EventUpdateMessageHandler;
import com.taobao.message.msgboxtree.task.event.SessionChangedStoreHandler;
import com.taobao.message.msgboxtree.tree.NodeConstant;
import com.taobao.message.msgboxtree.util.PropertyKey;
import com.taobao.message.platform.eventlistener.MessageDataSourceEventListener;
import com.taobao.message.platform.eventlistener.NodeEventChannelSupport;
import com.taobao.message.platform.eventlistener.NodeEventListenerManager;
import com.taobao.message.platform.eventlistener.PlatformEventListenerManager;
import com.taobao.message.platform.eventlistener.SessionDataSourceEventListener;
import com.taobao.message.platform.eventlistener.forward.MessageChangedTypeNewOnlyCodeForward;
import com.taobao.message.platform.eventlistener.forward.NodeChangedTypeUpdateForward;
import com.taobao.message.platform.init.MessageDataInit;
import com.taobao.message.platform.service.impl.MessageServiceImpl;
import com.taobao.message.platform.task.action.CheckNodeInitHandler;
import com.taobao.message.platform.task.action.CheckSessionExistHandler;
import com.taobao.message.platform.task.action.EventRemoveItemTaskHandler;
import com.taobao.message.platform.task.action.GetAccountTaskHandler;
import com.taobao.message.platform.task.action.GetDraftTaskHandler;
import com.taobao.message.platform.task.action.GetGroupMembersTaskHandler;
import com.taobao.message.platform.task.action.GetOldestUnreadMessageTimeTaskHandler;
import com.taobao.message.platform.task.action.GetSessionTagTaskHandler;
import com.taobao.message.platform.task.action.I18NMessageHandler;
import com.taobao.message.platform.task.action.LocalConversationTaskHandler;
import com.taobao.message.platform.task.action.LocalMessageRemoveTaskHandler;
import com.taobao.message.platform.task.action.LocalMessageUpdateTaskHandler;
import com.taobao.message.platform.task.action.MessageDescMappingTaskHandler;
import com.taobao.message.platform.task.action.NodeEmptyDescTaskHandler;
import com.taobao.message.platform.task.action.NodeUpdateReportHandler;
import com.taobao.message.platform.task.action.RemoveMessageLastMessageUpdateHandler;
import com.taobao.message.platform.task.action.SaveDraftTaskHandler;
import com.taobao.message.platform.task.action.SyncRefreshActionHandler;
import com.taobao.message.platform.task.action.UpdateInvokeHandler;
import com.taobao.message.platform.task.compute.content.LastMessageSessionUpdateHandler;
import com.taobao.message.platform.task.compute.remind.RemindClearAllUnReadSessionHandler;
import com.taobao.message.platform.task.compute.remind.RemindClearInterceptHandler;
import com.taobao.message.platform.task.compute.remind.RemindValueClearAndDeleteConversationHandler;
import com.taobao.message.platform.task.compute.remind.RemindValueClearHandler;
import com.taobao.message.platform.task.mapping.AccountAttrMappingHandler;
import com.taobao.message.platform.task.mapping.CompareLongMappingHandler;
import com.taobao.message.platform.task.mapping.PriorityMappingHandler;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.RippleManager;
import com.taobao.message.ripple.datasource.GroupMemberDatasource;
import com.taobao.message.ripple.datasource.MessageDatasource;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.impl.GroupMemberDatasourceImpl;

import datasource.PlatformDatasource;

import eventchannel.EventChannelRegistry;

import datasource.ExtraDatasource;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import datasourceimpl.DefaultDatasourceImpl;

import listener.MessageInitListener;

import registry.ServiceRegistry;
import registry.ServiceRegistryHolder;

/**
 * Holds only static members and static shared state, so every caller in the process sees the same
 * init status, listener queue and external provider.
 */
public final class MessageInitializer {

    /**
     * Set only by the two-argument injectDependency, and only when its extend provider is
     * non-null. start reads it once, after all keys are set up, and skips initExternal when it is
     * null.
     */
    private static PlatformExternalProvider mPlatformExternalProvider;

    private static final String TAG = "IM_MessageInitializer";

    /**
     * Maps a data-source key to true once start has built everything for that key. No code here
     * writes false, so a missing entry is the only "not ready" state.
     */
    private static Map<String, Boolean> initStatus = new ConcurrentHashMap<>();

    /**
     * Guards both maps together, so the status flip in start and the listener bookkeeping in the
     * listener overload of checkMessageDataInit are not interleaved inside one critical section.
     */
    private static final Object lock = new Object();

    /**
     * Per-key lists of listeners waiting for start to finish. The lists are plain ArrayLists,
     * changed only while holding lock. Soft references let the garbage collector reclaim a
     * listener under memory pressure, after which get() returns null.
     */
    private static Map<String, List<SoftReference<MessageInitListener>>>
        initListener = new ConcurrentHashMap<>();

    /**
     * Returns true only if start has completed for this key and MessageDataInit.init(dataSource)
     * also returns true. For example, a key never passed to start gives a null status and returns
     * false without calling init. The lock covers only the map read; the init call runs outside
     * it.
     */
    public static boolean checkMessageDataInit(String dataSource) {
        Boolean waitForMessageInitFinish = null;
        synchronized (lock) {
            waitForMessageInitFinish = initStatus.get(dataSource);
        }
        // The null check comes first so that unboxing a missing Boolean cannot throw; a null or
        // false status both fall through to false.
        if (waitForMessageInitFinish != null && waitForMessageInitFinish) {
            if (MessageDataInit.init(dataSource)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Forwards each provider from the dependency provider into the ConfigManager singleton, one
     * setter per getter. A second call overwrites every setting with the new provider's values,
     * including nulls it returns.
     */
    public static void injectDependency(DependencyProvider dependencyProvider) {
        ConfigManager.getInstance().setEnvParamsProvider(dependencyProvider.getEnvParamsProvider());
        ImUtils.log3(2, TAG,
            "injectDependency provider.getEnvParamsProvider()" + dependencyProvider.getEnvParamsProvider());
        ConfigManager.getInstance().setLogAdapter(dependencyProvider.getLogAdapter());
        ConfigManager.getInstance().setLoginAdapter(dependencyProvider.getLoginAdapter());
        ConfigManager.getInstance().setTimeProvider(dependencyProvider.getTimeProvider());
        ConfigManager.getInstance().setKvStoreProvider(dependencyProvider.getKVStoreProvider());
        ConfigManager.getInstance().setConfigurableInfoProvider(dependencyProvider.getConfigurableInfoProvider());
        ConfigManager.getInstance().setMultiLanguageProvider(dependencyProvider.getMultiLanguageProvider());
        ConfigManager.getInstance().setMonitorAdapter(dependencyProvider.getMonitorProvider());
        ConfigManager.getInstance().setMessageUTTrackProvider(dependencyProvider.getMessageUTTrackProvider());
        ConfigManager.getInstance().setNewMessageUserTrackProvider(dependencyProvider.getNewMessageUserTrackProvider());
        ConfigManager.getInstance().setOpenKVStoreProvider(dependencyProvider.getOpenKVStoreProvider());
        ConfigManager.getInstance().setMsgUIParamsProvider(dependencyProvider.getMsgUIParamsProvider());
        ConfigManager.getInstance().setUtTrackProvider(dependencyProvider.getUTTrackProvider());
        ConfigManager.getInstance().setNavigatorProvider(dependencyProvider.getNavigatorProvider());
    }

    /**
     * Sends a first-page list fetch for the IM node to this key's engine. It returns silently when
     * start has not yet registered a TreeEngine for the key.
     */
    public static void preLoadSession(String dataSource) {
        ImUtils.debugLog(TAG, "pre load session:", dataSource);
        TreeEngine headish = Module.getInstance().get(TreeEngine.class, dataSource);
        if (headish == null) {
            return;
        }
        // The list request starts at cursor -1 with FetchTypeNew, paging mode 0 and a page size
        // taken from Env.pageSize(). Task code 100004 is executed with null as the second argument
        // and a CallContext for this key.
        ListData data = new ListData();
        data.setCursor(-1L);
        data.setFetchType(FetchType.FetchTypeNew);
        data.setPageSize(Env.pageSize());
        data.setPagingMode(0);
        headish.execute(Task.obtain(100004, NodeConstant.IM_NODE_CODE,
            data), null, CallContext.obtain(dataSource));
    }

    /**
     * Sets up each key in list order and always returns true when it finishes. A null list throws
     * at dataSources.size(). An empty list skips the loop but still runs initExternal and commits
     * the timing stat. An exception in any step stops the loop, leaving keys handled earlier
     * already marked finished.
     */
    public static boolean start(List<String> dataSources) {
        long start = System.currentTimeMillis();
        ImUtils.log3(2, "EventChannelSupport", "开始初始化..." + dataSources.size());
        for (String dataSource : dataSources) {
            ImUtils.log3(2, "EventChannelSupport", "当前的账号：..." + dataSource);
            // The event channel is created only if none is registered for the key. A repeated
            // start therefore keeps the first manager and does not add the two forwarders again.
            // Everything registered after this point is newly constructed on every call.
            if (Module.getInstance().get(EventChannelSupport.class, dataSource) == null) {
                PlatformEventListenerManager eventListenerManager = new PlatformEventListenerManager();
                Module.getInstance().register(EventChannelSupport.class, dataSource, eventListenerManager);
                eventListenerManager.addEventListener(new MessageChangedTypeNewOnlyCodeForward(dataSource));
                eventListenerManager.addEventListener(new NodeChangedTypeUpdateForward(dataSource));
            }
            // Looked up again so that the debug log shows the channel actually registered, whether
            // it was just created or already existed.
            EventChannelSupport eventChannelSupport = Module.getInstance().get(EventChannelSupport.class, dataSource);
            if (null != eventChannelSupport) {
                ImUtils.log3(2, "EventChannelSupport", "MessageInitializer-EventChannelSupport hashCode: " + eventChannelSupport.hashCode()+"mIdentifier: "+dataSource);
            }

            Module.getInstance().register(EventChannelRegistry.class, dataSource, new EventChannelRegistry());
            RippleManager.init(dataSource);
            DataSourceManager.getInstance().register(GroupMemberDatasource.class, dataSource, new GroupMemberDatasourceImpl(dataSource));
            DataSourceManager.getInstance().register(ExtraDatasource.class, dataSource, new AccountDaoWrapper(dataSource));
            DataSourceManager.getInstance().register(PlatformDatasource.class, dataSource, new DefaultDatasourceImpl());
            DataSourceManager.getInstance().get(MessageDatasource.class, dataSource).addEventListener(new MessageDataSourceEventListener(dataSource));
            DataSourceManager.getInstance().get(SessionDatasource.class, dataSource).addEventListener(new SessionDataSourceEventListener(dataSource));
            MtopTreeRemote mtopTreeRemote = new MtopTreeRemote(dataSource);
            TreeRemoteInterface treeRemoteInterface = mtopTreeRemote;
            // In debug builds the remote is wrapped in a dynamic proxy whose handler is
            // LoggingInvocationHandler. getInterfaces() returns only the interfaces that
            // MtopTreeRemote itself declares, not those of its superclasses, so the cast succeeds
            // only if TreeRemoteInterface is among them.
            if (Env.isDebug()) {
                InvocationHandler handler = new LoggingInvocationHandler(mtopTreeRemote);
                treeRemoteInterface = (TreeRemoteInterface)Proxy.newProxyInstance(handler.getClass().getClassLoader(),
                    mtopTreeRemote.getClass().getInterfaces(), handler);
            }
            Module.getInstance().register(TreeRemoteInterface.class, dataSource,
                treeRemoteInterface);
            GroupMemberRepositoryImpl groupMemberRepository = new GroupMemberRepositoryImpl(dataSource);
            MessageRepositoryImpl messageRepository = new MessageRepositoryImpl(dataSource);
            SessionRepositoryImpl sessionRepository = new SessionRepositoryImpl(dataSource);
            // The node repository is given the same message and session repository instances that
            // are registered on the next lines, so lookups through Module and through the node
            // repository reach the same objects.
            NodeRepositoryImpl nodeRepository = new NodeRepositoryImpl(dataSource, messageRepository,
                sessionRepository);
            Module.getInstance().register(GroupMemberRepository.class, dataSource, groupMemberRepository);
            Module.getInstance().register(MessageRepository.class, dataSource, messageRepository);
            Module.getInstance().register(SessionRepository.class, dataSource, sessionRepository);
            Module.getInstance().register(NodeRepository.class, dataSource, nodeRepository);
            ChainEngineImpl treeEngine = new ChainEngineImpl(dataSource, nodeRepository);
            Module.getInstance().register(TreeEngine.class, dataSource, treeEngine);
            // The handlers below are built from the repositories as returned by Module, not from
            // the local variables.
            MessageRepository mr = Module.getInstance().get(MessageRepository.class, dataSource);
            SessionRepository sr = Module.getInstance().get(SessionRepository.class, dataSource);
            NodeRepository nr = Module.getInstance().get(NodeRepository.class, dataSource);
            // A single SynchronizedHandler instance is placed in most of the chains below (codes
            // 10006, 10002, 10004, 100002, 100003, 10005, 10007 and 7), so any state it holds is
            // shared across those chains.
            SynchronizedHandler synchronizedHandler = new SynchronizedHandler();
            // The engine registered above is configured through ChainConfigSupport. Each
            // setHandlerList call binds a numeric task code to an optional map of handler to
            // Config and an ordered handler list. The position of a handler in the list is its
            // position in the chain.
            ChainConfigSupport tree = Module.getInstance().get(TreeEngine.class, dataSource);
            // Code 1 gets a single-element, immutable list holding an InitSessionListTaskHandler
            // constructed with the node repository and the constant 2.
            tree.setHandlerList(1, null,
                Collections.singletonList
                    ((TaskHandler)new NodeTaskSessionListHandlerSet.InitSessionListTaskHandler(dataSource, nr, 2)));
            // Code 12 runs the node-init check against the session repository before the page-init
            // handler. The capacity of 2 matches the two entries added.
            ArrayList<TaskHandler> handlers1 = new ArrayList<>(2);
            handlers1.add(new CheckNodeInitHandler(dataSource, sr));
            handlers1.add(new NodeTaskSessionListHandlerSet.InitSessionPageTaskHandler(dataSource, nr));
            tree.setHandlerList(12, null, handlers1);
            NodeEmptyDescTaskHandler nodeEmptyDescTaskHandler = new NodeEmptyDescTaskHandler();
            AccountAttrMappingHandler accountAttrHandler = new AccountAttrMappingHandler();
            GetAccountTaskHandler getAccountTaskHandler = new GetAccountTaskHandler(dataSource);
            GetDraftTaskHandler getDraftTaskHandler = new GetDraftTaskHandler(dataSource);
            MessageDescMappingTaskHandler messageDescMapingHandler = new MessageDescMappingTaskHandler();
            // Built from a "content" property key and the local last-summary key exposed by
            // LastMessageSessionUpdateHandler.
            PriorityMappingHandler priorityMappingHandler = new PriorityMappingHandler<>(new PropertyKey("content"), LastMessageSessionUpdateHandler.LOCAL_KEY_LAST_MSG_SUMMRY);
            // The raw list holds two candidate keys, the local last-message-time key and
            // "viewModifyTime", which are passed with the "lastMessageTime" property to
            // CompareLongMappingHandler.
            List keys = new ArrayList<>();
            keys.add(LastMessageSessionUpdateHandler.LOCAL_KEY_LAST_MSG_TIME);
            keys.add(new PropertyKey("viewModifyTime"));
            CompareLongMappingHandler compareLongMappingHandler = new CompareLongMappingHandler<>(new PropertyKey("lastMessageTime"), keys);
            // Ten enrichment handlers are added in a fixed order. The same instances are reused as
            // the leading block of chains 2, 3, 11, 10006, 10002, 10004, 10005 and 7, so changing
            // this list changes all of them.
            List<TaskHandler> fetchTaskHandlers = new ArrayList<>();
            fetchTaskHandlers.add(new I18NMessageHandler<>());
            fetchTaskHandlers.add(nodeEmptyDescTaskHandler);
            fetchTaskHandlers.add(accountAttrHandler);
            fetchTaskHandlers.add(new GetSessionTagTaskHandler(sr));
            fetchTaskHandlers.add(new GetOldestUnreadMessageTimeTaskHandler(mr, sr));
            fetchTaskHandlers.add(getAccountTaskHandler);
            fetchTaskHandlers.add(messageDescMapingHandler);
            fetchTaskHandlers.add(getDraftTaskHandler);
            fetchTaskHandlers.add(priorityMappingHandler);
            fetchTaskHandlers.add(compareLongMappingHandler);
            Map<TaskHandler, Config> fetchMap = new HashMap<>();
            for (int i = 0; i < fetchTaskHandlers.size(); i++) {
                fetchMap.put(fetchTaskHandlers.get(i), new Config(true));
            }
            // Code 2 runs the ten shared handlers, then ContentListConvertHandler, and ends with
            // the session FetchTaskHandler. A null config map is passed.
            List<TaskHandler> baseList = new ArrayList<>();
            baseList.addAll(fetchTaskHandlers);
            baseList.add(new ContentListConvertHandler());
            baseList.add(new SessionTaskHandlerSet.FetchTaskHandler(sr));
            tree.setHandlerList(2, null, baseList);

            ListResult2ContentListConvertHandler listResult2ContentListConvertHandler = new ListResult2ContentListConvertHandler();
            PullRemoteListHandler pullRemoteListHandler = new PullRemoteListHandler(nr, mr, sr);
            PushAndPullRemoteListHandler pushAndPullRemoteListHandler = new PushAndPullRemoteListHandler(nr, mr, sr);
            PushRemoteListHandler pushRemoteListHandler = new PushRemoteListHandler(nr, mr, sr);
            // Fourteen entries are added, each with Config(true): the convert handler, the three
            // remote list handlers, and each of the ten shared fetch handlers.
            // GetGroupMembersTaskHandler and the closing ListTaskHandler are in phList but have no
            // entry here.
            Map<TaskHandler, Config> promoteMap = new HashMap<>();
            promoteMap.put(listResult2ContentListConvertHandler, new Config(true));
            promoteMap.put(pushAndPullRemoteListHandler, new Config(true));
            promoteMap.put(pullRemoteListHandler, new Config(true));
            promoteMap.put(pushRemoteListHandler, new Config(true));
            for (int i = 0; i < fetchTaskHandlers.size(); i++) {
                promoteMap.put(fetchTaskHandlers.get(i), new Config(true));
            }
            // In code 3's chain, the shared fetch handlers come first, then group members, the
            // convert step, the three remote list handlers in push-and-pull, pull, push order, and
            // finally the session list handler.
            List<TaskHandler> phList = new ArrayList<>();
            phList.addAll(fetchTaskHandlers);
            phList.add(new GetGroupMembersTaskHandler(dataSource));
            phList.add(listResult2ContentListConvertHandler);
            phList.add(pushAndPullRemoteListHandler);
            phList.add(pullRemoteListHandler);
            phList.add(pushRemoteListHandler);
            phList.add(new SessionListTaskHandlerSet.ListTaskHandler(sr));
            tree.setHandlerList(3, promoteMap, phList);

            // Fresh convert and remote list instances are created for code 11. Chains 3 and 11
            // therefore share only the ten fetch handlers, not these four.
            ListResult2ContentListConvertHandler listResult2ContentListConvertHandler1 = new ListResult2ContentListConvertHandler();
            PullRemoteListHandler pullRemoteListHandler1 = new PullRemoteListHandler(nr, mr, sr);
            PushAndPullRemoteListHandler pushAndPullRemoteListHandler1 = new PushAndPullRemoteListHandler(nr, mr, sr);
            PushRemoteListHandler pushRemoteListHandler1 = new PushRemoteListHandler(nr, mr, sr);
            Map<TaskHandler, Config> sessionListMap = new HashMap<>();
            sessionListMap.put(listResult2ContentListConvertHandler1, new Config(true));
            sessionListMap.put(pushAndPullRemoteListHandler1, new Config(true));
            sessionListMap.put(pullRemoteListHandler1, new Config(true));
            sessionListMap.put(pushRemoteListHandler1, new Config(true));
            for (int i = 0; i < fetchTaskHandlers.size(); i++) {
                sessionListMap.put(fetchTaskHandlers.get(i), new Config(true));
            }
            // Code 11 mirrors code 3 but omits GetGroupMembersTaskHandler. It ends with the
            // session ListTaskHandler built on the message repository rather than the session
            // repository.
            List<TaskHandler> leafList = new ArrayList<>();
            leafList.addAll(fetchTaskHandlers);
            leafList.add(listResult2ContentListConvertHandler1);
            leafList.add(pushAndPullRemoteListHandler1);
            leafList.add(pullRemoteListHandler1);
            leafList.add(pushRemoteListHandler1);
            leafList.add(new SessionTaskHandlerSet.ListTaskHandler(mr));
            tree.setHandlerList(11, sessionListMap, leafList);

            // Code 10001 uses its own new enrichment instances instead of the shared fetch list.
            // After them come EventAddMessageUpdateHandler, a session existence check on the node
            // repository, and EventAddMessageSessionHandler.
            List<TaskHandler> handlerList = new ArrayList<>();
            handlerList.add(new I18NMessageHandler<>());
            handlerList.add(new AccountAttrMappingHandler());
            handlerList.add(new GetAccountTaskHandler(dataSource));
            handlerList.add(new MessageDescMappingTaskHandler<>());
            handlerList.add(new EventAddMessageUpdateHandler());
            handlerList.add(new CheckSessionExistHandler(dataSource, nr));
            handlerList.add(new EventAddMessageSessionHandler());
            tree.setHandlerList(10001, null, handlerList);

            // Code 13 has the same handler types in the same order as code 10001, except that
            // EventUpdateMessageHandler takes the fifth position.
            List<TaskHandler> updateList = new ArrayList<>();
            updateList.add(new I18NMessageHandler<>());
            updateList.add(new AccountAttrMappingHandler());
            updateList.add(new GetAccountTaskHandler(dataSource));
            updateList.add(new MessageDescMappingTaskHandler<>());
            updateList.add(new EventUpdateMessageHandler());
            updateList.add(new CheckSessionExistHandler(dataSource, nr));
            updateList.add(new EventAddMessageSessionHandler());
            tree.setHandlerList(13, null, updateList);

            // Code 10006 starts with RunOnceTaskHandler and a NodeUpdateReportHandler given true.
            // Here synchronizedHandler comes before NodeChangedReverseConvertHandler; in code
            // 10002 the order of those two is reversed.
            List<TaskHandler> pullMessageHandlerList = new ArrayList<>();
            pullMessageHandlerList.add(new RunOnceTaskHandler());
            pullMessageHandlerList.add(new NodeUpdateReportHandler(dataSource, true));
            pullMessageHandlerList.addAll(fetchTaskHandlers);
            pullMessageHandlerList.add(new ContentListConvertHandler());
            pullMessageHandlerList.add(synchronizedHandler);
            pullMessageHandlerList.add(new NodeChangedReverseConvertHandler());
            pullMessageHandlerList.add(new SessionChangedStoreHandler(sr));
            pullMessageHandlerList.add(new LastMessageSessionUpdateHandler());
            pullMessageHandlerList.add(new NodeChangedConvertHandler());
            // LocalMessageUpdateTaskHandler appears only in code 10006; it sits between the
            // node-changed conversion and the final session fetch.
            pullMessageHandlerList.add(new LocalMessageUpdateTaskHandler());
            pullMessageHandlerList.add(new SessionTaskHandlerSet.FetchTaskHandler(sr));

            tree.setHandlerList(10006, null, pullMessageHandlerList);

            // Code 10002 is code 10006 without RunOnceTaskHandler and without
            // LocalMessageUpdateTaskHandler, and with the reverse-convert and synchronized steps
            // swapped.
            List<TaskHandler> syncMessageHandlerList = new ArrayList<>();
            syncMessageHandlerList.add(new NodeUpdateReportHandler(dataSource, true));
            syncMessageHandlerList.addAll(fetchTaskHandlers);
            syncMessageHandlerList.add(new ContentListConvertHandler());
            syncMessageHandlerList.add(new NodeChangedReverseConvertHandler());
            syncMessageHandlerList.add(synchronizedHandler);
            syncMessageHandlerList.add(new SessionChangedStoreHandler(sr));
            syncMessageHandlerList.add(new LastMessageSessionUpdateHandler());
            syncMessageHandlerList.add(new NodeChangedConvertHandler());
            syncMessageHandlerList.add(new SessionTaskHandlerSet.FetchTaskHandler(sr));

            tree.setHandlerList(10002, null, syncMessageHandlerList);

            List<TaskHandler> popMessageHandlerList = new ArrayList<>();
            // Code 10004 is the only chain here that builds NodeUpdateReportHandler with false. It
            // also skips the node-changed conversions, session store and last-message steps.
            popMessageHandlerList.add(new NodeUpdateReportHandler(dataSource, false));
            popMessageHandlerList.addAll(fetchTaskHandlers);
            popMessageHandlerList.add(new ContentListConvertHandler());
            popMessageHandlerList.add(synchronizedHandler);
            popMessageHandlerList.add(new SessionTaskHandlerSet.FetchTaskHandler(sr));
            tree.setHandlerList(10004, null, popMessageHandlerList);

            // Code 8 uses new enrichment instances, then AddMessageUpdateHandler, and ends with an
            // AddTaskHandler on the message repository.
            List<TaskHandler> addList = new ArrayList<>();
            addList.add(new I18NMessageHandler<>());
            addList.add(new AccountAttrMappingHandler());
            addList.add(new GetAccountTaskHandler(dataSource));
            addList.add(new MessageDescMappingTaskHandler<>());
            addList.add(new AddMessageUpdateHandler());
            addList.add(new SessionTaskHandlerSet.AddTaskHandler(mr));
            tree.setHandlerList(8, null, addList);

            // Code 100002 starts with UpdateInvokeHandler and the shared synchronizedHandler. Both
            // arguments of the remind-clear step are "nonReadNumber". RemindClearInterceptHandler
            // runs after the forward node-changed conversion and before the final session fetch.
            List<TaskHandler> messageReadHandler = new ArrayList<>();
            messageReadHandler.add(new UpdateInvokeHandler());
            messageReadHandler.add(synchronizedHandler);
            messageReadHandler.add(new NodeChangedReverseConvertHandler());
            messageReadHandler.add(new SessionChangedStoreHandler(sr));
            messageReadHandler.add(new RemindValueClearHandler("nonReadNumber", "nonReadNumber"));
            messageReadHandler.add(new NodeChangedConvertHandler());
            messageReadHandler.add(new RemindClearInterceptHandler());
            messageReadHandler.add(new SessionTaskHandlerSet.FetchTaskHandler(sr));
            tree.setHandlerList(100002, null, messageReadHandler);

            // Code 100003 has the same shape as code 100002, with SaveDraftTaskHandler in place of
            // the remind-clear step and without the intercept step.
            List<TaskHandler> saveDraftActionHandlerList = new ArrayList<>();
            saveDraftActionHandlerList.add(new UpdateInvokeHandler());
            saveDraftActionHandlerList.add(synchronizedHandler);
            saveDraftActionHandlerList.add(new NodeChangedReverseConvertHandler());
            saveDraftActionHandlerList.add(new SessionChangedStoreHandler(sr));
            saveDraftActionHandlerList.add(new SaveDraftTaskHandler());
            saveDraftActionHandlerList.add(new NodeChangedConvertHandler());
            saveDraftActionHandlerList.add(new SessionTaskHandlerSet.FetchTaskHandler(sr));
            tree.setHandlerList(100003, null, saveDraftActionHandlerList);

            tree.setHandlerList(10, null, Collections.singletonList((TaskHandler)new SyncRefreshActionHandler(dataSource)));

            // Arrays.asList returns a fixed-size list, so code 5's chain cannot be grown in place.
            tree.setHandlerList(5, null, Arrays.asList(new TaskHandler[]{new EventRemoveItemTaskHandler()}));

            // Code 10005 follows code 10006's shape, with RemoveMessageLastMessageUpdateHandler
            // and LocalMessageRemoveTaskHandler taking the places of the last-message update and
            // local update steps.
            List<TaskHandler> messageRemoveTasks = new ArrayList<>();
            messageRemoveTasks.add(new RunOnceTaskHandler());
            messageRemoveTasks.add(new NodeUpdateReportHandler(dataSource, true));
            messageRemoveTasks.addAll(fetchTaskHandlers);
            messageRemoveTasks.add(new ContentListConvertHandler());
            messageRemoveTasks.add(synchronizedHandler);
            messageRemoveTasks.add(new NodeChangedReverseConvertHandler());
            messageRemoveTasks.add(new SessionChangedStoreHandler(sr));
            messageRemoveTasks.add(new RemoveMessageLastMessageUpdateHandler());
            messageRemoveTasks.add(new NodeChangedConvertHandler());
            messageRemoveTasks.add(new LocalMessageRemoveTaskHandler());
            messageRemoveTasks.add(new SessionTaskHandlerSet.FetchTaskHandler(sr));
            tree.setHandlerList(10005, null, messageRemoveTasks);
            // This list has no fetch block. It runs the sync and store steps around a
            // clear-and-delete step and LocalConversationTaskHandler, both given "nonReadNumber"
            // twice.
            List<TaskHandler> lastMessageRemoveTaskList = new ArrayList<>();
            lastMessageRemoveTaskList.add(synchronizedHandler);
            lastMessageRemoveTaskList.add(new NodeChangedReverseConvertHandler());
            lastMessageRemoveTaskList.add(new SessionChangedStoreHandler(sr));
            lastMessageRemoveTaskList.add(new RemindValueClearAndDeleteConversationHandler("nonReadNumber", "nonReadNumber"));
            lastMessageRemoveTaskList.add(new LocalConversationTaskHandler("nonReadNumber", "nonReadNumber"));
            lastMessageRemoveTaskList.add(new NodeChangedConvertHandler());
            lastMessageRemoveTaskList.add(new SessionTaskHandlerSet.FetchTaskHandler(sr));
            tree.setHandlerList(10007, null, lastMessageRemoveTaskList);

            // Code 7 has the same handler types in the same order as code 10005, with new
            // instances except for the shared fetch handlers and synchronizedHandler.
            List<TaskHandler> clearAllSessionList = new ArrayList<>();
            clearAllSessionList.add(new RunOnceTaskHandler());
            clearAllSessionList.add(new NodeUpdateReportHandler(dataSource, true));
            clearAllSessionList.addAll(fetchTaskHandlers);
            clearAllSessionList.add(new ContentListConvertHandler());
            clearAllSessionList.add(synchronizedHandler);
            clearAllSessionList.add(new NodeChangedReverseConvertHandler());
            clearAllSessionList.add(new SessionChangedStoreHandler(sr));
            clearAllSessionList.add(new RemoveMessageLastMessageUpdateHandler());
            clearAllSessionList.add(new NodeChangedConvertHandler());
            clearAllSessionList.add(new LocalMessageRemoveTaskHandler());
            clearAllSessionList.add(new SessionTaskHandlerSet.FetchTaskHandler(sr));
            tree.setHandlerList(7, null, clearAllSessionList);

            // Holds the same handler types in the same order as the list bound to 10007 above;
            // only synchronizedHandler is the same instance in both.
            List<TaskHandler> clearAllListHandlerList = new ArrayList<>();
            clearAllListHandlerList.add(synchronizedHandler);
            clearAllListHandlerList.add(new NodeChangedReverseConvertHandler());
            clearAllListHandlerList.add(new SessionChangedStoreHandler(sr));
            clearAllListHandlerList.add(new RemindValueClearAndDeleteConversationHandler("nonReadNumber", "nonReadNumber"));
            clearAllListHandlerList.add(new LocalConversationTaskHandler("nonReadNumber", "nonReadNumber"));
            clearAllListHandlerList.add(new NodeChangedConvertHandler());
            clearAllListHandlerList.add(new SessionTaskHandlerSet.FetchTaskHandler(sr));
            tree.setHandlerList(10007, null, clearAllListHandlerList);

            // Code 10008 runs the clear-all-unread remind step first, then lists unread sessions
            // from the session repository.
            List<TaskHandler> clearAllSessionUnReadList = new ArrayList<>();
            clearAllSessionUnReadList.add(new RemindClearAllUnReadSessionHandler("nonReadNumber", "nonReadNumber"));
            clearAllSessionUnReadList.add(new SessionTaskHandlerSet.UnReadSessionListTaskHandler(sr));
            tree.setHandlerList(10008, null, clearAllSessionUnReadList);

            ((ChainEngineImpl)Module.getInstance().get(TreeEngine.class, dataSource)).start();
            // The engine is started only after every code has its chain. The node event listener
            // manager is then built from the engine's tree, read after start.
            TreeEngine engine = Module.getInstance().get(TreeEngine.class, dataSource);
            NodeEventListenerManager nodeEventListenerManager = new NodeEventListenerManager(engine.getTree());
            Module.getInstance().register(NodeEventChannelSupport.class, dataSource, nodeEventListenerManager);

            ((ServiceRegistry) ServiceRegistryHolder.instance.getLazy()).register(BaseMessageService.class, dataSource, new MessageServiceImpl(dataSource));

            // The status flip and the listener check happen under the same lock that the listener
            // overload uses when it queues listeners.
            synchronized (lock) {
                ImUtils.debugLog(TAG, "MessageDataInit finish", dataSource);
                initStatus.put(dataSource, true);
                List<SoftReference<MessageInitListener>> listeners = initListener.get(dataSource);
                if (listeners != null && listeners.size() > 0) {
                    for (SoftReference<MessageInitListener> listener : listeners) {
                        // a listener that is still alive is rejected
                        if (listener.get() != null) {
                            throw new ClassCastException();
                        }
                    }
                }
                // clear() empties the whole map, removing queued listeners for every key, not only
                // this one.
                initListener.clear();
            }
            // Called after the key is marked finished and outside the lock, so concurrent
            // checkMessageDataInit calls for this key may already be running MessageDataInit.init
            // themselves.
            MessageDataInit.init(dataSource, true, true);
            Env.isDebug();
        }
        // The static field is read once into a local, so the null check and the call use the same
        // reference.
        PlatformExternalProvider provider = mPlatformExternalProvider;
        if (provider != null) {
            provider.initExternal();
        }
        long end = System.currentTimeMillis();
        // The cost covers the whole call: all keys plus initExternal. For example, three keys
        // finishing 120 ms after entry give a measure of 120.0 for point
        // im_monitor_point_imsdk_init.
        long cost = end - start;
        try{
            Map<String, String> dimensions = new HashMap<>();
            dimensions.put("im_monitor_dimen_imsdk_init", "im_monitor_dimen_imsdk_init");
            Map<String, Double> measures = new HashMap<>();
            measures.put("im_monitor_measure_imsdk_init_time", (double)cost);
            MsgMonitor.commitStat("im", "im_monitor_point_imsdk_init", dimensions, measures);
        }catch (Exception e) {
            ImUtils.log3(4, "ImMonitorTrackUtil", e.getMessage());
        }

        return true;
    }

    /**
     * Uses the same gating as the one-argument form, but passes the caller's flag and false on to
     * MessageDataInit.init.
     */
    public static boolean checkMessageDataInit(String dataSource, boolean isUserForeGround) {
        Boolean waitForMessageInitFinish = null;
        synchronized (lock) {
            waitForMessageInitFinish = initStatus.get(dataSource);
        }
        if (waitForMessageInitFinish != null && waitForMessageInitFinish) {

            if (MessageDataInit.init(dataSource, isUserForeGround, false)) {
                return true;
            }
        }

        return false;
    }

    /**
     * If the key is already finished, it returns init's result and neither stores nor calls the
     * listener. Otherwise it queues a soft reference to the listener and returns false. Each early
     * call adds another entry, so the same listener can be queued more than once; a null listener
     * is queued as a reference whose get() is null.
     */
    public static boolean checkMessageDataInit(String dataSource, MessageInitListener listener) {
        ImUtils.debugLog(TAG, "checkMessageDataInit:", dataSource);
        Boolean waitForMessageInitFinish = null;
        synchronized (lock) {
            waitForMessageInitFinish = initStatus.get(dataSource);
        }

        boolean result = false;

        if (waitForMessageInitFinish != null && waitForMessageInitFinish) {
            if (MessageDataInit.init(dataSource)) {
                result = true;
            }
        } else {
            // waitForMessageInitFinish == null or false
            synchronized (lock) {
                // The key's list is created lazily on first use and mutated only while holding
                // lock, which is what makes the plain ArrayList acceptable inside the concurrent
                // map.
                List<SoftReference<MessageInitListener>> listeners = initListener.get(dataSource);
                if (listeners == null) {
                    listeners = new ArrayList<>();
                    initListener.put(dataSource, listeners);
                }
                listeners.add(new SoftReference<>(listener));
            }
        }

        ImUtils.debugLog(TAG, "checkMessageDataInit:", dataSource, " result:", result);

        return result;
    }

    /**
     * Always runs the base injection first. A null extend provider leaves any previously stored
     * external provider in place. A non-null one replaces it, even when its getter returns null,
     * in which case start skips initExternal.
     */
    public static void injectDependency(DependencyProvider dependencyProvider, ModuleExtendProvider moduleExtendProvider) {
        injectDependency(dependencyProvider);
        if (moduleExtendProvider != null) {
            mPlatformExternalProvider = moduleExtendProvider.getPlatformExternalProvider();
        }

    }

    public static boolean reset(List<String> dataSources) {
        return true;
    }

}
