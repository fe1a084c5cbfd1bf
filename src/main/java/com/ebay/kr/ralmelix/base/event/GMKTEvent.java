package com.ebay.kr.ralmelix.base.event;

/** 이벤트로 전달할 Model
 * 
 */
public class GMKTEvent {
    public String eventName;
    public Object payload;
    public Object extra;
    /** The event's name and value under the names the older screens and cells set and read them by; the screen bus gives them the same name and value ({@code ScreenEventBus.post}). */
    public String type;
    public String name;
    public Object data;
    /** The event's value again, under the names the tour cells set it by. */
    public Object eventData;
    public Object param;
    /** The event's value under the name the search smart box reads it by. */
    public Object value;
    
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
