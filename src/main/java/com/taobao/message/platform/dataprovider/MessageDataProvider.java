/*
 * Shows one conversation's messages to the UI. A NodeDataProvider, filtered to message nodes
 * directly under its own node, fills a node list, and an ObserverListBinder mirrors that list into
 * a list of MessageDO that callers observe. Send, update, delete and recall each look up the
 * provider's node code asynchronously, then run a task on the TreeEngine registered under the same
 * identifier. Nodes that come back are applied to the node provider through the scheduler, and
 * then an event goes to the one registered listener. Events from the node provider arrive in
 * onEvent; new sync messages are converted to MessageDO before they are passed on.
 */
package com.taobao.message.platform.dataprovider;

import converter.MessageConverter;

import android.text.TextUtils;

import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.taobao.message.msgboxtree.engine.DefaultScheduler;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.listener.GetResultCacheListener;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.model.pdo.MessageDO;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.Module;
import com.taobao.message.kit.core.TaskScheduler;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.network.IResultListener;
import com.taobao.message.kit.network.IWorkThreadResultListener;
import com.taobao.message.kit.util.Env;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.engine.TreeEngine;
import com.taobao.message.msgboxtree.task.action.data.AddMessageData;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.msgboxtree.tree.NodeConstant;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.platform.task.compute.remind.data.RemindClearData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util3.CommonUtils;
import app.im.util.ImUtils;

/**
 * Listens to the node provider so it can reshape node events before handing them to
 * mEventListener. List access for IDataProvider is delegated to the node provider.
 */
public class MessageDataProvider implements EventListener, IDataProvider {
    private static final String TAG = "MessageDataProvider";

    /**
     * Key used to look up TreeEngine, EventChannelSupport and CallContext, and passed to
     * MessageConverter with each conversion.
     */
    private String mIdentifier;
    /**
     * Owns the node list, paging and this conversation's node code; every operation below goes
     * through it.
     */
    private NodeDataProvider mNodeDataProvider;
    /**
     * The single downstream listener. It may be null, so every post checks it first. A later
     * setEventListener call replaces the earlier listener.
     */
    private EventListener mEventListener;
    /**
     * Runs the list-changing steps that follow tree callbacks. It defaults to a new
     * DefaultScheduler when the three-argument constructor is used.
     */
    private TaskScheduler mScheduler;
    /**
     * The node provider's list; it is the source side of observerListBinder.
     */
    private ObservableList mNodeList;
    /**
     * 业务方使用的数据列表
     */
    private ObservableList mMessageWrapperList = new ObservableArrayListEx<>();
    /**
     * Node code to message code, filled as the binder converts nodes. loadMore uses it to turn the
     * node codes it receives into message codes. Entries are only ever added here.
     */
    private Map<Code, Code> mNodeCode2WrapperCodeMap = new HashMap<>();
    /**
     * Keeps mMessageWrapperList in step with mNodeList by passing each changed node through
     * convert.
     */
    private ObserverListBinder<ContentNode, MessageDO> observerListBinder;

    public MessageDataProvider(String identifier, IChatInfo model, int appendMode) {
        this(identifier, model, appendMode, new DefaultScheduler());
    }

