/*
 * Shows one photo review in a list: writer, option and title, a collapsible comment with an expand
 * arrow, and a square pager of review photos with a current/total counter. createView makes the
 * photo area a square whose edge is the screen width less 14 dp and styles the comment text.
 * setData fills the fields, posts a ReviewExpandRunnable with the stored open state, and sets up
 * the pager when image loading is enabled. onClick toggles the comment between its collapsed line
 * count and unlimited lines and keeps the result in the bound data's IsOpened flag. The inner
 * PhotoPagerAdapter inflates one page per URL and loads each image through the cell's loadImage.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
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

import java.util.List;

import common.CollapsibleTextView;
import o.DisplayUtils;
import o.ViewInjector;
import o.AppContextHolder;
import o.AppContextHolder2;
import common.ReviewExpandRunnable;
import common.PageCounterListener;
import o.ViewId;

public class ReviewPhotoCell extends BaseListCell<ReviewSection.PhotoReviewV2> implements View.OnClickListener
{

    @ViewId(value = R.id.item_review_photo_bg_ll)
    RelativeLayout           item_review_photo_bg_ll;
    @ViewId(value = R.id.item_review_photo_lefttop_iv)
    ImageView                item_review_photo_lefttop_iv;
    @ViewId(value = R.id.item_review_photo_righttop_iv)
    ImageView                item_review_photo_righttop_iv;
    @ViewId(value = R.id.item_review_photo_writer_tv)
    TextView                 item_review_photo_writer_tv;
    @ViewId(value = R.id.item_review_photo_option_tv)
    TextView                 item_review_photo_option_tv;
    @ViewId(value = R.id.item_review_photo_title_tv)
    TextView                 item_review_photo_title_tv;
    @ViewId(value = R.id.item_review_photo_contents_tv, parent = "this")
    public CollapsibleTextView item_review_photo_contents_tv;
    @ViewId(value = R.id.item_review_photo_arrow_iv, parent = "this")
    public ImageView           item_review_photo_arrow_iv;
    @ViewId(value = R.id.item_review_photo_image_layer)
    RelativeLayout           item_review_photo_image_layer;
    @ViewId(value = R.id.item_review_photo_image_pager)
    public ViewPager         item_review_photo_image_pager;
    @ViewId(value = R.id.item_review_photo_image_pager_counter)
    LinearLayout             item_review_photo_image_pager_counter;
    @ViewId(value = R.id.item_review_photo_image_pager_counter_selected_tv)
    public TextView          item_review_photo_image_pager_counter_selected_tv;
    @ViewId(value = R.id.item_review_photo_image_pager_counter_total_tv)
    public TextView          item_review_photo_image_pager_counter_total_tv;

    private final int        sidePageCount = 2;
    /**
     * Edge of the square photo area in pixels, computed once in createView.
     */
    private int              imageSize;

    public ReviewPhotoCell(final Context context) {
        super(context);
    }

    @Override
    public final View createView(final Context context, final LayoutInflater inflater) {
        View ret = inflater.inflate(R.layout.item_review_photo_large, null);
        ViewInjector.inject((Object)this, ret);
        ViewInjector.injectListeners(this);

        // Width and height both use this value, so the photo area stays square whatever the image
        // proportions.
        this.imageSize = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), 14.0F);
        final RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) this.item_review_photo_image_layer.getLayoutParams();
        param.width = this.imageSize;
        param.height = this.imageSize;
        this.item_review_photo_image_layer.setLayoutParams(param);
        // The comment always reserves at least two lines, even for a one-line review.
        this.item_review_photo_contents_tv.setMinLines(2);
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        final AppContextHolder holder = AppContextHolder.instance;
        if (holder.resourceHolder == null) {
            holder.resourceHolder = new AppContextHolder2(holder.context);
        }
        // 3 dp of line spacing through the shared holder's display metrics; at density 2.0 that is
        // 6 px, and the int cast drops any fraction.
        this.item_review_photo_contents_tv.setLineSpacing((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0F,
                holder.resourceHolder.context.getResources().getDisplayMetrics()));
        this.item_review_photo_contents_tv.setTextSize(1, 15);
        this.item_review_photo_contents_tv.setTextColor(-16777216);

        return ret;
    }

    @Override
    public void setData(final ReviewSection.PhotoReviewV2 data) {
        super.setData(data);
        // Read before any view changes; this is the flag that onClick flips on the data object.
        final boolean isOpen = data.IsOpened;
        // The first cell hides both top corner images; every other cell shows them.
        if (data.IsFirstCell) {
            this.item_review_photo_righttop_iv.setVisibility(View.GONE);
            this.item_review_photo_lefttop_iv.setVisibility(View.GONE);
        } else {
            this.item_review_photo_righttop_iv.setVisibility(View.VISIBLE);
            this.item_review_photo_lefttop_iv.setVisibility(View.VISIBLE);
        }
        this.item_review_photo_writer_tv.setText(data.WriterInfo);
        this.item_review_photo_option_tv.setText(data.Option);
        this.item_review_photo_title_tv.setText(data.ReviewTitle);
        this.item_review_photo_contents_tv.setText(data.Comment);
        // Posted to the comment view instead of run at once, so it runs on a later pass of the UI
        // thread; it receives the cell and the stored open state.
        this.item_review_photo_contents_tv.post(new ReviewExpandRunnable(this, isOpen));

        // When image loading is off, the photo area, pager and counter are not touched and keep
        // whatever an earlier binding set.
        if (imageLoadEnabled) {
            // A null list counts as zero images, so the photo area is hidden instead of failing on
            // the list.
            final int size = (data.ImageUrlList == null) ? 0 : data.ImageUrlList.size();
            if (size == 0) {
                this.item_review_photo_image_layer.setVisibility(View.GONE);
            } else {
                this.item_review_photo_image_layer.setVisibility(View.VISIBLE);
                // A fresh adapter for each binding replaces the previous review's pages, and the
                // counter text is reset to 1 to match.
                this.item_review_photo_image_pager.setAdapter(new PhotoPagerAdapter(data.ImageUrlList));
                this.item_review_photo_image_pager_counter.setVisibility(View.VISIBLE);
                this.item_review_photo_image_pager_counter_selected_tv.setText("1");
                // Example: three URLs show 1 and /3.
                this.item_review_photo_image_pager_counter_total_tv.setText("/" + size);
                // With a single photo the counter is hidden and no page listener is set; with
                // more, PageCounterListener gets the cell and the photo count.
                if (size > 1) {
                    this.item_review_photo_image_pager.setOnPageChangeListener(new PageCounterListener(this, size));
                } else {
                    this.item_review_photo_image_pager_counter.setVisibility(View.GONE);
                }
            }
        }
    }


    // 리뷰 본문 펼치기/접기. 펼칠 때만 트래킹 이벤트를 전송한다.

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.item_review_photo_contents_tv:
            case R.id.item_review_photo_arrow_iv:
                // Toggling works only while the arrow is visible; with a hidden arrow, taps on the
                // text or the arrow change nothing.
                if (this.item_review_photo_arrow_iv.getVisibility() == View.VISIBLE) {
                    // The flag lives on the bound data, so the state set here is what setData
                    // passes to ReviewExpandRunnable the next time this data is bound.
                    if (((ReviewSection.PhotoReviewV2) ReviewPhotoCell.this.data).IsOpened) {
                        // Collapsing goes back to the CollapsibleTextView's collapsedLines limit
                        // and switches the arrow to the open image.
                        this.item_review_photo_contents_tv.contentTextView.setMaxLines(this.item_review_photo_contents_tv.collapsedLines);
                        this.item_review_photo_arrow_iv.setImageResource((R.drawable.arrow_open));
                        ((ReviewSection.PhotoReviewV2) ReviewPhotoCell.this.data).IsOpened = false;
                    } else {
                        // The tracking event is sent only when the comment is expanded, and only
                        // when the context is a GMKTBaseActivity.
                        if (getContext() instanceof GMKTBaseActivity) {
                            ((GMKTBaseActivity) getContext()).trackEvent("200000394", "Utility");
                        }
                        // Integer.MAX_VALUE lines means no limit, so the whole comment is shown.
                        this.item_review_photo_contents_tv.contentTextView.setMaxLines(2147483647);
                        this.item_review_photo_arrow_iv.setImageResource((R.drawable.arrow_close));
                        ((ReviewSection.PhotoReviewV2) ReviewPhotoCell.this.data).IsOpened = true;
                    }
                }
        }
    }

    /**
     * Pages through one review's photo URLs; each page view is added to the pager and also
     * returned as its key, which isViewFromObject compares by identity.
     */
    final class PhotoPagerAdapter extends PagerAdapter
    {
        private final List<String> imageUrls;
        /**
         * Held so pages inflate with the cell's context and load through the cell's loadImage.
         */
        private ReviewPhotoCell outerCell;


        public PhotoPagerAdapter(final List<String> urls) {
            super();
            this.outerCell = ReviewPhotoCell.this;
            this.imageUrls = urls;
        }

        @Override
        public final void destroyItem(final View container, final int position, final Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public final void finishUpdate(final View container) {

        }

        @Override
        public final int getCount() {
            // setData builds this adapter only for a non-null list with at least one URL, so the
            // count is never zero here.
            return this.imageUrls.size();
        }

        @Override
        public final Object instantiateItem(final View container, final int position) {
            View v = LayoutInflater.from(this.outerCell.getContext()).inflate(R.layout.item_review_photo_image_pager_item, null);
            ImageView thumb = (ImageView) v.findViewById(R.id.item_review_photo_image_pager_item_iv);
            String urlString = this.imageUrls.get(position);
            ((ViewPager) container).addView(v);
            this.outerCell.loadImage(urlString, thumb, true);
            return v;
        }

        @Override
        public final boolean isViewFromObject(final View view, final Object object) {
            return view == object;
        }

        @Override
        public final void restoreState(final Parcelable state, final ClassLoader loader) {
        }

        @Override
        public final Parcelable saveState() {
            // Returning null saves no pager state, which is why restoreState has nothing to read.
            return null;
        }

        @Override
        public final void startUpdate(final View arg0) {
        }
    }
}
