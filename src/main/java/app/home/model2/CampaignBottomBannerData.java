/*
 * Bundles a banner pager's data with a list of bottom-banner action entries into one value.
 * Equality, hashing and the string form are all built from both fields.
 */
package app.home.model2;

import com.ebay.kr.ralmelix.feature.common.banner.BannerPagerData;

import java.util.ArrayList;

public final class CampaignBottomBannerData {

    public final ArrayList<BottomBannerActionData> actionDataList;

    public final BannerPagerData pagerData;

    public CampaignBottomBannerData(BannerPagerData bannerPagerData, ArrayList<BottomBannerActionData> arrayList) {
        this.pagerData = bannerPagerData;
        this.actionDataList = arrayList;
    }

    /**
     * The same reference is equal at once. Otherwise both fields are compared with equals and no
     * null checks, so both must be non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CampaignBottomBannerData) && this.pagerData.equals(((CampaignBottomBannerData) obj).pagerData) && this.actionDataList.equals(((CampaignBottomBannerData) obj).actionDataList);
        }
        return true;
    }

    /**
     * For example, an actionDataList hash of 5 and a pagerData hash of 2 give 5 + 2 * 31 = 67.
     */
    @Override
    public final int hashCode() {
        return this.actionDataList.hashCode() + (this.pagerData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CampaignBottomBannerData(pagerData=" + this.pagerData + ", actionDataList=" + this.actionDataList + ")";
    }
}
