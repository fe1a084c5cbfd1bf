package o;

import android.view.View;

import com.ebay.kr.gmarketui.activity.search.cell.SrpSmartBoxCell;

import java.lang.ref.WeakReference;

/** The smart box's picked tiles strip scroll: the left shadow shows once the strip has left its start. */
public class SmartBoxTilesScrollListener implements ObservableScrollView.OnScrollListener {
    private final WeakReference<SrpSmartBoxCell> cellRef;

    public SmartBoxTilesScrollListener(SrpSmartBoxCell cell) {
        this.cellRef = new WeakReference<>(cell);
    }

    @Override
    public void onScrollChanged(ObservableScrollView view, int x, int y, int oldX, int oldY) {
        SrpSmartBoxCell cell = cellRef.get();
        if (cell == null || cell.smartBoxTilesLeftShadow == null) {
            return;
        }
        cell.smartBoxTilesLeftShadow.setVisibility(x > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
