package lib.core.app.homeshopping.home.model;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One section of the live-shopping home's tab (its BaseCell sections, such as BenefitCell): the
 * section's content.
 */
public class CellData extends ListItem {
    @SerializedName("content")
    private HomeShoppingTabContent content;

    public HomeShoppingTabContent getContent() {
        return content;
    }

    public void setContent(HomeShoppingTabContent content) {
        this.content = content;
    }
}
