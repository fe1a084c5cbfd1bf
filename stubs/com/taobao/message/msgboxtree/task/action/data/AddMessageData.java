// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the data of an
// add-message task, the messages and the kind of addition.
package com.taobao.message.msgboxtree.task.action.data;

import com.taobao.message.orm_common.model.MessageModel;

import java.util.List;

public class AddMessageData {
    private List<MessageModel> messages;
    private int type;

    public List<MessageModel> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageModel> messages) {
        this.messages = messages;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
