/*
 * Shows a home-screen carousel of ad banners in a ViewPager that seems endless, with a page
 * counter, a play/pause button and a button that opens the full banner list. setData builds the
 * adapter. When the data changed, it also sizes the pager, picks a starting page in the middle of
 * the repeated range, shows the counter and logs an impression for that banner. Auto-scroll runs
 * through one handler holding a single delayed message. setData, resume, the play button and a tab
 * event for position 0 start it; pause, detach, the play button and other tabs stop it. The cell
 * joins the EventBus in setData and leaves it on detach or destroy.
 */
package com.ebay.kr.gmarketui.main.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult.BannerListItemResult;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult.HomeMainGroupListItemResult;
import com.ebay.kr.gmarketui.main.popup.AnimAdBannerListLayer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import o.AppContextHolder;
import o.AppContextHolder2;
import o.AutoScrollHandler;
import o.BannerItemClickListener;
import o.BannerPageChangeListener;
import o.BannerViewPager;
import com.ebay.kr.base.ui.list.BaseListCell;
import app.tracking.click.ClickTracker;
import app.event3.EventBus;
import o.EventTracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import o.Lifecycle;
import app.im.sync.ListenerRegistry;
import o.PageCodes;
import o.ValueStore;
import o.ViewId;
import o.ViewInjector;
import logging.AppLogger;

import pl.droidsonroids.gif.GifImageView;

public class HomeAdBannerCell extends BaseListCell<HomeMainGroupListItemResult> implements View.OnClickListener, Lifecycle {

    @ViewId(id = 2131428613)
    public TextView bannerCountTxt;

    @ViewId(id = 2131427613)
    public BannerViewPager bannerPager;

    @ViewId(id = 2131428612, listener = "this")
    View btnAll;

	@ViewId(id = 2131428654, listener = "this") 
	ImageView btnPlay;

	// 어댑터
	private BannerPagerAdapter adapter;

	/**
	 * Delay in milliseconds before each queued auto-scroll message is delivered.
	 */
	private int autoScrollDelay = 4000;

	/**
	 * Created lazily by startAutoScroll and set back to null by stopAutoScroll, so null also means
	 * no tick is queued.
	 */
	private AutoScrollHandler scrollHandler = null;

	/**
	 * Set false on each start and true on each stop.
	 */
	private boolean autoScrollStopped = false;

	/**
	 * Play state; while false, startAutoScroll does nothing. setData recomputes it whenever the
	 * data changed, and the play button flips it.
	 */
	private boolean autoPlay = true;

	/**
	 * Repeat factor for the adapter: the pager has banner count × 1000 pages, so swiping rarely
	 * reaches either end.
	 */
	private static final int MAX_CNT = 1000;

	public HomeAdBannerCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {

	    int layoutRes = 2130903314;

	    View cellLayout = inflater.inflate(layoutRes, null);
	    ViewInjector.inject(this, cellLayout);
	    ViewInjector.bindListeners(this);
		
		// 액티비티의 리스너 목록에 등록
		if (getContext() instanceof GMKTBaseActivity) {
			ListenerRegistry registry = ((GMKTBaseActivity) getContext()).listenerRegistry;
			// Held through a WeakReference so the registry does not keep this cell alive; skipped
			// when the registry has no list.
			if (registry.listeners != null) {
				registry.listeners.add(new WeakReference(this));
			}
		}
		
		return cellLayout;
	}

