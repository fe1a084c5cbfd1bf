/*
 * Fills in account data on session and message nodes as they pass from the next stage of the task
 * chain to the caller's observer. Each batch that arrives in onData is scanned for nodes that lack
 * an account. The user behind each such node is looked up in the local account store, any account
 * found is attached, and the batch is forwarded downstream. Users that stay unresolved, or that
 * resolve to an invalid account, build up in the observer's two fields along with their nodes. On
 * completion those users are queried by a background AccountQueryTask, and its results are
 * attached to the saved nodes and emitted as one extra batch before completion is passed on.
 */
package com.taobao.message.platform.task.action;

import datasource.ExtraDatasource;

import app.account.AccountDaoWrapper;
import app.account.AccountQueryTask;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.listener.OnDataGetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.core.Coordinator;
import com.taobao.message.kit.util.Env;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.SafeTaskObserver;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.task.action.data.ListData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.profile.datasource.QueryStrategy;
import com.taobao.message.profile.datasource.dataobject.Account;
import com.taobao.message.profile.datasource.dataobject.AccountQueryDTO;
import com.taobao.message.ripple.DataSourceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GetAccountTaskHandler implements TaskHandler<ListData, List<ContentNode>> {
    private static final String TAG = "GetAccountTaskHandler";
    /**
     * Selects which account datasource and CallContext are used; the same value goes to
     * DataSourceManager in both onData and onCompleted.
     */
    private String identifier;

    public GetAccountTaskHandler(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void execute(Task<ListData> task, final TaskObserver<List<ContentNode>> observer, final ExecuteContext store, CallContext callContext) {
        // Obtained once per execute call, before any data arrives, and captured by the observer;
        // onCompleted needs it to have a non-empty identifier to start the background query.
        final CallContext callContext1 = CallContext.obtain(identifier);
        // The observer sits between the next stage and the caller's observer and sees every batch
        // the next stage produces; its two fields live for this one execute call only.
        store.next(new SafeTaskObserver<List<ContentNode>>(observer) {

            // Holds the users that still need a query after the local lookup, gathered across all
            // batches; the same user can appear more than once, because one DTO is added per node.
            private List<AccountQueryDTO> queryDTOs = new ArrayList<>();
            // Holds nodes grouped by the DTO unique key of their user, kept across batches so that
            // background results can reach nodes that were already forwarded.
            private Map<String, List<ContentNode>> contentNodeMap = new HashMap<>();

            @Override
            public void onError(String errCode, String errMsg, Object extraData) {
                super.onError(errCode, errMsg, extraData);
            }

            @Override
            public void onData(List<ContentNode> data, DataInfo dataInfo) {
                // A null or empty batch skips the lookup but is still forwarded below.
                if (data != null && !data.isEmpty()) {
                    final List<AccountQueryDTO> localNodes = new ArrayList<>();
                    Map<String, List<ContentNode>> localNodesMap = new HashMap<>();
                    for (ContentNode obj : data) {
                        if (obj.isMessageNode()) {
                            MessageModel messageModel = (MessageModel) obj.getEntityData();
                            // A node that already carries an account is neither grouped nor
                            // queried.
                            if (null != messageModel.getAccount()) {
                                //account already present
                                continue;
                            }
                            // For a message node, the sender's account type and ID identify the
                            // user to look up.
                            int newUserType = messageModel.getSenderAccountType();
                            String newUserId = messageModel.getSenderId();
                            filterLocalContent(obj, newUserType, newUserId, localNodes, localNodesMap);
                        } else if (obj.isSessionNode()) {
                            final SessionModel sessionModel = (SessionModel) obj.getEntityData();
                            if (null != sessionModel.getAccount()) {
                                //account already present
                                continue;
                            }
                            // Only the listed session types with a non-empty target map are looked
                            // up, and for them the user comes from the map's userAccountType and
                            // targetId entries.
                            if ((sessionModel.getType() == 103 ||
                                    sessionModel.getType() == 104 ||
                                    sessionModel.getType() == 106 ||
                                    sessionModel.getType() == 101)
                                    && (null != sessionModel.getTarget() && !sessionModel.getTarget().isEmpty())) {
                                try {
                                    Map value = sessionModel.getTarget();
                                    String strUserType = (String) value.get("userAccountType");
                                    // A missing or non-numeric userAccountType makes
                                    // Integer.valueOf throw, so the catch below handles that node.
                                    Integer newUserType = Integer.valueOf(strUserType);
                                    String newUserId = (String) value.get("targetId");
                                    if (null == newUserType) {
                                        ImUtils.log3(4, TAG, "accountType is null " + sessionModel.getEntityId());
                                        continue;
                                    }
                                    // A node without a target ID is logged and skipped, so it
                                    // never reaches the query lists.
                                    if (TextUtils.isEmpty(newUserId)) {
                                        ImUtils.log3(4, TAG, "accountID is null " + sessionModel.getEntityId());
                                        continue;
                                    }
                                    filterLocalContent(obj, newUserType, newUserId, localNodes, localNodesMap);
                                } catch (Exception e) {
                                    // Outside debug builds a failure while reading the target
                                    // drops just this node and the loop goes on; debug builds
                                    // rethrow it.
                                    if (Env.isDebug()) {
                                        throw e;
                                    }
                                }
                            }
                        }
                    }
                    // This copy starts with every DTO queried; users resolved locally to a valid
                    // account are removed from it, and what remains goes to the later remote
                    // query.
                    List<AccountQueryDTO> newDtos = new ArrayList<>(localNodes);
                    // One local query covers every user collected from this batch, duplicates
                    // included.
                    List<Account> accounts = ((AccountDaoWrapper) DataSourceManager.getInstance().get(ExtraDatasource.class, identifier)).queryAccounts(localNodes);
                    if (null != accounts) {
                        final Iterator<Account> accountIterator = accounts.iterator();
                        while (accountIterator.hasNext()) {
                            final Account queryResult = (Account) accountIterator.next();
                            // A result without an account ID cannot be keyed, so it attaches to no
                            // node and removes no DTO.
                            if (TextUtils.isEmpty(queryResult.getAccountId())) {
                                continue;
                            }
                            // The key is built from ID and type just as filterLocalContent built
                            // it, so the result finds the nodes grouped for that user.
                            String localQueryKey = AccountQueryDTO.getUniqueKey(queryResult.getAccountId(), queryResult.getAccountType());
                            List<ContentNode> nodes = localNodesMap.get(localQueryKey);
                            if (null != nodes) {
                                // The account is attached even when isValid is false; validity
                                // only decides below whether the user is queried again.
                                for (Node obj : nodes) {
                                    if (obj.isSessionNode()) {
                                        ((SessionModel) obj).setAccount(queryResult);
                                    } else if (obj.isMessageNode()) {
                                        ((MessageModel) obj).setAccount(queryResult);
                                    }
                                }
                            }
                            // Walks backwards so that remove(m) does not shift entries not yet
                            // visited, and every DTO of the user is removed; for example, three
                            // nodes of one user give three DTOs, and all three go once a valid
                            // account is found.
                            for (int m = newDtos.size() - 1; m >= 0; --m) {
                                AccountQueryDTO query = (AccountQueryDTO) newDtos.get(m);
                                //filter remote query data
                                if (TextUtils.equals(AccountQueryDTO.getUniqueKey(query.getUserId(), query.getUserType()), AccountQueryDTO.getUniqueKey(queryResult.getAccountId(), queryResult.getAccountType()))
                                        && queryResult.isValid()) {//remote dto data already in local
                                    newDtos.remove(m);
                                }
                            }
                        }
                    }
                    //remaining remote query data put into list
                    queryDTOs.addAll(newDtos);
                    //local content mapping data put into contentNodeMap
                    // Nodes of the same user from earlier batches are kept ahead of this batch's.
                    for (Map.Entry<String, List<ContentNode>> entry : localNodesMap.entrySet()) {
                        // Example: batch one grouped [a] under key K and batch two groups [b]; b's
                        // list becomes [a, b] and then replaces the stored entry, so no earlier
                        // node is lost.
                        List<ContentNode> earlier = contentNodeMap.get(entry.getKey());
                        if (null != earlier) {
                            entry.getValue().addAll(0, earlier);
                        }
                    }
                    contentNodeMap.putAll(localNodesMap);
                }
                // The batch goes downstream at once with whatever accounts the local store
                // supplied; remote results follow later as a separate batch.
                if (null != observer) {
                    observer.onData(data, dataInfo);
                }
            }

            // Files one node under its user key in localNodesMap and always appends a new DTO to
            // localNodes, even when the key already exists, so both grow per node rather than per
            // user.
            private void filterLocalContent(ContentNode obj, Integer newUserType, String newUserId, List<AccountQueryDTO> localNodes, Map<String, List<ContentNode>> localNodesMap) {
                AccountQueryDTO dto = new AccountQueryDTO(newUserType, newUserId);
                String localQueryKey = AccountQueryDTO.getUniqueKey(newUserId, newUserType);
                List<ContentNode> localContentBySessionCodes = localNodesMap.get(localQueryKey);
                if (null == localContentBySessionCodes) {
                    List<ContentNode> localLists = new ArrayList<>();
                    localLists.add(obj);
                    localNodesMap.put(localQueryKey, localLists);
                } else {
                    localContentBySessionCodes.add(obj);
                }
                localNodes.add(dto);
            }

            @Override
            public void onCompleted() {
                // With nothing left to query, completion is passed on at once in the else branch;
                // otherwise the caller's onCompleted waits until the listener reports complete or
                // error.
                if (!queryDTOs.isEmpty()) {
                    ImUtils.log3(2, TAG, "begin query from remote, queryDTOs = " + queryDTOs);
                    AccountDaoWrapper accountQueryDatasource = (AccountDaoWrapper) DataSourceManager.getInstance().get(ExtraDatasource.class, identifier);
                    List<AccountQueryDTO> dtos = queryDTOs;
                    QueryStrategy strategy = QueryStrategy.LOCAL_ONLY;
                    OnDataGetResultListener<List<Account>, Object> listener = new OnDataGetResultListener<List<Account>, Object>() {
                        @Override
                        public void onData(List<Account> data, DataInfo dataInfo, Object extra) {
                            // Null or empty results emit nothing.
                            if (data == null || data.isEmpty()) {
                                return;
                            }
                            // Only results whose source equals 1 are applied; results with any
                            // other source are ignored here.
                            if (dataInfo.getSource() == 1) {
                                List contentNodes = new ArrayList<>();
                                Iterator iterator = data.iterator();
                                while (iterator.hasNext()) {
                                    Account account = (Account) iterator.next();
                                    if (TextUtils.isEmpty(account.getAccountId())) {
                                        continue;
                                    }
                                    String accountKey = AccountQueryDTO.getUniqueKey(account.getAccountId(), account.getAccountType());
                                    // Looks up nodes collected over every batch, including ones
                                    // already forwarded, so they are updated in place and sent
                                    // again.
                                    List<ContentNode> contentNodes1 = contentNodeMap.get(accountKey);
                                    if (null == contentNodes1 || contentNodes1.isEmpty()) {
                                        continue;
                                    }
                                    Iterator iterator1 = contentNodes1.iterator();
                                    while (iterator1.hasNext()) {
                                        Node obj = (ContentNode) iterator1.next();
                                        if (null != obj) {
                                            if (obj.isSessionNode()) {
                                                ((SessionModel) obj).setAccount(account);
                                            } else if (obj.isMessageNode()) {
                                                ((MessageModel) obj).setAccount(account);
                                            }
                                            // Each updated node is added to a single list that is
                                            // emitted after all accounts are processed.
                                            contentNodes.add(obj);
                                        }
                                    }
                                }
                                if (!contentNodes.isEmpty()) {
                                    if (null != observer) {
                                        // The updated nodes go out as one extra batch tagged with
                                        // DataInfo(2), after the original batches.
                                        observer.onData(contentNodes, new DataInfo(2));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onComplete(Object extra) {
                            if (null != observer) {
                                observer.onCompleted();
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg, Object extra) {
                            // A failed query is not reported as an error; the caller only sees
                            // completion, with nodes left as the local lookup set them.
                            if (null != observer) {
                                observer.onCompleted();
                            }
                        }
                    };
                    if (dtos != null && !dtos.isEmpty()) {
                        // The background task needs a CallContext with an identifier; without one,
                        // debug builds throw and other builds go through onError, which completes
                        // the caller.
                        if (callContext1 != null && !TextUtils.isEmpty(callContext1.getIdentifier())) {
                            ImUtils.log3(1, "AccountDatasourceImpl", "query account by db and net");
                            // The query runs as a background task, so onCompleted returns before
                            // any results arrive.
                            Coordinator.doBackGroundTask(new AccountQueryTask(accountQueryDatasource, dtos, callContext1, listener));
                            return;
                        }
                        if (Env.isDebug()) {
                            throw new IllegalArgumentException("callContext is null or callContext.getIdentifier is null");
                        }
                        listener.onError("-1", "callContext is null or callContext.getIdentifier is null", callContext1);
                        return;
                    }
                    listener.onError("-1", "queryDTOs is empty", callContext1);
                } else {
                    if (null != observer) {
                        observer.onCompleted();
                    }
                }
            }

        });
    }

}
