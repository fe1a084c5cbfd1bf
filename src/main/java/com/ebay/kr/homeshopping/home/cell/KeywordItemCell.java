/*
 * Binds one keyword chip: the text comes from the item's keyword, and the existing background is
 * recolored from the item's background color string. Taps on the root layout send the item's pds
 * log JSON when the context is a GMKTBaseActivity, then open the item's landing URL through
 * Navigator. onCreateView also tags the content view with a FlexboxLayoutManager.LayoutParams
 * built from the root layout's own width and height.
 */
package com.ebay.kr.homeshopping.home.cell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import com.google.android.flexbox.FlexboxLayoutManager;

import logging.AppLogger;
import lib.core.app.shopping.home.model.KeywordData;

public class KeywordItemCell extends BaseCell<KeywordData.KeywordItem> implements View.OnClickListener {

    @ViewId(id = R.id.tv_recommend_keyword)
    private TextView mRecommendText;

    /**
     * click = "this" routes taps on this layout to onClick.
     */
    @ViewId(id = R.id.rl_root, click = "this")
    private RelativeLayout mRoot;

    public KeywordItemCell(@NonNull Context context) {
        super(context);
    }

    /**
     * Recolors the existing background drawable in place instead of replacing it, so the drawable
     * keeps its shape. An empty color string leaves it untouched.
     */
    private void applyBackgroundColor(View parentView, String color) {
        if (TextUtils.isEmpty(color))
            return;
        try {
            Drawable backgroundDrawable = parentView.getBackground();
            if (backgroundDrawable != null)
                backgroundDrawable = backgroundDrawable.mutate();
            // Only shape, gradient and plain color drawables are recolored; any other background
            // type is left as it is. An unparsable color string throws inside parseColor and is
            // swallowed, so the old color stays.
            if (backgroundDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) backgroundDrawable).getPaint().setColor(Color.parseColor(color));
            } else if (backgroundDrawable instanceof GradientDrawable) {
                ((GradientDrawable) backgroundDrawable).setColor(Color.parseColor(color));
            } else if (backgroundDrawable instanceof ColorDrawable) {
                ((ColorDrawable) backgroundDrawable).setColor(Color.parseColor(color));
            }
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater layoutInflater) {
        View contentView = layoutInflater.inflate(R.layout.home_shopping_tab_cell_keyword_item, null);
        ViewInjector.bind(this, contentView);

        // Reads the size the layout gave the root layout, so the tag carries the same width and
        // height.
        ViewGroup.LayoutParams rootParam = mRoot.getLayoutParams();
        // Stores the flexbox params on the content view under the flexbox_layout_params tag key.
        contentView.setTag(R.id.flexbox_layout_params, new FlexboxLayoutManager.LayoutParams(rootParam.width, rootParam.height));

        return contentView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_root:
                // A tap before setData has no item to log or open, so it is ignored.
                if (getData() == null)
                    return;
                // Logging needs the activity's sendPdsLog. In any other context the tap still
                // navigates, just without the log.
                if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                    String pdsLogJson = getData().getPdsLogJson();
                    AppLogger.debug("AreaCode", "alarm : " + pdsLogJson);
                    ((GMKTBaseActivity) getContext()).sendPdsLog(pdsLogJson);
                }
                // Passes null as the animation type, whereas the live box cells pass
                // ANIM_TYPE_PUSH.
                Navigator.openUrl(getContext(), getData().getLandingUrl(), null);
                break;
        }
    }

    @Override
    public void setData(KeywordData.KeywordItem keywordItem) {
        super.setData(keywordItem);

        // A null item keeps the previous text and background.
        if (keywordItem == null)
            return;

        // The text is set on every bind, then the background is recolored. An empty color keeps
        // whatever color the chip had from an earlier bind.
        mRecommendText.setText(keywordItem.getKeyword());

        //parsing color code
        applyBackgroundColor(mRoot, keywordItem.getBackgroundColor());
    }

}
