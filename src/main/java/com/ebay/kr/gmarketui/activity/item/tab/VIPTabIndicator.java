/*
 * A horizontal tab strip tied to a ViewPager, with a menubar image sliding under the selected tab
 * and an optional trailing group tab view. setTabs must be called first: it copies the list, drops
 * the group tab's entry, tags each TabData with style and weight values, and builds one TabCell
 * per tab inside the scroll view through TabAdapter. Tapping a tab sends tracking and moves the
 * pager; selectTab and setSelectionWithoutAnimation then reflect a page change. They update
 * selected flags and styles in updateSelection and, through animateIndicator, post a scroll that
 * centers the tab and a TabAnimation that slides the image's left margin. The group tab's position
 * is tabItems.size(), one past the last regular tab.
 */
package com.ebay.kr.gmarketui.activity.item.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketui.widget.HorizontalScrollViewCompat;
import com.ebay.kr.widget.TabData;

import java.util.ArrayList;

public class VIPTabIndicator extends RelativeLayout {

	/**
	 * Stored as the string "true" or "false" in every TabData and read back by updateSelectedStyle
	 * to pick the colour palette.
	 */
	public static final String TYPE_SMILE_DELIVERY = "TYPE_SMILE_DELIVERY";
	/**
	 * Holds 1/count as a string, read by TabCell.setData to size equal-width tabs.
	 */
	public static final String TYPE_WEIGHT = "TYPE_WEIGHT";

	/**
	 * 컨텐츠 아이템 (애니메이션 포함)
	 */
	HorizontalScrollViewCompat scrollView;
	/**
	 * 그룹 탭 아이템
	 */
	View groupTabView;
	ViewPager viewPager;
	ImageView menuBarImage;
	public static final int TAB_HEIGHT = 38;
	/**
	 * Also decides the menubar width rule in animateIndicator.
	 */
	boolean hasGroupTab = false;
	/**
	 * 그룹 탭을 제외한 실제 탭 리스트
	 */
	ArrayList<TabData> tabItems = null;
	/**
	 * 전달받은 원본 탭 리스트
	 */
	ArrayList<TabData> originalTabs = null;
	/**
	 * Created per setTabs call; until then fillTabViews does nothing.
	 */
	TabAdapter adapter;

	public VIPTabIndicator(Context context) {
		super(context);
		initView(context);
	}

