/*
 * Holds a list of sponsor link ads, each with a title, a description, a mobile flag, logging JSON
 * and two URLs. The list can be set at construction or left null.
 */
package com.ebay.kr.gmarketapi.data.search.search;

import com.ebay.kr.base.model.BaseModel;

import java.util.List;

public class SearchSponsorLinkAdList extends BaseModel {
    public List<SponsorLinkItem> Item;

    public static class SponsorLinkItem extends BaseModel {
        public String Desc;
        public boolean IsMobile;
        public String PdsLogJson;
        public String Title;
        public String cUrl;
        public String vUrl;
    }

    public SearchSponsorLinkAdList() {
    }

    public SearchSponsorLinkAdList(List<SponsorLinkItem> item) {
        this.Item = item;
    }
}
