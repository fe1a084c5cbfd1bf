/*
 * Handles sync re-initialization for the identifier taken from the login adapter. When
 * MessageInitializer.checkMessageDataInit passes, it clears local session data and the mix inbox,
 * then restarts data initialization through MessageDataInit.reInit with the caller's callback.
 * Otherwise the callback gets a "not init" error and nothing is cleared. The namespace, account
 * type, login id and error code arguments are not used.
 */
package com.taobao.message.platform.init;

import reinit.ReInitHandler;
import reinit.SyncReInitCallback;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.platform.MessageInitializer;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.segment.helper.MixInboxHelper;

public class MessageDataReInitHandler implements ReInitHandler {

    /**
     * Session data is cleared before the mix inbox. An exception from either is printed and
     * swallowed, so the reinit still proceeds, though the inbox step is skipped if the session
     * cleanup throws.
     */
    private void cleanLocalData(String identifier) {
        try {
            ImUtils.log3(0,"MessageSync","cleanLocalData("+identifier+")");
            cleanSessionData(identifier);
            cleanMixInbox(identifier);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void cleanMixInbox(String identifier) {
        CallContext callContext = CallContext.obtain(identifier);
        MixInboxHelper helper = new MixInboxHelper(identifier);
        helper.deleteAll(callContext);
    }

    private void cleanSessionData(String identifier) {
        CallContext callContext = CallContext.obtain(identifier);
        DataSourceManager.getInstance().get(SessionDatasource.class,identifier).updateLocalData(callContext);
    }

    @Override
    public void reInit(int namespace, int accType, String loginId, String errorCode, SyncReInitCallback callback) {
        ImUtils.log3(0,"MessageSync","start rebase");
        String identifier = ConfigManager.getInstance().getLoginAdapter().getIdentifier();
        if(MessageInitializer.checkMessageDataInit(identifier)) {
            cleanLocalData(identifier);
            MessageDataInit.reInit(identifier,callback);
        }else{
            callback.onError("","not init","");
        }
    }



}
