/*
 * Data model for the LOOK screen, holding one list of groups for the fashion tab and one for the
 * beauty tab. Each group's Type string selects which of its five payload fields holds content, and
 * the constants name those Type values along with the layout and exposure variants. IsFashionTab
 * is shared by setFashion, setBeauty and getLookCategory. LookCategory, LookGroupTitle and
 * LookGroupMore have constructors, so they are list items built in code rather than only read from
 * a response.
 */
package com.ebay.kr.gmarketapi.data.main.look;

import java.util.List;

import com.ebay.kr.base.model.ListItem;

/**
 *
 * LOOK 코디
 *
 */
public class LookMainResult extends ListItem {

	/**
	 * Two promotion layout type values.
	 */
	public static final String PROMOTION_TYPE_A_TYPE = "AType";
	public static final String PROMOTION_TYPE_B_TYPE = "BType";

	/**
	 * Soho gallery layouts, matching the three values noted beside
	 * LookSohoGalleryGroupItemResult.Type.
	 */
	public static final String SOHO_GALLERY_TYPE_NORMAL_THREE = "NormalThree";
	public static final String SOHO_GALLERY_TYPE_LEFT = "LeftBigRightTwo";
	public static final String SOHO_GALLERY_TYPE_RIGHT = "LeftTwoRightBig";

	/**
	 * The two kinds of brand entry: a banner or a goods item.
	 */
	public static final String BRAND_TYPE_BANNER = "Banner";
	public static final String BRAND_TYPE_ITEM = "Item";

	/**
	 * Values of LookItemGroupResult.Type, one per payload field of that class, in the same order
	 * as its comment lists them.
	 */
	public static final String GROUP_TYPE_PROMOTION = "Promotion";
	public static final String GROUP_TYPE_BRAND_GALLERY = "BrandGallery";
	public static final String GROUP_TYPE_BRAND_BEST = "BrandBest";
	public static final String GROUP_TYPE_SOHO = "SohoGallery";
	public static final String GROUP_TYPE_CAST = "Cast";

	/*
	 * 패션 그룹
	 */
	public List<LookItemGroupResult> Fashion;


	/**
	 * Defaults to the fashion tab; setFashion and setBeauty only flip this flag and rebuild
	 * nothing.
	 */
	public boolean IsFashionTab = true;
	public void setFashion() {
		IsFashionTab = true;
	}
	public void setBeauty() {
		IsFashionTab = false;
	}

	/**
	 * 패션/뷰티 카테고리
	 */
	public LookCategory getLookCategory() {
		// Copies the flag into a new LookCategory on each call, so a later setBeauty does not
		// change a category already returned.
		return new LookCategory(IsFashionTab);
	}

	/*
	 * 뷰티 그룹
	 */
	public List<LookItemGroupResult> Beauty;

	/**
	 * One section of a tab; for example, Type "BrandBest" goes with the BrandBest field, and the
	 * other payload fields are not used for that group.
	 */
	public static class LookItemGroupResult  extends ListItem {
		// Promotion, BrandGallery, BrandBest, SohoGallery, Cast
		public String Type;

		/**
		 * Promotion is a list of items, while the other four payloads are single objects that
		 * carry their own Items list.
		 */
		public List<LookPromotionItemResult> Promotion;
		public LookBrandGelleryResult BrandGallery;
		public LookBrandBestResult BrandBest;
		public LookSohoGalleryResult SohoGallery;
		public LookCastResult Cast;


	}

	/**
	 * 패션, 뷰티
	 * 프로모션 컨텐츠 아이템
	 *
	 */
	public static class LookPromotionItemResult extends ListItem {

		// Fashion or Beauty 구분하기 위해서
		public boolean IsFashionTab = true;

		// 그룹 index
		public int Index = 0;

		public String Seq;
		public String PageType;
		public String ExposeType;
		public String MainText1;
		public String MainText2;
		public String TagText;
		public String SubText;

		public String LandingUrl;
		public String BannerImageUrl;

		public String GoodsCode;
		public String Price;

		/**
		 * Kept as a string like the dates below; nothing here parses it.
		 */
		public String DisplayPositionNo;

		public String RegDate;
		public String DisplayStartDate;
		public String DisplayEndDate;
		public String ChgDate;
	}

	/**
	 * 브랜드갤러리
	 */
	public static class LookBrandGelleryResult extends ListItem {
		public String Title;
		public String DetailViewText;
		public String MoreLandingUrl;

