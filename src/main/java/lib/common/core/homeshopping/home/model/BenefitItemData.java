package lib.common.core.homeshopping.home.model;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One page of the live-shopping home's best pick pager (BestPickListCell): the item's image, title
 * and price, its broadcasting company, whether it has a video, the page a tap opens and the PDS
 * logs (JSON) of taps on the image and on the item's info.
 */
public class BenefitItemData extends ListItem {
    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private String price;

    @SerializedName("isVideo")
    private boolean video;

    @SerializedName("landingUrl")
    private String landingUrl;

    @SerializedName("company")
    private CompanyData company;

    @SerializedName("imagePdsLog")
    private String imagePdsLog;

    @SerializedName("infoPdsLog")
    private String infoPdsLog;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public boolean isVideo() {
        return video;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public CompanyData getCompany() {
        return company;
    }

    public String getImagePdsLog() {
        return imagePdsLog;
    }

    public String getInfoPdsLog() {
        return infoPdsLog;
    }
}
