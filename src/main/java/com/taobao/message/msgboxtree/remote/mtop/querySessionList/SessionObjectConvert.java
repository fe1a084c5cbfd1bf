/*
 * Converts the JSON reply of a session-list query into SessionListData. It copies the paging
 * fields, builds one SessionModel for each non-null entry of sessionViewDTOList, and works out
 * which sync cursors to return. Nested objects are flattened into string maps by toMap, and many
 * model fields are then read back out of those maps through ValueUtil. It ends by logging how
 * seller ids are spread across the batch; any failure in that logging is swallowed, so it cannot
 * break the conversion.
 */
package com.taobao.message.msgboxtree.remote.mtop.querySessionList;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.network.JsonObjectConvert;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.msgboxtree.remote.SyncItem;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SessionObjectConvert implements JsonObjectConvert<SessionListData> {

    /**
     * Flattens one JSON level into a String map, and returns null for a null input so that callers
     * can keep "absent" apart from "empty". Each value goes through String.valueOf, so a nested
     * object or array becomes its JSON text and JSON null becomes the string "null".
     */
    private Map<String, String> toMap(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        Map<String, String> map = new HashMap<String, String>();
        Iterator<String> keys = jsonObject.keys();
        if (keys != null) {
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, String.valueOf(jsonObject.opt(key)));
            }
        }

        return map;
    }

    @Override
    public SessionListData convert(JSONObject outDo) {
        SessionListData innerData = new SessionListData();

        innerData.setHasMore(outDo.optBoolean("hasMore"));
        innerData.setNextStartTime(outDo.optLong("nextStartTime"));

        innerData.setSyncId(outDo.optLong("syncId"));
        innerData.setNextFromSessionList(outDo.optString("nextFromSessionList"));

        innerData.setUserAccountId(outDo.optString("userAccountId"));
        innerData.setUserAccountType(outDo.optInt("userAccountType"));

        // The list is attached to innerData now and filled in the loop below.
        List<SessionModel> sessionModelList = new ArrayList<SessionModel>();
        innerData.setSessionViewDTOList(sessionModelList);

        List<SyncItem> syncItemList = new ArrayList<SyncItem>();
        JSONObject syncDataObj = outDo.optJSONObject("syncData");
        // A top-level syncData object gives a single tree-wide sync cursor.
        if (syncDataObj != null) {
            SyncItem treeSyncItem = new SyncItem();
            treeSyncItem.setSyncId(syncDataObj.optLong("syncId"));
            treeSyncItem.setSyncNamespace(syncDataObj.optInt("syncNamespace"));
            treeSyncItem.setSyncDataType(syncDataObj.optString("syncDataType"));
            syncItemList.add(treeSyncItem);
        }
        JSONArray sessionDataList = outDo.optJSONArray("sessionViewDTOList");
        List<SyncItem> subSyncItemList = new ArrayList<SyncItem>();
        // An entry that is null or not an object is skipped completely: neither a model nor a sync
        // item is added for it.
        if (sessionDataList != null && sessionDataList.length() > 0) {
            int itemCount = sessionDataList.length();
            for (int i = 0; i < itemCount; i++) {
                SyncItem subSyncItem = new SyncItem();
                SessionModel sessionModel = new SessionModel();
                JSONObject sessionDataDO = sessionDataList.optJSONObject(i);
                if (sessionDataDO != null) {
                    sessionModel.setSessionId(sessionDataDO.optString("sessionId"));
                    sessionModel.setMergeTag(sessionDataDO.optString("tag"));
                    sessionModel.setCreateTime(sessionDataDO.optLong("createTime"));
                    sessionModel.setEntityId(sessionDataDO.optString("entityId"));
                    sessionModel.setModifyTime(sessionDataDO.optLong("modifyTime"));
                    sessionModel.setServerTime(sessionDataDO.optLong("serverTime"));
                    sessionModel.setStatus(sessionDataDO.optInt("status"));
                    sessionModel.setType(sessionDataDO.optInt("type"));

                    JSONObject sessionDataObj = sessionDataDO.optJSONObject("sessionData");
                    sessionModel.setSessionData(toMap(sessionDataObj));
                    sessionModel.setTarget(toMap(sessionDataDO.optJSONObject("target")));
                    sessionModel.setExt(toMap(sessionDataDO.optJSONObject("ext")));

                    // The target account's id and type are read from the flattened target map;
                    // they stay unset when the entry has no target object.
                    if (sessionModel.getTarget() != null) {
                        sessionModel.setTargetAccountId(ValueUtil.getString(sessionModel.getTarget(), "targetId"));
                        sessionModel.setTargetAccountType(ValueUtil.getInteger(sessionModel.getTarget(), "userAccountType"));
                    }

                    sessionModel.setSessionId(sessionDataDO.optString("sessionId"));
                    // Sort time, unread count, seller id and the other values below all come from
                    // the flattened sessionData map, so they are read from strings produced by
                    // toMap.
                    sessionModel.setSortTime(ValueUtil.getLong(sessionModel.getSessionData(), "viewModifyTime"));
                    sessionModel.setNonReadNumber(ValueUtil.getLong(sessionModel.getSessionData(), "nonReadNumber"));
                    sessionModel.setShuntedUserId(ValueUtil.getString(sessionModel.getSessionData(), "shuntedUserId"));
                    sessionModel.setSenderAccountType(ValueUtil.getString(sessionModel.getSessionData(), "senderAccountType"));
                    sessionModel.setStarTag(ValueUtil.getString(sessionModel.getSessionData(), "tags"));
                    sessionModel.setSellerId(ValueUtil.getString(sessionModel.getSessionData(), "sellerId"));
                    String firstTargetAfterSelfMsgTime = ValueUtil.getString(sessionModel.getSessionData(), "firstTargetAfterSelfMsgTime");
                    // Empty strings are stored as null, so later code sees only null or a real
                    // value.
                    sessionModel.setFirstTargetAfterSelfMsgTime(TextUtils.isEmpty(firstTargetAfterSelfMsgTime)?null:firstTargetAfterSelfMsgTime);
                    String firstTargetAfterSelfMsgId = ValueUtil.getString(sessionModel.getSessionData(), "firstTargetAfterSelfMsgId");
                    sessionModel.setFirstTargetAfterSelfMsgId(TextUtils.isEmpty(firstTargetAfterSelfMsgId)?null:firstTargetAfterSelfMsgId);
                    boolean hasSellerIdKey = sessionModel.getSessionData() != null && sessionModel.getSessionData().containsKey("sellerId");
                    ImUtils.log3(1, "DemoSellerTrace", "SessionObjectConvert sessionId=" + sessionModel.getSessionId()
                            + " hasSellerIdKey=" + hasSellerIdKey
                            + " sellerId=" + sessionModel.getSellerId());
                    // customizedExt holds a JSON string that is parsed again with fastjson just to
                    // pick out serviceType. If parsing fails, serviceType stays unset and the
                    // session is still kept.
                    if (sessionDataObj != null && sessionDataObj.has("customizedExt")) {
                        String s = sessionDataObj.optString("customizedExt");
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                sessionModel.setServiceType(JSON.parseObject(s).getString("serviceType"));
                            } catch (Exception e) {
                                // ignore
                            }
                        }

                    }
                    sessionModelList.add(sessionModel);
                    // Each session's cursor reuses the reply's top-level syncId, takes the
                    // session's own namespace and always uses the type "im".
                    subSyncItem.setSyncId(outDo.optLong("syncId"));
                    subSyncItem.setSyncNamespace(sessionDataDO.optInt("namespace"));
                    subSyncItem.setSyncDataType("im");

                    subSyncItemList.add(subSyncItem);
                }
            }
        }
        // Per-session cursors are used only when the reply had no syncData. For example, no
        // syncData and 3 valid sessions give 3 "im" items, while a syncData object gives just that
        // one item.
        if (syncItemList.isEmpty()) {
            syncItemList.addAll(subSyncItemList);
        } else {
            subSyncItemList.clear();
        }
        innerData.setSyncDatas(syncItemList);
        try {
            // Counts sessions per seller id for the trace log. A session whose data map lacks the
            // key counts as <missingKey>, an empty value counts as <emptyValue>. For example, two
            // sessions with "s1" and one without the key give {s1=2, <missingKey>=1}.
            java.util.Map<String,Integer> sellerIdCounts = new java.util.HashMap<>();
            for (SessionModel m : sessionModelList) {
                Map<String,String> sd = m.getSessionData();
                String key;
                if (sd == null || !sd.containsKey("sellerId")) {
                    key = "<missingKey>";
                } else if (TextUtils.isEmpty(m.getSellerId())) {
                    key = "<emptyValue>";
                } else {
                    key = m.getSellerId();
                }
                Integer c = sellerIdCounts.get(key);
                sellerIdCounts.put(key, c == null ? 1 : c + 1);
            }
            ImUtils.log3(1, "DemoSellerTrace", "SessionObjectConvert batch done"
                    + " total=" + sessionModelList.size()
                    + " hasMore=" + innerData.isHasMore()
                    + " syncId=" + innerData.getSyncId()
                    + " sellerIdDist=" + sellerIdCounts);
        } catch (Exception e) {
            // ignore
        }
        return innerData;
    }

}
