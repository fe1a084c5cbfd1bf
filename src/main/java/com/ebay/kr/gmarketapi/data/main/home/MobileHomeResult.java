/*
 * Response model for the mobile home screen. It holds a list of groups, each with banners,
 * categories and items, plus a notice popup, floating animations and tracking URL lists. The
 * nested classes are inner rather than static, so plain code can create them with new only through
 * a MobileHomeResult instance. Several private fields have getters but no setters, so they get
 * values only through reflection-based mapping. Some getters turn empty strings into null and
 * others turn null into an empty string, so callers can test for just one form. The enums name
 * kinds of home rows, main items and groups.
 */
package com.ebay.kr.gmarketapi.data.main.home;

import android.text.TextUtils;

import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.gmarketapi.data.common.SmileClubBannerResult;
import com.ebay.kr.montelena.tracking.TrackingData;
import com.ebay.kr.renewal_vip.model.TransInfoDisplayText;

import app.module.feature.syrotro.timetable.vod.data.TimetableVodItemData;
import app.search.RankKeywordsInfoResult;

import java.util.ArrayList;
import java.util.List;

public class MobileHomeResult
{
    /**
     * Type of both FloatingAnimationInfo and FloatingAnimationOnTop below. Each of those has its
     * own Has flag.
     */
    public class FloatingAnimationInfo extends ListItem
    {
        public TrackingData Tracking;
        public String BackgroundImageUrl;
        public String AnimatedImageUrl;
        public String LandingUrl;
        public String BackgroundColor;     //Android 백그라운드 동적배경색
    }

    /**
     * Type of the HomeNotice field. The HasHomeNotice flag is kept outside this object.
     */
    public class HomePopupBanner extends ListItem
    {
        public String Seq;
        public String BannerImageUrl;
        public String LandingUrl;
        public String ImpressionUrl;
        public String ClickUrl;
        public String Title;
        public String PdsLogJson;
    }

    /**
     * Category entry with a link, an API URL, on and off icon URLs and a rank. Index and Rank
     * default to 0 when they are never set.
     */
    public class CategoryListItemResult extends ListItem
    {
        public int Index;
        public String Type;
        public String LinkURL;
        public String ApiURL;
        public String Name;
        public String CssName;
        public String Code;
        public String IconOnURL;
        public String IconOffURL;
        public int Rank;
        public String PdsLogJson;
    }

    /**
     * Banner entry. Its getters below turn empty tracking and click strings into null.
     */
    public class BannerListItemResult extends ListItem
    {
        public String Title;
        public String ImageUrl;
        public String Bid;
        public String LinkUrl;
        public String Text1;
        public String Text2;
        public String Text3;
        public String TitleImageUrl;
        public String ButtonImageUrl;
        public String ButtonLandingUrl;
        public String FirstExposureYn;
        public String TrackingUrl;
        public int SlidingFrameSavedHeight;

        public String DispStartDt;

        public String DispEndDt;

        public String ImpUrl;
        public String ClickUrl;
        public String CopyImageUrl;
        public String AnimatedImageUrl;
        public String BackgroundColor;
        public String ImageCss;
        public String PdsLogJson;
        public boolean IsNew;
        public boolean HasAdTag;
        public boolean IsShowSmileClubArrow;

        /**
         * True when TrackingUrl or ImpUrl has text; ClickUrl plays no part. For example,
         * TrackingUrl null and ImpUrl "x" gives true, while both null or empty gives false.
         */
        public boolean isAd() {
            return !TextUtils.isEmpty(TrackingUrl) || !TextUtils.isEmpty(ImpUrl);
        }

        /**
         * TextUtils.isEmpty covers both null and "", so callers get null in either case and need
         * only one check.
         */
        public String getTrackingUrl(){
            return TextUtils.isEmpty(TrackingUrl) ? null : TrackingUrl;
        }

        public String getClickUrl(){
            return TextUtils.isEmpty(ClickUrl) ? null : ClickUrl;
        }
        public String getImpTrackingUrl(){
            return TextUtils.isEmpty(ImpUrl) ? null : ImpUrl;
        }
        /**
         * Unlike the getters above, this returns LinkUrl unchanged, so an empty string stays
         * empty.
         */
        public String getLinkUrl(){
            return LinkUrl;
        }
    }

    /**
     * Child detail entry of an ItemResult. Its text fields are private and read-only through
     * getters, while Type selects the row view.
     */
    public class HomeMainItemChildInfo extends ListItem {


        private String Title; // 타이틀

        private String Desc; // 설명

        private String ImageUrl; // 이미지 Url

        private String LinkUrl; // LinkUrl

