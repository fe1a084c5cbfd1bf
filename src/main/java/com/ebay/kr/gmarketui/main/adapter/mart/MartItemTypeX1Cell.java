/*
 * Shows one full-width banner for an ItemGroupResult and routes a tap on it. inflateView sizes the
 * banner to the screen width less 20dp at a 680:200 ratio, setData loads the group's own ImageUrl
 * into it, and onClick opens the group's LandingUrl or, if that is empty, posts its non-empty
 * ApiUrl as a GM_MART_CATEGORY_EVENT. No tracking event is sent.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult.ItemGroupResult;

import o.DisplayUtils;
import app.event3.EventBus;
import o.ScreenSize;
import o.ViewId;
import o.ViewInjector;

public class MartItemTypeX1Cell extends BaseListCell<ItemGroupResult> implements OnClickListener {
   @ViewId(id = R.id.item_mart_layout_iv_banner, parent = "this")
   ImageView ivBanner;

   public MartItemTypeX1Cell(Context context) {
      super(context);
   }

   @Override
   public final View inflateView(Context context, LayoutInflater layoutInflater) {
      View v = layoutInflater.inflate(R.layout.item_mart_type_x1, null);
      ViewInjector.inject((Object) this, (KeyEvent.Callback) v);
      ViewInjector.bindListeners(this);

      // Banner spans the screen width minus a 20dp margin, with a 680:200 ratio
      Point s = ScreenSize.getSize(getContext());
      int margin = DisplayUtils.dipToPx(getContext(), 20f);
      int bannerWidth = s.x - margin;
      // Example on a 1080px screen where 20dp is 60px: width 1020 and height 1020 * 200 / 680 =
      // 300.
      int bannerHeight = (int)(bannerWidth * 200f / 680f);
      ivBanner.setLayoutParams(new RelativeLayout.LayoutParams(bannerWidth, bannerHeight));

      return v;
   }

   @Override
   public void setData(ItemGroupResult data) {
      super.setData(data);

      // Reads the group-level ImageUrl rather than any ItemList entry; the banner's size was fixed
      // at inflation.
      setImageFromUrl(data.ImageUrl, ivBanner, true);
   }

   @Override
   public void onClick(View v) {
      // Uses the group's URLs; when both are empty a tap does nothing.
      if (TextUtils.isEmpty(data.LandingUrl) == false) {
         DisplayUtils.openUrl(v.getContext(), data.LandingUrl);
      } else if (TextUtils.isEmpty(data.ApiUrl) == false) {
         GMKTEvent event = new GMKTEvent();
         event.type = "GM_MART_CATEGORY_EVENT";
         event.data = data.ApiUrl;
         event.extra = null;
         EventBus.getDefault().post(event);
      }
   }
}
