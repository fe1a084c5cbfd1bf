// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a send listener also told of the local stages of a send: the messages ready to cache, and
// whether saving them to the local database succeeded.
package com.taobao.message.ripple.listener;

import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.List;

public interface LocalGetResultListener<C> extends GetResultListener<List<MessageModel>, C> {
    void onLocalDataReady(List<MessageModel> messages, C context);

    void onLocalResultSuccess(List<MessageModel> messages, C context);

    void onLocalResultFailed(String errorCode, String errorMessage, C context);
}
