/*
 * Shows a top-anchored, undimmed dialog that lets touches pass through to the screen behind and
 * slides down from above the screen. For cash-back members, setData turns the cart amounts into
 * 0–1000 progress values. onCreateView builds threshold dashes and a moving indicator.
 * onActivityCreated then animates the bar, indicator and amount text from the before amount to the
 * after amount and plays a coin frame animation at the bar's end point. Other users see a separate
 * layout that slides in, slides back out after one second and dismisses. setData must run before
 * onCreateView, which must run before onActivityCreated.
 */
package com.ebay.kr.welmetec.option.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketui.activity.item.agent.OrderAgent;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import o.AppContextHolder;
import com.ebay.kr.base.BaseDialogFragment;
import app.tracking.click.ClickTracker;
import o.AppContextHolder2;
import common.ImageUrlCollection;
import common.MovingIndicatorBar;
import common.PercentLayoutInfo;
import common.SmilePercentLayout;
import o.ViewId;
import o.ViewInjector;

public class CoinAnimationDialogFragment extends BaseDialogFragment {


    @ViewId(R.id.prl_standard_percent)
    private SmilePercentLayout mPRLStandardPercent;

    @ViewId(R.id.tv_max)
    private TextView mTvMax;

    /**
     * Not injected because it lives inside the indicator view inflated in onCreateView; it stays
     * null for non-members, whose path in onActivityCreated never touches it.
     */
    private TextView mTvBeforeSmileAmt;

    @ViewId(R.id.progressbar)
    private ProgressBar mProgressBar;

    @ViewId(R.id.moving_indicator_progressbar)
    private MovingIndicatorBar mMovingIndicatorProgressBar;

    @ViewId(R.id.iv_coin_animation)
    private ImageView mIvCoinAnimation;

    @ViewId(R.id.tv_bottom_text)
    private TextView mTvBottomText;

    @ViewId(R.id.rl_no_cashback_member)
    private RelativeLayout mRlNoCashbackMember;

    private OrderAgent.WelmeTecCartResponseT cartResponse;

    /**
     * Both progress values use a 0–1000 scale and are clamped to 1000 when the amount exceeds
     * maxBasisMoney.
     */
    private int beforeSmileProgress;
    private int smileProgress;
    private long maxBasisMoney;
    /**
     * basisMoneys and basisMoneyTexts are parallel arrays, one slot per policy in list order; the
     * last text labels the maximum.
     */
    private long[] basisMoneys;
    private String[] basisMoneyTexts;
    private AnimationDrawable coinDrawable;

    private Gson gson = new Gson();
    /**
     * Sent with the view tracking event in onActivityCreated.
     */
    private String goodsCode;

    /**
     * Data is kept in plain fields rather than fragment arguments, so it does not survive a system
     * recreation; onCreateView checks for that.
     */
    public static CoinAnimationDialogFragment newInstance(OrderAgent.WelmeTecCartResponseT cartResponse, String goodsCode) {
        CoinAnimationDialogFragment fragment = new CoinAnimationDialogFragment();
        fragment.setData(cartResponse);
        fragment.goodsCode = goodsCode;
        return fragment;
    }

