/*
 * Turns the drawer's deserialized JSON into one flat list of row items for a list adapter. That
 * JSON holds group categories, a customer center and home services. makeList walks the group
 * categories in rows of four. When a row closes that contains the group whose Code equals
 * selectGroupCategoryCode, it inserts that group's large categories right after the row, in rows
 * of two. setSelectedGroupCategory only changes that code, so makeList must be called again to
 * show the change. The recent-items row is filled separately through setRecentItems and is always
 * emitted, while the customer-center and service sections appear only when their data is present.
 */
package com.ebay.kr.gmarketapi.data.common;

import android.text.TextUtils;

import com.ebay.kr.ralmelix.dao.recentitem.RecentItem;
import com.google.gson.annotations.SerializedName;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.ebay.kr.base.model.ListItem;

public class DrawerResult extends ListItem {

    /**
     * Items per row in the category grid, in the expanded subcategory rows and in the service
     * grid, respectively.
     */
    private static final int GROUP_CATEGORY_PER_ROW = 4;
    private static final int SUB_CATEGORY_PER_ROW = 2;
    private static final int HOME_SERVICE_PER_ROW = 2;

    public ArrayList<GroupCategoryInfoResult> GroupCategoryInfo;
    /**
     * Marked transient so Gson skips it during (de)serialization; its list is filled only through
     * setRecentItems, and the same row object is reused by every makeList call.
     */
    public transient RecentItemsRow RecentItemsRow = new RecentItemsRow();

    public ArrayList<HomeServiceResult> HomeService;

    /**
     * -1 means no group is expanded; makeList compares each group's Code against this value.
     */
    public int selectGroupCategoryCode = -1;

    public void setRecentItems(List<RecentItem> itemList) {
        RecentItemsRow.ItemList = itemList;
    }

    /**
     * Acts as a toggle: passing a new code selects it, and passing the current code again resets
     * to -1, so a second tap on the same group collapses it.
     */
    public void setSelectedGroupCategory(int groupCd) {
        if (this.selectGroupCategoryCode != groupCd) {
            this.selectGroupCategoryCode = groupCd;
        } else {
            this.selectGroupCategoryCode = -1;
        }
    }

    public ArrayList<ListItem> makeList() {
        ArrayList<ListItem> list = new ArrayList<ListItem>();

        //category group area
        if (GroupCategoryInfo != null && GroupCategoryInfo.size() != 0) {
            list.add(new TitleRow("C", "카테고리"));

            int groupIdx = 0;
            ArrayList<ListItem> list2 = new ArrayList<ListItem>();
            GroupCategoryRow groupCategoryRow = null;
            SubCategoryRow subCategoryRow = null;
            ArrayList<LargeCategoryResult> subArray = null;

            // Example: six groups with the fourth one selected and three large categories give
            // rows [g0..g3], sub [l0,l1], sub [l2, IsLast], [g4,g5].
            for (int i = 0; i < GroupCategoryInfo.size(); i++) {
                GroupCategoryInfoResult groupCategoryInfoResult = GroupCategoryInfo.get(i);

                if (groupCategoryRow == null) {
                    groupCategoryRow = new GroupCategoryRow();
                }

                groupCategoryRow.ItemList.add(new WeakReference<DrawerResult.GroupCategoryInfoResult>(groupCategoryInfoResult));
                //check Selected Item
                if (groupCategoryInfoResult.Code == selectGroupCategoryCode) {
                    subArray = groupCategoryInfoResult.LargeCategoryList;
                    groupCategoryInfoResult.IsSelected = true;
                } else {
                    groupCategoryInfoResult.IsSelected = false;
                }
                groupCategoryInfoResult.Index = groupIdx++;

                // A row closes when it holds four groups or when the last group is reached, so the
                // final row may hold fewer.
                if (groupCategoryRow.ItemList.size() >= GROUP_CATEGORY_PER_ROW ||
                        i + 1 == GroupCategoryInfo.size()) {
                    list2.add(groupCategoryRow);
                    groupCategoryRow = null;

                    // The selected group's large categories are emitted only after its whole group
                    // row is closed, which places the expanded block below that row; subArray is
                    // then reset so the block is not emitted again.
                    if (subArray != null) {
                        for (int j = 0; j < subArray.size(); j++) {
                            LargeCategoryResult largeCategoryResult = subArray.get(j);
                            if (subCategoryRow == null) {
                                subCategoryRow = new SubCategoryRow();
                            }

                            subCategoryRow.ItemList.add(new WeakReference<DrawerResult.LargeCategoryResult>(largeCategoryResult));

                            if (subCategoryRow.ItemList.size() >= SUB_CATEGORY_PER_ROW ||
                                    j + 1 == subArray.size()) {

                                // IsLast marks only the final subcategory row of the expanded
                                // block, which may hold one or two items.
                                if (j + 1 == subArray.size()) {
                                    subCategoryRow.IsLast = true;
                                }

                                list2.add(subCategoryRow);
                                subCategoryRow = null;
                            }
                        }

                        subArray = null;
                    }
                }
            }
            list.addAll(list2);
        }

        //customer center
        if( mCustomerCenter != null && mCustomerCenter.getLeft() != null && mCustomerCenter.getRight() != null
            && !TextUtils.isEmpty( mCustomerCenter.getLeft().getLandingUrl() ) && !TextUtils.isEmpty( mCustomerCenter.getRight().getLandingUrl() ))
        {
            // The customer-center row is added only when both the left and right items exist and
            // both have non-empty landing URLs.
            list.add( mCustomerCenter );
        }

        //recent item area
        list.add(new TitleRow("R", "최근 본 상품"));
        // The recent-items title and row are added even when ItemList is empty.
        list.add(RecentItemsRow);

        if (HomeService != null && HomeService.size() != 0) {
            list.add(new TitleRow("S", "전체서비스"));

            ArrayList<ListItem> list2 = new ArrayList<ListItem>();
            ServiceItemsRow serviceRow = null;

            for (HomeServiceResult serviceResult : HomeService) {
                if (serviceRow == null) {
                    serviceRow = new ServiceItemsRow();
                }

                serviceRow.ItemList.add(new WeakReference<DrawerResult.HomeServiceResult>(serviceResult));

                if (serviceRow.ItemList.size() >= HOME_SERVICE_PER_ROW) {
                    list2.add(serviceRow);
                    serviceRow = null;
                }
            }

            // Flushes a trailing partial row; for example, five services give rows of 2, 2 and 1.
            if (serviceRow != null) {
                list2.add(serviceRow);
            }

            list.addAll(list2);
        }

        return list;
    }

