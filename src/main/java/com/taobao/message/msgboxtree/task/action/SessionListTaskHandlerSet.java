/*
 * Loads the child sessions of a merge-tag node from the session repository and returns them as one
 * list result. ListTaskHandler turns the task's paging data into a page size and cursor, asks
 * SessionListHelper for the sessions, registers each one in the task's tree and emits a single
 * ListResult, then records DB timing on the task's monitor info. SessionListHelper picks one
 * repository query from the task's filter flags. For the default listing, it also merges in tag
 * sessions filtered by seller id.
 */
package com.taobao.message.msgboxtree.task.action;

import app.text.util.TextUtilsCompat;
import util.UploadResult;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.monitor.IMMonitorInfo;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.engine.check.NodeCheckable;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.msgboxtree.task.action.data.ListData;
import com.taobao.message.msgboxtree.task.action.data.ListResult;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.msgboxtree.tree.Tree;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SessionListTaskHandlerSet {
    private SessionListTaskHandlerSet() {};

    private static final String EXT_MOUNT_NODE_CODE = "mount_node_code";
    private static final String TAG = "SessionListTaskHandlerSet";

    /**
     * Accepts only nodes with a non-empty merge tag, the same check ListTaskHandler repeats, since
     * every query below is keyed by that tag.
     */
    public static class BaseTaskHandler implements NodeCheckable{
        private BaseTaskHandler() {}

        @Override
        public boolean check(Node node, Task task) {
            return (node.getMergeTag() != null && !node.getMergeTag().isEmpty());
        }
    }

    public static class ListTaskHandler extends BaseTaskHandler implements TaskHandler<ListData, ListResult>, NodeCheckable {
        private SessionRepository mSessionRepository;
        private SessionListHelper mSessionListHelper;

        public ListTaskHandler(SessionRepository sessionRepository){
            this.mSessionRepository = sessionRepository;
            this.mSessionListHelper  = new SessionListHelper(mSessionRepository);
        }

        @Override
        public boolean check(Node node, Task task) {
            return (node.getMergeTag() != null && !node.getMergeTag().isEmpty());
        }

        @Override
        public void execute(Task<ListData> task, TaskObserver<ListResult> observer, ExecuteContext context, CallContext callContext) {
            Node node = task.getTree().getNode(task.getTarget());
            long start = SystemClock.elapsedRealtime();
            // A value of -1 for both means no paging. It stays when the task asks for all pages,
            // and a page size of 0 is mapped to it as well, so pageSize 0 with cursor 5 queries
            // without a limit from cursor 5.
            long cursor = -1;
            int pageSize = -1;
            if(!task.getData().isAllPage()){
                pageSize = task.getData().getPageSize();
                cursor = task.getData().getCursor();
                if(pageSize == 0){
                    pageSize = -1;
                }
            }
            // A null answer becomes an empty list, so the observer still gets one result and a
            // completion.
            List<SessionModel> nodeList = mSessionListHelper.findChildNode(task.getTree(), node, pageSize, cursor, false, task);
            if (nodeList == null) {
                nodeList = new ArrayList<>();
            }
            List<ContentNode> result = new ArrayList<>();
            for(SessionModel leaf : nodeList){
                result.add(leaf);
                // Each returned session is also added as a node of the task's tree, besides being
                // returned.
                task.getTree().addNode(leaf);
            }
            ListResult listResult = new ListResult();
            // The cursor map is left empty and the type is 0; the result carries only the session
            // list.
            listResult.setCursorMap(new HashMap<>(1));
            listResult.setType(0);
            listResult.setData(result);
            if(observer != null){
                observer.onData(listResult, new DataInfo());
                observer.onCompleted();
            }
            // Timing starts before the query and ends after the observer callbacks, so DbTime also
            // includes the time spent in onData and onCompleted. It is recorded only when the task
            // has an id with monitor info.
            if(!TextUtils.isEmpty(task.getTaskId())) {
                IMMonitorInfo monitorInfo = TextUtilsCompat.getInstance().getMonitorInfo(task.getTaskId());
                if (monitorInfo != null) {
                    monitorInfo.setDbStartTime(start);
                    monitorInfo.setDbTime(SystemClock.elapsedRealtime() - start);
                }
            }
        }
    }

    public static class SessionListHelper {
        private SessionRepository sessionRepository;

        public SessionListHelper(SessionRepository sessionRepository) {
            this.sessionRepository = sessionRepository;
        }

        /**
         * The flags are tested in a fixed order: unread, stared, unreply, Lisa, then
         * Lisa-to-human. Only the first flag that is set counts. Only the default branch applies
         * sellerIdFilter and tag merging.
         */
        public List<SessionModel> findChildNode(Tree tree, Node node, int pageSize, long cursor, boolean merge, Task<ListData> task) {
            List<SessionModel> nodeList = null;
            if(task.getData().isOnlyUnread()){
                nodeList = sessionRepository.getNonReadListByMergeTag(node.getMergeTag(), pageSize, cursor);
            }else if (task.getData().isOnlyStared()){
                // For the stared query, the task's extData is passed through as the tag service
                // code.
                String tagServiceCode = task.getData().getExtData();
                nodeList = sessionRepository.getStaredListByMergeTag(node.getMergeTag(), pageSize, cursor, tagServiceCode);
            }else if(task.getData().isOnlyUnreply()){
                nodeList = sessionRepository.getUnreplySessionsWithMergeTag(node.getMergeTag(), null, pageSize, cursor);
            }else if(task.getData().isOnlyLisa()){
                nodeList = sessionRepository.getTransferLisaSessionsWithMergeTag(node.getMergeTag(), null, pageSize, cursor);
            }else if(task.getData().isOnlyLisaToHuman()){
                nodeList = sessionRepository.getLisaTransferToHumanSessionsWithMergeTag(node.getMergeTag(), null, pageSize, cursor);
            }else {
                // 提取 sellerIdFilter，用于按 sellerId 过滤
                String sellerIdFilter = task.getData().getSellerIdFilter();
                nodeList = sessionRepository.getListByMergeTag(node.getMergeTag(), pageSize, cursor, false, sellerIdFilter);
                ImUtils.log3(1, "GmktSellerTrace", "ListTaskHandler DB query sellerIdFilter=" + sellerIdFilter + " pageSize=" + pageSize + " cursor=" + cursor + " size=" + (nodeList == null ? "null" : nodeList.size()));
                // 读取全部 tag 会话
                List<SessionModel> tagNodeList = sessionRepository.getTagsListByMergeTag(node.getMergeTag(), -1, -1);
                // 对 tagNodeList 也按 sellerIdFilter 过滤
                if (!TextUtils.isEmpty(sellerIdFilter) && tagNodeList != null && !tagNodeList.isEmpty()) {
                    List<SessionModel> filtered = new java.util.ArrayList<>(tagNodeList.size());
                    for (int i = 0; i < tagNodeList.size(); i++) {
                        SessionModel tagSession = tagNodeList.get(i);
                        // Sessions with an empty seller id are kept along with exact matches, so
                        // with filter S1 the tags S1, S2 and empty reduce to S1 and empty.
                        if (TextUtils.equals(tagSession.getSellerId(), sellerIdFilter) || TextUtils.isEmpty(tagSession.getSellerId())) {
                            filtered.add(tagSession);
                        }
                    }
                    ImUtils.log3(1, "GmktSellerTrace", "ListTaskHandler tagList filtered by sellerIdFilter=" + sellerIdFilter + " before=" + tagNodeList.size() + " after=" + filtered.size());
                    tagNodeList = filtered;
                }
                if (tagNodeList != null && !tagNodeList.isEmpty()) {
                    if (nodeList != null) {
                        // 去重后合并 tag 会话
                        for (int i = 0; i < tagNodeList.size(); i++) {
                            // This appends into the list the repository returned. With page [A, B]
                            // and tags [B, C], the result is [A, B, C] when containsSession
                            // recognizes B, and tag sessions always follow the paged ones.
                            if (!UploadResult.containsSession(nodeList, tagNodeList.get(i))) {
                                nodeList.add(tagNodeList.get(i));
                            }
                        }
                    } else {
                        // With no paged list, the possibly filtered tag list is returned as it is.
                        nodeList = tagNodeList;
                    }
                }
            }
            ImUtils.log3(2, TAG, "child session size: " + (nodeList != null ? nodeList.size() : "null"));
            return nodeList;
        }
    }

}
