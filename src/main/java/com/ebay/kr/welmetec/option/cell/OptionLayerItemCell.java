/*
 * A cell for one option entry in the option layer. createView inflates the layout, injects the
 * root and title views, and tags the root view with Flexbox layout params copied from the root
 * layout's width and height. setData styles the entry by availability. An available option is
 * enabled, takes the model's selected state and the normal text style, and passes clicks to the
 * base class clickListener. An unavailable option is disabled and unselected, uses the sold-out
 * style, and loses its click listener.
 */
package com.ebay.kr.welmetec.option.cell;

import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.item.model.OptionBaseModel;
import com.ebay.kr.widget.flexbox.FlexboxLayoutManager;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.ViewId;
import o.ViewInjector;

/**
 * 옵션 레이어의 옵션 항목 셀
 */
public class OptionLayerItemCell extends BaseListCell<OptionBaseModel> {

    @ViewId(id = R.id.welmetec_cell_option_item, scope = "this")
    private LinearLayout mRoot;

    @ViewId(id = R.id.welmetec_tv_option_title, scope = "this")
    private TextView mTvOptionTitle;

    public OptionLayerItemCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(R.layout.welmetec_cell_option_layer_item, null);
        ViewInjector.injectViews(this, rootView);
        ViewInjector.inject(this);

        // 루트 뷰 태그에 FlexboxLayoutManager.LayoutParams 를 넣어준다.
        ViewGroup.LayoutParams lp = mRoot.getLayoutParams();
        // The width and height come from mRoot's params after injection, so the tag carries the
        // sizes declared in the layout.
        rootView.setTag(R.id.tag_flex_params, new FlexboxLayoutManager.LayoutParams(lp.width, lp.height));

        return rootView;
    }

    @Override
    public void setData(OptionBaseModel data) {
        super.setData(data);

        // 활성화일 경우
        if (data.isAvailable()) {
            mRoot.setEnabled(true);
            mRoot.setSelected(data.isSelected());
            mTvOptionTitle.setText(data.getDisplayText());
            TextViewCompat.setTextAppearance(mTvOptionTitle, R.style.welmetec_option_text);

            // Throws when no click delegate is set, so the adapter or the cell must set one before
            // an available option is bound. Unavailable options skip this check.
            if (getClickDelegate() == null) {
                throw new IllegalStateException("Adapter\ub098 Cell\uc5d0 OnListCellClickDelegate \ub97c \uc124\uc815\ud55c \ud6c4\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
            }
            mRoot.setOnClickListener(clickListener);
        }
        // 비활성화일 경우
        else {
            mRoot.setEnabled(false);
            mRoot.setSelected(false);
            mTvOptionTitle.setText(data.getDisplayText());
            TextViewCompat.setTextAppearance(mTvOptionTitle, R.style.welmetec_option_text_soldout);

            // Clearing the listener keeps a reused cell from still reacting with the handler set
            // for an earlier, available option.
            mRoot.setOnClickListener(null);
        }
    }
}
