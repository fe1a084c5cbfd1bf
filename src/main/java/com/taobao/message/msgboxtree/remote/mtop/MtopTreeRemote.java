/*
 * Fetches messages and session lists for one account by sending requests through the network
 * connection adapter and turning the replies into tree models. Each query first looks up its API
 * name in the remote-API map supplied by ConfigManager, and returns an error Result without
 * sending anything when that name is empty. The request then goes through syncProcessMtopResponse.
 * Message replies are parsed here item by item into ContentNode lists. Session-list replies are
 * parsed by SessionObjectConvert and then summarised in the trace log before being returned
 * unchanged.
 */
package com.taobao.message.msgboxtree.remote.mtop;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.network.JsonObjectConvert;
import com.taobao.message.kit.procotol.ProtocolInfo;
import com.taobao.message.kit.procotol.ProtocolParser;
import com.taobao.message.kit.result.Result;
import com.taobao.message.msgboxtree.remote.QueryNodeListData;
import com.taobao.message.msgboxtree.remote.TreeRemoteInterface;
import com.taobao.message.msgboxtree.remote.mtop.querySessionList.MtopMessageboxInboxViewQuerySessionListRequest;
import com.taobao.message.msgboxtree.remote.mtop.querySessionList.MtopMessageboxInboxViewQuerySessionListResponse;
import com.taobao.message.msgboxtree.remote.mtop.querySessionList.SessionListData;
import com.taobao.message.msgboxtree.remote.mtop.querySessionList.SessionObjectConvert;
import com.taobao.message.msgboxtree.remote.mtop.querymessagelist.MessageData;
import com.taobao.message.msgboxtree.remote.mtop.querymessagelist.MtopQueryMessageListRequest;
import com.taobao.message.msgboxtree.remote.mtop.querymessagelist.MtopQueryMessageListResponse;
import com.taobao.message.msgboxtree.remote.mtop.querymessagelist.QueryMessageListData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.util.MtopConvert;

/**
 * @description:树 mtop请求-im tree
 **/
public class MtopTreeRemote implements TreeRemoteInterface {
    private static final String TAG = "IM_MtopTreeRemote";

    /**
     * Account identifier given at construction; queryMessageList uses it to choose the request's
     * NEED_ECODE flag and to look up the account type, while the session-list queries take the
     * account type as a parameter instead.
     */
    private String mIdentifier;

    public MtopTreeRemote(String identifier) {
        mIdentifier = identifier;
    }

