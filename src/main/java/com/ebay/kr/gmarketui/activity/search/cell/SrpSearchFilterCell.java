/*
 * Shows the search filter bar: up to three custom filter buttons, plus a sort button, a view-type
 * button and a detail-filter button. createView gathers the custom buttons, texts and pointers
 * into parallel arrays so updateFilterViews can index them together. setData and the view-type
 * click both call updateFilterViews, which reads the selected category and the checked options
 * from the host. Clicks are routed by view id to the host's SearchFilterInterface methods and then
 * logged through GMKTBaseActivity, so the host context must be both.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.search.search.SearchParams;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

import java.util.HashMap;
import java.util.Map;

import o.ViewId;
import o.ViewInjector;

public class SrpSearchFilterCell extends BaseListCell<SearchResultModel.SearchFilterInfo> implements View.OnClickListener {

    @ViewId(id = 2131429041)
    View customFilter1Btn;

    @ViewId(id = 2131429044)
    View customFilter2Btn;

    @ViewId(id = 2131429047)
    View customFilter3Btn;

    @ViewId(id = 2131429042)
    TextView customFilter1Text;

    @ViewId(id = 2131429045)
    TextView customFilter2Text;

    @ViewId(id = 2131429048)
    TextView customFilter3Text;

    @ViewId(id = 2131429050)
    View sortFilterBtn;
    @ViewId(id = 2131429051)
    View sortFilterIcon;
    @ViewId(id = 2131429052)
    View sortFilterText;
    @ViewId(id = 2131429053)
    ImageView viewFilterBtn;
    @ViewId(id = 2131429054)
    ImageView detailFilterBtn;

    @ViewId(id = 2131429043)
    View customFilter1Pointer;
    @ViewId(id = 2131429046)
    View customFilter2Pointer;
    @ViewId(id = 2131429049)
    View customFilter3Pointer;


    /**
     * Length-three placeholders that createView replaces; index i in all three arrays refers to
     * the same filter slot.
     */
    private View[] customFilterBtns = new View[3];
    private TextView[] customFilterTexts = new TextView[3];
    private View[] customFilterPointers = new View[3];

    public SrpSearchFilterCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(2130903410, null);

        ViewInjector.inject(this, view);
        ViewInjector.bind(this);

        // These arrays must be built after injection, because the fields are still null before it.
        customFilterBtns = new View[] { customFilter1Btn, customFilter2Btn, customFilter3Btn };
        customFilterTexts = new TextView[] { customFilter1Text, customFilter2Text, customFilter3Text };
        customFilterPointers = new View[] { customFilter1Pointer, customFilter2Pointer, customFilter3Pointer };
        customFilter1Btn.setOnClickListener(this);
        customFilter2Btn.setOnClickListener(this);
        customFilter3Btn.setOnClickListener(this);

        sortFilterBtn.setOnClickListener(this);
        viewFilterBtn.setOnClickListener(this);
        detailFilterBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void setData(SearchResultModel.SearchFilterInfo data) {
        super.setData(data);
        updateFilterViews();
    }

    private void updateFilterViews() {

        // This cast is unconditional, so the host must implement SearchFilterInterface even though
        // a later check tests for it.
        String category = ((SearchFilterInterface) getContext()).getSelectedCategory();


        // Any other category value, null included, leaves the current icon unchanged.
        if ("Gallery".equals(category)) {
            viewFilterBtn.setImageResource(2130838718);
        } else if ("List".equals(category)) {
            viewFilterBtn.setImageResource(2130838737);
        }

        for (int i = 0; i < customFilterBtns.length; i++) {
            // A slot shows only when the model has a filter at that index; with two filters, slots
            // 0 and 1 show and slot 2 is GONE, and filters past the third are never shown.
            boolean visible = data.CustomFilters != null && i < data.CustomFilters.size();

            if (visible) {
                customFilterTexts[i].setText(data.CustomFilters.get(i).name);
                customFilterBtns[i].setVisibility(View.VISIBLE);
                customFilterBtns[i].setOnClickListener(this);
                // The tag holds the filter type that onClick reads back; hidden slots keep any
                // earlier tag but lose their listener.
                customFilterBtns[i].setTag(data.CustomFilters.get(i).filterType);
            } else {
                customFilterBtns[i].setOnClickListener(null);
                customFilterBtns[i].setVisibility(View.GONE);
            }
        }

        if (getContext() instanceof SearchFilterInterface) {
            SearchFilterInterface filterInterface = (SearchFilterInterface) getContext();

            SearchResultModel.SearchFilterInfo.CustomFilterItem item = null;
            int length = 0;
            if (data.CustomFilters != null) {
                // Capped at three to match the slot count, so five filters give a length of 3.
                length = data.CustomFilters.size() < 3 ? data.CustomFilters.size() : 3;
                for (int i = 0; i < length; i++) {
                    item = data.CustomFilters.get(i);

                    if (filterInterface.isOptionChecked(item.filterType)) {
                        customFilterPointers[i].setVisibility(View.VISIBLE);
                        customFilterTexts[i].setSelected(true);
                    } else {
                        customFilterPointers[i].setVisibility(View.INVISIBLE);
                        customFilterTexts[i].setSelected(false);
                    }

                    // Type 11 is enabled only when BrandFinderes has entries; every other type is
                    // always enabled.
                    if (item.filterType == 11){
                        if (data.BrandFinderes != null && data.BrandFinderes.size() != 0)
                            customFilterTexts[i].setEnabled(true);
                        else
                            customFilterTexts[i].setEnabled(false);
                    }
                    else
                        customFilterTexts[i].setEnabled(true);
                }
            }

            // 12 is the same type the detail button passes to onFilterItemClick, so its checked
            // state drives the button's selected look.
            boolean isDetailed = ((SearchFilterInterface) getContext()).isOptionChecked(12);
            detailFilterBtn.setSelected(isDetailed);
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // These are the three custom filter button ids from their @ViewId annotations.
        if (id == 2131429041 || id == 2131429044 || id == 2131429047) {
            // A button without a tag has no filter type to report, so the click is ignored.
            if (v.getTag() == null) {
                return;
            }

            // The tag is unboxed to int, so it must be the Integer set from filterType.
            int type = (Integer) v.getTag();

            ((SearchFilterInterface) getContext()).onFilterItemClick(type, v);

            // Type 11 is logged under its own code, and all other custom types share a second
            // code.
            if (type == 11) {
                ((GMKTBaseActivity)getContext()).sendClickLog("200000078", "Utility");
            } else {
                ((GMKTBaseActivity)getContext()).sendClickLog("200000079", "Utility");
            }
        } else if (id == 2131429050) {
            ((SearchFilterInterface) getContext()).onFilterItemClick(16, v);

            // Search params may be null, in which case the log map omits the category code.
            SearchParams searchParams = ((SearchFilterInterface) getContext()).getSearchParams();

            // UT 로그 발생 처리(유틸리티 - 정렬 open click 시 발생 처리)
            Map<String, String> extraMap = new HashMap<String, String>();
            if(searchParams != null){
                extraMap.put("category_code", searchParams.getCategoryCode());	// 카테고리 코드
            }
            extraMap.put("open_close", "O");
            ((GMKTBaseActivity)getContext()).sendLog("200000080", "Utility", extraMap);
        } else if (id == 2131429053) {
            ((SearchFilterInterface) getContext()).clearFilters();
            // Filters are cleared first, then the views are refreshed, so the icon, pointers and
            // selection match the host's new state before logging.
            updateFilterViews();

            // UT 로그 발생 처리(유틸리티 - 화면타입 click 시 발생 처리)
            SearchParams searchParams = ((SearchFilterInterface) getContext()).getSearchParams();
            String category = ((SearchFilterInterface) getContext()).getSelectedCategory();

            Map<String, String> extraMap = new HashMap<String, String>();
            if(searchParams != null){
                extraMap.put("category_code", searchParams.getCategoryCode());	// 카테고리 코드
            }
            // This comparison ignores case, while updateFilterViews matches case exactly; a
            // "gallery" value therefore logs G without changing the icon.
            extraMap.put("view_type", ("Gallery".equalsIgnoreCase(category)) ? "G" : "L");			// 갤러리/리스트 타입(G,L)
            ((GMKTBaseActivity)getContext()).sendLog("200000086", "Utility", extraMap);
        } else if (id == 2131429054) {
            ((SearchFilterInterface) getContext()).onFilterItemClick(12, v);
            ((GMKTBaseActivity)getContext()).sendClickLog("200000087", "Utility");
        }
    }
}
