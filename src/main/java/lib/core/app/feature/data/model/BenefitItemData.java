package lib.core.app.feature.data.model;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * The live-shopping TV home's special banner (SyroTroSpecialBannerCell): its background, text and
 * bottom images, the height it opens at, the page a tap opens and the PDS logs (JSON) of taps on
 * the background and on the bottom image.
 */
public class BenefitItemData extends ListItem {
    @SerializedName("backgroundImageUrl")
    private String backgroundImageUrl;

    @SerializedName("textImageUrl")
    private String textImageUrl;

    @SerializedName("bottomImageUrl")
    private String bottomImageUrl;

    @SerializedName("landingUrl")
    private String landingUrl;

    @SerializedName("backgroundPlayerInfo")
    private String backgroundPlayerInfo;

    @SerializedName("bottomPlayerInfo")
    private String bottomPlayerInfo;

    /** The banner's height in pixels when it is bound; the cell opens no lower than its collapsed height. */
    @SerializedName("bannerHeight")
    public int bannerHeight;

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getTextImageUrl() {
        return textImageUrl;
    }

    public String getBottomImageUrl() {
        return bottomImageUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getBackgroundPlayerInfo() {
        return backgroundPlayerInfo;
    }

    public String getBottomPlayerInfo() {
        return bottomPlayerInfo;
    }
}
