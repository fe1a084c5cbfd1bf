/*
 * Binds one text review to a list cell and lets the user expand or collapse the seller's reply
 * beneath it. setData fills the writer, option and comment texts, picks delivery and
 * recommendation icons, and shows the arrow only when a seller reply exists. It then applies the
 * open or closed state and the last-item styling. onClick flips that state when the arrow is
 * visible and writes it back to the review's IsOpened flag, so a later setData on the same data
 * redraws it the same way. Paddings are converted from dp through the application's display
 * metrics at the end of every bind.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.ReviewSection;

import o.AppContextHolder;
import o.AppContextHolder2;
import o.ViewId;
import o.ViewInjector;

// 상품 상세보기 - 구매후기

public class ReviewTextCell extends BaseListCell<ReviewSection.TextReviewV2> implements View.OnClickListener {
    @ViewId(2131428387)
    LinearLayout item_review_text_contents_ll;
    /**
     * Besides being a tap target, this arrow's visibility records whether the bound review has a
     * seller reply, and onClick checks it before toggling.
     */
    @ViewId(value=2131428393, listener="this")
    ImageView item_review_text_arrow_iv;
    @ViewId(2131428397)
    TextView item_review_text_reply_contents_tv;
    @ViewId(value=2131428392, listener="this")
    TextView item_review_text_contents_tv;
    @ViewId(2131428394)
    RelativeLayout item_review_text_reply_rl;
    @ViewId(2131428389)
    TextView item_review_text_writer_tv;
    @ViewId(2131428391)
    TextView item_review_text_option_tv;
    @ViewId(2131428390)
    ImageView item_review_text_recommendation_iv;
    @ViewId(2131428388)
    ImageView item_review_text_delivery_iv;
    @ViewId(2131428396)
    TextView item_review_text_reply_date_tv;
    @ViewId(2131428398)
    View item_review_text_line;

    public ReviewTextCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(2130903256, null);
        ViewInjector.inject(this, view);
        ViewInjector.inject(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The comment text and the arrow share one toggle, so tapping either opens or closes the
        // reply panel.
        switch(v.getId()) {
            case R.id.item_review_text_contents_tv:
            case R.id.item_review_text_arrow_iv: {
                // 0 is View.VISIBLE; setData leaves the arrow INVISIBLE when SellerReply is null,
                // so taps on a review without a reply do nothing.
                if(this.item_review_text_arrow_iv.getVisibility() == 0) {
                    if(this.data.IsOpened) {
                        // Closing shows the divider again, except on the last item, where setData
                        // also keeps it hidden.
                        this.item_review_text_line.setVisibility(View.VISIBLE);
                        if(this.data.IsLastItem) {
                            this.item_review_text_line.setVisibility(View.GONE);
                        }
                        this.item_review_text_arrow_iv.setImageResource(2130838055);
                        this.item_review_text_reply_rl.setVisibility(View.GONE);
                        // Storing the state on the data object, not only in the views, lets
                        // setData restore it when the cell is rebound.
                        this.data.IsOpened = false;
                    }
                    else {
                        // The click log is sent only on opening, and only when the cell lives in a
                        // GMKTBaseActivity.
                        if(this.getContext() instanceof GMKTBaseActivity) {
                            ((GMKTBaseActivity) this.getContext()).sendClickLog("200000397", "Utility");
                        }

                        this.item_review_text_line.setVisibility(View.GONE);
                        this.item_review_text_arrow_iv.setImageResource(2130838056);
                        this.item_review_text_reply_rl.setVisibility(View.VISIBLE);
                        this.data.IsOpened = true;
                    }
                }

                break;
            }
        }
    }

    @Override
    public void setData(ReviewSection.TextReviewV2 data) {
        super.setData(data);
        this.item_review_text_arrow_iv.setTag(Boolean.valueOf(false));
        this.item_review_text_writer_tv.setText(data.WriterInfo);
        this.item_review_text_option_tv.setText(data.Option);
        this.item_review_text_contents_tv.setText(data.Comment);
        // Reset to visible first, because a reused cell may still be hidden from an earlier review
        // whose point was None.
        this.item_review_text_delivery_iv.setVisibility(View.VISIBLE);
        switch(data.DeliveryPoint) {
            case Fast: {
                this.item_review_text_delivery_iv.setImageResource(2130838120);
                break;
            }
            case Normal: {
                this.item_review_text_delivery_iv.setImageResource(2130838116);
                break;
            }
            case Slow: {
                this.item_review_text_delivery_iv.setImageResource(2130838164);
                break;
            }
            case None: {
                this.item_review_text_delivery_iv.setVisibility(View.GONE);
                break;
            }
        }

        // Same reset as the delivery icon, so only the None case hides it again.
        this.item_review_text_recommendation_iv.setVisibility(View.VISIBLE);
        switch(data.RecommendationPoint) {
            case HighlyRecommend: {
                this.item_review_text_recommendation_iv.setImageResource(2130838179);
                break;
            }
            case Recommend: {
                this.item_review_text_recommendation_iv.setImageResource(2130838108);
                break;
            }
            case Normal: {
                this.item_review_text_recommendation_iv.setImageResource(2130838106);
                break;
            }
            case NoRecommend: {
                this.item_review_text_recommendation_iv.setImageResource(2130838107);
                break;
            }
            case None: {
                this.item_review_text_recommendation_iv.setVisibility(8);
                break;
            }
        }

        if(data.SellerReply != null) {
            this.item_review_text_arrow_iv.setVisibility(View.VISIBLE);
            this.item_review_text_reply_date_tv.setText(data.SellerReply.RegDate);
            this.item_review_text_reply_contents_tv.setText(data.SellerReply.ReplyComment);
        }
        else {
            // INVISIBLE rather than GONE keeps the arrow's space in the row, and it also makes
            // onClick ignore taps.
            this.item_review_text_arrow_iv.setVisibility(View.INVISIBLE);
        }

        // Open and closed states differ in divider visibility, arrow image and whether the reply
        // panel shows, mirroring the two branches of onClick.
        if(data.IsOpened) {
            this.item_review_text_line.setVisibility(View.GONE);
            this.item_review_text_arrow_iv.setImageResource(2130838056);
            this.item_review_text_reply_rl.setVisibility(View.VISIBLE);
        }
        else {
            this.item_review_text_line.setVisibility(View.VISIBLE);
            this.item_review_text_arrow_iv.setImageResource(2130838055);
            this.item_review_text_reply_rl.setVisibility(View.GONE);
        }

        // This runs after the open or closed step, so its divider setting replaces the one above:
        // the last item never shows the divider, and any other item always does at this point.
        if(data.IsLastItem) {
            this.item_review_text_reply_rl.setBackgroundResource(2130838114);
            this.item_review_text_line.setVisibility(View.GONE);
            this.item_review_text_contents_ll.setBackgroundResource(2130838183);
        }
        else {
            this.item_review_text_reply_rl.setBackgroundResource(2130838184);
            this.item_review_text_line.setVisibility(View.VISIBLE);
            this.item_review_text_contents_ll.setBackgroundResource(2130838182);
        }

        // dp paddings converted with the application's display metrics
        if(AppContextHolder.instance == null) {
            // The shared holder and its resource provider are created from the application context
            // whenever they are missing, and each of the three blocks below repeats this check.
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder holder = AppContextHolder.instance;
        if(holder.resourceProvider == null) {
            holder.resourceProvider = new AppContextHolder2(holder.context);
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; for example 11 dp at density 2.0 gives 22.0, and
        // the int cast truncates any fraction, so density 1.5 gives 16.
        int smallPadding = (int) TypedValue.applyDimension(1, 11.0F, holder.resourceProvider.context.getResources().getDisplayMetrics());

        if(AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder holder1 = AppContextHolder.instance;
        if(holder1.resourceProvider == null) {
            holder1.resourceProvider = new AppContextHolder2(holder1.context);
        }
        int largePadding = (int) TypedValue.applyDimension(1, 16.0F, holder1.resourceProvider.context.getResources().getDisplayMetrics());

        if(AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder holder2 = AppContextHolder.instance;
        if(holder2.resourceProvider == null) {
            holder2.resourceProvider = new AppContextHolder2(holder2.context);
        }
        int mediumPadding = (int) TypedValue.applyDimension(1, 13.0F, holder2.resourceProvider.context.getResources().getDisplayMetrics());

        // Arguments are left, top, right, bottom, so the review body gets 16, 13, 13 and 11 dp.
        this.item_review_text_contents_ll.setPadding(largePadding, mediumPadding, mediumPadding, smallPadding);
        // The reply panel gets 16 dp on the left, top and right and 13 dp at the bottom.
        this.item_review_text_reply_rl.setPadding(largePadding, largePadding, largePadding, mediumPadding);
    }
}
