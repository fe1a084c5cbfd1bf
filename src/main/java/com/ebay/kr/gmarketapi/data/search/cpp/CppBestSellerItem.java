/*
 * Product entry in a best-seller row, filled either from JSON through deserialize or from a Parcel
 * through CREATOR. deserialize maps each key with org.json defaults, so missing numbers become 0,
 * booleans false and most strings empty. The two price texts go through optString instead and may
 * stay null. readFromParcel and writeToParcel walk the same fields in the same order, and that
 * shared order is what keeps a parcelled item intact.
 */
package com.ebay.kr.gmarketapi.data.search.cpp;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class CppBestSellerItem extends BestItem {
    public static final Parcelable.Creator<CppBestSellerItem> CREATOR = new Parcelable.Creator<CppBestSellerItem>() {
        @Override
        public CppBestSellerItem createFromParcel(Parcel source) {
            return new CppBestSellerItem(source);
        }

        @Override
        public CppBestSellerItem[] newArray(int size) {
            return new CppBestSellerItem[size];
        }
    };
    private static final long serialVersionUID = 3846088691834014533L;

    public int AdCouponPrice;
    public String DeliveryCode;
    public int DeliveryFee;
    public String DeliveryInfo;
    public String DeliveryText;
    public String DeliveryType;
    public boolean ShowDeliveryInfo;
    public int DiscountPrice;
    public String DisplayPriceStr;
    public String ExpressDeliveryText;
    public String ExpressEmphasizeColor;
    public String ExpressEmphasizeText;
    public String GoodsCode;
    public String GoodsName;
    public String ImageURL;
    public Boolean IsAdult;
    public boolean IsCartVisible;
    public boolean IsFavorite;
    public boolean IsTpl;
    public String LinkURL;
    public String RentalPricePeriodText;
    public int SellPrice;
    public int ShopGroupCode;
    public String WelmeTecTagUrl;
    public int item_no;

    public CppBestSellerItem() {
        super();
    }

    /**
     * Runs BestItem's constructor first, then fills fields from json; any field that deserialize
     * does not read keeps its default.
     */
    public CppBestSellerItem(JSONObject json) throws JSONException {
        super();
        deserialize(json);
    }

    /**
     * isNull is true both for a missing key and for a JSON null, so either case returns null,
     * whereas plain optString gives an empty string for a missing key and the text null for a JSON
     * null. Example: {"DisplayPriceStr":null} and {} both yield null, and
     * {"DisplayPriceStr":"9,900"} yields 9,900.
     */
    public static String optString(JSONObject json, String str) {
        if (json.isNull(str)) {
            return null;
        }
        return json.optString(str, null);
    }

    public CppBestSellerItem(Parcel source) {
        readFromParcel(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected void deserialize(JSONObject json) throws JSONException {
        AdCouponPrice = json.optInt("AdCouponPrice");
        DeliveryCode = json.optString("DeliveryCode");
        DeliveryFee = json.optInt("DeliveryFee");
        DeliveryInfo = json.optString("DeliveryInfo");
        DeliveryText = json.optString("DeliveryText");
        DeliveryType = json.optString("DeliveryType");
        ShowDeliveryInfo = json.optBoolean("ShowDeliveryInfo");
        WelmeTecTagUrl = json.optString("WelmeTecTagUrl");
        DiscountPrice = json.optInt("DiscountPrice");
        GoodsCode = json.optString("GoodsCode");
        GoodsName = json.optString("GoodsName");
        // The JSON key is spelled ImageUrl while the field is ImageURL.
        ImageURL = json.optString("ImageUrl");
        // optBoolean returns a primitive, so after deserialize the boxed IsAdult is never null.
        IsAdult = json.optBoolean("IsAdult");
        LinkURL = json.optString("LinkURL");
        SellPrice = json.optInt("SellPrice");
        IsFavorite = json.optBoolean("IsFavorite");
        IsTpl = json.optBoolean("IsTpl");
        ShopGroupCode = json.optInt("ShopGroupCode");
        IsCartVisible = json.optBoolean("IsCartVisible");
        ExpressDeliveryText = json.optString("ExpressDeliveryText");
        ExpressEmphasizeText = json.optString("ExpressEmphasizeText");
        ExpressEmphasizeColor = json.optString("ExpressEmphasizeColor");
        DisplayPriceStr = optString(json, "DisplayPriceStr");
        RentalPricePeriodText = optString(json, "RentalPricePeriodText");
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel has no field names, so
     * adding, removing or moving a field on one side only shifts every value after it.
     */
    public void readFromParcel(Parcel source) {
        AdCouponPrice = source.readInt();
        DeliveryCode = source.readString();
        DeliveryFee = source.readInt();
        DeliveryInfo = source.readString();
        DeliveryText = source.readString();
        DeliveryType = source.readString();
        // Booleans travel as ints, written as 1 for true and 0 for false, and read back as true
        // for any non-zero value.
        ShowDeliveryInfo = source.readInt() != 0;
        DiscountPrice = source.readInt();
        GoodsCode = source.readString();
        GoodsName = source.readString();
        ImageURL = source.readString();
        // DeliveryFee takes a second int slot here and at the same position in writeToParcel; both
        // must change together, or all later fields misalign.
        DeliveryFee = source.readInt();
        IsAdult = source.readInt() != 0;
        LinkURL = source.readString();
        SellPrice = source.readInt();
        IsFavorite = source.readInt() != 0;
        IsTpl = source.readInt() != 0;
        ShopGroupCode = source.readInt();
        IsCartVisible = source.readInt() != 0;
        ExpressDeliveryText = source.readString();
        ExpressEmphasizeText = source.readString();
        ExpressEmphasizeColor = source.readString();
        DisplayPriceStr = source.readString();
        RentalPricePeriodText = source.readString();
        // WelmeTecTagUrl is last in the Parcel although deserialize reads it early; only the
        // Parcel order has to match.
        WelmeTecTagUrl = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(AdCouponPrice);
        dest.writeString(DeliveryCode);
        dest.writeInt(DeliveryFee);
        dest.writeString(DeliveryInfo);
        dest.writeString(DeliveryText);
        dest.writeString(DeliveryType);
        dest.writeInt(ShowDeliveryInfo ? 1 : 0);
        dest.writeInt(DiscountPrice);
        dest.writeString(GoodsCode);
        dest.writeString(GoodsName);
        dest.writeString(ImageURL);
        dest.writeInt(DeliveryFee);
        dest.writeInt(IsAdult ? 1 : 0);
        dest.writeString(LinkURL);
        dest.writeInt(SellPrice);
        dest.writeInt(IsFavorite ? 1 : 0);
        dest.writeInt(IsTpl ? 1 : 0);
        dest.writeInt(ShopGroupCode);
        dest.writeInt(IsCartVisible ? 1 : 0);
        dest.writeString(ExpressDeliveryText);
        dest.writeString(ExpressEmphasizeText);
        dest.writeString(ExpressEmphasizeColor);
        dest.writeString(DisplayPriceStr);
        dest.writeString(RentalPricePeriodText);
        dest.writeString(WelmeTecTagUrl);
    }
}
