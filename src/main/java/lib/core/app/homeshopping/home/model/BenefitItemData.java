package lib.core.app.homeshopping.home.model;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One banner of the live-shopping home's promotion card (BenefitCell): its type (1 the benefit
 * image, 7 the buyer message), image, the page a tap opens and the area code sent with the tap.
 */
public class BenefitItemData extends ListItem {
    @SerializedName("type")
    private int type;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("landingUrl")
    private String landingUrl;

    @SerializedName("areaCode")
    private String areaCode;

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