    /**
     * For members, copies each policy threshold and converts the amounts to the 0–1000 scale; for
     * non-members the arrays stay null and both progress values stay 0. Example: max 30000, before
     * 12000 gives 1000 * 12000 / 30000 = 400, and after 45000 exceeds the max so it becomes 1000.
     */
    public void setData(OrderAgent.WelmeTecCartResponseT cartResponse) {
        this.cartResponse = cartResponse;
        if(cartResponse.isSmileCashBackMember()) {
            ImageUrlCollection<OrderAgent.WelmeTecPolicy> policyList = cartResponse.getPolicyList();
            basisMoneys = new long[policyList.size()];
            basisMoneyTexts = new String[policyList.size()];
            for (int i = 0; i < policyList.size(); i++) {
                basisMoneys[i] = policyList.get(i).getBasisMoney();
                basisMoneyTexts[i] = policyList.get(i).getBasisMoneyText();
            }
            maxBasisMoney = cartResponse.getMaxBasisMoney();
            long beforeSmileAmt = cartResponse.getBeforeSmileAmt();
            long smileAmt = cartResponse.getSmileAmt();
            // The 1000L literal makes the multiplication run in long, so large amounts do not
            // overflow int before the division; a max of zero with an amount that does not exceed
            // it reaches a division by zero.
            beforeSmileProgress = beforeSmileAmt > maxBasisMoney ? 1000 : (int) (1000L * beforeSmileAmt / maxBasisMoney);
            smileProgress = smileAmt > maxBasisMoney ? 1000 : (int) (1000L * smileAmt / maxBasisMoney);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        final Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        // A fresh LayoutParams replaces the window's attributes; gravity TOP pins the dialog to
        // the top, and the width is set later in onResume.
        windowParams.gravity= Gravity.TOP;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // FLAG_NOT_TOUCH_MODAL passes touches outside the dialog to the window behind, and
        // clearing FLAG_DIM_BEHIND keeps that window undimmed.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestFeature must happen before the dialog's content view is set, which DialogFragment
        // does after this method returns.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onResume() {
        // Widens the live window attributes to full width on each resume.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Recreated by the system without setData: the moment for the banner has passed, so it closes.
        if (cartResponse == null) { dismissAllowingStateLoss(); return null; }
        View root = inflater.inflate(R.layout.fragment_coin_animation_dialog, container);
        // Binds the @ViewId fields from the inflated root.
        ViewInjector.inject(this, root);
        ViewInjector.inject(this);

        if(cartResponse.isSmileCashBackMember()) {
            mRlNoCashbackMember.setVisibility(View.GONE);
            // Both bars use the same 0–1000 scale as the values computed in setData.
            mMovingIndicatorProgressBar.setMax(1000);
            mProgressBar.setMax(1000);

            // Adds one dash per threshold except the last, which sits at the right end and is
            // labelled by mTvMax; labels are hidden when there are more than three policies.
            if (basisMoneys.length > 1) {
                for (int i = 0; i < basisMoneys.length-1; i++) {
                    View indicatorView = inflater.inflate(R.layout.item_standard_amt_dash, null);

                    TextView tvBasisMoneyText = (TextView) indicatorView.findViewById(R.id.tv_basis_money_text);
                    if(basisMoneys.length > 3) {
                        tvBasisMoneyText.setVisibility(View.GONE);
                    } else {
                        tvBasisMoneyText.setVisibility(View.VISIBLE);
                        tvBasisMoneyText.setText(basisMoneyTexts[i]);
                    }

                    SmilePercentLayout.LayoutParams params = new SmilePercentLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    // 퍼센트 정보가 없으면 새로 만든다
                    if (params.percentInfo == null) {
                        params.percentInfo = new PercentLayoutInfo();
                    }
                    // The dash is aligned to the parent's right, and the value is one minus the
                    // threshold's share of the maximum: 10000 of 30000 gives 1 − 0.333 ≈ 0.667.
                    float tmpBasisMoney = 1f - ((float) basisMoneys[i] / (float) maxBasisMoney);
                    params.percentInfo.basePercent = tmpBasisMoney;

                    mPRLStandardPercent.addView(indicatorView, params);
                }
            }

            // The indicator starts INVISIBLE, and its amount text is filled later in
            // onActivityCreated.
            View indicatorView = inflater.inflate(R.layout.item_progress_indicator, null);
            indicatorView.setVisibility(View.INVISIBLE);

            mTvBeforeSmileAmt = (TextView) indicatorView.findViewById(R.id.tv_progress_amt);
            mMovingIndicatorProgressBar.setProgressIndicator(indicatorView);

            slideViewIn(root);
        } else {
            mRlNoCashbackMember.setVisibility(View.VISIBLE);
            slideViewIn(root);

            // Non-members get no progress animation; after 1000 ms the view looks itself up again
            // through getView() and slides out.
            root.postDelayed(new Runnable() {
                @Override
                public void run() {
                    slideViewOut(getView());
                }
            }, 1000);
        }

        return root;
    }

    // 화면 높이만큼 위로 밀어 올린 뒤 닫는다
    private void slideViewOut(View view) {
        // With no activity attached, neither the animation nor the dismiss happens.
        if(getActivity() != null) {
            // Lazily creates the shared context holder from the application context and its
            // display helper; slideViewIn repeats the same steps, so either method may run first.
            if (AppContextHolder.instance == null) {
                Context applicationContext = BaseApplication.getInstance().getApplicationContext();
                AppContextHolder.instance = new AppContextHolder(applicationContext);
            }
            AppContextHolder holder = AppContextHolder.instance;
            if (holder.displayHelper == null) {
                Context context = holder.context;
                holder.displayHelper = new AppContextHolder2(context);
            }
            float translationS = -holder.displayHelper.getScreenSize()[1];
            TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, translationS);
            // Dismisses only when the 800 ms slide-up ends.
            translateAnimation.setDuration(800);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            view.startAnimation(translateAnimation);
        }
    }