		/**
		 * List<LookBrandItemResult>
		 */
		public List<LookBrandItemResult> Items;
	}
	/**
	 * 브랜드 베스트 아이템
	 */
	public static class LookBrandBestResult extends ListItem {
		public String Title;
		public String DetailViewText;
		public String MoreLandingUrl;

		/**
		 * List<LookBrandItemResult>
		 */
		public List<LookBrandItemResult> Items;
	}
	/**
	 * 브랜드 아이템
	 */
	public static class LookBrandItemResult extends ListItem {
		public String ExposeType;
		public String ImageUrl;

		public String BrandName;
		public String GoodsName;
		public String DiscountRate;
		public String Price;
		public String SellPrice;

		public String LandingUrl;
		public String GoodsCode;

		// Fashion or Beauty
		public boolean IsFashionTab = true;

		/**
		 * Starts at 0 like Index in LookPromotionItemResult; it is a plain field that nothing in
		 * this file updates.
		 */
		public int GroupIndex = 0;
	}

	/**
	 * 소호갤러리
	 */
	public static class LookSohoGalleryResult extends ListItem {
		public String Title;
		public String DetailViewText;
		public String MoreLandingUrl;

		public List<LookSohoGalleryGroupItemResult> Items;
	}
	public static class LookSohoGalleryGroupItemResult extends ListItem {
		public String Type; // NormalThree, LeftBigRightTwo, LeftTwoRightBig

		public List<LookSohoGalleryItemResult> Items;

		public boolean IsFashionTab = true;
	}
	public static class LookSohoGalleryItemResult extends ListItem {
		public String Type;
		public String ImageType;
		public String BannerImageUrl;
		/**
		 * Items here is a single String, unlike the Items lists on the gallery classes.
		 */
		public String Items;

		public String LandingUrl;

		public String MainText;
		public String SubText;
		public String ExposeImageUrl;
		public String GoodsCode;
		public String Price;	//판매가
		public String DiscountRate;	//할인율

		public String UseYN;
		public String DisplayStartDate;
		public String DisplayEndDate;
		public String RegDate;
		public String ChgDate;
		public String Priority;

		public String ExposeType;
	}

	/**
	 * 캐스트
	 *
	 */
	public class LookCastResult extends ListItem {
		public String Title;
		public String DetailViewText;
		public String MoreLandingUrl;

		public List<LookCastItemResult> Items;
	}
	public static class LookCastItemResult extends ListItem {
		public boolean IsFashionTab = true;

		public String Seq;
		public String PageType;
		public String MainText1;
		public String MainText2;
		public String PublisherName;
		public String PublisherInfoSeq;
		public String ImageUrl;
		public String PublisherImageUrl;
		public String LandingUrl;
		public String MainExposeYN;

		public String ContentsType;
		public String ContentsTitle;

		public String Priority;
		public String DisplayStartDate;
		public String DisplayEndDate;
		public String RegDate;
		public String ChgDate;
	}

	/**
	 * 컨텐츠 타입 선택하는 버튼
	 *
	 */
	public static class LookCategory extends ListItem {
		/**
		 * Fixed at construction, so isFashion and isBeauty always return opposite values.
		 */
		private boolean IsFashion = true;

		public LookCategory(boolean isFashion) {
			IsFashion = isFashion;
		}

		public boolean isFashion() {
			return IsFashion;
		}

		public boolean isBeauty() {
			return !IsFashion;
		}
	}
	/**
	 * 각 타이틀
	 *
	 */
	public static class LookGroupTitle extends ListItem {
		/**
		 * Header text for one section, set only through the constructor.
		 */
		public String Title;

		public LookGroupTitle(String title) {
			Title = title;
		}

	}
	/**
	 * 더보기 버튼
	 *
	 */
	public static class LookGroupMore extends ListItem {

		public boolean IsFashionTab = true;

		public String Type;
		public String DetailViewText;
		public String MoreLandingUrl;

		/**
		 * Takes the same detail text and landing link that the brand gallery, brand best, Soho
		 * gallery and cast results carry, plus the tab flag and group Type.
		 */
		public LookGroupMore(boolean isFashion, String type, String detailViewText, String moreLandingUrl) {
			Type = type;
			DetailViewText = detailViewText;
			MoreLandingUrl = moreLandingUrl;

			IsFashionTab = isFashion;
		}

	}

}
