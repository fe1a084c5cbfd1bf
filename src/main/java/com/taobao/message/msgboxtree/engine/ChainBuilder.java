/*
 * Keeps, for each task type, an ordered list of handlers paired with their optional Config, and
 * turns that list into the handler chain for one execution. setHandlerList replaces a type's list,
 * and builder filters it, dropping handlers marked onlyFirst unless the execution is the first.
 */
package com.taobao.message.msgboxtree.engine;

import app.pair.ObjectPair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ChainBuilder implements ChainConfigSupport {

    /**
     * Maps task type to ordered (handler, config) pairs; the config in a pair may be null.
     */
    private Map<Integer, List<ObjectPair>> mListMap = new HashMap<>();

    public ChainBuilder() {

    }

    public List<TaskHandler> builder(int type, FullExecuteInfo info) {
        List<TaskHandler> handlerList = new ArrayList<>();
        List<ObjectPair> objectPairs = mListMap.get(type);
        // An unknown type yields an empty list, never null.
        if (objectPairs != null) {
            for (ObjectPair objectPair : mListMap.get(type)) {
                Config config = (Config)objectPair.second;
                // handlers flagged onlyFirst run only on the first execution
                if (config == null || !config.isOnlyFirst() || info.isFirstFlag()) {
                    handlerList.add((TaskHandler) objectPair.first);
                }
            }
        }
        return handlerList;
    }

    @Override
    public final void setHandlerList(int type, Map<TaskHandler, Config> config, List<TaskHandler> handlerList) {
        List<ObjectPair> list = mListMap.get(type);
        if (list == null){
            list = new ArrayList<>();
            mListMap.put(type , list);
        }
        // Clearing instead of appending makes each call a full replacement of that type's chain.
        list.clear();
        for (TaskHandler h : handlerList){
            Config c = config == null ? null : config.get(h);
            list.add(new ObjectPair(h, c));
        }
    }
}
