// Stand-in for the AppMonitor SDK (com.alibaba:appmonitor, not on Maven Central): the kinds of
// monitor events, each with the event id it is reported under. Nothing is sent.
package com.alibaba.appmonitor.event;

public enum EventType {
    ALARM(65501),
    COUNTER(65502),
    STAT(65503);

    private final int eventId;
    private boolean open = true;

    EventType(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }

    /** Whether events of this kind are collected (all are, until switched off). */
    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
