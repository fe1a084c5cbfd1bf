/*
 * Fills one deal card in a department-store list from a DealItemResult. onCreateView inflates the
 * layout, binds the annotated views and sizes the item image to a fixed aspect ratio. setData runs
 * after super.setData and fills the title, the store header, the bottom related-content strip, the
 * buy count, the discount, the delivery and info badges, the cashback strip, the image and the
 * price block. Each section sets visibility for both outcomes, so the card does not depend on what
 * an earlier call left. It ends by attaching click listeners that are each given this cell.
 */
package com.ebay.kr.gmarketui.main.adapter.departmentstore;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.departmentstore.DepartmentStoreMainResult;

import java.text.DecimalFormat;

import common.BaseDealCell;
import common.BindView;
import common.DensityUtil;
import common.DisplayUtil;
import common.FavoriteClickListener;
import common.GifLoader;
import common.ItemClickListener;
import common.ItemPopupDialog;
import common.RelContentClickListener;
import common.StoreClickListener;
import common.ViewBinder;

import pl.droidsonroids.gif.GifImageView;

public class DepartmentStoreSuperDealItemRenewalCell extends BaseDealCell<DepartmentStoreMainResult.DealItemResult> {
    @BindView(value=2131428338)
    RelativeLayout store_rl;
    @BindView(value=2131428339)
    ImageView store_icon_iv;
    @BindView(value=2131428342)
    TextView store_homeplus_name_tv;
    @BindView(value=2131428340)
    TextView store_name_tv;
    @BindView(value=2131428341)
    TextView store_sub_name_tv;
    @BindView(value=2131428337)
    LinearLayout item_ll;
    @BindView(value=2131428343)
    RelativeLayout item_image_rl;
    @BindView(value=2131428344)
    GifImageView item_image;
    @BindView(value=2131428345)
    ImageView soldout;
    @BindView(value=2131428364)
    TextView free_shipping;
    @BindView(value=2131428365)
    LinearLayout smart_delivery;
    @BindView(value=2131428348)
    TextView subTitle;
    @BindView(value=2131428359)
    TextView discount_price;
    @BindView(value=2131428355)
    RelativeLayout superdeal_title_rl;
    @BindView(value=2131428347)
    LinearLayout superdeal_title_left;
    @BindView(value=2131428363)
    LinearLayout superdeal_title_right_ll;
    @BindView(value=2131428350)
    LinearLayout superdeal_button_ll;
    @BindView(value=2131428371)
    LinearLayout rel_content_ll;
    @BindView(value=2131428349)
    TextView title;
    @BindView(value=2131428356)
    TextView discount_percent_number;
    @BindView(value=2131428357)
    TextView discount_percent;
    @BindView(value=2131428361)
    TextView superdeal_join_item;
    @BindView(value=2131428354)
    TextView buy_count_text;
    @BindView(value=2131428351)
    public Button like_bt;
    @BindView(value=2131428352)
    TextView buy_count;
    @BindView(value=2131428353)
    ImageView buy_count_plus;
    @BindView(value=2131428362)
    TextView original_price;
    @BindView(value=2131428360)
    TextView discount_price_won;
    @BindView(value=2131428358)
    LinearLayout discount_price_ll;
    @BindView(value=2131428370)
    LinearLayout superdeal_empty_bottom;
    @BindView(value=2131428372)
    TextView rel_content_bold_text_tv;
    @BindView(value=2131428373)
    TextView rel_content_text_tv;
    @BindView(value=2131428374)
    ImageView rel_content_coupon_iv;
    @BindView(value=2131428346)
    RelativeLayout superdeal_title_outer_rl;
    @BindView(value=2131428366)
    TextView info_text;
    @BindView(value=2131428367)
    LinearLayout smile_cash_ll;
    @BindView(value=2131428368)
    TextView smile_cash_point_text1;
    @BindView(value=2131428369)
    TextView smile_cash_point_text2;
    /**
     * These design dimensions have the same ratio as the 692:360 literals used to size the item
     * image in onCreateView.
     */
    private int designHeight = 360;
    private int designWidth = 692;

    /**
     * Shows an ItemPopupDialog with a fixed background, then marks like_bt selected and
     * invalidates it so the selected state is redrawn at once.
     */
    public static void showLikeDialog(final DepartmentStoreSuperDealItemRenewalCell cell) {
        ItemPopupDialog itemPopupDialog = new ItemPopupDialog(cell.getContext());
        itemPopupDialog.contentView.setBackgroundResource(2130838058);
        itemPopupDialog.show();
        cell.like_bt.setSelected(true);
        cell.like_bt.invalidate();
    }

