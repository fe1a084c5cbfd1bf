/*
 * Holds one tour main-page response: the current selection (middle group, small group, sort
 * order), paging state, item and banner lists, and nested cell models whose getViewTypeId values
 * run from 0 to 9, with TourItemResult choosing 3 or 4 by its Type. getTourMiddeGroup builds and
 * caches a TourGroupResult from GroupList that flags the selected middle group, while
 * TourSubGroupResult flags the selected small group inside one middle group. getTourSortOrderGroup
 * copies the outer sort-order fields into a new wrapper on each call. appendResult merges a later
 * page into this object, appending items and taking over the later page's paging and selection.
 */
package com.ebay.kr.gmarketapi.data.main.tour;

import android.text.TextUtils;

import java.util.ArrayList;

import com.ebay.kr.base.model.ListItem;

public class TourMainResult extends ListItem {

	public String SelectedSortOrderType;
	public String SelectedMGroupName;
	public int SelectedMGroupNo;
	public int SelectedSGroupNo;
	public String SelectedSGroupName;
	public TourPagingResult Paging;

	public ArrayList<TourItemResult> TopItemList;
	public ArrayList<TourItemResult> ItemList;
	public ArrayList<TourBannerItemResult> BannerList;
	public TourGroupBannerResult SelectedMGroupBanner;
	public ArrayList<TourBannerItemResult> TourTabBannerList;
	public ArrayList<TourSortOrderItemResult> SortOrderList;
	public ArrayList<TourGroupItemResult> GroupList;

	/**
	 * Built on the first getTourMiddeGroup call and never reset, so a later appendResult that
	 * changes SelectedMGroupNo does not re-flag the groups.
	 */
	private TourGroupResult tourMiddleGroup;

	/**
	 * Creates a new wrapper on every call, capturing the SortOrderList reference and
	 * SelectedSortOrderType as they are at that moment.
	 */
	public TourSortOrderGroupResult getTourSortOrderGroup(){
		return  new TourSortOrderGroupResult();
	}

	/**
	 * Lazily creates the cached group on first use, which needs GroupList to be non-null then;
	 * every later call returns the same instance.
	 */
	public TourGroupResult getTourMiddeGroup(){

		if(tourMiddleGroup == null) {
			tourMiddleGroup = new TourGroupResult(GroupList, SelectedMGroupNo);
		}

		return tourMiddleGroup;
	}

	/**
	 * Non-static inner class, so an instance can only be created with an enclosing TourMainResult.
	 */
	public class TourPagingResult extends ListItem{
		public int CurrentPageNo;
		public boolean HasNext;
		public String NextUrl;
		public String FirstUrl;
		public int  TotalCount;
	}

	/**
	 * Serves as both middle group and small group: a middle group nests its small groups in
	 * SGroupList, and IsSelected is overwritten by the TourGroupResult and TourSubGroupResult
	 * constructors.
	 */
	public class TourGroupItemResult extends ListItem{
		public String SmallGroupName;
		public String SmallGroupTypeName;
		public String ApiUrl;
		public String MiddleGroupName;
		public int SmallGroupNo;

		public String OffImageUrl;
		public String OnImageUrl;

		public int Priority;
		public ArrayList<TourGroupItemResult> SGroupList;
		public boolean IsSelected;
		public int MiddleGroupNo;
		public String UseYN;
	}

	public static class TourGroupResult extends ListItem {

		/**
		 * Stores the list by reference and flags the items in place, so the caller's items change
		 * too. Every item whose MiddleGroupNo matches is flagged, so zero or several can end up
		 * selected; with groups 10 and 20 and selection 20, only the second is true.
		 */
		public TourGroupResult(ArrayList<TourGroupItemResult> list, int selectedMiddleGroupNo){
			this.Items = list;

			for (TourGroupItemResult tourGroupItemResult: this.Items) {

				if(tourGroupItemResult.MiddleGroupNo == selectedMiddleGroupNo){
					tourGroupItemResult.IsSelected = true;
				}else{
					tourGroupItemResult.IsSelected = false;
				}
			}
		}

		@Override
		public int getViewTypeId() {
			return 0;
		}

		public ArrayList<TourGroupItemResult> Items;
	}

	public static class TourGroupBannerResult extends ListItem {
		public String Name;
		public String ImageUrl;
		public String LandingUrl;
		public int CategoryIndex = 0;
		public boolean HasBanner;

		@Override
		public int getViewTypeId() {
			return 1;
		}
	}
	
	public static class TourSubGroupResult extends ListItem {

		public String SortOrderType;
		public String SmallGroupName;
		public int SmallGroupNo;
		public String MiddleGroupName;
		public int MiddleGroupNo;

		@Override
		public int getViewTypeId() {
			return 2;
		}

		public ArrayList<TourGroupItemResult> SmallGroupList;
		public ArrayList<TourSortOrderItemResult> SortOrderList;
		public boolean isOpenSmallGroup;
		public boolean isShowTopShaowLine;

