package com.taobao.message.platform.dataprovider;

import androidx.databinding.ObservableList;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.kit.core.Module;
import com.taobao.message.kit.core.TaskScheduler;
import com.taobao.message.kit.util.Env;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.engine.TreeEngine;
import com.taobao.message.msgboxtree.task.action.data.ListData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.NodeConstant;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The node list of one tree node (a conversation list or one conversation's messages) for a
 * screen. Pages come from the tree engine registered for the identifier (task 3 lists sessions,
 * task 11 lists a session's messages), tree events arrive on the identifier's event channel, and
 * every change is made on the scheduler to a working list whose changes reach the screen's list
 * ({@link #getObservableList()}) on the main thread when {@link DataManager#notifyDataSetChanged}
 * runs. The package's task classes reach the provider's state through the static accessors.
 */
public class NodeDataProvider implements IDataProvider {
    private static final String TAG = "NodeDataProvider";

    /** Task code of a session list page and of a session's message page. */
    private static final int TASK_LIST_SESSIONS = 3;
    private static final int TASK_LIST_MESSAGES = 11;
    /** Task code that deletes a node. */
    private static final int TASK_REMOVE_NODE = 5;

    /** What the provider is loading; a loading type keeps only the sessions it shows. */
    public enum LoadingDataType {
        Normal,
        Refreshing,
        LoadingMore,
        LoadingImUnRead,
        LoadingImHasShop,
        LoadingShop,
        LoadingJingchan,
        LoadingInteractive
    }

    private final String mIdentifier;
    private final IChatInfo mChatInfo;
    private final int mNodeType;
    private final TaskScheduler mScheduler;
    private final DataManager mDataManager;
    private final List<IDataProviderHook> mHooks = new CopyOnWriteArrayList<>();
    private int mAppendMode;
    private boolean mAppendNewMode;
    private boolean mReverse;
    private int mReplaceFlag;
    private NodeChecker mNodeFilter;
    private EventListener mOutEventListener;
    private NodeEventListener mNodeEventListener;
    private volatile LoadingDataType mLoadingDataType = LoadingDataType.Normal;
    private volatile boolean mLoadingData;
    private String mSellerIdFilter;

    /**
     * @param nodeType NodeConstant.TYPE_SESSION for a conversation list, TYPE_MESSAGE for a
     *                 conversation's messages
     */
    public NodeDataProvider(String identifier, IChatInfo chatInfo, int appendMode, int nodeType, TaskScheduler scheduler) {
        mIdentifier = identifier;
        mChatInfo = chatInfo;
        mAppendMode = appendMode;
        mNodeType = nodeType;
        mScheduler = scheduler;
        mDataManager = new DataManager();
    }

    // ---- accessors the package's tasks use ----

    public static DataManager getDataManager(NodeDataProvider provider) {
        return provider.mDataManager;
    }

    public static String getIdentifier(NodeDataProvider provider) {
        return provider.mIdentifier;
    }

    public static EventListener getOutEventListener(NodeDataProvider provider) {
        return provider.mOutEventListener;
    }

    public static TaskScheduler getScheduler(NodeDataProvider provider) {
        return provider.mScheduler;
    }

    public static NodeChecker getNodeFilter(NodeDataProvider provider) {
        return provider.mNodeFilter;
    }

    public static LoadingDataType getLoadingDataType(NodeDataProvider provider) {
        return provider.mLoadingDataType;
    }

    public static IChatInfo getChatInfo(NodeDataProvider provider) {
        return provider.mChatInfo;
    }

    public static void clearLoadingDataFlag(NodeDataProvider provider) {
        provider.mLoadingData = false;
        provider.mLoadingDataType = LoadingDataType.Normal;
    }

    /** Whether [node] may serve as the oldest loaded node: a node of this provider's kind that its filter keeps. */
    public static boolean checkIndexNode(NodeDataProvider provider, ContentNode node) {
        if (node == null) {
            return false;
        }
        boolean kind = provider.mNodeType == NodeConstant.TYPE_MESSAGE ? node.isMessageNode() : node.isSessionNode();
        return kind && (provider.mNodeFilter == null || provider.mNodeFilter.check(node));
    }

    // ---- configuration ----

    public void setNodeFilter(NodeChecker filter) {
        mNodeFilter = filter;
    }

    public void setEventListener(EventListener listener) {
        mOutEventListener = listener;
    }

    /** How nodes that are already listed are replaced when they come again. */
    public void replaceFlag(int flag) {
        mReplaceFlag = flag;
    }

    /** True lists the newest node last. */
    public void reverse(boolean reverse) {
        mReverse = reverse;
    }

    /** Non-zero appends new nodes at the newest end instead of sorting them in. */
    public void setAppendNewMode(int appendNewMode) {
        mAppendNewMode = appendNewMode != 0;
    }

    public void setLoadingDataType(LoadingDataType type) {
        mLoadingDataType = type;
    }

    /** Limits the session pages to one seller's conversations; null lists all. */
    public void setSellerIdFilter(String sellerId) {
        mSellerIdFilter = sellerId;
    }

    public void addDataProviderHook(IDataProviderHook hook) {
        if (hook != null && !mHooks.contains(hook)) {
            mHooks.add(hook);
        }
    }

    public void removeDataProviderHook(IDataProviderHook hook) {
        mHooks.remove(hook);
    }

    public ObservableList getObservableList() {
        return mDataManager.uiList;
    }

    public Code getNodeCode() {
        return mChatInfo == null ? null : mChatInfo.getNodeCode();
    }

    public void getNodeCode(GetResultListener<Code, Void> listener) {
        if (mChatInfo == null) {
            if (listener != null) {
                listener.onError("-1", "no chat info", null);
            }
            return;
        }
        mChatInfo.getNodeCode(listener);
    }

    // ---- life cycle ----

    /** Listens to the identifier's tree events, starts the hooks and loads the first page. */
    public void start() {
        if (mNodeEventListener == null) {
            mNodeEventListener = new NodeEventListener(this);
            EventChannelSupport channel = Module.getInstance().get(EventChannelSupport.class, mIdentifier);
            if (channel != null) {
                channel.addEventListener(mNodeEventListener);
            }
        }
        for (IDataProviderHook hook : mHooks) {
            hook.onStart();
        }
        refresh(null, false);
    }

    public void destory() {
        if (mNodeEventListener != null) {
            EventChannelSupport channel = Module.getInstance().get(EventChannelSupport.class, mIdentifier);
            if (channel != null) {
                channel.removeEventListener(mNodeEventListener);
            }
            mNodeEventListener = null;
        }
        for (IDataProviderHook hook : mHooks) {
            hook.onDestory();
        }
        mOutEventListener = null;
    }

    // ---- loading ----

    /** Loads the first page again; [clear] empties the list first. */
    public void refresh(GetResultListener listener, boolean clear) {
        if (clear) {
            mDataManager.clear();
        }
        mLoadingDataType = LoadingDataType.Refreshing;
        load(listener, -1L, FetchType.FetchTypeNew);
    }

    /** Loads the page older than the oldest listed node. */
    public void loadMore(GetResultListener listener, boolean remote, String bizType) {
        ContentNode oldest = mDataManager.getOldData(new NodeChecker() {
            @Override
            public boolean check(ContentNode node) {
                return checkIndexNode(NodeDataProvider.this, node);
            }
        });
        mLoadingDataType = LoadingDataType.LoadingMore;
        load(listener, oldest == null ? -1L : oldest.getSortKey(), FetchType.FetchTypeOld);
    }

    private void load(final GetResultListener listener, final long cursor, final FetchType fetchType) {
        mLoadingData = true;
        getNodeCode(new GetResultListener<Code, Void>() {
            @Override
            public void onError(String code, String message, Void extra) {
                clearLoadingDataFlag(NodeDataProvider.this);
                if (listener != null) {
                    listener.onError(code, message, null);
                }
            }

            @Override
            public void onSuccess(Code code, Void extra) {
                TreeEngine engine = Module.getInstance().get(TreeEngine.class, mIdentifier);
                if (engine == null) {
                    onError("-1", "no tree engine for " + mIdentifier, null);
                    return;
                }
                ListData data = new ListData(cursor, fetchType, Env.pageSize());
                data.setPagingNodeType(mNodeType);
                data.setSellerIdFilter(mSellerIdFilter);
                int taskType = mNodeType == NodeConstant.TYPE_MESSAGE ? TASK_LIST_MESSAGES : TASK_LIST_SESSIONS;
                engine.execute(Task.obtain(taskType, code, data), new BaseDataProcessor(NodeDataProvider.this, listener),
                        CallContext.obtain(mIdentifier));
            }
        });
    }

    // ---- data ----

    @Override
    public void notifyDataSetChanged(List<ContentNode> presentationModelList) {
        updateData(presentationModelList);
        mDataManager.notifyDataSetChanged(null);
    }

    public void notifyDataSetChanged(RefreshToAdapter adapter) {
        mDataManager.notifyDataSetChanged(adapter);
    }

    @Override
    public List<ContentNode> getDataList() {
        return new ArrayList<>(mDataManager.workList);
    }

    /** Adds nodes (new ones at the newest end, old ones at the oldest end); false if none could be added. */
    public boolean addData(List<ContentNode> nodes, FetchType fetchType) {
        if (nodes == null || nodes.isEmpty()) {
            return false;
        }
        List<ContentNode> hooked = nodes;
        for (IDataProviderHook hook : mHooks) {
            hooked = hook.hookBeforePostToScreen(hooked, CallContext.obtain(mIdentifier));
        }
        return mDataManager.addData(hooked, fetchType);
    }

    public void updateData(List contents) {
        mDataManager.updateData(contents);
    }

    /** Removes nodes, or the nodes whose entity is one of the given models. */
    public void removeData(List items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        List<Code> codes = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ContentNode) {
                codes.add(((ContentNode) item).getNodeCode());
            } else if (item instanceof Code) {
                codes.add((Code) item);
            } else if (item != null) {
                for (ContentNode node : mDataManager.workList) {
                    if (item.equals(node.getEntityData())) {
                        codes.add(node.getNodeCode());
                    }
                }
            }
        }
        mDataManager.removeData(codes);
    }

    public void removeDataByIndex(List<Integer> indexList) {
        if (indexList == null || indexList.isEmpty()) {
            return;
        }
        List<Code> codes = new ArrayList<>();
        for (Integer index : indexList) {
            if (index != null && index >= 0 && index < mDataManager.workList.size()) {
                codes.add(mDataManager.workList.get(index).getNodeCode());
            }
        }
        mDataManager.removeData(codes);
    }

    /** Deletes the nodes in the tree, then from the list; [listener] hears the outcome. */
    public void deleteData(List<ContentNode> nodes, OperationListener listener) {
        getNodeCode(new ContentRemovalListener(this, nodes, listener));
    }

    /** The list of the screen and the working list it mirrors. */
    public final class DataManager {
        final ObservableArrayListEx<ContentNode> workList = new ObservableArrayListEx<>();
        final ObservableArrayListEx<ContentNode> uiList = new ObservableArrayListEx<>();
        private final ObserverListUIThreadTransformBinder<ContentNode, ContentNode> binder;

        DataManager() {
            binder = new ObserverListUIThreadTransformBinder<ContentNode, ContentNode>(workList, uiList) {
                @Override
                public ContentNode convert(ContentNode node) {
                    return node;
                }
            };
            ((ObservableList) workList).addOnListChangedCallback(binder);
        }

        /** The oldest listed node that [checker] accepts, or null. */
        public ContentNode getOldData(NodeChecker checker) {
            int size = workList.size();
            for (int i = 0; i < size; i++) {
                // Newest first, so the oldest node is at the end (at the start when reversed).
                ContentNode node = workList.get(mReverse ? i : size - 1 - i);
                if (checker == null || checker.check(node)) {
                    return node;
                }
            }
            return null;
        }

        /** Hands the changes made so far to the screen's list on the main thread, then runs [adapter]. */
        public void notifyDataSetChanged(RefreshToAdapter adapter) {
            binder.notifyDataSetChanged(adapter);
        }

        boolean addData(List<ContentNode> nodes, FetchType fetchType) {
            Set<Code> codes = new HashSet<>();
            for (ContentNode node : nodes) {
                codes.add(node.getNodeCode());
            }
            // A node listed again is replaced by its new copy.
            removeData(new ArrayList<>(codes));
            boolean added = false;
            for (ContentNode node : nodes) {
                if (mNodeFilter != null && !mNodeFilter.check(node)) {
                    continue;
                }
                int index = indexFor(node, fetchType);
                workList.add(index, node);
                added = true;
            }
            return added;
        }

        /** Keeps the list ordered by sort key, newest first (last when reversed). */
        private int indexFor(ContentNode node, FetchType fetchType) {
            if (mAppendNewMode && fetchType == FetchType.FetchTypeNew) {
                return mReverse ? workList.size() : 0;
            }
            int i = 0;
            while (i < workList.size()) {
                long key = workList.get(i).getSortKey();
                boolean before = mReverse ? node.getSortKey() < key : node.getSortKey() > key;
                if (before) {
                    break;
                }
                i++;
            }
            return i;
        }

        public void updateData(List contents) {
            if (contents == null) {
                return;
            }
            for (Object item : contents) {
                if (!(item instanceof ContentNode)) {
                    continue;
                }
                ContentNode node = (ContentNode) item;
                for (int i = 0; i < workList.size(); i++) {
                    if (workList.get(i).getNodeCode() != null && workList.get(i).getNodeCode().equals(node.getNodeCode())) {
                        workList.set(i, node);
                        break;
                    }
                }
            }
        }

        public void removeData(List<Code> codes) {
            if (codes == null || codes.isEmpty()) {
                return;
            }
            for (int i = workList.size() - 1; i >= 0; i--) {
                Code code = workList.get(i).getNodeCode();
                if (code != null && codes.contains(code)) {
                    workList.remove(i);
                }
            }
        }

        /** Marks every listed session read; the unread list drops them. */
        public void clearIMUnread() {
            for (int i = workList.size() - 1; i >= 0; i--) {
                ContentNode node = workList.get(i);
                if (node.getEntityData() instanceof SessionModel) {
                    SessionModel session = (SessionModel) node.getEntityData();
                    if (session.getNonReadNumber() != null && session.getNonReadNumber() > 0) {
                        session.setNonReadNumber(0L);
                        if (mLoadingDataType == LoadingDataType.LoadingImUnRead) {
                            workList.remove(i);
                        } else {
                            workList.set(i, node);
                        }
                    }
                }
            }
        }

        void clear() {
            workList.clear();
        }
    }

    /** Takes the tree's events for this provider's identifier and runs the matching task on the scheduler. */
    public static class NodeEventListener implements EventListener {
        final NodeDataProvider provider;

        NodeEventListener(NodeDataProvider provider) {
            this.provider = provider;
        }

        @Override
        public void onEvent(Event<?> event) {
            if (event == null || event.type == null) {
                return;
            }
            if ("clearSessionUnRead".equals(event.name) && EventType.SessionChangedTypeUpdate.name().equals(event.type)) {
                provider.mScheduler.run(new ClearUnreadRunnable(this, event));
            } else if (EventType.NodeChangedTypeUpdate.name().equals(event.type)
                    || EventType.SessionChangedTypeUpdate.name().equals(event.type)
                    || EventType.MessageChangedTypeNew.name().equals(event.type)) {
                provider.mScheduler.run(new SessionSortRunnable(this, event));
            } else if (EventType.MessageChangedTypeUpdate.name().equals(event.type)) {
                provider.mScheduler.run(new UpdateEventTask(this, event));
            } else if (EventType.MessageChangedTypeDelete.name().equals(event.type)) {
                provider.mScheduler.run(new RemoveEventTask(this, event));
            } else if (provider.mOutEventListener != null) {
                provider.mOutEventListener.onEvent(event);
            }
        }
    }

    /**
     * Observes one page task: each batch of data becomes nodes on the scheduler, and the caller's
     * listener hears the codes of the nodes added (or the error) once the list has them.
     */
    public static class BaseDataProcessor implements TaskObserver<List> {
        final NodeDataProvider provider;
        final GetResultListener listener;
        Object result;
        boolean invokeOnComplete = true;

        BaseDataProcessor(NodeDataProvider provider, GetResultListener listener) {
            this.provider = provider;
            this.listener = listener;
        }

        @Override
        public void onData(List data, DataInfo dataInfo) {
            provider.mScheduler.run(new ProcessDataTask(this, data == null ? new ArrayList() : data,
                    dataInfo == null ? new DataInfo() : dataInfo));
        }

        @Override
        public void onCompleted() {
            clearLoadingDataFlag(provider);
            provider.mScheduler.run(new CompletionTask(this));
        }

        @Override
        public void onError(String errorCode, String errorMessage, Object extraData) {
            clearLoadingDataFlag(provider);
            provider.mScheduler.run(new ErrorTask(this, errorCode, errorMessage));
        }

        /** The content nodes of a batch that the provider's filter keeps. */
        List<ContentNode> onProcessData(List list) {
            List<ContentNode> nodes = new ArrayList<>();
            for (Object item : list) {
                if (item instanceof ContentNode && (provider.mNodeFilter == null || provider.mNodeFilter.check((ContentNode) item))) {
                    nodes.add((ContentNode) item);
                }
            }
            return nodes;
        }

        Object processLoadMoreLocal(List<ContentNode> nodes) {
            return addPage(nodes);
        }

        Object processLoadMoreRemote(List<ContentNode> nodes) {
            return addPage(nodes);
        }

        private List<Code> addPage(List<ContentNode> nodes) {
            FetchType fetchType = provider.mLoadingDataType == LoadingDataType.LoadingMore ? FetchType.FetchTypeOld : FetchType.FetchTypeNew;
            provider.addData(nodes, fetchType);
            List<Code> codes = new ArrayList<>();
            for (ContentNode node : nodes) {
                codes.add(node.getNodeCode());
            }
            return codes;
        }
    }
}
