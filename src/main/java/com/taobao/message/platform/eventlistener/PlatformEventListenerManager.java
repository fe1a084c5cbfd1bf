/*
 * Global event channel with sticky events: each posted event goes to all registered listeners, and
 * sticky ones are also kept and replayed to each newly added listener until removeStickyEvent
 * drops them. All methods lock on the instance, and listeners run inside that lock.
 */
package com.taobao.message.platform.eventlistener;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.event.StickyEventChannelSupport;

import java.util.ArrayList;
import java.util.List;

public final class PlatformEventListenerManager implements StickyEventChannelSupport {

    private List<Event> mStickyEvent = new ArrayList<Event>();
    private List<EventListener> globalEventListenerList = new ArrayList<EventListener>();

    private List<EventListener> getEventListener(){
        return globalEventListenerList;
    }

    @Override
    public void addEventListener(EventListener eventListener) {
        synchronized (this){
            List<EventListener> eventListenerList = getEventListener();
            // A listener already present is neither added again nor given a replay.
            if(!eventListenerList.contains(eventListener)){
                eventListenerList.add(eventListener);

                // The copy lets a listener post or remove sticky events during replay without
                // changing the list being walked.
                List<Event> tempList = new ArrayList<>(mStickyEvent);
                for (Event event : tempList) {
                    eventListener.onEvent(event);
                }
            }
        }
    }

    @Override
    public void postEvent(Event event) {
        synchronized (this){
            if (event.isSticky) { // 粘性消息处理
                mStickyEvent.add(event);
            }
            // An exception from a listener ends the loop, so later listeners miss this event; it
            // is printed, not rethrown, and a sticky event is already stored.
            try {
                for (EventListener eventListener : getEventListener()) {
                    eventListener.onEvent(event);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        synchronized (this){
            getEventListener().remove(eventListener);
        }
    }

    @Override
    public void removeStickyEvent(Event event) {
        synchronized (this){
            mStickyEvent.remove(event);
        }
    }
}
