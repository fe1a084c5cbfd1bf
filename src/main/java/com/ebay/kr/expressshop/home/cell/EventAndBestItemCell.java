/*
 * Binds one DailyFoodItem into a shared layout that shows either an event item or a ranked best
 * item, and handles taps on its parts. createView inflates the layout, binds the annotated view
 * fields and keeps the root view, so it must run before setData or onClick. setData chooses the
 * event-tag or best-rank branch by the item's view type, then fills the common fields. onClick
 * reads the currently bound item, sends its log JSON when the host is a GMKTBaseActivity, and
 * opens a landing URL, or changes the item's count.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.data.model.DailyFoodItem;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;

import app.core.common.util.AppLog;
import app.core.common.util.ImageLoader;

/**
 * Event Item과 Best Item이 같은 layout을 사용하여 공유
 */
public class EventAndBestItemCell extends BaseCell<DailyFoodItem> implements View.OnClickListener {

    @ViewId(id = R.id.best_grade)
    private TextView mBestGradeText;

    @ViewId(click ="this", id = R.id.express_shop_event_item_image)
    private ImageView mEventItemImage;

    @ViewId(click ="this", id = R.id.express_shop_option_btn)
    private TextView mOptionTextButton;

    @ViewId(id = R.id.express_shop_item_count)
    private TextView mEventItemCount;

    @ViewId(id = R.id.express_shop_cart)
    private ImageView mCartButton;

    @ViewId(id = R.id.express_shop_event_tag_text)
    private TextView mEventtagText;

    @ViewId(click ="this", id = R.id.item_info_layout)
    private RelativeLayout mItemInfoLayout;   //아이템 정보 레이아웃

    @ViewId(id = R.id.express_shop_event_item_price)
    private TextView mEventItemPrice;

    @ViewId(id = R.id.express_shop_item_title)
    private TextView mEventItemTitle;

    @ViewId(click ="this", id = R.id.express_shop_shop_name)
    private TextView mEventShopName;

    @ViewId(id = R.id.best_circle)
    private LinearLayout mBestCircle;

    @ViewId(id = R.id.best_tag)
    private TextView mBestTag;

    @ViewId(id = R.id.no_option_count_layout)
    private LinearLayout mNoOptionLayout;

    @ViewId(id = R.id.iv_bsd_tag)
    private ImageView ivBsdTag;

    @ViewId(click ="this", id = R.id.es_minus_btn)
    private ImageView mMinusBtn;

    @ViewId(click ="this", id = R.id.es_plus_btn)
    private ImageView mPlusBtn;

    /**
     * Root of the inflated layout, set in createView and used by setData to hide the whole cell.
     */
    private View itemView;

    public EventAndBestItemCell(Context context) {
        super(context);
    }

    /**
     * Shows the tag image only when isBigSmileDeal is true and an image URL exists, pinning it to
     * the right edge for Best items and to the left for all others.
     */
    private void setBSDTagLayoutPosition(DailyFoodItem item){
        if(item.isBigSmileDeal() && item.getBigSmileImageUrl() != null){
            ivBsdTag.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(getContext(),item.getBigSmileImageUrl(), ivBsdTag);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)ivBsdTag.getLayoutParams();
            // setData can run again on the same views with a different item, so both alignment
            // rules are cleared first and only one remains after the add.
            param.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            param.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if(item.getViewTypeId() == DailyFoodItem.ExpressItemViewType.Best.ordinal()){
                param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }else{
                param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            ivBsdTag.setLayoutParams(param);
        }else{
            ivBsdTag.setVisibility(View.GONE);
        }
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.express_shop_promotion_and_best_item, null);
        ViewInjector.bind(this, view);
        this.itemView = view;
        // The cart button is passed to the base class's addClickView and has no case in this
        // class's onClick switch.
        addClickView(mCartButton);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Taps before any data is bound, or after a null item, do nothing.
        DailyFoodItem data = getData();
        if(data == null){
            return;
        }

        String logJson;

