/*
 * Binds one DailyFoodItem to a list row: image, name, price, count, selection check, sold-out
 * layout, divider and an optional tag image. Taps on the row or its image open the item's landing
 * page and send a log. The check, minus and plus views are registered with addClickListener rather
 * than handled here; in DailyFoodCell, itemClickListener handles those ids, changes the item and
 * refreshes the list, which binds the row again through setData.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.data.model.DailyFoodItem;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

public class DailyFoodItemCell extends BaseCell<DailyFoodItem> implements View.OnClickListener {

    @ViewId(click = "this", id = R.id.daily_food_layout)
    private RelativeLayout mDailyFoodLayout;

    @ViewId(id = R.id.daily_food_item_check)
    private ImageView mItemCheck;

    @ViewId(click = "this", id = R.id.daily_food_item_image)
    private ImageView mItemImage;

    @ViewId(id = R.id.daily_food_item_name)
    private TextView mItemName;

    @ViewId(id = R.id.daily_food_item)
    private RelativeLayout mDailyFoodItem;

    @ViewId(id = R.id.daily_food_no_item)
    private RelativeLayout mDailyNoFoodItem;

    @ViewId(id = R.id.daily_food_item_price)
    private TextView mItemPrice;

    @ViewId(id = R.id.daily_food_item_count)
    private TextView mItemCount;

    @ViewId(id = R.id.daily_food_item_minus)
    private ImageView mMinus;

    @ViewId(id = R.id.daily_food_item_plus)
    private ImageView mPlus;

    @ViewId(id = R.id.item_divider)
    private View mItemDivider;

    @ViewId(id = R.id.iv_bsd_tag)
    private ImageView ivBsdTag;

    public DailyFoodItemCell(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.express_shop_daily_food_item, null);
        ViewInjector.bind(this, root);

        // These three go to the list's item listener, not to this cell's onClick, which covers
        // only the row and the image.
        addClickListener(mItemCheck);
        addClickListener(mMinus);
        addClickListener(mPlus);

        return root;
    }

    @Override
    public void onClick(View view) {
        DailyFoodItem item = getData();
        if (item == null) {
            return;
        }

        // Opens the landing page for either view; the switch then only chooses the log.
        CommonWebViewActivity.Companion.buildSpmIntent(getContext(), item.getLandingUrl(), false, null, null);

        switch (view.getId()) {
            case R.id.daily_food_item_image:
                String log = item.getShareLog();
                if(getContext() instanceof GMKTBaseActivity) {
                    ((GMKTBaseActivity)getContext()).sendPdsLog(log);
                }
                break;
            case R.id.daily_food_layout:
                String itemLog = item.getPdsLogJson();
                if(getContext() instanceof GMKTBaseActivity) {
                    ((GMKTBaseActivity)getContext()).sendPdsLog(itemLog);
                }
                break;
        }
    }

    @Override
    public void setData(DailyFoodItem item) {
        super.setData(item);

        if (item != null) {
            loadImage(item.getImageUrl(), mItemImage);

            mItemName.setText(item.getName());
            mItemPrice.setText(item.getPriceText());

            mItemCount.setText(Integer.toString(item.getCount()));

            // A sold-out item swaps in the no-item layout and leaves the check view as it was.
            if (item.isSoldOut()) {
                mDailyNoFoodItem.setVisibility(View.VISIBLE);
                mDailyFoodItem.setVisibility(View.GONE);
            } else {
                mDailyNoFoodItem.setVisibility(View.GONE);
                mDailyFoodItem.setVisibility(View.VISIBLE);

                if (item.isSelected()) {
                    mItemCheck.setSelected(true);
                } else {
                    mItemCheck.setSelected(false);
                }
            }

            // Only the last row hides its divider.
            if (item.isLast()) {
                mItemDivider.setVisibility(View.GONE);
            } else {
                mItemDivider.setVisibility(View.VISIBLE);
            }

            // The tag shows only when the item has the flag and a non-null image URL; otherwise it
            // is hidden so a reused row doesn't keep an old tag.
            if(item.hasBigSmile() && item.getBigSmileImageUrl()!=null){
                ivBsdTag.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(getContext(), item.getBigSmileImageUrl(), ivBsdTag);
            }else {
                ivBsdTag.setVisibility(View.GONE);
            }
        }
    }
}
