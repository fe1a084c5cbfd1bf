/*
 * Fetches message and session pages for a tree node from TreeRemoteInterface, stores them locally,
 * and returns what survived storage. listNodeContent and listNodeContentLocationMessageId loop
 * over remote pages, moving a sortKey cursor backward each round. Each page goes through
 * handlePageResult, which gives a copy of the nodes to handleNode for saving and drops from the
 * page any node the message repository did not keep. initSessionList pages through the remote
 * session list and writes each page with saveSessionList. Every remote interface and datasource is
 * looked up by the identifier given at construction.
 */
package com.taobao.message.msgboxtree.repository.impl;

import im.track.ImMonitor;
import im.track.TrackerHolder;

import event.ActiveEventCache;

import android.text.TextUtils;
import android.util.Log;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.code.NodeCodeConverter;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.kit.core.Module;
import com.taobao.message.kit.result.Result;
import com.taobao.message.kit.util.Env;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.msgboxtree.remote.QueryNodeListData;
import com.taobao.message.msgboxtree.remote.TreeRemoteInterface;
import com.taobao.message.msgboxtree.remote.mtop.querySessionList.SessionListData;
import com.taobao.message.msgboxtree.remote.mtop.sessioninfo.SessionInfoHelper;
import com.taobao.message.msgboxtree.repository.InitSessionResult;
import com.taobao.message.msgboxtree.repository.MessageRepository;
import com.taobao.message.msgboxtree.repository.NodeRepository;
import com.taobao.message.msgboxtree.repository.QueryPageResult;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.dataobject.DBDataResult;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.util3.CommonUtils;

public class NodeRepositoryImpl implements NodeRepository {
    private static final String TAG = "NodeRepositoryImpl";
    /**
     * Key for every Module and DataSourceManager lookup, so each call reaches the remote interface
     * and datasource registered under this identifier.
     */
    private String mIdentifier ;
    private SessionRepository mSessionRepository ;
    private MessageRepository mMessageRepository;

    public NodeRepositoryImpl(String identifier, MessageRepository messageRepository, SessionRepository sessionRepository){
        this.mIdentifier = identifier ;
        this.mMessageRepository = messageRepository;
        this.mSessionRepository = sessionRepository ;
    }

    @Override
    public QueryPageResult listNodeContent(Code code, long sortTime, FetchType fetchType, int count, CallContext callContext) {
        // Delegates with needSave 0, which is passed unchanged to MessageRepository.save.
        return listNodeContent(code, sortTime, fetchType, count, 0, callContext);
    }

