package o;

import android.view.View;

import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;
import com.ebay.kr.gmarketui.activity.search.cell.SrpPPListCell;

/** A tap on "all" in the sellers strip: the seller filter comes off (the screen's setBrandFilter with no seller). */
public class AllItemsClickListener implements View.OnClickListener {
    private final SrpPPListCell listCell;

    public AllItemsClickListener(SrpPPListCell listCell) {
        this.listCell = listCell;
    }

    @Override
    public void onClick(View v) {
        if (listCell.getContext() instanceof SearchFilterInterface) {
            ((SearchFilterInterface) listCell.getContext()).setBrandFilter("");
        }
    }
}
