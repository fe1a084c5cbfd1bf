/*
 * Holds the delivery main page's my-shop area as two lists, MyShop and MyPositionShop. Their
 * element types add nothing to Shop and differ only in type. getMyShopList wraps the MyShop list
 * in a MyShopList cell that carries a refresh flag. TitleHeader is a separate cell holding a title
 * and a more link.
 */
package com.ebay.kr.gmarketapi.data.main.delivery;

import com.ebay.kr.gmarketapi.data.main.GMKTBaseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 배송 메인의 내 매장 구역 모델
 */
public class DeliveryMainShop extends GMKTBaseDTO {
    public List<MyShop> MyShop;

    public List<MyPositionShop> MyPositionShop;

    /**
     * Creates a new wrapper on every call, sharing this object's list instead of copying it. If
     * MyShop is null, the wrapper's items is null too.
     */
    public MyShopList getMyShopList() {
        return new MyShopList(MyShop);
    }

    public static class TitleHeader extends GMKTBaseDTO {

        private static final long serialVersionUID = -134494595427538615L;

        public TitleHeader(String title, String moreUrl) {
            this.title = title;
            this.moreUrl = moreUrl;
        }

        public String title;
        public String moreUrl;
    }

    public static class MyShopList extends GMKTBaseDTO {

        private static final long serialVersionUID = 8834593070980466492L;

        /**
         * The constructor body runs after this initializer and replaces the empty list, so items
         * is exactly the list passed in.
         */
        public List<MyShop> items = new ArrayList<>();

        public MyShopList(List<MyShop> items) {
                this.items = items;
        }

        /**
         * View 갱신이 필요할 경우
         */
        public boolean isRequireRefresh = true;
    }

    public static class Shop extends GMKTBaseDTO {

        private static final long serialVersionUID = -8067314419487567261L;

        /**
         * 즐겨찾기: Favorite
         * 주문했던: Ordered
         * 미구분: Untagged
         */
        public static final String SHOP_TAG_TYPE_FAVORITE = "Favorite";
        /**
         * ShopTagType can be compared against these three constants to tell favorite, ordered and
         * untagged shops apart.
         */
        public static final String SHOP_TAG_TYPE_ORDERED = "Ordered";
        public static final String SHOP_TAG_TYPE_UNTAGGED = "Untagged";

        public String BuyNowShowType;
        public String CanBuyConstraint;
        public String IsNonContractShop;
        public String ShopTagType;

        public String ImageUrl;
        public String Name;
        public String Tel;
        public String Address;
        public String CommentCount;
        public String Benefit;
        public String DeliveryTime;
        public int StarCount;
        public String LinkUrl;
    }

    public static class MyPositionShop extends Shop {
        private static final long serialVersionUID = 5444862321519924043L;
    }

    public static class MyShop extends Shop {
        private static final long serialVersionUID = -8067314419487567261L;
    }
}
