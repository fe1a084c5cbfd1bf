package support;

import android.view.View;

import com.ebay.kr.gmarketui.main.adapter.common.HomeFooterCell;

/** The list footer's terms button: opens the terms of use page on the mobile web site. */
public final class FooterCellProvisionListener implements View.OnClickListener {
    private final HomeFooterCell cell;

    public FooterCellProvisionListener(HomeFooterCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        o.LinkNavigator.open(cell.getContext(), com.ebay.kr.ralmelix.common.AppUtils.getWebBaseUrl() + "/Policy/Provision", null);
    }
}
