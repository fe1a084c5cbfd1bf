/*
 * Shows either a cashback progress banner or a plain image banner for a SyroTroData.CartBanner.
 * When the user is logged in and is a smile-cash-back member, and the cart response has a non-zero
 * amount and a policy list, the cell draws threshold markers from the policies. It scales the
 * earlier and current amounts to a 0 to 1000 range against the maximum basis money, then moves a
 * progress bar and a floating amount indicator from the earlier value to the current one, either
 * animated or at once. Otherwise it shows the first home-tab banner image on its background color,
 * or hides itself if there is none. Clicks on the help icon or the banner send tracking and open a
 * link.
 */
package com.ebay.kr.welmetec.home.cell;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import androidx.core.view.animation.PathInterpolatorCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketui.activity.item.agent.OrderAgent;

import java.text.DecimalFormat;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.CartAmountUpdateListener;
import o.CartProgressUpdateListener;
import app.tracking.click.ClickTracker;
import o.SyroTroData;
import o.ImageUrlCollection;
import o.LinkNavigator;
import o.MovingIndicatorBar;
import o.PercentLayoutInfo;
import o.SmilePercentLayout;
import o.ViewId;
import o.ViewInjector;

import org.json.JSONObject;

public class CartBannerCell extends BaseListCell<SyroTroData.CartBanner> implements View.OnClickListener {

	@ViewId(value = R.id.rl_cart_banner, parent = "this")
	private RelativeLayout mRlCartBanner;

	@ViewId(value = R.id.iv_cart_banner)
	private ImageView mIvCartBanner;

	@ViewId(value = R.id.iv_btn_smile_cash_info, parent = "this")
	private ImageView mIvBtnCartHelp;

	@ViewId(value = R.id.tv_bottom_text)
	private TextView mTvBottomText;

	@ViewId(value = R.id.pb_cart)
	private ProgressBar mProgressBar;

	@ViewId(value = R.id.mpb_cart)
	private MovingIndicatorBar mMovingIndicatorProgressBar;

	@ViewId(value = R.id.tv_max)
	private TextView mTvMax;

	@ViewId(value = R.id.percent_rel_layout)
	private SmilePercentLayout mPRLStandardPercent;

	/**
	 * The current amount on the 0 to 1000 scale, capped at 1000.
	 */
	private int smileProgress;
	private long maxBasisMoney;
	/**
	 * Policy thresholds and their labels, kept in policy-list order.
	 */
	private long[] basisMoneys;
	private String[] basisMoneyTexts;
	/**
	 * The earlier amount on the same 0 to 1000 scale, used as the starting point for the bars.
	 */
	private int beforeProgress;

	/**
	 * The amount label inside the floating indicator view created in onCreateView.
	 */
	private TextView indicatorAmountText;

	public CartBannerCell(Context context) {
		super(context);
	}

