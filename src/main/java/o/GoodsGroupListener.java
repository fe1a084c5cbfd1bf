package o;

import android.widget.Toast;

import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.activity.search.cell.SrpItemTypeMultiCell;

/**
 * The answer of a multi-item row's favorite add: the row already shows the item as liked; a failed
 * call says so.
 */
public class GoodsGroupListener implements ApiRequest.Callback<GoodsGroupData> {
    private final SrpItemTypeMultiCell cell;

    public GoodsGroupListener(SrpItemTypeMultiCell cell) {
        this.cell = cell;
    }

    @Override
    public void onResult(GoodsGroupData result) {
    }

    @Override
    public void onError(Throwable error) {
        if (cell.getContext() != null) {
            Toast.makeText(cell.getContext(), "관심상품 등록에 실패했습니다.", Toast.LENGTH_SHORT).show();
        }
    }
}