    /**
     * 获取消息列表
     */
    @Override
    public QueryPageResult listNodeContent(Code code, long sortTime, FetchType fetchType, int count, int needSave, CallContext callContext) {
        // A code with no node id gives null at once, before any remote call.
        String nodeId = NodeCodeConverter.getNodeId(code) ;
        if (nodeId == null) {
            return null;
        }
        Log.e(TAG,"Get listNodeContent 开始执行");
        QueryPageResult retQueryPageResult = null ;
        int intPullCount = 3;//循环拉数据的次数，默认为3次

        boolean b = true; //首个内容节点直接取其排序值，翻页时不再重置
        Result result = null;
        do {
            long fetchStart = System.currentTimeMillis();
            result = Module.getInstance().get(TreeRemoteInterface.class, mIdentifier).queryMessageList(nodeId, count, sortTime) ;
            // A failure on any round returns null, so pages merged in earlier rounds are not
            // returned.
            if (!result.isSuccess() || result.getData() == null){
                ImUtils.log3(4,TAG,"Get listNodeContent failed:ErrorCode="+result.getErrorCode()+" ErrorMsg:"+result.getErrorMsg());
                MsgMonitor.commitFail("im","im_monitor_point_message_pull",result.getErrorCode(), result.getErrorMsg());
                return null;
            }else{
                MsgMonitor.commitSuccess("im","im_monitor_point_message_pull");
                long currentTime = System.currentTimeMillis();
                // Cost covers only the remote query, measured from fetchStart, and is reported
                // before the page is saved.
                long cost = currentTime - fetchStart;
                CommonUtils.commitPullMonitor("im_monitor_dimen_message_pull_mtop", cost);
                ImUtils.log3(2,TAG,"拉取listNodeContent成功");
            }
            // Saves the page and gets back two lists: the page minus nodes the repository did not
            // keep, and the raw remote list used below for the fullness check and the cursor.
            QueryPageResult tmpQueryPageResult = handlePageResult((QueryNodeListData) result.getData() , needSave,callContext);
            // A null page list means the server returned no nodes; merged earlier rounds are kept,
            // otherwise this empty result is returned.
            if(tmpQueryPageResult == null || tmpQueryPageResult.getPageNodeList() == null ){
                retQueryPageResult = retQueryPageResult == null ?tmpQueryPageResult:retQueryPageResult;
                break;
            }
            if (retQueryPageResult == null){
                retQueryPageResult = tmpQueryPageResult;
            }else {
                // listMerge builds a new list with earlier rounds first, then this round.
                retQueryPageResult.setPageNodeList(listMerge(retQueryPageResult.getPageNodeList(),tmpQueryPageResult.getPageNodeList()));
            }

            // For example, with count 20, a round of 20 raw nodes where 8 survive saving
            // continues; if the next round adds 12 survivors, the merged 20 ends the loop, while a
            // round of only 12 raw nodes ends it at once.
            if (tmpQueryPageResult.getOriginRemoteNodeList().size() < count ||
                    retQueryPageResult.getPageNodeList().size() >= count ){//当前原始数据不满一页，或者保存到本地经过优化之后，数量已满一页
                break;
            }

            if(tmpQueryPageResult.getOriginRemoteNodeList() != null &&
                    !tmpQueryPageResult.getOriginRemoteNodeList().isEmpty()) {
                // The next cursor is the smallest sortKey seen, so each request asks for entries
                // older than the last page; from -1 with keys 500, 400, 300 the cursor becomes
                // 300.
                long newSortTime = sortTime;
                for (Node nodeObj : tmpQueryPageResult.getOriginRemoteNodeList()) {
                    if (nodeObj instanceof ContentNode) {
                        ContentNode contentNode = (ContentNode) nodeObj;
                        // Seeding from the first content node stops a start cursor such as -1 from
                        // winning the minimum; the flag is never reset, so later rounds start from
                        // the previous cursor and take the minimum with it.
                        if (b) {
                            newSortTime = ((ContentNode) nodeObj).getSortKey();
                            b = false;
                        }
                        if (contentNode.getSortKey() < newSortTime) {
                            newSortTime = contentNode.getSortKey();
                        }
                    } else {
                        // Non-content nodes are ignored for the cursor in release builds but throw
                        // in debug builds.
                        if (Env.isDebug()) {
                            throw new IllegalStateException("nodeObj = "+nodeObj);
                        }
                    }
                }

                // This also stops when the server returns only keys at or above the current
                // cursor, so the same page is not requested again.
                if(newSortTime == sortTime){
                    //拉取一次后下标数字没有变化，跳出循环
                    ImUtils.log3(2,TAG,"拉取listNodeContent成功,翻页结束");
                    break;
                }
                // Counting down 3 to 2 and 2 to 1 continues, and 1 to 0 stops, so at most three
                // remote requests are made.
                if(--intPullCount > 0) {
                    sortTime = newSortTime;
                }else{
                    break;
                }

            }else{
                break;
            }

        }while (true);

        return retQueryPageResult;
    }

