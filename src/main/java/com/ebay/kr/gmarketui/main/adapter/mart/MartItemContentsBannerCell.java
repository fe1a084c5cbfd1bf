/*
 * Shows one image banner from a ContentsGroupResult, sized to the screen width, and opens its
 * landing URL when tapped. createView fixes the banner size and registers the cell itself as click
 * listener; setData picks one item, loads its image and stores its LandingUrl as the cell's tag,
 * which onClick reads back. With no items the whole cell is hidden.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;

import java.util.Random;

import o.DisplayUtils;
import o.EventTracker;
import o.ScreenSize;
import o.ViewId;
import o.ViewInjector;

public class MartItemContentsBannerCell extends BaseListCell<MartViewResult.ContentsGroupResult> implements View.OnClickListener {

	@ViewId(value = R.id.mart_item_banner_iv)
	ImageView ivBanner;

	public MartItemContentsBannerCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.cell_mart_item_contents_banner, null);
		ViewInjector.inject(this, view);
		ViewInjector.inject(this);

		// tablet 사이즈에 대응하기 위해 이미지 사이즈를 코드에서 계산해서 지정해줌..
		int screenWidth = ScreenSize.getScreenSize(getContext()).x;
		// Height keeps a 200:720 ratio to the screen width; a 1080 px screen gives 200 * 1080 /
		// 720 = 300 px.
		int height = (int) (200 * screenWidth / 720.0f);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth, height);
		ivBanner.setLayoutParams(lp);

		// The listener sits on the cell itself, which is why setData puts the tag on the cell too.
		setOnClickListener(this);

		return view;
	}

	@Override
	public void setData(MartViewResult.ContentsGroupResult data) {
		super.setData(data);
		if (!bound) return;

		// 항목이 없으면 셀을 숨김
		if (data.Items == null || data.Items.size() == 0) {
			setVisibility(View.GONE);
			return;
		} else {
			setVisibility(View.VISIBLE);
		}

		int number = 0;

		// 컨텐츠가 여러 개라면, 그 중 하나를 랜덤하게 선택하여 보여줌.
		if (data.Items.size() > 1) {
			// nextInt returns 0 to size - 1, so the index is always valid; with one item number
			// stays 0. A new pick is made on every setData call, so rebinding can show a different
			// banner.
			Random random = new Random();
			number = random.nextInt(data.Items.size());
		}

		loadImage(data.Items.get(number).BannerImage, ivBanner, true);
		setTag(data.Items.get(number).LandingUrl);
	}

	@Override
	public void onClick(View v) {
		// Nothing happens until setData has put a String tag on the cell.
		if (v.getTag() != null && v.getTag() instanceof String) {
			RalmelixApplication application = RalmelixApplication.getAppInstance();
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.track("715710004", null);
			String uri = (String) v.getTag();
			DisplayUtils.openUrl(v.getContext(), uri);
		}
	}
}
