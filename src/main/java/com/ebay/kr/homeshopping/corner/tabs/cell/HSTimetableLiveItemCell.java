/*
 * Binds one home-shopping timetable entry (TimetableVodItemData) into a card. The card shows the
 * company, program image, broadcast-type icons, prices, viewer count, reward and delivery text,
 * and a horizontal strip of bundled products. For live and special broadcasts, setData parses
 * start and end times and starts a Handler loop that calls run once per second; run re-posts
 * itself and calls updateCountdown, which refreshes the remaining-time label and progress bar
 * until the end time passes. The loop shares timerHandler, startTime and endTime, and is stopped
 * by detach, loss of window focus or the end of the broadcast. Clicks open item, company or player
 * screens, toggle favorite and alarm state, and report an area code when the host is a
 * GMKTBaseActivity.
 */
package com.ebay.kr.homeshopping.corner.tabs.cell;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.base.callback.ApiCallback;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.inject.ViewBind;
import com.ebay.kr.base.inject.ViewBinder;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.apps.AppStateHolder;
import com.ebay.kr.gmarket.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.AppUtils;
import com.ebay.kr.gmarket.common.ImageUtils;
import com.ebay.kr.gmarket.common.LogIn;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.gmarket.utils.ui.display.DisplayUtils;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.homeshopping.common.AlarmService;
import com.ebay.kr.homeshopping.common.DateParser;
import com.ebay.kr.homeshopping.common.ServerClock;
import com.ebay.kr.homeshopping.common.listener.AlarmCallback;
import com.ebay.kr.homeshopping.player.ui.SyroTroPlayerActivity;

import lib.core.base.homeshopping.common.data.CompanyData;
import lib.core.base.homeshopping.corner.timetable.data.BundleProductData;
import lib.core.base.homeshopping.corner.timetable.data.TimetableVodItemData;
import lib.core.base.network.ApiRequest;
import lib.core.base.util.AppLog;
import lib.core.base.util.ImageLoader;
import lib.core.base.util.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The cell is both the Runnable the timer posts and the click listener for every view bound with
 * click = "this", so onClick dispatches on view id.
 */
