/*
 * Static helpers that forward session list requests to a given SessionDatasource and return raw
 * lists.
 */
package com.taobao.message.ripple.datasource;

import com.taobao.message.common.inter.service.model.CallContext;

import java.util.List;

/**
 * session数据源的静态辅助方法
 */
public abstract class SessionDatasourceUtils {
  public static List listUnreadSessions(SessionDatasource sessionDataSource) {
    return sessionDataSource.getSessionUnreadList();
  }

  public static List listMergeTaggedSessions(SessionDatasource sessionDataSource,
      String sessionCode, CallContext context, int limit, long anchorVersion, boolean forward, String orderType) {
    // Passes sessionCode as the mergeTag and anchorVersion as the anchor.
    return sessionDataSource.getSessionsWithMergeTag(sessionCode, context, limit, anchorVersion, forward);
  }
}
