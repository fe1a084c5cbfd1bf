/*
 * Watches the batches flowing from the next stage for group sessions. Once the stream completes,
 * it asks the group member repository to refresh the members of each group whose local cache is
 * empty or stale. Batches are forwarded unchanged as they arrive, while distinct group IDs build
 * up in the observer. Refresh requests are issued without waiting for their results, and
 * completion is passed on right after them, so no member data reaches the observer through this
 * handler.
 */
package com.taobao.message.platform.task.action;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.SafeTaskObserver;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.repository.GroupMemberRepository;
import com.taobao.message.msgboxtree.task.action.data.ListData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.GroupMemberModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.GroupMemberDatasource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetGroupMembersTaskHandler implements TaskHandler<ListData, List<ContentNode>> {
    private static final String TAG = "GetGroupMembersTaskHandler";
    private String identifier;
    /**
     * Equals 86,400,000 ms and is compared against the age of the oldest cached member record of a
     * group.
     */
    private static final long CACHE_EXPIRE_TIME = 24 * 60 * 60 * 1000; // 24小时

    public GetGroupMembersTaskHandler(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void execute(Task<ListData> task, final TaskObserver<List<ContentNode>> observer, final ExecuteContext store, CallContext callContext) {
        // The observer's groupIds field lives for this one execute call and gathers IDs across all
        // its batches.
        store.next(new SafeTaskObserver<List<ContentNode>>(observer) {

            private List<String> groupIds = new ArrayList<>();

            @Override
            public void onError(String errCode, String errMsg, Object extraData) {
                super.onError(errCode, errMsg, extraData);
            }

            @Override
            public void onData(List<ContentNode> data, DataInfo dataInfo) {
                if (data != null && !data.isEmpty()) {
                    for (ContentNode node : data) {
                        if (node.isSessionNode()) {
                            SessionModel session = (SessionModel) node.getEntityData();
                            // Only sessions of type 102 are considered, and their group ID comes
                            // from the groupId entry of the session data.
                            if (session.getType() == 102) {
                                Map map = session.getSessionData();
                                if (map != null) {
                                    String groupId = ValueUtil.getString(map, "groupId");
                                    // Empty IDs are skipped, and contains keeps each group once
                                    // however many sessions or batches mention it.
                                    if (!TextUtils.isEmpty(groupId) && !groupIds.contains(groupId)) {
                                        groupIds.add(groupId);
                                    }
                                }
                            }
                        }
                    }
                }
                if (null != observer) {
                    observer.onData(data, dataInfo);
                }
            }

            @Override
            public void onCompleted() {
                if (!groupIds.isEmpty()) {
                    ImUtils.log3(2, TAG, "begin query group members from remote, groupIds = " + groupIds);
                    GroupMemberRepository repository = com.taobao.message.kit.core.Module.getInstance().get(GroupMemberRepository.class, identifier);
                    GroupMemberDatasource groupMemberDatasource = DataSourceManager.getInstance().get(GroupMemberDatasource.class, identifier);
                    // If either instance is missing nothing is refreshed, but completion is still
                    // passed on below.
                    if (repository != null && groupMemberDatasource != null) {
                        for (String groupId : groupIds) {
                            if (shouldRefreshGroupMembers(groupMemberDatasource, groupId)) {
                                // The success result is discarded and failures are only logged, so
                                // neither outcome reaches the observer.
                                repository.queryGroupMembers(groupId, new GroupMemberRepository.GroupMemberQueryCallback() {
                                    @Override
                                    public void onSuccess(List<GroupMemberModel> groupMembers) {
                                        // 查询成功，不需要做额外处理
                                    }

                                    @Override
                                    public void onError(String errorCode, String errorMsg) {
                                        ImUtils.log3(4, TAG, errorMsg);
                                    }
                                });
                            } else {
                                ImUtils.log3(2, TAG, "Group members for groupId: " + groupId + " are still valid, skip refreshing");
                            }
                        }
                    } else {
                        ImUtils.log3(4, TAG, "Failed to get GroupMemberRepository or GroupMemberDatasource instance");
                    }
                }
                // Completion does not wait for the refresh requests issued above.
                if (null != observer) {
                    observer.onCompleted();
                }
            }

            // Staleness is judged by the oldest modify time among the cached members, so one old
            // record triggers a refresh; for example, 25 hours gives 90,000,000 ms, which is above
            // 86,400,000 and returns true, while 23 hours returns false.
            private boolean shouldRefreshGroupMembers(GroupMemberDatasource groupMemberDatasource, String groupId) {
                List<GroupMemberModel> groupMembers = groupMemberDatasource.getGroupMembersByGroupId(groupId);
                if (groupMembers == null || groupMembers.isEmpty()) {
                    return true;
                }
                long earliestModifyTime = Long.MAX_VALUE;
                for (GroupMemberModel member : groupMembers) {
                    if (member.getModifyTime() < earliestModifyTime) {
                        earliestModifyTime = member.getModifyTime();
                    }
                }
                // Reached only when every member's modify time equals Long.MAX_VALUE, since the
                // list is non-empty here.
                if (earliestModifyTime == Long.MAX_VALUE) {
                    return true; // 如果没有有效的修改时间，需要刷新
                }
                long currentTime = System.currentTimeMillis();
                return (currentTime - earliestModifyTime) > CACHE_EXPIRE_TIME;
            }

        });
    }
}