	@Override
	public void setData(HomeMainGroupListItemResult data) {
		super.setData(data);

		// 내부에서 스크롤이 발생하는 경우
		bannerPager.setOnPageChangeListener(null);

		// Guarded so repeated binds of the same cell don't register it twice.
		if (!EventBus.getInstance().isRegistered(this)) {
			EventBus.getInstance().register(this);
		}
		
		// With no banners the cell is hidden and returns before any adapter, counter or
		// auto-scroll work, leaving the page listener cleared.
		if (data.BannerList == null || data.BannerList.size() == 0) {
			setVisibility(View.GONE);
            return;
		}
		
		setVisibility(View.VISIBLE);
		
        // 어댑터 설정
		adapter = new BannerPagerAdapter(data.BannerList);
		// The adapter is rebuilt on every bind, but it is only handed to the pager when
		// dataChanged is set.
		int count = data.BannerList.size();
		
		// 반응형
		if (dataChanged) {
			if (AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.displayInfo == null) {
				holder.displayInfo = new AppContextHolder2(holder.context);
			}
			// Height follows the first screen size value at a 330:720 ratio; e.g. 720 gives 330
			// and 1080 gives 495.
			int imgHeight = (int) (holder.displayInfo.getScreenSize()[0] * 330.0F / 720.0F);

			if (bannerPager.getLayoutParams() != null) {
				bannerPager.getLayoutParams().height = imgHeight;
			}

			bannerPager.setAdapter(adapter);

			// set current page
            if (!data.isAvailableFirstExposure()) {
                Random random = new Random();
                int random_num = random.nextInt(count);
                // Starts in the middle of the repeated range: with 3 banners (3000 pages) this
                // lands on 1500 plus a random 0–2, leaving room to swipe both ways.
                bannerPager.setCurrentItem(data.BannerList.size() * (MAX_CNT/2) + random_num);
            }
            // 첫 노출 인덱스가 지정된 경우 해당 배너부터 노출시킨다
            else {
                // Same midpoint, offset by the given first exposure index; e.g. 3 banners and
                // index 1 give page 1501.
                bannerPager.setCurrentItem(data.BannerList.size() * (MAX_CNT / 2) + data.getFirstExposureIndex());
            }
            int curIndex;
            // Converts the page to a 1-based banner number: page 1502 with 3 banners gives 1503 %
            // 3 = 0, which maps to 3, and page 1500 gives 1.
            if ((bannerPager.getCurrentItem() + 1) % count == 0) {
                curIndex = count;
            } else {
                curIndex = (bannerPager.getCurrentItem() + 1) % count;
            }
            // Renders the current number in bold followed by the total, e.g. 2/3. The 0-based
            // index curIndex-1 is then used for impression logging.
            String txt = String.format("<strong>%d</strong>/%d", curIndex, count);
            bannerCountTxt.setText(Html.fromHtml(txt));
			
            // 첫 노출 인덱스의 베너 이미지 url 노출 로깅
            trackImpression(curIndex-1);

			// A fixed first exposure index turns auto-play off; otherwise auto-play is on.
			autoPlay = !cellData.isAvailableFirstExposure();
		}
		
        // The button image reflects autoPlay, which may come from this bind or from an earlier
        // toggle.
        if (autoPlay) {
			btnPlay.setImageResource(2130837956);
		} else {
			btnPlay.setImageResource(2130837955);
		}

        // Attached only after the initial setCurrentItem calls, so those calls run with no page
        // listener.
        bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this, count));

		// 스크롤러
		startAutoScroll();
	}

	/**
	 * Reacts only to GM_MAIN_TAB_CHANGED: tab position 0 resumes auto-scroll and any other
	 * position stops it. The event value must be a non-null Integer, or the cast and unboxing
	 * fail.
	 */
	public void onEvent(GMKTEvent event) {
		if (event.name.equals("GM_MAIN_TAB_CHANGED")) {

			int position = (Integer) event.value;
			if (position == 0) {
				startAutoScroll();
			} else {
				stopAutoScroll();
			}
		}
	}

	/**
	 * Returns at once while autoPlay is off. Otherwise it removes any queued message 0 before
	 * posting a new one, so repeated calls leave one tick from this handler queued autoScrollDelay
	 * ms ahead.
	 */
	private void startAutoScroll() {
		if (autoPlay == false) {
			return;
		}

		if (scrollHandler == null) {
			scrollHandler = new AutoScrollHandler(this);
		}

		autoScrollStopped = false;
		scrollHandler.removeMessages(0);
		scrollHandler.sendEmptyMessageDelayed(0, autoScrollDelay);
	}

	/**
	 * With a first exposure index set and no handler this returns early. Tab changes, pause and detach
	 * cancel a pending tick. The handler is dropped, and the next start creates a new one.
	 */
	private void stopAutoScroll() {
	    if(scrollHandler == null && cellData.isAvailableFirstExposure()) {
	        return;
        }

		autoScrollStopped = true;
		if (scrollHandler != null) {
			scrollHandler.removeMessages(0);
			scrollHandler = null;
		}
	}

	/**
	 * Gives the banner a new impression id and fires its tracking URL through ClickTracker when it
	 * has one. It then sends a PDS impression log with the banner's PdsLogJson.
	 */
	private void trackImpression(int index) {
		if (cellData.BannerList != null
				&& position < cellData.BannerList
						.size()) {
			BannerListItemResult data = cellData.BannerList.get(index);
			data.updateImpressionId();

			if (!TextUtils.isEmpty(data.getTrackingUrl())) {
				AppLogger.debug("[AD] Impression trackingUrl=" + data.getTrackingUrl());
				ClickTracker.getInstance().request(data.getTrackingUrl());
			}

			// PDS 로그
			GMKTBaseActivity.sendPdsImpressionLog(PageCodes.codes[0], "200000239", "Link", data.PdsLogJson);
		}
	}

	/**
	 * Moves one page forward and goes back to page 0 after the adapter's last page; a null pager
	 * makes it a no-op.
	 */
	private void advancePage() {
		if (bannerPager != null) {
			if (bannerPager.getCurrentItem() + 1 < adapter.getCount()) {
				bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
			} else {
				bannerPager.setCurrentItem(0);
			}
		}
	}
	
	/**
	 * Pages map onto banners by position modulo the banner count, so page 1501 of 3 banners shows
	 * banner 1.
	 */
	public final class BannerPagerAdapter extends PagerAdapter {

		/**
		 * Shares the cell data's list rather than copying it; its size must stay above zero, since
		 * every page position is taken modulo it.
		 */
		private List<BannerListItemResult> banners;

		public BannerPagerAdapter(List<BannerListItemResult> banner) {
			banners = banner;
		}

		@Override
		public final Object instantiateItem(View pager, int position) {
			View layout = null;

			{
				LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				int layoutRes = 2130903286;
				layout = inflater.inflate(layoutRes, null);

				GifImageView adImg = (GifImageView) layout.findViewById(2131428532);

                // Banner index given to the click listener, so every repeat of one banner reports
                // the same index.
                final int realPos = position % banners.size();
				adImg.setOnClickListener(new BannerItemClickListener(this, realPos));

				layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				BannerListItemResult banner = banners.get(position % banners.size());

				// An animated URL containing "gif" wins. Otherwise a plain ImageUrl containing
				// "gif" also loads as a GIF, and anything else goes through loadImage. ImageUrl
				// must be non-null whenever the animated URL doesn't qualify.
				if (banner.AnimatedImageUrl != null && banner.AnimatedImageUrl.contains("gif")) {
					ImageLoader.getInstance().loadGif(banner.AnimatedImageUrl, adImg);
				} else if (banner.ImageUrl.contains("gif")) {
					ImageLoader.getInstance().loadGif(banner.ImageUrl, adImg);
				} else {
					loadImage(banner.ImageUrl, adImg, false);
				}
			}
			((ViewPager) pager).addView(layout);
			return layout;
		}

		@Override
		public final int getCount() {
			return banners.size() * MAX_CNT;
		}

		@Override
		public final void destroyItem(View container, int position, Object view) {
			((ViewPager) container).removeView((View) view);
		}

		@Override
		public final boolean isViewFromObject(View container, Object obj) {
			// instantiateItem returns the page view itself, so identity is the match.
			return container == obj;
		}

		@Override
		public final void finishUpdate(View arg0) {
		}

		@Override
		public final void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public final Parcelable saveState() {
			// No state is kept, so restoreState has nothing to read.
			return null;
		}

		@Override
		public final void startUpdate(View arg0) {
		}
	}
	
	@Override
	public void onClick(View v) {
		// The all button logs an event and sends a PDS click log, but only inside a
		// GMKTBaseActivity. It then stores the cell data and starts AnimAdBannerListLayer.
		if (v.getId() == 2131428612) {
			RalmelixApplication application = RalmelixApplication.getInstance();
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.track("704310030", null);
			if (getContext() instanceof GMKTBaseActivity) {
                GMKTBaseActivity.sendPdsClickLog(PageCodes.codes[0], "200000240", "Utility", "");
            }

            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
            }
            AppContextHolder ac = AppContextHolder.instance;
            if (ac.valueStore == null) {
                ac.valueStore = new ValueStore(ac.context);
            }
            ValueStore vs = ac.valueStore;

            // Keyed by the class name of the activity started below, so the value store holds this
            // cell's data under that name.
            String key = AnimAdBannerListLayer.class.getName();
            Object value = cellData;
            vs.values.put(key, value);

            Intent lp = new Intent(getContext(), AnimAdBannerListLayer.class);
            getContext().startActivity(lp);

		} else if (v.getId() == 2131428654) {
			// autoPlay flips before the start or stop, because startAutoScroll checks it and would
			// otherwise return early.
			autoPlay = !autoPlay;

			if (autoPlay) {
				btnPlay.setImageResource(2130837956);
				startAutoScroll();
			} else {
				btnPlay.setImageResource(2130837955);
				stopAutoScroll();
			}
		}

	}
	
	@Override
	protected void onDetachedFromWindow() {
		// Detach cancels the queued tick and leaves the EventBus; setData registers again on the
		// next bind.
		super.onDetachedFromWindow();

		stopAutoScroll();

		if (EventBus.getInstance().isRegistered(this)) {
			EventBus.getInstance().unregister(this);
		}
	}

	public void onStart() {

	}

	public void onResume() {
		// Guarded by adapter, so a cell that was never bound with banners doesn't start ticking.
		if (adapter != null) {
			startAutoScroll();
		}
	}

	public void onPause() {
		stopAutoScroll();
	}

	public void onStop() {

	}

	public void onDestroy() {
		EventBus.getInstance().unregister(this);
	}

}
