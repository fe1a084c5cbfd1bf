package app.core.shared.homeshopping.alarm.data.model;

import app.core.shared.homeshopping.home.model.CompanyData;
import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One broadcast the user set an alarm for, as the live-shopping TV home's alarm list shows it
 * (MyAlarmItemCell): the item's image and title, when the broadcast starts, whether it plays (a
 * play type other than 0), its company, the page a tap opens and the area codes sent with taps on
 * the image and on the info.
 */
public class AlarmBestItemData extends ListItem {
    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("startTimeText")
    private String startTimeText;

    @SerializedName("playType")
    private int playType;

    @SerializedName("company")
    private CompanyData company;

    @SerializedName("landingUrl")
    private String landingUrl;

    @SerializedName("imageAreaCode")
    private String imageAreaCode;

    @SerializedName("infoAreaCode")
    private String infoAreaCode;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTimeText() {
        return startTimeText;
    }

    public int getPlayType() {
        return playType;
    }

    public CompanyData getCompany() {
        return company;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getImageAreaCode() {
        return imageAreaCode;
    }

    public String getInfoAreaCode() {
        return infoAreaCode;
    }
}
