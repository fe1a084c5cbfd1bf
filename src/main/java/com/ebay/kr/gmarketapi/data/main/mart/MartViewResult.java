package com.ebay.kr.gmarketapi.data.main.mart;

import android.text.TextUtils;

import com.ebay.kr.base.model.BaseModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MartViewResult extends BaseModel {
    /**
     * Every group and item type here extends MartEntity, so mixed groups can share one
     * List<MartEntity>.
     */
    public static class ItemGroupResult extends MartEntity {
        /**
         * Type codes that a group's Type field is compared against; the value strings must stay as
         * they are.
         */
        public static final String TYPE_ITEM_A = "A";
        public static final String TYPE_ITEM_B = "B";
        public static final String TYPE_ITEM_C1 = "C1";
        public static final String TYPE_ITEM_C2 = "C2";
        public static final String TYPE_ITEM_Z = "Z";
        public static final String TYPE_ITEM_S = "S";
        public static final String TYPE_ITEM_X1 = "X1";
        public static final String TYPE_ITEM_X2 = "X2";
        public static final String TYPE_ITEM_X3 = "X3";

        // 그룹 타입.
        public String Type;
        // 그룹 제목.
        public String Title;
        // 그룹 배너 이미지.
        public String ImageUrl;
        // 상품 목록.
        public List<ItemResult> ItemList;
        // 그룹 API 링크
        public String ApiUrl;
        // 그룹 랜딩 링크
        public String LandingUrl;
        // 메인 여부.
        public boolean IsMain;
    }

    public static class ItemResult extends MartEntity {
        // GRAY
        public static final String DELIVERY_TYPE_GRAY = "GRAY";
        // BLUE
        public static final String DELIVERY_TYPE_BULE = "BLUE";
        // SMART
        public static final String DELIVERY_TYPE_SMART = "SMART";

        // 제목.
        public String Title;
        // 이미지 URL.
        public String ImageUrl;
        // 할인가.
        public String DiscountPrice;
        // 판매가.
        public String OriginalPrice;
        // 할인율.
        public String DiscountRate;
        // 배송 타입.
        public String DeliveryType;
        // 배송 텍스트.
        public String DeliveryText;
        // 랜딩 URL.
        public String LandingUrl;
        // API URL.
        public String ApiUrl;
        // 품절 여부.
        public boolean IsSoldOut;
    }

    public static class BannerItemResult extends MartEntity {
        public String Title;
        public String ImageUrl;
        public String LandingUrl;
    }

    public static class BannerGroupResult extends MartEntity {
        /**
         * Stores the given list reference, not a copy; IsMain starts false.
         */
        public BannerGroupResult(List<BannerItemResult> items) {
            Items = items;
        }

        public List<BannerItemResult> Items;
        public boolean IsMain;
    }

    public static class CategoryItemResult extends MartEntity {
        // 순번.
        public int Seq;
        // 캐터고리 명.
        public String MartCategoryNm;
        // 대분류 캐터고리 코드.
        public String MartGdlcCd;
        // 중분류 캐터고리 코드.
        public String MartGdmcCd;
        // 캐터고리 이미지.
        public String ImageUrl;
        // ApiUrl.
        public String ApiUrl;
        // 인덱스
        public int Index;
        // 선택여부.
        public boolean IsSelected;
        // 순서.
        public int Priority;
        /** The category's click tracking code (its Fcd, as the other results name it). */
        public String Fcd;

        public String getFcdCode() {
            return Fcd;
        }
    }

    public static class CategoryGroupItemResult extends MartEntity{
        /**
         * All fields come from the arguments; both lists are kept by reference, so later changes
         * to them show through.
         */
        public CategoryGroupItemResult(List<CategoryItemResult> items, List<CategoryItemResult> popupItems,
                                       String homeplusUrl, String smartDeliveryUrl, boolean isMain) {
            Items = items;
            PopupItems = popupItems;
            HomeplusUrl = homeplusUrl;
            SmartDeliveryUrl = smartDeliveryUrl;
            IsMain = isMain;
        }

        public List<CategoryItemResult> Items;
        public boolean IsMain;
        public String HomeplusUrl;
        public String SmartDeliveryUrl;
        public List<CategoryItemResult> PopupItems;
    }

    /**
     * Priority is a String here but an int in CategoryItemResult; parse it before any numeric
     * ordering.
     */
    public static class BrandItemResult extends MartEntity {
        // 순번.
        public int Seq;
        // 브랜드 명.
        public String BrandNm;
        // 브랜드 이미지.
        public String BrandImageUrl;
        // 판매자ID.
        public String SellerId;
        // 링크 타입.
        public String LnkType;
        // 링크 URL.
        public String LandingUrl;
        // 순서.
        public String Priority;
        // 사용 여부.
        public String UseYn;
    }

    public static class BrandGroupResult extends MartEntity {
        public BrandGroupResult(List<BrandItemResult> items) {
            Items = items;
        }

        public List<BrandItemResult> Items;
        public boolean IsMain;
    }

    public static class ContentsItemResult extends MartEntity {
        // 컨텐츠 시퀀스.
        public int ContentsSeq;
        // 노출 여부.
        public String ExposeYn;
        // 컨텐츠 내용.
        public String Contents;
        // 제목.
        public String Title;
        // 사용 여부.
        public String UseYn;
        // 배너 이미지 URL.
        public String BannerImage;
        // 링크 URL.
        public String LandingUrl;
    }

    public static class ContentsGroupResult extends MartEntity {
        public ContentsGroupResult(List<ContentsItemResult> items) {
            Items = items;
        }

        public List<ContentsItemResult> Items;
    }

    public static class TimeDealResult extends MartEntity {
        // ID
        public String Id;
        // 판매가.
        public String OriginalPrice;
        // 할인율.
        public String DiscountRate;
        // 할인가.
        public String DiscountPrice;
        // 타이틀.
        public String Title;
        // 배경색
        public String BackgroundColor;
        // 이미지 URL.
        public String ImageUrl;
        // 랜딩 URL.
        public String LandingUrl;
        // 타임딜 여부.
        public boolean HasTimeDeal;
        // 품절 여부.
        public boolean IsSoldOut;
        // 종료 시간
        public String EndDate;

        /**
         * Returns null when EndDate is null or empty, or when it does not match the pattern;
         * callers must handle null.
         */
        public Date getEndDate() {
            if (TextUtils.isEmpty(EndDate))
                return null;

            Date date = null;
            try {
                // No zone is set, so the time is read in the device's default zone. Text after the
                // seconds, such as fractions or an offset, is ignored. A new formatter is made per
                // call because SimpleDateFormat is not thread-safe to share.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                date = df.parse(EndDate);
            }
            catch (Exception e) {
                // 파싱 실패 시 null 반환
            }
            return date;
        }
    }

    // 스마트배송 URL
    public String SmartDeliveryUrl;
    // 홈플러스 URL
    public String HomeplusUrl;
    // 마트 카테고리 목록.
    public List<CategoryItemResult> MartCategoryList;
    // 배너 목록.
    public List<BannerItemResult> BannerList;
    // 캐터고리 목록.
    public List<CategoryItemResult> CategoryList;
    // 브랜드 목록
    public List<BrandItemResult> BrandList;
    // 컨텐츠 목록.
    public List<ContentsItemResult> ContentsList;
    // 타임딜 정보.
    public TimeDealResult TimeDeal;
    // 아이템 그룹 목록
    public List<ItemGroupResult> ItemGroupList;
    // 메인 여부
    public boolean IsMain;
}
