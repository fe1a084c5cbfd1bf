package internal;

/** An item as the lists hand it to the option picker (o.GoodsInfo), under the name used here. */
public class GoodsInfo extends o.GoodsInfo {
    public GoodsInfo(String brandName, String goodsName, String imageUrl, String goodsCode, int willBuyCount,
                     String keyword, String keywordSeqNo) {
        super(brandName, goodsName, imageUrl, goodsCode, willBuyCount, keyword, keywordSeqNo);
    }
}
