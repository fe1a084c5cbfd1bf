/*
 * Declares paged reads of a node's content keyed by a Code, a line time, a FetchType, a cursor and
 * a page size, plus a variant that also takes a message id. It also declares a method taking two
 * ContentNode lists with a fetch direction, and session list initialisation.
 */
package com.taobao.message.msgboxtree.repository;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.List;

/**
 * The Msg node repository
 */
public interface NodeRepository {

    QueryPageResult listNodeContent(Code code, long lineTime, FetchType fetchType, int cursor, int pageSize, CallContext context);

    /**
     * Deprecated overload that takes no page size argument.
     */
    @Deprecated
    QueryPageResult listNodeContent(Code code, long lineTime, FetchType fetchType, int cursor, CallContext context);

    QueryPageResult listNodeContentLocationMessageId(Code code, long lineTime, FetchType fetchType, int cursor, int pageSize, String messageId, CallContext context);

    List<ContentNode> handleNode(List<ContentNode> nodeLst, List<ContentNode> localNodes, int fetchDir, CallContext context);

    InitSessionResult initSessionList(long lastUpdateTime, int filterType, int limit, String scene);


}
