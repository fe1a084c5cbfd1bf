/*
 * Sits in the task handler chain for list requests and adds a network step after the local one.
 * execute passes control to the next handler and wraps the caller's observer. Local data is
 * forwarded at once and snapshotted. When the later handlers complete or fail, process asks the
 * subclass hooks whether to fetch from the network, from which cursor and with which save mode. It
 * then merges the network page with the snapshot and emits one TYPE_REMOTE result plus completion,
 * or an error. check decides whether this handler applies to a node by comparing the tree's sync
 * mode with applySyncMode.
 */
package com.taobao.message.msgboxtree.task.action.feature;

import app.text.util.TextUtilsCompat;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.kit.monitor.IMMonitorInfo;
import com.taobao.message.kit.result.Result;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.engine.check.NodeCheckable;
import com.taobao.message.msgboxtree.repository.MessageRepository;
import com.taobao.message.msgboxtree.repository.NodeRepository;
import com.taobao.message.msgboxtree.repository.QueryPageResult;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.msgboxtree.task.action.data.ListData;
import com.taobao.message.msgboxtree.task.action.data.ListResult;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.msgboxtree.tree.Tree;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 远程列表拉取处理：先将上游回调的数据透传出去，再按需拉取网络数据，与已回调的数据合并后返回。
 */
public abstract class BaseRemoteListHandler implements TaskHandler<ListData, ListResult>, NodeCheckable {
    private final static String TAG = "BaseRemoteListHandler";

    private NodeRepository mNodeRepository;
    private MessageRepository mMessageRepository;
    private SessionRepository mSessionRepository;

    public BaseRemoteListHandler(NodeRepository mNodeRepository, MessageRepository mMessageRepository,
                                 SessionRepository mSessionRepository) {
        this.mNodeRepository = mNodeRepository;
        this.mMessageRepository = mMessageRepository;
        this.mSessionRepository = mSessionRepository;

    }


    /**
     * The returned value is passed unchanged as nodeSaveMode to the NodeRepository list calls.
     */
    public abstract int getRemoteNodeSaveMode(Tree tree, Code target, long cursor, FetchType fetchType, int pageSize,
                                              ListResult callbackData,boolean afterError);

    ;

    /**
     * afterError is true when the later handlers ended with onError instead of onCompleted.
     * callbackData is null if they sent no data.
     */
    public abstract boolean isNeedRemoteData(Tree tree, Code target, long cursor, FetchType fetchType, int pageSize,
                                             ListResult callbackData,boolean isAfterError);
    /**
     * By default the network fetch starts from the request's own cursor. Subclasses can override
     * this to resume from a cursor stored in the local result.
     */
    public long getRemoteCursor(Tree tree, Code target, long cursor, FetchType fetchType, int pageSize,
                                                         ListResult callbackData,boolean isAfterError)
    {
        return cursor;
    }
    /**
     * Does no work itself. All of this handler's work happens in the wrapping observer, after the
     * next handler reports completion or an error.
     */
    @Override
    public final void execute(Task<ListData> task, TaskObserver<ListResult> observer,
                              ExecuteContext context, CallContext callContext) {
        context.next(new ListResultTaskObserver(observer, task, callContext));
    }

    /**
     * A session node is checked against the message sync mode, and any other node against the
     * session sync mode. For example, with applySyncMode returning 1, a session node matches only
     * when the tree's message sync mode is 1.
     */
    @Override
    public final boolean check(Node node, Task task) {
        return node.isSessionNode() ?
                task.getTree().getNodeConfig().getMessageSyncMode() == applySyncMode() :
                task.getTree().getNodeConfig().getSessionSyncMode() == applySyncMode();
    }

    public abstract int applySyncMode();


    public class ListResultTaskObserver implements TaskObserver<ListResult> {

        private final TaskObserver<ListResult> observer;
        private final Task<ListData> task;
        private final CallContext callContext;

        /**
         * Holds only the most recent onData batch, because each call replaces it. If the later
         * handlers send several batches, only the last one is merged with the network data.
         */
        private ListResult callbackData; //这里所说的callback数据是copy了一份数据快照

        public ListResultTaskObserver(TaskObserver<ListResult> observer, Task<ListData> task, CallContext callContext) {
            this.observer = observer;
            this.task = task;
            this.callContext = callContext;

        }

