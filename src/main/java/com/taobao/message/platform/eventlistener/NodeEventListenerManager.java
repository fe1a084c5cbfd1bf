/*
 * Keeps per-node listener registrations and delivers events posted for a node code to matching
 * listeners. All three operations lock on the instance, so registering, removing and delivering
 * never interleave, and listeners are called while that lock is held.
 */
package com.taobao.message.platform.eventlistener;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.msgboxtree.tree.Tree;

import java.util.ArrayList;
import java.util.List;

public final class NodeEventListenerManager implements NodeEventChannelSupport{
    public static final int MODE_VISIBLE_CHILD_TREE = 1;
    public static final int MODE_ONLY_CURRENT_NODE = 2;

    /**
     * Registrations in insertion order; the same listener may be added more than once for a node,
     * and each entry then receives the event.
     */
    private List<EventListenerInfo> mEventListenerInfoList = new ArrayList<>();

    private Tree mTree;
    public NodeEventListenerManager(Tree tree){
        mTree = tree;
    }

    @Override
    public void addEventListener(Code nodeCode, int mode, EventListener eventListener) {
        synchronized (this){
            EventListenerInfo eventListenerInfo = new EventListenerInfo(nodeCode,mode,eventListener);
            mEventListenerInfoList.add(eventListenerInfo);
        }
    }


    @Override
    public void postEvent(Code nodeCode, Event event) {
        synchronized (this){
            for(EventListenerInfo eventListenerInfo : mEventListenerInfoList){
                // Only entries registered with MODE_ONLY_CURRENT_NODE and an equal node code are
                // called; entries in MODE_VISIBLE_CHILD_TREE are not reached here.
                if(eventListenerInfo.mode == MODE_ONLY_CURRENT_NODE
                        && eventListenerInfo.nodeCode.equals(nodeCode)){
                    eventListenerInfo.eventListener.onEvent(event);
                }
            }
        }
    }

    @Override
    public void removeEventListener(Code nodeCode, EventListener eventListener) {
        synchronized (this){
            for(int i = 0; i< mEventListenerInfoList.size();i++){
                EventListenerInfo eventListenerInfo = mEventListenerInfoList.get(i);
                // Matches by listener identity and node code equality and removes only the first
                // match, so a listener added twice needs two calls.
                if(eventListenerInfo.eventListener == eventListener
                        && eventListenerInfo.nodeCode.equals(nodeCode)){
                    mEventListenerInfoList.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * One registration: the listener, the node code it watches and its delivery mode.
     */
    public static class EventListenerInfo {
        public EventListener eventListener;
        public Code nodeCode;
        public int mode;
        public EventListenerInfo(Code nodeCode,int mode, EventListener eventListener){
            this.nodeCode = nodeCode;
            this.mode = mode;
            this.eventListener = eventListener;
        }
    }
}