	public VIPTabIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * 탭 화면 초기화
	 */
	public void initView(Context context) {
		View rootView = LayoutInflater.from(context).inflate(R.layout.vip_tab_indicator, null);
		groupTabView = rootView.findViewById(R.id.tab_group_item);
		groupTabView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((GMKTBaseActivity) getContext()).sendTracking("200000462", "utility");
				onGroupTabClick();
			}
		});
		LayoutParams menuBarParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		menuBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// A negative 70dp left margin starts the image to the left of the strip until a tab is
		// selected.
		menuBarParams.leftMargin = -AppComponents.getInstance().getDisplayHelper().dpToPx(70);
		menuBarImage = new ImageView(getContext());
		menuBarImage.setBackgroundResource(R.drawable.common_img_menubar);
		menuBarImage.setLayoutParams(menuBarParams);
		menuBarImage.setVisibility(View.VISIBLE);
		//스크롤 뷰 설정
		scrollView = (HorizontalScrollViewCompat) rootView.findViewById(R.id.vip_tab_indicator_scrollview);
		// Placed in the top content view so it overlays the tabs and scrolls with them.
		scrollView.getTopContentView().addView(menuBarImage);

		// 최종 View 추가
		addView(rootView);
	}

	/**
	 * selectItemPosition 위치의 탭을 선택 상태로 만든다.
	 * @param selectItemPosition 선택될 탭 position
	 */
	private void updateSelection(int selectItemPosition) {
		// With 5 cells, position 5 means the group tab: every cell is deselected and the visible
		// group tab view is selected; position 6 returns early and changes nothing.
		int tabCnt = scrollView.getCellCount();
		// groupTab은 마지막 탭이기때문에 갯수를 넘어선 position
		if (selectItemPosition > tabCnt) {
			return;
		}
		for (int i = 0; i < tabCnt; i++) {
			TabCell cell = (TabCell) scrollView.getCell(i);
			if (cell != null) {
				TabData data = cell.getData();
				data.selected = i == selectItemPosition ? true : false;

				cell.updateSelectedStyle();
			}
		}
		if (selectItemPosition == tabCnt) {
			if (groupTabView.getVisibility() == View.VISIBLE) {
				groupTabView.setSelected(true);
			}
		} else {
			if (groupTabView.getVisibility() == View.VISIBLE) {
				groupTabView.setSelected(false);
			}
		}
	}

	/**
	 * 선택된 탭을 중앙으로 스크롤하고 메뉴바 이미지를 그 탭 아래로 옮긴다.
	 */
	private void animateIndicator(int index, boolean animate) {
		final int position = index;
		Runnable scrollMoveRunner = new Runnable() {
			@Override
			public void run() {
				TabCell selectedWidget = (TabCell) scrollView.getCell(position);
				if (selectedWidget != null) {
					// Centers the tab: with left 300, tab width 100 and strip width 400, bound is
					// 300 - 150 = 150.
					int bound = selectedWidget.getLeft() - (getWidth() - selectedWidget.getWidth()) / 2;
					scrollView.smoothScrollTo(bound, 0);
				}
			}
		};

		Runnable menuMoveRunner = new Runnable() {
			@Override
			public void run() {
				TabCell selectedWidget = (TabCell) scrollView.getCell(position);
				if (selectedWidget != null) {
					menuBarImage.setVisibility(View.VISIBLE);
					LayoutParams imgParams = (LayoutParams) menuBarImage.getLayoutParams();
					// Without a group tab the width is 70dp, or 76dp when the tab shows a count;
					// with one it is the tab's measured width minus 14dp.
					if (!hasGroupTab) {
						if (TextUtils.isEmpty(selectedWidget.getData().getString("count"))) {
							imgParams.width = AppComponents.getInstance().getDisplayHelper().dpToPx(70);
						} else {
							imgParams.width = AppComponents.getInstance().getDisplayHelper().dpToPx(76);
						}
					} else {
						imgParams.width = selectedWidget.getMeasuredWidth() - AppComponents.getInstance().getDisplayHelper().dpToPx(14);
					}
					menuBarImage.setLayoutParams(imgParams);

					// Centers the image under the tab, e.g. left 200 + half-margin 4 + (120 - 100)
					// / 2 = 214.
					int targetLeft = selectedWidget.getLeft() + selectedWidget.getContainerLeftMargin() + (selectedWidget.getMeasuredWidth() - imgParams.width) / 2;
					TabAnimation anim = new TabAnimation();
					// Starting from the image's current left lets consecutive selections slide
					// from wherever it now sits.
					anim.setRange(menuBarImage.getLeft(), targetLeft);
					if (animate) {
						anim.setDuration(300);
					} else {
						// A zero duration still runs TabAnimation, so the margin jumps straight to
						// the target.
						anim.setDuration(0);
					}
					anim.setInterpolator(new AccelerateDecelerateInterpolator());
					menuBarImage.startAnimation(anim);
				} else {
					// Hidden when no cell exists at this index, e.g. the group tab's position.
					menuBarImage.setVisibility(View.INVISIBLE);
				}
			}
		};
		// Both runnables are posted rather than run inline, so they read cell positions on a later
		// main-thread pass, when newly added tabs can have been laid out.
		scrollView.post(scrollMoveRunner);
		menuBarImage.post(menuMoveRunner);
	}

	/**
	 * groupTab 클릭 시 탭 목록 다음 페이지로 이동하고 메뉴바 이미지를 숨긴다.
	 */
	public void onGroupTabClick() {
		// The group tab's page follows the regular tabs; the pager only moves when it has that
		// many pages.
		int selectedItemPosition = tabItems.size();
		if (viewPager != null && viewPager.getAdapter() != null) {
			if (viewPager.getAdapter().getCount() > selectedItemPosition) {
				viewPager.setCurrentItem(selectedItemPosition);
				menuBarImage.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Nullable
	public Integer getOriginalIndex(int itemPosition) {
		// Maps a pager position to the "index" value of the full original list, or -1 when no list
		// is set or the position is past its end.
		if (originalTabs != null && originalTabs.size() > itemPosition) {
			return originalTabs.get(itemPosition).getInt("index");
		} else {
			return -1;
		}
	}

	/**
	 * 선택될 탭을 설정한다.
	 * @param selectItemPosition 선택될 탭 position
	 * @param animate anim 플래그
	 */
	public void selectTab(int selectItemPosition, boolean animate) {
		updateSelection(selectItemPosition);
		// Without animate only styles change and the image stays put; setSelectionWithoutAnimation
		// moves it without sliding.
		if (animate) {
			animateIndicator(selectItemPosition, true);
		}
	}

	/**
	 * 탭 내 view pager 설정
	 * @param pager 탭과 연결할 view pager
	 * @param tabItems 탭 데이터 목록
	 */
	public void setTabs(final ViewPager pager, ArrayList<TabData> tabItems, boolean hasGroupTab, boolean isWelmeTec) {
		this.viewPager = pager;
		this.hasGroupTab = hasGroupTab;
		// The smile-delivery style swaps both drawables and treats every entry as a regular tab in
		// the rest of this method.
		if (isWelmeTec) {
			menuBarImage.setBackgroundResource(R.drawable.smile_delivery_vip_img_menubar);
			groupTabView.setBackgroundResource(R.drawable.smile_delivery_home_vip_btn_grouptab);
			hasGroupTab = false;
		}

		if (hasGroupTab) {
			groupTabView.setVisibility(View.VISIBLE);
		} else {
			groupTabView.setVisibility(View.GONE);
		}

		if (tabItems == null) {
			return;
		}

		// Keeps the full list, group tab entry included, for getOriginalIndex.
		originalTabs = new ArrayList<>(tabItems);

		int count = tabItems.size();
		if (hasGroupTab) {
			// The last entry belongs to the group tab: 5 entries give 4 regular tabs and weight
			// 0.25.
			count--;
		}

		this.tabItems = new ArrayList<>(count);
		float weight = 1.0f / (float) count;
		for (int i = 0; i < count; i++) {
			TabData tabData = tabItems.get(i);
			tabData.selected = i == 0 ? true : false;
			// Equal widths only apply with no group tab and at most 4 tabs; otherwise tabs wrap
			// their content.
			if (!hasGroupTab && count <= 4) {
				tabData.equalWidth = true;
			} else {
				tabData.equalWidth = false;
			}
			tabData.put(TYPE_SMILE_DELIVERY, Boolean.toString(isWelmeTec));
			tabData.put(TYPE_WEIGHT, Float.toString(weight));
			this.tabItems.add(tabData);
		}

		adapter = new TabAdapter(getContext());
		adapter.setClickDelegate(new BaseListAdapter.OnCellClickListener() {
			@Override
			public void onCellClick(View view, BaseListCell cell) {
				// The position comes from indexOf on the data, so it matches the pager page only
				// while tabItems keeps setTabs' order.
				int position = VIPTabIndicator.this.tabItems.indexOf(cell.getData());
				String code = null;
				if (getContext() instanceof GMKTBaseActivity) {
					code = VIPTabIndicator.this.tabItems.get(position).getString("areaCode");
					((GMKTBaseActivity) getContext()).sendTracking(code, "utility");
				}
				pager.setCurrentItem(position);
			}
		});

		adapter.setItems(this.tabItems);
		fillTabViews();
	}

	/**
	 * 탭 뷰 데이터를 체운다.
	 */
	private void fillTabViews() {
		if (adapter != null) {
			// Clearing first keeps repeated setTabs calls from stacking tabs; the menubar image
			// lives in the top content view and is not removed.
			scrollView.getContentView().removeAllViews();
			for (int i = 0; i < adapter.getCount(); i++) {
				// A null convert view makes the adapter build a fresh cell for every tab.
				TabCell convertView = (TabCell) adapter.getView(i, null, scrollView.getContentView());
				scrollView.getContentView().addView(convertView);
			}
		}
	}

	/**
	 * 애니메이션 없이 선택될 툽을 설정한다.
	 * @param selectionIndex 선택될 탭 position
	 */
	public void setSelectionWithoutAnimation(int selectionIndex) {
		updateSelection(selectionIndex);
		animateIndicator(selectionIndex, false);
	}

	/**
	 * 스크롤뷰 내부 컨텐츠뷰
	 */
	private class TabAdapter extends BaseListAdapter<TabData> {

		public TabAdapter(Context context) {
			super(context);
		}

		@Override
		protected void initCells() {
			addItemType(TabData.class, TabCell.class);
		}
	}

	/**
	 * 탭 한개
	 */
	public static class TabCell extends BaseListCell<TabData> {

		public TextView titleView;
		public TextView countView;
		public View textLayout;
		public View containerView;

		public TabCell(Context context) {
			super(context);
		}

		@Override
		public View createContentView(Context context, LayoutInflater inflater) {
			View view = inflater.inflate(R.layout.vip_tab_cell, null);
			bindClickListener(view);

			containerView = view;
			titleView = (TextView) view.findViewById(R.id.vip_tab_indicator_title);
			countView = (TextView) view.findViewById(R.id.vip_tab_indicator_count);
			textLayout = view.findViewById(R.id.vip_tab_indicator_text);
			if (AppComponents.getInstance().getDisplayHelper().isSmallScreen()) {
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
			}

			return view;
		}

		@Override
		public void setData(TabData data, int position) {
			super.setData(data, position);
			float weight = data.getFloat(TYPE_WEIGHT);

			String countString = data.getString("count");
			titleView.setText(data.title);

			FrameLayout.LayoutParams layoutParams;
			if (data.equalWidth) {
				// Width is weight times screen width: 4 tabs on a 1080px screen get 270px each.
				int width = (int) (weight * AppComponents.getInstance().getDisplayHelper().getScreenSize()[0]);
				layoutParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
			} else {
				layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
				// Only the first wrap-content tab gets a 4dp left inset, which
				// getContainerLeftMargin halves for the menubar.
				if (position == 0) {
					layoutParams.leftMargin = AppComponents.getInstance().getDisplayHelper().dpToPx(4);
				}
			}
			containerView.setLayoutParams(layoutParams);

			ViewGroup.MarginLayoutParams textLayoutParams = (ViewGroup.MarginLayoutParams) textLayout.getLayoutParams();

			if (data.equalWidth) {
				// Equal-width tabs keep their padding and only show the count when there is one.
				if (!TextUtils.isEmpty(countString)) {
					countView.setVisibility(View.VISIBLE);
					countView.setText(countString);
				}
			} else {
				if (!TextUtils.isEmpty(countString)) {
					// Wrap-content tabs use 9dp side padding with a count and 12dp without.
					int sideSize = AppComponents.getInstance().getDisplayHelper().dpToPx(9);

					countView.setVisibility(View.VISIBLE);
					countView.setText(countString);
					textLayout.setPadding(sideSize, textLayout.getPaddingTop(), sideSize, textLayout.getPaddingBottom());
				} else {
					int sideSize = AppComponents.getInstance().getDisplayHelper().dpToPx(12);
					textLayout.setPadding(sideSize, textLayout.getPaddingTop(), sideSize, textLayout.getPaddingBottom());
				}
			}


			textLayout.setLayoutParams(textLayoutParams);
			updateSelectedStyle();

		}

		public int getContainerLeftMargin() {
			if (containerView.getLayoutParams() == null) {
				return 0;
			}
			// Half the left margin: a 4dp first-tab inset adds 2dp to the menubar's target.
			return ((ViewGroup.MarginLayoutParams) containerView.getLayoutParams()).leftMargin / 2;
		}

		public void updateSelectedStyle() {
			boolean isWelmeTec = getData().getBoolean(TYPE_SMILE_DELIVERY);
			// Selected tabs are bold and use the darker colour of their palette; others are normal
			// weight.
			if (getData().selected) {
				if (!isWelmeTec) {
					titleView.setSelected(true);
					titleView.setTypeface(null, Typeface.BOLD);
					titleView.setTextColor(Color.parseColor("#233549"));
				} else {
					titleView.setSelected(true);
					titleView.setTypeface(null, Typeface.BOLD);
					titleView.setTextColor(Color.parseColor("#282864"));
				}

			} else {
				if (!isWelmeTec) {
					titleView.setSelected(false);
					titleView.setTypeface(null, Typeface.NORMAL);
					titleView.setTextColor(Color.parseColor("#3D424B"));
				} else {
					titleView.setSelected(false);
					titleView.setTypeface(null, Typeface.NORMAL);
					titleView.setTextColor(Color.parseColor("#666666"));
				}
			}
		}
	}

	/**
	 * 메뉴바 이미지의 왼쪽 여백을 선택된 탭 위치로 옮기는 애니메이션
	 */
	class TabAnimation extends Animation {

		int startMargin = 0;
		int endMargin = 0;
		int distance;

		protected void setRange(int currentMargin, int targetMargin) {
			startMargin = currentMargin;
			endMargin = targetMargin;
			distance = targetMargin - currentMargin;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			super.applyTransformation(interpolatedTime, t);
			// The interpolated time is scaled by 5, so the margin reaches its target after a fifth
			// of the run: at 0.1, with distance 200, it sits at start + 100.
			interpolatedTime = Math.min(1, interpolatedTime * 5f);
			int thisMargin = (int) (distance * interpolatedTime) + startMargin;

			LayoutParams imgParams = (LayoutParams) menuBarImage.getLayoutParams();
			// Moves the image through its left margin rather than a transform, so its layout
			// position changes.
			imgParams.leftMargin = thisMargin;
			menuBarImage.setLayoutParams(imgParams);
		}
	}
}