    // 화면 높이만큼 위에서부터 내려오게 한다
    private static void slideViewIn(View root) {
        Interpolator inInterpolator = PathInterpolatorCompat.create(0.4f, 0.3f, -0.2f, 1.0f);
        if (AppContextHolder.instance == null) {
            Context applicationContext = BaseApplication.getInstance().getApplicationContext();
            AppContextHolder.instance = new AppContextHolder(applicationContext);
        }
        AppContextHolder holder = AppContextHolder.instance;
        if (holder.displayHelper == null) {
            Context context = holder.context;
            holder.displayHelper = new AppContextHolder2(context);
        }
        float startY = -holder.displayHelper.getScreenSize()[1];
        TranslateAnimation inAnimation = new TranslateAnimation(0f, 0f, startY, 0f);
        inAnimation.setDuration(500);
        inAnimation.setInterpolator(inInterpolator);
        root.setAnimation(inAnimation);
        inAnimation.start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(cartResponse != null && cartResponse.isSmileCashBackMember()) {
            // The tracking call needs the page id, so it is sent only when the host is a
            // GMKTBaseActivity.
            if (getContext() != null
                    && getContext() instanceof GMKTBaseActivity) {
                Map<String, String> params = new HashMap<>();
                params.put("goodscode", goodsCode);
                params.put("cartAmount", String.valueOf(cartResponse.getSmileAmt()));
                ClickTracker.getInstance().trackClick(((GMKTBaseActivity) getContext()).getPageId(), "view", "200000837", "Utility", gson.toJson(params));
            }


            mTvMax.setText(basisMoneyTexts[basisMoneyTexts.length - 1]);

            // The "#,##0" pattern groups thousands, so 12000 shows as 12,000.
            mTvBeforeSmileAmt.setText(new DecimalFormat("#,##0").format(cartResponse.getBeforeSmileAmt()));
            mProgressBar.setProgress(beforeSmileProgress);
            // 최대치에 닿으면 인디케이터는 가운데에 둔다
            final int beforeIndicatorProgress = beforeSmileProgress < 1000 ? beforeSmileProgress : 500;
            mMovingIndicatorProgressBar.setProgress(beforeIndicatorProgress);

            String actionNormalText = cartResponse.getActionNormalText();
            String actionHighlightText = cartResponse.getActionHighlightText();

            SpannableStringBuilder styledString = new SpannableStringBuilder(actionNormalText);
            // Colours only the first occurrence of the highlight text; if it is absent, the text
            // is shown unstyled.
            if(actionNormalText.indexOf(actionHighlightText) != -1) {
                styledString.setSpan(new ForegroundColorSpan(Color.parseColor("#0084ff")), actionNormalText.indexOf(actionHighlightText), actionNormalText.indexOf(actionHighlightText) + actionHighlightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTvBottomText.setText(styledString);


            final int beforeProgress = beforeSmileProgress;
            final int afterProgress = smileProgress;
            // The target indicator position is also centred when the bar reaches the maximum.
            int afterIndicatorProgress = afterProgress < 1000 ? afterProgress : 500;
            // When the values are equal, the update listener skips the text (its ratio would
            // divide by zero), so the final amount is shown up front.
            if(beforeProgress == afterProgress) {
                mTvBeforeSmileAmt.setText(new DecimalFormat("#,##0").format(cartResponse.getSmileAmt()));
            }

            Interpolator interpolator = PathInterpolatorCompat.create(0.4f, 0.3f, 0f, 1.0f);
            // Two animators share delay, duration and interpolator and run side by side: one
            // drives the bar and amount text, the other the indicator. The 500 ms delay matches
            // the 500 ms slide-in.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(beforeProgress, afterProgress);
            ValueAnimator indicatorAnimator = ValueAnimator.ofInt(beforeIndicatorProgress, afterIndicatorProgress);
            valueAnimator.setStartDelay(500);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(interpolator);
            indicatorAnimator.setStartDelay(500);
            indicatorAnimator.setDuration(500);
            indicatorAnimator.setInterpolator(interpolator);

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int progress = (Integer) valueAnimator.getAnimatedValue();
                    mProgressBar.setProgress(progress);
                    if (afterProgress != beforeProgress) {
                        // The text moves linearly with the bar: before 400, after 1000, progress
                        // 700 gives ratio 0.5, and amounts 12000→45000 give 12000 + 33000 × 0.5 =
                        // 28500.
                        float ratio = (float) (progress - beforeProgress) / (float) (afterProgress - beforeProgress);
                        long amount = cartResponse.getBeforeSmileAmt()
                                + (long) ((cartResponse.getSmileAmt() - cartResponse.getBeforeSmileAmt()) * ratio);
                        mTvBeforeSmileAmt.setText(new DecimalFormat("#,##0").format(amount));
                    }
                }
            });

            valueAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Sets the exact final amount, since the last update may truncate, then places
                    // the coin at the unmodified afterProgress; only this animator's end starts
                    // the coin.
                    mTvBeforeSmileAmt.setText(new DecimalFormat("#,##0").format(cartResponse.getSmileAmt()));
                    startCoinAnimation(afterProgress);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            indicatorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int progress = (Integer) valueAnimator.getAnimatedValue();
                    mMovingIndicatorProgressBar.setProgress(progress);
                }
            });

            valueAnimator.start();
            indicatorAnimator.start();
        }
    }

    /**
     * Places the coin by its right margin. Example: a 1000 px bar with 20 px padding each side and
     * progress 400 gives 960 × 600 / 1000 = 576. Progress 1000 gives 0, so the coin sits at the
     * right end even though the indicator is centred there.
     */
    private void startCoinAnimation(int progress) {
        {
            int changePosition;
            changePosition = (mMovingIndicatorProgressBar.getMeasuredWidth()
                    - mMovingIndicatorProgressBar.getPaddingLeft()
                    - mMovingIndicatorProgressBar.getPaddingRight())
                    * (1000 - progress) / 1000;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvCoinAnimation.getLayoutParams();
            layoutParams.rightMargin = changePosition;
            mIvCoinAnimation.setLayoutParams(layoutParams);
        }

        // The ImageView's background must be an AnimationDrawable, or the cast fails.
        coinDrawable = ((AnimationDrawable) mIvCoinAnimation.getBackground());
        final AnimationDrawable drawable = coinDrawable;
        final ImageView imageView = mIvCoinAnimation;
        // This callback replaces the ImageView's own one, so it forwards invalidate and schedule
        // calls to keep frames advancing. It also checks after each invalidate whether the last
        // frame has been reached, which makes the animation play once.
        coinDrawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(@NonNull Drawable who) {
                imageView.invalidateDrawable(who);
                // 마지막 프레임에 닿으면 멈추고 숨긴다
                if (who == drawable
                        && drawable.getCurrent() == drawable.getFrame(drawable.getNumberOfFrames() - 1)) {
                    drawable.stop();
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
                imageView.scheduleDrawable(who, what, when);
            }

            @Override
            public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
                imageView.unscheduleDrawable(who, what);
            }
        });
        // The view is made visible before start so the first frame is drawn.
        mIvCoinAnimation.setVisibility(View.VISIBLE);
        coinDrawable.start();
    }
}