        // The cases cover the ids marked click="this". Each of the first four sends a different
        // log JSON from the item; only the shop name opens the shop URL instead of the item URL.
        switch (view.getId()){
            case R.id.item_info_layout:
                logJson = data.getPdsLogJson();
                if(getContext() instanceof  GMKTBaseActivity) {
                    ((GMKTBaseActivity) getContext()).sendPdsLog(logJson);
                }
                Navigator.openUrl(getContext(), data.getLandingUrl(), null);
                break;
            case R.id.express_shop_event_item_image:
                logJson = data.getImagePdsLogJson();
                if(getContext() instanceof  GMKTBaseActivity) {
                    ((GMKTBaseActivity) getContext()).sendPdsLog(logJson);
                }
                Navigator.openUrl(getContext(), data.getLandingUrl(), null);
                break;
            case R.id.express_shop_option_btn:
                logJson = data.getOptionPdsLogJson();
                if(getContext() instanceof  GMKTBaseActivity) {
                    ((GMKTBaseActivity) getContext()).sendPdsLog(logJson);
                }
                Navigator.openUrl(getContext(), data.getLandingUrl(), null);
                break;
            case R.id.express_shop_shop_name:
                logJson = data.getShopPdsLogJson();
                if(getContext() instanceof  GMKTBaseActivity) {
                    ((GMKTBaseActivity) getContext()).sendPdsLog(logJson);
                }
                Navigator.openUrl(getContext(), data.getShopLandingUrl(), null);
                break;
            case R.id.es_minus_btn:
                // The count is kept in the model, so the value returned by decreaseCount or
                // increaseCount is shown here, and getCount in setData shows the same value on the
                // next bind.
                mEventItemCount.setText(Integer.toString(data.decreaseCount()));
                break;
            case R.id.es_plus_btn:
                mEventItemCount.setText(Integer.toString(data.increaseCount()));
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(DailyFoodItem item) {
        super.setData(item);
        // A null item or the Empty view type hides the whole cell and returns early, so the child
        // views keep whatever an earlier item put in them.
        if(item != null && item.getViewTypeId() != DailyFoodItem.ExpressItemViewType.Empty.ordinal()) {
            itemView.setVisibility(View.VISIBLE);
        } else {
            // 데이터가 없을땐 보여주지 않는다.
            itemView.setVisibility(View.GONE);
            return;
        }

        // Item types get the event tag and no rank circle; every other type reaches the else
        // branch and gets the rank circle.
        if(item.getViewTypeId() == DailyFoodItem.ExpressItemViewType.Item.ordinal()){
            if(TextUtils.isEmpty(item.getTagText())){
                mEventtagText.setVisibility(View.GONE);
            } else {
                mEventtagText.setVisibility(View.VISIBLE);
                mEventtagText.setText(item.getTagText());
                if(!TextUtils.isEmpty(item.getTagColor())) {
                    try {
                        // An unparseable color string is caught and logged, leaving the background
                        // as it was from an earlier bind.
                        mEventtagText.setBackgroundColor(Color.parseColor(item.getTagColor()));
                    } catch (IllegalArgumentException ex) {
                        AppLog.log("EventAndBestItem","exception : " + item.getTagColor());
                    }
                }else {
                    // With tag text but no tag color, this fixed default color is used.
                    mEventtagText.setBackgroundColor(Color.parseColor("#00B8A4"));
                }
            }
            mBestCircle.setVisibility(View.GONE);
        } else {
            // The grade text's layout params are read once and both branches set all four margins,
            // so a reused cell never keeps the other branch's offset.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)mBestGradeText.getLayoutParams();
            mEventtagText.setVisibility(View.GONE);
            mBestCircle.setVisibility(View.VISIBLE);
            int grade = item.getBestGrade();
            mBestGradeText.setText(Integer.toString(grade));
            // Grades below 4 get the best tag, a 3dp upward shift and the first circle drawable;
            // for example grade 3 shows the tag, while grade 4 and higher hide it, use zero margin
            // and the other drawable.
            if(grade < 4) {
                mBestTag.setVisibility(View.VISIBLE);
                param.setMargins(0, (int) - DisplayUtils.dpToPx(getContext(), 3.0f), 0, 0);
                mBestGradeText.setLayoutParams(param);
                mBestCircle.setBackgroundResource(R.drawable.express_shop_best_circle);
            } else {
                mBestTag.setVisibility(View.GONE);
                param.setMargins(0, 0, 0, 0);
                mBestGradeText.setLayoutParams(param);
                mBestCircle.setBackgroundResource(R.drawable.express_shop_best_other_circle);
            }
        }

        // Runs for both branches, after the tag or rank views are set.
        setBSDTagLayoutPosition(item);

        this.mEventItemCount.setText(Integer.toString(item.getCount()));

        loadImage(item.getImageUrl(),this.mEventItemImage);

        this.mEventItemTitle.setText(item.getName());
        this.mEventShopName.setText(item.getShopName());
        this.mEventItemPrice.setText(item.getPrice());

        // An item with options shows the option button, which opens the landing URL; one without
        // shows the count layout with the plus and minus buttons.
        if(item.hasOption()){
            this.mOptionTextButton.setVisibility(View.VISIBLE);
            this.mNoOptionLayout.setVisibility(View.GONE);
        } else {
            this.mOptionTextButton.setVisibility(View.GONE);
            this.mNoOptionLayout.setVisibility(View.VISIBLE);
        }
    }
}
