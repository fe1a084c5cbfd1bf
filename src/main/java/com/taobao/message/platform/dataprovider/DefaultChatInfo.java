/*
 * Resolves and caches three things for one chat: its node code, its conversation object and the
 * peer account. It also sends mute and tag changes for that session to remote APIs. The node code
 * comes from the constructor or from openSession through onPrepareData, and callers that arrive
 * while that request is pending are queued behind one shared proxy listener. getConversationDO
 * builds on getNodeCode by running a tree-engine task, and both account getters build on
 * getConversationDO by reading the peer fields from its target map. The three setters need
 * mConversationDO to be loaded first; each writes returned sessionData back through
 * saveSessionDataToLocal, which updates storage and posts a node-changed event.
 */
package com.taobao.message.platform.dataprovider;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.model.pdo.ConversationDO;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.core.Module;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.network.IWorkThreadResultListener;
import com.taobao.message.kit.util.Env;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.engine.TreeEngine;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.platform.mtop.pushswitch.SessionMuteRequest;
import com.taobao.message.platform.mtop.sessiontags.SessionTagStarRequest;
import com.taobao.message.platform.mtop.sessiontags.SessionTagUnStarRequest;
import com.taobao.message.profile.datasource.dataobject.Account;
import com.taobao.message.profile.datasource.dataobject.AccountQueryDTO;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;

import androidx.compose.foundation.draganddrop.a_2;

import datasource.ExtraDatasource;

import app.account.AccountDaoWrapper;

