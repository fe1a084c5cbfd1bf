package com.ebay.kr.gmarketapi.data.search.search;

import androidx.annotation.NonNull;

import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult;

import java.util.ArrayList;

import tracking.TrackingInfo;

import com.ebay.kr.base.model.ListItem;

public class SearchResultModel extends ListItem {
    /**
     * Public as well as settable through setDirty; nothing in this class sets it to true.
     */
    public boolean isDirty = false;

    public boolean isDirty() {
        return isDirty;
    }

    public void setDirty(boolean dirty) {
        isDirty = dirty;
    }

    public static class SmartFinderItemResult extends ListItem implements com.ebay.kr.mage.arch.list.ListItem<SmartFinderItemResult> {
        public String BannerImageUrl;
        public String BannerLandingUrl;
        public boolean HasSmartFinder;
        public String PdsLogJson;
        public SearchOptionResult SearchOption;

        /**
         * Non-static, so each instance needs an enclosing SmartFinderItemResult and cannot be
         * created alone.
         */
        public class SearchOptionResult extends ListItem {
            public String ColoredDescription;
            public String ColoredTitle;
            public boolean HasSearchOption;
            public String NormalDescription;
            public String NormalTitle;
            public String OptionName;
            public ArrayList<SearchOptionValueResult> OptionValues;
            public String PdsLogJson;
        }

        /**
         * Also non-static, with the same need for an enclosing instance.
         */
        public class SearchOptionValueResult extends ListItem {
            public boolean Checked;
            public String OptionValueName;
            public String ValueId;
        }

        /**
         * Identity only: separate objects with equal fields count as different items.
         */
        @Override
        public boolean isItemsSame(@NonNull SmartFinderItemResult obj) {
            return this == obj;
        }

        /**
         * Contents count as unchanged only for the very same object.
         */
        @Override
        public boolean isContentsSame(@NonNull SmartFinderItemResult obj) {
            return this == obj;
        }
    }

    public static class SearchMoreItem extends ListItem {

    }

    /**
     * Getters only, and non-static, so it needs an enclosing SearchResultModel.
     */
    public class BigSmileInfoModel implements NewWelmeTecSearchResult.BigSmileInfo {
        private TrackingInfo Tracking;
        private String RollingLottieUrl;
        private String SwitchLottieUrl;
        private boolean IsBigSmileFilterOn;
        private boolean IsShowBigSmileFilter;

        @Override
        public TrackingInfo getTracking() {
            return Tracking;
        }

        @Override
        public String getRollingLottieUrl() {
            return RollingLottieUrl;
        }

        @Override
        public String getSwitchLottieUrl() {
            return SwitchLottieUrl;
        }

        @Override
        public boolean isBigSmileFilterOn() {
            return IsBigSmileFilterOn;
        }

        @Override
        public boolean isShowBigSmileFilter() {
            return IsShowBigSmileFilter;
        }
    }

    /**
     * One goods item of a search result list (search, smart box direct results, power-click ads),
     * as the result lists hold it.
     */
    public static class SearchItemResult extends ListItem {
        public String GoodsName;
        public String ImageURL;
        public String SalePrice;
    }

    /**
     * The row a result list shows when a search finds nothing: the searched keyword and the height
     * the row fills (the list's height).
     */
    public static class SearchEmptyItem extends ListItem {
        public String SearchKeyword;
        public int Height;

        public SearchEmptyItem(String searchKeyword, int height) {
            this.SearchKeyword = searchKeyword;
            this.Height = height;
        }
    }

    /** The filter bar of a result list: its custom filter buttons and the brands the brand finder offers. */
    public static class SearchFilterInfo extends ListItem {
        public java.util.List<CustomFilterItem> CustomFilters;
        public java.util.List<BrandFinderItemResult> BrandFinderes;

        /** One custom filter button: its label and the filter type it toggles (11 is the brand finder). */
        public static class CustomFilterItem {
            public String name;
            public int filterType;
        }
    }

    /** One brand of the brand finder: its number, name, logo and click log; selected while picked. */
    public static class BrandFinderItemResult extends ListItem {
        public String BrandNo;
        public String BrandName;
        public String BrandonSubImg;
        public String PdsLogJson;
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
