/*
 * Builds the top cell of a department store page: a paged banner carousel with a "current/total"
 * counter, a row of up to four store logos, an "all" button that opens a banner list popup, and a
 * search box. createView sizes the banner and logo areas from the screen width and attaches
 * listeners. setData fills the pager, logos and search hint from a MainItemResult. onClick
 * dispatches on the clicked view's id to the popup, the search, a store URL, clearing the text, or
 * a URL held in the view's tag. The inner adapter repeats the banner list many times so the pager
 * can start in the middle and scroll either way.
 */
package com.ebay.kr.gmarketui.main.adapter.departmentstore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.main.departmentstore.DepartmentStoreMainResult;
import com.ebay.kr.gmarketui.main.popup.DepartmentStoreAdBannerListPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import o.BannerViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.DisplayUtils;
import o.LogConstants;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import o.AppContextHolder;
import o.AppContextHolder2;
import o.EventTracker;
import o.SearchTextWatcher;
import app.search.holder.SearchEditorActionListener;
import o.BannerPageChangeListener;
import o.BannerClickListener;
import o.ValueStore;
import o.ViewId;

public class DepartmentStoreAdBannerCell extends BaseListCell<DepartmentStoreMainResult.MainItemResult>
	implements View.OnClickListener
{

	public DepartmentStoreAdBannerCell(Context context)
	{
		super(context);
	}

	@ViewId(value=2131428612)
	View btnAll;

	@ViewId(value=R.id.departmentStoreLogoLayout)
	View bannerContainer;
	@ViewId(value=R.id.departmentStoreBannerPager)
	BannerViewPager bannerPager;
	@ViewId(value=R.id.bannnerCountTxt)
	public TextView bannerCountTxt;

	@ViewId(value=R.id.storeLogoLayout)
	View storeContainer;
	@ViewId(value=2131428615)
	ImageView storeLogo1;
	@ViewId(value=2131428616)
	ImageView storeLogo2;
	@ViewId(value=2131428617)
	ImageView storeLogo3;
	@ViewId(value=2131428618)
	ImageView storeLogo4;

	@ViewId(value=R.id.searchTextLayout)
	RelativeLayout searchLayer;
	@ViewId(value=R.id.searchText)
	EditText searchText;
	@ViewId(value=R.id.textClearBtn)
	public ImageView searchTextClearButton;
	@ViewId(value=R.id.searchBtn)
	ImageButton searchBtn;

	/**
	 * The four logo views in display order; setData fills them by index from the department list.
	 */
	private ImageView[] storeLogos;

	@Override
	public final View createView(Context paramContext, LayoutInflater paramLayoutInflater)
	{
		View contentView = paramLayoutInflater.inflate(R.layout.listcell_departmentstore_ad_banner, null);
		ViewInjector.bindViews(this, contentView);
		ViewInjector.bindListeners(this);

		// Built after bindViews so the array holds the injected views rather than nulls.
		this.storeLogos = new ImageView[] { this.storeLogo1, this.storeLogo2, this.storeLogo3, this.storeLogo4 };

		if (AppContextHolder.instance == null)
		{
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getApplication().getApplicationContext());
		}
		AppContextHolder holder = AppContextHolder.instance;
		if (holder.displayInfo == null)
		{
			holder.displayInfo = new AppContextHolder2(holder.context);
		}
		// Heights are scaled from a 720px wide design
		float xScale = ((float)holder.displayInfo.getScreenSize()[0] / 720.0F);
		// -1 is MATCH_PARENT. On a 1080px-wide screen xScale is 1.5, so the banner area is 495px
		// high and, in the loop below, each logo is 195px high.
		LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1, (int)(xScale * 330.0F));
		this.bannerContainer.setLayoutParams(localLayoutParams);
		for (ImageView logo : this.storeLogos)
		{
			if (AppContextHolder.instance == null)
			{
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getApplication().getApplicationContext());
			}
			AppContextHolder logoHolder = AppContextHolder.instance;
			if (logoHolder.displayInfo == null)
			{
				logoHolder.displayInfo = new AppContextHolder2(logoHolder.context);
			}
			xScale = ((float)logoHolder.displayInfo.getScreenSize()[0] / 720.0F);
			LinearLayout.LayoutParams storeLayoutParams = new LinearLayout.LayoutParams(-1, (int)(xScale * 130.0F));
			storeLayoutParams.weight = 1.0F;
			logo.setLayoutParams(storeLayoutParams);
		}
		this.searchBtn.setOnClickListener(this);

		this.btnAll.setOnClickListener(this);

		this.searchTextClearButton.setOnClickListener(this);
		this.searchText.addTextChangedListener(new SearchTextWatcher(this));
		for (ImageView logo : this.storeLogos)
			logo.setOnClickListener(this);

		return contentView;
	}

	@Override
	public final boolean isBannerEnabled() {
		return true;
	}

	@Override
	public void setData(DepartmentStoreMainResult.MainItemResult data)
	{
		super.setData(data);

		// bannerSize stays 0 when Banner or MainBanner is null, which hides the banner area below
		// and hands 0 to the page listener.
		int bannerSize = 0;
		if ((data.Banner != null) && (data.Banner.MainBanner != null)) {
			bannerSize = data.Banner.MainBanner.size();
		}
		// The old listener is removed before the adapter and start page change, so the jump to the
		// start position is not reported to a listener built for the previous data's banner count.
		// A new listener is attached at the end of setData.
		this.bannerPager.setOnPageChangeListener(null);
		if (bannerEnabled)
		{
			if (bannerSize != 0)
			{
				BannerPagerAdapter pageadapter = new BannerPagerAdapter(data.Banner.MainBanner);
				this.bannerPager.setAdapter(pageadapter);
				// Start in the middle of the repeated range at a random banner
				int startIdx = new Random().nextInt(bannerSize);
				this.bannerPager.setCurrentItem(bannerSize * 500 + startIdx);

				// j is the 1-based number of the banner on screen: item 2002 gives (2002 + 1) % 4
				// = 3. When the remainder is 0, as for item 2003, j becomes bannerSize, here 4.
				int j = (this.bannerPager.getCurrentItem() + 1) % bannerSize == 0 ? bannerSize : (this.bannerPager.getCurrentItem() + 1) % bannerSize;

				// Counter markup such as a bold "3" followed by "/4", rendered through
				// Html.fromHtml.
				String bannerText = String.format("<strong>%d</strong>/%d", new Object[] { Integer.valueOf(j), Integer.valueOf(bannerSize) });
				this.bannerCountTxt.setText(Html.fromHtml(bannerText));
				this.bannerContainer.setVisibility(View.VISIBLE);

				if ((getContext() instanceof GMKTBaseActivity)) {
					// j - 1 turns the counter number back into the list index, so the impression
					// logged is for the banner on screen. It is logged only when the host is a
					// GMKTBaseActivity.
					GMKTBaseActivity.logPds(LogConstants.AREA_CODES[4], data.Banner.MainBanner.get(j - 1).PdsLogJson);
				}
			}
			else
			{
				this.bannerContainer.setVisibility(8);
			}

			if ((data.Banner == null) || (data.Banner.DepartmentList == null) || (data.Banner.DepartmentList.size() == 0))
			{
				this.storeContainer.setVisibility(8);
			}
			else
			{
				int i = 0;
				for (DepartmentStoreMainResult.DepartmentStoreResult s : data.Banner.DepartmentList)
				{
					// Only the first storeLogos.length entries (four) are shown, and any further
					// entries are dropped.
					if (i >= this.storeLogos.length) break;
					// The tag carries the whole store entry so that onClick can read its Url and
					// PdsLogJson.
					this.storeLogos[i].setTag(s);
					loadImage(s.ImageUrl,this.storeLogos[i]);

					i++;
				}

				this.storeContainer.setVisibility(View.VISIBLE);
			}
		}

		// The hint is replaced only for a non-empty help text; otherwise the layout's own hint
		// stays.
		if ((data.Banner != null) && !TextUtils.isEmpty(data.Banner.Search.SearchHelpText)) {
			this.searchText.setHint(data.Banner.Search.SearchHelpText);
		}
		this.searchText.setOnEditorActionListener(new SearchEditorActionListener(this));
		// Attached last, once the pager has its adapter and start page, with the banner count
		// computed above.
		this.bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this, bannerSize));
	}

	@Override
	public void onClick(View paramView)
	{
		if (paramView.getId() == 2131428612)
		{
			if (AppContextHolder.instance == null)
			{
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getApplication().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.valueStore == null)
			{
				holder.valueStore = new ValueStore(holder.context);
			}
			ValueStore valueStore = holder.valueStore;
			// The popup reads this cell's data back under its class name
			valueStore.values.put(DepartmentStoreAdBannerListPopup.class.getName(), this.data);
			getContext().startActivity(new Intent(getContext(), DepartmentStoreAdBannerListPopup.class));
		}
		else if (paramView.getId() == 2131428622)
		{
			search();
		} else if (paramView.getId() == 2131428615 || paramView.getId() == 2131428616 || paramView.getId() == 2131428617 || paramView.getId() == 2131428618)
		{
			// The tag is set in setData, so a logo that has had no store entry yet has a null tag
			// and its click is ignored.
			DepartmentStoreMainResult.DepartmentStoreResult result = (DepartmentStoreMainResult.DepartmentStoreResult)paramView.getTag();
			if (result == null) return;
			DisplayUtils.openUrl(getContext(), result.Url);
			
			if ((getContext() instanceof GMKTBaseActivity)) {
				GMKTBaseActivity.logPdsClick(LogConstants.AREA_CODES[4], result.PdsLogJson);
			}
		}
		else if (paramView.getId() == R.id.textClearBtn)
		{
			this.searchText.setText("");
			// Clearing the text also hides the clear button itself.
			this.searchTextClearButton.setVisibility(View.GONE);
		}
		else
		{
			// Fallback for any other view: it acts only when the tag is a String and opens it as a
			// URL.
			if ((paramView.getTag() == null) || (!(paramView.getTag() instanceof String))) return;
			DisplayUtils.openUrl(getContext(), (String)paramView.getTag());
		}
	}

	/**
	 * Opens search results for the typed text. An empty box shows a toast and returns before any
	 * tracking or navigation. Otherwise it sends a tracking event, opens the data's SearchUrl with
	 * the encoded keyword appended, and logs the keyword when the host is a GMKTBaseActivity.
	 */
	private void search()
	{
		if (TextUtils.isEmpty(this.searchText.getText()))
		{
			Toast.makeText(getContext(), "검색할 상품명을 입력해 주세요", 0).show();
			return;
		}
		RalmelixApplication application = RalmelixApplication.getInstance();
		if (application.eventTracker == null)
		{
			application.eventTracker = new EventTracker(application.getApplicationContext());
		}
		application.eventTracker.trackEvent("715310001", null);

		// Uri.encode percent-escapes the keyword, so spaces and non-ASCII characters survive
		// inside the query.
		String url = ((DepartmentStoreMainResult.MainItemResult)this.data).Banner.Search.SearchUrl + Uri.encode(this.searchText.getText().toString());
		DisplayUtils.openUrl(getContext(), url, null);
		if ((getContext() instanceof GMKTBaseActivity)) {
			HashMap map = new HashMap();
			map.put("Keyword", this.searchText.getText().toString());
			GMKTBaseActivity.logEvent(LogConstants.AREA_CODES[4], "200000302", "Utility", map);
		}
	}

	/**
	 * Builds pager pages on demand from the banner list; pager positions map back to list indexes
	 * by modulo.
	 */
	public final class BannerPagerAdapter extends PagerAdapter
	{
		private List<DepartmentStoreMainResult.BannerItemResult> banners;

		public BannerPagerAdapter(List<DepartmentStoreMainResult.BannerItemResult> banners)
		{
			this.banners = banners;
		}

		public final void destroyItem(View paramView, int paramInt, Object paramObject)
		{
			((ViewPager)paramView).removeView((View)paramObject);
		}

		public final void finishUpdate(View paramView)
		{
		}

		// Repeats the banners so the pager can be scrolled endlessly
		public final int getCount()
		{
			// With 4 banners this gives 4000 pages. setData builds the adapter only for a
			// non-empty list, so this count and the modulo below never meet a size of zero.
			return this.banners.size() * 1000;
		}

		public final Object instantiateItem(View paramView, int position)
		{
			LayoutInflater localLayoutInflater = (LayoutInflater)DepartmentStoreAdBannerCell.this.getContext().getSystemService("layout_inflater");
			View localView = localLayoutInflater.inflate(R.layout.listcell_departmentstore_banner, null);
			ImageView logoView = (ImageView)localView.findViewById(R.id.departmentStoreLogo);

			// For example, position 2005 with 4 banners maps to index 1.
			int realPosition = position % this.banners.size();
			// The page view's tag holds the landing URL, while taps on the image go to a
			// BannerClickListener given the real index.
			localView.setTag(this.banners.get(realPosition).LandingUrl);
			logoView.setOnClickListener(new BannerClickListener(this, realPosition));

			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
			localView.setLayoutParams(params);

			ImageLoader.getInstance().load(this.banners.get(position % this.banners.size()).BannerImageUrl, new ImageViewAware(logoView), null, null);

			((ViewPager)paramView).addView(localView);
			// The page view itself is the key object, which is what isViewFromObject compares and
			// destroyItem removes.
			return localView;
		}

		public final boolean isViewFromObject(View paramView, Object paramObject)
		{
			return paramView == paramObject;
		}

		public final void restoreState(Parcelable paramParcelable, ClassLoader paramClassLoader)
		{
		}

		public final Parcelable saveState()
		{
			// No state is saved, so restoreState has nothing to read back.
			return null;
		}

		public final void startUpdate(View paramView)
		{
		}
	}
}
