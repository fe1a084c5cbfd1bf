package lib.core.app.feature.data.model;

import com.ebay.kr.base.data.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One category of the live-shopping TV home's category row (CategoryCell.CategoryItemCell): its
 * name and image, the page a tap opens and the PDS log (JSON) sent with the tap.
 */
public class CategoryData extends ListItem {
    @SerializedName("name")
    private String name;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("landingUrl")
    private String landingUrl;

    @SerializedName("pdsLogJson")
    private String pdsLogJson;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getPdsLogJson() {
        return pdsLogJson;
    }
}
