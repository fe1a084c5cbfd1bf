package lib.common.core.homeshopping.home.model;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One broadcasting company of the live-shopping home's company grid (BottomCompanyItemCell): its
 * id (the corner tab a tap opens), name and logo, and the PDS log (JSON) sent with the tap.
 */
public class CompanyData extends ListItem {
    @SerializedName("companyId")
    private String companyId;

    @SerializedName("name")
    private String name;

    @SerializedName("logoUrl")
    private String logoUrl;

    @SerializedName("pdsLogJson")
    private String pdsLogJson;

    public String getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPdsLogJson() {
        return pdsLogJson;
    }
}
