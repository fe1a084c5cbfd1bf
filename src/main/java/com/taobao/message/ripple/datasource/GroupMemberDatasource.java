/*
 * Declares storage operations for group members: adding one or many, updating, saving a batch, and
 * looking members up by group or by group plus account id and type. Listeners can also be
 * registered for member updates.
 */
package com.taobao.message.ripple.datasource;

import com.taobao.message.orm_common.model.GroupMemberModel;
import com.taobao.message.ripple.datasource.impl.GroupMemberDatasourceImpl;

import java.util.List;

public interface GroupMemberDatasource {

    public boolean addGroupMembers(List<GroupMemberModel> memberModels);

    public boolean addGroupMember(GroupMemberModel memberModel);

    public boolean updateGroupMember(GroupMemberModel groupMemberModel);

    public List<GroupMemberModel> getGroupMembersByGroupId(String groupId);

    public GroupMemberModel getGroupMemberByGroupIdAndAccountId(String groupId, String accountId, String accountType);

    /**
     * The listener type is nested in GroupMemberDatasourceImpl, so this interface depends on that
     * implementation class.
     */
    void addGroupMemberUpdateListener(GroupMemberDatasourceImpl.GroupMemberUpdateListener groupMemberChangeListener);

    void removeGroupMemberUpdateListener(GroupMemberDatasourceImpl.GroupMemberUpdateListener groupMemberChangeListener);

    void saveGroupMembers(List<GroupMemberModel> memberModels);
}