		/**
		 * Copies the middle group's number and name and keeps a reference to its SGroupList.
		 * SmallGroupNo stays 0 if no small group matches nSmallGroupNo. The matching item's name
		 * is used only when strSmallGroupName is null or empty; for example, passing "" with small
		 * group 7 named "Jeju" yields "Jeju".
		 */
		public TourSubGroupResult(TourGroupItemResult list, ArrayList<TourSortOrderItemResult> sortOrder, int nSmallGroupNo, String strSmallGroupName, String strSortOrder) {
			this.MiddleGroupNo = list.MiddleGroupNo;
			this.MiddleGroupName = list.MiddleGroupName;
			this.SmallGroupList = list.SGroupList;
			this.SortOrderList = sortOrder;
			this.SmallGroupName = strSmallGroupName;

			for (TourGroupItemResult tourGroupItemResult: list.SGroupList) {
				if(tourGroupItemResult.SmallGroupNo == nSmallGroupNo){
					this.SmallGroupNo = tourGroupItemResult.SmallGroupNo;

					if(TextUtils.isEmpty(this.SmallGroupName)) {
						this.SmallGroupName = tourGroupItemResult.SmallGroupName;
					}
					tourGroupItemResult.IsSelected = true;
				}else{
					tourGroupItemResult.IsSelected = false;
				}
			}
			this.SortOrderType = strSortOrder;

		}
	}

	public static class TourBannerItemResult extends ListItem{
		public int Seq;
		public String BannerType;
		public String EventName;
		public String DispStartDate;
		public String DispEndDate;
		public String ImageUrl;
		public String LandingUrl;
		public String UseYN;
		public int Priority;
	}

	/**
	 * Wraps a banner list for the view type 5 cell and differs from TourTabBannerGroupResult only
	 * in that type, which is 8 there.
	 */
	public static class TourBannerGroupResult extends ListItem{
		public ArrayList<TourBannerItemResult> Items;

		public TourBannerGroupResult(ArrayList<TourBannerItemResult> list) {
			Items = list;
		}

		@Override
		public int getViewTypeId() {
			return 5;
		}
	}

	public static class TourTabBannerGroupResult extends ListItem{
		public ArrayList<TourBannerItemResult> Items;

		public TourTabBannerGroupResult(ArrayList<TourBannerItemResult> list) {
			Items = list;
		}

		@Override
		public int getViewTypeId() {
			return 8;
		}
	}

	public static class TourHotDealTitle  extends ListItem{

		@Override
		public int getViewTypeId() {
			return 9;
		}
	}

	public static class TourItemResult  extends ListItem {
		public String GoodsCode;
		public String GoodsName;
		public String ImageUrl;
		public String Title;
		public String Price;
		public String OriginalPrice;
		public String DiscountRate;
		public String DeliveryText;
		public int RankPoint2;
		public String Type;
		public String LinkUrl;
		public int SmallGroupNo;
		public int MiddleGroupNo;
		public String TopExposeYN;
		public boolean IsSoldOut;
        public int AdCouponPrice;

		/**
		 * "Large" gives view type 3, and any other value, including null, gives 4.
		 */
		@Override
		public int getViewTypeId(){
			if("Large".equals(Type)){
				return 3;
			}else{
				return 4;
			}
		}
		
		/**
		 * True only for the exact string "Y"; null, "y" and "N" all give false.
		 */
		public boolean isTopExposeYN() {
			return "Y".equals(TopExposeYN);
		}
	}
	
	public static class TourSortOrderItemResult extends ListItem{
		public String SortOrderName;
		public String SortOrderType;
		public String ApiUrl;
	}

	/**
	 * The constructor reads the outer object's fields once, so later changes to SortOrderList or
	 * SelectedSortOrderType are not reflected in an existing instance.
	 */
	public class TourSortOrderGroupResult extends ListItem{
		public ArrayList<TourSortOrderItemResult> Items;
		public String SortOrderType;

		public TourSortOrderGroupResult()
		{
			Items = SortOrderList;
			SortOrderType = SelectedSortOrderType;
		}
	}

	public static class TourShortcut extends ListItem{
		@Override
		public int getViewTypeId() {
			return 6;
		}
	}

	public static class TourFooter extends ListItem {
		@Override
		public int getViewTypeId() {
			return 7;
		}
	}

	/**
	 * Used for loading further pages. Items are appended to the existing ItemList, while Paging
	 * and all selection fields are replaced by the later result's values. TopItemList, the banner
	 * lists, SortOrderList and GroupList keep their first-page contents, and the cached middle
	 * group is not rebuilt.
	 */
	public void appendResult(TourMainResult tourMainResult){
		ItemList.addAll(tourMainResult.ItemList);
		Paging = tourMainResult.Paging;
		SelectedMGroupNo = tourMainResult.SelectedMGroupNo;
		SelectedMGroupName = tourMainResult.SelectedMGroupName;
		SelectedSGroupNo = tourMainResult.SelectedSGroupNo;
		SelectedSGroupName = tourMainResult.SelectedSGroupName;
		SelectedSortOrderType = tourMainResult.SelectedSortOrderType;
	}
}
