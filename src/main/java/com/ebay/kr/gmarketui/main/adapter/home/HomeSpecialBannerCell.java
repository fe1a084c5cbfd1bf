/*
 * Home list cell for a banner whose height slides between a collapsed height (80dp) and an
 * expanded height (230dp), while its middle and bottom images fade in with the height. Height
 * changes come from three places. Scroll offsets go through applyScrollOffset into
 * adjustBannerHeight. The toggle button either animates the height with heightAnimator or asks the
 * adapter's event listener to scroll by a computed distance (EVENT_BANNER_SLIDE). setData restores
 * a saved height, loads the images and sets waitingForLayout, which blocks scroll handling until
 * layoutListener sees the next global layout.
 */
package com.ebay.kr.gmarketui.main.adapter.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import analytics.tracking.log.constants.LogConstants;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppContext;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import com.ebay.kr.gmarket.ui.common.util.DisplayUtils;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

public class HomeSpecialBannerCell extends BaseCell<MobileHomeResult.HomeMainGroupListItemResult> implements View.OnClickListener {

    /**
     * The int sent with this event is a signed pixel distance from onClick: negative when the
     * banner is expanded and positive when it is collapsed.
     */
    public static final int EVENT_BANNER_SLIDE = 1797845;

    @ViewId(id = R.id.fl_sliding_frame)
    FrameLayout slidingFrame;
    @ViewId(id = R.id.rl_content)
    RelativeLayout contentsRoot;
    @ViewId(id = R.id.iv_static_bg)
    ImageView staticBgView;
    @ViewId(id = R.id.giv_animated_bg)
    ImageView gifBgView;
    @ViewId(id = R.id.iv_contents_top)
    ImageView contentsImgTop;
    @ViewId(id = R.id.iv_contents_middle)
    ImageView contentsImgMiddle;
    @ViewId(id = R.id.iv_contents_bottom)
    ImageView contentsImgBottom;
    @ViewId(click = "this", id = R.id.btn_banner_toggle)
    View btnBannerToggle;
    @ViewId(click = "this", id = R.id.btn_move_event)
    View btnMoveEvent;

    /**
     * These dp sizes are converted to pixels once, when the class loads, so AppContext must be
     * ready by then.
     */
    public static final int EXPANDED_HEIGHT = AppContext.getInstance().getDisplay().dpToPx(230);
    public static final int COLLAPSED_HEIGHT = AppContext.getInstance().getDisplay().dpToPx(80);
    /**
     * onClick, animateToggle and setData all share this animator; setData cancels it so a running
     * animation cannot overwrite the restored height.
     */
    private ValueAnimator heightAnimator;
    /**
     * Set in setData, cleared by layoutListener, and checked first in applyScrollOffset.
     */
    private boolean waitingForLayout = false;

    // 이미지가 올라가는 임계값 픽셀.(슬라이드 프레임이 이 값을 넘어가면 그냥 imageView가 올라간다.)
    private final int topThreshold = AppContext.getInstance().getDisplay().dpToPx(70);
    /**
     * Fade ranges: the middle image goes from alpha 0 at 65dp to 1 at 175dp, and the bottom image
     * from 0 at 175dp to 1 at 205dp.
     */
    private final int middleStartHeight = AppContext.getInstance().getDisplay().dpToPx(65);
    private final int bottomStartHeight = AppContext.getInstance().getDisplay().dpToPx(175);
    private final int bottomEndHeight = AppContext.getInstance().getDisplay().dpToPx(205);


    // 사용자 드래그 비율 (1:1.5)
    private final float slideRatio = 1.5f;
    // 배경 이미지 기준 크기 : 640 * 460
    private final int designWidth = 640;
    /**
     * This design size is passed with EXPANDED_HEIGHT to DisplayUtils.getWidthByRatio to get the
     * width of both background images.
     */
    private final int designHeight = 460;

