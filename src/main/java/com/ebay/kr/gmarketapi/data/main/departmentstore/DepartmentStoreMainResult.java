/*
 * Flattens the department-store main response into an ordered list of cells for a list view.
 * makeList walks the sections in Item and matches each section's Type case-insensitively against
 * the TYPE_ constants. A match assigns a view type id and adds the section to the output, or, for
 * item sections, adds each product. Sections with empty content or an unknown Type are left out.
 * When anything was added, a shortcut cell and a footer cell close the list.
 */
package com.ebay.kr.gmarketapi.data.main.departmentstore;

import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;
import com.ebay.kr.gmarketapi.data.main.main.MainFooter;
import com.ebay.kr.gmarketapi.data.main.main.MainShortcut;

import java.util.ArrayList;
import java.util.List;

import com.ebay.kr.base.model.ListItem;
import common.TimetableVodItem;

/**
 * 백화점 Main Result
 */
public class DepartmentStoreMainResult extends ListItem {
    /**
     * 배너
     */
    public static final String TYPE_BANNER = "Banner";
    /**
     * 상단 카테고리
     */
    public static final String TYPE_HEADER_CATEGORY = "ShopCategory";
    /**
     * 하단 카테고리
     */
    public static final String TYPE_BOTTOM_CATEGORY = "BottomShopCategory";
    /**
     * 상품
     */
    public static final String TYPE_DEAL_ITEM = "Item";
    /**
     * 하단 링크
     */
    public static final String TYPE_LINK = "Link";

    /**
     * Sections in display order, stored exactly as passed to the constructor. makeList changes
     * these objects in place by setting their view type ids.
     */
    public List<MainItemResult> Item;

    public DepartmentStoreMainResult(List<MainItemResult> item) {
        Item = item;
    }

    /**
     * Example: sections Banner, ShopCategory with an empty list, and Item with three products give
     * six cells: banner, three products, shortcut and footer. An empty Item list gives an empty
     * result.
     */
    public List<ListItem> makeList() {
        List<ListItem> homeCellList = new ArrayList<>();
        for (MainItemResult mainItem : Item) {
            // A banner section is added without checking whether its Banner field has any content.
            if (mainItem.Type.equalsIgnoreCase(TYPE_BANNER)) {
                mainItem.setViewTypeId(1);
                homeCellList.add(mainItem);
            } else if (mainItem.Type.equalsIgnoreCase(TYPE_HEADER_CATEGORY) && mainItem.ShopCategory != null) {
                if (mainItem.ShopCategory != null && mainItem.ShopCategory.size() != 0) {
                    mainItem.setViewTypeId(2);
                    homeCellList.add(mainItem);
                }
            } else if (mainItem.Type.equalsIgnoreCase(TYPE_BOTTOM_CATEGORY) && mainItem.BottomShopCategory != null) {
                if (mainItem.BottomShopCategory != null && mainItem.BottomShopCategory.size() != 0) {
                    mainItem.setViewTypeId(3);
                    homeCellList.add(mainItem);
                }
            } else if (mainItem.Type.equalsIgnoreCase(TYPE_DEAL_ITEM)) {
                if (mainItem.Item != null) {
                    for (int i = 0; i < mainItem.Item.size(); i++) {
                        MobileHomeResult.ItemResult itemResult = mainItem.Item.get(i);
                        TimetableVodItem timetableVOD = itemResult.getSyrotroDealCard();

                        // A Normal item, or any item without a deal card, is shown as a plain
                        // item. A Syrotro item with a card becomes card view 8. Other item
                        // types that have a card are dropped.
                        if (itemResult.MainItemType == MobileHomeResult.MainItemType.Normal.ordinal() || timetableVOD == null) {
                            // Index is the position within this section's product list, so it
                            // restarts at 0 in each item section.
                            itemResult.Index = i;
                            itemResult.setViewTypeId(4);
                            homeCellList.add(itemResult);
                        } else if (itemResult.MainItemType == MobileHomeResult.MainItemType.Syrotro.ordinal()) {
                            timetableVOD.setViewTypeId(8);
                            // The card takes the product's place in the list and is bound with 4,
                            // the same id given to plain products.
                            timetableVOD.bind(4, itemResult);
                            homeCellList.add(timetableVOD);
                        }
                    }
                }
            } else if (mainItem.Type.equalsIgnoreCase(TYPE_LINK)) {
                if (mainItem.Shortcut != null) {
                    if (mainItem.Shortcut != null && mainItem.Shortcut.Item != null && mainItem.Shortcut.Item.size() != 0) {
                        mainItem.setViewTypeId(5);
                        homeCellList.add(mainItem);
                    }
                }
            }
        }

        // Shortcut and footer are added only after at least one content cell, so a response whose
        // sections are all skipped yields an empty list.
        if (!homeCellList.isEmpty()) {
            MainShortcut cellShortcut = new MainShortcut();
            cellShortcut.setViewTypeId(6);
            homeCellList.add(cellShortcut);

            MainFooter cellFooter = new MainFooter();
            cellFooter.setViewTypeId(7);
            homeCellList.add(cellFooter);
        }
        return homeCellList;
    }

    /**
     * One section of the response. Its Type decides which field makeList reads: Banner,
     * ShopCategory, BottomShopCategory, Item or Shortcut. Unlike the inner classes below, it is
     * static and needs no enclosing instance.
     */
    public static class MainItemResult extends ListItem {
        public String Type;
        public StoreLinkGroupResult Shortcut;
        public List<CategoryGroupItemResult> ShopCategory;
        public List<CategoryGroupItemResult> BottomShopCategory;
        public List<MobileHomeResult.ItemResult> Item;
        public BannerGropuResult Banner;
        public String Fcd;
    }

    /**
     * Inner class, so instances need an enclosing DepartmentStoreMainResult. makeList does not
     * read its lists; the banner section is passed whole to the view.
     */
    public class BannerGropuResult extends ListItem {
        public List<BannerItemResult> MainBanner;
        public List<BannerItemResult> AllBanner;
        public List<DepartmentStoreResult> DepartmentList;
        public BannerSearchItemResult Search;
    }

    public class BannerItemResult extends ListItem {
        public String MainExposeYN;
        public String Seq;
        public String BannerTitle;
        public String BannerImageUrl;
        public String LandingUrl;
        public String PdsLogJson;
        public String ExposeRank;
        public String DisplayStartDate;
        public String DisplayEndDate;
    }

    public class BannerSearchItemResult extends ListItem {
        public String SearchUrl;
        public String SearchHelpText;
        public String Fcd;
    }

    public class DepartmentStoreResult extends ListItem {
        public String Fcd;
        public String Name;
        public String Url;
        public String ImageUrl;
        public String PdsLogJson;
    }

    public class CategoryGroupItemResult  extends ListItem {
        public String CategoryName;
        public String CategoryNo;
        public String LandingUrl;
        public String PdsLogJson;
        public int Index;
    }

    public class StoreLinkGroupResult extends ListItem {
        public String Title;
        public List<StoreLinkItemResult> Item;
    }

    public class StoreLinkItemResult extends ListItem {
        public String Name;
        public String ImageUrl;
        public String LandingUrl;
    }
}
