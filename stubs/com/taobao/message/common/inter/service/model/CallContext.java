// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: who a call into
// the message services is made for (the account identifier).
package com.taobao.message.common.inter.service.model;

public class CallContext {
    private final String identifier;

    private CallContext(String identifier) {
        this.identifier = identifier;
    }

    public static CallContext obtain(String identifier) {
        return new CallContext(identifier);
    }

    public String getIdentifier() {
        return identifier;
    }
}
