package com.ebay.kr.lorriza.corner.data;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One banner of a Lorriza home area: the top banner pager (image, thumbnail, label, text with its
 * highlighted part, title), the coupon banners (image, alt text, link), and the event and best
 * menus, whose banner carries the items it lists and a "more" entry. Tracking holds the click logs.
 */
public class BannerItem {
    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("label")
    private String label;

    @SerializedName("text")
    private String text;

    @SerializedName("highlight")
    private String highlight;

    @SerializedName("title")
    private String title;

    @SerializedName("altText")
    private String altText;

    @SerializedName("linkUrl")
    private String linkUrl;

    @SerializedName("items")
    private List<ItemModel> items;

    @SerializedName("moreInfo")
    private MoreInfo moreInfo;

    @SerializedName("tracking")
    private Tracking tracking;

    @SerializedName("eventNo")
    private String eventNo;

    @SerializedName("selectedItemId")
    private String selectedItemId;

    public BannerItem() {
    }

    /**
     * The contents of one event or best menu as its area request returns them: the menu's event
     * number or best id and the items it lists.
     */
    public BannerItem(String eventNo, String selectedItemId, List<ItemModel> items) {
        this.eventNo = eventNo;
        this.selectedItemId = selectedItemId;
        this.items = items;
    }

    /** The id a best-menu tab asks the view model to load when it is picked; null when none. */
    public String getSelectedItemId() {
        return selectedItemId;
    }

    /** The event number the menu entry requests when selected; null when the banner has none. */
    public String getEventNo() {
        return eventNo;
    }

    /** The menu entry's click logs. */
    public Tracking getBannerTracking() {
        return tracking;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getTitle() {
        return title;
    }

    public String getAltText() {
        return altText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<ItemModel> getItems() {
        return items;
    }

    public MoreInfo getMoreInfo() {
        return moreInfo;
    }

    public Tracking getTracking() {
        return tracking;
    }

    /** The "more" entry of an event menu and its click log. */
    public static class MoreInfo {
        @SerializedName("uts")
        private UTSTrackingDataV2 uts;

        public UTSTrackingDataV2 getUts() {
            return uts;
        }
    }

    /** Click logs of a banner: the banner itself and its image. */
    public static class Tracking {
        @SerializedName("clickTracking")
        private UTSTrackingDataV2 clickTracking;

        @SerializedName("imageClickTracking")
        private UTSTrackingDataV2 imageClickTracking;

        @SerializedName("selectTracking")
        private UTSTrackingDataV2 selectTracking;

        /** The log a best-menu tab sends when it is picked. */
        public UTSTrackingDataV2 getSelectTracking() {
            return selectTracking;
        }

        public UTSTrackingDataV2 getClickTracking() {
            return clickTracking;
        }

        public UTSTrackingDataV2 getImageClickTracking() {
            return imageClickTracking;
        }

        /** The log a click on the banner sends. */
        public UTSTrackingDataV2 getTrackingId() {
            return clickTracking;
        }
    }
}
