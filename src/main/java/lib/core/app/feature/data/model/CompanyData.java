package lib.core.app.feature.data.model;

import com.ebay.kr.base.data.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One broadcasting company of the live-shopping TV home's company row (CompanyListCell): its code
 * (the corner tab a tap opens), name and logo, and the PDS log (JSON) sent with the tap.
 */
public class CompanyData extends ListItem {
    @SerializedName("companyCode")
    private String companyCode;

    @SerializedName("name")
    private String name;

    @SerializedName("logoUrl")
    private String logoUrl;

    @SerializedName("pdsLogJson")
    private String pdsLogJson;

    public String getCompanyCode() {
        return companyCode;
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
