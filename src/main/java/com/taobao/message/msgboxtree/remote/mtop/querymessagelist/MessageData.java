package com.taobao.message.msgboxtree.remote.mtop.querymessagelist;

/**
 * One message of a message-list reply: its protocol header (JSON, read as ProtocolInfo.HeadInfo)
 * and its body text (read by ProtocolParser.processBody).
 */
public class MessageData {
    private String header;
    private String body;

    public String getHeader() { return header; }
    public void setHeader(String header) { this.header = header; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
}
