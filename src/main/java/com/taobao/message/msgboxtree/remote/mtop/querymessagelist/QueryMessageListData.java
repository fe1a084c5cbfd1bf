package com.taobao.message.msgboxtree.remote.mtop.querymessagelist;

import java.util.List;

/** The data of a message-list reply: the page's messages, each as protocol header and body text. */
public class QueryMessageListData {
    private List<MessageData> result;

    public List<MessageData> getResult() { return result; }
    public void setResult(List<MessageData> result) { this.result = result; }
}