        private String PdsLogJson;

        public String getDesc() {
            return Desc;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public String getPdsLogJson() {
            return PdsLogJson;
        }

        public String getTitle() {
            return Title;
        }



        /**
         * Public, unlike the other fields here; getViewTypeId returns it.
         */
        public int Type; // 아이템 타입

        /**
         * Overrides the ListItem view type so each child row uses its Type value. For example,
         * Type 2 gives view type 2.
         */
        @Override
        public int getViewTypeId() {
            return Type;
        }
    }

    /**
     * Product entry in a group's ItemList. Prices are strings kept as given, while counts, rates
     * and points are ints.
     */
    public class ItemResult extends ListItem
    {
        /**
         * Codes for the DeliveryType field below. Any other int value matches none of them.
         */
        public static final int DELIVERY_TYPE_NONE = 0;
        public static final int DELIVERY_TYPE_FREE = 1;
        public static final int DELIVERY_TYPE_SMART = 2;
        public static final int DELIVERY_TYPE_HOMEPLUS = 3;

        public int MainItemType;
        public int Index;
        public int Priority;
        public String Price;
        public String DiscountPrice;
        public String OriginalPrice;
        public String UnitPrice;
        public int DiscountRate;
        public String GoodsCode;
        public String ThemeNm;
        public String ItemTitle;
        public String ImageUrl;
        public String BigSmileImageUrl; // 빅스마일용 이미지
        public String SubUrl;
        public String LinkUrl;
        public String DispStartDate;
        public String DispEndDate;
        public String CouponIssueNo;
        public String CouponUrl;
        public boolean IsSmaileCash;
        public boolean IsDeptOnly;
        public boolean IsDisplay;
        public boolean HasTagClose;
        public boolean HasTagEncore;
        public boolean HasTagLimitAmt;
        public boolean HasTagNew;
        public int RankPoint;
        public String ExposeText1;
        public String ExposeText2;
        public String PdsLogItemJson;
        public String PdsLogServiceShopJson;
        public String PdsLogContentsJson;
        public boolean ShowBuyCount;
        public boolean ShowRemainCount;
        public int BuyCount;
        public int RemainCount;
        /**
         * Holds one of the DELIVERY_TYPE_ codes. NONE is 0, which is also the value when the field
         * is never set.
         */
        public int DeliveryType;
        public boolean IsSoldOut;
        public int SmileCashPoint;
        public String BrandServiceStoreLnkUrl;
        public String BrandServiceStoreImageUrl;
        public String BrandServiceStoreText;
        public String BrandServiceStoreSubText;
        public String DealCardBannerLnkUrl;
        public String DealCardBannerImageUrl;
        public int DealCardBannerImageWidth;
        public int DealCardBannerImageHeight;
        public String DealCardBannerText;
        public String DealCardBannerSubText;
        public boolean IsSmileCashback;   //스마일캐시백 사용 여부
        public String SmileCashbackText1;
        public String SmileCashbackText2;
        public String BottomRelContents;
        public String DeptServiceStoreText;
        public String TourShopServiceStoreText;
        public String ShopGdlcCd;						/* 매장대분류코드 */
        public String ShopGdlcNm;						/* 매장대분류명 */
        public String ShopGdmcCd;						/* 매장중분류코드 */

        public String ShopGroupCd;

        /**
         * The private fields in this block are read through the getters below and have no setters.
         */
        private String DeliveryImpTrackingDataV2;
        public boolean IsAdult;
        public boolean IsFavorite;
        private String SmileCashbackRenewalImageUrl;
        private String SmileCashbackRenewalNormalText;
        private String SmileCashbackRenewalHighlightText;
        public String MainExposeThemeNm;
        public String MainExposeThemeUrl;
        private boolean IsRental;
        private String RentalMonthlyPriceText;
        private String RentalPriceUnit;
        private String RentalDutyUseDaysText;
        private String RentalDutyUseDaysUnit;
        public List<TransInfoDisplayText> TransInfoDisplayTexts;
        private List<HomeMainItemChildInfo> ChildInfo; // 아이템 상세 정보
        private TimetableVodItemData SyrotroDealCard;
        public boolean IsStoreInfo;
        public boolean StoreSpecialType;
        public boolean IsBigSmileItem;
        public boolean IsSmileClubItem;
        public boolean IsTourInfo;

        /**
         * Returns the list itself rather than a copy, so changes by the caller affect this item.
         * Returns null if the field was never set.
         */
        public List<HomeMainItemChildInfo> getChildInfo() {
            return ChildInfo;
        }

        public String getBigSmileImageUrl() {
            return BigSmileImageUrl;
        }

