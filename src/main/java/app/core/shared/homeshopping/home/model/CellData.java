package app.core.shared.homeshopping.home.model;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One section of the live-shopping TV home (its BaseCell sections, such as ProgramsCell): the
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
