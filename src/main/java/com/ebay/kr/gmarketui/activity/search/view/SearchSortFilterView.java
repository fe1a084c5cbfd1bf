/*
 * Draws the five sort choices for a search result list, marks the active one, and logs taps under
 * screen-specific analytics ids. A tap on a sort writes the sort code into the bound SearchParams
 * and asks the hosting screen to refresh the search and record the code. It then restyles the row
 * so that exactly one label is selected and bold. The isSrp flag, set by setData, picks between
 * two sets of event ids and between two texts for the rank explanation layer, which a separate
 * info button toggles. setData must run before any tap, because setSortType and refreshSortStyles
 * read the bound params.
 */
package com.ebay.kr.gmarketui.activity.search.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.search.search.SearchParams;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

import o.ViewInjector;
import o.ViewId;

public class SearchSortFilterView extends BaseListCell<SearchParams> implements View.OnClickListener {
    ///G마켓랭크순, 판매실적순, 낮은 가격순, 높은 가격순, 구매자 서비스순

    private boolean isSrp = true;

    @ViewId(id = R.id.sort_ralmelix_rank)
    View sortRalmelixRank;
    @ViewId(id = R.id.sort_ralmelix_rank_text)
    TextView sortRalmelixRankText;

    @ViewId(id = R.id.sort_ralmelix_sale)
    View sortRalmelixSale;
    @ViewId(id = R.id.sort_ralmelix_sale_text)
    TextView sortRalmelixSaleText;

    @ViewId(id = R.id.sort_ralmelix_price)
    View sortRalmelixPrice;
    @ViewId(id = R.id.sort_ralmelix_price_text)
    TextView sortRalmelixPriceText;

    @ViewId(id = R.id.sort_ralmelix_price_desc)
    View sortRalmelixPriceDesc;
    @ViewId(id = R.id.sort_ralmelix_price_desc_text)
    TextView sortRalmelixPriceDescText;

    @ViewId(id = R.id.sort_ralmelix_feedback)
    View sortRalmelixFeedback;
    @ViewId(id = R.id.sort_ralmelix_feedback_text)
    TextView sortRalmelixFeedbackText;

    /**
     * The info button only shows or hides the explanation layer. It never changes the sort.
     */
    @ViewId(id = R.id.sort_ralmelix_rank_info)
    View sortRalmelixRankInfo;
    @ViewId(id = R.id.sort_ralmelix_rank_info_layer)
    View sortRalmelixRankInfoLayer;
    @ViewId(id = R.id.sort_ralmelix_rank_info_text)
    TextView sortRalmelixRankInfoText;

    public SearchSortFilterView(Context context) {
        super(context);
    }

