package com.ebay.kr.gmarketapi.data.main.space;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One section of a {@link SpaceSectionList}, read from an element of its "ItemGroupList".
 */
public class SpaceSectionInfo extends SpaceItem {
    private static final long serialVersionUID = 1L;

    public SpaceSectionInfo(JSONObject obj) throws JSONException {
        deserialize(obj);
    }
}
