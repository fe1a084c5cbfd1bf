/*
 * Shows a seller's grade as a title and a horizontal strip of badge images, and opens the seller's
 * landing page when the title area is tapped. setData stores the landing URL that onClick reads
 * later, sets the title and rebuilds the badge strip from BadgeList. Badge sizes and the spacing
 * between badges are converted from dp to pixels. The conversion uses the display metrics of a
 * shared application-context holder, which is created on first use.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.RefundSection;

import o.DisplayUtils;
import o.ViewInjector;
import o.AppContextHolder;
import o.AppContextHolder2;
import o.ViewId;

public class RefundSellerGradeCell extends BaseListCell<RefundSection.SellerGradeInfo> implements View.OnClickListener
{

    @ViewId(value = R.id.item_refund_seller_shop_title_tv)
    private TextView         item_refund_seller_shop_title_tv;
    @ViewId(value = R.id.item_refund_seller_shop_icon_ll)
    private LinearLayout     item_refund_seller_shop_icon_ll;
    /**
     * onClick reacts to this view's id.
     */
    @ViewId(value = R.id.item_refund_seller_shop_title_ll, parent = "this")
    private LinearLayout     item_refund_seller_shop_title_ll;
    /**
     * Overwritten by every setData, so a tap opens the URL of the data bound most recently.
     */
    private String           landingUrl;

    public RefundSellerGradeCell(final Context context) {
        super(context);
    }

    @Override
    public final View createView(final Context context, final LayoutInflater inflater) {
        View ret = inflater.inflate(R.layout.item_refund_info_seller_grade, null);
        ViewInjector.inject((Object)this, ret);
        ViewInjector.injectListeners(this);
        return ret;
    }

    @Override
    public void onClick(final View paramView) {
        // Only the title area's id is handled; a click from any other view does nothing.
        switch (paramView.getId()) {

        // 판매자 정보 클릭 시 트래킹 이벤트 전송 후 랜딩 페이지로 이동
            case R.id.item_refund_seller_shop_title_ll:
                // The tracking event is sent only when the context is a GMKTBaseActivity; the URL
                // is opened in either case.
                if (this.getContext() instanceof GMKTBaseActivity) {
                    ((GMKTBaseActivity) this.getContext()).trackEvent("200000403", "Utility");
                }
                DisplayUtils.openUrl(getContext(), this.landingUrl);
        }
    }

    @Override
    public void setData(final RefundSection.SellerGradeInfo data) {
        super.setData(data);
        this.landingUrl = data.LandingUrl;
        item_refund_seller_shop_title_tv.setText(data.Title);

        // Removes the badges of earlier data so that a rebound cell shows only the current list.
        item_refund_seller_shop_icon_ll.removeAllViews();

        // A null or empty list hides the whole strip instead of leaving an empty row.
        if (data.BadgeList!=null&&data.BadgeList.size() > 0) {
            item_refund_seller_shop_icon_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.BadgeList.size(); i++) {
                final RefundSection.BadgeType iconType = data.BadgeList.get(i);
                final ImageView icon = new ImageView(getContext());
                // Starts as wrap-content on both axes (-2); only the two known badge types replace
                // it with fixed sizes, and any other type adds no view to the strip.
                LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(-2, -2);

                if (iconType == RefundSection.BadgeType.PowerDealer) {
                    // The shared holder and then its resource holder are each created only when
                    // null; the same two checks run again before every dp conversion below.
                    if (AppContextHolder.instance == null) {
                        AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                    }
                    final AppContextHolder holder = AppContextHolder.instance;
                    if (holder.resourceHolder == null) {
                        holder.resourceHolder = new AppContextHolder2(holder.context);
                    }
                    // TypedValue.applyDimension multiplies dp by the screen density and the int
                    // cast truncates: 71 x 22 dp at density 2.0 gives 142 x 44 px.
                    final int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 71.0F,
                            holder.resourceHolder.context.getResources().getDisplayMetrics());
                    final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22.0F,
                            holder.resourceHolder.context.getResources().getDisplayMetrics());
                    iconLayoutParams = new LinearLayout.LayoutParams(width, height);
                    icon.setImageResource(R.drawable.plus_green_badge);
                    item_refund_seller_shop_icon_ll.addView(icon);
                } else if (iconType == RefundSection.BadgeType.CustomerSatisfactionWell) {
                    if (AppContextHolder.instance == null) {
                        AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                    }
                    final AppContextHolder holder = AppContextHolder.instance;
                    if (holder.resourceHolder == null) {
                        holder.resourceHolder = new AppContextHolder2(holder.context);
                    }
                    // This badge is wider: 88 x 22 dp gives 264 x 66 px at density 3.0.
                    final int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88.0F,
                            holder.resourceHolder.context.getResources().getDisplayMetrics());
                    final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22.0F,
                            holder.resourceHolder.context.getResources().getDisplayMetrics());
                    iconLayoutParams = new LinearLayout.LayoutParams(width, height);
                    icon.setImageResource(R.drawable.high_seller);
                    item_refund_seller_shop_icon_ll.addView(icon);
                }

                // Every entry after list index 0 gets a 5 dp left margin (10 px at density 2.0) to
                // space it from the one before; the index counts list entries, not badges actually
                // added.
                if (i > 0) {
                    if (AppContextHolder.instance == null) {
                        AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                    }
                    final AppContextHolder holder = AppContextHolder.instance;
                    if (holder.resourceHolder == null) {
                        holder.resourceHolder = new AppContextHolder2(holder.context);
                    }
                    iconLayoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F,
                            holder.resourceHolder.context.getResources().getDisplayMetrics()), 0, 0, 0);
                }
                // Applied after addView; setLayoutParams requests a new layout, so the size and
                // margin still take effect.
                icon.setLayoutParams(iconLayoutParams);
            }
        } else {
            item_refund_seller_shop_icon_ll.setVisibility(View.GONE);
        }

    }


}
