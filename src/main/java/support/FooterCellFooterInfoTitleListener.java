package support;

import android.view.View;

import com.ebay.kr.gmarketui.main.adapter.common.HomeFooterCell;

/** The list footer's company info title: opens or closes the info layer below it (its open state is the layer's tag) and turns the arrow. */
public final class FooterCellFooterInfoTitleListener implements View.OnClickListener {
    private final HomeFooterCell cell;

    public FooterCellFooterInfoTitleListener(HomeFooterCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        boolean open = cell.footer_info_layer_ll.getTag() != null && (Boolean) cell.footer_info_layer_ll.getTag();
        open = !open;
        cell.footer_info_layer_ll.setTag(open);
        cell.footer_info_layer_ll.setVisibility(open ? View.VISIBLE : View.GONE);
        cell.footer_info_arrow.setImageResource(open ? 2130838199 : 2130838198);
    }
}
