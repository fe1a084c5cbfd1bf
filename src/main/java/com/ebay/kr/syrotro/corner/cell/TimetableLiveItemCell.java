/*
 * Renders one timetable entry from a TimetableVodItem: a company header, the program image with
 * type badges, product details, a strip of bundled products and a bottom banner, and it turns taps
 * into navigation, player launches, favorite requests and click logs. The cell posts itself as a
 * Runnable on a Handler to count down the remaining broadcast time once a second. Attaching,
 * regaining window focus, and setData for program types 1 and 2 each cancel the old Handler and
 * start a new one; detaching and losing focus stop it. onCreateView must run before setData,
 * because it injects the views and builds the bundle adapter. That adapter creates a
 * BundleProductItemCell for each bundled product, SpacingItemDecoration spaces them, and the
 * adapter shares this cell's ClickDelegate.
 */
package com.ebay.kr.syrotro.corner.cell;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.syrotro.player.ui.SyroTroPlayerActivity;

import java.util.ArrayList;
import java.util.HashMap;

import common.ActionTypes;
import common.ApiRequest;
import common.ApiUrls;
import logging.AppLogger;
import com.ebay.kr.base.ui.list.BaseListCell;
import common.BaseRecyclerAdapter;
import common.BundleProduct;
import com.ebay.kr.base.model.ListItem;
import common.ClickDelegate;
import common.CompanyInfo;
import o.DisplayUtils;
import common.EventTracker;
import common.FavoriteCallback;
import o.ImageLoaderFactory;
import o.LinkNavigator;
import o.LoadingDialog;
import o.ScreenSize;
import common.ServerClock;
import common.TimeUtils;
import common.TimetableVodItem;
import o.ViewId;
import o.ViewInjector;
import o.ib;

/**
 * Implements Runnable so the cell itself is the posted countdown tick, and View.OnClickListener so
 * it can be the listener named by the click = "this" bindings below.
 */
public class TimetableLiveItemCell extends BaseListCell<TimetableVodItem> implements Runnable, View.OnClickListener {

    /**
     * Fields whose binding has click = "this" get this cell as their click listener through
     * ViewInjector.injectListeners; fields without it are only looked up.
     */
    @ViewId(value = R.id.company_logo_img, click = "this")
    private ImageView mCompanyLogo;

    @ViewId(value = R.id.company_name, click = "this")
    private TextView mCompanyName;

    @ViewId(value = R.id.favorite_btn, click = "this")
    private ImageView mFavoriteBtn;

    @ViewId(value = R.id.program_img, click = "this")
    private ImageView mProgramImg;

    @ViewId(value = R.id.program_img_dim, click = "this")
    private ImageView mProgramImgDim;

    @ViewId(value = R.id.play_icon, click = "this")
    private ImageView mPlayIcon;

    @ViewId(R.id.soldout)
    private ImageView mSoldout;

    @ViewId(value = R.id.product_title_layout, click = "this")
    private LinearLayout mProductTitleLayout;

    @ViewId(value = R.id.product_info_layout, click = "this")
    private RelativeLayout mProductInfoLayout;

    @ViewId(R.id.special_tag)
    private TextView mSpecialTag;

    @ViewId(R.id.live_icon)
    private TextView mLiveIcon;

    @ViewId(R.id.special_icon)
    private TextView mSpecialIcon;

    @ViewId(R.id.vod_icon)
    private TextView mVodIcon;

    @ViewId(R.id.icon_layout)
    private RelativeLayout mIconLayout;

    @ViewId(R.id.play_time)
    private TextView mPlayTimeText;

    @ViewId(R.id.product_name)
    private TextView mTitle;

    @ViewId(R.id.product_desc)
    private TextView mDesc;

    @ViewId(R.id.price)
    private TextView mPrice;

    @ViewId(R.id.view_count_text)
    private TextView mViewCount;

    /**
     * Non-null only while a countdown may be scheduled; every stop path removes this runnable's
     * callbacks and nulls the field, so the next start builds a fresh Handler.
     */
    private Handler handler;

    /**
     * startTime is set from broadcastEndTime and is the moment the countdown reaches zero; endTime
     * is set from baseTime and is used only for the first text written in setData.
     */
    private long startTime;
    private long endTime;

    @ViewId(R.id.smilecash_layout)
    private LinearLayout mSmilecashLayout;

    @ViewId(R.id.smilecash_rate)
    private TextView mSmilecashRate;

