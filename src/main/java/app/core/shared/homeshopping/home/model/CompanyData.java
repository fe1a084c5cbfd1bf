package app.core.shared.homeshopping.home.model;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * The broadcasting company of a live-shopping TV home banner ({@link BenefitItemData#getCompany()}):
 * its name and logo, and the company's page a tap on it opens.
 */
public class CompanyData extends ListItem {
    @SerializedName("name")
    private String name;

    @SerializedName("logoUrl")
    private String logoUrl;

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    @SerializedName("linkUrl")
    private String linkUrl;

    public String getLinkUrl() {
        return linkUrl;
    }
}
