/*
 * Shows a status row for list items that carry only a view type: no items, a network error, or an
 * unknown error. setData compares the view type id against the ordinals of two enums,
 * ExpressListItem's list view types and DailyFoodItem's item view types, and sets the message, top
 * padding and button visibility for the match. Any other id falls back to the no-item look.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.list.model.ExpressListItem;
import com.ebay.kr.expressshop.list.model.DailyFoodItem;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import o.DisplayUtils;

public class HomeErrorCell extends BaseCell<ListItem> implements View.OnClickListener{


    /**
     * Kept so setData can hide the row when the data is null.
     */
    private View cellView = null;

    @ViewId(id = R.id.error_layout)
    private LinearLayout mErrorLayout;

    @ViewId(id = R.id.error_text)
    private TextView mErrorText;

    @ViewId(id = R.id.error_btn_retry)
    private TextView mErrorBtnRetry;

    @ViewId(id = R.id.error_btn_click_go_home, click = "this")
    private TextView mErrorBtnGoHome;

    public HomeErrorCell(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.express_shop_cell_error, this, false);
        ViewInjector.bind(this, view);
        // Retry is registered through bindClick rather than handled by this class's onClick, which
        // deals only with go-home.
        bindClick(mErrorBtnRetry);
        cellView = view;
        return view;
    }

    @Override
    public void setData(ListItem data) {
        super.setData(data);
        if (data == null) {
            cellView.setVisibility(GONE);
            return;
        }
        cellView.setVisibility(VISIBLE);

        // Either enum's NoItem ordinal matches; the no-item row uses 124dp of top padding and
        // hides both buttons.
        if(data.getViewTypeId() == ExpressListItem.ExpressListItemViewType.NoItem.ordinal() || data.getViewTypeId() == DailyFoodItem.ExpressItemViewType.NoItem.ordinal()){
            mErrorLayout.setPadding(0, (int) DisplayUtils.dpToPx(getContext(), 124),0,0);
            mErrorText.setText("판매 중인 상품이 없습니다");
            mErrorBtnRetry.setVisibility(GONE);
            mErrorBtnGoHome.setVisibility(GONE);
        }else if(data.getViewTypeId() == ExpressListItem.ExpressListItemViewType.ErrorNetwork.ordinal() || data.getViewTypeId() == DailyFoodItem.ExpressItemViewType.ErrorNetwork.ordinal()){
            // Error rows use 88dp of top padding and show the retry button.
            mErrorLayout.setPadding(0, (int) DisplayUtils.dpToPx(getContext(), 88),0,0);
            mErrorText.setText("네트워크에 접속할 수 없습니다\n네트워크 연결 상태를 확인해주세요");
            mErrorBtnRetry.setVisibility(VISIBLE);
            mErrorBtnGoHome.setVisibility(GONE);
        }else if(data.getViewTypeId() == ExpressListItem.ExpressListItemViewType.ErrorUnknown.ordinal() || data.getViewTypeId() == DailyFoodItem.ExpressItemViewType.ErrorUnknown.ordinal()){
            mErrorLayout.setPadding(0, (int) DisplayUtils.dpToPx(getContext(), 88),0,0);
            mErrorText.setText("일시적인 오류로 연결할 수 없습니다\n잠시 후 다시 시도해주세요");
            mErrorBtnRetry.setVisibility(VISIBLE);
            mErrorBtnGoHome.setVisibility(GONE);
        }else {
            // Unmatched view type ids render the same as the no-item row.
            mErrorLayout.setPadding(0, (int) DisplayUtils.dpToPx(getContext(), 124),0,0);
            mErrorText.setText("판매 중인 상품이 없습니다");
            mErrorBtnRetry.setVisibility(GONE);
            mErrorBtnGoHome.setVisibility(GONE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only go-home is handled here; every branch of setData hides that button.
            case R.id.error_btn_click_go_home:
                sydaRenRalmelixActivity.openHome(getContext());
                break;
        }
    }
}
