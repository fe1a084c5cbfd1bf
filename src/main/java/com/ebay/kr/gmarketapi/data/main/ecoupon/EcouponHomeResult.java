/*
 * Models the e-coupon home response: five lists of banners, categories, brands, hot items and best
 * categories plus the user's coupon summary, with a nested result class for each kind of entry.
 * Public fields carry the response's own key names, while ECouponUserInfo maps lower-case fields
 * to keys through SerializedName. EcouponHomeItemResult holds the same five sections, each inside
 * a one-list wrapper class.
 */
package com.ebay.kr.gmarketapi.data.main.ecoupon;

import androidx.annotation.Nullable;

import com.ebay.kr.base.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcouponHomeResult extends BaseModel {

	public List<BannerItemResult> Banner;
	public List<CategoryItemResult> Category;
	public List<BrandItemResult> Brand;
	public List<HotItemItemResult> HotItem;
	public List<BestCategoryItemResult> BestCategory;
	public ECouponUserInfo ECouponUserInfo;

	public class BestCategoryList extends BaseModel{
		public List<BestCategoryItemResult> BestCategory;
	}
	public class HotItemList extends BaseModel{
		public List<HotItemItemResult> HotItem;
	}
	public class CategoryList extends BaseModel{
		public List<CategoryItemResult> Category;
	}
	public class BrandList extends BaseModel{
		public List<BrandItemResult> Brand;
	}
	public class BannerList extends BaseModel{
		public List<BannerItemResult> Banner;
	}



	/**
	 * Static, unlike the other nested classes, so it can be created without an enclosing
	 * EcouponHomeResult instance.
	 */
	public static class ECouponUserInfo extends BaseModel{
		@SerializedName("Count")
		public long count;

		@Nullable
		@SerializedName("PdsLogJson")
		public String pdsLogJson;

		@Nullable
		@SerializedName("LandingUrl")
		public String landingUrl;
	}

	/**
	 * Groups the five sections as wrapper objects rather than the bare lists held by the outer
	 * class.
	 */
	public class EcouponHomeItemResult extends BaseModel {
		public BannerList bannerList;
		public CategoryList categoryList;
		public BrandList brandList;
		public HotItemList hotItemList;
		public BestCategoryList bestCategoryList;
	}

	public class BannerItemResult extends BaseModel {
		public int EventSeq;
		public String BannerImageUrl;
		public String LinkUrl;
		public String EventName;
		public String UseYn;
		public int Priority;
	}
	public class CategoryItemResult extends BaseModel{
		public String CategoryCode;
		public String CategoryName;
		public String Gdlc;
		public String Gdmc;
		public String Gdsc;
		public int BrandCount;
		public String ImageUrl;
		public String UseYn;
		public String IconCss;
		public int IconResourceId;
		public int Priority;
	}
	public class BrandItemResult extends BaseModel {
		public int BrandCode;
		public String BrandName;
		public String LinkURL;
		public String CategoryCode;
		public String LogoImageUrl;
		public String UseYn;
		public int TotalCount;
		public int Priority;
	}
	public class HotItemItemResult extends BaseModel {
		public String ItemName;
		public String ImgUrl;
		public String ItemNo;
		/**
		 * Price, OriginalPrice and DiscountRate are kept as strings, unlike SellPrice and
		 * DiscountPrice below, which are ints.
		 */
		public String Price;
		public String OriginalPrice;
		public String DiscountRate;
		public int Priority;
		public String OrderUrl;
		public String BasketUrl;
		public String VipUrl;
		public int SellPrice;
		public int DiscountPrice;
		public String AdCouponPrice;
		public boolean HasOption;
	}
	public class BestCategoryItemResult extends BaseModel {
		public String CategoryCode;
		public String CategoryName;
		public String Gdlc;
		public String Gdmc;
		public String Gdsc;
		public int BrandCount;
		public String ImageUrl;
		public String UseYn;
		public String IconCss;
		public int Priority;
		/**
		 * Lower camel case unlike the other fields, so it binds only to a key spelled isSelected
		 * and otherwise stays false.
		 */
		public boolean isSelected;
		/**
		 * Each best category carries its own item list, whose entries have the same fields as
		 * HotItemItemResult.
		 */
		public List<ItemsResult> Items;
	}
	public class ItemsResult extends BaseModel {
		public String ItemName;
		public String ImgUrl;
		public String ItemNo;
		public String Price;
		public String OriginalPrice;
		public String DiscountRate;
		public int Priority;
		public String OrderUrl;
		public String BasketUrl;
		public String VipUrl;
		public int SellPrice;
		public int DiscountPrice;
		public String AdCouponPrice;
		public boolean HasOption;
	}


}
