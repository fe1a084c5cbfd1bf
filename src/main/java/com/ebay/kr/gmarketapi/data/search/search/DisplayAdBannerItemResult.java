/*
 * Holds one display ad banner as public fields: background color, image, title, logging JSON and
 * several URLs. The click, impression and tracking getters turn a null or empty string into null,
 * so callers only need a null check, while getLinkUrl returns LinkUrl unchanged.
 */
package com.ebay.kr.gmarketapi.data.search.search;

import android.text.TextUtils;

import com.ebay.kr.base.model.BaseModel;

public class DisplayAdBannerItemResult extends BaseModel {
    public String BgColorCode;
    public String ClickUrl;
    public String ImageUrl;
    public String ImpUrl;
    public String LinkUrl;
    public String PdsLogJson;
    public String Title;
    public String TrackingUrl;

    public String getClickUrl() {
        return TextUtils.isEmpty(this.ClickUrl) ? null : this.ClickUrl;
    }

    /**
     * Reads the ImpUrl field, not TrackingUrl.
     */
    public String getImpTrackingUrl() {
        return TextUtils.isEmpty(this.ImpUrl) ? null : this.ImpUrl;
    }

    public String getLinkUrl() {
        return this.LinkUrl;
    }

    public String getTrackingUrl() {
        return TextUtils.isEmpty(this.TrackingUrl) ? null : this.TrackingUrl;
    }
}
