package lib.core.app.homeshopping.corner.tabs.data;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The live-shopping alarm tab's guide (AlarmGuideCell): up to six lines of guide text, in the
 * order the cell shows them.
 */
public class AlarmGuideData extends ListItem {
    @SerializedName("guideTexts")
    private ArrayList<String> guideTexts;

    public ArrayList<String> getGuideTexts() {
        return guideTexts;
    }

    public void setGuideTexts(ArrayList<String> guideTexts) {
        this.guideTexts = guideTexts;
    }
}
