package o;

import android.view.View;

import com.ebay.kr.base.ui.list.BaseListCell;

/**
 * The click listener a thumbnail cell (DetailGroupThumbCell, RelationThumbItemCell) sets on
 * itself: a click sends the cell's click message (message 0, no payload) to its list's message
 * listener, as the cells' own senders do; without a listener it throws IllegalStateException.
 */
public final class CellClickListener implements View.OnClickListener {
    private final BaseListCell<?> cell;

    public CellClickListener(BaseListCell<?> cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View view) {
        if (cell.getOnListCellMessageListener() == null) {
            throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
        }
        cell.getOnListCellMessageListener().onCellMessage(0, null, cell);
    }
}
