/*
 * Carries the parsed message-list data; getData narrows the base reply's data to
 * QueryMessageListData.
 */
package com.taobao.message.msgboxtree.remote.mtop.querymessagelist;

import mtopsdk.mtop.domain.BaseOutDo;

/** The reply of the message-list MTOP request. */
public class MtopQueryMessageListResponse extends BaseOutDo {
    private QueryMessageListData data;

    @Override
    public QueryMessageListData getData() { return data; }
    public void setData(QueryMessageListData data) { this.data = data; }
}
