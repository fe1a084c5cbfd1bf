/*
 * Decides whether a paged session-list request for a node must go through node initialization.
 * InitNodePageHelper.tryInit gates entry. After it passes, the node's sessions are loaded by merge
 * tag, using the query chosen by the task's filter flags. When a full page comes back, the
 * smallest sort time is compared with the node's stored init cursor. The task then either
 * completes without going further, or continues down the chain with its cursor moved to the init
 * cursor. Every exit after tryInit succeeds calls InitNodePageHelper.onCompleted, either directly
 * or when the chain later completes or errors. The observer must be non-null, since it is called
 * without a test.
 */
package com.taobao.message.platform.task.action;

import util.UploadResult;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.msgboxtree.task.InitNodePageHelper;
import com.taobao.message.msgboxtree.task.action.data.ListData;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.List;

/**
 * inbox only init,node no init
 * why not use cursor to get from db?
 * because we know node and cursor should promise min seesion cursor
 */
public class CheckNodeInitHandler implements TaskHandler<ListData, Object>{

    /**
     * Key passed to InitNodePageHelper for both the gate and the stored init cursor lookup.
     */
    private String identifier;
    private SessionRepository sessionRepository;
    public CheckNodeInitHandler(String identifier, SessionRepository sessionRepository){
        this.identifier = identifier;
        this.sessionRepository = sessionRepository;
    }
    @Override
    public void execute(Task<ListData> task, final TaskObserver<Object> observer, ExecuteContext context, final CallContext callContext) {
        // When tryInit declines, the task completes at once and InitNodePageHelper.onCompleted is
        // not called, unlike on every later exit.
        if(!InitNodePageHelper.tryInit(identifier, task.getData().getCursor())){
            //No need to init
            observer.onCompleted();
            return;
        }
        // A target missing from the tree ends the task, but still releases the helper.
        Node node = task.getTree().getNode(task.getTarget());
        if(node == null){
            InitNodePageHelper.onCompleted();
            observer.onCompleted();
            return;
        }

        // The next line maps a page size of 0 to -1, so the size check below (size >= -1) then
        // passes for any non-empty result.
        long cursor = task.getData().getCursor();
        /*
         * get conversation list info and cal sort time
         */
        int pageSize = task.getData().getPageSize() == 0 ? -1 : task.getData().getPageSize();
        List<SessionModel> sessionModels = null;
        // Flags are tested in this order, and the first true one picks the query: unread, starred
        // (with extData as biz type), unreply, Lisa, then Lisa-to-human. With no flag set, the
        // default list is used.
        if(task.getData().isOnlyUnread()) {
            sessionModels = sessionRepository.getNonReadListByMergeTag(node.getMergeTag(), pageSize, cursor);
        } else if(task.getData().isOnlyStared()) {
            String bizType = task.getData().getExtData();
            sessionModels = sessionRepository.getStaredListByMergeTag(node.getMergeTag(), pageSize, cursor, bizType);
        } else if(task.getData().isOnlyUnreply()){
            sessionModels = sessionRepository.getUnreplySessionsWithMergeTag(node.getMergeTag(),callContext,pageSize,cursor);
        }else if(task.getData().isOnlyLisa()){
            sessionModels = sessionRepository.getTransferLisaSessionsWithMergeTag(node.getMergeTag(),callContext,pageSize,cursor);
        }else if(task.getData().isOnlyLisaToHuman()){
            sessionModels = sessionRepository.getLisaTransferToHumanSessionsWithMergeTag(node.getMergeTag(),callContext,pageSize,cursor);
        }else {
            // The default list gets tagged sessions merged in. Entries not already present, as
            // judged by UploadResult.containsSession, are appended at the end, so the merged list
            // is not re-sorted. If the main query returns null, the tag list reference is used as
            // is.
            sessionModels = sessionRepository.getListByMergeTag(node.getMergeTag(), pageSize, cursor, false);
            //获取的加星会话要加入会话列表中
            List<SessionModel> staredSessionModels = sessionRepository.getTagsListByMergeTag(node.getMergeTag(), pageSize, cursor);
            if(staredSessionModels != null && !staredSessionModels.isEmpty()) {
                if(sessionModels != null) {
                    for (int i = 0; i < staredSessionModels.size(); i++) {
                        if (!UploadResult.containsSession(sessionModels, staredSessionModels.get(i))) {
                            sessionModels.add(staredSessionModels.get(i));
                        }
                    }
                } else {
                    sessionModels = staredSessionModels;
                }
            }
        }
        // Only a full page is checked. With pageSize 20, 20 results are checked, while 15 skip
        // straight to the chain with the cursor unchanged.
        if(sessionModels!= null && sessionModels.size()>0 &&  sessionModels.size() >= pageSize){
            long cursorInit = InitNodePageHelper.getInitNodeCursor(identifier, task.getTarget());
            //find min and max sort_time
            long sortTime = sessionModels.get(0).getSortTime();
            long maxSortTime = sortTime;
            for(SessionModel sessionModel: sessionModels) {
                long conversationSortTime = sessionModel.getSortTime();
                if(conversationSortTime < sortTime){
                    sortTime = conversationSortTime;
                }
                if(conversationSortTime > maxSortTime) {
                    maxSortTime = conversationSortTime;
                }
            }
            // Example: sort times 500, 300 and 400 give a minimum of 300. An init cursor of 250
            // completes here, while 350 rewrites the task cursor to 350 and continues.
            if(cursorInit < sortTime){
                InitNodePageHelper.onCompleted();
                observer.onCompleted();
                return;
            }else{
                task.getData().setCursor(cursorInit);
            }
        }
        // The helper is released on completion or error from downstream, not on data.
        context.next(new TaskObserver<Object>() {
            @Override
            public void onCompleted() {
                InitNodePageHelper.onCompleted();
                observer.onCompleted();
            }

            @Override
            public void onData(Object data, DataInfo dataInfo) {
                observer.onData(data, dataInfo);
            }

            @Override
            public void onError(String code, String reason, Object extra) {
                InitNodePageHelper.onCompleted();
                observer.onError(code, reason, extra);
            }
        });
    }



}
