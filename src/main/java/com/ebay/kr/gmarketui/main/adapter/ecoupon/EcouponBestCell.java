/*
 * Cell that shows ranked best items for one of several categories, as rows of two square cards
 * under a header naming the selected category. setData binds the data and calls
 * bindBestCategories. That method builds rows only while body_ll is empty, creates a
 * CategoryAdapter with a CategoryClickListener tied to this cell, and sets a
 * CategoryToggleListener on the header. Each card container carries its ItemsResult as its tag,
 * and onClick opens that item's product page. The static helpers let outside code change
 * selectedCategory, reach the adapter and run the build again.
 */
package com.ebay.kr.gmarketui.main.adapter.ecoupon;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.ecoupon.EcouponHomeResult;

import o.ApiUrls;
import o.CategoryAdapter;
import o.CategoryToggleListener;
import o.DisplayUtils;
import o.EventTracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.LinkNavigator;
import o.ScreenSize;
import o.ViewId;
import o.ViewInjector;

public class EcouponBestCell extends BaseListCell<EcouponHomeResult.BestCategoryList> implements View.OnClickListener {
    @ViewId(id = 2131427635)
    public LinearLayout body_ll;
    private CategoryAdapter categoryAdapter = null;
    private int itemIndex = 0;
    @ViewId(id = 2131427634)
    public ImageView selectCategoryIv;
    @ViewId(id = 2131427632)
    RelativeLayout selectCategoryRl;
    @ViewId(id = 2131427633)
    TextView selectCategoryTv;
    /**
     * Index into BestCategory of the category whose items are shown; it points at the first
     * category until setSelectedCategory changes it.
     */
    private int selectedCategory = 0;

    public static int setSelectedCategory(EcouponBestCell cell, int index) {
        cell.selectedCategory = index;
        return index;
    }

    public static CategoryAdapter getCategoryAdapter(EcouponBestCell cell) {
        return cell.categoryAdapter;
    }

    /**
     * Rebuilds through bindBestCategories, which does nothing while body_ll still holds rows. The
     * caller must clear body_ll first for a new selection to appear.
     */
    public static void refresh(EcouponBestCell cell) {
        cell.bindBestCategories();
    }

    public EcouponBestCell(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // The tag is the ItemsResult stored on the card container in bindBestCategories. Items
        // with no ItemNo are ignored.
        EcouponHomeResult.ItemsResult itemsResult = (EcouponHomeResult.ItemsResult) v.getTag();
        if (itemsResult.ItemNo != null) {
            RalmelixApplication application = RalmelixApplication.getInstance();
            if (application.eventTracker == null) {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            application.eventTracker.trackEvent("716810001", null);
            // The product address is the ApiUrls product URL followed by goodscode= and the item
            // number, opened with a push animation.
            LinkNavigator.navigate(getContext(), ApiUrls.getProductUrl(getContext()) + "goodscode=" + itemsResult.ItemNo, "ANIM_TYPE_PUSH");
        }
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.listitem_ecoupon_best, null);
        ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
        ViewInjector.injectMembers(this);
        return view;
    }

    @Override
    public void setData(EcouponHomeResult.BestCategoryList bestCategoryList) {
        super.setData(bestCategoryList);
        bindBestCategories();
    }