    public MessageDataProvider(String identifier, IChatInfo model, int appendMode, TaskScheduler scheduler) {
        this.mIdentifier = identifier;
        this.mScheduler = scheduler;
        // The node provider is given the same identifier and scheduler, so its work and this
        // class's scheduled work share one scheduler.
        mNodeDataProvider = new NodeDataProvider(identifier, model, appendMode, 2, scheduler);
        mNodeDataProvider.setNodeFilter(new NodeChecker() {
            @Override
            public boolean check(ContentNode node) {
                // Admits only message nodes whose parent is this provider's own node, so nodes of
                // other conversations and non-message nodes never enter mNodeList. The parent code
                // is read through the outer instance at check time, not captured when the provider
                // is constructed.
                return node.isMessageNode() && node.getParentCode().equals(MessageDataProvider.this.mNodeDataProvider.getNodeCode());
            }
        });
        // Sends node provider events to onEvent below.
        mNodeDataProvider.setEventListener(this);
        mNodeDataProvider.replaceFlag(2);
        // Taken after the filter and listener are set, so the binder attaches to the list the node
        // provider exposes.
        mNodeList = mNodeDataProvider.getObservableList();
        observerListBinder = new ObserverListBinder<ContentNode, MessageDO>(mNodeList, mMessageWrapperList) {
            @Override
            public MessageDO convert(ContentNode node) {
                // Returns null for a null node, for a non-message node, and for a message node
                // that has neither a cached MessageDO nor a MessageModel entity; that null is
                // returned to the binder as it is.
                MessageDO messageDO = null;
                if (node != null && node.isMessageNode()) {
                    messageDO = (MessageDO) node.getDoData();
                    if (messageDO == null && node.getEntityData() instanceof MessageModel) {
                        // A node loaded from the store carries its MessageModel: it becomes the
                        // node's MessageDO, as SessionDataProvider makes its ConversationDO.
                        messageDO = MessageConverter.toMessageDO((MessageModel) node.getEntityData(), mIdentifier);
                        // Stored on the node, so later conversions of the same node read the
                        // stored object instead of converting again.
                        node.setDoData(messageDO);
                    }
                    if (messageDO != null) {
                        // Recorded for loadMore, which receives node codes but hands message codes
                        // to its caller.
                        mNodeCode2WrapperCodeMap.put(node.getNodeCode(), messageDO.messageCode);
                    }
                }
                return messageDO;
            }
        };
        // Registered last, so the binder sees every change made after construction, including the
        // first load started by start.
        mNodeList.addOnListChangedCallback(observerListBinder);
    }

