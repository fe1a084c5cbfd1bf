/*
 * Reads sync ids from command models under one fixed map key. A missing model, body, map or entry
 * yields -1; the list variant keeps input order and returns an empty list for null or empty input.
 */
package com.taobao.message.sync.sdk.model;

import com.taobao.message.sync.sdk.pushandpullv2.SyncInfo;

import java.util.ArrayList;
import java.util.List;

public class SyncModelUtils {

  public static long getSyncModelSyncId(CommandSyncModel commandSyncModel){
    if (commandSyncModel == null){
      return -1;
    }
    if (commandSyncModel.getSyncBody() == null){
      return -1;
    }
    if (commandSyncModel.getSyncBody().getTypeAndIdMap() == null){
      return -1;
    }
    // Checked first because unboxing a null Long on the return line would throw
    // NullPointerException.
    if (commandSyncModel.getSyncBody().getTypeAndIdMap().get("") == null){
      return -1;
    }
    return commandSyncModel.getSyncBody().getTypeAndIdMap().get("");
  }

  public static List<Long> getSyncModelSyncIds(List<SyncInfo> syncInfoList){
    List<Long>  sslyncModelSyncIds = new ArrayList<>();
    if (syncInfoList != null && !syncInfoList.isEmpty()){
      for (SyncInfo syncInfo : syncInfoList) {
        sslyncModelSyncIds.add( getSyncModelSyncId(syncInfo.getSyncModel()));
      }
    }
    return sslyncModelSyncIds;
  }
}