    /**
     * Only writes a log line and never changes the result. The try/catch keeps any logging failure
     * from reaching the caller. A null session list is logged as size -1, so it can be told apart
     * from an empty list (size 0).
     */
    private static void logQuerySessionListResult(String stage, Result<SessionListData> result) {
        try {
            if (result == null) {
                ImUtils.log3(3, "DemoSellerTrace", "querySessionList response(" + stage + ") result=null");
                return;
            }
            SessionListData data = result.getData();
            if (!result.isSuccess() || data == null) {
                ImUtils.log3(3, "DemoSellerTrace", "querySessionList response(" + stage + ") success=" + result.isSuccess()
                        + " errorCode=" + result.getErrorCode()
                        + " dataNull=" + (data == null));
                return;
            }
            int sessionCount = data.getSessionViewDTOList() == null ? -1 : data.getSessionViewDTOList().size();
            ImUtils.log3(1, "DemoSellerTrace", "querySessionList response(" + stage + ") size=" + sessionCount
                    + " hasMore=" + data.isHasMore()
                    + " syncId=" + data.getSyncId()
                    + " nextStartTime=" + data.getNextStartTime()
                    + " userAccountId=" + data.getUserAccountId()
                    + " userAccountType=" + data.getUserAccountType());
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Turns the request object into a network request with MtopConvert and sends it on the
     * connection that ConnectionAdapterManager returns for 1. The reply comes back directly as a
     * Result, so callers wait for it. When convert is null the connection handles the reply by
     * itself; the session queries pass a SessionObjectConvert so that the JSON is mapped to
     * SessionListData.
     */
    public static <N extends BaseOutDo, M> Result<M> syncProcessMtopResponse(IMTOPDataObject request, Class<N> clazz, Class<M> modelClazz, JsonObjectConvert convert,
                                                                             boolean useWua) {
        return ConnectionAdapterManager.instance().getConnection(1).syncRequest(MtopConvert.inputDoToMtopRequest(request), clazz, convert, useWua);
    }

    @Override
    public Result<QueryNodeListData> queryMessageList(String sessionId, int fetchCount, long startTime) {
        // The API name comes from configuration and not from a constant, so a missing key stops
        // the query before any request is built.
        String apiName = (String)ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get ("query_message_list_api_key");
        if (TextUtils.isEmpty(apiName)) {
            return Result.obtain(String.valueOf(10000), "apiName Empty", null);
        }
        MtopQueryMessageListRequest request = new MtopQueryMessageListRequest();
        request.setAPI_NAME(apiName);
        // Whether the request needs ECODE depends on the account this instance was built for.
        request.setNEED_ECODE(ImReadinessChecker.needEcode(mIdentifier));
        int accountType = ConfigManager.getInstance().getLoginAdapter().getAccountType(mIdentifier);

        // Strips the 8-character "session-" prefix, because the request wants the bare view id;
        // for example "session-123" is sent as "123". Ids without that prefix are sent as given.
        if(!TextUtils.isEmpty(sessionId) && sessionId.startsWith("session-")){
            sessionId = sessionId.substring(8);
        }

        request.setAccountType(accountType);
        request.setSessionViewId(sessionId);
        request.setStartTime(startTime);
        request.setFetchCount(fetchCount);
        Result<QueryMessageListData> result = syncProcessMtopResponse(request, MtopQueryMessageListResponse.class, QueryMessageListData.class, null, false);
        // Built before the result is checked. A null, failed or data-less reply therefore still
        // returns a Result that wraps this object with no node list set, and the remote error is
        // not passed on.
        QueryNodeListData data = new QueryNodeListData();
        List<ContentNode> list = new ArrayList<ContentNode>();
        if(result!=null&&result.isSuccess()&&result.getData()!=null){
            List<MessageData> messageDataList =  result.getData().getResult();
            // An empty or missing message list returns at once, again without setting a node list.
            if(messageDataList==null||messageDataList.isEmpty()){
                return Result.obtain(data);
            }
            for(int i = 0; i<messageDataList.size(); i++){
                MessageData item = messageDataList.get(i);
                if(item==null){
                    continue;
                }
                try {
                    // Each item carries a JSON header. Only items whose header type is 1 have
                    // their body parsed, and the body is kept only if the parser returns a
                    // MessageModel; items of other types are skipped silently.
                    ProtocolInfo.HeadInfo headInfo = JSON.parseObject(item.getHeader(), ProtocolInfo.HeadInfo.class);
                    if(headInfo!=null&&headInfo.type == 1){
                        Object messageDo = ProtocolParser.processBody(item.getBody(),1);
                        if(messageDo instanceof MessageModel){
                            list.add((MessageModel)messageDo);
                        }
                    }
                } catch (Exception e){
                    ImUtils.log3(4, TAG, e.getMessage());
                    continue;
                }
            }
            data.setNodeList(list);
        }
        return Result.obtain(data);
    }

    @Override
    public Result<SessionListData> querySessionList(long sessionVersion, int fetchCount, int accountType) {

        String apiName = (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("query_session_list_api_key");
        ImUtils.log3(2, TAG, "querySessionList apiName:" + apiName);
        if (TextUtils.isEmpty(apiName)) {
            return Result.obtain("10000", "unknow", null);
        }
        MtopMessageboxInboxViewQuerySessionListRequest request = new MtopMessageboxInboxViewQuerySessionListRequest();
        request.setAPI_NAME(apiName);
        request.setSessionVersion(sessionVersion);
        request.setFetchCount(fetchCount);
        request.setAccountType(accountType);
        ImUtils.log3(1, "DemoSellerTrace", "querySessionList request(version-based)"
                + " api=" + apiName
                + " sessionVersion=" + sessionVersion
                + " fetchCount=" + fetchCount
                + " accountType=" + accountType
                + " sortBy=version");
        // SessionObjectConvert maps the reply's JSON into SessionListData, including the session
        // models and sync items.
        Result<SessionListData> result = syncProcessMtopResponse(request, MtopMessageboxInboxViewQuerySessionListResponse.class, SessionListData.class, new SessionObjectConvert(), false);
        logQuerySessionListResult("version-based", result);
        return result;
    }

    @Override
    public Result<SessionListData> querySessionList(long startTime, int fetchCount, int accountType, String sortBy) {

        String apiName = (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("query_session_list_api_key");
        ImUtils.log3(2, TAG, "querySessionList apiName:" + apiName);
        if (TextUtils.isEmpty(apiName)) {
            return Result.obtain("10000", "unknow", null);
        }
        MtopMessageboxInboxViewQuerySessionListRequest request = new MtopMessageboxInboxViewQuerySessionListRequest();
        request.setAPI_NAME(apiName);
        request.setFromSessionList(sortBy);
        request.setFetchCount(fetchCount);
        request.setAccountType(accountType);
        // The caller normally passes the nextStartTime from the previous page's SessionListData
        // here.
        request.setStartTime(startTime);
        request.setSortBy(null);
        ImUtils.log3(1, "DemoSellerTrace", "querySessionList request(startTime-based)"
                + " api=" + apiName
                + " nextStartTime=" + startTime
                + " fetchCount=" + fetchCount
                + " accountType=" + accountType
                + " fromSessionList=" + sortBy
                + " sortBy=null");
        Result<SessionListData> result = syncProcessMtopResponse(request, MtopMessageboxInboxViewQuerySessionListResponse.class, SessionListData.class, new SessionObjectConvert(), false);
        logQuerySessionListResult("startTime-based", result);
        return result;
    }
}
