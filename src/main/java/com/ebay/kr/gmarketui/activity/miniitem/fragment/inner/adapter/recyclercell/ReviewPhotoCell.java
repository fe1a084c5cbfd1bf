/*
 * Renders one photo review as a list cell: writer, option, title, a foldable comment, and a
 * square, swipeable pager of review images with a "current/total" counter. createView inflates and
 * binds the views once and sizes the image area from the screen width. setData fills the views for
 * each item. The fold state is stored in the data object's IsOpened flag, so it survives when the
 * cell is rebound. onClick toggles that flag through collapseContents and expandContents, which
 * keep the text, the arrow icon and the flag in step, and ImagePagerAdapter builds one page per
 * image URL.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.adapter.recyclercell;

import android.content.Context;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.ImageUtils;
import com.ebay.kr.gmarketapi.data.item.ReviewSection;
import com.ebay.kr.gmarketui.widget.FoldableTextView;

import java.util.List;

public class ReviewPhotoCell extends BaseCell<ReviewSection.PhotoReviewV2> implements View.OnClickListener {
	@ViewId(id = R.id.item_review_photo_bg_ll)
	RelativeLayout item_review_photo_bg_ll;

	@ViewId(id = R.id.item_review_photo_lefttop_iv)
	ImageView item_review_photo_lefttop_iv;
	@ViewId(id = R.id.item_review_photo_righttop_iv)
	ImageView item_review_photo_righttop_iv;

	@ViewId(id = R.id.item_review_photo_writer_tv)
	TextView item_review_photo_writer_tv;
	@ViewId(id = R.id.item_review_photo_option_tv)
	TextView item_review_photo_option_tv;
	@ViewId(id = R.id.item_review_photo_title_tv)
	TextView item_review_photo_title_tv;
	@ViewId(id = R.id.item_review_photo_contents_tv, click = "this")
	FoldableTextView item_review_photo_contents_tv;

	@ViewId(id = R.id.item_review_photo_image_pager)
	ViewPager item_review_photo_image_pager;
	@ViewId(id = R.id.item_review_photo_image_layer)
	RelativeLayout item_review_photo_image_layer;
	@ViewId(id = R.id.item_review_photo_image_pager_counter)
	LinearLayout item_review_photo_image_pager_counter;
	@ViewId(id = R.id.item_review_photo_image_pager_counter_selected_tv)
	TextView item_review_photo_image_pager_counter_selected_tv;
	@ViewId(id = R.id.item_review_photo_image_pager_counter_total_tv)
	TextView item_review_photo_image_pager_counter_total_tv;

	@ViewId(id = R.id.item_review_photo_arrow_iv, click = "this")
	ImageView item_review_photo_arrow_iv;

	/**
	 * Side length in pixels of the square image area: screen width minus 14dp. For example, a
	 * 1080px screen at density 3 gives 1080 - 42 = 1038px.
	 */
	private int imageSize;

	/**
	 * Applied as the comment view's minimum line count, so even a short comment takes up two
	 * lines.
	 */
	private final int minLineCount = 2;

	public ReviewPhotoCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.item_review_photo_cell, null);
		ViewInjector.bind(this, view);
		// Computed once per created view, not per bind, because the screen width does not change
		// between items.
		imageSize = ImageUtils.getScreenWidth(getContext()) - ImageUtils.dpToPx(
				getContext(), 14.0F);
		RelativeLayout.LayoutParams imgLayoutParam  = (RelativeLayout.LayoutParams)item_review_photo_image_layer.getLayoutParams();
		// Width and height get the same value, so the pager area is always square.
		imgLayoutParam.height = imgLayoutParam.width = imageSize;
		item_review_photo_image_layer.setLayoutParams(imgLayoutParam);
		item_review_photo_contents_tv.setMinLines(minLineCount);
		item_review_photo_contents_tv.setLineSpacing(AppComponents.getInstance().getDisplayUtils().dpToPx(3.0f));
		item_review_photo_contents_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		item_review_photo_contents_tv.setTextColor(0xff000000);

		return view;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.item_review_photo_arrow_iv:
			case R.id.item_review_photo_contents_tv:
				// Taps are ignored unless the arrow is visible. The posted runnable in setData
				// shows the arrow only when the comment is already opened or is long enough to
				// fold.
				if (item_review_photo_arrow_iv.getVisibility() == View.VISIBLE) {
					if (getData().IsOpened) {
						collapseContents();
					}else{
						// The click log is sent only when expanding, and only when the context is
						// a GMKTBaseActivity; collapsing is never logged.
						if( getContext() instanceof GMKTBaseActivity ){
							GMKTBaseActivity baseActivity = (GMKTBaseActivity) getContext() ;
							baseActivity.sendClickLog("200001444","utility");
						}
						expandContents();
					}
				}
				break;
		}
	}

	/**
	 * Collapses the text, switches the arrow to its "n" icon and clears IsOpened, so a later
	 * setData on the same data restores the collapsed state.
	 */
	private void collapseContents() {
		item_review_photo_contents_tv.collapse();
		item_review_photo_arrow_iv.setImageResource(R.drawable.home_vip_btn_contentsmore_n);
		getData().IsOpened = false;
	}

	/**
	 * Mirror of collapseContents: expands the text, shows the "p" arrow icon and sets IsOpened.
	 */
	private void expandContents() {
		item_review_photo_contents_tv.expand();
		item_review_photo_arrow_iv.setImageResource(R.drawable.home_vip_btn_contentsmore_p);
		getData().IsOpened = true;
	}

	@Override
	public void setData(final ReviewSection.PhotoReviewV2 data) {

		super.setData(data);

		// Copied into a final local so the posted runnable sees the state as it was at bind time.
		final boolean isOpened = data.IsOpened;

		// Both corner images are hidden only for the item flagged as the first cell.
		if (data.IsFirstCell) {
			item_review_photo_righttop_iv.setVisibility(View.GONE);
			item_review_photo_lefttop_iv.setVisibility(View.GONE);
		} else {
			item_review_photo_righttop_iv.setVisibility(View.VISIBLE);
			item_review_photo_lefttop_iv.setVisibility(View.VISIBLE);

		}

		item_review_photo_writer_tv.setText(data.WriterInfo);
		item_review_photo_option_tv.setText(data.Option);
		item_review_photo_title_tv.setText(data.ReviewTitle);

		item_review_photo_contents_tv.setText(data.Comment);

		// Fold state can only be decided after the text has been laid out
		item_review_photo_contents_tv.post(new Runnable() {
			@Override
			public void run() {

				// A saved open state wins over measurement. A foldable comment shows the arrow and
				// starts collapsed. A short comment is still collapsed, and its arrow is hidden so
				// onClick ignores taps.
				if( isOpened ){
					item_review_photo_arrow_iv.setVisibility(View.VISIBLE);
					item_review_photo_arrow_iv.setImageResource(R.drawable.home_vip_btn_contentsmore_p);
					item_review_photo_contents_tv.expand();
				}
				else if( item_review_photo_contents_tv.isFoldable() ){
					item_review_photo_arrow_iv.setVisibility(View.VISIBLE);
					item_review_photo_arrow_iv.setImageResource(R.drawable.home_vip_btn_contentsmore_n);
					item_review_photo_contents_tv.collapse();
				}else{
					item_review_photo_contents_tv.collapse();
					item_review_photo_arrow_iv.setVisibility(View.GONE);
				}
			}
		});

		// When canLoadImages() returns false, this call does not touch any of the image views.
		if (canLoadImages()) {

			// A null URL list counts as zero images, so the whole image layer is hidden.
			int imageCount = data.ImageUrlList != null ? data.ImageUrlList.size() : 0;

			if (imageCount == 0) {
				item_review_photo_image_layer.setVisibility(View.GONE);
			} else {

				item_review_photo_image_layer.setVisibility(View.VISIBLE);

				// A new adapter is built on each bind, and the counter is reset to "1" to match
				// the first page.
				ImagePagerAdapter adapter = new ImagePagerAdapter(data.ImageUrlList);

				item_review_photo_image_pager.setAdapter(adapter);

				item_review_photo_image_pager_counter.setVisibility(View.VISIBLE);
				item_review_photo_image_pager_counter_selected_tv.setText("1");
				item_review_photo_image_pager_counter_total_tv.setText("/" + imageCount);

				// The page listener is registered only for two or more images; with a single image
				// the counter is hidden instead. For example, with 3 images, swiping to index 2
				// shows "3" and "/3".
				if (imageCount > 1) {

					final int total = imageCount;

					item_review_photo_image_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

						@Override
						public void onPageSelected(int arg0) {

							// Reads the pager's current item and adds 1 to turn the zero-based
							// index into the shown page number.
							int selected = item_review_photo_image_pager.getCurrentItem() + 1;
							item_review_photo_image_pager_counter_selected_tv.setText(Integer.toString(selected));
							item_review_photo_image_pager_counter_total_tv.setText("/" + total);
						}

						@Override
						public void onPageScrolled(int arg0, float arg1, int arg2) {
						}

						@Override
						public void onPageScrollStateChanged(int arg0) {
						}
					});

				} else {
					item_review_photo_image_pager_counter.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * The object for each page is the inflated view itself, so isViewFromObject compares by
	 * identity and destroyItem removes that same view. saveState returns null, so no pager state
	 * is saved.
	 */
	private class ImagePagerAdapter extends PagerAdapter {
		private List<String> images;

		public ImagePagerAdapter(List<String> images) {
			this.images = images;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public int getCount() {
			// images is non-null here because the adapter is only built when imageCount is greater
			// than 0.
			return images.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.item_review_photo_image, null);
			ImageView image = (ImageView) view.findViewById(R.id.image_view);
			String imageUrl = images.get(position);
			((ViewPager) container).addView(view);
			// Each page's image is requested when the page is instantiated, after its view has
			// been added to the container.
			loadImage(imageUrl, image, true);
			return view;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}
	}
}
