/*
 * Renders one row of a search result grid with up to two products side by side and an optional
 * section header above the row. createView inflates the row and binds its two halves to
 * SearchItemCell holders. setData fills each half from the matching index of the row's Items list,
 * blanks empty halves and sets top margins. Each product's slot index is stored in its like and
 * cart button tags, so onClick can map a tapped view back to the same Items entry. Tapping a
 * product opens its link and fires tracking events, the like button toggles the favourite flag,
 * and the cart button adds to the cart and briefly disables itself.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.search.search.SearchParams;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

import java.util.HashMap;

import o.AppContextHolder;
import o.ApiRequest;
import o.ApiUrls;
import app.tracking.click.ClickTracker;
import o.DisplayUtils;
import o.EventTracker;
import o.GoodsGroupListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.LoadingDialog;
import o.ListAdapterFlags;
import o.RelationItem;
import o.ResetViewRunnable;
import o.AppContextHolder2;
import o.ScreenSize;
import o.ViewId;
import o.ViewInjector;

import org.json.JSONObject;

public class SrpItemTypeMultiCell extends BaseListCell<SearchResultModel.SearchMultiItemResult> implements View.OnClickListener {
    /**
     * Slot 0 is bound to the left half view and slot 1 to the right half. setData walks these
     * slots by index and reads Items at the same index, so the array length caps how many products
     * a row shows.
     */
    private SearchItemCell[] searchItemCells = new SearchItemCell[2];
    /**
     * Outer row view. setData sets its top margin to 0 when the header is shown and otherwise to a
     * first-row or zero gap.
     */
    @ViewId(2131429019)
    View rowView;
    /**
     * Section header container. setData hides it at the start of every bind and shows it only when
     * an item starts a new listing group, so a recycled row does not keep a stale header.
     */
    @ViewId(2131429012)
    View vHeader;
    @ViewId(2131429013)
    View vHeaderNormal;
    /**
     * Its tag receives the item's ListingItemGroup number in setData, and it is hidden for group
     * 4. Its clicks go to the inherited onClickListener, not to onClick in this class.
     */
    @ViewId(R.id.btnAdInfo)
    View btnAdInfo;
    /**
     * setData hides the smart delivery header whenever the normal header is shown, and hides the
     * footer at the end of every bind.
     */
    @ViewId(R.id.vHeaderSmartDelivery)
    View vHeaderSmartDelivery;
    @ViewId(R.id.ivHeaderImageSmartDelivery)
    ImageView ivHeaderImageSmartDelivery;
    @ViewId(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @ViewId(R.id.btnFooterMoreSmartDelivery)
    TextView btnFooterMoreSmartDelivery;
    @ViewId(R.id.vFooterSmartDelivery)
    View vFooterSmartDelivery;
    /**
     * The two half-row containers handed to SearchItemCell. onClick tells them apart by their
     * resource IDs.
     */
    @ViewId(2131427571)
    View search_result_row_rl1;
    @ViewId(2131427581)
    View search_result_row_rl2;

    @Override // com.ebay.kr.base.ui.list.BaseListCell
    public final View createView(Context context, LayoutInflater inflater) {
        // Inflated without a parent. ViewInjector then fills every @ViewId field of this cell from
        // the inflated tree, so any use of those fields must come after the inject call.
        View createView = inflater.inflate(R.layout.search_result_row_multi_item, (ViewGroup) null);
        ViewInjector.inject((Object) this, (KeyEvent.Callback) createView);
        ViewInjector.injectClickListeners(this);
        // Each half gets its own holder. The holder's constructor also routes that half's root
        // click to onClick and sizes its image.
        this.searchItemCells[0] = new SearchItemCell(this.search_result_row_rl1);
        this.searchItemCells[1] = new SearchItemCell(this.search_result_row_rl2);
        // Without a click delegate set on the adapter or the cell, creation stops here with
        // IllegalStateException before any header or footer listener is wired.
        if (getClickDelegate() == null) {
            throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
        }
        // The ad info button, the smart delivery header and footer, and each relation area use the
        // inherited onClickListener, so their clicks are handled outside onClick.
        this.btnAdInfo.setOnClickListener(this.onClickListener);
        if (getClickDelegate() == null) {
            throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
        }
        this.vHeaderSmartDelivery.setOnClickListener(this.onClickListener);
        if (getClickDelegate() == null) {
            throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
        }
        this.vFooterSmartDelivery.setOnClickListener(this.onClickListener);
        return createView;
    }

    /**
     * Only passes the context to the base cell; the views exist only after createView.
     */
    public SrpItemTypeMultiCell(Context inflateContext) {
        super(inflateContext);
    }

    /**
     * Holds the views of one product half. Its fields are filled from the half view, not from the
     * whole row.
     */
    private class SearchItemCell {
        @ViewId(2131428177)
        ImageView btnAddCart;
        @ViewId(2131428165)
        ImageView btnLikeItem;
        @ViewId(2131429021)
        ImageView ivBuyStoreTag;
        @ViewId(2131428163)
        ImageView ivImage;
        @ViewId(2131429025)
        ImageView ivSmileShipping;
        @ViewId(2131429026)
        LinearLayout llRelationArea;
        @ViewId(2131429030)
        TextView tvBuyCount;
        @ViewId(2131428171)
        TextView tvItemPrice;
        @ViewId(2131428172)
        TextView tvItemPriceUnit;
        @ViewId(2131428168)
        TextView tvName;
        @ViewId(2131429024)
        TextView tvShipping;
        /**
         * Root of the half. setData shows, blanks and rewires it, and onClick identifies it by ID.
         */
        View view;

        public SearchItemCell(View itemView) {
            // Lookups use itemView as the root, so the two holders, which share the same field
            // IDs, each bind to views inside their own half.
            ViewInjector.inject(this, itemView);
            this.view = itemView;
            this.view.setOnClickListener(SrpItemTypeMultiCell.this);
            int mWidth = ScreenSize.getSize(SrpItemTypeMultiCell.this.getContext()).x;
            // AppContextHolder is a lazily created shared instance built from the application
            // context. Its resourceHolder is also created on first use and supplies the display
            // metrics for the dp conversion.
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(BaseApplication.getBaseInstance().getApplicationContext());
            }
            AppContextHolder holder = AppContextHolder.instance;
            if (holder.resourceHolder == null) {
                holder.resourceHolder = new AppContextHolder2(holder.context);
            }
            // Square image: half of the screen width minus 16dp
            int i = (mWidth - (int) TypedValue.applyDimension(1, 16.0F,
                    holder.resourceHolder.context.getResources().getDisplayMetrics())) / 2;
            // Same precondition as in createView, because the relation area uses the inherited
            // onClickListener.
            if (SrpItemTypeMultiCell.this.getClickDelegate() == null) {
                throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
            }
            this.llRelationArea.setOnClickListener(SrpItemTypeMultiCell.this.onClickListener);
            // Worked example: on a 1080 px wide screen at density 3, 16 dp is 48 px, so each image
            // becomes (1080 - 48) / 2 = 516 px square. The params type requires the image's parent
            // to be a RelativeLayout.
            this.ivImage.setLayoutParams(new RelativeLayout.LayoutParams(i, i));
        }
    }

    /**
     * Binds one row. For each of the two slots it first decides header visibility from that slot's
     * item, then fills or blanks the slot, and finally sets the top margins.
     */
    @Override
    public void setData(SearchResultModel.SearchMultiItemResult result) {
        super.setData(result);
        // Either slot can turn the header on. A later slot that also starts a group overwrites the
        // title set by an earlier one.
        this.vHeader.setVisibility(8);
        boolean isFirstRow = false;
        for (int index = 0; index < this.searchItemCells.length; index++) {
            if (index < result.Items.size() && result.Items.get(index).get() != null) {
                SearchResultModel.SearchItemResult headerItem = result.Items.get(index).get();
                // isFirstRow marks the very first row of the first page (item Index 0 on PageNo
                // 1). It affects only the margins at the end.
                if (headerItem.Index == 0 && headerItem.PageNo == 1) {
                    isFirstRow = true;
                }
                // Section header where a new listing group starts
                if ((headerItem.ListingItemGroup == 1 || headerItem.ListingItemGroup == 6 || headerItem.ListingItemGroup == 3
                        || headerItem.ListingItemGroup == 4) && headerItem.AnotherTypeStart) {
                    this.vHeader.setVisibility(0);
                    this.vHeaderNormal.setVisibility(0);
                    this.vHeaderSmartDelivery.setVisibility(8);
                    this.vFooterSmartDelivery.setVisibility(8);
                    this.btnAdInfo.setVisibility(0);
                    this.btnAdInfo.setTag(Integer.valueOf(headerItem.ListingItemGroup));
                    // Each of the four groups gets a fixed title, and only group 4 hides the ad
                    // info button. Example: a first item with group 6 and AnotherTypeStart set
                    // shows the header with the group 6 title and the ad info button visible.
                    if (headerItem.ListingItemGroup == 1) {
                        this.tvHeaderTitle.setText("플러스상품");
                    } else if (headerItem.ListingItemGroup == 6) {
                        this.tvHeaderTitle.setText("파워클릭");
                    } else if (headerItem.ListingItemGroup == 3) {
                        this.tvHeaderTitle.setText("포커스상품");
                    } else if (headerItem.ListingItemGroup == 4) {
                        this.tvHeaderTitle.setText("일반상품");
                        this.btnAdInfo.setVisibility(8);
                    }
                }
            }
            // this.data was set to result by super.setData, so this is the same list. The size
            // check covers rows that hold only one product, and an entry whose get() is null also
            // counts as empty.
            SearchResultModel.SearchItemResult item = ((SearchResultModel.SearchMultiItemResult) this.data).Items.size() > index
                    ? ((SearchResultModel.SearchMultiItemResult) this.data).Items.get(index).get() : null;
            SearchItemCell cell = this.searchItemCells[index];
            if (item == null) {
                // Made invisible rather than gone, so the empty half keeps its space. Listeners
                // are cleared so a recycled slot does not keep handlers from its previous item.
                cell.view.setVisibility(4);
                cell.view.setOnClickListener(null);
                cell.btnAddCart.setOnClickListener(null);
                cell.btnLikeItem.setOnClickListener(null);
            } else {
                cell.view.setVisibility(0);
                // An adult item shows its real image only when the account preference adult_use is
                // true; otherwise a fixed placeholder image is loaded. The adapter is passed only
                // when adapterRef still holds one; otherwise null is passed.
                if (item.IsAdult) {
                    if (RalmelixApplication.getApp().getAccount().prefs.getBoolean("adult_use", false)) {
                        DisplayUtils.loadImage(this.adapterRef != null && this.adapterRef.get() != null
                                ? (BaseListAdapter) this.adapterRef.get() : null, item.ImageURL, cell.ivImage);
                    } else {
                        DisplayUtils.loadImage(this.adapterRef != null && this.adapterRef.get() != null
                                ? (BaseListAdapter) this.adapterRef.get() : null,
                                "http://image.shop.example/Mobile_v2/480/adult_img_208.png", cell.ivImage);
                    }
                } else {
                    DisplayUtils.loadImage(this.adapterRef != null && this.adapterRef.get() != null
                            ? (BaseListAdapter) this.adapterRef.get() : null, item.ImageURL, cell.ivImage);
                }
                cell.tvName.setText(item.GoodsName);
                cell.tvItemPrice.setText(item.SalePrice);
                cell.tvBuyCount.setText(item.BuyCount);
                // IsDisplayWon controls only the unit label; the price text is shown as given.
                if (item.IsDisplayWon) {
                    cell.tvItemPriceUnit.setVisibility(0);
                } else {
                    cell.tvItemPriceUnit.setVisibility(8);
                }
                // The icon choice uses the same two drawables that onClick swaps when the like
                // state toggles.
                if (item.IsFavorite) {
                    cell.btnLikeItem.setImageResource(R.drawable.img_cart_093);
                } else {
                    cell.btnLikeItem.setImageResource(R.drawable.img_cart2_093);
                }
                // Reset first, so the shipping image shows only for SMART items in this bind.
                cell.ivSmileShipping.setVisibility(8);
                if (item.Delivery != null) {
                    // SMART delivery shows an image tag loaded from WelmeTecTagUrl instead of
                    // text, and other types show DeliveryText. A null Delivery leaves the text
                    // invisible but keeps its space. DeliveryType must be non-null, since equals
                    // is called on it.
                    if (item.Delivery.DeliveryType.equals("SMART")) {
                        cell.tvShipping.setVisibility(8);
                        cell.ivSmileShipping.setVisibility(0);
                        ImageLoader.getInstance().displayImage(item.WelmeTecTagUrl,
                                new ImageViewAware(cell.ivSmileShipping), null, null);
                    } else {
                        cell.tvShipping.setText(item.Delivery.DeliveryText);
                        cell.tvShipping.setVisibility(0);
                    }
                } else {
                    cell.tvShipping.setVisibility(4);
                }
                // Runs after the delivery block, so for ShopGroupCode 14 this fixed HTML label
                // replaces any delivery text and forces the text visible.
                if ("14".equals(item.ShopGroupCode)) {
                    cell.tvShipping.setText(Html.fromHtml("예시마트 <font color='#2e8de5'>당일배송</font>"));
                    cell.tvShipping.setVisibility(0);
                }
                RalmelixApplication.getApp();
                // The tag is set in both branches, so the cart button of every bound item carries
                // its slot index for onClick, even while hidden.
                if (item.IsCartVisible) {
                    cell.btnAddCart.setVisibility(0);
                    cell.btnAddCart.setTag(Integer.valueOf(index));
                    cell.btnAddCart.setOnClickListener(this);
                } else {
                    cell.btnAddCart.setTag(Integer.valueOf(index));
                    cell.btnAddCart.setVisibility(8);
                }
                if (item.IsPurchasedSeller) {
                    cell.ivBuyStoreTag.setVisibility(0);
                } else {
                    cell.ivBuyStoreTag.setVisibility(8);
                }
                // The relation area appears only when the group info has both an API URL and a
                // non-empty item count. Its tag carries the URL and two log JSON strings for the
                // inherited click handler, and it is cleared otherwise so a recycled slot cannot
                // reuse an old tag.
                if (item.GroupInfo != null && !TextUtils.isEmpty(item.GroupInfo.ApiUrl)
                        && !TextUtils.isEmpty(item.GroupInfo.GroupItemCount)) {
                    cell.llRelationArea.setVisibility(0);
                    cell.llRelationArea.setTag(new RelationItem(item.GroupInfo.ApiUrl, item.GroupInfo.PdsLogJson,
                            item.GroupInfo.PdsLogJsonCloseLayer));
                } else {
                    cell.llRelationArea.setVisibility(8);
                    cell.llRelationArea.setTag(null);
                }
                // Re-attached on every bind because the empty-slot branch clears these listeners
                // when the cell last showed a shorter row. The like tag holds the slot index that
                // onClick uses to look up the item.
                cell.view.setOnClickListener(this);
                cell.btnAddCart.setOnClickListener(this);
                cell.btnLikeItem.setOnClickListener(this);
                cell.btnLikeItem.setTag(Integer.valueOf(index));
            }
        }
        if (this.vHeaderSmartDelivery.getVisibility() == 0 && !TextUtils.isEmpty(null)) {
            this.vHeaderSmartDelivery.setBackgroundColor(Color.parseColor(null));
            ImageLoader.getInstance().displayImage(null, new ImageViewAware(this.ivHeaderImageSmartDelivery), null, null);
            this.btnFooterMoreSmartDelivery.setText(null);
        }
        // Top margins in dp; the first row of the first page gets extra space
        if (this.vHeader.getVisibility() == 0) {
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) this.vHeader.getLayoutParams();
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(BaseApplication.getBaseInstance().getApplicationContext());
            }
            AppContextHolder holder = AppContextHolder.instance;
            if (holder.resourceHolder == null) {
                holder.resourceHolder = new AppContextHolder2(holder.context);
            }
            // Example at density 2: the first row gets a 34 px header margin and other rows get 16
            // px. The row's own margin is zeroed, so the header carries the gap.
            headerParams.topMargin = (int) TypedValue.applyDimension(1, isFirstRow ? 17.0F : 8.0F,
                    holder.resourceHolder.context.getResources().getDisplayMetrics());
            this.vHeader.setLayoutParams(headerParams);
            LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams) this.rowView.getLayoutParams();
            rowParams.topMargin = 0;
            this.rowView.setLayoutParams(rowParams);
        } else {
            LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams) this.rowView.getLayoutParams();
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(BaseApplication.getBaseInstance().getApplicationContext());
            }
            AppContextHolder holder = AppContextHolder.instance;
            if (holder.resourceHolder == null) {
                holder.resourceHolder = new AppContextHolder2(holder.context);
            }
            // With no header, the row carries the gap itself: 17 dp on the first row and none
            // otherwise.
            rowParams.topMargin = (int) TypedValue.applyDimension(1, isFirstRow ? 17.0F : 0.0F,
                    holder.resourceHolder.context.getResources().getDisplayMetrics());
            this.rowView.setLayoutParams(rowParams);
        }
        // Runs after the loop, so the footer ends every bind hidden whatever the loop did.
        this.vFooterSmartDelivery.setVisibility(8);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View btn) {
        if (btn.getId() == R.id.search_result_row_rl1 || btn.getId() == R.id.search_result_row_rl2) {
            SearchResultModel.SearchItemResult item = null;
            // rl1 maps to Items[0] and rl2 to Items[1], matching the slot order built in
            // createView. A missing or null entry returns before any navigation or tracking.
            if (btn.getId() == R.id.search_result_row_rl1 && ((SearchResultModel.SearchMultiItemResult) this.data).Items.size() > 0) {
                item = ((SearchResultModel.SearchMultiItemResult) this.data).Items.get(0).get();
            } else if (btn.getId() == R.id.search_result_row_rl2 && ((SearchResultModel.SearchMultiItemResult) this.data).Items.size() >= 2) {
                item = ((SearchResultModel.SearchMultiItemResult) this.data).Items.get(1).get();
            }
            if (item == null) {
                return;
            }
            // An adult item, when adult_use is false, goes through the login web view builder with
            // the link URL in the bundle under web_url. Every other item opens LinkURL directly.
            if (!RalmelixApplication.getApp().getAccount().prefs.getBoolean("adult_use", false) && item.IsAdult) {
                Bundle i = new Bundle();
                i.putString("web_url", item.LinkURL);
                LoginWebViewActivity.Companion.buildSpmIntent(getContext(), i, 7000);
            } else {
                DisplayUtils.openUrl(getContext(), item.LinkURL);
            }
            // The PDS log is sent only when the host is a GMKTBaseActivity, using its page code.
            if ((getContext() instanceof GMKTBaseActivity) && !TextUtils.isEmpty(item.PdsLogJson)) {
                GMKTBaseActivity.sendPdsLog(((GMKTBaseActivity) getContext()).getPageCode(), item.PdsLogJson);
            }
            // Picks one of four fixed event codes: the adapter's useAdTracking flag chooses the
            // pair and IsPlusAD chooses within it. The cast requires adapterRef to still hold an
            // adapter that implements ListAdapterFlags. The tracker is created on the application
            // object on first use.
            if (((ListAdapterFlags) this.adapterRef.get()).useAdTracking) {
                if (item.IsPlusAD) {
                    RalmelixApplication application = RalmelixApplication.getInstance();
                    if (application.eventTracker == null) {
                        application.eventTracker = new EventTracker(application.getApplicationContext());
                    }
                    application.eventTracker.trackEvent("706910001", null);
                } else {
                    RalmelixApplication application = RalmelixApplication.getInstance();
                    if (application.eventTracker == null) {
                        application.eventTracker = new EventTracker(application.getApplicationContext());
                    }
                    application.eventTracker.trackEvent("706910002", null);
                }
            } else if (item.IsPlusAD) {
                RalmelixApplication application = RalmelixApplication.getInstance();
                if (application.eventTracker == null) {
                    application.eventTracker = new EventTracker(application.getApplicationContext());
                }
                application.eventTracker.trackEvent("706610001", null);
            } else {
                RalmelixApplication application = RalmelixApplication.getInstance();
                if (application.eventTracker == null) {
                    application.eventTracker = new EventTracker(application.getApplicationContext());
                }
                application.eventTracker.trackEvent("706610002", null);
            }
            // Sent in addition to the event above whenever the item has a click URL.
            if (!TextUtils.isEmpty(item.PdsClickUrl)) {
                ClickTracker.getInstance().sendClickUrl(item.PdsClickUrl);
            }
        } else if (btn.getId() == R.id.btnLikeItem) {
            // A logged-out user gets a toast and the login web view instead, and the favourite
            // state is left unchanged.
            if (!RalmelixApplication.getApp().getAccount().isLoggedIn()) {
                Toast.makeText(btn.getContext(), "로그인이 필요합니다.", 0).show();
                Intent itemToButton = new Intent(btn.getContext(), LoginWebViewActivity.class);
                itemToButton.addFlags(131072);
                btn.getContext().startActivity(itemToButton);
                return;
            }
            // The tag is the slot index set in setData, so this reads the same Items entry the
            // button was bound to.
            SearchResultModel.SearchItemResult item2 = ((SearchResultModel.SearchMultiItemResult) this.data).Items.get(((Integer) btn.getTag()).intValue()).get();
            String srpPdsCd = null;
            String pdsUtilCd = null;
            // The flag is toggled on the model itself, so a later rebind of this row shows the
            // matching icon. Removing a favourite only flips the flag and the icon, with no
            // request or tracking.
            if (item2.IsFavorite) {
                item2.IsFavorite = false;
                ((ImageView) btn).setImageResource(R.drawable.img_cart2_093);
            } else {
                item2.IsFavorite = true;
                ((ImageView) btn).setImageResource(R.drawable.img_cart_093);
                // Adding a favourite sends the stored customer number and the goods code to the
                // goods group API. The result goes to a GoodsGroupListener that receives this
                // cell, and a loading dialog is shown after the request starts.
                HashMap map = new HashMap<>();
                map.put("CustNo", RalmelixApplication.getInstance().getAccount().prefs.getString("cust_no", ""));
                map.put("GoodsCodeList", item2.GoodsCode);
                new ApiRequest(getContext()).setResultListener(GoodsGroupData.class, new GoodsGroupListener(this)).execute(ApiUrls.getGoodsGroupUrl(getContext()), map);
                LoadingDialog dialog = new LoadingDialog(getContext());
                dialog.contentView.setBackgroundResource(2130838121);
                dialog.show();
                // The host context must implement SearchFilterInterface. The tracking code depends
                // on whether the search is SRP or LP and on the item's listing group. A group
                // outside 1, 2, 3, 4 and 6, or a search that is neither, leaves the code null and
                // sends nothing.
                SearchParams params = ((SearchFilterInterface) getContext()).getSearchParams();
                if (params.isSRP()) {
                    if (item2.ListingItemGroup == 1) {
                        srpPdsCd = "200000033";
                    } else if (item2.ListingItemGroup == 6) {
                        srpPdsCd = "200000038";
                    } else if (item2.ListingItemGroup == 3) {
                        srpPdsCd = "200000047";
                    } else if (item2.ListingItemGroup == 2) {
                        srpPdsCd = "200000042";
                    } else if (item2.ListingItemGroup == 4) {
                        srpPdsCd = "200000050";
                    }
                } else if (params.isLP()) {
                    if (item2.ListingItemGroup == 1) {
                        srpPdsCd = "200000096";
                    } else if (item2.ListingItemGroup == 6) {
                        srpPdsCd = "200000101";
                    } else if (item2.ListingItemGroup == 3) {
                        srpPdsCd = "200000110";
                    } else if (item2.ListingItemGroup == 2) {
                        srpPdsCd = "200000105";
                    } else if (item2.ListingItemGroup == 4) {
                        srpPdsCd = "200000113";
                    }
                }
                // The Parameter field of the item's PdsLogJson is sent with the code. If the JSON
                // fails to parse, the exception is swallowed and the click goes untracked. The
                // context must be a GMKTBaseActivity.
                if (!TextUtils.isEmpty(srpPdsCd) && !TextUtils.isEmpty("Utility")) {
                    GMKTBaseActivity context = (GMKTBaseActivity) getContext();
                    String str = item2.PdsLogJson;
                    try {
                        pdsUtilCd = new JSONObject(str).optString("Parameter");
                        ClickTracker.getInstance().trackClick(context.getPageCode(), "click", srpPdsCd, "Utility", pdsUtilCd);
                    } catch (Exception e) {
                    }
                }
            }
            ((ImageView) btn).invalidate();
        } else if (btn.getId() == R.id.btnAddCart) {
            // A cart add runs only inside a GMKTBaseActivity and only when the button carries an
            // index tag, which setData sets for every bound item.
            if (getContext() instanceof GMKTBaseActivity) {
                String pdsUtilCd2 = null;
                String str2 = null;
                if (btn.getTag() != null) {
                    SearchResultModel.SearchItemResult item3 = ((SearchResultModel.SearchMultiItemResult) this.data).Items.get(((Integer) btn.getTag()).intValue()).get();
                    ((GMKTBaseActivity) getContext()).addCart(item3.GoodsCode, item3.CartDirectAdgateUrl);
                    // Disabled at once so repeated taps during the 1500 ms delay cannot trigger
                    // another add.
                    btn.setEnabled(false);
                    if (AppContextHolder.instance == null) {
                        AppContextHolder.instance = new AppContextHolder(BaseApplication.getBaseInstance().getApplicationContext());
                    }
                    AppContextHolder holder = AppContextHolder.instance;
                    // The shared Handler is created lazily, on the thread that handles this click.
                    if (holder.handler == null) {
                        holder.handler = new Handler();
                    }
                    // Re-enable the button after a short delay
                    holder.handler.postDelayed(new ResetViewRunnable(this, btn), 1500L);
                    // Uses the same scheme as the like button but with its own codes for each SRP
                    // or LP group. It sends the PdsLogJson Parameter with the Item type, and it is
                    // skipped on a parse failure or when no code matches.
                    SearchParams params2 = ((SearchFilterInterface) getContext()).getSearchParams();
                    if (params2.isSRP()) {
                        if (item3.ListingItemGroup == 1) {
                            pdsUtilCd2 = "200000034";
                        } else if (item3.ListingItemGroup == 6) {
                            pdsUtilCd2 = "200000039";
                        } else if (item3.ListingItemGroup == 3) {
                            pdsUtilCd2 = "200000048";
                        } else if (item3.ListingItemGroup == 2) {
                            pdsUtilCd2 = "200000043";
                        } else if (item3.ListingItemGroup == 4) {
                            pdsUtilCd2 = "200000051";
                        }
                    } else if (params2.isLP()) {
                        if (item3.ListingItemGroup == 1) {
                            pdsUtilCd2 = "200000097";
                        } else if (item3.ListingItemGroup == 6) {
                            pdsUtilCd2 = "200000102";
                        } else if (item3.ListingItemGroup == 3) {
                            pdsUtilCd2 = "200000111";
                        } else if (item3.ListingItemGroup == 2) {
                            pdsUtilCd2 = "200000106";
                        } else if (item3.ListingItemGroup == 4) {
                            pdsUtilCd2 = "200000114";
                        }
                    }
                    if (!TextUtils.isEmpty(pdsUtilCd2) && !TextUtils.isEmpty("Item")) {
                        GMKTBaseActivity context2 = (GMKTBaseActivity) getContext();
                        String str3 = item3.PdsLogJson;
                        try {
                            str2 = new JSONObject(str3).optString("Parameter");
                            ClickTracker.getInstance().trackClick(context2.getPageCode(), "click", pdsUtilCd2, "Item", str2);
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        }
    }
}
