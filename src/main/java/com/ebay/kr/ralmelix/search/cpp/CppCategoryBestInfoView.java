/*
 * Popup content explaining how the category best list is chosen. createView inflates the layout,
 * injects the annotated views and binds the close button to this cell. setData fills in the fixed
 * texts, and onClick dismisses the hosting activity's popup. createView has to run before setData,
 * since setData writes to the injected text views.
 */
package com.ebay.kr.ralmelix.search.cpp;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;

import o.ViewInjector;
import o.ViewId;

public class CppCategoryBestInfoView extends BaseListCell<Integer> implements View.OnClickListener {

    @ViewId(id = R.id.disclaimer_title)
    TextView disclaimerTitle;

    @ViewId(id = R.id.disclaimer_desc)
    TextView disclaimerDesc;

    /**
     * listener = "this" makes this cell the close button's click handler when bindClickListeners
     * runs.
     */
    @ViewId(id = R.id.close, listener = "this")
    View btnClose;

    public CppCategoryBestInfoView(Context context) {
        super(context);
    }

    public CppCategoryBestInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {

        View view = layoutInflater.inflate(R.layout.cpp_best_info_view, null);
        ViewInjector.inject(this, view);

        ViewInjector.bindClickListeners(this);

        return view;
    }

    @Override
    public void setData(Integer data) {
        super.setData(data);

        disclaimerTitle.setText("카테고리 베스트 선정 기준");
        disclaimerDesc.setText("상품의 판매실적을 기반으로 상품가격별 가중치를 반영하여 예시몰이 선정한 상품입니다.");
    }

    @Override
    public void onClick(View v) {
        if( getContext() instanceof CppActivity ){
            CppActivity cppActivity = (CppActivity)getContext();
            if( null != cppActivity.bestInfoPopup ){
                if( cppActivity.bestInfoPopup.isShowing() ){
                    cppActivity.bestInfoPopup.dismiss();

                    if( !TextUtils.isEmpty("200000330") && !TextUtils.isEmpty("Utility") ){
                        cppActivity.sendClickLog("200000330", "Utility");
                    }
                }
            }
        }
    }
}
