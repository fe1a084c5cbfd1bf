package support;

import android.view.View;

import com.ebay.kr.gmarketui.main.adapter.common.HomeFooterCell;

/** The list footer's privacy policy button: opens the privacy policy page on the mobile web site. */
public final class FooterCellPrivateListener implements View.OnClickListener {
    private final HomeFooterCell cell;

    public FooterCellPrivateListener(HomeFooterCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        o.LinkNavigator.open(cell.getContext(), com.ebay.kr.ralmelix.common.AppUtils.getWebBaseUrl() + "/Policy/Privacy", null);
    }
}
