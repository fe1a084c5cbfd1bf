package com.ebay.kr.ralmelix.base.event;

/** 이벤트로 전달할 Model
 * 
 */
public class GMKTEvent {
    public String eventName;
    public Object payload;
    public Object extra;
    
    public GMKTEvent(){}
    
    public GMKTEvent(String eventName, Object payload) {
        this(eventName, payload, null);
    }
    
    public GMKTEvent(String eventName, Object payload, Object extra) {
        this.eventName = eventName;
        this.payload = payload;
        this.extra = extra;
    }
    
}
