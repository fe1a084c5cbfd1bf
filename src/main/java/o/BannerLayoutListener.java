package o;

import com.ebay.kr.gmarketui.main.adapter.tour.TourBannerGroupCell;

/**
 * Runs once the tour banner group's last banner is laid out: the progress bar is sized for the
 * strip's current scroll position (the strip's width is known only then).
 */
public final class BannerLayoutListener implements Runnable {
    private final TourBannerGroupCell cell;

    public BannerLayoutListener(TourBannerGroupCell cell) {
        this.cell = cell;
    }

    @Override
    public void run() {
        TourBannerGroupCell.updateScrollProgress(cell, cell.horizontalScrollView.getScrollX());
    }
}
