/*
 * Chat cell that shows a typing indicator of three dots bouncing one after another. setData picks
 * a header background with the profile image and name, or a plain background without them,
 * depending on whether the message has a profile name, and then starts the animation. animateDots
 * lifts the current dot, drops it back, moves currentDot to the next index and calls itself again,
 * so the cycle runs without end. The dots array is only filled in createView, which must run
 * before setData.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import o.DisplayUtils;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessage;

/**
 * 채팅방 아이템의 입력 중 표시 셀 클래스
 */
public class ProgressCell extends BaseCell<ChatMessage> {

    /**
     * A cubic curve with control points (0.4, 0) and (0.6, 1), so each half of a bounce eases in
     * and out.
     */
    private static final Interpolator BOUNCE_INTERPOLATOR = PathInterpolatorCompat.create(0.4f, 0f, 0.6f, 1f);
    /**
     * Each half-bounce takes 150ms. One dot's up-and-down therefore lasts 300ms, and a full pass
     * over three dots takes 900ms.
     */
    private static final int DOT_DURATION_MS = 150;

    @ViewId(id = R.id.profile_image)
    private ImageView mProfileImage;
    @ViewId(id = R.id.profile_name)
    private TextView mProfileName;

    @ViewId(id = R.id.progress_layout)
    private RelativeLayout mProgressLayout;

    @ViewId(id = R.id.dot1)
    private ImageView mDot1;
    @ViewId(id = R.id.dot2)
    private ImageView mDot2;
    @ViewId(id = R.id.dot3)
    private ImageView mDot3;

    private View[] dots;
    private int currentDot;
    /**
     * Bounce height of 5dp, converted to pixels in the constructor. A negative Y delta moves a dot
     * upward.
     */
    private float bounceDistance;

    public ProgressCell(Context context) {
        super(context);
        bounceDistance = DisplayUtils.dpToPx(context, 5);
    }

    /**
     * 점들을 차례로 튀어 오르게 하는 애니메이션 처리 메서드
     */
    private void animateDots() {
        // ABSOLUTE values are pixel offsets. Only Y changes, from 0 to minus the bounce distance.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, -bounceDistance);
        translateAnimation.setInterpolator(BOUNCE_INTERPOLATOR);
        translateAnimation.setDuration(DOT_DURATION_MS);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                TranslateAnimation reverseTranslateAnimation = new TranslateAnimation(
                        TranslateAnimation.ABSOLUTE, 0,
                        TranslateAnimation.ABSOLUTE, 0,
                        TranslateAnimation.ABSOLUTE, -bounceDistance,
                        TranslateAnimation.ABSOLUTE, 0);
                reverseTranslateAnimation.setInterpolator(BOUNCE_INTERPOLATOR);
                reverseTranslateAnimation.setDuration(DOT_DURATION_MS);
                reverseTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Wraps around the array: with three dots the index runs 0, 1, 2, 0 and
                        // on.
                        currentDot = (currentDot + 1) % dots.length;
                        animateDots();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) { }
                });
                // The return animation starts on the same dot, so the index moves on only after
                // that dot has landed.
                dots[currentDot].startAnimation(reverseTranslateAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        dots[currentDot].startAnimation(translateAnimation);
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.chatting_cell_progress, null);
        ViewInjector.bind(this, view);

        dots = new View[] { mDot1, mDot2, mDot3 };

        return view;
    }

    @Override
    public void setData(ChatMessage data) {
        super.setData(data);

        // An empty or null profile name gives the plain style and clears the name text.
        if (!TextUtils.isEmpty(data.getProfileName())) {
            mProgressLayout.setBackgroundResource(R.drawable.chatting_cell_header);
            mProfileImage.setVisibility(View.VISIBLE);
            mProfileName.setVisibility(View.VISIBLE);
            mProfileName.setText(data.getProfileName());
        } else {
            mProgressLayout.setBackgroundResource(R.drawable.chatting_cell);
            mProfileImage.setVisibility(View.GONE);
            mProfileName.setVisibility(View.GONE);
            mProfileName.setText("");
        }

        animateDots();
    }
}
