/*
 * Renders a mart list row of three product containers from one ItemGroupResult, with a tall banner
 * on the first product and short banners on the other two. inflateView inflates the layout,
 * injects the three containers and wraps each in a SubProductCell that sizes its banner by
 * position. setData then fills cell i from ItemList entry i and stores that item as container i's
 * tag. onClick reads the tag back, records a tracking event chosen by data.IsMain, then opens the
 * item's LandingUrl or posts its ApiUrl on the default EventBus. inflateView must run before
 * setData, because setData writes into the cells it builds.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult.ItemGroupResult;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult.ItemResult;

import o.AppContextHolder;
import o.DeviceInfo;
import o.DisplayUtils;
import app.event3.EventBus;
import o.EventTracker;
import o.ScreenSize;
import o.ViewId;
import o.ViewInjector;

/**
 * Acts as the one click listener for all three containers; the clicked view's tag tells which item
 * was tapped.
 */
public class MartItemTypeC1Cell extends BaseListCell<ItemGroupResult> implements OnClickListener {
   /**
    * Filled by ViewInjector from the inflated layout, so these stay null until inflateView has
    * run.
    */
   @ViewId(id = R.id.item_mart_layout_item_container_1)
   View vProduct1;
   @ViewId(id = R.id.item_mart_layout_item_container_2)
   View vProduct2;
   @ViewId(id = R.id.item_mart_layout_item_container_3)
   View vProduct3;

   /**
    * Holds nulls until inflateView rebuilds it from the injected containers; index i matches
    * subProductCells[i] and ItemList entry i.
    */
   private View[] productViews = new View[3];
   private SubProductCell[] subProductCells = new SubProductCell[3];

   // Width/height ratio of each product banner
   private static final int[][] bannerRatios;
   static {
      // Row i is read by the SubProductCell at index i as {p, q}, with height = width * q / p; the
      // first banner comes out about 2.0 times as tall as wide (630/314), the others about 0.66
      // (208/314).
      bannerRatios = new int[][] {
         { 314, 630 }, { 314, 208 }, { 314, 208 }
      };
   }

   public MartItemTypeC1Cell(Context context) {
      super(context);
   }

   @Override
   public final View inflateView(Context context, LayoutInflater layoutInflater) {
      View v = layoutInflater.inflate(R.layout.item_mart_type_c, null);
      // Injection fills every @ViewId field of this cell from the inflated tree; it must come
      // before productViews is built from vProduct1 to vProduct3.
      ViewInjector.inject((Object) this, (KeyEvent.Callback) v);
      ViewInjector.bindListeners(this);

      productViews = new View[] { vProduct1, vProduct2, vProduct3 };
      for (int i = 0; i < 3; ++i) {
         View productView = productViews[i];
         // Each SubProductCell injects from its own container, so the same child ids resolve to
         // different views per product.
         subProductCells[i] = new SubProductCell(productView, i);
      }

      return v;
   }

