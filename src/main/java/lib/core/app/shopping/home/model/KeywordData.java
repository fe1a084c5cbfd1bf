package lib.core.app.shopping.home.model;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The live-shopping home's recommended keywords section (KeywordCell): two heading texts with
 * their colours, and the keyword chips (KeywordItemCell).
 */
public class KeywordData extends ListItem {
    @SerializedName("text1")
    private String text1;

    @SerializedName("text1Color")
    private String text1Color;

    @SerializedName("text2")
    private String text2;

    @SerializedName("text2Color")
    private String text2Color;

    @SerializedName("items")
    private List<KeywordItem> items;

    public String getText1() {
        return text1;
    }

    public String getText1Color() {
        return text1Color;
    }

    public String getText2() {
        return text2;
    }

    public String getText2Color() {
        return text2Color;
    }

    public List<KeywordItem> getItems() {
        return items;
    }

    /**
     * One keyword chip: its text and background colour, the page a tap opens and the PDS log
     * (JSON) sent with the tap.
     */
    public static class KeywordItem extends ListItem {
        @SerializedName("keyword")
        private String keyword;

        @SerializedName("backgroundColor")
        private String backgroundColor;

        @SerializedName("landingUrl")
        private String landingUrl;

        @SerializedName("pdsLogJson")
        private String pdsLogJson;

        public String getKeyword() {
            return keyword;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getLandingUrl() {
            return landingUrl;
        }

        public String getPdsLogJson() {
            return pdsLogJson;
        }
    }
}
