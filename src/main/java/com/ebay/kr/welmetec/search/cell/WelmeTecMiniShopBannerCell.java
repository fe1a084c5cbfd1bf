/*
 * Draws a mini-shop banner row with a logo, a title, an optional description and a separator line,
 * and reports taps on the whole banner through the base cell's click binding. createContentView
 * inflates the layout and injects the annotated fields, and setData must come after it. setData
 * then shows or hides each part depending on which model fields are present.
 */
package com.ebay.kr.welmetec.search.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.welmetec.api.response.WelmeTecBannerModel;

public class WelmeTecMiniShopBannerCell extends BaseListCell<WelmeTecBannerModel> {
    @ViewId(id = R.id.rl_minishop_banner)
    private RelativeLayout mMinishopBanner;

    @ViewId(id = R.id.iv_minishop_logo)
    private ImageView mMinishopLogo;

    @ViewId(id = R.id.tv_minishop_title)
    private TextView mMinishopTitle;

    @ViewId(id = R.id.tv_minishop_desc)
    private TextView mMinishopDesc;

    @ViewId(id = R.id.minishop_arrow)
    private ImageView mMinishopArrow;

    @ViewId(id = R.id.v_line)
    private View mSeparateLine;

    public WelmeTecMiniShopBannerCell(Context context) {
        super(context);
    }

    @Override
    public View createContentView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.smile_delivery_search_cell_minishop_banner, null);
        ViewInjector.bind(this, view);

        // The click is bound on the banner's outer layout, so taps on the logo, text or arrow all
        // land on the same listener.
        bindClickListener(mMinishopBanner);
        return view;
    }

    @Override
    public void setData(WelmeTecBannerModel data) {
        super.setData(data);

        // A null model returns before any view changes, so the row keeps whatever it last
        // displayed.
        if (data == null) {
            return;
        }

        // The logo and the separator line go together: a null or empty image URL hides both with
        // GONE, so neither keeps its space, and any URL shows both.
        if (TextUtils.isEmpty(data.getBannerImageUrl())) {
            mMinishopLogo.setVisibility(View.GONE);
            mSeparateLine.setVisibility(View.GONE);
        } else {
            mMinishopLogo.setVisibility(View.VISIBLE);
            loadImage(data.getBannerImageUrl(), mMinishopLogo);
            mSeparateLine.setVisibility(View.VISIBLE);
        }

        // A null or empty sub-text collapses the description; otherwise it is made visible again,
        // which matters when a view that was hidden earlier is reused.
        if (TextUtils.isEmpty(data.getSubText())) {
            mMinishopDesc.setVisibility(View.GONE);
        } else {
            mMinishopDesc.setVisibility(View.VISIBLE);
            mMinishopDesc.setText(data.getSubText());
        }
        // The title is set on every call without a check, so a null title is passed straight to
        // the TextView.
        mMinishopTitle.setText(data.getTitle());
    }
}
