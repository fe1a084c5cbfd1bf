/*
 * Immutable value object for one VIP request: module id, connection key, item number, a jit
 * context map and the item response. Equality, hashing and the text form all cover these same five
 * fields.
 */
package com.ebay.kr.vip.domain;

import com.ebay.kr.vip.presentation.detail.data.ItemResponse;

import java.util.LinkedHashMap;

import app.util.ItemTextUtils;

public final class VipRequest {

    public final String connectionKey;

    public final String itemNo;

    public final LinkedHashMap jitContext;

    public final ItemResponse itemResponse;

    public final String moduleId;

    public VipRequest(String moduleId, String connectionKey, String itemNo, LinkedHashMap jitContext, ItemResponse itemResponse) {
        this.moduleId = moduleId;
        this.connectionKey = connectionKey;
        this.itemNo = itemNo;
        this.jitContext = jitContext;
        this.itemResponse = itemResponse;
    }

    /**
     * Two requests are equal only when all five fields match by equals. The map part compares
     * entries, so insertion order does not affect equality.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipRequest)) {
            return false;
        }
        VipRequest vipRequest = (VipRequest) other;
        return this.moduleId.equals(vipRequest.moduleId) && this.connectionKey.equals(vipRequest.connectionKey) && this.itemNo.equals(vipRequest.itemNo) && this.jitContext.equals(vipRequest.jitContext) && this.itemResponse.equals(vipRequest.itemResponse);
    }

    /**
     * Hashes the same five fields that equals compares, so equal requests hash alike. moduleId's
     * hash times 31 is folded with connectionKey and then itemNo. That value plus jitContext's
     * hash is multiplied by 31, and itemResponse's hash is added last.
     */
    public final int hashCode() {
        return this.itemResponse.hashCode() + ((this.jitContext.hashCode() + ItemTextUtils.combineStringHash(ItemTextUtils.combineStringHash(this.moduleId.hashCode() * 31, 31, this.connectionKey), 31, this.itemNo)) * 31);
    }

    /**
     * The printed label starts with "Request(" rather than the class name.
     */
    public final String toString() {
        return "Request(moduleId=" + this.moduleId + ", connectionKey=" + this.connectionKey + ", itemNo=" + this.itemNo + ", jitContext=" + this.jitContext + ", itemResponse=" + this.itemResponse + ")";
    }
}
