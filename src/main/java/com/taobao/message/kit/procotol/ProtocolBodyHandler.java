/*
 * Converts a message's raw body string into a typed object for ProtocolParser.
 */
package com.taobao.message.kit.procotol;

public interface ProtocolBodyHandler<BODY> {
    BODY process(String body);
}