   @Override
   public void setData(ItemGroupResult data) {
      // Called before the early return so the base cell holds the group even when it has no items;
      // onClick later reads the inherited data field.
      super.setData(data);

      // A missing or empty list returns without touching any view, leaving whatever an earlier
      // binding showed.
      if (data.ItemList == null || data.ItemList.size() == 0) {
         return;
      }

      // Binds at most three items; with two items only indices 0 and 1 are updated and the third
      // container keeps its previous content, tag and listener.
      for (int i = 0; i < data.ItemList.size() && i < 3; ++i) {
         ItemResult item = data.ItemList.get(i);

         SubProductCell cell = subProductCells[i];

         cell.tvTitle.setText(item.Title);
         // The badge shows only for a non-empty rate other than the string "0": "15" shows the
         // badge and a struck-through original price, while "0" or empty removes the badge (GONE)
         // and hides the original price (INVISIBLE).
         if (TextUtils.isEmpty(item.DiscountRate) == false && "0".equals(item.DiscountRate) == false) {
            cell.vDiscountRate.setVisibility(View.VISIBLE);
            cell.tvDiscountRate.setText(item.DiscountRate);
            if (TextUtils.isEmpty(item.DiscountRate)) {
               cell.tvOriginalPrice.setVisibility(View.INVISIBLE);
            } else {
               cell.tvOriginalPrice.setVisibility(View.VISIBLE);
               // ORs in the strike-through flag so the view's other paint flags are kept.
               cell.tvOriginalPrice.setPaintFlags(cell.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
               cell.tvOriginalPrice.setText(item.OriginalPrice);
            }
         } else {
            cell.vDiscountRate.setVisibility(View.GONE);
            cell.tvOriginalPrice.setVisibility(View.INVISIBLE);
         }
         cell.tvDiscountPrice.setText(item.DiscountPrice);

         // SMART shows only the smart-delivery mark, BLUE only the free-delivery mark, and any
         // other value hides both; INVISIBLE keeps their space so the layout does not shift.
         if (item.DeliveryType.equals("SMART") == true) {
            cell.vSmartDelivery.setVisibility(View.VISIBLE);
            cell.vFreeDelivery.setVisibility(View.INVISIBLE);
         } else if (item.DeliveryType.equals("BLUE") == true) {
            cell.vSmartDelivery.setVisibility(View.INVISIBLE);
            cell.vFreeDelivery.setVisibility(View.VISIBLE);
         } else {
            cell.vSmartDelivery.setVisibility(View.INVISIBLE);
            cell.vFreeDelivery.setVisibility(View.INVISIBLE);
         }

         setImageFromUrl(item.ImageUrl, cell.ivBanner, true);

         // This tag is the only link from a tapped container back to its item in onClick.
         productViews[i].setTag(item);

         // Both branches set the listener and the overlay, so rebinding a cell that showed another
         // item leaves no stale clickable or sold-out state.
         if (item.IsSoldOut) {
            productViews[i].setOnClickListener(null);
            cell.ivSoldout.setVisibility(View.VISIBLE);
         } else {
            productViews[i].setOnClickListener(this);
            cell.ivSoldout.setVisibility(View.INVISIBLE);
         }
      }
   }

   @Override
   public void onClick(View v) {
      // Only containers of items that are not sold out carry this listener, and setData set their
      // tag first.
      ItemResult item = (ItemResult)v.getTag();

      // The tracking code depends only on whether the group is on the main screen; the
      // application's tracker is created on first use if absent.
      if( data.IsMain == true )
      {
         RalmelixApplication application = RalmelixApplication.getInstance();
         if (application.tracker == null) {
            application.tracker = new EventTracker(application.getApplicationContext());
         }
         application.tracker.track("711710129", null);
      }
      else
      {
         RalmelixApplication application = RalmelixApplication.getInstance();
         if (application.tracker == null) {
            application.tracker = new EventTracker(application.getApplicationContext());
         }
         application.tracker.track("715710003", null);
      }

      // LandingUrl takes priority; ApiUrl is used only when LandingUrl is empty, and with both
      // empty the tap does nothing beyond tracking.
      if (TextUtils.isEmpty(item.LandingUrl) == false) {
         DisplayUtils.openUrl(v.getContext(), item.LandingUrl);
      } else if (TextUtils.isEmpty(item.ApiUrl) == false) {
         // Rather than opening ApiUrl here, the cell hands it to whatever subscribes to
         // GM_MART_CATEGORY_EVENT on the default bus.
         GMKTEvent event = new GMKTEvent();
         event.type = "GM_MART_CATEGORY_EVENT";
         event.data = item.ApiUrl;
         event.extra = null;
         EventBus.getDefault().post(event);
      }
   }

   /**
    * Views of one product container, injected from that container; being an inner class it uses
    * the outer cell's getContext and the static bannerRatios.
    */
   private class SubProductCell {
      @ViewId(id = R.id.item_mart_layout_tv_title)
      TextView tvTitle;
      @ViewId(id = R.id.item_mart_layout_v_discount_rate)
      View vDiscountRate;
      @ViewId(id = R.id.item_mart_layout_tv_discount_rate)
      TextView tvDiscountRate;
      @ViewId(id = R.id.item_mart_layout_tv_original_price)
      TextView tvOriginalPrice;
      @ViewId(id = R.id.item_mart_layout_iv_banner)
      ImageView ivBanner;
      @ViewId(id = R.id.item_mart_layout_tv_discount_price)
      TextView tvDiscountPrice;
      @ViewId(id = R.id.item_mart_layout_v_smart_delivery)
      View vSmartDelivery;
      @ViewId(id = R.id.item_mart_layout_v_free_delivery)
      View vFreeDelivery;
      @ViewId(id = R.id.item_mart_layout_iv_soldout)
      ImageView ivSoldout;

      /**
       * index picks the bannerRatios row, so the banner height is fixed once here and not
       * recomputed in setData.
       */
      public SubProductCell(View container, int index) {
         ViewInjector.inject(this, container);

         // Ensures the shared AppContextHolder and its DeviceInfo exist before the screen-size
         // check below.
         if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getApplication().getApplicationContext());
         }
         AppContextHolder holder = AppContextHolder.instance;
         if (holder.deviceInfo == null) {
            holder.deviceInfo = new DeviceInfo(holder.context);
         }
         // On large screens the rate and price text become 20dp and the title 12dp; elsewhere the
         // layout's sizes stay.
         if( DeviceInfo.isLargeScreen() == true )
         {
            tvDiscountRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            tvDiscountPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
         }

         int p = bannerRatios[index][0];
         int q = bannerRatios[index][1];

         // Banner takes half of the screen width minus a 23dp margin
         Point s = ScreenSize.getSize(getContext());
         float dip = 23f;
         Context cxt = getContext();
         int margin = (int)(cxt == null ? -1f : cxt.getResources().getDisplayMetrics().density * dip);
         // Example on a 1080px-wide screen at density 3.0: margin 69, width 540 - 69 = 471, so
         // index 0 gets 471 * 630 / 314 = 945 and indices 1 and 2 get 471 * 208 / 314 = 312.
         int bannerWidth = s.x / 2 - margin;
         // Computed in float, then truncated toward zero by the int cast.
         int bannerHeight = (int)((float)bannerWidth * q / p);
         ivBanner.setLayoutParams(new RelativeLayout.LayoutParams(bannerWidth, bannerHeight));
      }
   }
}
