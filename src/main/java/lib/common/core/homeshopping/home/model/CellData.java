package lib.common.core.homeshopping.home.model;

import app.alarm.settings.HeaderInfo;
import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One section of the live-shopping home's tab list (its BaseCell sections, such as
 * BottomCompanyListCell): the section's content, and for the best list the corner header its
 * "more" row opens the corner's best tab with.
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

    @SerializedName("cornerData")
    private HeaderInfo cornerData;

    public HeaderInfo getCornerData() {
        return cornerData;
    }
}
