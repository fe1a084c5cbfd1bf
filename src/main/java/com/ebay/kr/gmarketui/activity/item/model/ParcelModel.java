/*
 * List item for one chosen option entry. It holds a seq fixed at construction plus public mutable
 * fields for the title, extra options, price, coupon, alert text, agent and a createAt value.
 */
package com.ebay.kr.gmarketui.activity.item.model;

import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent;

import com.ebay.kr.base.model.ListItem;
import common.ExtraOptionList;

public class ParcelModel extends ListItem {

    /**
     * Assigned once in the constructor and final, so an entry's seq never changes after creation.
     */
    public final int seq;

    public ParcelModel(int viewTypeId, int seq) {
        super.setViewTypeId(viewTypeId);
        this.seq = seq;
    }

    /**
     * 옵션의 타이틀
     */
    public String optionTitle;

    /**
     * 추가 옵션 리스트
     */
    public ExtraOptionList<GoodsGroupData.OptionValueData> extraOptions;
    public long price;
    public String couponUrl;

    public String optionGoodsName;

    public String optionAlertMessage;
    public OptionAgent optionAgent;

    /**
     * True only when the extra option list exists and has at least one element; a null list counts
     * as having none.
     */
    public boolean hasExtraOptions() {
        return extraOptions != null && !extraOptions.isEmpty();
    }

    /**
     * Entries start closable and without a coupon.
     */
    public boolean isClosable = true;
    public boolean isCouponed = false;

    public long createAt;
}
