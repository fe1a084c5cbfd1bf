/*
 * Updates stored messages for one identifier: the MessageDO list is converted to MessageModel
 * objects, written to the message data source in one replace call, and the outcome is reported to
 * an optional listener as one MessageActionState per converted message.
 */
package com.taobao.message.platform.service.impl;

import converter.MessageConverter;

import com.taobao.message.common.inter.service.BaseMessageService;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.model.MessageActionState;
import com.taobao.message.common.inter.service.model.pdo.MessageDO;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.MessageDatasource;

import java.util.ArrayList;
import java.util.List;

public class MessageServiceImpl implements BaseMessageService{

    private MessageDatasource mMessageDataSource;

    private String mIdentifier;
    public MessageServiceImpl(String identifier) {
        mIdentifier = identifier;
        // The data source is looked up once for this identifier, and every later call on this
        // instance reuses it.
        mMessageDataSource = DataSourceManager.getInstance().get(MessageDatasource.class,mIdentifier);
    }

    /**
     * Replace the given messages in the message data source.
     *
     * @param list
     * @param callContext
     */
    @Override public void updateMessageList(List<MessageDO> list, GetResultListener<List<MessageActionState>,Object> messageListener, CallContext callContext) {
        ArrayList<MessageModel> messageModels = MessageConverter.convert(list);
        // A null result from the converter is reported to the listener as error code -1, and
        // nothing is written to the data source.
        if(messageModels == null){
            // The listener is optional, and when it is null the replace still happens with no
            // feedback.
            if(null != messageListener){
                messageListener.onError("-1","messageList is empty",callContext);
            }
        }else {
            // replaceMessages returns one flag for the whole batch, not one per message.
            boolean success = mMessageDataSource.replaceMessages(messageModels,callContext);
            if(null != messageListener){
                ArrayList<MessageActionState> messageActionStates = new ArrayList<MessageActionState>();
                // Each state copies its message code from the model and gets the same batch flag;
                // for example, three models and a false result give three states, each with
                // success false.
                for (MessageModel messageModel : messageModels){
                    MessageActionState messageActionState = new MessageActionState();
                    messageActionState.messageCode = messageModel.getMessageCode();
                    messageActionState.success = success;
                    messageActionStates.add(messageActionState);
                }
                messageListener.onSuccess(messageActionStates,callContext);
            }
        }
    }

    @Override public void addEventListener(EventListener eventListener) {

    }

    @Override public void postEvent(Event event) {

    }

    @Override public void removeEventListener(EventListener eventListener) {

    }
}