    public SearchSortFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.listitem_search_sort_filter, null);
        ViewInjector.bindViews(this, view);
        ViewInjector.bindListeners(this);

        // All five sort options and the info button share this onClick, which tells them apart by
        // view id.
        sortRalmelixRank.setOnClickListener(this);
        sortRalmelixSale.setOnClickListener(this);
        sortRalmelixPrice.setOnClickListener(this);
        sortRalmelixPriceDesc.setOnClickListener(this);
        sortRalmelixFeedback.setOnClickListener(this);
        sortRalmelixRankInfo.setOnClickListener(this);
        return view;
    }

    /**
     * The code is written into the bound SearchParams before the screen is asked to refresh, and
     * the screen is told the code afterwards. The labels are restyled last, from the value just
     * written.
     */
    public void setSortType(String sort) {
        ((SearchParams)data).sortType = sort;
        ((SearchFilterInterface) getContext()).refreshSearch();
        ((SearchFilterInterface) getContext()).setSortCode(sort);
        refreshSortStyles();
    }

    /**
     * Exactly one of the five labels ends up selected and bold. Matching is exact and
     * case-sensitive: "SELL_POINT_INFO" and "CON_POINT_DESC" are upper case, while the two price
     * codes are lower case. Any other value, including null and "ACCURACY_LQS", lands on the rank
     * label. For example, sortType "sell_price_desc" selects only the descending-price label and
     * sets every other label to normal.
     */
    private void refreshSortStyles() {
        if ("SELL_POINT_INFO".equals(((SearchParams)data).sortType)) {
            sortRalmelixRankText.setSelected(false);
            sortRalmelixRankText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixSaleText.setSelected(true);
            sortRalmelixSaleText.setTypeface(null, Typeface.BOLD);
            sortRalmelixPriceText.setSelected(false);
            sortRalmelixPriceText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixPriceDescText.setSelected(false);
            sortRalmelixPriceDescText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixFeedbackText.setSelected(false);
            sortRalmelixFeedbackText.setTypeface(null, Typeface.NORMAL);
        } else if ("sell_price_asc".equals(((SearchParams)data).sortType)) {
            sortRalmelixRankText.setSelected(false);
            sortRalmelixRankText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixSaleText.setSelected(false);
            sortRalmelixSaleText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixPriceText.setSelected(true);
            sortRalmelixPriceText.setTypeface(null, Typeface.BOLD);
            sortRalmelixPriceDescText.setSelected(false);
            sortRalmelixPriceDescText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixFeedbackText.setSelected(false);
            sortRalmelixFeedbackText.setTypeface(null, Typeface.NORMAL);
        } else if ("sell_price_desc".equals(((SearchParams)data).sortType)) {
            sortRalmelixRankText.setSelected(false);
            sortRalmelixRankText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixSaleText.setSelected(false);
            sortRalmelixSaleText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixPriceText.setSelected(false);
            sortRalmelixPriceText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixPriceDescText.setSelected(true);
            sortRalmelixPriceDescText.setTypeface(null, Typeface.BOLD);
            sortRalmelixFeedbackText.setSelected(false);
            sortRalmelixFeedbackText.setTypeface(null, Typeface.NORMAL);
        } else if ("CON_POINT_DESC".equals(((SearchParams)data).sortType)) {
            sortRalmelixRankText.setSelected(false);
            sortRalmelixRankText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixSaleText.setSelected(false);
            sortRalmelixSaleText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixPriceText.setSelected(false);
            sortRalmelixPriceText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixPriceDescText.setSelected(false);
            sortRalmelixPriceDescText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixFeedbackText.setSelected(true);
            sortRalmelixFeedbackText.setTypeface(null, Typeface.BOLD);
        } else {
            // This is the fallback, so the rank label is the selection for every sort value not
            // matched above.
            sortRalmelixRankText.setSelected(true);
            sortRalmelixRankText.setTypeface(null, Typeface.BOLD);
            sortRalmelixSaleText.setSelected(false);
            sortRalmelixSaleText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixPriceText.setSelected(false);
            sortRalmelixPriceText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixPriceDescText.setSelected(false);
            sortRalmelixPriceDescText.setTypeface(null, Typeface.NORMAL);
            sortRalmelixFeedbackText.setSelected(false);
            sortRalmelixFeedbackText.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void onClick(View v) {
        // type first holds the sort code for setSortType and is then overwritten with the event id
        // sent at the end. A view with none of the ids below reaches trackEvent with type still
        // null.
        String type = null;
        
        if (v.getId() == R.id.sort_ralmelix_rank) {
            // Choosing rank sends "ACCURACY_LQS", which refreshSortStyles matches only through its
            // default branch.
            type = "ACCURACY_LQS";
            setSortType(type);

            // Event ids differ by screen. isSrp stays at its default of true until setData sets
            // it, so taps before any bind log the SRP ids.
            if (isSrp) {
                type = "200000018";
            } else {
                type = "200000081";
            }

        } else if (v.getId() == R.id.sort_ralmelix_sale) {
            type = "SELL_POINT_INFO";
            setSortType(type);

            if (isSrp) {
                type = "200000019";
            } else {
                type = "200000082";
            }
        } else if (v.getId() == R.id.sort_ralmelix_price) {
            type = "sell_price_asc";
            setSortType(type);

            if (isSrp) {
                type = "200000020";
            } else {
                type = "200000083";
            }
        } else if (v.getId() == R.id.sort_ralmelix_price_desc) {
            type = "sell_price_desc";
            setSortType(type);

            if (isSrp) {
                type = "200000260";
            } else {
                type = "200000262";
            }
        } else if (v.getId() == R.id.sort_ralmelix_feedback) {
            type = "CON_POINT_DESC";
            setSortType(type);

            if (isSrp) {
                type = "200000021";
            } else {
                type = "200000084";
            }
            
        }
        else if (v.getId() == R.id.sort_ralmelix_rank_info) {
            // The info tap logs an event but does not call setSortType, so the search is not
            // refreshed and no label changes.
            if (isSrp) {
                type = "200000022";
            } else {
                type = "200000085";
            }

            // This toggles the layer: VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
            if (sortRalmelixRankInfoLayer.getVisibility() != VISIBLE) {
                sortRalmelixRankInfoLayer.setVisibility(VISIBLE);
            } else {
                sortRalmelixRankInfoLayer.setVisibility(GONE);
            }
        }

    	((GMKTBaseActivity) getContext()).trackEvent(type, "Utility");
    }

    /**
     * Binding restyles the labels from data.sortType without asking the screen to refresh the
     * search.
     */
    public void setData(SearchParams data, boolean isSrp) {
        super.setData(data);
        // The flag is stored first, so the info text chosen below and every later tap use the
        // matching screen's variant.
        this.isSrp = isSrp;
        refreshSortStyles();
        // The SRP text lists search accuracy as a ranking criterion, which the other text leaves
        // out. Both texts say that the two ad areas are ordered by bid.
        if(isSrp) {
            sortRalmelixRankInfoText.setText("G마켓랭크순은 광고구매여부, 판매실적, 검색정확도, 서비스품질 등을 기준으로 정렬됩니다.\n플러스상품, 파워클릭 영역은 광고 입찰가 순으로 전시됩니다.");
        }
        else{
            sortRalmelixRankInfoText.setText("G마켓랭크순은 광고구매여부, 판매실적, 서비스품질 등을 기준으로 정렬됩니다.\n플러스상품, 파워클릭 영역은 광고 입찰가 순으로 전시됩니다.");
        }
    }


}
