/*
 * Shows a row of power-click search results as a horizontally scrolling RecyclerView, with a
 * ProgressBar that tracks how far the row has been scrolled. createView inflates the layout,
 * injects the annotated views and calls setUpList, which sets the bar's maximum and attaches the
 * horizontal layout manager, divider, scroll listener and adapter. setData must come after it,
 * since it uses rootView and the adapter. setData hides the whole row for null or empty input;
 * otherwise it copies the item list into the adapter, which binds each SearchItemResult to a
 * ChildItemCell. Each child cell draws its own image, name, price and shipping, and on click logs
 * and opens the item's link.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.base.ui.list.BaseRecyclerAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.AppState;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import o.LinkNavigator;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel.PowerClickItemResult;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel.SearchItemResult;
import com.ebay.kr.smiledelivery.home.cell.decoration.ItemDividerDecoration;

import java.util.ArrayList;

public class PelvaTorHorizontalItemListCell extends BaseListCell<PowerClickItemResult> {
    /**
     * Maximum of the progress bar; the scroll listener writes both progress values on this same
     * 0..100000 scale.
     */
    private static final int progressMax = 100000;
    /**
     * Created once in setUpList and reused by every setData call.
     */
    private ItemAdapter adapter;
    /**
     * Kept from createView so setData can hide or show the whole row.
     */
    private View rootView;

    @ViewId(id=R.id.iv_info_btn)
    private ImageView ivInfoBtn;

    @ViewId(id=R.id.progress_bar)
    private ProgressBar progressBar;

    @ViewId(id=R.id.rv_item_list)
    private RecyclerView rvItemList;

    @ViewId(id=R.id.tv_title)
    private TextView tvTitle;

    /**
     * Recomputes both progress values on every scroll event from the list's current horizontal
     * scroll metrics.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            super.onScrollStateChanged(recyclerView, i);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int i, int i1) {
            // Extent is the visible width, offset is how far the list has scrolled and range is
            // the total content width, all in the RecyclerView's scroll units.
            int computeHorizontalScrollExtent = PelvaTorHorizontalItemListCell.this.rvItemList.computeHorizontalScrollExtent();
            int computeHorizontalScrollOffset = PelvaTorHorizontalItemListCell.this.rvItemList.computeHorizontalScrollOffset();
            int computeHorizontalScrollRange = PelvaTorHorizontalItemListCell.this.rvItemList.computeHorizontalScrollRange();
            // The secondary progress shows how far the list has been scrolled horizontally
            if (PelvaTorHorizontalItemListCell.this.rvItemList.getMeasuredWidth() < computeHorizontalScrollRange) {
                // Share of the content seen so far, scaled to the bar: extent 300, offset 200 and
                // range 1000 give (500 / 1000) * 100000 = 50000.
                float f = (((float) (computeHorizontalScrollExtent + computeHorizontalScrollOffset)) / computeHorizontalScrollRange) * 100000.0f;
                // The primary progress is all or nothing: it fills only when the visible end
                // reaches the content end (offset 700 in the example above) and is cleared
                // otherwise.
                if (f >= 100000.0f) {
                    PelvaTorHorizontalItemListCell.this.progressBar.setProgress(100000);
                } else {
                    PelvaTorHorizontalItemListCell.this.progressBar.setProgress(0);
                }
                PelvaTorHorizontalItemListCell.this.progressBar.setSecondaryProgress((int) f);
            } else {
                // The content fits inside the view, so there is nothing to scroll and both
                // progress values are cleared.
                PelvaTorHorizontalItemListCell.this.progressBar.setProgress(0);
                PelvaTorHorizontalItemListCell.this.progressBar.setSecondaryProgress(0);
            }
            super.onScrolled(recyclerView, i, i1);
        }
    };

    public PelvaTorHorizontalItemListCell(Context context) {
        super(context);
    }

    /**
     * Called once from createView after injection, because it uses the injected progressBar and
     * rvItemList; calling it again would add a second divider and a second scroll listener.
     */
    private void setUpList() {
        this.progressBar.setMax(progressMax);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // 0 is LinearLayoutManager.HORIZONTAL.
        linearLayoutManager.setOrientation(0);
        this.rvItemList.setLayoutManager(linearLayoutManager);
        this.rvItemList.addItemDecoration(new ItemDividerDecoration(ContextCompat.getDrawable(getContext(), R.drawable.search_result_item_divider)));
        this.rvItemList.addOnScrollListener(this.scrollListener);
        this.adapter = new ItemAdapter(getContext());
        this.rvItemList.setAdapter(this.adapter);
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.search_result_horizontal_item_list_cell, null);
        // Injection must run before registerClickView and setUpList, because both use the injected
        // fields.
        ViewInjector.inject(this, inflate);
        // Clicks on the info button go to the base cell's click handling; the tag set in setData
        // carries the listing group of the first item.
        registerClickView(this.ivInfoBtn);
        setUpList();
        this.rootView = inflate;
        return inflate;
    }

    /**
     * Visibility is updated on every call; the title, tag and adapter contents are rebound only
     * when the data has changed.
     */
    @Override
    public void setData(PowerClickItemResult powerClickItemResult) {
        super.setData(powerClickItemResult);
        if (powerClickItemResult == null) {
            // 8 is View.GONE, so a missing or empty result takes no space in the outer list.
            this.rootView.setVisibility(8);
            return;
        }
        if (powerClickItemResult.getItemList() == null || powerClickItemResult.getItemList().size() == 0) {
            this.rootView.setVisibility(8);
            return;
        }
        this.rootView.setVisibility(0);
        // Rebinding is skipped unless hasChanged() returns true, which leaves the adapter's
        // current items in place.
        if (hasChanged()) {
            if ((powerClickItemResult.getItemList() == null) || (powerClickItemResult.getItemList().size() == 0)) {
                this.rootView.setVisibility(8);
                return;
            }
            this.rootView.setVisibility(0);
            // The first item decides the info button's tag and the title for the whole row; the
            // cast assumes the list holds SearchItemResult elements.
            SearchItemResult searchItemResult = (SearchItemResult) powerClickItemResult.getItemList().get(0);
            this.ivInfoBtn.setTag(Integer.valueOf(searchItemResult.ListingItemGroup));
            // Only listing group 6 sets the fixed title; for any other group tvTitle keeps
            // whatever text it already had.
            if (searchItemResult.ListingItemGroup == 6) {
                this.tvTitle.setText("파워클릭");
            }
            // The items are copied into a new list, so the adapter never holds the result's own
            // list object.
            ArrayList<ListItem> arrayList = new ArrayList<>();
            arrayList.addAll(powerClickItemResult.getItemList());
            this.adapter.setItems(arrayList);
        }
    }

    /**
     * Registers SearchItemResult as its only cell type, so every item is drawn by a ChildItemCell.
     */
    private class ItemAdapter extends BaseRecyclerAdapter<ListItem> {
        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        protected void registerCellTypes() {
            addCellType(SearchItemResult.class, ChildItemCell.class);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }
    }

    /**
     * Binds one SearchItemResult into a card. Because views are recycled, every optional view is
     * reset or explicitly set on each bind so that no state is left from a previous item.
     */
    public static class ChildItemCell extends BaseRecyclerCell<SearchItemResult> implements View.OnClickListener {

        @ViewId(id = R.id.event_logo)
        private ImageView ivEventLogo;

        @ViewId(id=R.id.item_image)
        private ImageView ivImage;

        @ViewId(id=R.id.item_shipping_divider)
        private ImageView ivShippingDivider;

        @ViewId(id=R.id.item_smile_shipping)
        private ImageView ivSmileShipping;

        @ViewId(id=R.id.item_name)
        private TextView tvName;

        @ViewId(id=R.id.item_price)
        private TextView tvPrice;

        @ViewId(id=R.id.item_price_unit)
        private TextView tvPriceUnit;

        @ViewId(id=R.id.item_rental_period)
        private TextView tvRentalPeriod;

        @ViewId(id=R.id.item_shipping)
        private TextView tvShipping;

        /**
         * Placeholder image shown in place of an adult item's picture when the user is not
         * adult-verified.
         */
        private final String adultImageUrl = "http://image.shop.example/mobile_v2/480/adult_img_208.png";

        /**
         * Tapping anywhere on the card runs onClick.
         */
        @ViewId(click = "this", id=R.id.cl_child_item)
        private ConstraintLayout clChildItem;

        public ChildItemCell(Context context) {
            super(context);
        }

        @Override
        public View createCellView(Context context, LayoutInflater layoutInflater) {
            View inflate = layoutInflater.inflate(R.layout.search_result_horizontal_item_list_child_item, null);
            ViewInjector.inject(this, inflate);
            return inflate;
        }

        @Override
        public void onClick(View view) {
            SearchItemResult data = getData();
            if (data == null) {
                return;
            }
            String str = data.PdsLogJson;
            // The log is sent only when the context is a GMKTBaseActivity; in any other context
            // the log is skipped but navigation still happens.
            if (getContext() != null && (getContext() instanceof GMKTBaseActivity)) {
                ((GMKTBaseActivity) getContext()).sendPdsLog(str);
            }
            // The item link opens directly unless the item is adult and the user is not verified.
            if (AppState.instance.isAdultVerified() || !data.IsAdult) {
                LinkNavigator.open(getContext(), data.LinkURL, "ANIM_TYPE_PUSH");
                return;
            }
            // Adult items opened by an unverified user go through LoginWebViewActivity instead,
            // with the target link under "web_url".
            Bundle bundle = new Bundle();
            bundle.putString("web_url", data.LinkURL);
            LoginWebViewActivity.Companion.buildSpmIntent(getContext(), bundle, 7000);
        }

        @Override
        public void setData(SearchItemResult searchItemResult) {
            // Returns early on null, so all views keep the previous item's content.
            super.setData(searchItemResult);
            if (searchItemResult == null) {
                return;
            }
            if (isChanged()) {
                // For adult items the real picture appears only after verification; a verified
                // item with no ImageURL gets a transparent image, which clears any recycled
                // picture.
                if (searchItemResult.IsAdult) {
                    if (AppState.instance.isAdultVerified()) {
                        String str = searchItemResult.ImageURL;
                        if (str != null) {
                            loadImage(str, this.ivImage);
                        } else {
                            this.ivImage.setImageResource(R.color.transparent);
                        }
                    } else {
                        loadImage("http://image.shop.example/mobile_v2/480/adult_img_208.png", this.ivImage);
                    }
                } else {
                    loadImage(searchItemResult.ImageURL, this.ivImage);
                }
                TextView textView = this.tvName;
                String str2 = searchItemResult.GoodsName;
                // A null name or price becomes empty text, so a recycled view does not show the
                // previous item's values.
                if (str2 == null) {
                    str2 = "";
                }
                textView.setText(str2);
                TextView textView2 = this.tvPrice;
                String str3 = searchItemResult.SalePrice;
                if (str3 == null) {
                    str3 = "";
                }
                textView2.setText(str3);
                // When IsDisplayWon is set, the price unit is shown, and the rental period is
                // shown only if its text is non-empty.
                if (searchItemResult.IsDisplayWon) {
                    if (!TextUtils.isEmpty(searchItemResult.RentalPricePeriodText)) {
                        this.tvRentalPeriod.setText(searchItemResult.RentalPricePeriodText);
                        this.tvRentalPeriod.setVisibility(0);
                    } else {
                        this.tvRentalPeriod.setText("");
                        this.tvRentalPeriod.setVisibility(8);
                    }
                    this.tvPriceUnit.setVisibility(0);
                } else {
                    this.tvRentalPeriod.setVisibility(8);
                    this.tvPriceUnit.setVisibility(8);
                }
                // Shipping views start hidden; 4 is View.INVISIBLE, so tvShipping keeps its space
                // even when no delivery info applies.
                this.ivSmileShipping.setVisibility(8);
                this.ivShippingDivider.setVisibility(8);
                this.tvShipping.setVisibility(4);
                // Express delivery text wins over Delivery; if neither is present, all shipping
                // views stay hidden.
                if (searchItemResult.ExpressDelivery != null && !TextUtils.isEmpty(searchItemResult.ExpressDelivery.Text)) {
                    String str4 = searchItemResult.ExpressDelivery.Text;
                    String str5 = searchItemResult.ExpressDelivery.EmphasizeText;
                    // colorParsed stays false when the colour fails to parse, so no emphasis is
                    // applied.
                    int i = -1;
                    boolean colorParsed = false;
                    try {
                        i = Color.parseColor(searchItemResult.ExpressDelivery.EmphasizeColor);
                        colorParsed = true;
                    } catch (Exception unused) {
                    }
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str4);
                    // Only the first match is emphasised: Text "Arrives tomorrow" with
                    // EmphasizeText "tomorrow" gives indexOf 8 and a span over 8..16.
                    int indexOf = str5 == null ? -1 : str4.indexOf(str5);
                    if (!(indexOf == -1 || !colorParsed)) {
                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(i), indexOf, str5.length() + indexOf, 33);
                    }
                    this.tvShipping.setText(spannableStringBuilder);
                    this.tvShipping.setVisibility(0);
                } else if (searchItemResult.Delivery != null) {
                    // The match is case-insensitive, so "smart" and "Smart" also show the tag
                    // image loaded from WelmeTecTagUrl.
                    if ("SMART".equalsIgnoreCase(searchItemResult.Delivery.DeliveryType)) {
                        this.ivSmileShipping.setVisibility(0);
                        loadImage(searchItemResult.WelmeTecTagUrl, this.ivSmileShipping);
                        // Free-shipping text and its divider appear only when DeliveryInfo starts
                        // with the fixed Korean prefix; otherwise only the tag image shows.
                        if (searchItemResult.Delivery.DeliveryInfo != null && searchItemResult.Delivery.DeliveryInfo.startsWith("무료")) {
                            this.ivShippingDivider.setVisibility(0);
                            this.tvShipping.setText(getContext().getString(R.string.free_shipping));
                            this.tvShipping.setVisibility(0);
                        } else {
                            this.tvShipping.setVisibility(8);
                        }
                    } else {
                        // Other delivery types show the server's DeliveryText as it is.
                        this.tvShipping.setText(searchItemResult.Delivery.DeliveryText);
                        this.tvShipping.setVisibility(0);
                    }
                }
                // The event logo needs both the IsBigSmileItem flag and a non-empty image URL;
                // otherwise it is removed from the layout.
                if (!searchItemResult.IsBigSmileItem || TextUtils.isEmpty(searchItemResult.BigSmileImageUrl)) {
                    this.ivEventLogo.setVisibility(8);
                    return;
                }
                this.ivEventLogo.setVisibility(0);
                loadImageWithOption(searchItemResult.BigSmileImageUrl, this.ivEventLogo, false);
            }
        }
    }
}
