package o;

import android.view.View;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;
import com.ebay.kr.gmarketui.activity.search.cell.SrpPPListCell;

/** A tap on a seller in the sellers strip: the result list is narrowed to that seller (the screen's setBrandFilter). */
public class PPItemClickListener implements BaseListAdapter.OnCellClickListener {
    private final SrpPPListCell listCell;

    public PPItemClickListener(SrpPPListCell listCell) {
        this.listCell = listCell;
    }

    @Override
    public void onCellClick(View view, BaseListCell cell) {
        if (cell == null || !(cell.data instanceof SearchResultModel.SPPItemResult)
                || !(listCell.getContext() instanceof SearchFilterInterface)) {
            return;
        }
        ((SearchFilterInterface) listCell.getContext()).setBrandFilter(((SearchResultModel.SPPItemResult) cell.data).SellerNo);
    }
}
