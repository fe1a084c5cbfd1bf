/*
 * Adds to the base body a map from type key to sync id. InitDataReceiverFilter trims this map in
 * place, and the sync-id helpers read it. The reference is stored as given, without a copy, and
 * may be null.
 */
package com.taobao.message.sync.sdk.model.body;

import java.util.Map;

public class CommandSyncMsgBody extends BaseSyncMsgBody{

  private Map<String, Long> typeAndIdMap;

  public CommandSyncMsgBody() {
  }

  public Map<String, Long> getTypeAndIdMap() {
    return typeAndIdMap;
  }

  public void setTypeAndIdMap(Map<String, Long> typeAndIdMap) {
    this.typeAndIdMap = typeAndIdMap;
  }

  @Override
  public String toString() {
    // Appended directly after the base text with no separator, labelling the map as syncIds.
    return super.toString() + "CommandSyncMsgBody{" +
        "syncIds=" + typeAndIdMap +
        '}';
  }

  public CommandSyncMsgBody(int namespace, String accountId, int accountType, Map<String, Long> typeAndIdMap) {
    super(namespace, accountId, accountType);
    this.typeAndIdMap = typeAndIdMap;
  }
}
