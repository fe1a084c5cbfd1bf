/*
 * Binds one short-video deal item in a home section and drives its playback from lifecycle and
 * scroll callbacks. bindData sizes the views for grid or row layout, fills texts and images, wires
 * click handlers and queues a one-shot pre-draw task. playVideo creates or reuses the PlayerInfo
 * cached on the item's viewTag and hands it, with this holder's PlayerEventListener, to
 * GMKTExoPlayerManager.bindPlayer. onParentScrollStateChanged rebinds with playback on only when
 * scrolling is idle and isItemVisible finds the card fully shown, and otherwise turns
 * play-when-ready off. onPause records visibility in wasVisibleOnPause for onResume to consume,
 * and stopAnimation detaches the player so the next resume shows the thumbnail first.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.ui.binding.ShortsBinding;
import app.diff2.DiffableItem;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import androidx.viewbinding.ViewBinding;
import log.LogDispatcher;
import app.home.model2.DealLiveItemViewData;
import app.player.info.PlayerInfo;
import tasks.LayoutTask;
import app.tracking.view.TrackingViewHolder;
import util.AppUtils;
import util.ViewUtils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager;
import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType;
import com.ebay.kr.mage.common.ImageLoader;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

import java.util.List;
import androidx.media3.common.audio.AppUiUtils;

/**
 * The binding, getItem() and the lifecycle callbacks overridden below come from the superclass
 * chain; every method casts them to ShortsBinding and DealLiveItemViewData.
 */
public final class ShortsViewHolder extends TrackingViewHolder {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Built once per holder and stored as the mediaItem of whatever PlayerInfo playVideo binds, so
     * player events reach the holder currently showing the item.
     */
    public final PlayerEventListener listener;
    /**
     * Written only by onPause and read then reset to false by onResume, where it becomes the third
     * argument of playVideo.
     */
    public boolean wasVisibleOnPause;

