/*
 * Gives the MTOP SDK the push-switch reply: getData narrows BaseOutDo's data to
 * PushSwitchListResponseData, which setData fills.
 */
package com.taobao.message.platform.mtop.pushswitch;

import mtopsdk.mtop.domain.BaseOutDo;

/** The reply of the push-switch MTOP request. */
public class PushSwitchListResponse extends BaseOutDo {
    private PushSwitchListResponseData data;

    @Override
    public PushSwitchListResponseData getData() { return data; }
    public void setData(PushSwitchListResponseData data) { this.data = data; }
}
