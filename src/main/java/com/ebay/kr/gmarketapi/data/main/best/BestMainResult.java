/*
 * Turns a bestseller response into the flat list of cells that a list view renders.
 * makeBestHomeList and makeNoSearchBestList both pair the entries of SearchModel.Items into
 * two-item rows. Each item gets its position and the IsMain flag stamped onto it. Fixed cells
 * surround the rows. The home list opens with a category cell from getBestGroupCategoryResult and
 * a header. The other list caps the rows at ten items and adds a more-view cell. Both lists end
 * with shortcut and footer cells. The category cell works out which API URL to call from the
 * selected group and large category codes.
 */
package com.ebay.kr.gmarketapi.data.main.best;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import common.ApiUrls;
import com.ebay.kr.base.model.ListItem;

/**
 * 베스트셀러 페이지 모델
 */
public class BestMainResult extends ListItem {
    /**
     * Copied onto every item and onto the category cell when the lists are built, so it must be
     * set before calling the make methods.
     */
    public boolean IsMain = true;

    public String GroupCategoryCode;
    public String LargeCategoryCode;

    public boolean IsShowGroupCategoryList = false;
    public boolean IsShowLargeCategoryList = false;

    public List<BestGroupCategoryItemResult> GroupCategoryList;

    public SearchModelResult SearchModel;

    /**
     * Builds a new category cell from this result's selection fields. GroupCategoryList is
     * assigned by reference, so both objects share one list.
     */
    public BestGroupCategoryResult getBestGroupCategoryResult(){
        BestGroupCategoryResult result = new BestGroupCategoryResult();
        result.GroupCategoryList = GroupCategoryList;
        result.IsMain = IsMain;
        result.GroupCategoryCode = GroupCategoryCode;
        result.LargeCategoryCode = LargeCategoryCode;
        result.IsShowGroupCategoryList = IsShowGroupCategoryList;
        result.IsShowLargeCategoryList = IsShowLargeCategoryList;
        return result;
    }

    public List<ListItem> makeBestHomeList() {

        List<ListItem> bestCellList = new ArrayList<>();

        // The order of additions is the order on screen: category cell, header with view type 2,
        // item rows, shortcut, then footer.
        bestCellList.add(getBestGroupCategoryResult());

        ListItem cellHeader = new ListItem();
        cellHeader.setViewTypeId(2);
        bestCellList.add(cellHeader);

        if (SearchModel != null) {
            // i walks the items two at a time while j counts rows. With 5 items, i takes 0, 2 and
            // 4, the rows get Index 0, 1 and 2, and the last row has no right item.
            for (int i = 0, j = 0; i < SearchModel.Items.size(); i += 2) {

                BestItemResult left = SearchModel.Items.get(i);
                BestItemResult right = null;
                // When the item count is odd, right stays null for the final row.
                if ((i + 1) < SearchModel.Items.size())
                    right = SearchModel.Items.get(i + 1);

                if (left != null) {
                    // Items keep their absolute position in SearchModel.Items, so the item at i=4
                    // gets Index 4 even though it sits in row 2.
                    left.Index = i;
                    left.IsMain = IsMain;
                }

                if (right != null) {
                    right.Index = i + 1;
                    right.IsMain = IsMain;
                }

                BestMultiItemResult itemCell = new BestMultiItemResult(left, right);
                itemCell.Index = j++;
                itemCell.IsStartRow = (itemCell.Index == 0);
                // Only the last pair qualifies: with 5 items the test first holds at i=4, and with
                // 4 items at i=2.
                itemCell.IsEndRow = (i + 2 >= SearchModel.Items.size());
                bestCellList.add(itemCell);
            }
        }

        BestShortcutResult cellShortcut = new BestShortcutResult();
        bestCellList.add(cellShortcut);

        BestFooterResult cellFooter = new BestFooterResult();
        bestCellList.add(cellFooter);

        return bestCellList;
    }

    /**
     * Builds the first-load list. It pairs at most the first ten items into rows, then adds
     * more-view, shortcut and footer cells. It has no category or header cells.
     */
    public List<ListItem> makeNoSearchBestList() {

        List<ListItem> bestCellList = new ArrayList<>();
        //최초 Load시에는 10개만 표시하고 나머지는 "더보기" 클릭 했을때 표시
        if (SearchModel != null) {
            // iMax caps the loop. With 13 items, rows are built for i=0, 2, 4, 6 and 8, giving
            // five rows, and items 10 to 12 are not emitted. With 3 items, iMax is 3.
            for (int i = 0, j = 0, iMax = Math.min(SearchModel.Items.size(), 10); i < iMax; i += 2) {
                BestItemResult left = SearchModel.Items.get(i);
                BestItemResult right = null;
                if ((i + 1) < SearchModel.Items.size())
                    right = SearchModel.Items.get(i + 1);

                if (left != null) {
                    left.Index = i;
                    left.IsMain = IsMain;
                }

                if (right != null) {
                    right.Index = i + 1;
                    right.IsMain = IsMain;
                }

                BestMultiItemResult itemCell = new BestMultiItemResult(left, right);
                itemCell.Index = j++;
                itemCell.IsStartRow = (itemCell.Index == 0);
                // Measured against iMax rather than the full size, so the fifth row is marked as
                // last even when more items exist.
                itemCell.IsEndRow = (i + 2 >= iMax);
                bestCellList.add(itemCell);
            }
        }

        // Added even when SearchModel is null or holds fewer than ten items.
        BestMoreViewResult cellMoreView = new BestMoreViewResult();
        bestCellList.add(cellMoreView);

        BestShortcutResult cellShortcut = new BestShortcutResult();
        bestCellList.add(cellShortcut);

        BestFooterResult cellFooter = new BestFooterResult();
        bestCellList.add(cellFooter);

        return bestCellList;
    }

