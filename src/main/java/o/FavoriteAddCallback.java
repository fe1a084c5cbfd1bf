package o;

import android.widget.Toast;

import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.activity.search.cell.SrpItemTypeListCell;

/**
 * The answer of a search list row's favorite add: the row already shows the item as liked; a failed
 * call says so.
 */
public class FavoriteAddCallback implements ApiRequest.Callback<GoodsGroupData> {
    private final SrpItemTypeListCell cell;

    public FavoriteAddCallback(SrpItemTypeListCell cell) {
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
