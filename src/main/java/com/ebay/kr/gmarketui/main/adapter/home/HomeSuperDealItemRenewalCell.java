/*
 * Binds one home-screen super deal item to a list cell. createView inflates the layout, binds the
 * @BoundView fields, and sizes the product image to the screen width at a fixed ratio. setData
 * then fills those views from a MobileHomeResult.ItemResult in a fixed order: store header, Smile
 * Club logo, bottom related content, buy count, discount, delivery and cashback labels, image,
 * price or sold-out layout, and the like button. Nearly every branch sets both the shown and
 * hidden state of the views it touches. As a result, a later setData call on the same cell doesn't
 * inherit the visibility, margins or text size left by an earlier item. The static showLikeDialog
 * works on a cell passed in, opening a popup and marking that cell's like button selected.
 */
package com.ebay.kr.gmarketui.main.adapter.home;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

import java.text.DecimalFormat;

import o.BoundView;
import o.DensityUtil;
import o.DisplayUtil;
import o.GifLoader;
import o.ItemClickListener;
import o.ItemPopupDialog;
import o.LikeClickListener;
import o.RelContentClickListener;
import o.StoreClickListener;
import o.ViewBinder;

import pl.droidsonroids.gif.GifImageView;

/**
 * A list cell typed on MobileHomeResult.ItemResult; createView must run before setData, because
 * setData reads the view fields that createView binds.
 */
public class HomeSuperDealItemRenewalCell extends BaseListCell<MobileHomeResult.ItemResult>
{
    private AlertDialog likeDialog = null;
    /**
     * free_shipping carries either the same-day or the free delivery label, chosen by DeliveryType
     * in setData.
     */
    @BoundView(value = 2131428364)
    TextView free_shipping;
    @BoundView(value = 2131428345)
    ImageView soldout;
    @BoundView(value = 2131428338)
    RelativeLayout store_rl;
    @BoundView(value = 2131428349)
    TextView title;
    
    public HomeSuperDealItemRenewalCell(Context context) {
        super(context);
    } 

