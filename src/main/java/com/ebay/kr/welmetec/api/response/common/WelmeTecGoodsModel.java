package com.ebay.kr.welmetec.api.response.common;

import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.renewal_vip.model.TransInfoDisplayText;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 스마일배송 물품 모델
 */
public class WelmeTecGoodsModel extends ListItem {

    public String GoodsCode;                        // N 상품번호
    public String GoodsName;                        // N 상품명
    public String Name;
    public String ImageUrl;                        // N 이미지 Url
    /**
     * Private, so it is filled through its JSON name and read through getBigSmileImageUrl.
     */
    @SerializedName("BigSmileImageUrl")
    private String mBigSmileImageUrl;                        // N big smile image URL
    public String Price;                            // N 가격
    public String PriceUnit;                        // N 가격의 단위
    public String BuyTitle;                        // N N 구매절약중 or 최소 구매조건
    public String BuyCount;                        // N N 구매절약 수량
    public String LandingUrl;

    public String FreeDeliveryTagUrl;              // N 무료 배송 표시 Tag 이미지 Url
    public String FreeDeliveryTagWidth;             // Tag 이미지 Url의 Width

    @SerializedName("TransInfoDisplayTexts")
    public List<TransInfoDisplayText> mTransInfoDisplayTexts;

    /**
     * Quantity is kept as text and is "1" unless set otherwise.
     */
    public String mWillBuyGoodsCount = "1";        // N 구매할 아이템의 수량
    public String Keyword;
    /**
     * Set together with Keyword by WelmeTecSearchResult.setNeedItemInfo.
     */
    public long KeywordSeqNo;

    public WelmeTecBrandModel Brand;                       // N 브랜드 모델

    public int SmileCashMaximumPercent;                         // N 스마일캐시 최대할인율

    public boolean HasOption;                                   // N 구매시에 옵션이 필요한가

    public boolean IsAdult;                                     // N Adult Item
    public boolean IsV2Item;                                    // Ret The item adopted ApiV2

    public String PdsLogJson;
    public String PdsLogJsonAddCart;
    public String PdsLogJsonSelectOption;
    public String PdsLogJsonFavorate;

    /**
     * 찜하기 상태
     */
    public boolean IsFavorite;

    public boolean IsFreeForWelmeTec;

    public String UnitPrice;


    public String getBigSmileImageUrl() {
        return mBigSmileImageUrl;
    }

    public List<TransInfoDisplayText> getTransInfoDisplayTexts() {
        return mTransInfoDisplayTexts;
    }

    @Override
    public String toString() {
        // Debug text only. It leaves out LandingUrl, the free delivery tag fields, the transport
        // texts, IsFreeForWelmeTec and both big smile fields. A null Brand or string prints
        // as "null".
        String temp = "\n== WelmeTecGoodsModel ==" +
                "\n GoodsCode : " + GoodsCode +
                "\n GoodsName : " + GoodsName +
                "\n ImageUrl : " + ImageUrl +
                "\n Brand : " + Brand +
                "\n Name : " + Name +
                "\n Price : " + Price +
                "\n PriceUnit : " + PriceUnit +
                "\n UnitPrice : " + UnitPrice +
                "\n BuyTitle : " + BuyTitle +
                "\n BuyCount : " + BuyCount +
                "\n SmileCashMaximumPercent : " + SmileCashMaximumPercent +
                "\n HasOption : " + HasOption +
                "\n IsAdult : " + IsAdult +
                "\n IsV2Item : " + IsV2Item +
                "\n PdsLogJson : " + PdsLogJson +
                "\n PdsLogJsonAddCart : " + PdsLogJsonAddCart +
                "\n PdsLogJsonSelectOption : " + PdsLogJsonSelectOption +
                "\n PdsLogJsonFavorate : " + PdsLogJsonFavorate +
                "\n IsFavorite : " + IsFavorite +
                "\n mWillBuyGoodsCount : " + mWillBuyGoodsCount +
                "\n Keyword : " + Keyword +
                "\n KeywordSeqNo : " + KeywordSeqNo;
                return temp;
    }

    public boolean isBigSmileItem() {
        return mIsBigSmileItem;
    }

    /**
     * Declared after its getter, which changes nothing for Java or Gson. It stays false when the
     * response omits the key.
     */
    @SerializedName(value = "IsBigSmileItem")
    private boolean mIsBigSmileItem;
}