        @Override
        public void onCompleted() {
            process(false);
        }


        @Override
        public void onError(String errorCode, String errorMsg, Object data) {
            // An upstream error is not forwarded directly. It reaches the caller only if the
            // network step also fails. If no network fetch is needed, the caller gets onCompleted.
            process(true);

        }

        private void process(boolean isAfterError){
            long curStartTime = System.currentTimeMillis();
            Code target = task.getTarget(); // 目标code
            ListData listData = task.getData();

            long cursor = listData.getCursor(); // 目标节点游标
            FetchType fetchType = listData.getFetchType(); // 拉取方向
            int pageSize = listData.getPageSize(); // 目标节点下拉取任务size;
            String messageId = listData.getExtData();  // 目标节点下拉取具体的消息索引

            Node targetNode = task.getTree().getNode(target);
            // Copies the snapshot's nodes into a new list, so the merge never changes the list
            // held by callbackData.
            final List<ContentNode> contentNodes = new ArrayList<>();
            if (this.callbackData != null) {
                contentNodes.addAll(this.callbackData.getContentNode());
            }
            boolean shouldRequestNetwork = isNeedRemoteData(task.getTree(), target, cursor, fetchType, pageSize, callbackData,isAfterError);
            ImUtils.debugLog(TAG, Thread.currentThread().getName(), "isNeedRequestNetwork: ", shouldRequestNetwork);

            if (shouldRequestNetwork) {

                // Both hooks get the same inputs as isNeedRemoteData, including the afterError
                // flag.
                long remoteCursor = getRemoteCursor(  task.getTree(), target, cursor, fetchType, pageSize, callbackData,isAfterError);
                int nodeSaveMode = getRemoteNodeSaveMode(task.getTree(), target, cursor, fetchType, pageSize, this.callbackData,isAfterError);

                 // The cast is valid because contentNodes was created as an ArrayList just above.
                 Result<List<ContentNode>> mergeResult = invokeMergeNetworkData(
                        BaseRemoteListHandler.this,
                        task.getTree(),
                        target,
                        remoteCursor,
                        fetchType,
                        pageSize,
                         nodeSaveMode,
                        task.getTaskId(),
                        (ArrayList) contentNodes, callContext, messageId);

                 List<ContentNode> resultData=mergeResult.getData();
                 boolean isSuccess=mergeResult.isSuccess();
                // On success the observer sees the local onData batches first, then this single
                // remote batch. The remote batch's cursorMap is left null. onCompleted follows.
                if (isSuccess) {
                    if (observer != null) {

                        ImUtils.debugLog(TAG,
                                Thread.currentThread().getName(),
                                "listContent onSuccess. resultDataSize: "
                                        + (resultData == null ? 0 : resultData.size()));
                        ListResult listResult=new ListResult();
                        listResult.setData(resultData);
                        listResult.setType(ListResult.TYPE_REMOTE);
                        observer.onData(listResult,new DataInfo(1));

                        observer.onCompleted();
                    }
                } else {
                    if (observer != null) {
                        ImUtils.log3(4, TAG, ImUtils.concatWithNewline(
                                Thread.currentThread().getName(),
                                "listContent onChildError. errorCode: ",
                                mergeResult.getErrorCode(),
                                " errorMsg: ",
                                mergeResult.getErrorMsg()
                        ));

                        // The merged node list goes along with the error as its data argument.
                        observer.onError(mergeResult.getErrorCode(), mergeResult.getErrorMsg(),resultData);
                    }
                }
            } else {

                // Local data has already been forwarded through onData, so only completion is left
                // to report.
                if (observer != null) {

                    observer.onCompleted();
                }
            }
        }

        @Override
        public void onData(ListResult data, DataInfo dataInfo) {
            if(observer!=null) {
                // The snapshot is taken before forwarding. When observer is null, no snapshot is
                // kept, and process sees null callbackData.
                this.callbackData =data.clone();//快照数据
                observer.onData(data, dataInfo);
            }
        }
    }

