package com.taobao.message.platform.mtop.deletemessage;

import mtopsdk.mtop.domain.BaseOutDo;

/**
 * The reply of the message-delete MTOP request; its data is kept as the gateway returns it.
 */
public class MtopImbaReceiverUserMessageServericeDeleteMessageResponse extends BaseOutDo {
    private Object data;

    @Override
    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
