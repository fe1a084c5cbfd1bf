// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the body of a
// pushed "peer has read" sync item: the session id and the read offset it reached.
package com.taobao.message.ripple.protocol.body;

public class UpdateReceiveMessageReadStatusBody {
    public String sid;
    public long offset;
}