    /**
     * Each step below overwrites the state of its own group of views, so the order matters only
     * where two steps touch the same view: info_text is written by both the tour step and the
     * cashback step.
     */
    @Override
    public void setData(MobileHomeResult.ItemResult data) {
        super.setData(data);
        this.title.setText(data.ItemTitle);
        this.subTitle.setVisibility(View.GONE);

        // The store header has three cases, checked in order: a non-empty deal-card banner URL
        // wins, then IsStoreInfo, otherwise the whole store_rl row is hidden and its texts
        // cleared.
        if(!TextUtils.isEmpty(data.DealCardBannerImageUrl)) {
            ViewGroup.LayoutParams layoutParams = this.store_icon_iv.getLayoutParams();
            // The banner's size comes from the item as dp values converted to pixels, so the icon
            // takes whatever shape the banner data gives rather than the fixed 24dp square used
            // for store info below.
            int density = DensityUtil.dpToPx(this.getContext(), ((float)data.DealCardBannerImageHeight));
            layoutParams.width = DensityUtil.dpToPx(this.getContext(), ((float)data.DealCardBannerImageWidth));
            layoutParams.height = density;
            this.store_icon_iv.setLayoutParams(layoutParams);
            this.loadImage(data.DealCardBannerImageUrl, this.store_icon_iv, true);
            this.store_name_tv.setText(data.DealCardBannerText);
            this.store_sub_name_tv.setText(data.DealCardBannerSubText);
            this.store_sub_name_tv.setVisibility(View.VISIBLE);
            this.store_homeplus_name_tv.setVisibility(View.GONE);
            this.store_rl.setVisibility(View.VISIBLE);
        }
        else if(data.IsStoreInfo) {
            ViewGroup.LayoutParams layoutParams1 = this.store_icon_iv.getLayoutParams();
            int density5 = DensityUtil.dpToPx(this.getContext(), 24f);
            layoutParams1.width = DensityUtil.dpToPx(this.getContext(), 24f);
            layoutParams1.height = density5;
            this.store_icon_iv.setLayoutParams(layoutParams1);
            this.loadImage(data.BrandServiceStoreImageUrl, this.store_icon_iv, true);
            this.store_name_tv.setText(data.BrandServiceStoreText);
            this.store_sub_name_tv.setText(data.BrandServiceStoreSubText);

            // StoreSpecialType swaps the sub-name line for store_homeplus_name_tv; only one of the
            // two is ever visible in this branch.
            if(data.StoreSpecialType) {
                this.store_sub_name_tv.setVisibility(View.GONE);
                this.store_homeplus_name_tv.setVisibility(View.VISIBLE);
            }
            else {
                this.store_sub_name_tv.setVisibility(View.VISIBLE);
                this.store_homeplus_name_tv.setVisibility(View.GONE);
            }

            this.store_rl.setVisibility(View.VISIBLE);
        }
        else {
            this.store_name_tv.setText("");
            this.store_sub_name_tv.setText("");
            this.store_rl.setVisibility(View.GONE);
        }

        if(data.IsSmileClubItem) {
            this.smile_club_logo.setVisibility(View.VISIBLE);
        }
        else {
            this.smile_club_logo.setVisibility(View.GONE);
        }

        // BottomRelContents selects the bottom strip. "N" and any unrecognised value, including
        // null, show the empty spacer instead. "THEME" shows the strip only when both theme names
        // are non-null. "SALE" shows it with the coupon icon.
        if("N".equals(data.BottomRelContents)) {
            this.rel_content_ll.setVisibility(View.GONE);
            this.superdeal_empty_bottom.setVisibility(View.VISIBLE);
        }
        else if("THEME".equals(data.BottomRelContents)) {
            if((data.ThemeNm == null) || (data.MainExposeThemeNm == null)) {
                this.rel_content_ll.setVisibility(View.GONE);
                this.superdeal_empty_bottom.setVisibility(View.VISIBLE);
                this.rel_content_coupon_iv.setVisibility(View.GONE);
            }
            else {
                this.rel_content_ll.setVisibility(View.VISIBLE);
                this.superdeal_empty_bottom.setVisibility(View.GONE);
                this.rel_content_bold_text_tv.setText(data.ThemeNm);
                this.rel_content_text_tv.setText(data.MainExposeThemeNm);
                this.rel_content_coupon_iv.setVisibility(View.GONE);
            }
        }
        else if("SALE".equals(data.BottomRelContents)) {
            this.rel_content_ll.setVisibility(View.VISIBLE);
            this.superdeal_empty_bottom.setVisibility(View.GONE);
            this.rel_content_coupon_iv.setVisibility(View.VISIBLE);
            this.rel_content_bold_text_tv.setText(data.ExposeText1);
            this.rel_content_text_tv.setText(data.ExposeText2);
        }
        else {
            this.rel_content_ll.setVisibility(View.GONE);
            this.rel_content_coupon_iv.setVisibility(View.GONE);
            this.superdeal_empty_bottom.setVisibility(View.VISIBLE);
        }

        // A zero count shows "NEW" with no count caption. Otherwise counts of 10000 or more are
        // shown in units of 만 (ten thousand) with the plus icon, using integer division: 25000
        // gives "2만". Smaller counts are grouped with commas: 9876 gives "9,876".
        if(data.BuyCount == 0) {
            this.buy_count.setText("NEW");
            this.buy_count_text.setVisibility(View.GONE);
            this.buy_count_plus.setVisibility(View.GONE);
        }
        else {
            int tenThousands = data.BuyCount / 10000;
            if(tenThousands > 0) {
                this.buy_count.setText(tenThousands + "만");
                this.buy_count_plus.setVisibility(View.VISIBLE);
            }
            else {
                this.buy_count.setText(new DecimalFormat("#,##0").format(((long)data.BuyCount)));
                this.buy_count_plus.setVisibility(View.GONE);
            }

            this.buy_count_text.setVisibility(View.VISIBLE);
        }

        // A zero rate hides both the number and the percent sign; the sold-out and
        // no-original-price branches below can hide them again even when the rate is non-zero.
        if(data.DiscountRate == 0) {
            this.discount_percent_number.setVisibility(View.GONE);
            this.discount_percent.setVisibility(View.GONE);
        }
        else {
            this.discount_percent_number.setText(String.valueOf(data.DiscountRate));
            this.discount_percent_number.setVisibility(View.VISIBLE);
            this.discount_percent.setVisibility(View.VISIBLE);
        }

        // All four delivery and info labels are cleared first, so at most the ones chosen below
        // are visible for this item.
        this.info_text.setVisibility(View.GONE);
        this.smart_delivery.setVisibility(View.GONE);
        this.free_shipping.setVisibility(View.GONE);
        this.smile_cash_ll.setVisibility(View.GONE);

        // Tour info takes precedence over any delivery type. DeliveryType values other than 1, 2
        // and 3 show no delivery label.
        if((data.IsTourInfo) && (data.TourShopServiceStoreText != null)) {
            this.info_text.setVisibility(View.VISIBLE);
            this.info_text.setText(data.TourShopServiceStoreText);
        }
        else if(data.DeliveryType == 3) {
            this.free_shipping.setText("당일배송");
            this.free_shipping.setVisibility(View.VISIBLE);
        }
        else if(data.DeliveryType == 1) {
            this.free_shipping.setText("무료배송");
            this.free_shipping.setVisibility(View.VISIBLE);
        }
        else if(data.DeliveryType == 2) {
            this.smart_delivery.setVisibility(View.VISIBLE);
        }

        // When there is no cashback, department-store text may be written to info_text, replacing
        // any tour text set above, since both use the same view.
        if(data.IsSmileCashback) {
            this.smile_cash_ll.setVisibility(View.VISIBLE);
            this.smile_cash_point_text1.setText(data.SmileCashbackText1);
            this.smile_cash_point_text2.setText(data.SmileCashbackText2);
        }
        else {
            this.smile_cash_ll.setVisibility(View.GONE);
            if((data.IsDeptOnly) && (data.DeptServiceStoreText != null)) {
                this.info_text.setVisibility(View.VISIBLE);
                this.info_text.setText(data.DeptServiceStoreText);
            }
        }

        this.item_image.setTag(this.item_ll);
        if(!TextUtils.isEmpty(data.ImageUrl)) {
            // The check is a case-insensitive substring match on the whole URL, so "gif" anywhere
            // in it, not only in the extension, routes the image to GifLoader.
            if(data.ImageUrl.toLowerCase().contains("gif")) {
                GifLoader.getInstance().load(data.ImageUrl, this.item_image);
            }
            else {
                this.loadImage(data.ImageUrl, this.item_image, true);
            }
        }
        else {
            // Clearing the drawable keeps an item with no image URL from showing an image set by
            // an earlier setData call.
            this.item_image.setImageDrawable(null);
        }

        // The price size is reset to 22sp on every call because the large-price check further down
        // can shrink it to 21sp.
        this.discount_price.setTextSize(1, 22f);
        // Sold-out items replace the price with "SOLD OUT", drop the item click listener so taps
        // on item_ll do nothing, hide the buttons and right-hand title block, and use a 59dp
        // minimum title height instead of 79dp.
        if(data.IsSoldOut) {
            this.soldout.setVisibility(View.VISIBLE);
            this.discount_percent_number.setVisibility(View.GONE);
            this.discount_percent.setVisibility(View.GONE);
            this.original_price.setVisibility(View.GONE);
            this.discount_price.setText("SOLD OUT");
            this.discount_price_ll.setVisibility(View.VISIBLE);
            this.discount_price_won.setVisibility(View.GONE);
            this.item_ll.setOnClickListener(null);
            this.superdeal_join_item.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.superdeal_title_rl.getLayoutParams();
            layoutParams.bottomMargin = DensityUtil.dpToPx(this.getContext(), 2f);
            layoutParams.topMargin = DensityUtil.dpToPx(this.getContext(), -1f);
            this.superdeal_title_rl.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.superdeal_title_left.getLayoutParams();
            layoutParams2.topMargin = 0;
            this.superdeal_title_left.setLayoutParams(layoutParams2);
            this.superdeal_button_ll.setVisibility(View.GONE);
            this.superdeal_title_right_ll.setVisibility(View.GONE);
            this.superdeal_title_outer_rl.setMinimumHeight(DensityUtil.dpToPx(this.getContext(), 59f));
        }
        else {
            this.superdeal_title_outer_rl.setMinimumHeight(DensityUtil.dpToPx(this.getContext(), 79f));
            this.superdeal_title_right_ll.setVisibility(View.VISIBLE);
            this.superdeal_button_ll.setVisibility(View.VISIBLE);
            this.discount_price_won.setVisibility(View.VISIBLE);
            // With no original price only Price is shown, and no strike price or discount. If
            // Price is the label 가입상품 (subscription product), superdeal_join_item replaces the
            // price row, and the title block gets 5dp bottom and 2dp top margins instead of 2dp
            // and 0.
            if(data.OriginalPrice.length() == 0) {
                this.discount_price.setText(data.Price);
                this.original_price.setVisibility(View.GONE);
                this.discount_percent_number.setVisibility(View.GONE);
                this.discount_percent.setVisibility(View.GONE);
                this.superdeal_join_item.setVisibility(View.GONE);
                if("가입상품".equals(data.Price)) {
                    this.superdeal_join_item.setVisibility(View.VISIBLE);
                    this.discount_price_ll.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams)this.superdeal_title_rl.getLayoutParams();
                    layoutParams4.bottomMargin = DensityUtil.dpToPx(this.getContext(), 5f);
                    layoutParams4.topMargin = DensityUtil.dpToPx(this.getContext(), -1f);
                    this.superdeal_title_rl.setLayoutParams(layoutParams4);
                    RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams)this.superdeal_title_left.getLayoutParams();
                    layoutParams5.topMargin = DensityUtil.dpToPx(this.getContext(), 2f);
                    this.superdeal_title_left.setLayoutParams(layoutParams5);
                }
                else {
                    this.superdeal_join_item.setVisibility(View.GONE);
                    this.discount_price_ll.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams)this.superdeal_title_rl.getLayoutParams();
                    layoutParams6.bottomMargin = DensityUtil.dpToPx(this.getContext(), 2f);
                    layoutParams6.topMargin = DensityUtil.dpToPx(this.getContext(), -1f);
                    this.superdeal_title_rl.setLayoutParams(layoutParams6);
                    RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams)this.superdeal_title_left.getLayoutParams();
                    layoutParams7.topMargin = 0;
                    this.superdeal_title_left.setLayoutParams(layoutParams7);
                }
            }
            else {
                this.original_price.setVisibility(View.VISIBLE);
                // The span covers only the trailing 원 character, one past the price text, and
                // draws it at 83% size: for "12,000" the span runs from index 6 to 7.
                SpannableStringBuilder ssb1 = new SpannableStringBuilder(data.OriginalPrice + "원");
                ssb1.setSpan(new RelativeSizeSpan(0.83f), data.OriginalPrice.length(), data.OriginalPrice.length() + 1, 0);
                this.original_price.setText(ssb1);
                this.discount_price_ll.setVisibility(View.VISIBLE);
                this.discount_price.setText(data.Price);
                this.discount_price.setTextSize(1, 22f);
                String price = data.Price;
                // Commas are stripped before parsing, so "12,345,678" becomes 12345678 and takes
                // the 21sp size. A Price that isn't a plain int, such as the subscription label,
                // throws, is caught, and keeps the 22sp size.
                if(!price.isEmpty()) {
                    price = price.replaceAll(",", "");
                    try {
                        // shrink the text for prices of eight digits or more
                        if(Integer.parseInt(price) > 9999999) {
                            this.discount_price.setTextSize(1, 21f);
                        }
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }

                if("가입상품".equals(data.Price)) {
                    this.discount_price_ll.setVisibility(View.GONE);
                    this.superdeal_join_item.setVisibility(View.VISIBLE);
                }
                else {
                    this.discount_price_ll.setVisibility(View.VISIBLE);
                    this.superdeal_join_item.setVisibility(View.GONE);
                }
            }

            this.soldout.setVisibility(View.GONE);
            // A fresh ItemClickListener is attached for every non-sold-out item, restoring clicks
            // that the sold-out branch may have removed on an earlier call.
            this.item_ll.setOnClickListener(new ItemClickListener(this));
        }

        // When no user is logged in, the item's own IsFavorite flag is cleared. The heart
        // therefore draws unselected, and the LikeClickListener below receives the cleared data.
        if(!RalmelixApplication.getInstance().getSession().isLoggedIn()) {
            data.IsFavorite = false;
        }

        if(data.IsFavorite) {
            this.like_bt.setBackgroundResource(2130838652);
        }
        else {
            this.like_bt.setBackgroundResource(2130838651);
        }

        // New listeners are created on each call; the like listener is given the current data
        // object, while the other two take only the cell.
        this.like_bt.setOnClickListener(new LikeClickListener(this, data));
        this.rel_content_ll.setOnClickListener(new RelContentClickListener(this));
        this.store_rl.setOnClickListener(new StoreClickListener(this));
    }

    @BoundView(value = 2131428358)
    LinearLayout discount_price_ll;
    @BoundView(value = 2131428356)
    TextView discount_percent_number;
    @BoundView(value = 2131428370)
    LinearLayout superdeal_empty_bottom;
    @BoundView(value = 2131428369) TextView smile_cash_point_text2;
    @BoundView(value = 2131428351) public Button like_bt;
    private int designHeight = 360;
    @BoundView(value = 2131428360) TextView discount_price_won;
    @BoundView(value = 2131428372) TextView rel_content_bold_text_tv;
    @BoundView(value = 2131428361) TextView superdeal_join_item;
    @BoundView(value = 2131428347) LinearLayout superdeal_title_left;
    @BoundView(value = 2131428373) TextView rel_content_text_tv;
    @BoundView(value = 2131428343) RelativeLayout item_image_rl;
    @BoundView(value = 2131428344) GifImageView item_image;
    @BoundView(value = 2131428342) TextView store_homeplus_name_tv;
    @BoundView(value = 2131428371) LinearLayout rel_content_ll;
    @BoundView(value = 2131428363) LinearLayout superdeal_title_right_ll;
    @BoundView(value = 2131428362) TextView original_price;
    @BoundView(value = 2131428365) LinearLayout smart_delivery;
    @BoundView(value = 2131428368) TextView smile_cash_point_text1;
    @BoundView(value = 2131428367) LinearLayout smile_cash_ll;
    @BoundView(value = 2131428355) RelativeLayout superdeal_title_rl;
    @BoundView(value = 2131428374) ImageView rel_content_coupon_iv;
    private int designWidth = 692;
    @BoundView(value = 2131428340) TextView store_name_tv;
    @BoundView(value = 2131428366) TextView info_text;
    @BoundView(value = 2131428359) TextView discount_price;
    @BoundView(value = 2131428354) TextView buy_count_text;
    @BoundView(value = 2131428350) LinearLayout superdeal_button_ll;
    @BoundView(value = 2131428341) TextView store_sub_name_tv;
    @BoundView(value = 2131428357) TextView discount_percent;
    @BoundView(value = 2131428337) LinearLayout item_ll;
    @BoundView(value = 2131428464) ImageView smile_club_logo;
    @BoundView(value = 2131428339) ImageView store_icon_iv;
    @BoundView(value = 2131428353) ImageView buy_count_plus;
    @BoundView(value = 2131428346) RelativeLayout superdeal_title_outer_rl;
    @BoundView(value = 2131428352) TextView buy_count;
    @BoundView(value = 2131428348) TextView subTitle;

    /**
     * Static and given the cell explicitly, it builds a new ItemPopupDialog each time, sets its
     * content background, shows it, then marks that cell's like button selected and redraws it.
     */
    public static void showLikeDialog(HomeSuperDealItemRenewalCell cell) {
        ItemPopupDialog dialog = new ItemPopupDialog(cell.getContext());
        dialog.contentView.setBackgroundResource(2130838058);
        dialog.show();
        cell.like_bt.setSelected(true);
        cell.like_bt.invalidate();
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(2130903260, null);
        ViewBinder.bind(this, view);
        ViewBinder.inject(this);
        // The image spans the screen width less 14dp. For example, a 1080px-wide screen at density
        // 3 gives 1080 − 42 = 1038px, and 1038 × 360 / 692 gives a height of exactly 540px.
        int width = DisplayUtil.getScreenSize(this.getContext()).x - DensityUtil.dpToPx(this.getContext(), 14f);
        // keep the 692:360 image ratio
        int height = (int) (width * 360f / 692f);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        this.item_image.setLayoutParams(params);
        return view;
    }
}
