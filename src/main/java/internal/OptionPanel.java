package internal;

import android.content.Context;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ebay.kr.gmarketapi.data.search.search.SearchParams;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

/**
 * The list page's option drawer: the two flags the list can be narrowed by, smile delivery items
 * (the screen's setFilterPanelVisible) and brand items (setFilterVisible), checked as the search
 * params hold them. Ticking one posts the search again and closes the drawer (refreshSearch).
 */
public class OptionPanel extends LinearLayout {
    private final CheckBox smileDelivery;
    private final CheckBox brand;

    public OptionPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        smileDelivery = addOption("스마일배송");
        brand = addOption("브랜드");
    }

    /** The params whose flags the boxes show. */
    public void setData(SearchParams params) {
        smileDelivery.setOnCheckedChangeListener(null);
        brand.setOnCheckedChangeListener(null);
        smileDelivery.setChecked(params != null && params.isSmartDeliveryFilter());
        brand.setChecked(params != null && params.isBrandFilter());
        smileDelivery.setOnCheckedChangeListener((view, checked) -> {
            if (getContext() instanceof SearchFilterInterface) {
                SearchFilterInterface screen = (SearchFilterInterface) getContext();
                screen.setFilterPanelVisible(checked);
                screen.refreshSearch();
            }
        });
        brand.setOnCheckedChangeListener((view, checked) -> {
            if (getContext() instanceof SearchFilterInterface) {
                SearchFilterInterface screen = (SearchFilterInterface) getContext();
                screen.setFilterVisible(checked);
                screen.refreshSearch();
            }
        });
    }

    private CheckBox addOption(String label) {
        CheckBox box = new CheckBox(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        box.setPadding(padding, padding, padding, padding);
        box.setText(label);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return box;
    }
}
