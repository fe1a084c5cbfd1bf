package com.taobao.message.msgboxtree.remote.mtop.querySessionList;

import mtopsdk.mtop.domain.BaseOutDo;

/** The reply of the inbox session-list MTOP request. */
public class MtopMessageboxInboxViewQuerySessionListResponse extends BaseOutDo {
    private SessionListData data;

    @Override
    public SessionListData getData() { return data; }
    public void setData(SessionListData data) { this.data = data; }
}
