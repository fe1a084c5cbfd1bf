package o;

import android.view.View;

import com.ebay.kr.gmarketui.activity.search.cell.SrpItemTypeMultiCell;

/** Enables a multi-item row's cart button again after the short pause that blocks repeated adds. */
public class ResetViewRunnable implements Runnable {
    private final SrpItemTypeMultiCell cell;
    private final View view;

    public ResetViewRunnable(SrpItemTypeMultiCell cell, View view) {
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