import datasource.PlatformDatasource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultChatInfo implements IChatInfo {

    /**
     * Lazily filled results. They are volatile so a value written inside a callback thread is seen
     * by callers that check it without taking the lock. mCode is set either by the constructor or
     * by the proxy listener's success path, and never by the error path.
     */
    private volatile Code mCode = null;
    private volatile ConversationDO mConversationDO = null;
    private volatile Account mAccount = null;

    /**
     * mProxyListener is non-null only while an openSession request is in flight, and so it doubles
     * as the "request pending" marker. mListeners holds every caller waiting on that request. Both
     * are read and written only under the lock on this.
     */
    private GetResultListener<Code, Void> mProxyListener = null;
    private List<GetResultListener<Code, Void>> mListeners = new ArrayList<>();

    /**
     * Peer identity handed to openSession. It is read only by onPrepareData, which runs only while
     * mCode is null.
     */
    private int mToAccountType;
    private String mToAccountId;
    private int mSessionType;
    /**
     * Key that selects the per-identifier instances of the data sources, the tree engine and the
     * event channel fetched from the managers.
     */
    private String mIdentifier;

    private static final String TAG = "DefaultChatInfo";

    /**
     * For a chat whose node code is already known. The peer fields get -1 and null because they
     * are only consulted when the code still has to be resolved.
     */
    public DefaultChatInfo(Code nodeCode, String identifier) {
        this(nodeCode, -1, null, -1, identifier);
    }

    /**
     * For a chat known only by its peer. The node code stays null until the first getNodeCode call
     * resolves it through openSession.
     */
    public DefaultChatInfo(int toAccountType, String toAccountId, int sessionType, String identifier) {
        this(null, toAccountType, toAccountId, sessionType, identifier);
    }

    private DefaultChatInfo(Code code, int toAccountType, String toAccountId, int sessionType, String identifier) {
        ImUtils.log3(Log.VERBOSE,TAG, "DefaultChatInfo()");
        mCode = code;
        mToAccountType = toAccountType;
        mToAccountId = toAccountId;
        mSessionType = sessionType;
        mIdentifier = identifier;
    }

    /**
     * Asks SessionDatasource to open the session for the stored peer fields and reports the
     * resulting node code. It fails with "sdk init error" when no SessionDatasource is registered
     * for mIdentifier. The inner callbacks call resultListener without a null check; the only
     * caller passes the non-null proxy listener.
     */
    private void onPrepareData(final GetResultListener<Code, Void> resultListener) {
        SessionDatasource sessionDatasource = DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier);
        if (sessionDatasource == null) {
            if (resultListener != null) {
                resultListener.onError("sdk init error", "", null);
            }
            return;
        }
        CallContext callContext = CallContext.obtain(mIdentifier);
        sessionDatasource.openSession(mToAccountType, mToAccountId, mSessionType, new GetResultListener<SessionModel, Object>() {

            @Override
            public void onError(String error, String message, Object context) {
                resultListener.onError(error, message, null);
            }

            @Override
            public void onSuccess(SessionModel data, Object context) {
                // A missing SessionModel is turned into an error with empty code and message. That
                // way the proxy still clears its waiters and resets, instead of leaving them
                // pending forever.
                if (data == null) {
                    resultListener.onError("", "", null);
                    return;
                }
                resultListener.onSuccess(data.getNodeCode(), null);
            }
        }, callContext);
    }

    /**
     * Stores sessionData for one session code as a single ChangedRecoder stamped with the current
     * time. If storage reports the update, it reloads that session and broadcasts it. It returns
     * the storage result; the setters ignore it.
     */
    private boolean saveSessionDataToLocal(Code code, Map<String, String> sessionData) {
        ArrayList<ChangedRecoder> recoders = new ArrayList<>();
        ChangedRecoder recoder = new ChangedRecoder();
        recoder.setEntryCode(code);
        recoder.setChangedTime(System.currentTimeMillis());
        // A null map is replaced by an empty one, so the "sessionData" entry is always a map.
        Map<String, String> data = sessionData == null ? new HashMap<>() : sessionData;
        HashMap<String, Object> changedMap = new HashMap<>();
        changedMap.put("sessionData", data);
        recoder.setChangedMap(changedMap);
        recoders.add(recoder);
        boolean updated = DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier)
                .updateSessions(recoders, null);
        if (updated) {
            ArrayList<Code> codes = new ArrayList<>(1);
            codes.add(code);
            // The event carries the models as read back from storage after the update. When
            // nothing comes back for the code, the update still counts as done but no event is
            // posted.
            List<SessionModel> sessionModels = DataSourceManager.getInstance()
                    .get(SessionDatasource.class, mIdentifier)
                    .getSessionsWithCodeList(codes, CallContext.obtain(mIdentifier));
            if (sessionModels != null && sessionModels.size() > 0) {
                Event event = Event.obtain(EventType.NodeChangedTypeUpdate.name(), "updateSession", sessionModels);
                Module.getInstance().get(EventChannelSupport.class, mIdentifier).postEvent(event);
            }
        }
        return updated;
    }

    /**
     * Synchronous read of the cached code. It returns null until the constructor or an
     * asynchronous resolution has supplied one.
     */
    @Override
    public Code getNodeCode() {
        return mCode;
    }


    /**
     * Returns the cached code at once, or queues the caller and starts at most one openSession.
     * Example: A calls with no code, so mListeners becomes [A], a proxy is created and the request
     * starts. B calls before the reply, so mListeners becomes [A, B] and no second request starts.
     * On success both receive the code, the list is emptied and the proxy reset. A null listener
     * still triggers the request, so the code gets cached for later.
     */
    @Override
    public void getNodeCode(final GetResultListener<Code, Void> resultListener) {
        synchronized (this) {
            if (mCode != null) {
                if (resultListener != null) {
                    resultListener.onSuccess(mCode, null);
                }
                return;
            } else {
                if (resultListener != null) {
                    mListeners.add(resultListener);
                }
                if (mProxyListener == null) {
                    // single shared request; its result is handed to every waiting listener
                    GetResultListener<Code, Void> listener = mProxyListener = new GetResultListener<Code, Void>() {
                        @Override
                        public void onError(String error, String message, Void context) {
                            // On failure every waiter gets the error, the list is cleared and the
                            // proxy reset, so the next getNodeCode starts a fresh request. mCode
                            // stays null.
                            synchronized (DefaultChatInfo.this) {
                                for (GetResultListener<Code, Void> resultListener : mListeners) {
                                    resultListener.onError(error, message, context);
                                }
                                mListeners.clear();
                                mProxyListener = null;
                            }
                        }

                        @Override
                        public void onSuccess(Code code, Void context) {
                            // A null code is routed to onError, so a success never leaves mCode
                            // null.
                            if (code == null) {
                                this.onError(null, null, null);
                                return;
                            }
                            // The code is stored before the waiters run, and Java monitors are
                            // reentrant. A waiter that calls getNodeCode again from its callback
                            // therefore gets the cached code immediately.
                            synchronized (DefaultChatInfo.this) {
                                mCode = code;
                                for (GetResultListener<Code, Void> resultListener : mListeners) {
                                    resultListener.onSuccess(mCode, context);
                                }
                                mListeners.clear();
                                mProxyListener = null;
                            }
                        }
                    };
                    // Started while the lock is held. If openSession answers synchronously on this
                    // thread, the proxy's own synchronized blocks re-enter the same monitor
                    // without blocking.
                    onPrepareData(listener);
                }
            }
        }
    }

    /**
     * Returns the cached conversation if present. Otherwise it resolves the node code, runs a
     * tree-engine task for that code, collects the delivered nodes and converts the single session
     * node on completion. Errors from getNodeCode and from the task are passed straight through to
     * resultListener.
     */
    @Override
    public void getConversationDO(final GetResultListener<ConversationDO, Void> resultListener) {
        if (mConversationDO != null) {
            if (resultListener != null) {
                resultListener.onSuccess(mConversationDO, null);
            }
            return;
        }
        getNodeCode(new GetResultListener<Code, Void>() {
            @Override
            public void onError(String error, String message, Void context) {
                if (resultListener != null) {
                    resultListener.onError(error, message, context);
                }
            }

            @Override
            public void onSuccess(Code data, Void context) {
                // The task's kind constant is passed through unchanged; the found code is its
                // target.
                Task task = Task.obtain(2, data);
                CallContext callContext = CallContext.obtain(mIdentifier);
                Module.getInstance().get(TreeEngine.class, mIdentifier).execute(task, new TaskObserver<List<ContentNode>>() {
                    // Nodes are keyed by node code, so the same node delivered in several onData
                    // batches counts once. Two copies of one node give a size of 1; two different
                    // nodes give 2.
                    Map<Code, ContentNode> nodeCodeMap = new HashMap<>();

                    @Override
                    public void onCompleted() {
                        // Anything other than exactly one distinct node is a failure. Debug builds
                        // throw and never reach the listener; other builds report "-1" with the
                        // map contents.
                        if (nodeCodeMap.size() != 1) {
                            if (Env.isDebug()) {
                                throw new IllegalStateException("nodeCodeMap = " + nodeCodeMap.toString());
                            }
                            if (resultListener != null) {
                                resultListener.onError("-1", "nodeCodeMap = " + nodeCodeMap.toString(), null);
                            }
                        } else {
                            Node node = nodeCodeMap.values().iterator().next();
                            // Only a session node whose entity is a SessionModel is accepted. The
                            // converted result is cached in mConversationDO, which the account
                            // getters and the setters rely on.
                            if (((ContentNode) node).isSessionNode() && node.getEntityData() != null && node.getEntityData() instanceof SessionModel) {
                                mConversationDO = a_2.convertToConversation((SessionModel) node.getEntityData(), mIdentifier);
                                if (resultListener != null) {
                                    resultListener.onSuccess(mConversationDO, null);
                                }
                            } else {
                                if (resultListener != null) {
                                    resultListener.onError("-1", "node.EntityData = " + node.getEntityData(), null);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(String code, String message, Object context) {
                        if (resultListener != null) {
                            resultListener.onError(code, message, null);
                        }
                    }

                    @Override
                    public void onData(List<ContentNode> data, DataInfo dataInfo) {
                        // Batches only accumulate here; the decision waits for onCompleted,
                        // because nodes may arrive over several calls.
                        if (data != null) {
                            for (ContentNode node : data) {
                                nodeCodeMap.put(node.getNodeCode(), node);
                            }
                        }
                    }
                }, callContext);
            }
        });

    }

    /**
     * Looks up the peer account only in local ExtraDatasource. The mAccount cache is shared with
     * getAccountInfoRealTime, so an account cached by either method is returned by both without a
     * lookup.
     */
    @Override
    public void getAccountInfo(GetResultListener<Account, Void> listener) {
        if (mAccount != null) {
            if (listener != null) {
                listener.onSuccess(mAccount, null);
            }
            return;
        }
        getConversationDO(new GetResultListener<ConversationDO, Void>() {
            @Override
            public void onError(String error, String message, Void data) {
                if (listener != null) {
                    listener.onError(error, message, data);
                }
            }

            @Override
            public void onSuccess(ConversationDO conversationDO, Void data) {
                if (conversationDO == null || conversationDO.target == null) {
                    if (listener != null) {
                        listener.onError("-1", "data or data.target is null", null);
                    }
                    return;
                }
                ArrayList<AccountQueryDTO> queryDTOs = new ArrayList<>();
                // userAccountType defaults to -1 when absent, and that value is treated the same
                // as an empty targetId: the call fails before any query is made.
                int accountType = ValueUtil.getInteger(conversationDO.target, "userAccountType", -1);
                String accountId = ValueUtil.getString(conversationDO.target, "targetId");
                if (TextUtils.isEmpty(accountId) || accountType == -1) {
                    if (listener != null) {
                        listener.onError("-1", "accountType or accountId is invalid", null);
                    }
                    return;
                }
                queryDTOs.add(new AccountQueryDTO(accountType, accountId));
                CallContext callContext = CallContext.obtain(mIdentifier);
                ExtraDatasource extraDataSouce = DataSourceManager.getInstance().get(ExtraDatasource.class, mIdentifier);
                List<Account> accounts = extraDataSouce.queryAccounts(queryDTOs);
                // Exactly one match is required. Zero results, several results or a null list all
                // give "local account is null". Only a single match is cached.
                if (accounts != null && accounts.size() == 1) {
                    mAccount = accounts.get(0);
                    if (listener != null) {
                        listener.onSuccess(mAccount, null);
                    }
                } else {
                    if (listener != null) {
                        listener.onError("-1", "local account is null", null);
                    }
                }
            }
        });

    }

    /**
     * Same target parsing as getAccountInfo, but it asks PlatformDatasource remotely first. The
     * local ExtraDatasource query is the fallback both when the remote call errors and when it
     * does not return exactly one account.
     */
    @Override
    public void getAccountInfoRealTime(final GetResultListener<Account, Void> listener) {
        if (mAccount != null) {
            if (listener != null) {
                listener.onSuccess(mAccount, null);
            }
            return;
        }
        getConversationDO(new GetResultListener<ConversationDO, Void>() {
            @Override
            public void onError(String error, String message, Void data) {
                if (listener != null) {
                    listener.onError(error, message, data);
                }
            }

            @Override
            public void onSuccess(ConversationDO conversationDO, Void data) {
                if (conversationDO == null || conversationDO.target == null) {
                    if (listener != null) {
                        listener.onError("-1", "data or data.target is null", null);
                    }
                    return;
                }
                ArrayList<AccountQueryDTO> queryDTOs = new ArrayList<>();
                int accountType = ValueUtil.getInteger(conversationDO.target, "userAccountType", -1);
                String accountId = ValueUtil.getString(conversationDO.target, "targetId");
                if (TextUtils.isEmpty(accountId) || accountType == -1) {
                    if (listener != null) {
                        listener.onError("-1", "accountType or accountId is invalid", null);
                    }
                    return;
                }
                queryDTOs.add(new AccountQueryDTO(accountType, accountId));
                CallContext callContext = CallContext.obtain(mIdentifier);
                PlatformDatasource platformDatasource = DataSourceManager.getInstance().get(PlatformDatasource.class, mIdentifier);
                platformDatasource.listAccounts(queryDTOs, new GetResultListener<List<Account>, Object>() {
                    @Override
                    public void onError(String error, String message, Object context) {
                        // Remote failure falls back to the local query, with the same single-match
                        // rule and caching as getAccountInfo.
                        ExtraDatasource extraDataSouce = DataSourceManager.getInstance().get(ExtraDatasource.class, mIdentifier);
                        List<Account> accounts = extraDataSouce.queryAccounts(queryDTOs);
                        if (accounts != null && accounts.size() == 1) {
                            mAccount = accounts.get(0);
                            if (listener != null) {
                                listener.onSuccess(mAccount, null);
                            }
                        } else {
                            if (listener != null) {
                                listener.onError("-1", "local account is null", null);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<Account> data, Object context) {
                        // On a single remote result, the ExtraDatasource is cast to
                        // AccountDaoWrapper to reach its accountDao. The list is cached and saved
                        // as account models, and data.get(0) is returned. This path does not
                        // assign mAccount, so the next call repeats the remote lookup.
                        if (data != null && data.size() == 1) {
                            AccountDaoWrapper extraDataSouce = (AccountDaoWrapper) DataSourceManager.getInstance().get(ExtraDatasource.class, mIdentifier);
                            AccountDaoWrapper.cacheAccounts(data);
                            ArrayList accountModels = AccountDaoWrapper.toAccountModels(data);
                            extraDataSouce.accountDao.saveAccounts(accountModels);
                            if (listener != null) {
                                listener.onSuccess(data.get(0), null);
                            }
                        } else {
                            // An empty or multi-element remote answer is handled like a remote
                            // error: the local store is queried instead.
                            ExtraDatasource extraDataSouce = DataSourceManager.getInstance().get(ExtraDatasource.class, mIdentifier);
                            List<Account> accounts = extraDataSouce.queryAccounts(queryDTOs);
                            if (accounts != null && accounts.size() == 1) {
                                mAccount = accounts.get(0);
                                if (listener != null) {
                                    listener.onSuccess(mAccount, null);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onError("-1", "local account is null", null);
                                }
                            }
                        }
                    }
                }, callContext);
            }
        });

    }

    /**
     * Works only after getConversationDO has loaded mConversationDO; otherwise it reports an error
     * with null code and message. The API name comes from the remote-API config key
     * "session_view_mute", and isMute is sent as the push flag. The listener is called without
     * null checks, so it must be non-null.
     */
    @Override
    public void setSessionMute(final GetResultListener<Void, Void> listener, boolean isMute) {
        if (mConversationDO == null) {
            listener.onError(null, null, null);
            return;
        }
        SessionMuteRequest mtopRequest = new SessionMuteRequest();
        String sessionMuteApi = (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("session_view_mute");
        if (TextUtils.isEmpty(sessionMuteApi)) {
            listener.onError(null, null, null);
        }
        // The session id comes from the cached conversation's sessionCode.
        mtopRequest.setSessionId(mConversationDO.sessionCode.getId());
        mtopRequest.setPush(isMute);
        mtopRequest.setAPI_NAME(sessionMuteApi);
        Map<String, Object> map = mtopRequest.toRequestMap();
        ConnectionAdapterManager.instance().getConnection(1).asyncRequest(map, new IWorkThreadResultListener() {
            @Override
            public void onResult(int returnCode, Map<String, Object> result) {
                // On 200 with a non-empty result, responseData is parsed as a SessionModel. Its
                // sessionData is copied onto the cached conversation and persisted, and success is
                // reported even when the data is empty or carries no sessionData.
                if (200 == returnCode) {
                    if (result != null && !result.isEmpty()) {
                        String data = result.get("responseData").toString();
                        if (!TextUtils.isEmpty(data)) {
                            SessionModel sessionModel = JSON.parseObject(data, SessionModel.class);
                            if (sessionModel != null && sessionModel.getSessionData() != null) {
                                mConversationDO.sessionData = sessionModel.getSessionData();
                                saveSessionDataToLocal(sessionModel.getSessionCode(), sessionModel.getSessionData());
                            }
                        }
                        listener.onSuccess(null, null);
                    }
                } else {
                    // Non-200 answers report responseCode as text. String.valueOf yields "null" if
                    // that key is absent, and an empty or null result gives "UN-KNOW".
                    if (result != null && !result.isEmpty()) {
                        String errorCode = String.valueOf(result.get("responseCode"));
                        listener.onError(errorCode, null, null);
                    } else {
                        listener.onError("UN-KNOW", null, null);
                    }
                }
            }
        });
    }

    /**
     * isStar picks both the request class and the config key: "session_view_star" to add the star,
     * "session_view_unstar" to remove it. Either way the request carries the cached conversation's
     * session id, so mConversationDO must already be loaded.
     */
    @Override
    public void setSessionTagStar(GetResultListener<Void, Void> listener, boolean isStar) {
        if (mConversationDO == null) {
            listener.onError(null, null, null);
            return;
        }
        Map<String, Object> map;
        if (isStar) {
            SessionTagStarRequest sessionTagStarRequest = new SessionTagStarRequest();
            String sessionMuteApi = (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("session_view_star");
            sessionTagStarRequest.setSessionId(mConversationDO.sessionCode.getId());
            sessionTagStarRequest.setAPI_NAME(sessionMuteApi);
            map = sessionTagStarRequest.toRequestMap();
        } else {
            SessionTagUnStarRequest sessionTagUnStarRequest = new SessionTagUnStarRequest();
            String sessionMuteApi = (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("session_view_unstar");
            sessionTagUnStarRequest.setAPI_NAME(sessionMuteApi);
            sessionTagUnStarRequest.setSessionId(mConversationDO.sessionCode.getId());
            map = sessionTagUnStarRequest.toRequestMap();
        }
        ConnectionAdapterManager.instance().getConnection(1).asyncRequest(map, new IWorkThreadResultListener() {
            @Override
            public void onResult(int returnCode, final Map<String, Object> result) {
                // Response handling matches setSessionMute, with two differences: the reply is
                // persisted only when sessionData has a non-empty "tags" value, and
                // mConversationDO.sessionData is not updated here.
                if (200 == returnCode) {
                    if (result != null && !result.isEmpty()) {
                        String data = result.get("responseData").toString();
                        if (!TextUtils.isEmpty(data)) {
                            SessionModel sessionModel = JSON.parseObject(data, SessionModel.class);
                            if (sessionModel != null && sessionModel.getSessionData() != null) {
                                String tags = sessionModel.getSessionData().get("tags").toString();
                                if (!TextUtils.isEmpty(tags)) {
                                    saveSessionDataToLocal(sessionModel.getSessionCode(), sessionModel.getSessionData());
                                }

                            }
                        }
                        listener.onSuccess(null, null);
                    }
                } else {
                    // Error reporting uses responseCode, or "UN-KNOW" when the result is empty.
                    if (result != null && !result.isEmpty()) {
                        String errorCode = String.valueOf(result.get("responseCode"));
                        listener.onError(errorCode, null, null);
                    } else {
                        listener.onError("UN-KNOW", null, null);
                    }
                }
            }
        });


    }

    /**
     * Variant that adds and removes arbitrary tag codes in one call. star is sent as addTagCode
     * and unStar as delTagCode. The request map is built by hand rather than through a request
     * class.
     */
    @Override
    public void setSessionTagStar(GetResultListener<Void, Void> listener, String star, String unStar) {
        if (mConversationDO == null) {
            listener.onError(null, null, null);
            return;
        }
        String tagApi = (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("session_view_color_tag");
        // A fixed default API name is used when the "session_view_color_tag" config entry is
        // missing or empty.
        if (TextUtils.isEmpty(tagApi)) {
            tagApi = "mtop.global.im.seller.app.sessionview.colortag";
        }
        Map<String, Object> map = new HashMap<>();
        // These transport flags and the version sit at the top level of the map. The business
        // fields go into requestData as a JSON string.
        map.put("apiVersion", "1.0");
        map.put("apiName", tagApi);
        map.put("needEcode", true);
        map.put("needSession", true);
        map.put("requestMode", "post");
        JSONObject request = new JSONObject();
        request.put("sessionId", mConversationDO.sessionCode.getId());
        request.put("addTagCode", star);
        request.put("delTagCode", unStar);
        // The access key and token from Env travel inside the JSON body alongside the session id.
        request.put("accessKey", Env.getMtopAccessKey());
        request.put("accessToken", Env.getMtopAccessToken());
        map.put("requestData", request.toJSONString());

        ConnectionAdapterManager.instance().getConnection(1).asyncRequest(map, new IWorkThreadResultListener() {
            @Override
            public void onResult(int returnCode, final Map<String, Object> result) {
                // A successful reply updates the cached conversation's sessionData and persists
                // it, as setSessionMute does.
                if (200 == returnCode) {
                    if (result != null && !result.isEmpty()) {
                        String data = result.get("responseData").toString();
                        if (!TextUtils.isEmpty(data)) {
                            SessionModel sessionModel = JSON.parseObject(data, SessionModel.class);
                            if (sessionModel != null && sessionModel.getSessionData() != null) {
                                mConversationDO.sessionData = sessionModel.getSessionData();
                                saveSessionDataToLocal(sessionModel.getSessionCode(), sessionModel.getSessionData());
                            }
                        }
                        listener.onSuccess(null, null);
                    }
                } else {
                    // Errors from this API are read from retCode and retMsg rather than
                    // responseCode. Absent keys become the text "null" through String.valueOf.
                    if (result != null && !result.isEmpty()) {
                        String errorCode = String.valueOf(result.get("retCode"));
                        String errorMsg = String.valueOf(result.get("retMsg"));
                        listener.onError(errorCode, errorMsg, null);
                    } else {
                        listener.onError("UN-KNOW", null, null);
                    }
                }
            }
        });
    }


}