    /**
     * The listener removes itself on its first call, so it acts once for each registration in
     * setData. It clears the flag only after the views have been bound.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @SuppressWarnings("deprecation")
        @Override
        public void onGlobalLayout() {
            if(slidingFrame != null) {
                waitingForLayout = false;

                // removeOnGlobalLayoutListener exists only from API 16; older versions use the
                // deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
                }
            }
        }
    };

    public HomeSpecialBannerCell(Context context) {
        super(context);
    }

    @Override
    public View createContentView(Context context, LayoutInflater inflater) {

        View view = inflater.inflate(R.layout.main_home_special_banner, null);

        // Besides filling the fields, the click = "this" entries send taps on the toggle and event
        // buttons to onClick.
        ViewInjector.bind(this, view);

        return view;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_move_event) { // 이벤트 페이지로 전환
            if(getData() != null) {
                // Nothing happens unless the first banner exists and has a ButtonLandingUrl.
                if(getData().BannerList != null && getData().BannerList.size() > 0
                        && getData().BannerList.get(0) != null && !TextUtils.isEmpty(getData().BannerList.get(0).ButtonLandingUrl)) {
                    Navigator.navigate(getContext(), getData().BannerList.get(0).ButtonLandingUrl, "ANIM_TYPE_PUSH");
                    // The click log is sent only when the cell's context is a GMKTBaseActivity.
                    if (getContext() instanceof GMKTBaseActivity) {
                        ((GMKTBaseActivity) getContext()).sendClickLog(LogConstants.CODES[0], "200001087", "link", "");
                    }
                }
            }
        } else if(v.getId() == R.id.btn_banner_toggle) {
            // Taps are ignored while the height animation is running.
            if(isAnimating()) return;

            // The inner frames are kept at least at full expanded height, so only the cell's own
            // height changes while it slides.
            if(slidingFrame.getLayoutParams().height < EXPANDED_HEIGHT) {
                slidingFrame.getLayoutParams().height = EXPANDED_HEIGHT;
            }

            if(contentsRoot.getLayoutParams().height < EXPANDED_HEIGHT) {
                contentsRoot.getLayoutParams().height = EXPANDED_HEIGHT;
            }

            // Worked example at 1px per dp with a touch slop of 8. Expanded: height 230 gives
            // toggleTop 150. A top of 150 or more animates the banner closed. A top of 30 is under
            // topThreshold (70), so toggleTop becomes 190 and the event carries -(190+8)*1.5 =
            // -297. Collapsed: height 80 gives toggleHeight 150 and movement (150+8)*1.5 = 237. A
            // top of 237 or less animates the banner open; a larger top sends +237.
            int height = getHeight();
            int top = getTop();
            int toggleHeight = EXPANDED_HEIGHT - height;
            int toggleTop = height - COLLAPSED_HEIGHT;
            int touch = ViewConfiguration.get(getContext()).getScaledTouchSlop();

            // The 0.9 factor lets a nearly full height count as expanded, for example 207px or
            // more when the expanded height is 230px.
            if(height >= EXPANDED_HEIGHT * 0.9) {    // 펼친 형태
                if(top >= toggleTop) {   // 프레임이 완벽히 펼쳐짐
                    animateToggle(this);
                } else {    // 프레임이 덜 지나감(재 클릭으로 펼치기 위한 이벤트 전송)
                    if(top < topThreshold) {    // threshold 이하로 밀려 있는 상태
                        toggleTop += topThreshold - top;
                    }
                    if (getAdapter().getEventListener() != null) {
                        getAdapter().getEventListener().onEvent(EVENT_BANNER_SLIDE, (int) (-(toggleTop + touch) * slideRatio), this);
                    }
                }
            } else {    // 접힌 형태
                int movement = (int)((toggleHeight + touch) * slideRatio);

                if(top <= movement) {    // 프레임이 완벽히 접힘
                    animateToggle(this);
                } else {    // 프레임이 안접힘(재 클릭으로 접기 이벤트 전송)
                    if (getAdapter().getEventListener() != null) {
                        getAdapter().getEventListener().onEvent(EVENT_BANNER_SLIDE, movement, this);
                    }
                }
            }
        }
    }

    @Override
    public void applyScrollOffset(float velocity, float dy) {
        // 레이아웃 대기 중이면 스크롤 중지
        if(waitingForLayout) return;

        // The same minimum inner height is enforced here as in the toggle branch, so scroll-driven
        // resizing never shrinks the inner frames.
        if(slidingFrame.getLayoutParams().height < EXPANDED_HEIGHT) {
            slidingFrame.getLayoutParams().height = EXPANDED_HEIGHT;
        }

        if(contentsRoot.getLayoutParams().height < EXPANDED_HEIGHT) {
            contentsRoot.getLayoutParams().height = EXPANDED_HEIGHT;
        }

        // dy is negated, so a positive incoming dy expands the banner and a negative one collapses
        // it.
        adjustBannerHeight(this, velocity, -dy);
    }

    /**
     * @param parent   높이를 조절할 뷰
     * @param velocity 0이면 접힌 높이로 맞춘다
     * @param dy       상위에서 받아온 offset 값 (상위에서 갱신(+), 하위에서 갱신(-))
     */
    private void adjustBannerHeight(View parent, float velocity, float dy) {

        // The cast relies on RecyclerView.LayoutParams, which setData installs when the cell has
        // no layout params.
        RecyclerView.LayoutParams parentLayoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();

        int startHeight = parentLayoutParams.height;

        int height;
        boolean isUpdate = false;

        // When expanding, the height grows by |dy|/1.5 and is capped at EXPANDED_HEIGHT. For
        // example, a start of 80 with dy -60 gives 80+40 = 120.
        if (dy < 0) {   // 펼치는 방향
            height = (int) (startHeight + -dy / slideRatio);
            if (height >= EXPANDED_HEIGHT) height = EXPANDED_HEIGHT;
            isUpdate = true;
        } else if (parent.getTop() > topThreshold) {    // 접는 방향
            // Collapsing happens only while the cell's top is below topThreshold. The height snaps
            // to COLLAPSED_HEIGHT when the result would reach it or when velocity is 0. For
            // example, a start of 120 with dy 60 gives 80, which snaps to COLLAPSED_HEIGHT.
            if (startHeight + -dy / slideRatio <= COLLAPSED_HEIGHT || velocity == 0) { // 접힌 높이에 맞춤
                height = COLLAPSED_HEIGHT;
            } else {
                height = (int) (startHeight + -dy / slideRatio);
            }

            isUpdate = true;
        } else {
            // In this case the layout is left unchanged; the computed height only drives the alpha
            // update below.
            height = (int) (startHeight + -dy / slideRatio);
        }

        if(isUpdate) {
            parentLayoutParams.height = height;
            parent.setLayoutParams(parentLayoutParams);
        }

        // contents 투명도 조절
        updateContentsAlpha(height);
    }

