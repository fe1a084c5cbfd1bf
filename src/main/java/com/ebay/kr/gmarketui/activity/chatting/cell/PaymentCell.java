/*
 * Chat cell for a payment request that shows the price, a title and a countdown to the payment's
 * expiry, and reports a payment URL when the pay button is tapped. setData fills the views, builds
 * the URL from the payment sequence and restarts the countdown. scheduleRefresh redraws the
 * remaining time and posts itself again every 300ms until expiry. A handler created in createView
 * drives the countdown, and attach and detach listeners stop it while the view is off screen and
 * restart it when it comes back. Once the payment has expired, the pay button and the price views
 * are disabled.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessage;
import com.ebay.kr.gmarketui.activity.chatting.util.MessageTextFormatter;

import java.text.DecimalFormat;

/**
 * 채팅방 아이템의 결제 셀 클래스
 */
public class PaymentCell extends BaseCell<ChatMessage> implements View.OnClickListener {
    @ViewId(id = R.id.profile_image)
    private ImageView mProfileImage;
    @ViewId(id = R.id.profile_name)
    private TextView mProfileName;

    @ViewId(id = R.id.message_text)
    private TextView mMessageText;

    @ViewId(id = R.id.title_text)
    private TextView mTitleText;
    @ViewId(id = R.id.price_text)
    private TextView mPriceText;
    @ViewId(id = R.id.currency_text)
    private TextView mCurrencyText;
    @ViewId(id = R.id.message_date)
    private TextView mMessageDate;
    @ViewId(click = "this", id = R.id.pay_button)
    private View mPayButton;
    @ViewId(id = R.id.remain_time_text)
    private TextView mRemainTimeText;

    private String paymentUrl;

    /**
     * Groups thousands with commas and always shows at least one digit. For example, 1234567
     * becomes "1,234,567" and 0 becomes "0".
     */
    private DecimalFormat priceFormat = new DecimalFormat("#,###,##0");
    private Handler handler;
    /**
     * scheduleRefresh posts this runnable again each time, so the countdown is a chain of single
     * delayed posts, not a repeating timer.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            scheduleRefresh();
        }
    };

    public PaymentCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.chatting_cell_pay, null);
        ViewInjector.bind(this, view);

        handler = new Handler();

        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Restarting only after data is bound keeps updateRemainingTime from reading a
                // missing message. Removing pending posts first keeps two chains from running at
                // once.
                if (data != null) {
                    handler.removeCallbacks(refreshRunnable);
                    scheduleRefresh();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Ends the chain so a detached view is no longer refreshed.
                handler.removeCallbacks(refreshRunnable);
            }
        });

        return view;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(paymentUrl)) {
            notifyClick(v.getId(), paymentUrl);
        }
    }

    /**
     * 결제 만료 시각까지 남은 시간을 표시하는 메서드
     * @return 결제 시간이 지났으면 true
     */
    private boolean updateRemainingTime() {
        // Example: 125,400ms left gives 2 minutes and 5 seconds, shown as "02:05". Any negative
        // value shows "00:00". Exactly zero still counts as not expired.
        long remainTime = data.getExpireTime() - System.currentTimeMillis();
        boolean isExpired = remainTime < 0;

        mPayButton.setEnabled(!isExpired);
        mPriceText.setEnabled(!isExpired);
        mCurrencyText.setEnabled(!isExpired);

        if (isExpired) {
            mRemainTimeText.setText(String.format("%02d:%02d", 0, 0));
        } else {
            long minutes = remainTime / (60 * 1000);
            long seconds = (remainTime / 1000) % 60;
            mRemainTimeText.setText(String.format("%02d:%02d", minutes, seconds));
        }

        return isExpired;
    }

    /** 가격을 천 단위 구분 형식으로 변환하는 메서드
     * @param price 가격
     * @return 형식화된 가격 문자열
     *  */
    private String formatPrice(int price) {
        return priceFormat.format(price);
    }

    /**
     * 결제 시간이 남아 있는 동안 300ms마다 남은 시간을 갱신하는 메서드
     */
    private void scheduleRefresh() {
        boolean isExpired = updateRemainingTime();

        if (!isExpired)
            handler.postDelayed(refreshRunnable, 300);// 300ms 만큼 업데이트하는 작업을 하기위해 postDelayed사용
    }



    /**
     * 채팅방 아이템의 결제 데이터를 설정하기 위한 메서드
     * @param data 채팅 메세지 데이터 모델 (채팅 메세지 정보 전체 데이터)
     */
    @Override
    public void setData(ChatMessage data) {
        super.setData(data);
        String profileName = data.getTitle();
        // The title is the message title followed by the payment suffix. trim removes the leading
        // space when the message title is empty.
        String title = "";
        title = profileName + " 결제";

        mMessageText.setText(data.getMessage());
        MessageTextFormatter.format(mMessageText);

        mProfileName.setText(data.getProfileName());
        mProfileImage.setImageResource(R.drawable.chatting_profile);
        mTitleText.setText(title.trim());
        mPriceText.setText(formatPrice(data.getPrice()));
        mMessageDate.setText(data.getDateText());

        paymentUrl = AppUtils.getClaimBaseUrl() + "/Claim/RequestPayment?paymentSeq=" + data.getPaymentSeq();

        // Clearing pending refreshes before restarting stops a second countdown chain from
        // starting when the cell is bound again.
        handler.removeCallbacks(refreshRunnable);
        scheduleRefresh();
    }
}
