package o;

import com.ebay.kr.gmarketui.main.adapter.tour.TourBannerGroupCell;

/** The tour banner group's strip scrolled: its progress bar follows the scroll position. */
public final class BannerScrollListener implements ObservableScrollView.OnScrollListener {
    private final TourBannerGroupCell cell;

    public BannerScrollListener(TourBannerGroupCell cell) {
        this.cell = cell;
    }

    @Override
    public void onScrollChanged(ObservableScrollView view, int x, int y, int oldX, int oldY) {
        TourBannerGroupCell.updateScrollProgress(cell, x);
    }
}