    public DepartmentStoreSuperDealItemRenewalCell(Context context) {
        super(context);
    }

    @Override
    public final View onCreateView(Context context, LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2130903247, null);
        ViewBinder.bind((Object) this, (KeyEvent.Callback) inflate);
        ViewBinder.inject(this);
        // Item image keeps a 692:360 aspect ratio across the screen width
        int width = DisplayUtil.getDisplaySize(getContext()).x - DensityUtil.dpToPx(getContext(), 14.0f);
        int height = (int) (width * 360.0f / 692.0f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        this.item_image.setLayoutParams(layoutParams);
        return inflate;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public void setData(final DepartmentStoreMainResult.DealItemResult dealItemResult) {
        super.setData(dealItemResult);

        this.title.setText(dealItemResult.ItemTitle);
        this.subTitle.setVisibility(8);
        // The store header appears only when IsStoreInfo is set. StoreSpecialType swaps the
        // sub-name view for the other name view.
        if (dealItemResult.IsStoreInfo) {
            loadImage(dealItemResult.BrandServiceStoreImageUrl, this.store_icon_iv);
            this.store_name_tv.setText(dealItemResult.BrandServiceStoreText);
            this.store_sub_name_tv.setText(dealItemResult.BrandServiceStoreSubText);
            if (dealItemResult.StoreSpecialType) {
                this.store_sub_name_tv.setVisibility(8);
                this.store_homeplus_name_tv.setVisibility(0);
            } else {
                this.store_sub_name_tv.setVisibility(0);
                this.store_homeplus_name_tv.setVisibility(8);
            }

            this.store_rl.setVisibility(0);
        } else {
            // Clearing the texts as well as hiding the header keeps values from an earlier call
            // from remaining in the views.
            this.store_name_tv.setText("");
            this.store_sub_name_tv.setText("");
            this.store_rl.setVisibility(8);
        }

        // BottomRelContents chooses the strip. "N" shows the empty spacer. "THEME" needs both
        // ThemeNm and MainExposeThemeNm non-null, or it falls back to the spacer. "SALE" adds the
        // coupon icon. Any other value, null included, gets the spacer.
        if ("N".equals(dealItemResult.BottomRelContents)) {
            this.rel_content_ll.setVisibility(8);
            this.superdeal_empty_bottom.setVisibility(0);
        } else if ("THEME".equals(dealItemResult.BottomRelContents)) {
            if (dealItemResult.ThemeNm == null || dealItemResult.MainExposeThemeNm == null) {
                this.rel_content_ll.setVisibility(8);
                this.superdeal_empty_bottom.setVisibility(0);
                this.rel_content_coupon_iv.setVisibility(8);
            } else {
                this.rel_content_ll.setVisibility(0);
                this.superdeal_empty_bottom.setVisibility(8);
                this.rel_content_bold_text_tv.setText(dealItemResult.ThemeNm);
                this.rel_content_text_tv.setText(dealItemResult.MainExposeThemeNm);
                this.rel_content_coupon_iv.setVisibility(8);
            }
        } else if ("SALE".equals(dealItemResult.BottomRelContents)) {
            this.rel_content_ll.setVisibility(0);
            this.superdeal_empty_bottom.setVisibility(8);
            this.rel_content_coupon_iv.setVisibility(0);
            this.rel_content_bold_text_tv.setText(dealItemResult.ExposeText1);
            this.rel_content_text_tv.setText(dealItemResult.ExposeText2);
        } else {
            this.rel_content_ll.setVisibility(8);
            this.rel_content_coupon_iv.setVisibility(8);
            this.superdeal_empty_bottom.setVisibility(0);
        }

        // Counts of 10000 or more are shown in units of 10000 with a plus icon; e.g. 25000 / 10000
        // = 2 gives "2만". Smaller counts are grouped, e.g. 9999 gives "9,999". A count of 0 shows
        // "NEW" and hides the label and plus icon.
        if (dealItemResult.BuyCount != 0) {
            int i = dealItemResult.BuyCount / 10000;
            if (i > 0) {
                this.buy_count.setText(i + "만");
                this.buy_count_plus.setVisibility(0);
            } else {
                this.buy_count.setText(new DecimalFormat("#,##0").format((long) dealItemResult.BuyCount));
                this.buy_count_plus.setVisibility(8);
            }

            this.buy_count_text.setVisibility(0);
        } else {
            this.buy_count.setText("NEW");
            this.buy_count_text.setVisibility(8);
            this.buy_count_plus.setVisibility(8);
        }

        // These percent views can still be hidden later by the sold-out branch or by the branch
        // for an equal or empty original price, whatever DiscountRate is.
        if (dealItemResult.DiscountRate == 0) {
            this.discount_percent_number.setVisibility(8);
            this.discount_percent.setVisibility(8);
        } else {
            this.discount_percent_number.setText(String.valueOf(dealItemResult.DiscountRate));
            this.discount_percent_number.setVisibility(0);
            this.discount_percent.setVisibility(0);
        }

        // All four badges are reset to GONE first, so the chain below shows at most one of them.
        // Tour text wins, then DeliveryType 3, 1 and 2 in that order; any other type shows no
        // badge.
        this.info_text.setVisibility(8);
        this.smart_delivery.setVisibility(8);
        this.free_shipping.setVisibility(8);
        this.smile_cash_ll.setVisibility(8);

        if (dealItemResult.IsTourInfo && dealItemResult.TourShopServiceStoreText != null) {
            this.info_text.setVisibility(0);
            this.info_text.setText(dealItemResult.TourShopServiceStoreText);
        } else if (dealItemResult.DeliveryType == 3) {
            this.free_shipping.setText("당일배송");
            this.free_shipping.setVisibility(0);
        } else if (dealItemResult.DeliveryType == 1) {
            this.free_shipping.setText("무료배송");
            this.free_shipping.setVisibility(0);
        } else if (dealItemResult.DeliveryType == 2) {
            this.smart_delivery.setVisibility(0);
        }

        if (dealItemResult.IsSmileCashback) {
            this.smile_cash_ll.setVisibility(0);
            this.smile_cash_point_text1.setText(dealItemResult.SmileCashbackText1);
            this.smile_cash_point_text2.setText(dealItemResult.SmileCashbackText2);
        } else {
            this.smile_cash_ll.setVisibility(8);
            // info_text is the same view the tour branch uses, so department-only text replaces
            // tour text when both flags are set and there is no cashback.
            if (dealItemResult.IsDeptOnly && dealItemResult.DeptServiceStoreText != null) {
                this.info_text.setVisibility(0);
                this.info_text.setText(dealItemResult.DeptServiceStoreText);
            }
        }

        this.item_image.setTag(this.item_ll);
        if (!TextUtils.isEmpty(dealItemResult.ImageUrl)) {
            // Matching is case-insensitive on the whole URL, so a ".GIF" URL also goes through
            // GifLoader. An empty or null URL clears the image instead.
            if (dealItemResult.ImageUrl.toLowerCase().contains("gif")) {
                GifLoader.getInstance().load(dealItemResult.ImageUrl, this.item_image);
            } else {
                loadImage(dealItemResult.ImageUrl, this.item_image);
            }
        } else {
            this.item_image.setImageDrawable(null);
        }

        // Unit 1 is dip. The size is reset to 22 on every call, so a 21 set for an earlier long
        // price does not carry over.
        this.discount_price.setTextSize(1, 22.0f);
        // A sold-out card hides the percent, original price, currency and join label, shows "SOLD
        // OUT" in the price view and removes the item click listener. Its title area is given a
        // 59dp minimum height, against 79dp otherwise.
        if (dealItemResult.IsSoldOut) {
            this.soldout.setVisibility(0);
            this.discount_percent_number.setVisibility(8);
            this.discount_percent.setVisibility(8);
            this.original_price.setVisibility(8);
            this.discount_price.setText("SOLD OUT");
            this.discount_price_ll.setVisibility(0);
            this.discount_price_won.setVisibility(8);
            this.item_ll.setOnClickListener(null);
            this.superdeal_join_item.setVisibility(8);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.superdeal_title_rl.getLayoutParams();

            layoutParams.bottomMargin = DensityUtil.dpToPx(getContext(), 2.0f);
            layoutParams.topMargin = DensityUtil.dpToPx(getContext(), -1.0f);
            this.superdeal_title_rl.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.superdeal_title_left.getLayoutParams();
            layoutParams2.topMargin = 0;
            this.superdeal_title_left.setLayoutParams(layoutParams2);

            this.superdeal_button_ll.setVisibility(8);
            this.superdeal_title_right_ll.setVisibility(8);
            this.superdeal_title_outer_rl.setMinimumHeight(DensityUtil.dpToPx(getContext(), 59.0f));
        } else {
            this.superdeal_title_outer_rl.setMinimumHeight(DensityUtil.dpToPx(getContext(), 79.0f));
            this.superdeal_title_right_ll.setVisibility(0);
            this.superdeal_button_ll.setVisibility(0);
            this.discount_price_won.setVisibility(0);

            int priceValue;
            // The original price is shown only when Price is non-empty and differs from
            // DiscountPrice. This needs DiscountPrice to be non-null whenever Price is non-empty.
            if (!TextUtils.isEmpty(dealItemResult.Price) && !dealItemResult.DiscountPrice.equals(dealItemResult.Price)) {
                this.original_price.setVisibility(0);

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(dealItemResult.Price + "원");
                // Only the appended "원" is scaled to 0.83; e.g. Price "12,000" has length 6, so
                // the span covers index 6 to 7.
                spannableStringBuilder.setSpan(new RelativeSizeSpan(0.83f), dealItemResult.Price.length(), dealItemResult.Price.length() + 1, 0);
                this.original_price.setText(spannableStringBuilder);
                this.discount_price_ll.setVisibility(0);
                this.discount_price.setText(dealItemResult.DiscountPrice);
                this.discount_price.setTextSize(1, 22.0f);

                // Shrink the text slightly for prices of eight digits or more
                String str = dealItemResult.DiscountPrice;
                if (!str.isEmpty()) {
                    // Example: "12,345,678" becomes 12345678, which is above 9999999, so the size
                    // drops to 21. Non-numeric text or a number beyond int range throws, is
                    // printed, and the size stays 22.
                    str = str.replaceAll(",", "");
                    try {
                        priceValue = Integer.parseInt(str);
                        if (priceValue > 9999999) {
                            this.discount_price.setTextSize(1, 21.0f);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // When Price holds the join-product label, the price row is replaced by the join
                // label.
                if ("가입상품".equals(dealItemResult.Price)) {
                    this.discount_price_ll.setVisibility(8);
                    this.superdeal_join_item.setVisibility(0);
                } else {
                    this.discount_price_ll.setVisibility(0);
                    this.superdeal_join_item.setVisibility(8);
                }
            } else {
                // With no distinct original price, the percent views are hidden even when
                // DiscountRate is non-zero.
                this.discount_price.setText(dealItemResult.DiscountPrice);
                this.original_price.setVisibility(8);
                this.discount_percent_number.setVisibility(8);
                this.discount_percent.setVisibility(8);
                this.superdeal_join_item.setVisibility(8);
                // A join-product card uses a 5dp bottom margin and a 2dp left top margin.
                // Otherwise the margins match the sold-out layout: 2dp bottom, -1dp top and 0 on
                // the left.
                if ("가입상품".equals(dealItemResult.DiscountPrice)) {
                    this.superdeal_join_item.setVisibility(0);
                    this.discount_price_ll.setVisibility(8);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.superdeal_title_rl.getLayoutParams();
                    layoutParams.bottomMargin = DensityUtil.dpToPx(getContext(), 5.0f);
                    layoutParams.topMargin = DensityUtil.dpToPx(getContext(), -1.0f);
                    this.superdeal_title_rl.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.superdeal_title_left.getLayoutParams();
                    layoutParams2.topMargin = DensityUtil.dpToPx(getContext(), 2.0f);
                    this.superdeal_title_left.setLayoutParams(layoutParams2);
                } else {
                    this.superdeal_join_item.setVisibility(8);
                    this.discount_price_ll.setVisibility(0);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.superdeal_title_rl.getLayoutParams();
                    layoutParams.bottomMargin = DensityUtil.dpToPx(getContext(), 2.0f);
                    layoutParams.topMargin = DensityUtil.dpToPx(getContext(), -1.0f);
                    this.superdeal_title_rl.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.superdeal_title_left.getLayoutParams();
                    layoutParams2.topMargin = 0;
                    this.superdeal_title_left.setLayoutParams(layoutParams2);
                }
            }

            this.soldout.setVisibility(8);
            // The click listener is set again here because the sold-out branch sets it to null.
            this.item_ll.setOnClickListener(new ItemClickListener(this));
        }

        // Favorites are only shown for a logged-in user
        if (!RalmelixApplication.getInstance().getSessionManager().isLoggedIn()) {
            // This clears IsFavorite on the result object itself, so the change remains for any
            // later use of that object.
            dealItemResult.IsFavorite = false;
        }
        if (dealItemResult.IsFavorite) {
            this.like_bt.setBackgroundResource(2130838652);
        } else {
            this.like_bt.setBackgroundResource(2130838651);
        }
        // FavoriteClickListener gets both the cell and the result. The related-content and store
        // listeners get only the cell.
        this.like_bt.setOnClickListener(new FavoriteClickListener(this, dealItemResult));
        this.rel_content_ll.setOnClickListener(new RelContentClickListener(this));
        this.store_rl.setOnClickListener(new StoreClickListener(this));
    }
}
