/*
 * Explains one kind of sponsored result, chosen by an integer code, as a title and a description,
 * and logs analytics both when the explanation is bound and when it is clicked. setData handles
 * the codes 1, 6, 3 and 99: it fills the texts and sends a view event. onClick refreshes the
 * search and sends a click event. Both methods pick the event id by whether the current
 * SearchParams is an SRP or an LP search. showAsDropDown binds a code and then wraps this cell in
 * a PopupWindow. The Context must implement SearchFilterInterface and extend GMKTBaseActivity.
 */
package com.ebay.kr.gmarketui.activity.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.search.search.SearchParams;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

import o.ViewInjector;
import o.ViewId;

public class SearchAdDisclaimerView extends BaseListCell<Integer> implements View.OnClickListener {

    @ViewId(id = R.id.disclaimer_title)
    TextView disclaimerTitle;
    @ViewId(id = R.id.disclaimer_desc)
    TextView disclaimerDesc;
    @ViewId(id = R.id.btn_close, parent = "this")
    View btnClose;

    public SearchAdDisclaimerView(Context context) {
        super(context);
    }

    public SearchAdDisclaimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.listitem_search_disclaimer, null);
        ViewInjector.bindViews(this, itemView);
        ViewInjector.bindListeners(this);
        return itemView;
    }

    @Override
    public void setData(Integer data) {
        super.setData(data);

        // Comparing data with int literals unboxes it, so a null code throws here. A code outside
        // the four handled ones leaves whatever texts the view already shows.
        if (data == 1) { // 상품
            disclaimerTitle.setText("플러스상품이란?");
            disclaimerDesc.setText("플러스상품 광고를 구매한 상품으로 입찰가순으로 전시됩니다.");
        }
        else if (data == 6) { // 파워
            disclaimerTitle.setText("파워클릭이란?");
            disclaimerDesc.setText("파워클릭 광고를 구매한 상품으로 입찰가순으로 전시됩니다.");
        }
        else if (data == 3) { // 포커스
            disclaimerTitle.setText("포커스상품이란?");
            disclaimerDesc.setText("포커스 광고를 구매한 상품으로 G마켓랭크순으로 전시됩니다.");
        } else if(data == 99) { // 스폰서 링크
            disclaimerTitle.setText("스폰서링크란?");
            disclaimerDesc.setText("제휴사의 광고가 전시되는 공간입니다.");
        }

        // Tracking runs on every bind. Each call to setData, including the one made by each
        // showAsDropDown, therefore sends one view event.
        SearchParams params = ((SearchFilterInterface) getContext()).getSearchParams();
        // No view event is sent when the search is neither SRP nor LP, or when the code is not one
        // of the four.
        if (params.isSRP()) {
            if (data == 1) {
            	((GMKTBaseActivity) getContext()).trackEvent("200000030", "Utility");
            } else if(data == 6){
				((GMKTBaseActivity) getContext()).trackEvent("200000035", "Utility");
            } else if(data == 3){
				((GMKTBaseActivity) getContext()).trackEvent("200000044", "Utility");
            } else if(data == 99){
				((GMKTBaseActivity) getContext()).trackEvent("200000061", "Utility");
            }
		} else if(params.isLP()) {
			// These are the same four codes as the SRP branch, mapped to the LP event ids.
			if (data == 1) {
				((GMKTBaseActivity) getContext()).trackEvent("200000093", "Utility");
			} else if(data == 6){
				((GMKTBaseActivity) getContext()).trackEvent("200000098", "Utility");
			} else if(data == 3){
				((GMKTBaseActivity) getContext()).trackEvent("200000107", "Utility");
			} else if(data == 99){
				((GMKTBaseActivity) getContext()).trackEvent("200000124", "Utility");
			}

		}

    }

    /**
     * The search is refreshed before the click event is logged. The event id comes from the code
     * bound by the last setData.
     */
    @Override
    public void onClick(View v) {
    	((SearchFilterInterface) getContext()).refreshSearch();

        SearchParams params = ((SearchFilterInterface) getContext()).getSearchParams();
		// The SRP or LP check is made again against the params read at click time, not the ones
		// seen at bind time.
		if (params.isSRP()) {
			if (data == 1) {
				((GMKTBaseActivity) getContext()).trackEvent("200000031", "Utility");
			} else if (data == 6) {
				((GMKTBaseActivity) getContext()).trackEvent("200000036", "Utility");
			} else if (data == 3) {
				((GMKTBaseActivity) getContext()).trackEvent("200000045", "Utility");
			} else if (data == 99) {
				((GMKTBaseActivity) getContext()).trackEvent("200000062", "Utility");
			}
		} else if(params.isLP()) {
			if (data == 1) {
				((GMKTBaseActivity) getContext()).trackEvent("200000094", "Utility");
			} else if(data == 6){
				((GMKTBaseActivity) getContext()).trackEvent("200000099", "Utility");
			} else if(data == 3){
				((GMKTBaseActivity) getContext()).trackEvent("200000108", "Utility");
			} else if(data == 99){
				((GMKTBaseActivity) getContext()).trackEvent("200000125", "Utility");
			}
		}

    }

    /**
     * Shows the explanation of ad kind code (a result group header's ad-info button carries it as
     * its tag) in a drop-down under anchor, the way the screens show their sort popup; the screen
     * keeps the window and dismisses it in refreshSearch, which the close button calls.
     */
    public PopupWindow showAsDropDown(View anchor, int code) {
        // The content is built on the first call only. Later calls reuse this same cell and its
        // injected views.
        if (contentView == null) {
            initContentView(getContext());
        }
        // Binding happens before the window is created, so the texts are set when the window
        // measures its content. The view event for this code is also sent here.
        setData(code);
        // The window is full width, with its height taken from the content. The cell itself is the
        // window content, and an Android View can have only one parent, so this instance can sit
        // in one window at a time.
        PopupWindow popup = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background lets a touch outside the window dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable());
        // Making the window focusable lets it take key input, so the back key dismisses it.
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        // With no offsets, the window opens directly below anchor, left-aligned with it.
        popup.showAsDropDown(anchor);
        return popup;
    }
}
