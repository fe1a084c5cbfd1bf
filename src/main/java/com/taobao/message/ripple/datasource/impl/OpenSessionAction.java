/*
 * Resolves the session for a target account, identified by targetType, targetId and bizType, and
 * reports it through a GetResultListener. It first asks SessionDatasource for local sessions that
 * already match. Exactly one match is returned at once. No match sends a request through
 * connection adapter 1 to a remote API, parses the reply's protocol payload into a SessionModel,
 * stores it and then reports it. Invalid states throw in debug builds and are sent to the
 * listener's onError otherwise.
 */
package com.taobao.message.ripple.datasource.impl;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.network.IBaseConnectionAdapter;
import com.taobao.message.kit.network.IWorkThreadResultListener;
import com.taobao.message.kit.procotol.ProtocolInfo;
import com.taobao.message.kit.procotol.ProtocolParser;
import com.taobao.message.kit.result.Result;
import com.taobao.message.kit.util.Env;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.dataobject.DBDataResult;
import com.taobao.message.ripple.network.opensession.OpenSessionResponseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenSessionAction {
    /**
     * The three error codes show where opening failed: bad input, ambiguous lookup, configuration
     * or downgrade (ERROR_CODE_OPENSESSION); the remote call or its parsing (ERROR_CODE_MTOP); or
     * storing the fetched session (ERROR_CODE_DB).
     */
    private static final String ERROR_CODE_OPENSESSION = "error_openSession";
    private static final String ERROR_CODE_MTOP = "error_openSession_mtop";
    private static final String ERROR_CODE_DB = "error_openSession_db";
    /**
     * The same datasource both looks up existing sessions and stores the session fetched remotely,
     * so a later call for the same target finds it locally.
     */
    private SessionDatasource sessionDatasource;

    public OpenSessionAction(SessionDatasource sessionDatasource) {
        this.sessionDatasource = sessionDatasource;
    }

    /**
     * Returns nothing; the result arrives only through the listener, which may be null. On the
     * remote path the callback runs later, from the adapter's result callback.
     */
    public void action(final int targetType, final String targetId, final int bizType, final GetResultListener<SessionModel, Object> getResultListener, final CallContext callContext) {
        // With an empty targetId nothing is queried: debug builds throw, other builds report
        // onError.
        if (TextUtils.isEmpty(targetId)) {
            if (Env.isDebug()) {
                throw new IllegalArgumentException("toAccountId is null");
            } else {
                if (getResultListener != null){
                    getResultListener.onError(ERROR_CODE_OPENSESSION, "toAccountId is null", callContext);
                }
            }
        } else {
            // 查询对应会话条件已经匹配上的会话
            List<SessionModel> localSessions = sessionDatasource.getSessionsWithTargetAccountInfo(targetType, targetId, bizType, callContext);

            // A single local match is the only case answered without a network call.
            if (localSessions != null && localSessions.size() == 1) {
                // 只有当sessions等于1时才正常，否则都异常
                if (getResultListener != null) {
                    getResultListener.onSuccess(localSessions.get(0), callContext);
                }
            } else {
                // More than one matching local session is treated as an inconsistent state, not
                // resolved by choosing one.
                if (localSessions != null && localSessions.size() > 1) {
                    if (Env.isDebug()) {
                        throw new IllegalStateException("localSessions => " + localSessions.toString());
                    } else {
                        if (getResultListener != null) {
                            getResultListener.onError(ERROR_CODE_OPENSESSION, "localSessions size bigger than 1 ", callContext);
                        }
                    }
                } else {
                    // Reached when the lookup returned null or an empty list. The remote API name
                    // must be registered in the remote APIs map under "open_session_api_key".
                    final String mtopApiName = ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("open_session_api_key");
                    if (TextUtils.isEmpty(mtopApiName)) {
                        if (Env.isDebug()) {
                            throw new IllegalArgumentException("api name not registered");
                        } else {
                            if (getResultListener != null){
                                getResultListener.onError(ERROR_CODE_OPENSESSION, "api name not registered", callContext);
                            }
                        }
                    } else {
                        // When downgrade is on, no request is sent and the caller gets an error
                        // instead.
                        if (!ConfigManager.getInstance().getConfigurableInfoProvider().isDowngrade()) {
                            final String mtopAccessKey = Env.getMtopAccessKey();
                            final String mtopAccessToken = Env.getMtopAccessToken();
                            final int toAccountType = targetType;
                            final String toAccountId = targetId;
                            final int sessionType = bizType;
                            IBaseConnectionAdapter iBaseConnectionAdapter = ConnectionAdapterManager.instance().getConnection(1);
                            Map<String, Object> paramsMap = new HashMap<String, Object>();
                            paramsMap.put("apiVersion", "1.0");
                            paramsMap.put("apiName", mtopApiName);
                            paramsMap.put("needEcode", true);
                            paramsMap.put("needSession", true);

                            // The account type and session type are put in as long values, and the
                            // object is serialized into the "requestData" string parameter.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("accessKey", mtopAccessKey);
                            jsonObject.put("accessToken", mtopAccessToken);
                            jsonObject.put("toAccountType", (long)toAccountType);
                            jsonObject.put("toAccountId", toAccountId);
                            jsonObject.put("sessionType", (long)sessionType);

                            paramsMap.put("requestData", jsonObject.toJSONString());
                            iBaseConnectionAdapter.asyncRequest(paramsMap, new IWorkThreadResultListener(){
                                @Override
                                public void onResult(final int code, final Map<String, Object> dataMap) {
                                    // The do/while(false) block runs once. Its break is reached
                                    // only once a SessionModel has been parsed, so every other
                                    // outcome falls through to the single mtop error callback at
                                    // the end. For example, code 500 skips all the checks and
                                    // lands there.
                                    do {
                                        if (200 == code) {
                                            if (dataMap != null && !dataMap.isEmpty()) {
                                                String result = (String) dataMap.get("responseData");
                                                if (!TextUtils.isEmpty(result)) {
                                                    try {
                                                        // The reply's session field goes through
                                                        // ProtocolParser. Only a successful parse whose
                                                        // bodyEntity is a SessionModel is accepted.
                                                        OpenSessionResponseData openSessionResponseData = JSON.parseObject(result, OpenSessionResponseData.class);
                                                        Result<ProtocolInfo> protoResult = ProtocolParser.process(openSessionResponseData.session);
                                                        if (protoResult.isSuccess() && protoResult.getData() != null && protoResult.getData().bodyEntity != null && protoResult.getData().bodyEntity instanceof SessionModel) {
                                                            SessionModel session = (SessionModel) protoResult.getData().bodyEntity;
                                                            List<SessionModel> list = new ArrayList<>();
                                                            list.add(session);
                                                            // The session is written before the listener hears
                                                            // of it, so onSuccess is only called for a session
                                                            // that was stored successfully.
                                                            DBDataResult dbDataResult = sessionDatasource.addSessions(list, false, callContext);
                                                            // A failed store reports ERROR_CODE_DB. The break
                                                            // that follows still runs, so the caller does not
                                                            // also get the mtop error.
                                                            if (dbDataResult != null && dbDataResult.success) {
                                                                if (getResultListener != null) {
                                                                    getResultListener.onSuccess(session, callContext);
                                                                }
                                                                // The success metric is committed only on the
                                                                // stored-and-reported path.
                                                                MsgMonitor.commitSuccess("im", "create_session");
                                                            } else {
                                                                if (getResultListener != null) {
                                                                    getResultListener.onError(ERROR_CODE_DB, "save to DB error", callContext);
                                                                }
                                                            }
                                                            break;
                                                        }
                                                    } catch (Exception e) {
                                                        // An exception while parsing or storing is logged,
                                                        // and control then falls through to the mtop error
                                                        // callback below.
                                                        ImUtils.log3(Log.INFO,"MessagePushReceiver" , ImUtils.concatWithNewline());
                                                    }
                                                }
                                            }
                                        }
                                        // Reached for a non-200 code, an empty map, empty
                                        // responseData, a body that is not a SessionModel, or a
                                        // caught exception.
                                        if (getResultListener != null){
                                            getResultListener.onError(ERROR_CODE_MTOP, "mtop return failed", callContext);
                                        }
                                    } while (false);
                                }
                            });
                        } else {
                            if (getResultListener != null){
                                getResultListener.onError(ERROR_CODE_OPENSESSION, "message is downgrade", callContext);
                            }
                        }
                    }
                }
            }
        }
    }
}