    private void bindBestCategories() {
        EcouponHomeResult.BestCategoryList bestCategoryList = data;
        // Rows are built only when body_ll is empty and categories exist. A repeat setData with
        // rows already present leaves the rows and the header listener unchanged.
        if (this.body_ll.getChildCount() == 0 && bestCategoryList.BestCategory != null) {
            // A new adapter and click listener are created on each build, both tied to this cell
            // and the current data.
            this.categoryAdapter = new CategoryAdapter(getContext(), bestCategoryList.BestCategory);
            this.categoryAdapter.listener = new CategoryAdapter.CategoryClickListener(this, bestCategoryList);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Items are laid out two per row
            int aListCount = (int) Math.ceil(bestCategoryList.BestCategory.get(this.selectedCategory).Items.size() / 2.0f);
            this.selectCategoryTv.setText(bestCategoryList.BestCategory.get(this.selectedCategory).CategoryName);
            // Card width is the screen width minus 50dp, halved: on a 1080 pixel screen where 50dp
            // is 150 pixels, (1080 - 150) / 2 = 465. Height equals width because 280/280 is 1, so
            // the cards are square.
            int width = (ScreenSize.get(getContext()).x - DisplayUtils.dpToPx(getContext(), 50.0f)) / 2;
            int height = (int) ((width * 280.0f) / 280.0f);
            for (int i = 0; i < aListCount; i++) {
                int j = i * 2;
                EcouponHomeResult.ItemsResult itemsResult = bestCategoryList.BestCategory.get(this.selectedCategory).Items.get(j);
                int k = j + 1;
                EcouponHomeResult.ItemsResult itemsResult2;
                // A right item exists only when index k is inside the list. With 5 items, k = 5 in
                // the third row is out of range, so the right slot stays empty.
                if (bestCategoryList.BestCategory.get(this.selectedCategory).Items.size() - 1 >= k) {
                    itemsResult2 = bestCategoryList.BestCategory.get(this.selectedCategory).Items.get(k);
                } else {
                    itemsResult2 = null;
                }
                View inflate = inflater.inflate(R.layout.listitem_ecoupon_best_row, null);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.two_item_left);
                View inflate2 = inflater.inflate(R.layout.include_ecoupon_best_item, null);
                RelativeLayout relativeLayout = (RelativeLayout) inflate2.findViewById(R.id.rlRelativeLayout);
                if (relativeLayout.getLayoutParams() != null) {
                    relativeLayout.getLayoutParams().width = width;
                    relativeLayout.getLayoutParams().height = height;
                }
                TextView textView = (TextView) inflate2.findViewById(R.id.tvItemCount);
                ImageView imageView = (ImageView) inflate2.findViewById(R.id.ivProduct);
                TextView textView2 = (TextView) inflate2.findViewById(R.id.tvProductTitle);
                TextView textView3 = (TextView) inflate2.findViewById(R.id.tvSaleRate);
                TextView textView4 = (TextView) inflate2.findViewById(R.id.tvPricePrev);
                TextView textView5 = (TextView) inflate2.findViewById(R.id.tvPrice);
                // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the original price is struck through.
                textView4.setPaintFlags(textView4.getPaintFlags() | 16);
                // Ranks are one-based: row i shows ranks 2i + 1 and 2i + 2.
                textView.setText("" + (j + 1));
                textView2.setText(itemsResult.ItemName);
                // A rate of "0", null or empty hides the rate with GONE and the old price with
                // INVISIBLE, so the old price keeps its space.
                if ("0".equals(itemsResult.DiscountRate) || itemsResult.DiscountRate == null || itemsResult.DiscountRate.length() == 0) {
                    textView3.setText("");
                    textView3.setVisibility(8);
                    textView4.setVisibility(4);
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder(itemsResult.DiscountRate + "%");
                    // Only the trailing % sign is drawn at 78% size; for rate 15 the span covers
                    // characters 2 to 3.
                    builder.setSpan(new RelativeSizeSpan(0.78f), itemsResult.DiscountRate.length(), itemsResult.DiscountRate.length() + 1, 0);
                    textView3.setText(builder);
                    textView3.setVisibility(0);
                    textView4.setVisibility(0);
                }
                textView4.setText(itemsResult.OriginalPrice);
                textView5.setText(itemsResult.Price);
                ImageLoader.getInstance().load(itemsResult.ImgUrl, new ImageViewAware(imageView), null, null);
                linearLayout.addView(inflate2);
                // onClick reads back the tag set here.
                linearLayout.setTag(itemsResult);
                linearLayout.setOnClickListener(this);
                LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.two_item_right);
                if (itemsResult2 != null) {
                    linearLayout2.setVisibility(0);
                    View inflate3 = inflater.inflate(R.layout.include_ecoupon_best_item, null);
                    RelativeLayout relativeLayout2 = (RelativeLayout) inflate3.findViewById(R.id.rlRelativeLayout);
                    if (relativeLayout2.getLayoutParams() != null) {
                        relativeLayout2.getLayoutParams().width = width;
                        relativeLayout2.getLayoutParams().height = height;
                    }
                    TextView textView6 = (TextView) inflate3.findViewById(R.id.tvItemCount);
                    ImageView imageView2 = (ImageView) inflate3.findViewById(R.id.ivProduct);
                    TextView textView7 = (TextView) inflate3.findViewById(R.id.tvProductTitle);
                    TextView textView8 = (TextView) inflate3.findViewById(R.id.tvSaleRate);
                    TextView textView9 = (TextView) inflate3.findViewById(R.id.tvPricePrev);
                    TextView textView10 = (TextView) inflate3.findViewById(R.id.tvPrice);
                    textView9.setPaintFlags(textView9.getPaintFlags() | 16);
                    // The right card is set up the same way as the left one and numbered one rank
                    // higher.
                    textView6.setText("" + (j + 2));
                    textView7.setText(itemsResult2.ItemName);
                    if ("0".equals(itemsResult2.DiscountRate) || itemsResult2.DiscountRate == null || itemsResult2.DiscountRate.length() == 0) {
                        textView8.setText("");
                        textView8.setVisibility(8);
                        textView9.setVisibility(4);
                    } else {
                        SpannableStringBuilder builder2 = new SpannableStringBuilder(itemsResult2.DiscountRate + "%");
                        builder2.setSpan(new RelativeSizeSpan(0.78f), itemsResult2.DiscountRate.length(), itemsResult2.DiscountRate.length() + 1, 0);
                        textView8.setText(builder2);
                        textView8.setVisibility(0);
                        textView9.setVisibility(0);
                    }
                    textView9.setText(itemsResult2.OriginalPrice);
                    textView10.setText(itemsResult2.Price);
                    ImageLoader.getInstance().load(itemsResult2.ImgUrl, new ImageViewAware(imageView2), null, null);
                    linearLayout2.addView(inflate3);
                    linearLayout2.setTag(itemsResult2);
                    linearLayout2.setOnClickListener(this);
                } else {
                    // Without a second item, the right slot is hidden and loses its view, tag and
                    // listener, so taps on it never reach onClick.
                    linearLayout2.setVisibility(8);
                    linearLayout2.removeAllViews();
                    linearLayout2.setTag(null);
                    linearLayout2.setOnClickListener(null);
                }
                this.body_ll.addView(inflate);
            }
            // The header toggle is attached after the rows are built, inside the same guard, so it
            // is set only on a build.
            this.selectCategoryRl.setOnClickListener(new CategoryToggleListener(this));
        }
    }
}