public class HSTimetableLiveItemCell extends
        BaseCell<TimetableVodItemData> implements Runnable, View.OnClickListener {
    /**
     * Design width and height of the program image; only their ratio is used, to size mProgramImg
     * in onCreateView.
     */
    final int itemWidth = 328;
    final int itemHeight = 188;

    @ViewBind(id = R.id.ll_original_price)
    private LinearLayout mOriginalPriceLayout;
    @ViewBind(id = R.id.tv_special_tag)
    private TextView mSyrotroTag;
    //아이콘
    @ViewBind(id = R.id.rl_vod_type_icon)
    private RelativeLayout mIconLayout;
    @ViewBind(id = R.id.iv_special_icon)
    private TextView mSpecialIcon;
    @ViewBind(id = R.id.iv_live_icon)
    private TextView mLiveIcon;
    @ViewBind(id = R.id.iv_vod_icon)
    private TextView mVodIcon;
    //묶음상품
    @ViewBind(id = R.id.ll_bundle_product)
    private LinearLayout mBundleProductLayout;
    @ViewBind(id = R.id.rv_bundle_products)
    private RecyclerView mBundleProducts;
    @ViewBind(id = R.id.tv_smile_reward)
    private TextView mSmileReward;
    @ViewBind(id = R.id.tv_delivery_text)
    private TextView mDelivery;
    @ViewBind(id = R.id.tv_viewcount_text)
    private TextView mViewCount;
    @ViewBind(click = "this", id = R.id.rl_product_info)
    private RelativeLayout mProductInfoLayout;
    //프로그램 시간
    @ViewBind(id = R.id.pb_livebox)
    private ProgressBar mTimeProgressbar;
    @ViewBind(id = R.id.tv_remain_time)
    private TextView mPlayTimeText;
    @ViewBind(id = R.id.v_line)
    private View line;
    @ViewBind(click = "this", id = R.id.iv_program_img)
    private ImageView mProgramImg;
    @ViewBind(click = "this", id = R.id.iv_program_img_dim)
    private ImageView mProgramImgDim;
    @ViewBind(id = R.id.iv_soldout)
    private ImageView mSoldout;
    @ViewBind(id = R.id.iv_smile_cash_image)
    private ImageView mSmileRewardIcon;
    @ViewBind(click = "this", id = R.id.iv_play_icon)
    private ImageView mPlayIcon;
    @ViewBind(click = "this", id = R.id.ll_product_title)
    private LinearLayout mProductTitleLayout;

    /**
     * Its selected state mirrors the entry's favorite flag and is set by both setData and
     * toggleFavorite.
     */
    @ViewBind(click = "this", id = R.id.iv_favorite)
    private ImageView mFavoriteBtn;
    @ViewBind(click = "this", id = R.id.iv_alarm_register)
    private ImageView mAlarmBtn;
    @ViewBind(click = "this", id = R.id.iv_company_logo)
    private ImageView mCompanyLogo;

    @ViewBind(id = R.id.iv_separator)
    ImageView mSeparator;
    @ViewBind(id = R.id.iv_separator_reward)
    private ImageView mSeparatorReward;
    @ViewBind(click = "this", id = R.id.tv_company_name)
    private TextView mCompanyName;
    @ViewBind(id = R.id.tv_title)
    private TextView mTitle;
    @ViewBind(id = R.id.tv_description)
    private TextView mDesc;
    @ViewBind(id = R.id.tv_product_price)
    private TextView mPrice;
    @ViewBind(id = R.id.tv_original_price)
    private TextView mOriginalPrice;

    /**
     * Created in onCreateView and refilled by setData whenever the entry has bundle products.
     */
    private BundleProductAdapter bundleAdapter;

    /**
     * Start and end of the broadcast, parsed in setData for broadcast types 1 and 2 and read by
     * updateCountdown on every tick; for other types they keep their last values.
     */
    private long startTime;
    private long endTime;
    /**
     * Non-null only while a countdown loop is scheduled; startTimer creates it and releaseTimer
     * clears it.
     */
    private Handler timerHandler;
    private final int updateIntervalMs = 1000;
    /**
     * Recomputed from startTime on each tick, so it carries nothing from one tick to the next.
     */
    private int elapsedMillis = 0;

    public HSTimetableLiveItemCell(Context context) {
        super(context);
    }

    /**
     * Keeps at most one loop: an existing handler has its pending callback removed before a new
     * handler posts this cell, otherwise two loops would each tick once per second.
     */
    private void startTimer() {

        if (timerHandler != null) {
            releaseTimer();
        }

        timerHandler = new Handler();
        // post rather than postDelayed runs the first tick right away, so the label updates
        // without waiting a full interval.
        timerHandler.post(this);
    }

    @Override
    public View onCreateView(Context context, LayoutInflater layoutInflater) {

        View rootView = layoutInflater.inflate(
                R.layout.home_shopping_timetable_live_cell, this, false);
        // Fills every @ViewBind field from the inflated layout; the setup below relies on those
        // fields being bound.
        ViewBinder.bind(this, rootView);

        bundleAdapter = new BundleProductAdapter(getContext());
        bundleAdapter.setItemListener(bundleClickListener);
        mBundleProducts.setAdapter(bundleAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBundleProducts.setLayoutManager(layoutManager);

        // 16dp of padding is added only outside the first and last product, not between items.
        mBundleProducts.addItemDecoration(
                new HorizontalSpacingDecoration(
                        (int) DisplayUtils.dpToPx(getContext(), 16f),
                        (int) DisplayUtils.dpToPx(getContext(), 16f)
                )
        );

        // Program image keeps a 328:188 ratio across the screen width
        int width = DisplayUtils.getScreenSize(getContext()).x - ImageUtils.convertDpToPx(getContext(), 14f);
        // Example: on a 1080px-wide screen at density 3, 14dp is 42px, so width is 1038px and the
        // 328:188 ratio gives a height of about 595px.
        int height = (int) DisplayUtils.getScaledHeight(width, itemWidth, itemHeight);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        mProgramImg.setLayoutParams(params);
        mProgramImg.getLayoutParams().height = height;

        // The divider above the bundle strip starts hidden; setData shows it only when there are
        // bundle products.
        line.setVisibility(GONE);

        // Progress starts empty; setData sets the maximum before the timer sets any progress.
        mTimeProgressbar.setProgress(0);

        return rootView;
    }

    // Adds spacing before the first and after the last item
    public class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
        private int leftOffset;
        private int rightOffset;

        public HorizontalSpacingDecoration(int leftOffset, int rightOffset) {
            this.leftOffset = leftOffset;
            this.rightOffset = rightOffset;
        }

        /**
         * Offsets come only from the item's adapter position, so the spacing does not depend on
         * which views are on screen.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            // Holds the last valid position, not the count: with three items it is 2, so position
            // 0 gets the left offset and position 2 the right one; with one item, position 0 gets
            // both.
            int itemCount = parent.getAdapter().getItemCount() - 1;

            if (itemPosition == 0) {
                outRect.left = leftOffset;
            }
            if (itemPosition == itemCount) {
                outRect.right = rightOffset;
            }
        }
    }

    /**
     * Attaching restarts the loop; when endTime is not in the future, the first tick fills the bar
     * and stops the loop again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    @Override
    public void onClick(View view) {

        TimetableVodItemData data = getData();

        // getData is null before the first setData; clicks then do nothing.
        if (data == null) {
            return;
        }

        switch (view.getId()) {
            // The company link opens only when company data exists, but the company area code is
            // reported either way.
            case R.id.iv_company_logo:
            case R.id.tv_company_name:
                if (getData().getCompany() != null) {
                    Navigator.openUrl(getContext(), getData().getCompany().getLinkUrl(), null);
                }
                // Every branch ends with this pattern: the area code is sent only when the context
                // is a GMKTBaseActivity, so in any other host clicks still navigate but nothing is
                // reported.
                if (getContext() != null) {
                    if (getContext() instanceof GMKTBaseActivity) {
                        String tempAreaCode = getData().getCompanyAreaCode();
                        AppLog.debug("AreaCode", "livetimetable : " + tempAreaCode);
                        ((GMKTBaseActivity) getContext()).sendAreaCode(tempAreaCode);
                    }
                }
                break;
            case R.id.ll_product_title:
            case R.id.rl_product_info:
                Navigator.openUrl(getContext(), data.getItemUrl(), null);
                if (getContext() != null) {
                    if (getContext() instanceof GMKTBaseActivity) {
                        String tempAreaCode = getData().getProductAreaCode();
                        AppLog.debug("AreaCode", "livetimetable : " + tempAreaCode);
                        ((GMKTBaseActivity) getContext()).sendAreaCode(tempAreaCode);
                    }
                }
                break;
            case R.id.iv_program_img:
            case R.id.iv_play_icon:
            case R.id.iv_program_img_dim:
                // Broadcast type 0 opens the item page. Other types open the player for the
                // company's channel only when company data and a non-empty video URL both exist,
                // and fall back to the item page otherwise.
                if (getData().getBroadcastType() == 0) {
                    Navigator.openUrl(getContext(), getData().getItemUrl(), null);
                } else {
                    if ((getData().getCompany() != null) && !TextUtils.isEmpty(getData().getVideoUrl())) {
                        SyroTroPlayerActivity.open(getContext(), getData().getCompany().getChannelCode(), null);
                    } else {
                        Navigator.openUrl(getContext(), getData().getItemUrl(), null);
                    }
                }

                if (getContext() != null) {
                    if (getContext() instanceof GMKTBaseActivity) {
                        String tempAreaCode = getData().getPlayAreaCode();
                        AppLog.debug("AreaCode", "livetimetable : " + tempAreaCode);
                        ((GMKTBaseActivity) getContext()).sendAreaCode(tempAreaCode);
                    }
                }

                break;
            case R.id.iv_favorite:
                // The favorite area code is reported after the toggle, including when the user is
                // not logged in and is sent to the login screen.
                toggleFavorite(view, data);

                if (getContext() != null) {
                    if (getContext() instanceof GMKTBaseActivity) {
                        String tempAreaCode = getData().getFavoriteAreaCode();
                        AppLog.debug("AreaCode", "livetimetable : " + tempAreaCode);
                        ((GMKTBaseActivity) getContext()).sendAreaCode(tempAreaCode);
                    }
                }

                break;
            case R.id.iv_alarm_register:
                toggleAlarm(view, data);
                break;
        }
    }

    /**
     * Reports the alarm area code first, so it is sent whether or not the user is logged in.
     */
    private void toggleAlarm(View view, TimetableVodItemData data) {

        if (getContext() != null) {
            if (getContext() instanceof GMKTBaseActivity) {
                String tempAreaCode = data.getAlarmAreaCode();
                AppLog.debug("AreaCode", "livetimetable : " + tempAreaCode);
                ((GMKTBaseActivity) getContext()).sendAreaCode(tempAreaCode);
            }
        }

        // Without login, shows a toast and opens LogIn, and nothing is registered;
        // REORDER_TO_FRONT brings an existing LogIn activity forward instead of stacking a second
        // one.
        if (!AppStateHolder.INSTANCE.isLoggedIn()) {
            Toast.makeText(view.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(view.getContext(), LogIn.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            view.getContext().startActivity(intent);
        } else {
            AlarmService service = new AlarmService();
            // This path only registers: on success or when already registered, the entry's flag is
            // set and the tapped view is selected, while the unregistered outcome changes nothing.
            // The button is cleared only when setData binds data whose flag is false.
            service.registerAlarm(getContext(), data.getGoodsCode(), new AlarmCallback() {
                @Override
                public void onUnregistered() {
                    // do nothings
                }

                @Override
                public void onRegistered() {
                    data.setAlarmRegistered(true);

                    if (data.isAlarmRegistered()) {
                        view.setSelected(true);
                    }
                }

                @Override
                public void onAlreadyRegistered() {
                    data.setAlarmRegistered(true);

                    if (data.isAlarmRegistered()) {
                        view.setSelected(true);
                    }
                }
            });
        }
    }

    private void toggleFavorite(View view, TimetableVodItemData data) {

        AppStateHolder appState = AppStateHolder.INSTANCE;
        if (!appState.isLoggedIn()) {
            Toast.makeText(view.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(view.getContext(), LogIn.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            view.getContext().startActivity(intent);
            return;
        }
        // The favorite flag is flipped locally before any server call, so the button shows the new
        // state immediately.
        data.setFavorite(!data.isFavorite());
        // Only the switch to favorite sends a request; switching off just deselects the button and
        // sends nothing.
        if (data.isFavorite()) {
            mFavoriteBtn.setSelected(true);
            HashMap<String, String> requestBody = new HashMap<>();

            // The body carries the customer number, and the goods code as the list field. Both
            // callbacks ignore the response and any error, so the local flag stays flipped
            // whatever the server returns.
            requestBody.put("CustNo", appState.getCustNo());
            requestBody.put("GoodsCodeList", data.getGoodsCode());

            new ApiRequest()
                    .setCallback(GoodsGroupData.class, new ApiCallback<GoodsGroupData>() {
                        @Override
                        public void onError(int code, String message) {
                            // do nothing
                        }

                        @Override
                        public void onComplete(GoodsGroupData item) {
                            // do nothing
                        }
                    })
                    .request(AppUtils.getFavoriteAddUrl(), requestBody);
            // Called right after the request is issued, without waiting for its callback.
            showFavoriteDialog();
        } else {
            mFavoriteBtn.setSelected(false);
        }
    }

    /**
     * Creates a LoadingDialog on the cell's context and shows it; nothing in this class dismisses
     * it.
     */
    private void showFavoriteDialog() {
        LoadingDialog.Companion.create(getContext()).show();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseTimer();
    }

    /**
     * Losing focus stops the loop and regaining it restarts it, so the countdown does not tick
     * while another window is in front.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            releaseTimer();
        } else {
            startTimer();
        }
    }

    /**
     * Calling it again does nothing once timerHandler is null.
     */
    public void releaseTimer() {

        if (timerHandler != null) {
            // Removes the pending tick posted by run; clearing the field afterwards lets
            // startTimer and this null check tell that no loop is running.
            timerHandler.removeCallbacks(this);
            timerHandler = null;
        }
    }

    /**
     * Posts the next tick before updating, so the loop keeps itself going. If updateCountdown
     * finds the broadcast over, its releaseTimer removes this just-posted tick and the loop ends.
     */
    @Override
    public void run() {

        timerHandler.postDelayed(this, updateIntervalMs);
        updateCountdown(getData());
    }

    /**
     * The item argument is not read; every value comes from startTime, endTime and ServerClock.
     */
    public void updateCountdown(TimetableVodItemData item) {

        // Uses ServerClock rather than the device clock, so the countdown follows the server's
        // time.
        long now = ServerClock.getInstance().getCurrentTime();

        long remain = endTime - now;
        // Example: with startTime S and endTime S + 3,600,000, at now S + 600,000, remain is
        // 3,000,000 and elapsedMillis is 600,000.
        elapsedMillis = (int) (now - startTime);

        if (remain > 0) {
            // Continuing the example, the label is formatted from 2,999,000, and the bar is set to
            // 601,000 out of the 3,600,000 maximum set in setData.
            mPlayTimeText.setText(DateParser.formatRemainTime(remain - 1000));
            elapsedMillis += updateIntervalMs;
            mTimeProgressbar.setProgress(elapsedMillis);
        } else {
            // When remain is zero or below, the bar is filled to its maximum, the label switches
            // to fixed end text and the loop stops.
            mTimeProgressbar.setProgress((int) (endTime - startTime));
            mPlayTimeText.setText("방송종료");
            releaseTimer();
        }
    }

    /**
     * Binds each field through show or hide branches, because a cell can be rebound with a
     * different entry.
     */
    @Override
    public void setData(TimetableVodItemData data) {

        super.setData(data);

        if (data != null) {
            // Logo and name are set only when company data exists; otherwise they keep whatever
            // was bound before.
            CompanyData company = data.getCompany();
            if (company != null) {
                loadImage(company.getLogoUrl(), mCompanyLogo);
                mCompanyName.setText(company.getName());
            }

            // The dim overlay follows whether a video URL exists; the type 2 branch below forces
            // it visible regardless.
            if (!TextUtils.isEmpty(data.getVideoUrl())) {
                mProgramImgDim.setVisibility(View.VISIBLE);
            } else {
                mProgramImgDim.setVisibility(View.GONE);
            }

            // Type 1 shows the live icon, tag, play icon, time label and progress bar. Type 2
            // shows the special icon, tag and progress bar, with the play icon only when a video
            // URL exists. Type 3 shows the VOD and play icons and hides the tag and time label.
            // Any other type hides the icon row with INVISIBLE, which keeps its space, and hides
            // the tag, play icon and time label.
            if (data.getBroadcastType() == 1) {
                mLiveIcon.setVisibility(View.VISIBLE);
                mSpecialIcon.setVisibility(View.GONE);
                mVodIcon.setVisibility(View.GONE);
                mSyrotroTag.setVisibility(View.VISIBLE);
                mPlayIcon.setVisibility(View.VISIBLE);
                mPlayTimeText.setVisibility(View.VISIBLE);
                mTimeProgressbar.setVisibility(View.VISIBLE);
            } else if (data.getBroadcastType() == 2) {
                mLiveIcon.setVisibility(View.GONE);
                mSpecialIcon.setVisibility(View.VISIBLE);
                mVodIcon.setVisibility(View.GONE);
                mSyrotroTag.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(data.getVideoUrl())) {
                    mPlayIcon.setVisibility(View.VISIBLE);
                } else {
                    mPlayIcon.setVisibility(View.GONE);
                }

                mTimeProgressbar.setVisibility(View.VISIBLE);
                mPlayTimeText.setVisibility(View.VISIBLE);
                mProgramImgDim.setVisibility(View.VISIBLE);
            } else if (data.getBroadcastType() == 3) {
                mLiveIcon.setVisibility(View.GONE);
                mSpecialIcon.setVisibility(View.GONE);
                mVodIcon.setVisibility(View.VISIBLE);
                mPlayIcon.setVisibility(View.VISIBLE);
                mSyrotroTag.setVisibility(View.GONE);
                mPlayTimeText.setVisibility(View.GONE);
            } else {
                mIconLayout.setVisibility(View.INVISIBLE);
                mSyrotroTag.setVisibility(View.GONE);
                mPlayIcon.setVisibility(View.GONE);
                mPlayTimeText.setVisibility(View.GONE);
            }

            if (data.isSoldOut()) {
                mSoldout.setVisibility(View.VISIBLE);
            } else {
                mSoldout.setVisibility(View.GONE);
            }

            mTitle.setText(data.getTitle());

            // The description is parsed as HTML; API levels below N use the one-argument fromHtml
            // and newer levels the compact mode.
            if (!TextUtils.isEmpty(data.getDescription())) {
                mDesc.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    mDesc.setText(Html.fromHtml(data.getDescription()));
                } else {
                    mDesc.setText(Html.fromHtml(data.getDescription(), Html.FROM_HTML_MODE_COMPACT));
                }
            } else {
                mDesc.setVisibility(View.GONE);
            }

            loadImage(data.getImageUrl(), mProgramImg);
            mPrice.setText(data.getPrice());

            // An app-wide setting hides the original price; otherwise a non-empty one is shown,
            // with strikethrough added to the existing paint flags.
            if (AppComponents.getInstance().getAppSettings().isOriginalPriceHidden()) {
                mOriginalPrice.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(data.getOriginalPrice())) {
                mOriginalPrice.setVisibility(View.VISIBLE);
                mOriginalPrice.setText(data.getOriginalPrice());

                mOriginalPrice.setPaintFlags(mOriginalPrice.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            if (!TextUtils.isEmpty(data.getViewerCount())) {
                // Example: a count of "1,234" is followed by a fixed suffix, and the span covers
                // characters 0 to 5, so only the number is colored.
                String format = data.getViewerCount() + "명 시청중";
                SpannableStringBuilder ssb = new SpannableStringBuilder(format);
                int from = 0;
                int until = from + (data.getViewerCount().length());
                ForegroundColorSpan span = new ForegroundColorSpan(
                        Color.parseColor("#2e8de5"));
                ssb.setSpan(span, from, until, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mViewCount.setVisibility(View.VISIBLE);
                mViewCount.setText(ssb);
            } else {
                mViewCount.setVisibility(View.GONE);
            }
            // The reward icon is loaded whether or not the reward text is shown.
            ImageLoader.getInstance().load(getContext(), data.getSmileRewardIconUrl(), mSmileRewardIcon);
            // The reward text shows only when both the text and its highlight are non-empty.
            if ((!TextUtils.isEmpty(data.getSmileRewardText()))
                    && (!TextUtils.isEmpty(data.getSmileRewardHighlight()))) {
                mSmileReward.setVisibility(View.VISIBLE);
                SpannableStringBuilder ssb = new SpannableStringBuilder(
                        data.getSmileRewardText());
                // Only the first occurrence is colored, and a highlight that is not found leaves
                // the text uncolored. Example: text "Earn 5% back" with highlight "5%" gives start
                // 5 and end 7.
                int start = data.getSmileRewardText().indexOf(data.getSmileRewardHighlight());
                if (start != -1) {
                    int end = start + data.getSmileRewardHighlight().length();
                    ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(
                            Color.parseColor("#2e8de5"));
                    ssb.setSpan(foregroundSpan, start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mSmileReward.setText(ssb);
            } else {
                mSmileReward.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getDeliveryText())) {
                mDelivery.setVisibility(View.VISIBLE);
                mDelivery.setText(data.getDeliveryText());
            } else {
                mDelivery.setVisibility(View.GONE);
            }

            // The two separators sit between neighbors: the reward separator needs both reward
            // text and delivery text, and the other needs both delivery text and viewer count.
            if (!TextUtils.isEmpty(data.getSmileRewardText()) && !TextUtils.isEmpty(data.getDeliveryText())) {
                mSeparatorReward.setVisibility(View.VISIBLE);
            } else {
                mSeparatorReward.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getDeliveryText()) && !TextUtils.isEmpty(data.getViewerCount())) {
                mSeparator.setVisibility(View.VISIBLE);
            } else {
                mSeparator.setVisibility(View.GONE);
            }

            if (data.getBundleProducts() != null && data.getBundleProducts().size() > 0) {
                mBundleProductLayout.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                // Copied into a ListItem list because the adapter is typed on ListItem; the full
                // list is replaced and redrawn.
                ArrayList<ListItem> items = new ArrayList<>();
                items.addAll(data.getBundleProducts());
                bundleAdapter.setItems(items);
                bundleAdapter.notifyDataSetChanged();
            } else {
                mBundleProductLayout.setVisibility(View.GONE);
            }

            // Only live and special broadcasts get a countdown; the other types hide the bar and
            // start no timer from here.
            if (data.getBroadcastType() == 1 || data.getBroadcastType() == 2) {
                endTime = DateParser.parseTime(data.getEndTime());
                startTime = DateParser.parseTime(data.getStartTime());

                // Before the first tick, the label is formatted from the full duration.
                mPlayTimeText.setText(DateParser.formatRemainTime((endTime - startTime)));
                // The duration is cast to int, so it must fit in Integer.MAX_VALUE;
                // updateCountdown sets progress on the same scale.
                mTimeProgressbar.setMax((int) (endTime - startTime));

                // Restarts the loop for the new times and drops any loop left from a previous
                // entry.
                startTimer();
            } else {
                mTimeProgressbar.setVisibility(View.GONE);
            }

            // Both branches are set, so the favorite and alarm buttons never keep the previous
            // entry's selection.
            if (data.isFavorite()) {
                mFavoriteBtn.setSelected(true);
            } else {
                mFavoriteBtn.setSelected(false);
            }

            if (data.isAlarmRegistered()) {
                mAlarmBtn.setSelected(true);
            } else {
                mAlarmBtn.setSelected(false);
            }

        }
    }

    /**
     * Renders one bundled product: image, title, price and a sold-out mark.
     */
    public static class BundleProductItemCell extends BaseCell<BundleProductData> {

        public BundleProductItemCell(Context context) {
            super(context);
        }

        @ViewBind(id = R.id.iv_bundle_product_img)
        private ImageView mBundleImg;
        @ViewBind(id = R.id.tv_bundle_product_title)
        private TextView mBundleTitle;
        @ViewBind(id = R.id.tv_bundle_product_price)
        private TextView mBundlePrice;
        @ViewBind(id = R.id.iv_bundle_soldout)
        private ImageView mBundleSoldout;

        @Override
        public View onCreateView(Context context, LayoutInflater layoutInflater) {

            // Inflated without a parent, so the XML root's layout params are not resolved against
            // a container.
            View rootView = layoutInflater.inflate(
                    R.layout.home_shopping_timetable_live_bundle_item, null);
            ViewBinder.bind(this, rootView);
            bindViews(this);
            return rootView;
        }

        @Override
        public void setData(BundleProductData data) {

            super.setData(data);

            if (data != null) {
                // Image setting
                loadImage(data.getImageUrl(), mBundleImg);

                // Title setting
                mBundleTitle.setText(data.getTitle());
                // Price setting
                mBundlePrice.setText(data.getPrice());
                // Soldout
                if (data.isSoldOut()) {
                    mBundleSoldout.setVisibility(View.VISIBLE);
                } else {
                    mBundleSoldout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Maps BundleProductData items to BundleProductItemCell; that is the only type this adapter
     * registers.
     */
    private class BundleProductAdapter extends BaseListAdapter2<ListItem> {
        public BundleProductAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        protected void registerTypes() {
            registerType(BundleProductData.class, BundleProductItemCell.class);
        }
    }

    /**
     * Set on bundleAdapter in onCreateView. Each tap opens the product's link URL and, in a
     * GMKTBaseActivity, reports the product's own area code.
     */
    BaseListAdapter2.ListItemListener bundleClickListener = new BaseListAdapter2.ListItemListener() {

        @Override
        public void onItemClick(View view, BaseCell item) {
            // The cast holds because BundleProductData is the only type registered in the adapter.
            BundleProductData data = (BundleProductData) item.getData();

            if (data != null) {
                Navigator.openUrl(getContext(), data.getLinkUrl(), null);
                if (getContext() != null) {
                    if (getContext() instanceof GMKTBaseActivity) {
                        String tempAreaCode = data.getAreaCode();
                        AppLog.debug("AreaCode", "bundle : " + tempAreaCode);
                        ((GMKTBaseActivity) getContext()).sendAreaCode(tempAreaCode);
                    }
                }
            }
        }
    };

    /**
     * Maps each alarm outcome onto mAlarmBtn: unregistered clears the selection, while registered
     * or already registered sets it.
     */
    private AlarmCallback alarmListener = new AlarmCallback() {
        @Override
        public void onUnregistered() {
            mAlarmBtn.setSelected(false);
        }

        @Override
        public void onRegistered() {
            mAlarmBtn.setSelected(true);
        }

        @Override
        public void onAlreadyRegistered() {
            mAlarmBtn.setSelected(true);
        }
    };
}
