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
        public String GoodsCode;
        public String BrandName;
        public String LinkURL;
        public boolean HasOption;
        public boolean IsAdult;
        public boolean IsV2Item;
        /** How many will buy it (shown by the option picker), the searched keyword and its log number. */
        public int mWillBuyGoodsCount;
        public String Keyword;
        public long KeywordSeqNo;
        /** The row's place: its page and index there, and its listing group (1 plus, 3 focus, 4 normal, 6 power-click ads). */
        public int PageNo;
        public int Index;
        public int ListingItemGroup;
        /** The first row of a new listing group. */
        public boolean AnotherTypeStart;
        public boolean IsBottomPowerClick;
        public boolean IsPlusAD;
        /** Prices: list, discount and sale amounts (won), the discount rate, whether "won" follows the sale price. */
        public int SellPrice;
        public int DiscountPrice;
        public int DiscountRate;
        public String OriginalPrice;
        public boolean IsDisplayWon;
        public String BuyCount;
        public String RentalPricePeriodText;
        /** Shipping, express shipping, and the group (related items) of the row. */
        public DeliveryInfo Delivery;
        public ExpressDeliveryInfo ExpressDelivery;
        public GroupInfoResult GroupInfo;
        /** Badges and flags the row shows. */
        public String WelmeTecTagUrl;
        public String BigSmileImageUrl;
        /** Whether the row takes part in the big smile sale (its logo, BigSmileImageUrl, shows then). */
        public boolean IsBigSmileItem;
        public String ShopGroupCode;
        public boolean IsFavorite;
        public boolean IsCartVisible;
        public boolean IsPurchasedSeller;
        /** Click logs and ad click/cart addresses. */
        public String PdsLogJson;
        public String PdsClickUrl;
        public String CartDirectAdgateUrl;

        public static class DeliveryInfo {
            public String DeliveryType;
            public String DeliveryText;
            public String DeliveryInfo;
        }

        public static class ExpressDeliveryInfo {
            public String Text;
            public String EmphasizeText;
            public String EmphasizeColor;
        }

        /** The row's related items: the address their list is read from, their count and click logs. */
        public static class GroupInfoResult {
            public String ApiUrl;
            public String GroupItemCount;
            public String PdsLogJson;
            public String PdsLogJsonCloseLayer;
        }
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
        /** The power-partner sellers strip. */
        public SPPItemListResult PPItemList;
        /** The category the list is narrowed to. */
        public CategoryListResult CateogryList;

        /** Adds a custom filter button with its label and filter type (to CustomFilters, made when missing). */
        public void addCustomFilter(String name, int filterType) {
            CustomFilterItem item = new CustomFilterItem();
            item.name = name;
            item.filterType = filterType;
            if (CustomFilters == null) CustomFilters = new ArrayList<>();
            CustomFilters.add(item);
        }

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

    /** The page of this result (from 1), whether another follows and the body that asks for it. */
    public int PageNo;
    public boolean HasNext;
    public String NextUrl;
    public int TotalGoodsCount;

    /** The goods of this page. */
    public ArrayList<SearchItemResult> Items;

    /** The smart finder banner and options; the filter bar; the power-partner sellers. */
    public SmartFinderItemResult SmartFinder;
    public SearchFilterInfo FilterInfo;
    public ArrayList<SPPItemResult> PPItems;
    /** The seller the list is narrowed to, and the banner of that seller (first entry). */
    public String SellCustNo;
    public ArrayList<SPPItemResult> SPPLists;

    /** The G9 banner box shown below the first page. */
    public G9BannerResult G9BoxItem;

    public boolean IsShowBrandOnlyFilter;
    public boolean IsShowSmartDeliveryFilter;

    /** The search sends the screen to another page (a category or corner) instead. */
    public boolean SrpRedirectionYN;
    public String SrpRedirectionUrl;

    /** "List" or "Gallery": the layout the server asks for. */
    public String ResultItemViewStyle;

    /** The category of the list (LP): ids and names. */
    public String LcId;
    public String McId;
    public String ScId;
    public String LcIdName;
    public String McIdName;
    public String ScIdName;

    /** The smart box tiles this result is narrowed by, newest first (one per code and type). */
    public ArrayList<SearchSmartBoxResult.TileItem> TileHistory;

    public void addTile(SearchSmartBoxResult.TileItem tile) {
        if (TileHistory == null) TileHistory = new ArrayList<>();
        if (!containsTile(tile)) TileHistory.add(0, tile);
    }

    public void removeTile(SearchSmartBoxResult.TileItem tile) {
        if (TileHistory == null || tile == null) return;
        for (int i = 0; i < TileHistory.size(); i++) {
            if (sameTile(TileHistory.get(i), tile)) {
                TileHistory.remove(i);
                return;
            }
        }
    }

    public boolean containsTile(SearchSmartBoxResult.TileItem tile) {
        if (TileHistory == null || tile == null) return false;
        for (SearchSmartBoxResult.TileItem item : TileHistory) {
            if (sameTile(item, tile)) return true;
        }
        return false;
    }

    private static boolean sameTile(SearchSmartBoxResult.TileItem a, SearchSmartBoxResult.TileItem b) {
        return a.Code != null && a.Code.equals(b.Code) && a.Type != null && a.Type.equals(b.Type);
    }

    /** The filter bar, with the sellers strip filled from this page (never null). */
    public SearchFilterInfo getSearchFilterInfo() {
        SearchFilterInfo info = FilterInfo != null ? FilterInfo : new SearchFilterInfo();
        if (info.PPItemList == null) {
            SPPItemListResult list = new SPPItemListResult();
            if (PPItems != null) {
                list.Items.addAll(PPItems);
            }
            info.PPItemList = list;
        }
        info.PPItemList.setTotalGoodsCount(TotalGoodsCount);
        info.PPItemList.setSellCustNo(SellCustNo);
        return info;
    }

    /** The goods of this page, each marked with the keyword searched (for its log and option picker). */
    public ArrayList<SearchItemResult> getSearchItemList(String keyword) {
        ArrayList<SearchItemResult> list = new ArrayList<>();
        if (Items != null) {
            for (SearchItemResult item : Items) {
                if (item == null) continue;
                if (item.Keyword == null) item.Keyword = keyword;
                list.add(item);
            }
        }
        return list;
    }

    /** The "more results" row below the first page. */
    public SearchMoreItem getSearchMoreItem() {
        return new SearchMoreItem();
    }

    /** The view style the list switches to from current: list to gallery and back. */
    public static String nextViewType(String current) {
        return "Gallery".equals(current) ? "List" : "Gallery";
    }

    /** The goods two a row, as the gallery view shows them. */
    public static ArrayList<SearchMultiItemResult> getSearchMultiItemList(ArrayList<SearchItemResult> goods) {
        ArrayList<SearchMultiItemResult> rows = new ArrayList<>();
        SearchMultiItemResult row = null;
        for (SearchItemResult item : goods) {
            if (row == null || row.Items.size() == 2) {
                row = new SearchMultiItemResult();
                rows.add(row);
            }
            row.Items.add(new java.lang.ref.WeakReference<>(item));
        }
        return rows;
    }

    /** One row of the gallery view: up to two goods. */
    public static class SearchMultiItemResult extends ListItem {
        public ArrayList<java.lang.ref.WeakReference<SearchItemResult>> Items = new ArrayList<>();
    }

    /** The power-click ad goods shown below the first page. */
    public static class PowerClickItemResult extends ListItem {
        public ArrayList<SearchItemResult> Item;

        /** The ad rows (Item), as the power click strip copies them into its own list of list items. */
        @SuppressWarnings("rawtypes")
        public java.util.List getItemList() {
            return Item;
        }
    }

    /** One power-partner seller: number, name, logos and whether they are selling now. */
    public static class SPPItemResult extends ListItem {
        public String SellerNo;
        public String PartnerNm;
        public String ImageUrl;
        public String PppOffImageUrl;
        public String PRMTBannerImg;
        public boolean IsForSale;
    }

    /** The sellers strip: the sellers, the total goods count and the seller picked (by number). */
    public static class SPPItemListResult extends ListItem {
        public ArrayList<SPPItemResult> Items = new ArrayList<>();
        public int TotalGoodsCount;
        public String SellerNo;

        public void setTotalGoodsCount(int count) {
            TotalGoodsCount = count;
        }

        public void setSellCustNo(String sellCustNo) {
            SellerNo = sellCustNo;
        }

        /** The index of the picked seller in Items, or -1 when none is picked. */
        public int getSelectedIndex() {
            if (SellerNo == null || Items == null) return -1;
            for (int i = 0; i < Items.size(); i++) {
                if (SellerNo.equals(Items.get(i).SellerNo)) return i;
            }
            return -1;
        }
    }

    /** The category a list is narrowed to. */
    public static class CategoryListResult extends ListItem {
        public String LcId;
        public String McId;
        public String ScId;
        public String LcIdName;
        public String McIdName;
        public String ScIdName;
    }

    /** The G9 banner box: its title and landing pages and their click logs. */
    public static class G9BannerResult extends ListItem {
        public boolean HasG9BoxItem;
        /** The featured deal: picture, name, price, sold count, promotion tag and its sale times. */
        public String Image600Url;
        public String GoodsName;
        public String SalePrice;
        public String SoldQty;
        public boolean IsFreeDelivery;
        public boolean IsShowBuyCount;
        public boolean IsShowPromotionTag;
        public String PromotionTagUrl;
        public boolean IsDisplayRemainTime;
        public String CloseTime;
        public String OpenTimeText;
        public String TitleLandingUrl;
        public String TitlePdsLogJson;
        public String LandingUrl;
        public String LandingPdsLogJson;
    }
}
