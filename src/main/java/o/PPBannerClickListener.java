package o;

import android.view.View;

import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;
import com.ebay.kr.gmarketui.activity.search.cell.SrpPPBannerCell;

/** A tap on a seller's event banner: the result list is narrowed to that seller (the screen's setBrandFilter). */
public class PPBannerClickListener implements View.OnClickListener {
    private final SrpPPBannerCell cell;
    private final SearchResultModel.SPPItemResult seller;

    public PPBannerClickListener(SrpPPBannerCell cell, SearchResultModel.SPPItemResult seller) {
        this.cell = cell;
        this.seller = seller;
    }

    @Override
    public void onClick(View v) {
        if (seller == null || !(cell.getContext() instanceof SearchFilterInterface)) {
            return;
        }
        ((SearchFilterInterface) cell.getContext()).setBrandFilter(seller.SellerNo);
    }
}
