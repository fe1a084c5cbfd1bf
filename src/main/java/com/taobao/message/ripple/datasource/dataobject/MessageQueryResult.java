/*
 * Holds one batch of queried messages together with the start and end times of the segment they
 * cover. Both times begin at -1, so a caller can tell when no segment bound was set.
 */
package com.taobao.message.ripple.datasource.dataobject;

import com.taobao.message.orm_common.model.MessageModel;

import java.util.List;

public class MessageQueryResult {
    //分段信息
    private List<MessageModel> messages;
    /**
     * -1 means the segment start was never set; the setters accept any long value.
     */
    private long segmentStartTime = -1;
    private long segmentEndTime = -1;

    public List<MessageModel> getMessages() {
        return messages;
    }

    public long getSegmentEndTime() {
        return segmentEndTime;
    }

    public long getSegmentStartTime() {
        return segmentStartTime;
    }

    public void setMessages(List<MessageModel> messages) {
        this.messages = messages;
    }

    public void setSegmentEndTime(long segmentEndTime) {
        this.segmentEndTime = segmentEndTime;
    }

    public void setSegmentStartTime(long segmentStartTime) {
        this.segmentStartTime = segmentStartTime;
    }

    @Override
    public String toString() {
        return "MessageQueryResult{" +
            "segmentStartTime=" + segmentStartTime +
            ", segmentEndTime=" + segmentEndTime +
            ", messages=" + messages +
            '}';
    }
}
