/*
 * Model for the delivery main screen, holding banner and category lists, link URLs, a cart count
 * and a saved member location, plus nested ListItem types. getBannerList and getCategory wrap the
 * raw lists in single ListItem objects so that each list can sit in one row. BannerList also
 * carries BannerMoreUrl along with its list. The wrappers keep the same list references rather
 * than copies, so later changes to Banner or Category show through them.
 */
package com.ebay.kr.gmarketapi.data.main.delivery;

import com.ebay.kr.base.data.ListItem;

import java.util.List;

public class DeliveryMain extends ListItem{

	public String BannerMoreUrl;
	public List<Banner> Banner;
	public List<Category> Category;

	public String UseDeliveryUrl;
	public String FAQUrl;
	public String DeliveryServiceRequestUrl;
	public String SrpUrl;
	public String FAQTel;

	public String DeliveryMyGUrl;
	public String MyPositionBestUrl;
	public String LocationSetupUrl;
	public String CartLinkUrl;
	public String MyFavoriteUrl;

	public int CartCount;
	public String MyPositionAddress;
	public FoodDeliveryMemberLocation FoodDeliveryMemberLocation;

	/**
	 * Builds a new wrapper on each call. A null Banner list is passed on as null items.
	 */
	public BannerList getBannerList() {

		return new BannerList(Banner, BannerMoreUrl);
	}

	public CategoryList getCategory() {

		return new CategoryList(Category);
	}

	public static class CategoryList extends ListItem{
		public List<Category> items = null;
		public CategoryList(List<Category> items){
			super();
			this.items = items;
		}
	}

	public static class Search extends ListItem{
		public String UseDeliveryUrl;
		public String FAQUrl;
		public String DeliveryServiceRequestUrl;
		public String SrpUrl;
		public String FAQTel;
	}

	public static class BannerList extends ListItem{
		public String BannerMoreUrl;
		public List<Banner> items = null;
		public BannerList(List<Banner> items, String more){
			super();
			this.items = items;
			BannerMoreUrl = more;
		}
	}

	/**
	 * Groups a DeliveryMyPosition with header links and a cart count. Nothing in DeliveryMain
	 * builds it from its own fields.
	 */
	public static class LocationTitle extends ListItem{

		public DeliveryMyPosition MyPosition;
		public String DeliveryMyGUrl;
		public String LocationSetupUrl;
		public String CartLinkUrl;
		public String MyFavoriteUrl;

		public int CartCount;

	}

	public static class Category extends ListItem {
		public int Index;
		public String CategoryName;
		public String Type;
		public String LinkUrl;
		public String BannerName;
		public int Priority;
		public int Seq;
		public String UseYN;
		public String ImageUrl;
	}

	public static class Banner extends ListItem {
		public String CategoryName;
		public String Type;
		public String LinkUrl;
		public String BannerName;
		public int Priority;
		public int Seq;
		public String UseYN;
		public String ImageUrl;
	}

	public static class Shortcut extends ListItem {

	}

	public static class Footer extends ListItem {

	}

	/**
	 * Here the coordinates are strings, unlike the doubles in DeliveryMyPosition.
	 */
	public static class FoodDeliveryMemberLocation extends ListItem {
		/**
		 * Set to 0 explicitly, which is also the Java default for an int.
		 */
		public int DeliveryMemberLocationSeq = 0;
		public String AddrTitle;
		public String OldAddr;  //지번주소
		public String Addr;     //도로명주소
		public String ZipCd;
		public String LatitudeValue;
		public String LongitudeValue;
		public String SearchType;
		public String PositionSetupYN;
		public String RegDT; //최종 이용 일자
		public String TopFixNo; //고정순서
	}

}
