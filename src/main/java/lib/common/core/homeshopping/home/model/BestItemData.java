package lib.common.core.homeshopping.home.model;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the live-shopping home's best list (BestCell.BestItemCell): the item's image, title,
 * price and rank, its broadcasting company's name and logo, whether it has a video, the page a
 * tap opens and the company's PDS log (JSON) sent with the tap; index is the row's position, set
 * by the list.
 */
public class BestItemData extends ListItem {
    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private String price;

    @SerializedName("order")
    private int order;

    @SerializedName("videoYn")
    private String videoYn;

    @SerializedName("itemUrl")
    private String itemUrl;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("companyLogoUrl")
    private String companyLogoUrl;

    @SerializedName("companyPdsLog")
    private String companyPdsLog;

    private transient int index;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public int getOrder() {
        return order;
    }

    public String getVideoYn() {
        return videoYn;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getCompanyPdsLog() {
        return companyPdsLog;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
