package o;

import android.view.View;

import com.ebay.kr.gmarketui.activity.search.cell.SrpRecommendKeywordCell;

import java.lang.ref.WeakReference;

/** The recommended keywords strip's scroll: the left shadow shows once the strip has left its start. */
public class KeywordScrollListener implements ObservableScrollView.OnScrollListener {
    private final WeakReference<SrpRecommendKeywordCell> cellRef;

    public KeywordScrollListener(SrpRecommendKeywordCell cell) {
        this.cellRef = new WeakReference<>(cell);
    }

    @Override
    public void onScrollChanged(ObservableScrollView view, int x, int y, int oldX, int oldY) {
        SrpRecommendKeywordCell cell = cellRef.get();
        if (cell == null || cell.leftShadow == null) {
            return;
        }
        cell.leftShadow.setVisibility(x > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
