/*
 * Renders one shop tile of the delivery grid from a DailyFoodShop and routes taps on it. setData
 * picks one layout for the tile. A default-image shop shows only a full image. Any other shop
 * shows a branch tile whose name placement depends on tablet mode, and whose lower part shows a
 * branch name only, a no-timetable message, or the delivery hour and minute with a today or
 * tomorrow label. Each path sets the visibility of the views it relies on. onClick reads back the
 * shop held by the cell, opens its landing or branch url, and sends the matching tracking log.
 */
package com.ebay.kr.expressshop.home.cell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.drawable.DrawableCompat;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.data.model.DailyFoodShop;
import com.ebay.kr.expressshop.common.LorriZaUtils;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;
import com.ebay.kr.base.context.AppComponents;

public class ShopTimetableItem extends BaseCell<DailyFoodShop> implements View.OnClickListener {
    public ShopTimetableItem(Context context) {
        super(context);
    }

    /**
     * click = "this" is set on the two views whose ids onClick switches on: this one and
     * mTimeLayout.
     */
    @ViewId(click = "this",id = R.id.branch_layout)
    private View mBranchRootLayout;

    @ViewId(id = R.id.express_shop_branch_name_small)
    private TextView mBranchNameSmall;

    @ViewId(id = R.id.express_shop_branch_name_right)
    private TextView mBranchName;

    @ViewId(id = R.id.express_shop_branch_name_bottom)
    private TextView mBranchNameBottom;

    @ViewId(id = R.id.default_image)
    private AppCompatImageView mDefaultImage;

    @ViewId(id = R.id.ll_express_shop_time)
    private LinearLayout llLorriZaTime;

    @ViewId(id = R.id.time_table_layout)
    private RelativeLayout mTimetableLayout;

    @ViewId(id = R.id.no_time_table_text_bg)
    private RelativeLayout mNotimetableTextBg;

    @ViewId(id = R.id.no_time_table_text)
    private TextView mNoTimetableText;

    @ViewId(click = "this",id = R.id.express_shop_branch_time_layout)
    private RelativeLayout mTimeLayout;

    @ViewId(id = R.id.bg_next_day)
    private RelativeLayout bgNextDay;
    @ViewId(id = R.id.tv_time_table_next_day)
    private TextView tvTimeTableNextDay;
    @ViewId(id = R.id.rl_time_table_next_day)
    private RelativeLayout rlTimeTableNextDay;

    @ViewId(id = R.id.express_shop_time_mart_logo)
    private ImageView mShopLogo;
    @ViewId(id = R.id.express_shop_delivery_hour )
    private TextView mShopHour;
    @ViewId(id = R.id.express_shop_delivery_time_split)
    private TextView mTimeSplit;

    @ViewId(id = R.id.express_shop_delivery_minute)
    private TextView mShopMin;

