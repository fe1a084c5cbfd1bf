package app.core.shared.homeshopping.home.model;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One banner of the live-shopping TV home's popular programs, trend pick and promotion rows
 * (ProgramsCell, TrendPickCell, PromotionListCell): its image, title and description, its company and whether it plays a video, the
 * page a tap opens and the area code sent with the tap.
 */
public class BenefitItemData extends ListItem {
    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("landingUrl")
    private String landingUrl;

    @SerializedName("areaCode")
    private String areaCode;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getAreaCode() {
        return areaCode;
    }

    @SerializedName("company")
    private CompanyData company;

    @SerializedName("playable")
    private boolean playable;

    public CompanyData getCompany() {
        return company;
    }

    public boolean isPlayable() {
        return playable;
    }

    /** The area code sent with a tap on the banner's company. */
    @SerializedName("companyAreaCode")
    private String companyAreaCode;

    public String getCompanyAreaCode() {
        return companyAreaCode;
    }
}