    @ViewId(R.id.bundle_product)
    private RecyclerView mBundleProducts;

    @ViewId(R.id.bundle_product_layout)
    private LinearLayout mBundleProductLayout;

    @ViewId(R.id.line)
    private View line;

    @ViewId(R.id.child_product_selling_num)
    TextView mTvInfoText;

    @ViewId(R.id.iv_seperator_line)
    ImageView mIvSeperator;

    @ViewId(value = R.id.ll_hs_home_bottom_text, click = "this")
    RelativeLayout mLlBottom;

    @ViewId(R.id.tv_hs_home_bottom_text)
    TextView mTvBottomText;

    @ViewId(R.id.tv_hs_home_bottom_bold_text)
    TextView mTvBottomBoldText;

    @ViewId(R.id.iv_hs_home_bottom_coupon)
    ImageView mIvBottomCoupon;

    private BundleProductAdapter bundleAdapter;

    /**
     * Program image aspect ratio, 346 wide to 180 high. For example, a width of 1066 px gives 1066
     * * 180 / 346 = 554.57, which is truncated to 554 px.
     */
    private int baseWidth = 346;
    private int baseHeight = 180;

    /**
     * Used both as the repost delay and as the amount subtracted before formatting each tick.
     */
    private final int updateIntervalMs = 1000;

    /**
     * Created around this cell and handed to the bundle adapter, so taps on bundle items go
     * through the same delegate.
     */
    private ClickDelegate clickDelegate = new ClickDelegate(this);

    public TimetableLiveItemCell(Context context) {
        super(context);
    }

