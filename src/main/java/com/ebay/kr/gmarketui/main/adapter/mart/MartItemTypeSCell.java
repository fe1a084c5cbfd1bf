/*
 * Renders a mart list row for a single product, the first entry of an ItemGroupResult's ItemList.
 * inflateView injects the views and enlarges the price text on large screens; setData fills title,
 * discount badge, prices, delivery mark, banner image and sold-out state, and tags vContainer with
 * the item. onClick reads that tag, records a tracking event chosen by data.IsMain, then opens the
 * item's LandingUrl or else posts its ApiUrl on the default EventBus. inflateView must run before
 * setData, since the view fields are set only by injection.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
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
import o.ViewId;
import o.ViewInjector;

/**
 * The whole product container is the clickable area, and it is wired to this cell only while the
 * item is not sold out.
 */
public class MartItemTypeSCell extends BaseListCell<ItemGroupResult> implements OnClickListener {
   /**
    * Carries the item as its tag and receives the click listener in setData.
    */
   @ViewId(id = R.id.item_mart_layout_v_container)
   View vContainer;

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

   public MartItemTypeSCell(Context context) {
      super(context);
   }

   @Override
   public final View inflateView(Context context, LayoutInflater layoutInflater) {
      View v = layoutInflater.inflate(R.layout.item_mart_type_s, null);
      // Fills every @ViewId field from the inflated tree; all later view access depends on it.
      ViewInjector.inject((Object) this, (KeyEvent.Callback) v);
      ViewInjector.bindListeners(this);

      // Ensures the shared AppContextHolder and its DeviceInfo exist before the screen-size check.
      if (AppContextHolder.instance == null) {
         AppContextHolder.instance = new AppContextHolder(BaseApplication.getApplication().getApplicationContext());
      }
      AppContextHolder holder = AppContextHolder.instance;
      if (holder.deviceInfo == null) {
         holder.deviceInfo = new DeviceInfo(holder.context);
      }
      // Only the rate and price text grow to 20dp here; the title keeps the layout's size.
      if( DeviceInfo.isLargeScreen() == true )
      {
         tvDiscountRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
         tvDiscountPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
      }

      return v;
   }

   @Override
   public void setData(ItemGroupResult data) {
      // Stored on the base cell before the early return; onClick reads IsMain from the inherited
      // data field.
      super.setData(data);

      // Without items the views keep whatever they showed before.
      if (data.ItemList == null || data.ItemList.size() == 0) {
         return;
      }

      // Only the first entry is shown; any further entries are ignored.
      ItemResult item = data.ItemList.get(0);

      tvTitle.setText(item.Title);
      // The badge and struck-through original price show only for a non-empty rate other than "0";
      // e.g. "0" removes the badge (GONE) and hides the price (INVISIBLE).
      if (TextUtils.isEmpty(item.DiscountRate) == false && "0".equals(item.DiscountRate) == false) {
         vDiscountRate.setVisibility(View.VISIBLE);
         tvDiscountRate.setText(item.DiscountRate);
         if (TextUtils.isEmpty(item.DiscountRate)) {
            tvOriginalPrice.setVisibility(View.INVISIBLE);
         } else {
            tvOriginalPrice.setVisibility(View.VISIBLE);
            // Adds the strike-through bit while keeping the other paint flags.
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginalPrice.setText(item.OriginalPrice);
         }
      } else {
         vDiscountRate.setVisibility(View.GONE);
         tvOriginalPrice.setVisibility(View.INVISIBLE);
      }
      tvDiscountPrice.setText(item.DiscountPrice);

      // SMART shows the smart-delivery mark, BLUE the free-delivery mark, anything else neither;
      // INVISIBLE keeps the layout stable.
      if (item.DeliveryType.equals("SMART") == true) {
         vSmartDelivery.setVisibility(View.VISIBLE);
         vFreeDelivery.setVisibility(View.INVISIBLE);
      } else if (item.DeliveryType.equals("BLUE") == true) {
         vSmartDelivery.setVisibility(View.INVISIBLE);
         vFreeDelivery.setVisibility(View.VISIBLE);
      } else {
         vSmartDelivery.setVisibility(View.INVISIBLE);
         vFreeDelivery.setVisibility(View.INVISIBLE);
      }

      setImageFromUrl(item.ImageUrl, ivBanner, true);

      vContainer.setTag(item);
      // Setting both listener and overlay in each branch keeps a rebound cell from holding the
      // previous item's state.
      if (item.IsSoldOut) {
         vContainer.setOnClickListener(null);
         ivSoldout.setVisibility(View.VISIBLE);
      } else {
         vContainer.setOnClickListener(this);
         ivSoldout.setVisibility(View.INVISIBLE);
      }
   }

   @Override
   public void onClick(View v) {
      // The tag was set in setData before the listener was attached.
      ItemResult item = (ItemResult)v.getTag();

      // The tracking code depends on IsMain; the application's tracker is created on first use.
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

      // Any item without a LandingUrl goes to the event bus, carrying its ApiUrl.
      if (TextUtils.isEmpty(item.LandingUrl) == false) {
         DisplayUtils.openUrl(v.getContext(), item.LandingUrl);
      } else {
         GMKTEvent event = new GMKTEvent();
         event.type = "GM_MART_CATEGORY_EVENT";
         event.data = item.ApiUrl;
         event.extra = null;
         EventBus.getDefault().post(event);
      }
   }
}