    /**
     * Example at 1px per dp: a height of 120 gives middle alpha (120-65)/110 = 0.5 and bottom
     * alpha 0. A height of 190 gives bottom alpha (190-175)/30 = 0.5. At or below 65, the middle
     * alpha is left as it was.
     */
    private void updateContentsAlpha(int height) {
        if(height > middleStartHeight) {
            double middleAlpha = (height - middleStartHeight) / (double)(bottomStartHeight - middleStartHeight);
            if(middleAlpha < 0) middleAlpha = 0;
            if(middleAlpha > 1) middleAlpha = 1;
            contentsImgMiddle.setAlpha((float)middleAlpha);
        }

        if(height > bottomStartHeight) {
            double bottomAlpha = (height - bottomStartHeight) / (double)(bottomEndHeight - bottomStartHeight);
            if(bottomAlpha < 0) bottomAlpha = 0;
            if(bottomAlpha > 1) bottomAlpha = 1;
            contentsImgBottom.setAlpha((float)bottomAlpha);
        } else {
            contentsImgBottom.setAlpha(0f);
        }
    }

    /**
     * Each frame sets the cell's layout height and the matching image alphas, over 400 ms.
     */
    private ValueAnimator createHeightAnimator(final View parent, int startHeight, int endHeight) {

        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) parent.getLayoutParams();
                params.height = value;
                parent.setLayoutParams(params);
                updateContentsAlpha(value);
            }
        });
        animator.setDuration(400);

        return animator;
    }

    private boolean isAnimating() {
        // isStarted also covers a start delay during which isRunning is still false.
        return heightAnimator != null && (heightAnimator.isRunning() || heightAnimator.isStarted());
    }

    private void animateToggle(final View view) {

        if(isAnimating()) return;

        if(heightAnimator != null) {
            heightAnimator.cancel();
        }

        heightAnimator = null;

        // The direction comes from the layout-param height, with the same 0.9 tolerance used in
        // onClick.
        int startHeight = view.getLayoutParams().height;
        if(startHeight >= EXPANDED_HEIGHT * 0.9) {  // 다 펼쳐진 형태 -> 접어야 한다.
            heightAnimator = createHeightAnimator(view, startHeight, COLLAPSED_HEIGHT);
        } else {    // 다 접힌 형태 -> 펼쳐야 한다.
            heightAnimator = createHeightAnimator(view, startHeight, EXPANDED_HEIGHT);
        }

        heightAnimator.start();
    }

    @Override
    public void setData(MobileHomeResult.HomeMainGroupListItemResult data) {

        super.setData(data);

        // When the base class says not to bind, the data is stored by super.setData but the views
        // are left untouched.
        if (!shouldBindData()) return;

        // 데이터가 없으면 숨김처리
        if(data.BannerList == null || data.BannerList.size() <= 0 || data.BannerList.get(0) == null) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }

        MobileHomeResult.BannerListItemResult bannerItem = data.BannerList.get(0);

        // 레이아웃이 끝날 때까지 스크롤 처리를 막는다.
        waitingForLayout = true;

        // The listener clears waitingForLayout after the next layout pass, which re-enables scroll
        // handling.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // 슬라이딩 프레임 높이 정의.
        int savedHeight = COLLAPSED_HEIGHT;

        // A saved height is used only when it is larger than COLLAPSED_HEIGHT, so the cell never
        // starts below the collapsed height.
        if(bannerItem != null && bannerItem.SlidingFrameSavedHeight > savedHeight) {
            savedHeight = bannerItem.SlidingFrameSavedHeight;
        }

        if(heightAnimator != null) {
            heightAnimator.cancel();
        }

        // 부모 레이아웃 설정
        if(getLayoutParams() == null) {
            // New params are RecyclerView.LayoutParams because adjustBannerHeight and the animator
            // cast to that type.
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, savedHeight));
        } else {
            getLayoutParams().height = savedHeight;
        }

        // 사이즈 재 설정.
        slidingFrame.getLayoutParams().height = savedHeight;
        // The image alphas are set to match the restored height before any scroll or animation.
        updateContentsAlpha(savedHeight);

        // 배경 이미지 영역 색상 지정
        if (!TextUtils.isEmpty(bannerItem.BackgroundColor) && bannerItem.BackgroundColor.startsWith("#")) {
            // Color.parseColor throws on an invalid color string; that error is ignored and the
            // previous background stays.
            try {
                slidingFrame.setBackgroundColor(Color.parseColor(bannerItem.BackgroundColor));
            } catch (Exception ignore) {
            }
        }

        // 배너 이름(UX 접근성 표시용)
        slidingFrame.setContentDescription(bannerItem.Title);

        // Both backgrounds get the same width, so switching between the GIF and static image does
        // not change the layout.
        int gifWidth = (int) DisplayUtils.getWidthByRatio(EXPANDED_HEIGHT, designWidth, designHeight);

        gifBgView.getLayoutParams().width = gifWidth;
        staticBgView.getLayoutParams().width = gifWidth;

        // 배경 이미지 처리(GIF or Static)
        if(!TextUtils.isEmpty(bannerItem.AnimatedImageUrl)) {
            // The animated image takes priority. If neither URL is set, both views keep their
            // current visibility and image.
            gifBgView.setVisibility(View.VISIBLE);
            staticBgView.setVisibility(View.GONE);

            loadImage(bannerItem.AnimatedImageUrl, gifBgView);
        } else if(!TextUtils.isEmpty(bannerItem.ImageUrl)) {
            gifBgView.setVisibility(View.GONE);
            staticBgView.setVisibility(View.VISIBLE);

            loadImage(bannerItem.ImageUrl, staticBgView);
        }

        // Each content image is loaded only when its URL is present; otherwise the view keeps
        // whatever it showed before.
        if(!TextUtils.isEmpty(bannerItem.TitleImageUrl)) {
            loadImage(bannerItem.TitleImageUrl, contentsImgTop);
        }

        if(!TextUtils.isEmpty(bannerItem.CopyImageUrl)) {
            loadImage(bannerItem.CopyImageUrl, contentsImgMiddle);
        }

        if(!TextUtils.isEmpty(bannerItem.ButtonImageUrl)) {
            loadImage(bannerItem.ButtonImageUrl, contentsImgBottom);
        }
    }
}
