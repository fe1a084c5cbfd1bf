/*
 * Picks the rebase status for the "im" sync type from a network sync model, returning 10 whenever
 * the model, its map or the entry is missing, or the entry is not positive.
 */
package com.taobao.message.sync.util;

import com.taobao.message.sync.network.syncdata.NetworkSyncDataModel;

import java.util.Map;

public class SyncUtil {

    public static final String SYNC_TYPE_IM = "im";

    public static int getSyncRebaseStatus(NetworkSyncDataModel model) {
        if (model == null) {
            return 10;
        }
        Map<String, Integer> syncRebaseStatusMap = model.getSyncRebaseStatusMap();
        if (syncRebaseStatusMap == null || syncRebaseStatusMap.isEmpty()) {
            return 10;
        }
        Integer syncRebaseStatus = syncRebaseStatusMap.get(SYNC_TYPE_IM);
        // For example, {"im":3} gives 3, while {"im":0} or {"other":3} gives 10.
        if (syncRebaseStatus == null || syncRebaseStatus <= 0) {
            return 10;
        }
        return syncRebaseStatus;
    }
}
