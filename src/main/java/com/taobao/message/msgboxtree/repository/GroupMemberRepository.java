package com.taobao.message.msgboxtree.repository;

import com.taobao.message.orm_common.model.GroupMemberModel;
import com.taobao.message.ripple.datasource.impl.GroupMemberDatasourceImpl;

import java.util.List;

/**
 * A group's members: read from the local datasource, queried from the server (and saved), and
 * their update listeners.
 */
public interface GroupMemberRepository {
    void addGroupMemberUpdateListener(GroupMemberDatasourceImpl.GroupMemberUpdateListener listener);
    void removeGroupMemberUpdateListener(GroupMemberDatasourceImpl.GroupMemberUpdateListener listener);
    GroupMemberModel get(String groupId, String targetId, String bizType);
    List<GroupMemberModel> getListByGroupId(String groupId);
    void queryGroupMembers(String groupId, GroupMemberQueryCallback callback);
    void queryGroupMembers(String groupId, int status, GroupMemberQueryCallback callback);
    void save(GroupMemberModel groupMemberModel);
    void save(List<GroupMemberModel> groupMemberModelList);
    void update(GroupMemberModel groupMemberModel);

    /** The answer of a member query: the members read (and saved), or the server's error. */
    interface GroupMemberQueryCallback {
        void onSuccess(List<GroupMemberModel> groupMembers);
        void onError(String errorCode, String errorMsg);
    }
}
