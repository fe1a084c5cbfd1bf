package com.taobao.message.ripple.network.opensession;

/**
 * The data of the open-session reply, read with fastjson from the response's "responseData" text:
 * the opened session as protocol text, which ProtocolParser turns into the session model.
 */
public class OpenSessionResponseData {
    public String session;
}
