/*
 * Shows two toggle buttons, one for the brand filter and one for the smart-delivery filter, each
 * drawn from a "Y" flag on the bound SearchParams. setData enables or disables each button from
 * caller flags and attaches the click listener only to the enabled ones. A click asks the hosting
 * screen to apply the opposite of the current flag, refresh the search and log an event. The bound
 * params are not changed in this class, so the buttons show the new state only after setData runs
 * again. The Context must implement SearchFilterInterface and extend GMKTBaseActivity.
 */
package com.ebay.kr.gmarketui.activity.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.search.search.SearchParams;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

import o.ViewInjector;
import o.ViewId;

public class SearchSmartBrandFilterView extends BaseListCell<SearchParams> implements View.OnClickListener{

    @ViewId(id = R.id.vg_filter_brand)
    View filterBrandBtn;
    @ViewId(id = R.id.filter_brand_icon)
    ImageView filterBrandIcon;
    @ViewId(id = R.id.filter_brand_text)
    TextView filterBrandText;

    @ViewId(id = R.id.vg_filter_smart_delivery)
    View filterSmartDeliveryBtn;
    @ViewId(id = R.id.filter_smart_delivery_icon)
    ImageView filterSmartDeliveryIcon;
    @ViewId(id = R.id.filter_smart_delivery_text)
    TextView filterSmartDeliveryText;

    public SearchSmartBrandFilterView(Context context) {
        super(context);
    }

    public SearchSmartBrandFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.listitem_search_brand_smartdeliver, null);
        ViewInjector.bindViews(this, view);
        ViewInjector.bindListeners(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.vg_filter_brand) {
            // This inverts the bound flag: "Y" gives false and any other value gives true, which
            // is passed to setFilterVisible. The flag must be non-null here, since equals is
            // called on it.
            boolean isBrand = !((SearchParams)data).isBrand.equals("Y");
            ((SearchFilterInterface) getContext()).setFilterVisible(isBrand);
            ((SearchFilterInterface) getContext()).refreshSearch();

            ((GMKTBaseActivity) getContext()).trackEvent("200000071", "Utility");
        } else if (v.getId() == R.id.vg_filter_smart_delivery) {
            // The smart-delivery flag is inverted the same way, and the result is passed to
            // setFilterPanelVisible before the refresh.
            boolean isSd = !((SearchParams)data).isSmartDelivery.equals("Y");
            ((SearchFilterInterface) getContext()).setFilterPanelVisible(isSd);
            ((SearchFilterInterface) getContext()).refreshSearch();

            ((GMKTBaseActivity) getContext()).trackEvent("200000072", "Utility");
        }
    }

    /**
     * The brand and smart arguments decide whether each button is available. The "Y" flags in data
     * decide whether it shows as selected.
     */
    public void setData(SearchParams data, boolean brand, boolean smart, boolean isCategory) {
        super.setData(data);
        // Putting the constant first in equals makes a null flag read as off rather than throw.
        boolean isBrand = "Y".equals(data.isBrand);
        boolean isSmart = "Y".equals(data.isSmartDelivery);

        // A disabled part keeps whatever selected state an earlier bind gave it, because selection
        // is set only on the enabled branch.
        filterBrandIcon.setEnabled(brand);
        filterBrandText.setEnabled(brand);
        if (brand) {
            filterBrandIcon.setSelected(isBrand);
            filterBrandText.setSelected(isBrand);
            filterBrandBtn.setOnClickListener(this);
        } else {
            // The cell can be rebound. Clearing the listener stops a button that was enabled in an
            // earlier bind from still toggling its filter.
            filterBrandBtn.setOnClickListener(null);
        }

        filterSmartDeliveryIcon.setEnabled(smart);
        filterSmartDeliveryText.setEnabled(smart);
        if (smart) {
            filterSmartDeliveryIcon.setSelected(isSmart);
            filterSmartDeliveryText.setSelected(isSmart);
            filterSmartDeliveryBtn.setOnClickListener(this);
        } else {
            filterSmartDeliveryBtn.setOnClickListener(null);
        }
    }
}
