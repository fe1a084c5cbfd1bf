/*
 * Shows promotions as a paged carousel with a dot indicator. When setData receives changed,
 * non-empty content, it builds a new pager adapter and sizes the pager from the screen width. It
 * then restores the last selected page, swaps in a page listener that keeps currentPage and the
 * dots in step, and sets a transformer that shifts the pages sideways. PromotionPagerAdapter
 * inflates and fills each page and sends all its taps to one onClick. That handler acts on the
 * item at currentPage, not on the page that owns the tapped view. currentPage is the shared state:
 * the listener writes it, and the click handler and the next bind read it.
 */
package com.ebay.kr.syrotro.home.cell;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;
import com.ebay.kr.syrotro.home.widget.SyroTroViewPagerPointView;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;

import app.core.shared.util.AppLog;
import app.core.shared.util.ImageLoader;
import app.core.shared.homeshopping.home.model.BenefitItemData;
import app.core.shared.homeshopping.home.model.CellData;
import app.core.shared.homeshopping.home.model.CompanyData;
import app.core.shared.homeshopping.home.model.HomeShoppingTabContent;

import java.util.List;

public class PromotionListCell extends BaseCell<CellData> {
	@ViewId(id = R.id.vpe_promotion_item_pager)
	private ViewPagerEx mPromotionItemPager;
	@ViewId(id = R.id.vpp_indicator)
	private SyroTroViewPagerPointView mVppIndicator;

	private PromotionPagerAdapter pagerAdapter;

	private View rootView = null;
	/**
	 * The selected page. It outlives rebinds, is clamped to the new item count in setData and is
	 * updated by the page listener.
	 */
	private int currentPage = 0;

	public PromotionListCell(Context context) {
		super(context);
	}

	@Override public View createCellView(Context context, LayoutInflater inflater) {
		View promotionCell = inflater.inflate(R.layout.home_shopping_tab_cell_promotion, null);
		ViewInjector.bind(this, promotionCell);
		rootView = promotionCell;
		return promotionCell;
	}

