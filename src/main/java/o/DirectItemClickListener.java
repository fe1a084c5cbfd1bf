package o;

import android.view.View;

import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;
import com.ebay.kr.gmarketui.activity.search.cell.SrpDirectCell;

/**
 * A tap on a goods item of the direct result strip: on the search screen the item opens as a
 * result row does (adult check, option picker); elsewhere its link opens.
 */
public class DirectItemClickListener implements View.OnClickListener {
    private final SrpDirectCell.DirectItemCell cell;

    public DirectItemClickListener(SrpDirectCell.DirectItemCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        SearchResultModel.SearchItemResult item = cell.data;
        if (item == null) {
            return;
        }
        if (cell.getContext() instanceof SRPActivity) {
            SRPActivity.openSearchItem((SRPActivity) cell.getContext(), item);
        } else {
            LinkNavigator.open(cell.getContext(), item.LinkURL, "ANIM_TYPE_PUSH");
        }
    }
}
