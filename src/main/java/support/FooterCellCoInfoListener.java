package support;

import android.view.View;

import com.ebay.kr.gmarketui.main.adapter.common.HomeFooterCell;

/** The list footer's company info button: opens the business information page (SettingsHelper.getBizInfoUrl). */
public final class FooterCellCoInfoListener implements View.OnClickListener {
    private final HomeFooterCell cell;

    public FooterCellCoInfoListener(HomeFooterCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        o.LinkNavigator.open(cell.getContext(), com.ebay.kr.ralmelix.common.SettingsHelper.INSTANCE.getBizInfoUrl(), null);
    }
}