    /**
     * Works like listNodeContent but has no round limit. It keeps paging backward until a page
     * holds the message whose id equals messageId, a page is not full, the cursor stops moving, or
     * the server returns nothing. An empty messageId skips the search, so only the other exits
     * apply. No pull monitoring is reported.
     */
    @Override
    public QueryPageResult listNodeContentLocationMessageId(Code code, long sortTime, FetchType fetchType, int count, int needSave, String messageId, CallContext callContext) {
        String nodeId = NodeCodeConverter.getNodeId(code) ;
        if (nodeId == null) {
            return null;
        }
        Log.d(TAG,"listNodeContentLocationMessageId 开始取数据，messageId："+messageId);

        QueryPageResult retQueryPageResult = null ;

        boolean b = true; //首个内容节点直接取其排序值，翻页时不再重置
        Result result = null;
        do {
            // Any cursor other than -1 forces needSave to 3 for this round; after the first round
            // the cursor is a real sortKey, so later rounds normally save with 3 whatever the
            // caller passed.
            if(sortTime != -1){
                needSave = 3;
            }
            ImUtils.log3(4,TAG,"listNodeContentLocationMessageId 发起服务端请求，cursorTime："+sortTime+" pagesize："+count+" nodeId: "+nodeId);
            result = Module.getInstance().get(TreeRemoteInterface.class, mIdentifier).queryMessageList(nodeId, count, sortTime) ;
            // A failure on any round returns null, dropping pages already merged.
            if (!result.isSuccess() || result.getData() == null){
                ImUtils.log3(2,TAG,"Get listNodeContentLocationMessageId 服务端返回失败，failed:ErrorCode="+result.getErrorCode()+" ErrorMsg:"+result.getErrorMsg());
                return null;
            }else{
                ImUtils.log3(2,TAG,"listNodeContentLocationMessageId 拉取成功");
            }
            QueryPageResult tmpQueryPageResult = handlePageResult((QueryNodeListData) result.getData() , needSave,callContext);
            if(tmpQueryPageResult == null || tmpQueryPageResult.getPageNodeList() == null ){
                if (retQueryPageResult == null) {
                    Log.d(TAG,"listNodeContentLocationMessageId queryPageResult 为null,被return");
                }
                retQueryPageResult = retQueryPageResult == null ?tmpQueryPageResult:retQueryPageResult;
                break;
            }
            if (retQueryPageResult == null){
                retQueryPageResult = tmpQueryPageResult;
            }else {
                retQueryPageResult.setPageNodeList(listMerge(retQueryPageResult.getPageNodeList(),tmpQueryPageResult.getPageNodeList()));
            }

            // Only raw page size counts here; the merged size does not end the loop, because
            // paging goes on until messageId is reached.
            if (tmpQueryPageResult.getOriginRemoteNodeList().size() < count ){//当前原始数据不满1页
                ImUtils.log3(2,TAG,"listNodeContentLocationMessageId queryPageResult 服务原始数据小于1页,被return");
                break;
            }

            List<Node> originRemoteNodeList = (List<Node>) tmpQueryPageResult.getOriginRemoteNodeList();
            // 判断服务返回的列表中是否已经包含messageId，不包含的话，接着循环请求
            if (!TextUtils.isEmpty(messageId) && originRemoteNodeList != null && !originRemoteNodeList.isEmpty()) {
                // The target is matched against the id of each MessageModel's message code;
                // content nodes holding other entity types are passed over.
                boolean shouldRemoteLoadData = true;
                for (int i = 0; i < originRemoteNodeList.size(); i++) {
                    if (originRemoteNodeList.get(i) instanceof ContentNode) {
                        ContentNode contentNode = (ContentNode) originRemoteNodeList.get(i);
                        if (contentNode != null && contentNode.getEntityData() instanceof MessageModel) {
                            MessageModel messageModel = (MessageModel) contentNode.getEntityData();
                            if (messageModel != null && TextUtils.equals(messageId, messageModel.getMessageCode().getId())) {
                                ImUtils.log3(2,TAG,"listNodeContentLocationMessageId shouldRemoteLoadData messageId 已经被包含，所以直接返回");
                                shouldRemoteLoadData = false;
                                break;
                            }
                        }
                    }
                }
                // The page holding the target is already merged above, so breaking returns it
                // together with all newer pages.
                if (!shouldRemoteLoadData) {
                    break;
                }
            }

            if(tmpQueryPageResult.getOriginRemoteNodeList() != null &&
                    !tmpQueryPageResult.getOriginRemoteNodeList().isEmpty()) {
                long newSortTime = sortTime;
                for (Node nodeObj : tmpQueryPageResult.getOriginRemoteNodeList()) {
                    if (nodeObj instanceof ContentNode) {
                        ContentNode contentNode = (ContentNode) nodeObj;
                        if (b) {
                            newSortTime = ((ContentNode) nodeObj).getSortKey();
                            b = false;
                        }
                        if (contentNode.getSortKey() < newSortTime) {
                            newSortTime = contentNode.getSortKey();
                        }
                    } else {
                        if (Env.isDebug()) {
                            throw new IllegalStateException("nodeObj = "+nodeObj);
                        }
                    }
                }

                if(newSortTime == sortTime){
                    //拉取一次后下标数字没有变化，跳出循环
                    ImUtils.log3(2,TAG,"拉取listNodeContent成功,翻页结束");
                    break;
                }
                // No pull-count limit applies, so the loop goes on while each full page moves the
                // cursor.
                sortTime = newSortTime;

            }else{
                break;
            }

        }while (true);
        return retQueryPageResult;
    }

