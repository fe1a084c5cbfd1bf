package o;

import android.view.View;

import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;
import com.ebay.kr.gmarketui.activity.search.cell.SrpPPListCell;

/** A tap on the sellers strip's "more": the screen opens its seller layer (filter action 15). */
public class PPMoreClickListener implements View.OnClickListener {
    private final SrpPPListCell listCell;

    public PPMoreClickListener(SrpPPListCell listCell) {
        this.listCell = listCell;
    }

    @Override
    public void onClick(View v) {
        if (listCell.getContext() instanceof SearchFilterInterface) {
            ((SearchFilterInterface) listCell.getContext()).onFilterItemClick(15, v);
        }
    }
}