    public static class RecentItemsRow extends ListItem {
        public List<RecentItem> ItemList = new ArrayList<>();
    }

    public static class TitleRow extends ListItem {
        public String Title;
        public String type;

        public TitleRow(String type, String title) {
            this.type = type;
            this.Title = title;
        }
    }

    /**
     * Group category as received from JSON; getChildren exposes its large categories, and makeList
     * fills in Index and IsSelected.
     */
    public static class GroupCategoryInfoResult extends ListItem {
        public int Code;
        public String Name;
        public String LinkURL;
        public String IconOnURL;
        public String IconOffURL;

        public String AppIconOnURL;
        public String AppIconOffURL;

        public int Index;

        public boolean IsSelected;

        public ArrayList<LargeCategoryResult> LargeCategoryList;

        @Override
        public ArrayList<? extends ListItem> getChildren() {
            return LargeCategoryList;
        }
    }

    /**
     * Rows keep WeakReferences, but the referenced results stay strongly held by GroupCategoryInfo
     * or HomeService as long as this object is.
     */
    public static class GroupCategoryRow extends ListItem {
        public ArrayList<WeakReference<GroupCategoryInfoResult>> ItemList = new ArrayList<WeakReference<GroupCategoryInfoResult>>();
    }

    public static class LargeCategoryResult extends ListItem {
        public String Code;
        public String Name;
        public String Type;
        public int Rank;
        public String LinkURL;
        public String ApiURL;
    }

    /**
     * makeList sets IsLast on the final row of an expanded block.
     */
    public static class SubCategoryRow extends ListItem {
        public boolean IsLast;
        public ArrayList<WeakReference<LargeCategoryResult>> ItemList = new ArrayList<WeakReference<LargeCategoryResult>>();
    }

    public static class HomeServiceResult extends ListItem {
        public int ServiceSeq;
        public String ServiceText;
        public String ServiceLnkUrl;
        public String TagYn;
        public String ServiceImageUrl;
        public String Fcd;
    }

    public static class ServiceItemsRow extends ListItem {
        public ArrayList<WeakReference<HomeServiceResult>> ItemList = new ArrayList<WeakReference<HomeServiceResult>>();
    }

    /**
     * Filled from the JSON key CustomerCenter; makeList checks it before adding it to the list.
     */
    @SerializedName("CustomerCenter")
    private DrawerCustomerCenter mCustomerCenter;

    public class DrawerCustomerCenter extends ListItem {
        @SerializedName("Left")
        private Item mLeft; // left item

        @SerializedName("Right")
        private Item mRight; // right item

        public Item getLeft() {
            return mLeft;
        }

        public Item getRight() {
            return mRight;
        }
    }

    public class Item extends ListItem {
        @SerializedName("LandingUrl")
        private String mLandingUrl; // url

        @SerializedName("IconUrl")
        private String mIconUrl; // url

        @SerializedName("Title")
        private String mTitle;

        @SerializedName("PdsLogJson")
        private String mPdsLogJson;

        public String getLandingUrl() {
            return mLandingUrl;
        }

        public String getIconUrl() {
            return mIconUrl;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getPdsLogJson() {
            return mPdsLogJson;
        }
    }
}