    /**
     * Runs one remote page through handleNode and returns both the raw remote list and a page list
     * without removed nodes. The nodes are copied into saveNodeObjs first because handleNode
     * removes from the list it is given, and the raw list must stay whole for the caller's size
     * and cursor checks. A null or empty remote list leaves both lists null.
     */
    private QueryPageResult handlePageResult(QueryNodeListData data, int needSave, CallContext callContext) {
        QueryPageResult result = new QueryPageResult();
        List<ContentNode> saveNodeObjs = new ArrayList<>();

        List<Node> pageNodes = null;
        List<ContentNode> originNodes = null;
        if(data.getNodeList() != null && !data.getNodeList().isEmpty()){
            originNodes = data.getNodeList();
            if(originNodes != null && !originNodes.isEmpty()){
                saveNodeObjs.addAll(originNodes);
            }
        }

        List<ContentNode> removeNodes = new ArrayList<>();
        handleNode(saveNodeObjs,removeNodes,needSave,callContext);
        // The origin list is the server's list object itself, not a copy.
        result.setOriginRemoteNodeList(originNodes);

        if(originNodes != null){
            pageNodes = new ArrayList();
            for(Node node:originNodes){
                pageNodes.add(node);
            }
        }
        if(pageNodes != null){
            // removeAll relies on node equality to match the nodes handleNode reported as removed.
            pageNodes.removeAll(removeNodes);
        }
        result.setPageNodeList(pageNodes);
        return result;
    }



    /**
     * Splits the nodes into message models and session models and saves each group through its
     * repository. It then removes in place from contentNodes every node whose message code is
     * absent from the list MessageRepository.save returns, and adds each removed node to
     * removeArrs when that list is not null. The same trimmed list is returned.
     */
    @Override
    public List<ContentNode> handleNode(List<ContentNode> contentNodes, List<ContentNode> removeArrs, int needSave, CallContext callContext) {
        List<MessageModel> messageModels = new ArrayList<>() ;
        List<SessionModel> sessionModels = new ArrayList<>() ;
        for(ContentNode node: contentNodes){
            if(node.isMessageNode()){
                MessageModel messageModel = (MessageModel) node.getEntityData();
                ActiveEventCache eventCache = ImMonitor.eventCache;
                // A fresh task id per message ties this save to the monitor session closed below
                // by completeSession or finishSession.
                String taskId = UUID.randomUUID().toString();
                messageModel.setFromTaskId(taskId);
                messageModels.add(messageModel) ;
            }else if(node.isSessionNode()){
                SessionModel sessionModel = (SessionModel) node ;
                sessionModels.add(sessionModel) ;
            }
        }

        if(!messageModels.isEmpty()){
            // Only the returned list counts as saved; a null return removes every node below.
            List<MessageModel> lstSavePage = mMessageRepository.save(messageModels,needSave);

            // Walking backward keeps the remaining indexes valid while removing by position.
            for(int i = contentNodes.size() - 1; i >=0 ; i --) {
                ContentNode node = contentNodes.get(i);
                boolean bExits = false;
                if (lstSavePage != null) {
                    for (MessageModel test:lstSavePage){
                        if(test.getMessageCode().equals(((MessageModel)node.getEntityData()).getMessageCode())){
                            bExits = true;
                            break;
                        }
                    }
                }
                if(!bExits){
                    contentNodes.remove(i);
                    if(removeArrs!=null){
                        removeArrs.add(node);
                    }
                }
            }

            // Success is judged for the whole batch. A null or empty save result reports every
            // message as an insert error; otherwise every message, kept or dropped, is finished.
            if (lstSavePage == null || lstSavePage.isEmpty() ) {
                for (int i = 0; i < messageModels.size(); i++) {
                    MessageModel messageModel = messageModels.get(i);
                    ActiveEventCache eventCache = ImMonitor.eventCache;
                    ImMonitor monitor = TrackerHolder.monitor;
                    monitor.completeSession(messageModel.getFromTaskId(), "201", "insert db error", "200");
                }
            }else{
                for (int i = 0; i < messageModels.size(); i++) {
                    MessageModel messageModel = messageModels.get(i);
                    ActiveEventCache eventCache = ImMonitor.eventCache;
                    ImMonitor monitor = TrackerHolder.monitor;
                    monitor.finishSession(messageModel.getFromTaskId());
                }

            }
        }

        // Session models are saved without filtering contentNodes.
        if(!sessionModels.isEmpty()){
            mSessionRepository.save(sessionModels) ;
        }

        return contentNodes;
    }

