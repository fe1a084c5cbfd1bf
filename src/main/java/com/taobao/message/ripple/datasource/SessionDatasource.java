/*
 * Declares the session store: batch add and update, opening a session for a target account, and
 * many list queries. Most of these queries page by mergeTag with a limit and a long anchor. Unread
 * data comes as lists and as listener-based unread counts, one count variant taking a transfer
 * flag. It extends EventChannelSupport, so implementations can also publish events.
 */
package com.taobao.message.ripple.datasource;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;
import com.taobao.message.ripple.datasource.dataobject.DBDataResult;

import java.util.List;

/**
 * Session数据源
 */
public interface SessionDatasource extends EventChannelSupport {
    /**
     * 批量添加会话
     */
    DBDataResult<List<SessionModel>> addSessions(List<SessionModel> sessionModels, boolean isContactSync, CallContext callContext);
    /**
     *批量更新Session数据
     */
    boolean updateSessions(List<ChangedRecoder> changedModelList, CallContext callContext);

    /**
     * 打开会话
     */
    void openSession(int accountType, String targetId, int accType, GetResultListener<SessionModel, Object> listener, CallContext callContext);

    /**
     * 批量查询会话
     */
    List<SessionModel> getSessionsWithCodeList(List<Code> codeList, CallContext callContext);

    /**
     * 查询会话列表
     * @param mergeTag  合并标记
     * @param callContext context
     * @param limit 查询长度
     * @param anchor 查询锚点
     * @param forward 前一页还是后一页
     */
    List<SessionModel> getSessionsWithMergeTag(String mergeTag, CallContext callContext,
                                               int limit, long anchor, boolean forward);
    /**
     * These filtered queries page by mergeTag, limit and anchor like getSessionsWithMergeTag, but
     * they take no forward flag, so their paging direction is left to the implementation.
     */
    List<SessionModel> getTransferLisaSessionsWithMergeTag(String mergeTag, CallContext callContext,
                                               int limit, long anchor);
    List<SessionModel> getLisaTransferToHumanSessionsWithMergeTag(String mergeTag, CallContext callContext,
                                                           int limit, long anchor);

    List<SessionModel> getNonReadSessionsWithMergeTag(String mergeTag, CallContext callContext,
                                               int limit, long anchor);

    /**
     * Adds a linkTag filter to the paged query; getStaredSessionsWithMergeTag takes the same extra
     * argument.
     */
    List<SessionModel> getSessionsWithSessionDataTag(String mergeTag, CallContext callContext,
                                                     int limit, long anchor, String linkTag);

    List<SessionModel> getTagSessionsWithMergeTag(String mergeTag, CallContext callContext,
                                                  int limit, long anchor);
    List<SessionModel> getUnreplySessionsWithMergeTag(String mergeTag, CallContext callContext,
                                                  int limit, long anchor);
    List<SessionModel> getStaredSessionsWithMergeTag(String mergeTag, CallContext callContext,
                                                     int limit, long anchor, String linkTag);

  /**
   * 查询会话列表
   * @param mergeTag  合并标记
   * @param callContext context
   * @param limit 查询长度
   * @param anchor 查询锚点
   * @param forward 前一页还是后一页
   * @param condition 过滤条件
   */
  List<SessionModel> getSessionsWithMergeTag(String mergeTag, CallContext callContext,
                                             int limit, long anchor, boolean forward, String condition);

    /**
     * Takes no mergeTag or anchor, only a limit, so it cannot be paged through an anchor.
     */
    List<SessionModel> getTopSessions(CallContext callContext, int limit);


    /**
     * Looks sessions up by the same account type, target id and acc type triple that openSession
     * takes.
     */
    List<SessionModel> getSessionsWithTargetAccountInfo(int accountType,String targetId,int accType, CallContext context);

    /**
     * 获取所有的未读sessionModel
     * @return List<SessionModel>
     */
    List<SessionModel> getSessionUnreadList();

    /**
     * The count is reported through the listener; the transfer flag selects a variant, and the
     * two-argument overload omits it.
     */
    void getSessionsUnreadCount( GetResultListener<Integer, Object> listener, CallContext callContext, boolean transfer) ;

    void getSessionsUnreadCount( GetResultListener<Integer, Object> listener, CallContext callContext) ;
  /**
   * Returns a boolean and takes only a call context; what local data it refreshes is left to
   * implementations.
   */
  boolean updateLocalData(CallContext callContext);

    /**
     * A separate method from getSessionUnreadList, which is the one
     * SessionDatasourceUtils.listUnreadSessions calls.
     */
    List<SessionModel> getAllUnreadSessions();
}
