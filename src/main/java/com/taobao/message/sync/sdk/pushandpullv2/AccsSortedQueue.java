/*
 * Keeps pending sync models in a TreeMap keyed by sync id, so the handler can take the unbroken
 * run after a given id and prune stale entries. Adding a model whose id is already present
 * replaces the earlier one.
 */
package com.taobao.message.sync.sdk.pushandpullv2;

import com.taobao.message.sync.sdk.model.SyncModelUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AccsSortedQueue {

    private TreeMap<Long, SyncInfo> mTreeMap = new TreeMap<>();

    public void addData(SyncInfo info) {
        if(info == null)
            return;
        mTreeMap.put(SyncModelUtils.getSyncModelSyncId(info.getSyncModel()), info);
    }

    public void clearAll() {
        mTreeMap.clear();
    }

    /**
     * Walks keys in ascending order, skipping those below the start and collecting while each key
     * equals the next expected id. It stops at the first gap and removes nothing. Example: start
     * 11 over {9, 11, 12, 14} gives [11, 12], and start 11 over {13} gives an empty list.
     */
    public List<SyncInfo> getContinuousSyncDataList(long lastSyncId) {
        List<SyncInfo> continuousList = new LinkedList<SyncInfo>();
        for(Map.Entry<Long, SyncInfo> entry : mTreeMap.entrySet()) {
            if(entry.getKey() < lastSyncId) {
                continue;
            }
            if(entry.getKey() == lastSyncId) {
                continuousList.add(entry.getValue());
                lastSyncId = entry.getKey() + 1;
                continue;
            }

            break;
        }
        return continuousList;
    }

    public List<Long> getSyncIds() {
        List<Long> list = new ArrayList<Long>();
        if(mTreeMap.isEmpty()) return list;
        list.addAll(mTreeMap.keySet());
        return list;
    }

    public boolean isEmpty() {
        return mTreeMap.isEmpty();
    }

    /**
     * Ascending order lets the loop stop at the first key above syncId: with 10, {8, 10, 12}
     * becomes {12}.
     */
    public void removeLessThanOrEquals(long syncId) {
        if(mTreeMap.isEmpty()) return;
        // get an iterator
        Iterator<Map.Entry<Long, SyncInfo>> iterator = mTreeMap.entrySet().iterator();

        // check for next element
        while (iterator.hasNext()) {
            if (syncId >= iterator.next().getKey()) {
                iterator.remove();
            } else {
                break;
            }
        }
    }

    public void removeList(List<Long> syncIds) {
        if(syncIds == null || syncIds.isEmpty()) return;
        for(Long id : syncIds) {
            mTreeMap.remove(id);
        }
    }
}
