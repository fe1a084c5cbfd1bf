// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// whether the action on one message (by its code) succeeded.
package com.taobao.message.common.inter.service.model;

import com.taobao.message.common.code.Code;

public class MessageActionState {
    public Code messageCode;
    public boolean success;
}
