/*
 * Declares storage operations for SessionModel: lookup by one Code or a list of Codes, saving, and
 * applying ChangedRecoder updates. It also declares a family of list queries filtered by merge
 * tag, each taking a size or fetch type plus a last view time.
 */
package com.taobao.message.msgboxtree.repository;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;

import java.util.List;

/**
 * Session repository
 */
public interface SessionRepository {

    SessionModel get(Code code);

    void save(List<SessionModel> list);

    List<SessionModel> getList(List<Code> codeList);

    List<SessionModel> getListByMergeTag(String mergeTag, int size, long lastViewTime, boolean reverse);

    /**
     * Same query as the previous overload, with an extra entity type argument.
     */
    List<SessionModel> getListByMergeTag(String mergeTag, int size, long lastViewTime, boolean reverse, String entityType);

    void update(List<ChangedRecoder> list);

    List<SessionModel> getNonReadListByMergeTag(String mergeTag, int whiteSize, long lastViewTime);

    List<SessionModel> getSessionUnReadList();

    List<SessionModel> getStaredListByMergeTag(String mergeTag, int whiteSize, long lastViewTime, String localEntityType);

    /**
     * This and the other CallContext-taking queries take an int fetch type instead of a size.
     */
    List<SessionModel> getLisaTransferToHumanSessionsWithMergeTag(String mergeTag, CallContext context, int fetchType, long lastViewTime);

    List<SessionModel> getTagsListByMergeTag(String mergeTag, int whiteSize, long lastViewTime);

    List<SessionModel> getTransferLisaSessionsWithMergeTag(String mergeTag, CallContext context, int fetchType, long lastViewTime);

    List<SessionModel> getUnreplySessionsWithMergeTag(String mergeTag, CallContext context, int fetchType, long lastViewTime);
}