    /**
     * 初始化会话
     */
    @Override
    public InitSessionResult initSessionList(long startTime, int page_size, int index, String from_session_id) {
        // Pages through the remote session list until the server reports no more. startTime and
        // from_session_id advance from each response while index stays fixed, and each page gets
        // session info applied and is written locally. A failed page returns null even after
        // earlier pages were saved.
        InitSessionResult result = null;
        boolean finish = false;
        do {
          Result<SessionListData> sessionListRet = Module.getInstance().get(TreeRemoteInterface.class, mIdentifier).querySessionList(startTime, page_size,index, from_session_id) ;
          if(!sessionListRet.isSuccess() || sessionListRet.getData() == null){
              return null;
          }
          from_session_id = sessionListRet.getData().getNextFromSessionList();
          if(result == null){
              result = new InitSessionResult();
              result.setSyncData(sessionListRet.getData().getSyncDatas());
          }
          // Sync data comes from the first page that has any; once it is non-empty, later pages do
          // not replace it.
          if(result.getSyncData() == null || result.getSyncData().isEmpty()){
              result.setSyncData(sessionListRet.getData().getSyncDatas());
          }
          finish = !sessionListRet.getData().isHasMore();
          // In seller mode a page of at least page_size sessions ends the loop, and hasMore is
          // then reported false whatever the server said; with page_size 50, a page of 50 sessions
          // stops after that page.
          if(Env.isSeller() && sessionListRet.getData().getSessionViewDTOList() != null && sessionListRet.getData().getSessionViewDTOList().size() >=page_size){
              finish = true;
          }

          SessionInfoHelper.fetchAndApplySessionInfo(sessionListRet.getData().getSessionViewDTOList(), mIdentifier);

          // The boolean from saveSessionList is not checked, so a failed local write does not stop
          // paging.
          saveSessionList(sessionListRet.getData().getSessionViewDTOList()) ;
          startTime = sessionListRet.getData().getNextStartTime();
          // hasMore and nextStartTime reflect the last page fetched.
          result.setHasMore(!finish);
          result.setNextStartTime(startTime);
        }while (!finish);
        return result ;
    }

    /**
     * 保持session到数据库
     */
    private boolean saveSessionList(List<SessionModel> lstSession){
        // Fills each model's localData from its sessionData, then writes the whole list with
        // addSessions. Returns true for null or empty input, and false when the datasource or its
        // result is missing.
        if(lstSession == null || lstSession.isEmpty()){
            return true;
        }
        CallContext context = CallContext.obtain(mIdentifier) ;
        //补齐自定义信息
        for(SessionModel model : lstSession){
            Map sessionData = model.getSessionData() ;
            Map<String,String> localData = model.getLocalData();
            if(localData == null){
                // A ConcurrentHashMap is set when no localData exists, so the copies below always
                // have a target.
                localData = new ConcurrentHashMap<>();
                model.setLocalData(localData);
            }
            if(sessionData != null){
                Object content = sessionData.get("content");
                if (content != null) {
                    localData.put("lastMsgSummry", String.valueOf(content));
                }
                Object time = sessionData.get("viewModifyTime");
                if (time != null) {
                    localData.put("lastMsgTime", String.valueOf(time));
                }
                // The unread count is read as an integer with default 0 and written back as a
                // string to both maps, so a missing value becomes "0" in each.
                int nonreadNumber = ValueUtil.getInteger(sessionData, "nonReadNumber", 0);
                localData.put("nonReadNumber", String.valueOf(nonreadNumber));
                sessionData.put("nonReadNumber", String.valueOf(nonreadNumber));
            }
        }
        //先存数据库
        SessionDatasource datasource = DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier) ;
        if(datasource != null){
            // Passes FALSE for this flag, while SessionRepositoryImpl.save passes true.
            DBDataResult ret = datasource.addSessions(lstSession,Boolean.FALSE,context);
            if(ret != null){
                return ret.success ;
            }else{
                return false ;
            }
        }else{
            return false ;
        }
    }

    /**
     * Returns a new list with the first list's elements followed by arg2's; a null first list
     * gives null, and a null arg2 gives a copy of the first list.
     */
    private List<? extends Node> listMerge(List<? extends Node> list, List<? extends Node> arg2){
        if(list == null){
            return null;
        }
        List<Node> retList = new ArrayList<>();
        retList.addAll(list);
        if(arg2 == null){
            return retList;
        }
        retList.addAll(arg2);

        return retList ;
    }
}
