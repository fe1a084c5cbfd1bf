/*
 * Wraps an EventListener so that each event goes to ImUtils.debugLog before it is passed on to the
 * wrapped listener. The logged values are the tag, the thread name, the method name and the event
 * rendered by fastjson.
 */
package app.proxy.log;

import com.alibaba.fastjson.JSON;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventListener;

/**
 * 记录回调日志的事件监听包装
 */
public final class LoggingEventListener implements EventListener {
    public final String tag;
    public final String methodName;

    public final EventListener listener;

    public LoggingEventListener(String className, String methodName, EventListener l) {
        this.tag = className;
        this.methodName = methodName;
        this.listener = l;
    }

    @Override
    public void onEvent(Event event) {
        ImUtils.debugLog(tag,
                Thread.currentThread().getName(),
                " [callback] method: ",
                methodName,
                ", callbackMethod: onEvent, event: ",
                event == null ? "" : JSON.toJSONString(event));
        listener.onEvent(event);
    }

    /**
     * Equality and hashing go only by the wrapped listener. Two wrappers around equal listeners
     * match even when their tag or methodName differ, so a hash-based collection of wrappers can
     * find an entry by using a fresh wrapper of the same listener.
     */
    @Override
    public boolean equals( Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || LoggingEventListener.class != obj.getClass()) {
            return false;
        }
        LoggingEventListener that = (LoggingEventListener) obj;
        return listener.equals(that.listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