    @ViewId(id = R.id.root_layout)
    private View mRoot;

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.express_shop_time_list_item,null);
        ViewInjector.bind(this,view);
        return view;
    }

    /**
     * Places the 40dp default image vertically. The top margin is half of (root height + 11dp -
     * 40dp). At density 1 with a root 100px tall, (100 + 11 - 40) / 2 = 35px. It depends on the
     * measured height, so it is only meaningful after layout.
     */
    private void adjustBranchImageMargin(){
        int margin = mRoot.getMeasuredHeight() + (int)DisplayUtils.dpToPx(this.getContext(),11);
        int imageHeight = (int)DisplayUtils.dpToPx(this.getContext(),40);
        margin = margin - imageHeight;
        margin = margin / 2;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDefaultImage.getLayoutParams();
        layoutParams.setMargins(0,margin,0,0);
        mDefaultImage.setLayoutParams(layoutParams);
    }

    @Override
    public void setData(DailyFoodShop data) {
        super.setData(data);
        if(data!=null){
            if(data.isDefaultImage()){
                mBranchRootLayout.setVisibility(View.GONE);
                mDefaultImage.setVisibility(View.VISIBLE);
                loadImage(data.getImageUrl(),mDefaultImage);

                // Posting to mRoot runs the margin step after the pending layout pass, when
                // getMeasuredHeight reflects the bound content rather than a value from before
                // measuring.
                mRoot.post(() -> { adjustBranchImageMargin(); });

            }else {


                // Bottom items get a 5dp bottom margin instead of 15dp. The parent cell sets this
                // flag on the shops of the grid's last row.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBranchRootLayout.getLayoutParams();
                if(data.isBottomItem())
                    layoutParams.setMargins(0, (int)DisplayUtils.dpToPx(getContext(),15),0,(int)DisplayUtils.dpToPx(getContext(),5));
                else
                    layoutParams.setMargins(0, (int)DisplayUtils.dpToPx(getContext(),15),0,(int)DisplayUtils.dpToPx(getContext(),15));
                mBranchRootLayout.setLayoutParams(layoutParams);


                mDefaultImage.setVisibility(View.GONE);
                mBranchRootLayout.setVisibility(View.VISIBLE);
                loadImage(data.getLogoUrl(), mShopLogo);


                // On tablets the small name under the logo replaces the right-hand name. The
                // logo's top and bottom constraints are cleared, and the small name is tied 5dp
                // below the logo.
                if (AppComponents.getInstance().getConfig().isTablet()) {
                    mBranchName.setVisibility(View.GONE);
                    mBranchNameSmall.setVisibility(View.VISIBLE);

                    ConstraintLayout constraintLayout = (ConstraintLayout)this.findViewById(R.id.express_shop_branch_layout);
                    ConstraintSet set2 = new ConstraintSet();
                    set2.clone(constraintLayout);
                    set2.clear(mShopLogo.getId(),ConstraintSet.TOP);
                    set2.clear(mShopLogo.getId(),ConstraintSet.BOTTOM);
                    set2.connect(R.id.express_shop_branch_name_small, ConstraintSet.TOP, mShopLogo.getId(), ConstraintSet.BOTTOM, (int) DisplayUtils.dpToPx(getContext(), 5));
                    set2.applyTo(constraintLayout);

                    // When there is a name to show, the small name keeps its place. Otherwise it
                    // turns INVISIBLE, and the logo is pinned 9dp from both the top and bottom of
                    // the branch layout instead.
                    if(data.isBranchOnly() || !TextUtils.isEmpty(data.getBranchName())) {
                        mBranchNameSmall.setText(data.getBranchDisplayName());
                    } else {
                        mBranchNameSmall.setVisibility(View.INVISIBLE);
                        ConstraintLayout constraintLayout2 = (ConstraintLayout)this.findViewById(R.id.express_shop_branch_layout);
                        ConstraintSet set3 = new ConstraintSet();
                        set3.clone(constraintLayout2);
                        set3.clear(R.id.express_shop_branch_name_small,ConstraintSet.TOP);
                        set3.connect( mShopLogo.getId(),ConstraintSet.TOP, R.id.express_shop_branch_layout, ConstraintSet.TOP, (int)DisplayUtils.dpToPx(getContext(),9));
                        set3.connect( mShopLogo.getId(),ConstraintSet.BOTTOM, R.id.express_shop_branch_layout, ConstraintSet.BOTTOM, (int)DisplayUtils.dpToPx(getContext(),9));

                        set3.applyTo(constraintLayout2);
                    }
                } else {
                    mBranchNameSmall.setVisibility(View.GONE);
                    mBranchName.setVisibility(View.VISIBLE);
                }

                // Branch-only shops show only a name under the logo. The timetable, the next-day
                // badge and the no-timetable box are hidden, and the side name (and on tablets the
                // small name) gives way to mBranchNameBottom.
                if(data.isBranchOnly()){
                    mTimetableLayout.setVisibility(View.GONE);
                    rlTimeTableNextDay.setVisibility(View.GONE);

                    mNotimetableTextBg.setVisibility(View.GONE);

                    mBranchName.setVisibility(View.GONE);
                    if (AppComponents.getInstance().getConfig().isTablet()) {
                        mBranchNameSmall.setVisibility(View.GONE);
                    }
                    mBranchNameBottom.setVisibility(View.VISIBLE);
                    mBranchNameBottom.setText(data.getBranchDisplayName());

                }else {
                    mBranchNameBottom.setVisibility(View.GONE);
                    // Whether the side name appears depends on getBranchName being empty, but the
                    // text shown comes from getBranchDisplayName. On tablets mBranchName was
                    // already hidden above, so only its text changes here.
                    if (TextUtils.isEmpty(data.getBranchName())) {
                        mBranchName.setVisibility(View.GONE);
                    } else {
                        mBranchName.setText(data.getBranchDisplayName());
                    }

                    // A shop with no timetable shows the message box in place of both the time
                    // block and the next-day badge.
                    if (data.isNoTimetable()) {
                        mTimetableLayout.setVisibility(View.GONE);
                        rlTimeTableNextDay.setVisibility(View.GONE);

                        mNotimetableTextBg.setVisibility(View.VISIBLE);
                        // If the no-timetable text is empty, the label is cleared.
                        if (!TextUtils.isEmpty(data.getNoTimetableText())) {
                            mNoTimetableText.setText(data.getNoTimetableText());
                        } else {
                            mNoTimetableText.setText("");
                        }

                    } else {
                        // Otherwise the hour and minute block and the today or tomorrow badge are
                        // shown, and the message box is hidden.
                        mTimetableLayout.setVisibility(View.VISIBLE);
                        rlTimeTableNextDay.setVisibility(View.VISIBLE);

                        // dp_15 holds 11dp converted to pixels. It is used as the start margin of
                        // the time row.
                        int dp_15 = (int) DisplayUtils.dpToPx(getContext(), 11);

                        RelativeLayout.LayoutParams timeLayoutParams = (RelativeLayout.LayoutParams) llLorriZaTime.getLayoutParams();
                        timeLayoutParams.setMarginStart(dp_15);

                        mNotimetableTextBg.setVisibility(View.GONE);

                        mShopHour.setText(data.getHour());
                        mShopMin.setText(data.getMinute());

                        // A non-empty colour must be a form Color.parseColor accepts, such as
                        // #RRGGBB, or the call throws. An empty colour leaves the background, the
                        // tint and the label's text colour as they were.
                        String color = data.getBgColor();
                        if (!TextUtils.isEmpty(color)) {
                            // The parsed int tints the next-day badge background and colours its
                            // text. The timetable background instead receives the colour string
                            // through LorriZaUtils.
                            int bgColor = Color.parseColor(color);

                            LorriZaUtils.setBackgroundColor(mTimetableLayout, color);

                            Drawable drawable = DrawableCompat.wrap(bgNextDay.getBackground());
                            DrawableCompat.setTint(drawable, bgColor);

                            tvTimeTableNextDay.setTextColor(bgColor);
                        }
                        // The badge label is set on every bind from isTomorrow, so it never keeps
                        // the text of an earlier bind.
                        if (data.isTomorrow()) {
                            tvTimeTableNextDay.setText(getContext().getString(R.string.express_shop_tomorrow));
                        } else {
                            tvTimeTableNextDay.setText(getContext().getString(R.string.express_shop_today));
                        }
                    }
                }


            }
        }

    }

    /**
     * Reads the shop last given to setData. With none bound, the tap is ignored.
     */
    @Override
    public void onClick(View v) {
        DailyFoodShop data = (DailyFoodShop)this.getData();
        if(data==null)
            return;

        switch (v.getId()){
            // Tapping the time area opens the landing url only when it is non-empty. The tracking
            // log below is sent either way.
            case R.id.express_shop_branch_time_layout:
                String landingUrl = data.getLandingUrl();
                if(!TextUtils.isEmpty(landingUrl)) {
                    // Landing urls that point to the address book open in the in-app web view,
                    // using a url built by LorriZaUtils and request code 0. The cast assumes
                    // the context is an Activity. All other urls go through Navigator.
                    if (landingUrl.indexOf("ralmelix.co.kr/LorriZa/AddressBook") != -1) {
                        // 주소록 페이지
                        String openUrl = LorriZaUtils.getAddressBookUrl(landingUrl);
                        Intent i = new Intent(this.getContext(), CommonWebViewActivity.class);
                        i.putExtra("web_url", openUrl);
                        Activity activity = (Activity) this.getContext();
                        activity.startActivityForResult(i, 0);

                    } else {
                        Navigator.open(this.getContext(), landingUrl, null);
                    }
                }
                // The log goes out only when the context is a GMKTBaseActivity. In any other
                // context the tap is not logged.
                String pdsLogTime = data.getPdsLogJson();
                if (this.getContext() instanceof GMKTBaseActivity)
                    ((GMKTBaseActivity) this.getContext()).sendPdsLog(pdsLogTime);
                break;
            // Tapping the branch area passes the branch url to Navigator with no empty check, then
            // sends the branch log.
            case R.id.branch_layout:
                String branchUrl = data.getBranchUrl();
                Navigator.open(this.getContext(), branchUrl, null);
                String pdsLogBranch = data.getBranchPdsLogJson();
                if (this.getContext() instanceof GMKTBaseActivity)
                    ((GMKTBaseActivity) this.getContext()).sendPdsLog(pdsLogBranch);
                break;
            default:
                break;
        }


    }
}