    /**
     * Static entry point that runs the given handler's private merge with the same arguments.
     */
    public static Result<List<ContentNode>> invokeMergeNetworkData(BaseRemoteListHandler baseRemoteListHandler,Tree tree,Code target,long cursor, FetchType fetchType,
                                                                   int pageSize,  int nodeSaveMode, String taskId,
                                                                   ArrayList<ContentNode> contentNodes
            , CallContext callContext, String extData) {

        return baseRemoteListHandler.mergeNetwordData(tree,target,cursor,fetchType,pageSize,nodeSaveMode,taskId,contentNodes,callContext,extData);

    }
    private Result<List<ContentNode>> mergeNetwordData(Tree tree, Code target, long cursor, FetchType fetchType,
                                                 int pageSize,  int nodeSaveMode, String taskId,
                                                  List<ContentNode> contentNodes
                                                , CallContext callContext,String extData) {
        // Uses elapsedRealtime, which is monotonic, so the measured network time is not affected
        // by wall-clock changes.
        long netStartTime = SystemClock.elapsedRealtime();
        QueryPageResult pageNodeResult;
        if(!TextUtils.isEmpty(extData)){ //定位到某一条消息进行拉取
            pageNodeResult = mNodeRepository.listNodeContentLocationMessageId(target, cursor,fetchType , pageSize , nodeSaveMode  , extData  ,callContext);
        }else {
            pageNodeResult = mNodeRepository.listNodeContent(target, cursor,fetchType , pageSize,nodeSaveMode, callContext);
        }

        // Timing is recorded only when there is a taskId and monitor info exists for it. mtopTime
        // covers the repository call above.
        if (!TextUtils.isEmpty(taskId)) {
            IMMonitorInfo monitorInfo = TextUtilsCompat.getInstance().getMonitorInfo(taskId);
            if (monitorInfo != null) {
                monitorInfo.setMtopStartTime(netStartTime);
                monitorInfo.setMtopTime(SystemClock.elapsedRealtime() - netStartTime);
            }
        }
        // When the network returns nothing (a null result or an empty page), the local nodes are
        // returned unchanged as a success.
        if (pageNodeResult == null) {
            return Result.obtain(contentNodes);
        }

        if (pageNodeResult.getPageNodeList() != null) {
            ImUtils.log3(1, TAG,
                    "net data size = " + pageNodeResult.getPageNodeList().size());
        }

        if (pageNodeResult.getPageNodeList() == null || pageNodeResult.getPageNodeList().isEmpty()) {
            //本轮拉取网络无拉取到数据
            return Result.obtain(contentNodes);
        }

        List<Code> insertNodes = new ArrayList<>();
        for (Node node : pageNodeResult.getPageNodeList()) {
            if (node.isMessageNode())
                insertNodes.add(node.getNodeCode());
        }

        List<ContentNode> result = new ArrayList<>();
        long dbTime = SystemClock.elapsedRealtime();

        List<ContentNode> lastData = new ArrayList<>();
        // Every node in the page is cast to ContentNode, so the repository must return ContentNode
        // instances.
        for (Node node : pageNodeResult.getPageNodeList()) {
            lastData.add((ContentNode) node);
        }
        // This time covers only the copy loop above, and it is added to any dbTime already
        // recorded.
        if (!TextUtils.isEmpty(taskId)) {
            IMMonitorInfo monitorInfo = TextUtilsCompat.getInstance().getMonitorInfo(taskId);
            if (monitorInfo != null) {
                monitorInfo.setDbTime(monitorInfo.getDbTime()
                        + SystemClock.elapsedRealtime() - dbTime);
            }
        }

        //网络拉取的节点优先，已回调的节点中未被覆盖的追加在后
        if (contentNodes != null && !contentNodes.isEmpty()) {
            // Nodes are de-duplicated by Code equality. Example: network [A, B] and local [B, C]
            // give [A, B from the network, C].
            Set<Code> codes = new HashSet<>();
            for (ContentNode node : lastData) {
               codes.add(node.getNodeCode());
            }

            result.addAll(lastData); //添加网络拉取过程中节点数据
            for (ContentNode r : contentNodes) {
                if (!codes.contains(r.getNodeCode())) { //this callback node is not cover ,add it
                    result.add( r);
                }
            }
        } else {

            // With no local nodes, the network page is returned as it is.
            result=lastData;
        }

        return Result.obtain(result);
    }
}
