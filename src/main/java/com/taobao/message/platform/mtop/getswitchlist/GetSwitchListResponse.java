package com.taobao.message.platform.mtop.getswitchlist;

import mtopsdk.mtop.domain.BaseOutDo;

/** The reply of the push-switch list MTOP request. */
public class GetSwitchListResponse extends BaseOutDo {
    private GetSwitchListResponseData data;

    @Override
    public GetSwitchListResponseData getData() { return data; }
    public void setData(GetSwitchListResponseData data) { this.data = data; }
}