	@Override
	public final View onCreateView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.smile_delivery_home_cart_cell, null);
		ViewInjector.inject(this, view);
		ViewInjector.inject(this);

		// The indicator is a separately inflated view that starts invisible and is handed to the
		// moving bar, which positions it.
		View indicatorView = inflater.inflate(R.layout.actionbar_title_top_holder, null);
		indicatorView.setVisibility(View.INVISIBLE);

		indicatorAmountText = (TextView) indicatorView.findViewById(R.id.tv_smile_amount);
		mMovingIndicatorProgressBar.setProgressIndicator(indicatorView);
		return view;
	}

	@Override	public void setData(SyroTroData.CartBanner data) {
		super.setData(data);

		OrderAgent.WelmeTecCartResponseT welmeTecCartResponseT = data.cartResponse;

		if (RalmelixApplication.getApplication().getLoginManager().isLoggedIn() && welmeTecCartResponseT != null
						&& (welmeTecCartResponseT == null || welmeTecCartResponseT.getSmileAmt() != 0 && welmeTecCartResponseT.getPolicyList() != null)
						&& welmeTecCartResponseT.isSmileCashBackMember()) {
			setVisibility(View.VISIBLE);
			mRlCartBanner.setVisibility(View.GONE);
			// Both bars use 1000 steps, so a progress value is a per-mille share of maxBasisMoney.
			mMovingIndicatorProgressBar.setMax(1000);
			mProgressBar.setMax(1000);
			ImageUrlCollection<OrderAgent.WelmeTecPolicy> policyList = welmeTecCartResponseT.getPolicyList();
			basisMoneys = new long[policyList.size()];
			basisMoneyTexts = new String[policyList.size()];
			for(int i = 0; i < policyList.size(); i++) {
				basisMoneys[i] = policyList.get(i).getBasisMoney();
				basisMoneyTexts[i] = policyList.get(i).getBasisMoneyText();
			}
			maxBasisMoney = welmeTecCartResponseT.getMaxBasisMoney();

			long smileAmt = welmeTecCartResponseT.getBeforeSmileAmt();
			long smileAmt1 = welmeTecCartResponseT.getSmileAmt();
			// For example, with maxBasisMoney 30000, an amount of 12000 gives 1000 * 12000 / 30000
			// = 400, and any amount above 30000 is capped at 1000.
			beforeProgress = smileAmt > maxBasisMoney ? 1000 : (int) (((1000 * smileAmt) / maxBasisMoney));
			smileProgress = smileAmt1 > maxBasisMoney ? 1000 : (int) (((1000 * smileAmt1) / maxBasisMoney));
			LayoutInflater layoutInflater = LayoutInflater.from(getContext());

			// Markers are drawn only with two or more policies, and the last policy is left out
			// because mTvMax labels the end of the bar. Each marker is right-aligned with a right
			// margin of 1 - basis/max, so basis 10000 of 30000 gives 0.667 and sits one third
			// along. With more than three policies the marker labels are hidden.
			if (basisMoneys.length > 1) {
				mPRLStandardPercent.removeAllViews();
				for(int i = 0; i < basisMoneys.length - 1; i++) {
					View view = layoutInflater.inflate(R.layout.smile_delivery_cash_percent_item, null);
					TextView mTvContent = (TextView)view.findViewById(R.id.tv_content);
					if (basisMoneys.length > 3) {
						mTvContent.setVisibility(View.GONE);
					} else {
						mTvContent.setVisibility(View.VISIBLE);
						mTvContent.setText(basisMoneyTexts[i]);
					}
					SmilePercentLayout.LayoutParams layoutParams = new SmilePercentLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
					if (layoutParams.percentLayoutInfo == null) {
						layoutParams.percentLayoutInfo = new PercentLayoutInfo();
					}
					PercentLayoutInfo info = layoutParams.percentLayoutInfo;
					info.rightMarginPercent = 1 - ((float)basisMoneys[i] / (float)maxBasisMoney);
					mPRLStandardPercent.addView(view, layoutParams);
				}
			}

			// The last policy's text labels the right end of the bar.
			mTvMax.setText(basisMoneyTexts[basisMoneyTexts.length - 1]);

			// The indicator starts at the earlier amount with grouping separators, for example
			// 12345 becomes "12,345".
			indicatorAmountText.setText(new DecimalFormat("#,##0").format(welmeTecCartResponseT.getBeforeSmileAmt()));

			mProgressBar.setProgress(beforeProgress);
			// At or over the maximum, the indicator is placed at 500 (mid-bar) while the progress
			// bar itself fills to 1000.
			int indicatorSmileProgress = beforeProgress >= 1000 ? 500 : beforeProgress;
			mMovingIndicatorProgressBar.setProgress(indicatorSmileProgress);

			String rawBottomText = welmeTecCartResponseT.getNormalText();
			String coloredText = welmeTecCartResponseT.getHighlightText();

			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(rawBottomText);
			// Only the first place the highlight text appears is colored, and if it does not
			// appear the text stays plain.
			int coloredTextIndex = rawBottomText.indexOf(coloredText);
			if (coloredTextIndex != -1) {
				spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0084ff")), coloredTextIndex, coloredTextIndex + coloredText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			mTvBottomText.setText(spannableStringBuilder);

			// Both animators share a 500 ms delay, a 500 ms duration and the same curve. The first
			// runs over the raw progress values and drives CartAmountUpdateListener, and the
			// second runs over the mid-bar-capped indicator values and drives
			// CartProgressUpdateListener.
			if (animate) {
				int localSmileProgress = beforeProgress;
				int localSmileProgress2 = smileProgress;

				int localSmileProgress1AtOverMaxLimit = localSmileProgress >= 1000 ? 500 : localSmileProgress;
				int localSmileProgress2AtOverMaxLimit = localSmileProgress2 >= 1000 ? 500 : localSmileProgress2;

				// When both scaled values are equal the progress does not move, so the current
				// amount is shown right away.
				if (localSmileProgress == localSmileProgress2) {
					indicatorAmountText.setText(new DecimalFormat("#,##0").format(welmeTecCartResponseT.getSmileAmt()));
				}

				Interpolator interpolator = PathInterpolatorCompat.create(0.4f, 0.3f, 0.0f, 1.0f);
				ValueAnimator valueAnimator = ValueAnimator.ofInt(localSmileProgress, localSmileProgress2);
				ValueAnimator valueAnimator2 = ValueAnimator.ofInt(localSmileProgress1AtOverMaxLimit, localSmileProgress2AtOverMaxLimit);
				valueAnimator.setStartDelay(500);
				valueAnimator.setDuration(500);
				valueAnimator.setInterpolator(interpolator);
				valueAnimator2.setStartDelay(500);
				valueAnimator2.setDuration(500);
				valueAnimator2.setInterpolator(interpolator);
				valueAnimator.addUpdateListener(new CartAmountUpdateListener(this, localSmileProgress, localSmileProgress2, welmeTecCartResponseT));
				valueAnimator2.addUpdateListener(new CartProgressUpdateListener(this));

				valueAnimator.start();
				valueAnimator2.start();
			} else {
				// With no animation the views jump to the current amount; this local shadows the
				// field and holds the capped indicator position.
				int smileProgress = this.smileProgress >= 1000 ? 500 : this.smileProgress;
				indicatorAmountText.setText(new DecimalFormat("#,##0").format(welmeTecCartResponseT.getSmileAmt()));
				mProgressBar.setProgress(this.smileProgress);
				mMovingIndicatorProgressBar.setProgress(smileProgress);
			}
		} else {
			mRlCartBanner.setVisibility(View.VISIBLE);
			// The fallback path shows only the first home-tab banner item.
			SyroTroData.HomeTabBanner homeTabBanner = data.homeBanner;

			if (homeTabBanner != null && homeTabBanner.items != null && homeTabBanner.items.size() > 0) {
				SyroTroData.BannerItem bannerItem = homeTabBanner.items.get(0);
				setVisibility(View.VISIBLE);
				loadImage(bannerItem.imageUrl, mIvCartBanner);

				// White is the default, and a color string that fails to parse is caught and
				// leaves white in place.
				int bg = Color.WHITE;
				if (!TextUtils.isEmpty(bannerItem.backgroundColor)) {
					try {
						bg = Color.parseColor(bannerItem.backgroundColor);
					} catch (Exception e) {

					}
				}

				mRlCartBanner.setBackgroundColor(bg);
			} else {
				setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_btn_smile_cash_info:
				// Tracking errors are caught, so the link navigation below still runs.
				if (getContext() instanceof GMKTBaseActivity) {
					GMKTBaseActivity activity = (GMKTBaseActivity) getContext();
					try {
						JSONObject info = new JSONObject("");
						ClickTracker.getInstance().track(activity.getTrackingPage(), "click", "200000808", "Link", info.optString("Parameter"));
					} catch (Exception e) {

					}
				}

				// data is the bound CartBanner, and its linkUrl opens with a push animation only
				// when non-empty.
				if (data != null && !TextUtils.isEmpty(data.linkUrl)) {
					LinkNavigator.navigate(getContext(), data.linkUrl, "ANIM_TYPE_PUSH");
				}

				break;
			case R.id.rl_cart_banner:
				if (data != null) {
					SyroTroData.HomeTabBanner homeTabBanner = data.homeBanner;

					// The first banner item's appUrl is sent as a tracking log, and its linkPath
					// is resolved through SyroTroData.resolveLink and opened only when the result
					// is non-empty.
					if (homeTabBanner != null && homeTabBanner.items != null && homeTabBanner.items.size() > 0) {
						SyroTroData.BannerItem bannerItem = homeTabBanner.items.get(0);
						String tracking = bannerItem.appUrl;

						if (getContext() instanceof GMKTBaseActivity) {
							GMKTBaseActivity activity = (GMKTBaseActivity) getContext();
							if (!TextUtils.isEmpty(tracking)) {
								GMKTBaseActivity.sendTrackingLog(activity.getTrackingPage(), tracking);
							}
						}

						if (!TextUtils.isEmpty(SyroTroData.resolveLink(bannerItem.linkPath))) {
							LinkNavigator.navigate(getContext(), SyroTroData.resolveLink(bannerItem.linkPath), "ANIM_TYPE_PUSH");
						}
					}
				}
				break;
		}
	}
}
