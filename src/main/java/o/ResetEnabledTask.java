package o;

import android.view.View;

import com.ebay.kr.gmarketui.activity.search.cell.SrpItemTypeListCell;

/** Enables a search list row's cart button again after the short pause that blocks repeated adds. */
public class ResetEnabledTask implements Runnable {
    private final SrpItemTypeListCell cell;
    private final View view;

    public ResetEnabledTask(SrpItemTypeListCell cell, View view) {
        this.cell = cell;
        this.view = view;
    }

    @Override
    public void run() {
        if (view != null) {
            view.setEnabled(true);
        }
    }
}