    /**
     * Like the other nested types here, this is a non-static inner class, so each instance needs
     * an enclosing BestMainResult. Index and IsMain are overwritten by the make methods.
     */
    public class BestItemResult extends ListItem {
        public int Index;
        public boolean IsMain;
        public String GoodsCode;
        public String GoodsName;
        public String LinkURL;
        public String ImageUrl;
        public int SellPrice;
        public int DispPrice;
        public int DiscountPrice;
        public String DeliveryInfo;
        public String DeliveryType;
        public boolean IsFavorite;
        public boolean IsCartVisible;
        public int ShopGroupCode;
        public boolean IsTpl;
        public int DeliveryFee;
        public int GStampCount;
        public boolean ShowDeliveryInfo;
        public String DeliveryCode;
        public String DeliveryText;
        public boolean IsAdult;
    }

    /**
     * One two-column row. Items always holds exactly two entries, left first; the right reference
     * may wrap null.
     */
    public class BestMultiItemResult extends ListItem {
        public int Index;
        public List<WeakReference<BestItemResult>> Items;

        public boolean IsStartRow;
        public boolean IsEndRow;

        public BestMultiItemResult(BestItemResult left, BestItemResult right) {
            Items = new ArrayList<>();

            // Weak references let the row reach each item only while something else, such as
            // SearchModel.Items, still holds it strongly.
            Items.add(new WeakReference<>(left));
            Items.add(new WeakReference<>(right));
        }
    }

    public class BestMoreViewResult extends ListItem {
    }

    public class BestShortcutResult extends ListItem {
    }

    public class BestFooterResult extends ListItem {
    }

    //베스트셀러 Group Category
    public class BestGroupCategoryResult extends ListItem {
        public boolean IsMain;
        public String GroupCategoryCode;
        public String LargeCategoryCode;

        public boolean IsShowGroupCategoryList = false;
        public boolean IsShowLargeCategoryList = false;

        public List<BestGroupCategoryItemResult> GroupCategoryList;

        /**
         * Returns the first group whose Code equals GroupCategoryCode, or null when none matches.
         */
        public BestGroupCategoryItemResult getSelectGroupCategoryItem() {
            for (BestGroupCategoryItemResult group : GroupCategoryList) {
                if (group.Code.equals(GroupCategoryCode))
                    return group;
            }

            return null;
        }

        /**
         * Searches only inside the selected group, so a large code that belongs to another group
         * yields null.
         */
        public BestLargeCategoryItemResult getSelectLargeCategoryItem() {
            BestGroupCategoryItemResult group = getSelectGroupCategoryItem();
            if (group != null) {
                for (BestLargeCategoryItemResult large : group.LargeCategoryList) {
                    if (large.Code.equals(LargeCategoryCode))
                        return large;
                }
            }
            return null;
        }

        /**
         * The most specific match wins: the selected large category's URL, then the group's URL,
         * then the base URL from the application context with a fixed code query.
         */
        public String getSelectApiUrl(){
            BestLargeCategoryItemResult largeCategoryItemResult =getSelectLargeCategoryItem();
            if (largeCategoryItemResult != null)
                return largeCategoryItemResult.ApiURL;

            BestGroupCategoryItemResult groupCategoryItemResult =getSelectGroupCategoryItem();
            if (groupCategoryItemResult != null)
                return groupCategoryItemResult.ApiURL;

            return ApiUrls.getBaseUrl(RalmelixApplication.getContext()) + "?code=G01";
        }
    }

    public class SearchModelResult extends ListItem {
        public String ListName;

        public String GroupName;
        public String SubGroupName;

        public List<BestItemResult> Items;
    }

    public class BestGroupCategoryItemResult extends ListItem {
        public int Index;

        public String LinkURL;
        public String ApiURL;

        public String Code;
        public String Name;

        public String IconPopupURL;
        public String IconOnURL;
        public String IconOffURL;

        public String CssName;

        public List<BestLargeCategoryItemResult> LargeCategoryList;
    }

    public class BestLargeCategoryItemResult extends ListItem {
        public int Index;

        public String LinkURL;
        public String ApiURL;

        public String Code;
        public String Name;

        public String Type;
    }
}
