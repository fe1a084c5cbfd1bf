package com.ebay.kr.gmarketapi.data.item;

import com.ebay.kr.base.data.ListItem;

public class GoodsGroupData extends ListItem {
	
	/**
	 * Two-tab header shared by reviews and Q&A. The constructor decides which section fills the
	 * left and right tabs.
	 */
	public static class ItemListTabInfo extends ListItem {		
		public String LeftTabTitle;
		public String LeftTabCnt;
		
		public String RightTabTitle;
		public String RightTabCnt;
		
		private boolean isActivatedLeftTab;	// 초기 화면 왼쪽 탭 activate 여부
		public boolean IsActivatedLeftTab() {  return isActivatedLeftTab;}
					
		/**
		 * Photo reviews go on the left tab and text reviews on the right. Counts stay the strings
		 * the section holds.
		 */
		public ItemListTabInfo(ReviewSection reviewListInfo, boolean isActivatedLeftTab) {
			LeftTabTitle = reviewListInfo.PhotoReviewTitle;
			LeftTabCnt = reviewListInfo.PhotoReviewCnt;
			
			RightTabTitle = reviewListInfo.TextReviewTitle;
			RightTabCnt = reviewListInfo.TextReviewCnt;		
			
			this.isActivatedLeftTab = isActivatedLeftTab;
		}
		
		/**
		 * Total questions go on the left tab and the user's own questions on the right.
		 */
		public ItemListTabInfo(GoodsQnaSection goodsQnaSection, boolean isActivatedLeftTab) {
			LeftTabTitle = goodsQnaSection.TotalQnaTitle;
			LeftTabCnt = goodsQnaSection.TotalQnaCount;
			
			RightTabTitle = goodsQnaSection.MyOnlyQnaTitle;
			RightTabCnt = goodsQnaSection.MyOnlyQnaCount;		
			
			this.isActivatedLeftTab = isActivatedLeftTab;			
		}	
	}
	
	public static class ItemEmptySpace extends ListItem {
		/**
		 * extraHeightDp is set by neither constructor, so it stays 0 until assigned.
		 */
		public int heightDp;
		public int extraHeightDp;	// 추가로 더해질 Height값
		
		/**
		 * A resource id of 0 means no background. The one-argument constructor uses it.
		 */
		private final int NO_BACKGROUND = 0;
		public int backroundResourceId;
		
		// 백그라운드가 없는 경우용
		public ItemEmptySpace(int heightDp) {
			this.heightDp = heightDp;
			backroundResourceId = NO_BACKGROUND;
		}
		// 백그라운드 있는 경우용
		public ItemEmptySpace(int heightDp, int backroundResourceId) {
			this.heightDp = heightDp;
			this.backroundResourceId = backroundResourceId;
		}
	}
	
	public static class ItemDetailWeb extends ListItem {
		public String ItemDetailUrl;
		
		public boolean NeedMinimumHeight;	// 최소 높이 필요 여부
		
		public ItemDetailWeb(String itemDetailUrl, boolean needMinimumHeight) {
			ItemDetailUrl = itemDetailUrl;
			NeedMinimumHeight = needMinimumHeight;
		}
	}

	// 타이틀 정보 + 상세설명
	public static class GoodsTitleDescriptionData extends ListItem {
		public String Title;
		public String SubTitle;
		public String Description;
		public String SubDescription;
		public String LandingUrl;
	}
	
	public static class MountLocation extends ListItem {
		public long GroupSeq;
		public long BranchSeq;
		public String BranchName;
		public String Address;
		public String MapLandingUrl;
	}
	
	public static class ItemNoResult extends ListItem {
		public String Message;
		public int Height;
		
		public boolean displayButton;//메시지 아래에 버튼 노출 여부
		public String buttonText;//버튼 텍스트

		//메시지만 노출
		public ItemNoResult(String message, int height) {
			Message = message;
			Height = height;
			displayButton = false;
		}

		//버튼 노출
		public ItemNoResult(String message, int height, String buttonText) {
			Message = message;
			Height = height;
			displayButton = true;
			this.buttonText = buttonText;
		}
	}

	/** Header of a group item page: a banner or a shop. */
	public enum GoodsHeaderType {
		Banner,
		Shop
	}

	/** Kind of a detail section; only the kinds the screens treat apart are named. */
	public enum GoodsSectionType {
		BookMusicDvd,
		EcouponLocation
	}

	/** Kind of goods, for the delivery and payment labels. */
	public enum GoodsType {
		SmartDelivery,
		SmileClub,
		SmilePay
	}
}
