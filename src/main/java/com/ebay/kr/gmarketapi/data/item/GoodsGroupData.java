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
	/**
	 * The item page's power click (CPC) ad section, drawn by its info row (the close button) and
	 * its ad list row.
	 */
	public static class PowerClickAdListInfo extends ListItem {
	}

	/**
	 * The item page's selling detail section: a title over a list of rows, each drawn by its
	 * type, and a footer gap that is wider right before the page footer.
	 */
	public static class ItemSellingDetailInfo extends ListItem {
		public String Title;
		public java.util.List<GoodsSellingDetail> SellingInfos;
		public Boolean ImBeforeFooterFlag;
	}

	/** One row of the selling detail section. */
	public static class GoodsSellingDetail {
		public GoodsSellingDetailType Type;
		public String Title;
		public String Description;
	}

	/** How a selling detail row is drawn: a line, a dotted line, or its title and/or description. */
	public enum GoodsSellingDetailType {
		Line, DotLine, Title, Description, BottomDescription, TitleDescription
	}

	public enum GoodsHeaderType {
		Banner,
		Shop
	}

	/** Kind of a detail section; only the kinds the screens treat apart are named. */
	public enum GoodsSectionType {
		BookMusicDvd,
		EcouponLocation
	}

	/**
	 * A banner of the item page's detail section: its image with a height in dp (empty or "0" for
	 * the fixed box), background colour, landing URL, the service it promotes and its click log.
	 */
	public static class GoodsBanner extends ListItem {
		public String ImageUrl;
		public String Height;
		public String BgColor;
		public String LandingUrl;
		public String PdsLogJson;
		public GoodsType serviceType;
		public boolean IsSpecialBanner;
	}

	/** Kind of goods, for the delivery and payment labels. */
	public enum GoodsType {
		SmartDelivery,
		SmileClub,
		SmilePay
	}

	/**
	 * One option of the order sheet (a selective, text or extra option) with its values, as the
	 * option API sends it. DisplayType: for selective options S (select), C (two combined levels) or
	 * H (three combined levels); for text options S (text field) or R (calculated).
	 */
	public static class OptionData {
		public int OptionNameNo;
		public String OptionName;
		public String DisplayType;
		public util.ImageUrlCollection<OptionValueData> OptionValueListFromApi = new util.ImageUrlCollection<OptionValueData>();
	}

	/** One value of an option: its number, texts, price, stock and the ranges a text value may take. */
	public static class OptionValueData {
		public long OptionNo;
		public String OptionValue;
		public String OptionValue2;
		public long OptionPrice;
		/** False when the value is sold out. */
		public boolean OptionStatus;
		/** The stock left, as text ("0" or empty shows no count). */
		public String InventoryCount;
		public String VersionChangeDate;
		public int SellRangeMinValue1;
		public int SellRangeMaxValue1;
		public int SellRangeMinValue2;
		public int SellRangeMaxValue2;
		/** For a calculated option: the area sold without charge, and the price per unit beyond it. */
		public long MinSellAmount;
		public long OptionUnitPrice;
		/** For a calculated option: the sell unit's size and its measure (e.g. "10" and "cm"). */
		public String SellUnitValue;
		public String SellUnitType;
	}

	/** The goods' options, by kind: selective (S), text (T) and extra (P) options. */
	public static class Options {
		public boolean HasNoOption;
		public util.ImageUrlCollection<OptionData> OptionSs;
		public util.ImageUrlCollection<OptionData> OptionTs;
		public util.ImageUrlCollection<OptionData> OptionPs;
		public GoodsOptionName OptionNames;

		/** The names of the option levels 1 to 5 shown above the option lists. */
		public static class GoodsOptionName {
			public String OptionName1;
			public String OptionName2;
			public String OptionName3;
			public String OptionName4;
			public String OptionName5;
		}
	}

	/** The goods' order data: codes the cart request carries, prices, order limits and the coupon box. */
	public static class GoodsOrder {
		public String GoodsCode;
		public short AuctionNo;
		public String BranchZipCode;
		public String ClassCode;
		public String ClassKind;
		public int InterestGroupNo;
		public boolean IsFreeInterestExist;
		public String PartnershipCode;
		public String PCID;
		public String ShopCode;
		public int ShoppingGuideNo;
		public long Sid;
		public String SellerCustNo;
		public boolean IsSmartDelivery;
		public long Price;
		public long SellPrice;
		public int MinSellAmount;
		public int BuyUnitCount;
		public int MinBuyCount;
		public boolean IsOrderLimit;
		public int OrderPossibleCnt;
		public int OrderLimitCnt;
		/** The discount codes, joined by the order agent's delimiter. */
		public String CostBasisNo;
		public boolean IsUseCouponLimit;
		public String CouponBoxUrl;
		public String CouponBoxBody;
		public String CouponBoxAlert;
	}

	/** The delivery section: the delivery choices the buyer picks from, and the one shown first. */
	public static class GoodsDeliverySection {
		public common.ImageUrlCollection<GoodsDeliverySelectDisplay> SelectDisplays;
		public GoodsDeliverySelectDisplay BasicDisplayDeliveryInfo;
	}

	/**
	 * One delivery choice: its name, its value (Y prepaid, N paid on delivery, W the choice the
	 * delivery agent treats apart) and the delivery it stands for.
	 */
	public static class GoodsDeliverySelectDisplay {
		public String Name;
		public String Value;
		public DeliveryInfo DeliveryInfo;

		/** The delivery group and the zip code a quick delivery is sent to. */
		public static class DeliveryInfo {
			public int DeliveryGroupNo;
			public String ZipCode;
		}
	}

	/** The basic section of the goods, as far as the delivery agent reads it (installation service). */
	public static class GoodsBasicSection {
		public boolean IsMountService;
		public long MountGroupSeq;
	}
}
