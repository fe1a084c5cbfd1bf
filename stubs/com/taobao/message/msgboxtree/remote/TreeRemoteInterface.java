// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the server side of
// the message box tree, as MtopTreeRemote provides it.
package com.taobao.message.msgboxtree.remote;

import com.taobao.message.kit.result.Result;
import com.taobao.message.msgboxtree.remote.mtop.querySessionList.SessionListData;

public interface TreeRemoteInterface {
    /** A session's messages from startTime on, at most fetchCount of them. */
    Result<QueryNodeListData> queryMessageList(String sessionId, int fetchCount, long startTime);

    /** The sessions changed since sessionVersion, at most fetchCount of them. */
    Result<SessionListData> querySessionList(long sessionVersion, int fetchCount, int accountType);

    /** A page of sessions from startTime on, in the order sortBy names. */
    Result<SessionListData> querySessionList(long startTime, int fetchCount, int accountType, String sortBy);
}
