package lib.core.app.homeshopping.corner.tabs.data;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One keyword chip of the live-shopping alarm tab's keyword list (AlarmBroadcastKeywordItemCell):
 * the keyword and whether the user picked it.
 */
public class BroadcastKeywordData extends ListItem {
    @SerializedName("keyword")
    private String keyword;

    @SerializedName("isSelected")
    private boolean selected;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
