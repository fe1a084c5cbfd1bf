/*
 * A dismissable info panel that always shows a fixed disclaimer title and description about how
 * best items are chosen, and passes close-button taps to a listener.
 */
package com.ebay.kr.gmarketui.main.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;

public class HomeBestInfoView extends BaseListCell<Integer> implements View.OnClickListener {
    @ViewId(id=R.id.disclaimer_desc)
    TextView disclaimerDesc;

    @ViewId(id=R.id.disclaimer_title)
    TextView disclaimerTitle;

    @ViewId(click = "this", id=R.id.close_btn)
    View btnClose;
    /**
     * Optional; while it is unset, tapping close does nothing.
     */
    HomeBestInfoListener listener;

    public interface HomeBestInfoListener {
        void onClose();
    }

    public void setHomeBestInfoViewListener(HomeBestInfoListener homeBestInfoListener) {
        this.listener = homeBestInfoListener;
    }

    /**
     * The Integer value goes to the base class but does not affect the text. createView must run
     * first, because the text views are assigned only by injection.
     */
    @Override
    public void setData(Integer num) {
        super.setData(num);
        this.disclaimerTitle.setText("전체 베스트 선정 기준");
        this.disclaimerDesc.setText("상품의 모바일 판매실적을 기반으로 상품가격대별 모바일 가중치와 단일가격상품 가중치를 반영하여 예시몰이 선정한 상품입니다.");
    }

    /**
     * close_btn is the only view annotated with click = "this"; the panel does not hide itself and
     * leaves that to the listener.
     */
    @Override
    public void onClick(View view) {
        HomeBestInfoListener homeBestInfoListener = this.listener;
        if (homeBestInfoListener != null) {
            homeBestInfoListener.onClose();
        }
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.home_best_info_view, null);
        ViewInjector.inject(this, inflate);
        return inflate;
    }

    public HomeBestInfoView(Context context) {
        super(context);
    }

    public HomeBestInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
