/*
 * Renders one text review as a list cell: writer, option, comment, a delivery badge, a
 * recommendation badge, and a seller reply panel that opens and closes. The data object's IsOpened
 * flag holds the panel state. setData restores it on each bind and onClick toggles it, and both
 * switch the divider line, the arrow icon and the reply panel together. The arrow is visible only
 * when a SellerReply exists, and onClick acts only while it is visible. IsLastItem is applied
 * last, after the open state, and sets the backgrounds and divider for the final item.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.adapter.recyclercell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.item.ReviewSection;

public class ReviewTextCell extends BaseCell<ReviewSection.TextReviewV2> implements View.OnClickListener {
	@ViewId(id = R.id.item_review_text_writer_tv)
	TextView item_review_text_writer_tv;
	@ViewId(id = R.id.item_review_text_delivery_iv)
	ImageView item_review_text_delivery_iv;
	@ViewId(id = R.id.item_review_text_option_tv)
	TextView item_review_text_option_tv;
	@ViewId(id = R.id.item_review_text_recommendation_iv)
	ImageView item_review_text_recommendation_iv;
	@ViewId(id = R.id.item_review_text_contents_tv, click = "this")
	TextView item_review_text_contents_tv;

	@ViewId(id = R.id.item_review_text_reply_rl)
	RelativeLayout item_review_text_reply_rl;
	@ViewId(id = R.id.item_review_text_reply_date_tv)
	TextView item_review_text_reply_date_tv;
	@ViewId(id = R.id.item_review_text_reply_contents_tv)
	TextView item_review_text_reply_contents_tv;

	@ViewId(id = R.id.item_review_text_line)
	View item_review_text_line;
	@ViewId(id = R.id.item_review_text_arrow_iv, click = "this")
	ImageView item_review_text_arrow_iv;
	@ViewId(id = R.id.item_review_text_contents_ll)
	LinearLayout item_review_text_contents_ll;

	public ReviewTextCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.item_review_text_cell, null);
		ViewInjector.bind(this, view);

		return view;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.item_review_text_arrow_iv:
			case R.id.item_review_text_contents_tv:
				// Acts only when the arrow is VISIBLE; setData makes it INVISIBLE for reviews
				// without a seller reply.
				if (item_review_text_arrow_iv.getVisibility() == View.VISIBLE) {

					// Opening hides the divider and shows the reply panel; closing does the
					// reverse. The flag is updated so a rebind restores the same state.
					if (getData().IsOpened) {
						item_review_text_line.setVisibility(View.VISIBLE);
						item_review_text_arrow_iv.setImageResource(R.drawable.home_vip_btn_contentsmore_n);
						item_review_text_reply_rl.setVisibility(View.GONE);
						getData().IsOpened = false;
					} else {
						item_review_text_line.setVisibility(View.GONE);
						item_review_text_arrow_iv.setImageResource(R.drawable.home_vip_btn_contentsmore_p);
						item_review_text_reply_rl.setVisibility(View.VISIBLE);
						getData().IsOpened = true;
					}
				}
				break;
		}
	}

	@Override
	public void setData(ReviewSection.TextReviewV2 data) {
		super.setData(data);

		item_review_text_arrow_iv.setTag(false);

		item_review_text_writer_tv.setText(data.WriterInfo);
		item_review_text_option_tv.setText(data.Option);
		item_review_text_contents_tv.setText(data.Comment);

		// Visibility is reset to VISIBLE before the switch because the cell is reused; only the
		// None case hides the badge again.
		item_review_text_delivery_iv.setVisibility(View.VISIBLE);
		switch (data.DeliveryPoint) {
			case Fast:
				item_review_text_delivery_iv.setImageResource(R.drawable.home_vip_img_fastdeliver);
				break;
			case Normal:
				item_review_text_delivery_iv.setImageResource(R.drawable.home_vip_img_deliver);
				break;
			case Slow:
				item_review_text_delivery_iv.setImageResource(R.drawable.home_vip_img_slowdeliver);
				break;
			case None:
				item_review_text_delivery_iv.setVisibility(View.GONE);
				break;
		}

		// Same reset-then-switch pattern as the delivery badge, with one icon per recommendation
		// level and None hiding the view.
		item_review_text_recommendation_iv.setVisibility(View.VISIBLE);
		switch (data.RecommendationPoint) {
			case HighlyRecommend:
				item_review_text_recommendation_iv.setImageResource(R.drawable.home_vip_img_topbest);
				break;
			case Recommend:
				item_review_text_recommendation_iv.setImageResource(R.drawable.home_vip_img_best);
				break;
			case Normal:
				item_review_text_recommendation_iv.setImageResource(R.drawable.home_vip_img_average);
				break;
			case NoRecommend:
				item_review_text_recommendation_iv.setImageResource(R.drawable.home_vip_img_bad);
				break;
			case None:
				item_review_text_recommendation_iv.setVisibility(View.GONE);
				break;
		}

		if (data.SellerReply != null) {
			item_review_text_arrow_iv.setVisibility(View.VISIBLE);
			item_review_text_reply_date_tv.setText(data.SellerReply.RegDate);
			item_review_text_reply_contents_tv.setText(data.SellerReply.ReplyComment);
		} else {
			// INVISIBLE rather than GONE keeps the arrow's space in the layout while blocking the
			// toggle.
			item_review_text_arrow_iv.setVisibility(View.INVISIBLE);
		}

		// Restores the saved open state before the last-item block, which may then hide the
		// divider again.
		if(data.IsOpened){
			item_review_text_line.setVisibility(View.GONE);
			item_review_text_arrow_iv.setImageResource(R.drawable.home_vip_btn_contentsmore_p);
			item_review_text_reply_rl.setVisibility(View.VISIBLE);
		}else{
			item_review_text_line.setVisibility(View.VISIBLE);
			item_review_text_arrow_iv.setImageResource(R.drawable.home_vip_btn_contentsmore_n);
			item_review_text_reply_rl.setVisibility(View.GONE);
		}

		// Runs after the open-state block, so the last item's divider is hidden whether the panel
		// is open or closed; other items always show it here.
		if (data.IsLastItem) {
			item_review_text_reply_rl.setBackgroundResource(R.drawable.home_vip_img_contentsbox_bg);
			item_review_text_line.setVisibility(View.GONE);
			item_review_text_contents_ll.setBackgroundResource(R.drawable.home_vip_review_3bg);
		}else{
			item_review_text_reply_rl.setBackgroundResource(R.drawable.home_vip_review_4bg);
			item_review_text_line.setVisibility(View.VISIBLE);
			item_review_text_contents_ll.setBackgroundResource(R.drawable.home_vip_review_2bg);
		}

		// Pixel values of 11dp, 16dp and 13dp from the display utilities. setPadding takes them in
		// left, top, right, bottom order.
		int paddingBottom11 = AppComponents.getInstance().getDisplayUtils().dpToPx(11.0f);
		int paddingHor16 = AppComponents.getInstance().getDisplayUtils().dpToPx(16.0f);
		int paddingTop13 = AppComponents.getInstance().getDisplayUtils().dpToPx(13.0f);

		// Padding is set after the background resources above.
		item_review_text_contents_ll.setPadding(paddingHor16, paddingTop13, paddingTop13, paddingBottom11);
		item_review_text_reply_rl.setPadding(paddingHor16, paddingHor16, paddingHor16, paddingTop13);
	}

}