	@Override public void setData(CellData aData) {
		super.setData(aData);
		// Null data or content returns without changing visibility; only a non-empty or empty item
		// list decides visibility below.
		if (aData == null || aData.getContent() == null) {
			return;
		}

		if (isDataChanged()) {
			HomeShoppingTabContent content = aData.getContent();
			if (content != null && content.getItems() != null && content.getItems().size() > 0) {
				rootView.setVisibility(View.VISIBLE);
				pagerAdapter = new PromotionPagerAdapter(content.getItems());
				// Index 0 of the screen size is used as the width, and the pager keeps a 360:280
				// shape. For example, 1080 px wide gives 1080 * 280 / 360 = 840 px high.
				// Multiplying before dividing keeps integer rounding to the final step.
				int width = AppComponents.getInstance().getDeviceInfo().getScreenSize()[0];
				int height = width * 280 / 360;
				mPromotionItemPager.getLayoutParams().width = width;
				mPromotionItemPager.getLayoutParams().height = height;

				// A 6dp gap between neighbouring pages.
				int pad = Math.round(DisplayUtils.dpToPx(getContext(), 6f));

				mPromotionItemPager.setAdapter(pagerAdapter);
				mPromotionItemPager.setPageMargin(pad);
				// Keeps the restored page inside the new list. For example, page 4 with a new list
				// of 3 items becomes 2. Since the list is non-empty here, the result is never
				// negative.
				currentPage = Math.min(currentPage, pagerAdapter.getCount() - 1);
				// The page is restored before the new listener is added, so this jump does not
				// reach it; the indicator is set to the same page by initPoints below.
				mPromotionItemPager.setCurrentItem(currentPage);
				// The listener of an earlier bind is dropped, so only one runs per page change.
				mPromotionItemPager.clearOnPageChangeListeners();
				mPromotionItemPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override public void onPageScrolled(int i, float v, int i1) {

					}

					@Override public void onPageSelected(int i) {
						currentPage = i;
						mVppIndicator.selectPoint(currentPage, false);
					}

					@Override public void onPageScrollStateChanged(int i) {

					}
				});

				// Every page gets the same shift, chosen from the pager's current item rather than
				// the position argument. The first item gives 0, middle items 40dp and the last
				// item 80dp. With a single item, item 0 is also the last, so it gets 80dp.
				mPromotionItemPager.setPageTransformer(false, new ViewPager.PageTransformer() {
					@Override public void transformPage(@NonNull View view, float position) {
						// Recomputed on each call and separate from the 6dp margin above.
						int pad = Math.round(DisplayUtils.dpToPx(getContext(), 40f));
						if (mPromotionItemPager.getCurrentItem() == 0 ||
							mPromotionItemPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
							if (mPromotionItemPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
								view.setTranslationX(pad * 2);
							} else {
								view.setTranslationX(0);
							}
						} else {
							view.setTranslationX(pad);
						}
					}
				});
				// The dots are rebuilt for the new count with the restored page selected, so they
				// match the pager after a rebind.
				mVppIndicator.setPointSpacing(3, 3);
				mVppIndicator.initPoints(currentPage, pagerAdapter.getCount(), R.drawable.dot_green_copy, R.drawable.dot_grey);
			} else {
				// An empty item list hides the whole cell.
				rootView.setVisibility(View.GONE);
			}
		}
	}

	private class PromotionPagerAdapter extends PagerAdapter implements View.OnClickListener {
		/**
		 * Held by reference, and getCount reads its size directly.
		 */
		private List<BenefitItemData> items;

		public PromotionPagerAdapter(List<BenefitItemData> aItems) {
			items = aItems;
		}

		@Override public void startUpdate(@NonNull ViewGroup container) {
			super.startUpdate(container);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Undoes the addView in instantiateItem. The page object is the view itself, which is
			// what isViewFromObject compares.
			ViewPager pager = (ViewPager)container;
			pager.removeView((View)object);
		}

		@Override public int getCount() {
			return items.size();
		}

		@Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			return view == object;
		}

		/**
		 * This is the View overload; PagerAdapter's ViewGroup version of instantiateItem forwards
		 * to it.
		 */
		@Override public Object instantiateItem(View container, int position) {

			LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Inflated with no parent; it is added to the pager by hand at the end of this method.
			View layout = inflater.inflate(R.layout.home_shopping_tab_cell_promotion_item, null);

			BenefitItemData item = items.get(position);
			LinearLayout itemLayout = (LinearLayout)layout.findViewById(R.id.ll_promotion_item_layout);
			ImageView promotionImage = (ImageView)layout.findViewById(R.id.iv_promotion_img);
			LinearLayout infoLayout = (LinearLayout)layout.findViewById(R.id.rl_promotion_info);

			TextView promotionDesc = (TextView)layout.findViewById(R.id.tv_promotion_desc);
			TextView promotionTitle = (TextView)layout.findViewById(R.id.tv_promotion_title);

			ImageView companyImage = (ImageView)layout.findViewById(R.id.iv_company_logo);
			TextView companyName = (TextView)layout.findViewById(R.id.tv_company_name);

			LinearLayout companyLayout = (LinearLayout)layout.findViewById(R.id.ll_company_logo);

			// All four targets share the adapter's onClick, which chooses the item from
			// currentPage.
			promotionImage.setOnClickListener(this);
			companyLayout.setOnClickListener(this);
			itemLayout.setOnClickListener(this);
			infoLayout.setOnClickListener(this);

			//단위 dp
			int width = (int)(AppComponents.getInstance().getDeviceInfo().getScreenSize()[0] - DisplayUtils.dpToPx(getContext(), 116f));
			// The card width is the screen width less 116dp, the image height is 169/244 of that
			// width and the card height is 280/244 of it. For example, on a 1080 px screen where
			// 116dp is 348 px, the width is 732, the image 507 and the card 840.
			int height = width * 169 / 244;
			int containerHeight = width * 280 / 244;

			itemLayout.getLayoutParams().width = width;
			itemLayout.getLayoutParams().height = containerHeight;

			promotionImage.getLayoutParams().height = height;

			// A null item leaves the page's texts and images empty, but its click listeners are
			// still set.
			if (item != null) {
				ImageLoader.getInstance().load(getContext(), item.getImageUrl(), promotionImage);

				promotionDesc.setText(item.getDescription());
				promotionTitle.setText(item.getTitle());
				if (item.getCompany() != null) {
					companyName.setText(item.getCompany().getName());
					ImageLoader.getInstance()
						.load(getContext(), item.getCompany().getLogoUrl(), companyImage);

				}
			}
			((ViewPager)container).addView(layout);

			return layout;
		}

		@Override public void onClick(View view) {

			if (getData() == null || getData().getContent() == null) {
				return;
			}

			// Items come from the cell's bound data, not from the adapter's own list.
			List<BenefitItemData> items = getData().getContent().getItems();

			switch (view.getId()) {
				case R.id.ll_promotion_item_layout:
				case R.id.rl_promotion_info: {
					// Card and info taps only navigate; they send no area code.
					// A null item shows as an empty card, which has no landing URL to open.
					if (items.get(currentPage) != null) {
						Navigator.open(getContext(), items.get(currentPage).getLandingUrl(), null);
					}
					break;
				}
				case R.id.iv_promotion_img: {
					// An empty list returns before items.get(currentPage) could be reached.
					if (getData() == null || getContext() == null || items.size() <= 0) {
						return;
					}
					if( getContext() != null && getContext() instanceof GMKTBaseActivity)
					{
						String strAreaCode = items.get(currentPage).getAreaCode();
						AppLog.debug("AreaCode", "company : " + strAreaCode);
						((GMKTBaseActivity)getContext()).sendAreaCode(strAreaCode);
					}
					Navigator.open(getContext(), items.get(currentPage).getLandingUrl(), null);
					break;
				}
				// The company area code is sent whenever the item exists. Navigation to the
				// company link needs company data, and it opens that link rather than the item's
				// landing URL.
				case R.id.ll_company_logo: {
					if (items.size() > 0 && items.get(currentPage) != null) {
						CompanyData companyData = items.get(currentPage).getCompany();
						if( getContext() != null && getContext() instanceof GMKTBaseActivity)
						{
							String strAreaCode = items.get(currentPage).getCompanyAreaCode();
							AppLog.debug("AreaCode", "company : " + strAreaCode);
							((GMKTBaseActivity)getContext()).sendAreaCode(strAreaCode);
						}
						if (companyData != null) {
							Navigator.open(getContext(), companyData.getLinkUrl(), null);
						}
					}
					break;
				}
			}
		}

		/**
		 * Returning null stores no adapter state with the pager; the page position is kept in
		 * currentPage instead.
		 */
		@Override public Parcelable saveState() {
			return null;
		}

	}
}