        public boolean isBigSmileItem() {
            return IsBigSmileItem;
        }

        public boolean isRental() {return IsRental;}

        /**
         * Turns null into "", so a label can take the result without a null check. The next three
         * rental getters work the same way.
         */
        public String getRentalMonthlyPriceText() {
            return RentalMonthlyPriceText == null ? "" : RentalMonthlyPriceText;
        }

        public String getRentalPriceUnit() {
            return RentalPriceUnit == null ? "" : RentalPriceUnit;
        }

        public String getRentalDutyUseDaysText() {
            return RentalDutyUseDaysText == null ? "" : RentalDutyUseDaysText;
        }
        public String getRentalDutyUseDaysUnit() {
            return RentalDutyUseDaysUnit == null ? "" : RentalDutyUseDaysUnit;
        }

        /**
         * These three expose the Renewal fields under shorter names and, unlike the rental
         * getters, may return null.
         */
        public String getSmileCashbackImageUrl(){return SmileCashbackRenewalImageUrl;}
        public String getSmileCashbackNormalText(){return SmileCashbackRenewalNormalText;}
        public String getSmileCashbackHighlightText(){return SmileCashbackRenewalHighlightText;}

        public String getDeliveryImpTrackingDataV2() {
            return DeliveryImpTrackingDataV2;
        }

        public TimetableVodItemData getSyrotroDealCard() {
            return SyrotroDealCard;
        }
    }

    /**
     * One home group, bundling banner, category and item lists, tracking URLs, a smile club banner
     * and a keyword ranking. Any of these may be null when not set.
     */
    public class HomeMainGroupListItemResult extends ListItem
    {
        public int Type;
        public String Title;
        public String LinkUrl;
        public String PdsLogJson;
        public List<BannerListItemResult> BannerList;
        public List<CategoryListItemResult> CategoryList;
        public List<ItemResult> ItemList;
        public List<String> TrackingUrlList; // 자동배너 트랙킹 url
        public boolean HasFirstExposureMainBanner; // 갤러리 자동배너의 첨 노출여부
        public int FirstExposureMainBannerIndex;   // 갤러리 자동배너의 첨 노출 index
        public SmileClubBannerResult SmileClubBannerInfo; // 스마일클럽 배너 리스트
        public RankKeywordsInfoResult RankKeywordsInfo; // 추천 순위 따라가기 키워드 랭킹 리스트
        /**
         * Starts at -1, below every valid list index, rather than at the 0 default of the other
         * ints.
         */
        public int viewPagerIndex = -1;

        /**
         * Returns only the flag; the matching position comes from getFirstExposureIndex.
         */
        public boolean isAvailableFirstExposure() {
            return HasFirstExposureMainBanner;
        }

        public int getFirstExposureIndex() {
            return FirstExposureMainBannerIndex;
        }

    }

    public boolean HasHomeNotice;
    public HomePopupBanner HomeNotice;

    public List<HomeMainGroupListItemResult> HomeMainGroupList;

    /**
     * Starts as an empty list, unlike TrackingUrlList and TrackingUrlList2, so adding to it needs
     * no null check unless a mapped null replaces it.
     */
    public List<String> TrackingUrlAdBannerList = new ArrayList<>();

    public List<String> TrackingUrlList;
    public List<String> TrackingUrlList2;
    /**
     * Each floating animation object is paired with its own Has flag, and the two pairs share the
     * FloatingAnimationInfo type.
     */
    public boolean HasFloatingAnimation;
    public FloatingAnimationInfo FloatingAnimationInfo;
    public boolean HasFloatingAnimationOnTop;
    public FloatingAnimationInfo FloatingAnimationOnTop;

    /**
     * Two ints that default to 0; no code in this class sets them.
     */
    public int SpecialBannerLastHeight;
    public int ListViewLastOffset;

    /**
     * Inserting or reordering constants changes their ordinal() values.
     */
    public enum HomeItemType {
        AdBanner,
        Icon,
        SuperdealTitle,
        SuperdealItem,
        SuperdealCategory,
        FamilySite,
        ListingBanner1,
        ListingBanner2,
        ListingBanner3,
        Empty1,
        Empty2,
        Empty3,
        Empty4,
        SuperdealCategoryList,
        Empty5,
        SpecialBanner,
        RankKeyword
    }

    /**
     * An enum, while ItemResult has an int field with the same name MainItemType.
     */
    public enum MainItemType {
        Normal,
        Syrotro
    }

    /**
     * Separate from HomeMainGroupListItemResult.Type, which is a plain int.
     */
    public enum GroupType {
        Normal,
        More
    }
}
