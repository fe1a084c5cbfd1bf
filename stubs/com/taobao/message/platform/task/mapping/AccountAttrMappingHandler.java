// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// gives each session node the attributes of its target account: the account id and type in the
// session data (targetAccountId, targetAccountType) when the session has an account but shows none.
package com.taobao.message.platform.task.mapping;

import app.pair.ObjectPair;

import android.text.TextUtils;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.NodeListActionHandler;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.profile.datasource.dataobject.Account;

import java.util.List;
import java.util.Map;

public class AccountAttrMappingHandler<TD> extends NodeListActionHandler<TD, List<ContentNode>> {

    @Override
    public ObjectPair<List<ContentNode>, DataInfo> nodeListAction(Task<TD> task, ExecuteStore executeStore,
            List<ContentNode> nodes, DataInfo info) {
        if (nodes != null) {
            for (ContentNode node : nodes) {
                if (!(node instanceof SessionModel)) {
                    continue;
                }
                SessionModel session = (SessionModel) node;
                Account account = session.getAccount();
                Map<String, String> sessionData = session.getSessionData();
                if (account == null || sessionData == null || TextUtils.isEmpty(account.getAccountId())) {
                    continue;
                }
                if (TextUtils.isEmpty(sessionData.get("targetAccountId"))) {
                    sessionData.put("targetAccountId", account.getAccountId());
                    sessionData.put("targetAccountType", String.valueOf(account.getAccountType()));
                }
            }
        }
        return new ObjectPair<>(nodes, info);
    }
}