    /**
     * Asks the tree to clear this conversation's unread reminder. It resolves the node code, then
     * runs a clear task built from a RemindClearData that holds a one-entry cursor map. The result
     * goes to monitoring only; nothing reaches the listener.
     */
    private void clearRemind() {
        // The trace id ties the monitor chain started here to the rate stat or the chain commit
        // made at the end.
        final String traceId = ImUtils.generateUuid();
        ImUtils.startMonitorChain(traceId);
        mNodeDataProvider.getNodeCode(new GetResultListener<Code, Void>() {
            @Override
            public void onError(String errorCode, String errorMessage, Void aVoid) {
                // The id is checked before use, so an empty id is never reported.
                if (!TextUtils.isEmpty(traceId)) {
                    CommonUtils.commitRateStat("constant_clear_reminder", errorCode, "Get Node Fail:" + errorMessage, traceId, false);
                }
            }

            @Override
            public void onSuccess(final Code code, Void aVoid) {
                final Task task;
                RemindClearData data = new RemindClearData();
                // Capacity 1 because the map holds a single cursor entry.
                Map<Integer, Object> map = new HashMap<>(1);
                data.setCursorMap(map);
                map.put(2, -1L);
                task = Task.obtain(100002, code, data);
                // The task id carries the trace id so the observer can report under the same
                // chain.
                task.setTaskId(traceId);
                TreeEngine treeEngine = (TreeEngine) (Module.getInstance().get(TreeEngine.class, mIdentifier));
                // With no engine registered for this identifier, the task is dropped and nothing
                // is reported.
                if (null == treeEngine) {
                    return;
                }
                treeEngine.execute(task, new TaskObserver<Object>() {
                    @Override
                    public void onCompleted() {
                        if (task != null && !TextUtils.isEmpty(task.getTaskId())) {
                            CommonUtils.commitChainMonitor("constant_clear_reminder", task.getTaskId());
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage, Object data) {
                        if (task != null && !TextUtils.isEmpty(task.getTaskId())) {
                            CommonUtils.commitRateStat("constant_clear_reminder", errorCode, errorMessage, task.getTaskId(), false);
                        }
                    }

                    @Override
                    public void onData(Object data, DataInfo info) {
                    }
                }, CallContext.obtain(mIdentifier));
            }
        });
    }

    /**
     * start data provider, start node provider
     */
    public void start() {
        // Loading starts first; clearRemind then makes its own asynchronous node code lookup.
        mNodeDataProvider.start();
        clearRemind();
    }

    public void leave() {

    }

    public void enter() {

    }

    /**
     * destory data provider, stop node provider
     */
    public void destory() {
        // The reminder is cleared again on teardown, after the node provider has been destroyed,
        // and clearRemind still asks that provider for the node code.
        mNodeDataProvider.destory();
        clearRemind();
    }

    public void setEventListener(EventListener listener) {
        mEventListener = listener;
    }

    /**
     * 供业务层使用的更新数据
     */
    @Override
    public void notifyDataSetChanged(List<ContentNode> presentationModelList) {
        // Passes the caller's node list straight to the node provider; the changes reach
        // mMessageWrapperList through the binder.
        mNodeDataProvider.notifyDataSetChanged(presentationModelList);
    }

    public ObservableList getObservableList() {
        // Returns the MessageDO list, not the node list; its contents follow mNodeList through the
        // binder.
        return mMessageWrapperList;
    }

    @Override
    public List<ContentNode> getDataList() {
        // Returns nodes, unlike getObservableList, which returns MessageDOs.
        return mNodeDataProvider.getDataList();
    }

    /**
     * page up
     */
    public void loadMore(GetResultListener<List<Code>, Void> resultListener, String bizType) {
        // Start time for the pull duration reported after success.
        final long start = System.currentTimeMillis();
        // The true flag and bizType go to the node provider unchanged. Results come back as node
        // codes and are turned into message codes before they reach resultListener.
        mNodeDataProvider.loadMore(
            new GetResultCacheListener<List<Code>, Void>() {
                // Looks up each node code in the map that convert builds. A code that was never
                // converted gives null in its slot, so the output always has the input's size.
                // Example: node codes [n1, n2] where only n1 was bound to m1 give [m1, null].
                private List<Code> convertCode(List<Code> codeList) {
                    if (codeList == null) {
                        return null;
                    }
                    List<Code> result = new ArrayList<Code>();
                    for (Code code : codeList) {
                        result.add(mNodeCode2WrapperCodeMap.get(code));
                    }
                    return result;
                }

                @Override
                public void onCache(List<Code> data, Void param) {
                    // Cached results reach the caller only if its listener also accepts cache
                    // callbacks; otherwise they are dropped.
                    if (resultListener instanceof GetResultCacheListener) {
                        ((GetResultCacheListener)resultListener).onCache(convertCode(data), null);
                    }
                }

                @Override
                public void onError(String error, String msg, Void param) {
                    if (resultListener != null) {
                        // Errors pass through with the original param, and no monitoring is sent
                        // on failure.
                        resultListener.onError(error, msg, param);
                    }
                }

                @Override
                public void onSuccess(List<Code> data, Void param) {
                    if (resultListener != null) {
                        resultListener.onSuccess(convertCode(data), null);
                    }
                    // Measured after the caller's callback returns, so the reported duration
                    // includes the time spent in that callback.
                    final long end = System.currentTimeMillis();
                    CommonUtils.commitPullMonitor("im_monitor_dimen_message_pull_all", end - start);
                }
            }, true, bizType);
    }

    @Override
    public void onEvent(Event<?> event) {
        // Only new messages named newMessageFromSync are rebuilt. Every other handled case passes
        // the original event on, and events that match no branch are dropped.
        if (TextUtils.equals(event.type, EventType.MessageChangedTypeNew.name()) &&
            TextUtils.equals(event.name, "newMessageFromSync")
        ) {
            // Unchecked cast: the content of this event type and name is taken to be a list of
            // ContentNode.
            List<ContentNode> list = (List<ContentNode>) event.content;
            if (null != list && !list.isEmpty()) {
                CallContext callContext = CallContext.obtain(mIdentifier);
                List<MessageDO> messageDOS = new ArrayList<>();
                for (ContentNode node : list) {
                    // Nodes without a MessageModel entity are left out, so the forwarded list can
                    // be shorter than the incoming one or even empty; an empty list is still
                    // forwarded.
                    if (node.getEntityData() != null && node.getEntityData() instanceof MessageModel) {
                        messageDOS.add(MessageConverter.toMessageDO((MessageModel) node.getEntityData(), mIdentifier));
                    }
                }
                // A new event with the same type and name carries the MessageDOs, and the original
                // event is left unchanged.
                Event<?> cloneEvent = Event.obtain(event.type, event.name, messageDOS);
                if (mEventListener != null) {
                    mEventListener.onEvent(cloneEvent);
                }
            }
        } else if (TextUtils.equals(event.type, EventType.MessageChangedTypeUpdate.name()) ||
            EventType.ExternalMessageChangedTypeUpdate.name().equals(event.type)) {
            // Update events from either source go out unchanged, still carrying whatever content
            // the node provider put in them.
            if (mEventListener != null) {
                mEventListener.onEvent(event);
            }

        } else if (TextUtils.equals("message_locate_event", event.name)) {
            // Matched by name alone, whatever the event type.
            if (mEventListener != null) {
                mEventListener.onEvent(event);
            }

        } else if (TextUtils.equals("message_search_loading_event", event.name)) {
            // Matched by name alone and forwarded unchanged, like the locate event.
            if (mEventListener != null) {
                mEventListener.onEvent(event);
            }
        }
    }

    /**
     * 发送消息
     * 发送 client message, 触发 MessageTree
     *
     * @param message    需要发送的消息
     * @param actionType 发送类型
     */
    public void send(final List<MessageDO> message, final int actionType) {
        // One trace id covers both the node code lookup and the tree task, and failures in either
        // are reported under it.
        final String traceId = ImUtils.generateUuid();
        ImUtils.startMonitorChain(traceId);
        mNodeDataProvider.getNodeCode(new GetResultListener<Code, Void>() {
            @Override
            public void onError(String errorCode, String errorMessage, Void aVoid) {
                com.ralmelix.elbenix.impl.im.accs.ImUtils.log3(4, TAG, com.ralmelix.elbenix.impl.im.accs.ImUtils.concatWithNewline(errorCode, errorMessage));
                CommonUtils.commitRateStat("constant_send_message", errorCode, errorMessage, traceId, false);
            }

            @Override
            public void onSuccess(final Code code, Void aVoid) {
                final Task task;
                CallContext context = CallContext.obtain(mIdentifier);
                // Messages with no conversation get this provider's node code; messages that
                // already have one keep it for the lookup below.
                for (MessageDO msg : message) {
                    if (msg.conversationCode == null) {
                        msg.conversationCode = code;
                    }
                }
                TreeEngine treeEngine = (TreeEngine) (Module.getInstance().get(TreeEngine.class, mIdentifier));
                if (null == treeEngine) {
                    return;
                }
                // The list must hold at least one message, since the first element is read. Only
                // the first message's conversation is looked up; if the tree has that node, every
                // message is moved to its code, so the whole batch is treated as one conversation.
                Node node = treeEngine.getTree().getNode(message.get(0).conversationCode);
                if (node != null && node.getNodeCode() != null) {
                    for (MessageDO messageDO : message) {
                        messageDO.conversationCode = node.getNodeCode();
                    }
                }
                AddMessageData messageData = new AddMessageData();
                // Messages are converted to the storage model before the task is queued.
                // actionType is carried in the data and also decides below how the returned nodes
                // are applied.
                messageData.setMessages(MessageConverter.toMessages(message));
                messageData.setType(actionType);
                // The task is addressed to the provider's node code, not to the conversation code
                // resolved above.
                task = Task.obtain(8, code, messageData);
                task.setTaskId(traceId);
                treeEngine.execute(task, new TaskObserver<List<ContentNode>>() {
                    // Written and read only inside scheduler runnables; volatile keeps the write
                    // visible if those runnables run on different threads.
                    private volatile List<ContentNode> sendNode = null;

                    @Override
                    public void onCompleted() {
                        com.ralmelix.elbenix.impl.im.accs.ImUtils.log3(1, TAG, "sendOnComplete");
                        if (task != null && !TextUtils.isEmpty(task.getTaskId())) {
                            CommonUtils.commitChainMonitor("constant_send_message", task.getTaskId());
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage, Object data) {
                        com.ralmelix.elbenix.impl.im.accs.ImUtils.log3(4, TAG, com.ralmelix.elbenix.impl.im.accs.ImUtils.concatWithNewline(errorCode, errorMessage));
                        CommonUtils.commitRateStat("constant_send_message", errorCode, errorMessage, task.getTaskId(), false);
                    }

                    @Override
                    public void onData(final List<ContentNode> contentNodes, DataInfo info) {
                        // Node list changes go through mScheduler instead of being made directly
                        // in the callback.
                        mScheduler.run(new BaseMsgRunnable() {
                            @Override
                            public void execute() {
                                if (contentNodes != null) {
                                    // For actionType 0, the first batch is inserted as new nodes.
                                    // Every later batch, and every batch of any other action type,
                                    // updates nodes already in the list. Example: actionType 0
                                    // with callbacks A then B adds A and updates with B;
                                    // actionType 1 updates with both.
                                    if (sendNode == null && actionType == 0) {
                                        sendNode = contentNodes;
                                        boolean addResult = mNodeDataProvider.addData(contentNodes, FetchType.FetchTypeNew);
                                        // A failed add throws only in debug builds; release builds
                                        // go on to notify.
                                        if (!addResult && Env.isDebug()) {
                                            throw new IllegalStateException("NodeDataProvider.addData failed");
                                        }
                                    } else {
                                        mNodeDataProvider.updateData(contentNodes);
                                    }
                                    // The listener event is built inside the refresh callback,
                                    // after the node provider has applied the change.
                                    mNodeDataProvider.notifyDataSetChanged(new RefreshToAdapter() {
                                        @Override
                                        public void notifyDataSetChanged() {
                                            if (mEventListener != null) {
                                                Event<List<MessageDO>> event = new Event<>();
                                                List<MessageDO> messageDOList = new ArrayList<>();
                                                // The returned nodes are converted again instead of
                                                // being read from mMessageWrapperList; nodes without
                                                // a MessageModel are skipped.
                                                for (ContentNode contentNode : contentNodes) {
                                                    if (contentNode.getEntityData() != null && contentNode.getEntityData() instanceof MessageModel) {
                                                        messageDOList.add(MessageConverter.toMessageDO((MessageModel) contentNode.getEntityData(), mIdentifier));
                                                    }
                                                }
                                                event.content = messageDOList;
                                                event.type = EventType.MessageChangedTypeUpdate.name();
                                                // This name lets listeners tell send updates apart
                                                // from the update events posted by update.
                                                event.name = "update_send_message_event_name";
                                                mEventListener.onEvent(event);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                }, context);
            }
        });

    }


    /**
     * 更新消息
     */
    public void update(final List<MessageDO> messageList) {
        // Null or empty input does nothing, not even a node code lookup.
        if (messageList != null && !messageList.isEmpty()) {
            CallContext context = CallContext.obtain(mIdentifier);
            List<Integer> indexList = new ArrayList<>();
            List<MessageModel> messageDOS = new ArrayList<>();
            for (MessageDO messageDO : messageList) {
                // Scans the shown list for each incoming message code and stops at the first
                // match. Messages that are not on screen are left out of the task, and the cost
                // grows with incoming count times shown count.
                for (int i = 0; i < mMessageWrapperList.size(); i++) {
                    MessageDO match = (MessageDO) mMessageWrapperList.get(i);
                    if (messageDO.messageCode.equals(match.messageCode)) {
                        indexList.add(i);
                        messageDOS.add(MessageConverter.toMessageModel(match));
                        break;
                    }
                }
            }
            mNodeDataProvider.getNodeCode(new GetResultListener<Code, Void>() {
                @Override
                public void onError(String errorCode, String errorMessage, Void aVoid) {
                    // A lookup failure throws only in debug builds; in release builds it is
                    // silent.
                    if (Env.isDebug()) {
                        throw new IllegalStateException(errorCode + ": " + errorMessage);
                    }
                }

                @Override
                public void onSuccess(final Code code, Void aVoid) {
                    final Task task;
                    EventNodeData eventNodeData = new EventNodeData();
                    eventNodeData.setType(2);
                    eventNodeData.setContentList(messageDOS);
                    // Addressed to the provider's node code, with the matched models as content.
                    task = Task.obtain(13, code, eventNodeData);
                    TreeEngine treeEngine = (TreeEngine) (Module.getInstance().get(TreeEngine.class, mIdentifier));
                    if (null == treeEngine) {
                        return;
                    }
                    treeEngine.execute(task, new TaskObserver<List<ContentNode>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage, Object data) {
                            com.ralmelix.elbenix.impl.im.accs.ImUtils.log3(4, TAG, com.ralmelix.elbenix.impl.im.accs.ImUtils.concatWithNewline(errorCode, errorMessage));
                        }

                        @Override
                        public void onData(final List<ContentNode> contentNodes, DataInfo info) {
                            mScheduler.run(new BaseMsgRunnable() {
                                @Override
                                public void execute() {
                                    // An empty result changes nothing and posts no event.
                                    if (contentNodes != null && !contentNodes.isEmpty()) {
                                        mNodeDataProvider.updateData(contentNodes);
                                        mNodeDataProvider.notifyDataSetChanged(new RefreshToAdapter() {
                                            @Override
                                            public void notifyDataSetChanged() {
                                                // The event carries only true, not the changed
                                                // messages, so listeners must re-read the list.
                                                postUpdateMessageEvent(true);
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }, context);
                }
            });
        }
    }

    /**
     * 删除消息
     */
    public void remove(final List<Code> messageCodeList) {
        // The trace id covers the lookup and the delete task; the chain is committed when the task
        // completes.
        final String traceId = ImUtils.generateUuid();
        ImUtils.startMonitorChain(traceId);
        List<Integer> indexList = new ArrayList<>();
        List<MessageModel> messageDOList = new ArrayList<>();
        CallContext context = CallContext.obtain(mIdentifier);
        Code filterNodeCode = null;
        // Each code is matched against the shown list. The conversation code of the last match
        // becomes the task target, so codes from several conversations are sent to a single node.
        for (Code code : messageCodeList) {
            for (int i = 0; i < mMessageWrapperList.size(); i++) {
                MessageDO messageDO = (MessageDO) mMessageWrapperList.get(i);
                if (code.equals(messageDO.messageCode)) {
                    indexList.add(i);
                    messageDOList.add(MessageConverter.toMessageModel(messageDO));
                    filterNodeCode = messageDO.conversationCode;
                    break;
                }
            }
        }
        // The screen drops the messages through the scheduler without waiting for the storage
        // task, and a later task failure only reports; it does not restore them. indexList holds
        // positions in mMessageWrapperList, which are used here as positions in the node
        // provider's list.
        mScheduler.run(new BaseMsgRunnable() {
            @Override
            public void execute() {
                mNodeDataProvider.removeDataByIndex(indexList);
                mNodeDataProvider.notifyDataSetChanged(new RefreshToAdapter() {
                    @Override
                    public void notifyDataSetChanged() {
                        postDeleteMessageEvent(true);
                    }
                });
            }
        });
        // If nothing matched, the task falls back to the IM root node code.
        if (filterNodeCode == null) {
            filterNodeCode = NodeConstant.IM_NODE_CODE;
        }
        final Code finalFilterNodeCode = filterNodeCode;
        mNodeDataProvider.getNodeCode(new GetResultListener<Code, Void>() {
            @Override
            public void onError(String errorCode, String errorMessage, Void aVoid) {
                if (Env.isDebug()) {
                    throw new IllegalStateException(errorCode + ": " + errorMessage);
                }
                if (!TextUtils.isEmpty(traceId)) {
                    CommonUtils.commitRateStat("constant_delete_message", errorCode, errorMessage, traceId, false);
                }
            }

            @Override
            public void onSuccess(final Code code, Void aVoid) {
                final Task task;
                EventNodeData eventNodeData = new EventNodeData();
                eventNodeData.setType(2);
                eventNodeData.setContentList(messageDOList);
                // Unlike send and update, this task targets the messages' conversation node, not
                // the code returned by the lookup.
                task = Task.obtain(5, finalFilterNodeCode, eventNodeData);
                task.setTaskId(traceId);
                // If no engine is registered, nothing is deleted from storage and nothing is
                // reported.
                if (null == Module.getInstance().get(TreeEngine.class, mIdentifier)) {
                    return;
                }
                Module.getInstance().get(TreeEngine.class, mIdentifier).execute(task, new TaskObserver<List<ContentNode>>() {
                    // Holds only the last non-null batch, since each onData call replaces the
                    // contents.
                    private List<ContentNode> delNode = new ArrayList<>();

                    @Override
                    public void onCompleted() {
                        if (task != null && !TextUtils.isEmpty(task.getTaskId())) {
                            CommonUtils.commitChainMonitor("constant_delete_message", task.getTaskId());
                        }
                        // Posted once the task completes, using the nodes from the final onData;
                        // an empty or missing batch posts nothing.
                        postUpdateSessionSummary(delNode);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage, Object data) {
                        if (task != null && !TextUtils.isEmpty(task.getTaskId())) {
                            CommonUtils.commitRateStat("constant_delete_message", errorCode, errorMessage, task.getTaskId(), false);
                        }
                    }

                    @Override
                    public void onData(List<ContentNode> data, DataInfo info) {
                        if (data != null) {
                            delNode.clear();
                            delNode.addAll(data);
                        }
                    }
                }, context);
            }
        });
    }

    /**
     * 同步消息删除
     */
    private List<MessageModel> removeMessageFromScreen(List<Code> showMessage) {
        final String traceId = ImUtils.generateUuid();
        ImUtils.startMonitorChain(traceId);
        CallContext context = CallContext.obtain(mIdentifier);
        List<MessageModel> messageDOS = new ArrayList<>();
        Code filterNodeCode = null;
        // Same matching as remove, but the screen removal below works on models rather than
        // indexes.
        for (Code code : showMessage) {
            for (int i = 0; i < mMessageWrapperList.size(); i++) {
                MessageDO messageDO = (MessageDO) mMessageWrapperList.get(i);
                if (code.equals(messageDO.messageCode)) {
                    messageDOS.add(MessageConverter.toMessageModel(messageDO));
                    filterNodeCode = messageDO.conversationCode;
                    break;
                }
            }
        }
        // A screen change is scheduled only when at least one message was on screen; the storage
        // chain below runs even when the list is empty.
        if (messageDOS.size() > 0) {
            mScheduler.run(new BaseMsgRunnable() {
                @Override
                public void execute() {
                    // A copy is passed, so the node provider gets a list separate from the one
                    // that is returned and sent to the tree task.
                    mNodeDataProvider.removeData(new ArrayList<>(messageDOS));
                    mNodeDataProvider.notifyDataSetChanged(new RefreshToAdapter() {
                        @Override
                        public void notifyDataSetChanged() {
                            postDeleteMessageEvent(true);
                        }
                    });
                }
            });
        }
        // Started right after the screen change is scheduled; no order is enforced between the
        // two.
        removeNodeChain(messageDOS, filterNodeCode);
        return messageDOS;
    }

    /**
     * Tells the listener that messages were deleted; the content is only the boolean flag, not the
     * removed messages.
     */
    private void postDeleteMessageEvent(final boolean isChain) {
        Event event = new Event();
        event.type = EventType.MessageChangedTypeDelete.name();
        event.name = "message_delete";
        event.content = isChain;
        if (mEventListener != null) {
            mEventListener.onEvent(event);
        }
    }

    /**
     * Tells the listener that messages changed; like the delete event, the content is only the
     * boolean flag.
     */
    private void postUpdateMessageEvent(final boolean isChain) {
        Event event = new Event();
        event.type = EventType.MessageChangedTypeUpdate.name();
        event.name = "message_udate";
        event.content = isChain;
        if (mEventListener != null) {
            mEventListener.onEvent(event);
        }
    }

    /**
     * Posts the nodes affected by a delete or recall on this identifier's event channel and also
     * to the local listener. Null or empty input posts nothing.
     */
    private void postUpdateSessionSummary(List<ContentNode> nodeList) {
        if (nodeList == null || nodeList.isEmpty()) {
            return;
        }
        Event event = new Event();
        event.type = EventType.SessionChangedTypeUpdate.name();
        event.name = "updateSessionSummary";
        event.content = nodeList;
        // EventChannelSupport must be registered for this identifier, because the lookup result is
        // used without a null check.
        Module.getInstance().get(EventChannelSupport.class, mIdentifier).postEvent(event);
        if (mEventListener != null) {
            mEventListener.onEvent(event);
        }
    }

    /**
     * Storage side of a recall. It runs a tree task against the given conversation node, or the IM
     * root node when that is null, reports under the recall monitor names, and posts the session
     * summary on completion.
     */
    private void removeNodeChain(final List<MessageModel> messageDOList, Code filterNodeCode) {
        final String traceId = ImUtils.generateUuid();
        final CallContext context = CallContext.obtain(mIdentifier);
        final Code finalFilterNodeCode = filterNodeCode == null ? NodeConstant.IM_NODE_CODE : filterNodeCode;
        mNodeDataProvider.getNodeCode(new GetResultListener<Code, Void>() {
            @Override
            public void onError(String errorCode, String errorMessage, Void aVoid) {
                if (Env.isDebug()) {
                    throw new IllegalStateException(errorCode + ": " + errorMessage);
                }
                if (!TextUtils.isEmpty(traceId)) {
                    CommonUtils.commitRateStat("constant_delete_message", errorCode, errorMessage, traceId, false);
                }
            }

            @Override
            public void onSuccess(final Code code, Void aVoid) {
                final Task task;
                final EventNodeData eventNodeData = new EventNodeData();
                eventNodeData.setType(2);
                eventNodeData.setContentList(messageDOList);
                // Same shape as the delete task in remove, but a different task type; lookup
                // failures are reported under the delete name, while task results use the recall
                // name.
                task = Task.obtain(7, finalFilterNodeCode, eventNodeData);
                task.setTaskId(traceId);
                if (null == Module.getInstance().get(TreeEngine.class, mIdentifier)) {
                    return;
                }
                Module.getInstance().get(TreeEngine.class, mIdentifier).execute(task, new TaskObserver<List<ContentNode>>() {
                    private List<ContentNode> delNode = new ArrayList<>();

                    @Override
                    public void onCompleted() {
                        if (task != null && !TextUtils.isEmpty(task.getTaskId())) {
                            CommonUtils.commitChainMonitor("constant_recall_message", task.getTaskId());
                        }
                        postUpdateSessionSummary(delNode);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage, Object data) {
                        if (task != null && !TextUtils.isEmpty(task.getTaskId())) {
                            CommonUtils.commitRateStat("constant_recall_message", errorCode, errorMessage, task.getTaskId(), false);
                        }
                    }

                    @Override
                    public void onData(final List<ContentNode> data, DataInfo info) {
                        if (data != null) {
                            delNode.clear();
                            delNode.addAll(data);
                        }
                    }
                }, context);
            }
        });
    }

    /**
     * Removal happens only after the server answers with code 200; any other code leaves the
     * screen and storage as they are and calls onFailed. If recallRemoteMsg returns early, because
     * the list is empty or no code is on screen, neither callback fires.
     */
    public void recall(final List<Code> list, final IRecallCallback callback) {
        recallRemoteMsg(list, new IWorkThreadResultListener() {
            @Override
            public void onResult(int i, Map<String, Object> map) {
                if (i == 200) {
                    // Screen changes still go through mScheduler inside removeMessageFromScreen;
                    // the returned model list is not used here.
                    removeMessageFromScreen(list);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
            }
        });
    }

    private void recallRemoteMsg(List<Code> list, IResultListener resultListener) {
        // Null or empty input returns without a request and without calling resultListener.
        if (list == null || list.size() == 0) {
            return;
        }
        final String traceId = ImUtils.generateUuid();
        ImUtils.startMonitorChain(traceId);
        CallContext.obtain(mIdentifier);
        final List<Integer> indexList = new ArrayList<>();
        final List<MessageModel> messageList = new ArrayList<>();
        // Each code is matched against the shown list, as in remove, keeping the first shown match
        // per code.
        for (Code messageCode : list) {
            for (int i = 0; i < mMessageWrapperList.size(); i++) {
                MessageDO messageDO = (MessageDO) mMessageWrapperList.get(i);
                if (messageCode.equals(messageDO.messageCode)) {
                    indexList.add(i);
                    messageList.add(MessageConverter.toMessageModel(messageDO));
                    break;
                }
            }
        }
        // If none of the codes is on screen, no request is made.
        if (messageList.size() == 0) {
            return;
        }
        // The API name is read from the config manager's remote API table under
        // im_chat_recall_message.
        final String api = (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("im_chat_recall_message");
        final Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("apiVersion", "1.0");
        paramsMap.put("apiName", api);
        paramsMap.put("needEcode", true);
        paramsMap.put("needSession", true);
        paramsMap.put("requestMode", "post");
        JSONObject dataMap = new JSONObject();
        // Only the first matched message is sent, identified by its session id and message id.
        dataMap.put("sessionViewId", messageList.get(0).getSessionId());
        dataMap.put("messageId", messageList.get(0).getMessageId());
        dataMap.put("accessToken", Env.getMtopAccessToken());
        dataMap.put("accessKey", Env.getMtopAccessKey());
        paramsMap.put("requestData", dataMap.toJSONString());
        // The connection numbered 1 sends the request asynchronously, and resultListener receives
        // the status code and response map.
        ConnectionAdapterManager.instance().getConnection(1).asyncRequest(paramsMap, resultListener);
    }

    public void addDataProviderHook(IDataProviderHook hook) {
        // Hooks are kept by the node provider; this class only forwards them.
        mNodeDataProvider.addDataProviderHook(hook);
    }

    public void removeDataProviderHook(IDataProviderHook hook) {
        mNodeDataProvider.removeDataProviderHook(hook);
    }

    public void setAppendNewMode(int appendNewMode) {
        // Forwarded to the node provider, which received its first append mode in the constructor.
        mNodeDataProvider.setAppendNewMode(appendNewMode);

    }
}
