package o;

/**
 * An item as the result lists hand it to the option picker: brand, name, picture, goods code, how
 * many will buy it, and the keyword searched with its log number.
 */
public class GoodsInfo {
    public final String brandName;
    public final String goodsName;
    public final String imageUrl;
    public final String goodsCode;
    public final int willBuyCount;
    public final String keyword;
    public final String keywordSeqNo;

    public GoodsInfo(String brandName, String goodsName, String imageUrl, String goodsCode, int willBuyCount,
                     String keyword, String keywordSeqNo) {
        this.brandName = brandName;
        this.goodsName = goodsName;
        this.imageUrl = imageUrl;
        this.goodsCode = goodsCode;
        this.willBuyCount = willBuyCount;
        this.keyword = keyword;
        this.keywordSeqNo = keywordSeqNo;
    }
}