    public ShortsViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner) {
        // bindingOf is static so the binding can be built before super runs; the listener needs
        // that binding, so it is created only after super returns.
        super(bindingOf(parent), lifecycleOwner, null);
        listener = new PlayerEventListener(this, (ShortsBinding) binding);
    }

    // Inflates the item layout and binds its views; a missing view fails with its resource name.
    private static ShortsBinding bindingOf(ViewGroup parent) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies layout params for inflation.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558958, parent, false);
        // i8 holds the first required id and i9 the id being looked up, so the exception names the
        // first view that is missing.
        int i8 = 2131362218;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362218);
        if (linearLayout != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            int i9 = 2131362433;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, 2131362433);
            if (composeView != null) {
                i9 = 2131362442;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131362442);
                if (cardView != null) {
                    i9 = 2131362457;
                    DeliveryTagsView deliveryTagsView = (DeliveryTagsView) ViewBindings.findChildViewById(inflate, 2131362457);
                    if (deliveryTagsView != null) {
                        i9 = 2131362930;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362930);
                        if (appCompatImageView != null) {
                            i9 = 2131362992;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362992);
                            if (appCompatImageView2 != null) {
                                i9 = 2131363123;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131363123);
                                if (appCompatImageView3 != null) {
                                    i9 = 2131363136;
                                    // This child must exist, but it is not kept in the binding.
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131363136) != null) {
                                        i9 = 2131363219;
                                        LottieAnimationViewEx lottieAnimationViewEx = (LottieAnimationViewEx) ViewBindings.findChildViewById(inflate, 2131363219);
                                        if (lottieAnimationViewEx != null) {
                                            i9 = 2131363582;
                                            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, 2131363582);
                                            if (playerView != null) {
                                                i9 = 2131364068;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364068);
                                                if (appCompatTextView != null) {
                                                    i9 = 2131364203;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364203);
                                                    if (appCompatTextView2 != null) {
                                                        i9 = 2131364220;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364220);
                                                        if (appCompatTextView3 != null) {
                                                            // The root ConstraintLayout is passed twice, once as
                                                            // root and once as a named child.
                                                            return new ShortsBinding(constraintLayout, linearLayout, constraintLayout, composeView, cardView, deliveryTagsView, appCompatImageView, appCompatImageView2, appCompatImageView3, lottieAnimationViewEx, playerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup after the first fails; copying i9 makes the message name
            // that view rather than the first.
            i8 = i9;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i8)));
    }

    /**
     * Static and taking the holder, so callers outside the holder can toggle it; 0 is View.VISIBLE
     * and 8 is View.GONE, so hiding also removes the view from layout.
     */
    public static final void setLottieVisible(ShortsViewHolder shortsViewHolder, boolean z7) {
        ((ShortsBinding) shortsViewHolder.binding).j.setVisibility(z7 ? 0 : 8);
    }

    /**
     * {@link #setLottieVisible} under the name the player's listener calls it by: the loading
     * animation shows while the player buffers and hides once it is ready or fails.
     */
    public static final void setPlayerVisibility(ShortsViewHolder shortsViewHolder, boolean visible) {
        setLottieVisible(shortsViewHolder, visible);
    }

    /**
     * A null URL does nothing. Once an item has a viewTag, later URLs are ignored and the cached
     * PlayerInfo is reused; z7 goes straight to bindPlayer, with onResume passing
     * wasVisibleOnPause and idle scrolling passing true.
     */
    public final void playVideo(String str, boolean z7) {
        if (str == null) {
            return;
        }
        PlayerView playerView = ((ShortsBinding) binding).k;
        PlayerInfo playerInfo = ((DealLiveItemViewData) getItem()).viewTag;
        if (playerInfo == null) {
            playerInfo = new PlayerInfo();
            playerInfo.playerType = GMKTExoPlayerType.Shorts;
            playerInfo.sourceId = str;
            ((DealLiveItemViewData) getItem()).viewTag = playerInfo;
        }
        // Reassigned on every call because the cached PlayerInfo lives on the item and may still
        // point at a listener from another holder that showed it earlier.
        playerInfo.mediaItem = listener;
        GMKTExoPlayerManager.bindPlayer(playerView, playerInfo, z7);
    }

    public final void setThumbnailVisible(boolean z7) {
        ((ShortsBinding) binding).i.setVisibility(z7 ? 0 : 8);
    }

    /**
     * Left empty: playback starts from onResume and from idle scrolling instead.
     */
    @Override
    public final void startAnimation() {
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        DealLiveItemViewData dealLiveItemViewData = (DealLiveItemViewData) diffableItem;
        ShortsBinding shortsBinding = (ShortsBinding) binding;
        View containerView = shortsBinding.c;
        ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
        // -1 is MATCH_PARENT for grid mode; row mode uses a fixed 147 dp, e.g. 441 px at density
        // 3.0.
        layoutParams.width = dealLiveItemViewData.isGrid ? -1 : (int) (Resources.getSystem().getDisplayMetrics().density * 147);
        containerView.setLayoutParams(layoutParams);
        LayoutParams cardLayoutParams = (LayoutParams) shortsBinding.e.getLayoutParams();
        // In grid mode the height is 0 and the 2:3 ratio derives it from the width (300 px wide
        // gives 450 px tall); row mode uses a fixed 220 dp and clears the ratio.
        cardLayoutParams.height = (int) ((dealLiveItemViewData.isGrid ? 0 : 220) * Resources.getSystem().getDisplayMetrics().density);
        cardLayoutParams.dimensionRatio = dealLiveItemViewData.isGrid ? "2:3" : null;
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        String str = dealLiveItemViewData.thumbnailUrl;
        View view = this.itemView;
        // With no thumbnail URL, the image is cleared and visibility is left as it was, possibly from a
        // recycled item.
        if (str != null && !str.isEmpty()) {
            setThumbnailVisible(true);
            imageLoader.displayImage(view.getContext(), str, shortsBinding.i);
        } else {
            shortsBinding.i.setImageDrawable(null);
        }
        SectionClickListener clickListener = new SectionClickListener(dealLiveItemViewData, 0, this);
        shortsBinding.c.setOnClickListener(clickListener);
        shortsBinding.l.setText(dealLiveItemViewData.clipName);
        String str2 = dealLiveItemViewData.labelText;
        // Null and empty labels both hide the view (GONE); the text is set either way so a
        // recycled row never keeps an old label.
        shortsBinding.n.setVisibility(AppUtils.isNotNullOrEmpty(str2) ? 0 : 8);
        shortsBinding.n.setText(str2);
        String str3 = dealLiveItemViewData.eventLogoUrl;
        AppCompatImageView appCompatImageView3 = shortsBinding.g;
        // The logo view is hidden for a null or empty URL, but displayImage is still called with
        // that URL.
        appCompatImageView3.setVisibility(AppUtils.isNotNullOrEmpty(str3) ? 0 : 8);
        appCompatImageView3.setContentDescription(dealLiveItemViewData.eventLogoAltText);
        imageLoader.displayImage(view.getContext(), str3, appCompatImageView3);
        SectionClickAction callback = new SectionClickAction(this, 0);
        shortsBinding.b.setOnClickListener(new CallbackClickListener(callback, 0));
        shortsBinding.h.setOnClickListener(new CallbackClickListener(callback, 1));
        AppCompatImageView appCompatImageView4 = shortsBinding.h;
        DealLiveItemViewData dealLiveItemViewData2 = (DealLiveItemViewData) getItem();
        AppUiUtils.loadImage(appCompatImageView4, dealLiveItemViewData2.itemImageUrl, 4, 4084);
        shortsBinding.m.setText(((DealLiveItemViewData) getItem()).itemName);
        // setContent replaces any composition left from a previous bind with one built over the
        // current item.
        shortsBinding.d.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-2119471284, true, new SectionComposable((DealLiveItemViewData) getItem())));
        // Null and empty metaLabels both count as none, so the view is shown only for at least one
        // label.
        boolean z7 = false;
        List list = ((DealLiveItemViewData) getItem()).metaLabels;
        if (list != null && !list.isEmpty()) {
            z7 = true;
        }
        ViewUtils.visibleIf(shortsBinding.f, z7, new SectionClickAction(this, 1));
        // OneShotPreDrawListener runs the task once, right before the next draw when sizes are
        // measured, then removes itself, so the task sees this item's final layout.
        androidx.core.view.OneShotPreDrawListener.add(shortsBinding.a, new LayoutTask(shortsBinding.a, 7, this, dealLiveItemViewData));
    }

    // True only when the whole video card lies inside the visible area of its RecyclerView.
    public final boolean isItemVisible() {
        View cardView = ((ShortsBinding) binding).e;
        ViewParent parent = this.itemView.getParent();
        RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
        // A holder that is detached, or whose parent is not a RecyclerView, counts as not visible.
        if (recyclerView == null) {
            return false;
        }
        View rootView = recyclerView.getRootView();
        Rect rect = new Rect();
        // getLocalVisibleRect returns false when no part of the view is on screen; otherwise rect
        // holds the shown part in the view's own coordinates.
        if (!cardView.getLocalVisibleRect(rect)) {
            LogDispatcher.instance.logInfo("Item isVisible(1.0) -> false (Video is out of bounds)");
            return false;
        }
        Rect rect2 = new Rect();
        recyclerView.getGlobalVisibleRect(rect2);
        Rect rect3 = new Rect();
        rootView.getGlobalVisibleRect(rect3);
        // A list whose global rect begins left of the screen or ends past the root's right edge is
        // treated as partly scrolled away, and nothing inside it counts as visible.
        if (rect2.left < 0 || rect2.right > rect3.right) {
            LogDispatcher.instance.logInfo("Item isVisible(1.0) -> false (RecyclerView out of bounds)");
            return false;
        }
        // The shown size is clipped against the list's right and bottom edges. Example: a 300x450
        // view fully shown in a list ending at 1080x2000 gives 300*450 = 135000, equal to the
        // total, so true; with only 400 px of height shown it gives 120000 and fails.
        int min = Math.min(rect.width(), rect2.right - rect.left) * Math.min(rect.height(), rect2.bottom - rect.top);
        int width = cardView.getWidth() * cardView.getHeight();
        boolean z7 = min >= width * 1.0f;
        LogDispatcher.instance.logInfo("Item isVisible(1.0) " + rect2 + " " + rect + " " + cardView.getWidth() + " " + cardView.getHeight() + " - visible: " + min + " / total: " + width + " => " + z7);
        return z7;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // Taken while the layout is still on screen; onResume uses it to decide whether to restart
        // playback.
        this.wasVisibleOnPause = isItemVisible();
    }

    @Override
    public final void onParentScrollStateChanged(int i8) {
        ViewBinding vb = this.binding;
        // 0 is RecyclerView.SCROLL_STATE_IDLE. During any scroll, or when idle with the card not
        // fully shown, play-when-ready is turned off but the player stays attached.
        if (i8 != 0 || !isItemVisible()) {
            Player player2 = ((ShortsBinding) vb).k.getPlayer();
            if (player2 != null) {
                player2.setPlayWhenReady(false);
                return;
            }
            return;
        }
        LogDispatcher.instance.logInfo("[G-media] shorts SCROLL_STATE_IDLE");
        PlayerInfo playerInfo = ((DealLiveItemViewData) getItem()).viewTag;
        // Only an item that playVideo already gave a viewTag is rebound; without one nothing
        // starts.
        if (playerInfo != null) {
            GMKTExoPlayerManager.bindPlayer(((ShortsBinding) vb).k, playerInfo, true);
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // A player that stopAnimation detached is gone, so the thumbnail is shown again until
        // playback replaces it.
        if (((ShortsBinding) binding).k.getPlayer() == null) {
            setThumbnailVisible(true);
        }
        playVideo(((DealLiveItemViewData) getItem()).previewUrl, this.wasVisibleOnPause);
        // Reset so that a later resume with no pause in between does not reuse a stale visibility
        // result.
        this.wasVisibleOnPause = false;
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        ViewBinding vb = this.binding;
        // With no player attached nothing happens, including no change to thumbnail visibility.
        Player player = ((ShortsBinding) vb).k.getPlayer();
        if (player != null) {
            player.pause();
            ((ShortsBinding) vb).k.setPlayer(null);
            setThumbnailVisible(true);
        }
    }
}
