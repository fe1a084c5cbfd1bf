// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// what a chat screen knows of its conversation (DefaultChatInfo).
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.pdo.ConversationDO;
import com.taobao.message.profile.datasource.dataobject.Account;

public interface IChatInfo {
    /** The conversation's node code, or null while it is not known yet. */
    Code getNodeCode();

    void getNodeCode(GetResultListener<Code, Void> resultListener);

    void getConversationDO(GetResultListener<ConversationDO, Void> resultListener);

    void getAccountInfo(GetResultListener<Account, Void> listener);

    void getAccountInfoRealTime(GetResultListener<Account, Void> listener);

    void setSessionMute(GetResultListener<Void, Void> listener, boolean isMute);

    void setSessionTagStar(GetResultListener<Void, Void> listener, boolean isStar);

    void setSessionTagStar(GetResultListener<Void, Void> listener, String star, String unStar);
}