    @Override
    public final View onCreateView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.timetable_live_item_cell, this, false);
        // Views must be injected before mBundleProducts and mProgramImg are used below, and before
        // listeners are attached.
        ViewInjector.inject(this, view);
        ViewInjector.injectListeners(this);

        bundleAdapter = new BundleProductAdapter(getContext());
        // Set before setAdapter so the delegate is in place before any bundle cell is created;
        // BundleProductItemCell throws at creation when it finds no delegate.
        bundleAdapter.cellClickDelegate = clickDelegate;
        mBundleProducts.setAdapter(bundleAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBundleProducts.setLayoutManager(linearLayoutManager);
        // Gaps are converted from dp to px by density. At density 3 that gives 24 px between items
        // and 36 px after the last one. Both values become -1 when there is no context.
        int space = (int) (getContext() == null ? -1 : getContext().getResources().getDisplayMetrics().density * 8);
        int lastSpace = (int) (getContext() == null ? -1 : getContext().getResources().getDisplayMetrics().density * 12);
        mBundleProducts.addItemDecoration(new SpacingItemDecoration(space, lastSpace));

        // The image spans the screen width minus 14 dp, and its height follows the 346:180 ratio,
        // so the image scales with the device width.
        int width = ScreenSize.getDisplaySize(getContext()).x - DisplayUtils.dpToPx(getContext(), 14.0F);
        int height = (int) (width * (float) baseHeight / baseWidth);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        mProgramImg.setLayoutParams(params);
        mProgramImg.getLayoutParams().height = height;

        // The divider stays hidden until setData finds bundled products.
        line.setVisibility(View.GONE);

        return view;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so no tick runs after the view leaves the window.
        if (handler != null) {
            handler.removeCallbacks(this);
            handler = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handler != null) {
            if (handler != null) {
                handler.removeCallbacks(this);
                handler = null;
            }
        }
        // Posting without a delay runs run() on the next message loop pass, so the remaining time
        // is refreshed as soon as the cell is shown again.
        handler = new Handler();
        handler.post(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Ticks stop while the window has no focus. Each tick reads the server clock, so the text
        // is correct again after focus returns and the countdown restarts.
        if (!hasFocus) {
            if (handler != null) {
                handler.removeCallbacks(this);
                handler = null;
            }
            return;
        }

        if (handler != null) {
            if (handler != null) {
                handler.removeCallbacks(this);
                handler = null;
            }
        }

        handler = new Handler();
        handler.post(this);
    }

    @Override
    public void setData(TimetableVodItem data) {
        // Cells are reused for different items, so most branches set visibility both ways rather
        // than relying on the view's previous state.
        super.setData(data);
        if (data != null) {

            CompanyInfo companyInfo = data.companyInfo;
            if (companyInfo != null) {
                // The logo URL goes to the shared image loader with a target built around
                // mCompanyLogo; the name and logo are left unchanged when companyInfo is null.
                ImageLoaderFactory.getImageLoader().ˊ(companyInfo.logoUrl, new ib(mCompanyLogo), null, null);
                mCompanyName.setText(companyInfo.name);
            }

            mIconLayout.setVisibility(View.VISIBLE);
            // programType 1 shows the live badge, play icon and timer. Type 2 shows the special
            // badge and timer, with a play icon only when there is a videoUrl. Type 3 shows the
            // VOD badge without a tag or timer. Any other value hides the badges.
            if (data.programType.intValue() == 1) {
                mLiveIcon.setVisibility(View.VISIBLE);
                mSpecialIcon.setVisibility(View.GONE);
                mVodIcon.setVisibility(View.GONE);
                mSpecialTag.setVisibility(View.VISIBLE);
                mPlayIcon.setVisibility(View.VISIBLE);
                mPlayTimeText.setVisibility(View.VISIBLE);
            } else if (data.programType.intValue() == 2) {
                mLiveIcon.setVisibility(View.GONE);
                mSpecialIcon.setVisibility(View.VISIBLE);
                mVodIcon.setVisibility(View.GONE);
                mSpecialTag.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.videoUrl)) {
                    mPlayIcon.setVisibility(View.VISIBLE);
                } else {
                    mPlayIcon.setVisibility(View.GONE);
                }
                mPlayTimeText.setVisibility(View.VISIBLE);
            } else if (data.programType.intValue() == 3) {
                mLiveIcon.setVisibility(View.GONE);
                mSpecialIcon.setVisibility(View.GONE);
                mVodIcon.setVisibility(View.VISIBLE);
                mPlayIcon.setVisibility(View.VISIBLE);
                mSpecialTag.setVisibility(View.GONE);
                mPlayTimeText.setVisibility(View.GONE);
            } else {
                // INVISIBLE rather than GONE keeps the badge row's space, so the layout does not
                // shift for untyped entries.
                mIconLayout.setVisibility(View.INVISIBLE);
                mSpecialTag.setVisibility(View.GONE);
                mPlayIcon.setVisibility(View.GONE);
                mPlayTimeText.setVisibility(View.GONE);
            }

            // The dim overlay depends only on whether a videoUrl exists, not on programType.
            if (!TextUtils.isEmpty(data.videoUrl)) {
                mProgramImgDim.setVisibility(View.VISIBLE);
            } else {
                mProgramImgDim.setVisibility(View.GONE);
            }

            if (data.soldOut) {
                mSoldout.setVisibility(View.VISIBLE);
            } else {
                mSoldout.setVisibility(View.GONE);
            }

            mTitle.setText(data.title);

            if (!TextUtils.isEmpty(data.description)) {
                mDesc.setVisibility(View.VISIBLE);

                // Before API 24 only the single-argument Html.fromHtml exists; from 24 on,
                // FROM_HTML_MODE_COMPACT is passed explicitly.
                if (Build.VERSION.SDK_INT < 24) {
                    //noinspection deprecation
                    mDesc.setText(Html.fromHtml(data.description));
                } else {
                    mDesc.setText(Html.fromHtml(data.description, Html.FROM_HTML_MODE_COMPACT));
                }
            } else {
                mDesc.setVisibility(View.GONE);
            }

            loadImage(data.imageUrl, mProgramImg);

            mPrice.setText(data.price);

            // Shows "NEW" when viewCount is empty, when programType is 0, or when there is no
            // videoUrl. For example, type 3 with a videoUrl and viewCount "1,234" shows "1,234",
            // while the same count without a videoUrl shows "NEW".
            String viewCount = "";
            if (TextUtils.isEmpty(data.viewCount)) {
                viewCount = "NEW";
            } else {
                if (data.programType.intValue() == 0
                    || TextUtils.isEmpty(data.videoUrl)) {
                    viewCount = "NEW";
                } else {
                    viewCount = data.viewCount;
                }
            }
            mViewCount.setText(viewCount);

            // Both an empty rate and the literal "0" hide the layout. A rate of "5" is shown as
            // "5%적립".
            if (!TextUtils.isEmpty(data.smileCashRate) && !data.smileCashRate.equals("0")) {
                String rate = data.smileCashRate + "%적립";
                mSmilecashRate.setText(rate);
                mSmilecashLayout.setVisibility(View.VISIBLE);
            } else {
                mSmilecashLayout.setVisibility(View.GONE);
            }

            if (data.bundleProducts != null && data.bundleProducts.size() > 0) {
                mBundleProductLayout.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                // A fresh list typed as ListItem is handed to the adapter. Adding to or removing
                // from data.bundleProducts later does not change the adapter's list.
                ArrayList<ListItem> list = new ArrayList<>();
                list.addAll(data.bundleProducts);
                bundleAdapter.items = list;
                bundleAdapter.notifyDataSetChanged();
            } else {
                mBundleProductLayout.setVisibility(View.GONE);
            }


            // Only types 1 and 2 count down. The first text is broadcastEndTime minus baseTime;
            // for example, an end of 12:00:00 and a base of 11:30:00 pass 1,800,000 ms to
            // formatRemaining. The restarted Handler then replaces this text with a value based on
            // the server clock.
            if (data.programType.intValue() == 1 || data.programType.intValue() == 2) {

                startTime = TimeUtils.parseTime(data.broadcastEndTime);
                endTime = TimeUtils.parseTime(data.baseTime);
                mPlayTimeText.setText(TimeUtils.formatRemaining(startTime - endTime));

                if (handler != null) {
                    if (handler != null) {
                        handler.removeCallbacks(this);
                        handler = null;
                    }
                }
                handler = new Handler();
                handler.post(TimetableLiveItemCell.this);
            }

            // Selling info text wins when it is flagged and non-empty; otherwise deliveryType 3
            // and 1 choose fixed labels.
            if (item.showSellingInfo && !TextUtils.isEmpty(item.sellingInfoText)) {
                mTvInfoText.setVisibility(View.VISIBLE);
                mTvInfoText.setText(item.sellingInfoText);
            } else {
                if (item.deliveryType == 3) {
                    mTvInfoText.setText("당일배송");
                    mTvInfoText.setVisibility(View.VISIBLE);
                } else if (item.deliveryType == 1) {
                    mTvInfoText.setText("무료배송");
                    mTvInfoText.setVisibility(View.VISIBLE);
                }
            }

            // The separator appears only when both the smile cash rate and the info text are
            // visible, so it always sits between two shown items.
            if (mSmilecashLayout.getVisibility() == View.VISIBLE && mTvInfoText.getVisibility() == View.VISIBLE) {
                mIvSeperator.setVisibility(View.VISIBLE);
            } else {
                mIvSeperator.setVisibility(View.GONE);
            }

            // "N" hides the banner. "THEME" shows it only when both theme texts are non-null.
            // "SALE" shows it with the coupon image. Any other value, including null, hides it.
            if (TextUtils.equals("N", item.bottomType)) {
                mLlBottom.setVisibility(View.GONE);
            } else if (TextUtils.equals("THEME", item.bottomType)) {
                if (item.themeText == null || item.themeBoldText == null) {
                    mLlBottom.setVisibility(View.GONE);
                    mIvBottomCoupon.setVisibility(View.GONE);
                } else {
                    mLlBottom.setVisibility(View.VISIBLE);
                    mTvBottomText.setText(item.themeText);
                    mTvBottomBoldText.setText(item.themeBoldText);
                    mIvBottomCoupon.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals("SALE", item.bottomType)) {
                mLlBottom.setVisibility(View.VISIBLE);
                mIvBottomCoupon.setVisibility(View.VISIBLE);
                mTvBottomText.setText(item.saleText);
                mTvBottomBoldText.setText(item.saleBoldText);
            } else {
                mLlBottom.setVisibility(View.GONE);
                mIvBottomCoupon.setVisibility(View.GONE);
            }

            // The button's selected state mirrors the stored favorite flag, which onClick also
            // toggles.
            if (data.favorite) {
                mFavoriteBtn.setSelected(true);
            } else {
                mFavoriteBtn.setSelected(false);
            }
        }
    }

    // Counts down the remaining broadcast time once a second until it ends
    @Override
    public void run() {
        // The next tick is scheduled first, so a later exception does not stop the countdown; the
        // end branch removes that pending post again.
        handler.postDelayed(this, updateIntervalMs);

        long systemTime = ServerClock.getInstance().getCurrentTime();
        // Remaining time is measured against the server clock, not the device clock. For example,
        // 5,000 ms left is shown as formatRemaining(4,000), one interval ahead. At zero or below,
        // "방송종료" is shown and ticking stops.
        long timeDiff = startTime - systemTime;
        if (timeDiff > 0) {
            mPlayTimeText.setText(TimeUtils.formatRemaining(timeDiff - updateIntervalMs));
        } else {
            mPlayTimeText.setText("방송종료");
            if (handler != null) {
                handler.removeCallbacks(this);
                handler = null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. Every branch does nothing when there is no item, and it sends a
        // click log with its own area code only when the context is a GMKTBaseActivity and the
        // code is non-empty.
        switch (view.getId()) {
            case R.id.company_logo_img:
            case R.id.company_name:
                if (item != null) {
                    // Without companyInfo the link is skipped, but the click is still logged.
                    if (item.companyInfo != null)
                        LinkNavigator.open(getContext(), item.companyInfo.homeUrl, null);
                    // LOG (CLICK)
                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        GMKTBaseActivity baseActivity = (GMKTBaseActivity) getContext();
                        String areacode = item.companyAreaCode;
                        AppLogger.log("AreaCode", "livetimetable : " + areacode);
                        if (!TextUtils.isEmpty(areacode))
                            GMKTBaseActivity.sendClickLog(baseActivity.getPageType(), areacode);
                    }
                }
                break;
            case R.id.program_img:
            case R.id.program_img_dim:
            case R.id.play_icon:
                if (item != null) {
                    // Opens the product page when programType is 0, when there is no companyInfo
                    // or when there is no videoUrl; otherwise it starts the player on the
                    // company's channel.
                    if (item.programType.intValue() == 0
                            || item.companyInfo == null || TextUtils.isEmpty(item.videoUrl))
                        LinkNavigator.open(getContext(), item.productUrl, null);
                    else
                        SyroTroPlayerActivity.start(getContext(), item.companyInfo.channelCode, null);

                    // LOG (CLICK)
                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        GMKTBaseActivity baseActivity = (GMKTBaseActivity) getContext();
                        String areacode = item.programAreaCode;
                        AppLogger.log("AreaCode", "livetimetable : " + areacode);
                        if (!TextUtils.isEmpty(areacode))
                            GMKTBaseActivity.sendClickLog(baseActivity.getPageType(), areacode);
                    }
                }
                break;
            case R.id.favorite_btn:
                if (item != null) {
                    // A logged-out user gets a toast and the login screen; REORDER_TO_FRONT brings
                    // an existing login activity forward instead of stacking another.
                    if (!RalmelixApplication.getInstance().getLoginManager().isLoggedIn()) {
                        Toast.makeText(view.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
                        Intent loginIntent = new Intent(view.getContext(), LoginWebViewActivity.class);
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        view.getContext().startActivity(loginIntent);
                    } else {
                        // The flag is flipped locally before any request. Only the add direction
                        // calls the server; un-favoriting just clears the selected state.
                        item.favorite = !item.favorite;
                        if (item.favorite) {
                            mFavoriteBtn.setSelected(true);

                            HashMap<String, String> params = new HashMap<>();
                            // The customer number comes from login preferences and defaults to an
                            // empty string when absent.
                            String mCustNo = RalmelixApplication.getApp().getLoginManager().preferences.getString("cust_no", "");
                            params.put("CustNo", mCustNo);
                            params.put("GoodsCodeList", item.goodsCode);

                            // The response is parsed as GoodsGroupData and passed to a
                            // FavoriteCallback that holds this cell.
                            new ApiRequest(getContext())
                                    .withResponse(GoodsGroupData.class, new FavoriteCallback(TimetableLiveItemCell.this))
                                    .request(ApiUrls.getFavoriteAddUrl(getContext()), params);

                            // The loading dialog is shown after the request is issued; it is not
                            // dismissed anywhere in this class.
                            LoadingDialog loadingDlg = new LoadingDialog(getContext());
                            loadingDlg.contentView.setBackgroundResource(2130838121);
                            loadingDlg.show();
                        } else {
                            mFavoriteBtn.setSelected(false);
                        }
                    }

                    // LOG (CLICK)
                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        GMKTBaseActivity baseActivity = (GMKTBaseActivity) getContext();
                        String areacode = item.favoriteAreaCode;
                        AppLogger.log("AreaCode", "livetimetable : " + areacode);
                        if (!TextUtils.isEmpty(areacode))
                            GMKTBaseActivity.sendClickLog(baseActivity.getPageType(), areacode);
                    }
                }
                break;

            case R.id.product_title_layout:
            case R.id.product_info_layout:
                if (item != null) {
                    LinkNavigator.open(getContext(), item.productUrl, null);

                    // LOG (CLICK)
                    if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        GMKTBaseActivity baseActivity = (GMKTBaseActivity) getContext();
                        String areacode = item.productAreaCode;
                        AppLogger.log("AreaCode", "livetimetable : " + areacode);
                        if (!TextUtils.isEmpty(areacode))
                            GMKTBaseActivity.sendClickLog(baseActivity.getPageType(), areacode);
                    }
                }
                break;
            case R.id.ll_hs_home_bottom_text:
                if (item != null) {
                    RalmelixApplication application = RalmelixApplication.getInstance();
                    // The EventTracker is created lazily on the application and then reused by
                    // later clicks.
                    if (application.eventTracker == null) {
                        application.eventTracker = new EventTracker(application.getApplicationContext());
                    }
                    application.eventTracker.sendClickEvent("716010046", null);
                    // Only THEME and SALE have links; other bottom types still send the tracker
                    // event and the log.
                    if ("THEME".equals(item.bottomType)) {
                        DisplayUtils.openLink(getContext(), item.themeUrl, null);
                    } else if ("SALE".equals(item.bottomType)) {
                        DisplayUtils.openLink(getContext(), item.saleUrl, null);
                    }
                    // LOG(CLICK)
                    if (getContext() instanceof GMKTBaseActivity) {
                        // bottomPageType is used as an index into ActionTypes.VALUES, so it must
                        // be within that array's bounds.
                        GMKTBaseActivity.sendClickLog(ActionTypes.VALUES[item.bottomPageType], item.bottomAreaCode);
                    }
                }
                break;
        }
    }

    /**
     * Sets only the right offset of each child, choosing spacing or lastSpacing by the comparison
     * below. It is an inner class created by the outer cell.
     */
    public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        private int lastSpacing;

        public SpacingItemDecoration(int spacing, int lastSpacing) {
            this.spacing = spacing;
            this.lastSpacing = lastSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (RecyclerView.ˏ(view) < parent.ʾ.ˊ() - 1) {
                outRect.right = spacing;
            } else {
                outRect.right = lastSpacing;
            }
        }
    }

    public static class BundleProductItemCell extends BaseListCell<BundleProduct> {

        @ViewId(R.id.bundle_img)
        private ImageView mBundleImg;

        @ViewId(R.id.bundle_sold_out)
        private ImageView mBundleSoldout;

        @ViewId(R.id.bundle_title)
        private TextView mBundleTitle;

        @ViewId(R.id.bundle_price)
        private TextView mBundlePrice;

        public BundleProductItemCell(Context context) {
            super(context);
        }

        @Override
        public final View onCreateView(Context context, LayoutInflater inflater) {
            // Inflated with no parent, so the layout's root layout_ attributes are not applied.
            View view = inflater.inflate(R.layout.timetable_bundle_item, null);
            ViewInjector.inject(this, view);
            ViewInjector.injectListeners(this);
            // Requires a click delegate at creation time; the whole cell then routes taps to the
            // inherited cellClickListener.
            if (getOnListCellClickDelegate() == null)
                throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
            this.setOnClickListener(cellClickListener);
            return view;
        }

        @Override
        public void setData(BundleProduct data) {
            super.setData(data);
            // A null item returns before any view is touched, so a reused cell keeps the previous
            // product's image and text.
            if (data == null)
                return;
            ImageLoaderFactory.getImageLoader().ˊ(data.imageUrl, new ib(mBundleImg), null, null);
            mBundleTitle.setText(data.title);
            mBundlePrice.setText(data.price);
            if (data.soldOut) {
                mBundleSoldout.setVisibility(View.VISIBLE);
            } else {
                mBundleSoldout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps BundleProduct rows to BundleProductItemCell; its items list is replaced wholesale in
     * setData before notifyDataSetChanged.
     */
    final class BundleProductAdapter extends BaseRecyclerAdapter<ListItem> {

        public BundleProductAdapter(Context context) {
            super(context);
        }

        @Override
        protected final void registerCellTypes() {
            addCellType(BundleProduct.class, BundleProductItemCell.class);
        }

        @Override
        public final int getItemCount() {
            return super.getItemCount();
        }
    }

}
