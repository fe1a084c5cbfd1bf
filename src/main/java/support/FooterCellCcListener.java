package support;

import android.view.View;

import com.ebay.kr.gmarketui.main.adapter.common.HomeFooterCell;

/** The list footer's customer center button: opens the mobile customer center (SettingsHelper.getMobileCsUrl). */
public final class FooterCellCcListener implements View.OnClickListener {
    private final HomeFooterCell cell;

    public FooterCellCcListener(HomeFooterCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        o.LinkNavigator.open(cell.getContext(), com.ebay.kr.ralmelix.common.SettingsHelper.INSTANCE.getMobileCsUrl(), null);
    }
}
