// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the body of a
// pushed message update: the message id and the ext values to merge into its body.
package com.taobao.message.ripple.protocol.body;

import java.util.Map;

public class UpdateMessageBody {
    public String mid;
    public Map<String, Object> updateData;
}
