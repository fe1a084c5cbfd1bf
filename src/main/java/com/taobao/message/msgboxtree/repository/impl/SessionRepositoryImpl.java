/*
 * Serves session reads and writes for one identifier by looking up the SessionDatasource from
 * DataSourceManager on every call and forwarding to it. Most methods return the datasource's list
 * unchanged, with no copy or null check. get narrows a list query to a single result.
 * getTagsListByMergeTag runs a second query when the first finds nothing. NodeRepositoryImpl calls
 * save to store session models taken from remote pages.
 */
package com.taobao.message.msgboxtree.repository.impl;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * SessionRepository 实现类
 */
public class SessionRepositoryImpl implements SessionRepository {
    /**
     * Identifier for every datasource lookup; it is set once at construction.
     */
    private String mIdentifier ;

    public SessionRepositoryImpl(String mIdentifier) {
        this.mIdentifier = mIdentifier;
    }

    @Override
    public SessionModel get(Code code) {
        // Wraps the single code in a list to reuse the list query; returns the first match, or
        // null when none is found.
        List<Code> lstCode = new ArrayList<>();
        lstCode.add(code);
        List<SessionModel> sessionModelLists = DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier).getSessionsWithCodeList(lstCode,null);
        if(sessionModelLists != null && sessionModelLists.size() > 0){
            return sessionModelLists.get(0);
        }
        return null;
    }

    @Override
    public List<SessionModel> getLisaTransferToHumanSessionsWithMergeTag(String mergeTag,CallContext callContext,int pageSize,long sortKey) {
        // The caller's context, page size and sort key pass straight through, and the datasource
        // result is returned as is.
        return DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier).getLisaTransferToHumanSessionsWithMergeTag(mergeTag,
            callContext,pageSize,sortKey);
    }

    @Override
    public List<SessionModel> getTransferLisaSessionsWithMergeTag(String mergeTag,CallContext callContext,int pageSize,long sortKey) {
        return DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier).getTransferLisaSessionsWithMergeTag(mergeTag,
            callContext,pageSize,sortKey);
    }

    @Override
    public List<SessionModel> getUnreplySessionsWithMergeTag(String mergeTag,CallContext callContext,int pageSize,long sortKey) {
        return DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier).getUnreplySessionsWithMergeTag(mergeTag,
            callContext,pageSize,sortKey);
    }

    @Override
    public List<SessionModel> getList(List<Code> lstCode) {
        // Returns whatever the datasource gives, possibly null, without copying.
        List<SessionModel> sessionModelLists = DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier).getSessionsWithCodeList(lstCode,null);
        return sessionModelLists;
    }

    @Override
    public List<SessionModel> getListByMergeTag(String mergeTag, int pageSize, long sortKey, boolean isDESC) {
        List<SessionModel> sessionModelLists = DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier).getSessionsWithMergeTag(mergeTag,null,pageSize, sortKey,false);
        return sessionModelLists;
    }

    @Override
    public List<SessionModel> getListByMergeTag(String mergeTag, int pageSize, long sortKey, boolean isDESC, String sessionType) {
        // The sessionType filter is forwarded as the extra last argument.
        List<SessionModel> sessionModelLists = DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier).getSessionsWithMergeTag(mergeTag,null,pageSize, sortKey,false,sessionType);
        return sessionModelLists;
    }

    @Override
    public List<SessionModel> getNonReadListByMergeTag(String mergeTag, int pageSize, long sortKey) {
        // pageSize and sortKey pass through for paging; the datasource list is returned as is.
        List<SessionModel> sessionModelLists = DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier).getNonReadSessionsWithMergeTag(mergeTag,null,pageSize, sortKey);
        return sessionModelLists;
    }

    @Override
    public List<SessionModel> getTagsListByMergeTag(String mergeTag,int pageSize, long sortKey) {
        DataSourceManager dsManager = DataSourceManager.getInstance();
        // Queries by merge tag first. If that finds nothing, a second query selects sessions whose
        // session data tag is "sticky", and its result is returned, even when it is null or empty.
        List<SessionModel> lstTagModel = dsManager.get(SessionDatasource.class,mIdentifier).getTagSessionsWithMergeTag(mergeTag,null,pageSize,sortKey);
        if(lstTagModel != null && !lstTagModel.isEmpty()){
            return lstTagModel;
        }else{
            lstTagModel = DataSourceManager.getInstance().get(SessionDatasource.class,mIdentifier).
                    getSessionsWithSessionDataTag(mergeTag,null,pageSize,sortKey, "sticky");
            return lstTagModel;
        }
    }

    @Override
    public List<SessionModel> getStaredListByMergeTag(String mergeTag, int pageSize, long sortKey, String orderBy) {
        // orderBy is forwarded together with the paging values.
        List<SessionModel> sessionModelLists = DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier).getStaredSessionsWithMergeTag(mergeTag,null,pageSize, sortKey, orderBy);
        return sessionModelLists;
    }

    @Override
    public List<SessionModel> getSessionUnReadList() {
        // Queries unread sessions with no tag, paging or context argument.
        List<SessionModel> sessionModelLists = DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier).getSessionUnreadList();
        return sessionModelLists;
    }

    @Override
    public void save(List<SessionModel> sessionModelList) {
        // The addSessions result is discarded, so callers cannot tell whether the write succeeded;
        // this passes true for the flag that saveSessionList in NodeRepositoryImpl passes as
        // FALSE.
        DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier).addSessions(sessionModelList,true, null);
    }

    @Override
    public void update(List<ChangedRecoder> modifyList) {
        // Applies the change records through the datasource with a null context; nothing is
        // returned.
        DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier).updateSessions(modifyList,null);
    }
}
