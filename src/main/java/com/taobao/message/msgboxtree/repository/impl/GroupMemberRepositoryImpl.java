/*
 * Reads and writes group members through the GroupMemberDatasource registered for this instance's
 * identifier, and fetches members from a remote API. Local methods forward straight to the
 * datasource, which is looked up from DataSourceManager on every call. queryGroupMembers sends an
 * asynchronous request, parses the member list from the response, stores non-empty results
 * locally, then reports to the callback.
 */
package com.taobao.message.msgboxtree.repository.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.network.IResultListener;
import com.taobao.message.kit.util.Env;
import com.taobao.message.msgboxtree.repository.GroupMemberRepository;
import com.taobao.message.orm_common.model.GroupMemberModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.GroupMemberDatasource;
import com.taobao.message.ripple.datasource.impl.GroupMemberDatasourceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群成员仓库
 */
public class GroupMemberRepositoryImpl implements GroupMemberRepository {
    /**
     * Selects the datasource instance every call uses; it is set once in the constructor.
     */
    private String mIdentifier;

    public GroupMemberRepositoryImpl(String identifier) {
        mIdentifier = identifier;
    }

    @Override
    public void addGroupMemberUpdateListener(GroupMemberDatasourceImpl.GroupMemberUpdateListener listener) {
        DataSourceManager.getInstance().get(GroupMemberDatasource.class, mIdentifier).addGroupMemberUpdateListener(listener);
    }

    @Override
    public GroupMemberModel get(String groupId, String targetId, String bizType) {
        return DataSourceManager.getInstance().get(GroupMemberDatasource.class, mIdentifier)
                .getGroupMemberByGroupIdAndAccountId(groupId,targetId,bizType);
    }

    @Override
    public List<GroupMemberModel> getListByGroupId(String groupId) {
        return DataSourceManager.getInstance().get(GroupMemberDatasource.class, mIdentifier)
                .getGroupMembersByGroupId(groupId);
    }

    @Override
    public void queryGroupMembers(String groupId, GroupMemberQueryCallback callback) {
        // Shortcut that queries with status 1.
        queryGroupMembers(groupId, 1, callback);
    }

    @Override
    public void removeGroupMemberUpdateListener(GroupMemberDatasourceImpl.GroupMemberUpdateListener listener) {
        DataSourceManager.getInstance().get(GroupMemberDatasource.class, mIdentifier).removeGroupMemberUpdateListener(listener);
    }

    @Override
    public void save(GroupMemberModel groupMemberModel) {
        DataSourceManager.getInstance().get(GroupMemberDatasource.class, mIdentifier).addGroupMember(groupMemberModel);
    }

    @Override
    public void update(GroupMemberModel groupMemberModel) {
        DataSourceManager.getInstance().get(GroupMemberDatasource.class, mIdentifier).updateGroupMember(groupMemberModel);
    }

    @Override
    public void queryGroupMembers(String groupId, int status, GroupMemberQueryCallback callback) {
        // 使用ConnectionAdapterManager执行MTOP请求
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("apiName", "mtop.im.use.app.seller.groupMember.query");
        requestMap.put("apiVersion", "1.0");
        requestMap.put("needEcode", true);
        
        // 构建请求数据
        JSONObject requestData = new JSONObject();
        requestData.put("accessKey", Env.getMtopAccessKey());
        requestData.put("accessToken", Env.getMtopAccessToken());
        requestData.put("groupId", groupId);
        requestData.put("status", status);
        
        requestMap.put("requestData", requestData.toJSONString());
        
        // 使用ConnectionAdapterManager异步调用
        ConnectionAdapterManager.instance()
                .getConnection(1)
                .asyncRequest(requestMap, new IResultListener() {
                    @Override
                    public void onResult(int responseCode, Map<String, Object> responseData) {
                        // Only responseCode 200 counts as success. Any other code goes to onError
                        // with the code as a string, e.g. 500 becomes "500".
                        if (responseCode == 200) {
                            // 请求成功，解析返回数据
                            List<GroupMemberModel> groupMembers = parseGroupMembersFromResponse(responseData);
                            // An empty parse result skips the save, but onSuccess still fires,
                            // with an empty list rather than null.
                            if (groupMembers != null && !groupMembers.isEmpty()) {
                                // 保存到本地数据库
                                DataSourceManager.getInstance().get(GroupMemberDatasource.class, mIdentifier)
                                        .saveGroupMembers(groupMembers);
                            }
                            callback.onSuccess(groupMembers);
                        } else {
                            // 请求失败
                            String errorMsg = responseData != null && responseData.containsKey("retMsg") 
                                    ? (String) responseData.get("retMsg") 
                                    : "Failed to query group members";
                            callback.onError(String.valueOf(responseCode), errorMsg);
                        }
                    }
                });
    }
    
    @Override
    public void save(List<GroupMemberModel> groupMemberModelList) {
        DataSourceManager.getInstance().get(GroupMemberDatasource.class, mIdentifier).addGroupMembers(groupMemberModelList);
    }
    
    // 解析群成员响应数据
    private List<GroupMemberModel> parseGroupMembersFromResponse(Map<String, Object> responseData) {
        List<GroupMemberModel> groupMembers = new ArrayList<>();
        // Any parse failure, such as a missing data object, is caught and printed. Because addAll
        // is the last step, a failure returns an empty list, never null.
        try {
            if (responseData != null) {
                Object responseDataObj = responseData.get("responseData");
                // A body that is missing or not a string also yields an empty list.
                if (responseDataObj instanceof String) {
                    JSONObject jsonObject = JSON.parseObject((String) responseDataObj);
                    if (jsonObject != null) {
                        // 解析群成员数据
                        String groupMemberListJson = jsonObject.getJSONObject("data").getString("groupMemberList");
                        groupMembers.addAll(JSON.parseArray(groupMemberListJson, GroupMemberModel.class));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupMembers;
    }
}
