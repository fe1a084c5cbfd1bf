// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// an event on an event channel: its type and name, its content and up to three arguments; a
// sticky event is kept and replayed to listeners that join later.
package com.taobao.message.common.inter.service.event;

import java.util.Map;

public class Event<T> implements Cloneable {
    public String type;
    public String name;
    public T content;
    public Map<String, Object> data;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public boolean isSticky;

    public static <T> Event<T> obtain(String type, String name, T content) {
        Event<T> event = new Event<>();
        event.type = type;
        event.name = name;
        event.content = content;
        return event;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Event<T> clone() {
        try {
            return (Event<T>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "Event{type=" + type + ", name=" + name + ", content=" + content + "}";
    }
}
