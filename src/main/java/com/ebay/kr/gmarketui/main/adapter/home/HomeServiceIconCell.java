/*
 * Shows up to ten service icons in two rows, plus an optional club banner above them. createView
 * inflates the layout and gathers the injected views into parallel arrays indexed by icon
 * position. setData hides the cell when there are no icons and shows the second row only for more
 * than five icons. It styles the club banner by membership state, then walks the icon list to load
 * images, set the new marks and arrows, and attach click listeners. setData depends on the arrays,
 * so it must run after createView.
 */
package com.ebay.kr.gmarketui.main.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

import com.ebay.kr.base.ui.list.BaseListCell;
import common.ServiceIconClickListener;
import common.SmileClubBannerClickListener;
import o.ViewId;
import o.ViewInjector;

/**
 * 홈화면 주요서비스, 스마일클럽 배너
 */
public class HomeServiceIconCell extends BaseListCell<MobileHomeResult.HomeMainGroupListItemResult> implements View.OnClickListener {

	@ViewId(id = R.id.home_icon_layer1)
	View homeIconLayer1;
	@ViewId(id = R.id.home_icon_layer2)
	View homeIconLayer2;
	@ViewId(id = R.id.home_icon_view1)
	View homeIconView1;
	@ViewId(id = R.id.home_icon_view2)
	View homeIconView2;
	@ViewId(id = R.id.home_icon_view3)
	View homeIconView3;
	@ViewId(id = R.id.home_icon_view4)
	View homeIconView4;
	@ViewId(id = R.id.home_icon_view5)
	View homeIconView5;
	@ViewId(id = R.id.home_icon_view6)
	View homeIconView6;
	@ViewId(id = R.id.home_icon_view7)
	View homeIconView7;
	@ViewId(id = R.id.home_icon_view8)
	View homeIconView8;
	@ViewId(id = R.id.home_icon_view9)
	View homeIconView9;
	@ViewId(id = R.id.home_icon_view10)
	View homeIconView10;

	@ViewId(id = R.id.home_icon_image1)
	ImageView homeIconImage1;
	@ViewId(id = R.id.home_icon_image2)
	ImageView homeIconImage2;
	@ViewId(id = R.id.home_icon_image3)
	ImageView homeIconImage3;
	@ViewId(id = R.id.home_icon_image4)
	ImageView homeIconImage4;
	@ViewId(id = R.id.home_icon_image5)
	ImageView homeIconImage5;
	@ViewId(id = R.id.home_icon_image6)
	ImageView homeIconImage6;
	@ViewId(id = R.id.home_icon_image7)
	ImageView homeIconImage7;
	@ViewId(id = R.id.home_icon_image8)
	ImageView homeIconImage8;
	@ViewId(id = R.id.home_icon_image9)
	ImageView homeIconImage9;
	@ViewId(id = R.id.home_icon_image10)
	ImageView homeIconImage10;

	@ViewId(id = R.id.home_smileclub_banner_container)
	View homeSmileClubBannerContainer;
	@ViewId(id = R.id.home_smileclub_banner_divider)
	View homeSmileClubBannerDivider;
	@ViewId(id = R.id.home_smileclub_banner_image)
	ImageView homeSmileClubBannerImage;
	@ViewId(id = R.id.home_smileclub_banner_text)
	TextView homeSmileClubBannerText;

	@ViewId(id = R.id.home_icon_new1)
	ImageView homeIconNew1;
	@ViewId(id = R.id.home_icon_new2)
	ImageView homeIconNew2;
	@ViewId(id = R.id.home_icon_new3)
	ImageView homeIconNew3;
	@ViewId(id = R.id.home_icon_new4)
	ImageView homeIconNew4;
	@ViewId(id = R.id.home_icon_new5)
	ImageView homeIconNew5;
	@ViewId(id = R.id.home_icon_new6)
	ImageView homeIconNew6;
	@ViewId(id = R.id.home_icon_new7)
	ImageView homeIconNew7;
	@ViewId(id = R.id.home_icon_new8)
	ImageView homeIconNew8;
	@ViewId(id = R.id.home_icon_new9)
	ImageView homeIconNew9;
	@ViewId(id = R.id.home_icon_new10)
	ImageView homeIconNew10;

	@ViewId(id = R.id.home_smileclub_arrow1)
	ImageView homeSmileClubArrow1;
	@ViewId(id = R.id.home_smileclub_arrow2)
	ImageView homeSmileClubArrow2;
	@ViewId(id = R.id.home_smileclub_arrow3)
	ImageView homeSmileClubArrow3;
	@ViewId(id = R.id.home_smileclub_arrow4)
	ImageView homeSmileClubArrow4;
	@ViewId(id = R.id.home_smileclub_arrow5)
	ImageView homeSmileClubArrow5;

	// ===========================================================
	// Fields
	// ===========================================================
	private ImageView[] iconImages = null;
	/**
	 * Whole tappable area of each icon, tagged with its index and given the click listener.
	 */
	private View[] iconViews = null;	//	아이콘 전체 영역..
	/**
	 * Per-icon "new" badges, shown only for items with IsNew.
	 */
	private ImageView[] iconNewMarks = null;
	/**
	 * Only five arrows exist, so only the first five icons can show one.
	 */
	private ImageView[] smileClubArrows = null;

	// ===========================================================
	// Constructors
	// ===========================================================
	public HomeServiceIconCell(Context context) {
		super(context);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	@Override
	public final View createView(Context context, LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(2130903319, null);

		ViewInjector.inject(this, view);
		ViewInjector.finishInjection(this);

		// Slot i in every array belongs to icon i + 1, e.g. iconImages[0], iconViews[0] and
		// iconNewMarks[0] all serve the first icon.
		iconImages = new ImageView[10];
		iconImages[0] = homeIconImage1;
		iconImages[1] = homeIconImage2;
		iconImages[2] = homeIconImage3;
		iconImages[3] = homeIconImage4;
		iconImages[4] = homeIconImage5;
		iconImages[5] = homeIconImage6;
		iconImages[6] = homeIconImage7;
		iconImages[7] = homeIconImage8;
		iconImages[8] = homeIconImage9;
		iconImages[9] = homeIconImage10;

		iconViews = new View[10];
		iconViews[0] = homeIconView1;
		iconViews[1] = homeIconView2;
		iconViews[2] = homeIconView3;
		iconViews[3] = homeIconView4;
		iconViews[4] = homeIconView5;
		iconViews[5] = homeIconView6;
		iconViews[6] = homeIconView7;
		iconViews[7] = homeIconView8;
		iconViews[8] = homeIconView9;
		iconViews[9] = homeIconView10;

		iconNewMarks = new ImageView[10];
		iconNewMarks[0] = homeIconNew1;
		iconNewMarks[1] = homeIconNew2;
		iconNewMarks[2] = homeIconNew3;
		iconNewMarks[3] = homeIconNew4;
		iconNewMarks[4] = homeIconNew5;
		iconNewMarks[5] = homeIconNew6;
		iconNewMarks[6] = homeIconNew7;
		iconNewMarks[7] = homeIconNew8;
		iconNewMarks[8] = homeIconNew9;
		iconNewMarks[9] = homeIconNew10;

		smileClubArrows = new ImageView[5];
		smileClubArrows[0] = homeSmileClubArrow1;
		smileClubArrows[1] = homeSmileClubArrow2;
		smileClubArrows[2] = homeSmileClubArrow3;
		smileClubArrows[3] = homeSmileClubArrow4;
		smileClubArrows[4] = homeSmileClubArrow5;

		return view;
	}

	@Override
	public void setData(MobileHomeResult.HomeMainGroupListItemResult data) {
		super.setData(data);

		// Example: 7 icons show both rows, while 1 to 5 icons hide the second row.
		if (data.BannerList == null || data.BannerList.size() == 0) {
			setVisibility(View.GONE);
			return;
		} else if (data.BannerList.size() > 5) {
			setVisibility(View.VISIBLE);
			homeIconLayer1.setVisibility(View.VISIBLE);
			homeIconLayer2.setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.VISIBLE);
			homeIconLayer1.setVisibility(View.VISIBLE);
			homeIconLayer2.setVisibility(View.GONE);
		}

		// The club banner shows only when its info exists and IsShowBanner is set; otherwise the
		// container is hidden.
		if(data.SmileClubBannerInfo != null && data.SmileClubBannerInfo.IsShowBanner) {
			homeSmileClubBannerContainer.setVisibility(View.VISIBLE);
			homeSmileClubBannerContainer.setOnClickListener(new SmileClubBannerClickListener(this));
			// Members get a light background, a different image and a visible divider, while
			// non-members get a gold-toned background and no divider.
			if (data.SmileClubBannerInfo.IsMember) {
				homeSmileClubBannerImage.setBackgroundColor(Color.parseColor("#fafafa"));
				homeSmileClubBannerImage.setImageResource(2130838388);
				homeSmileClubBannerDivider.setVisibility(View.VISIBLE);
			} else {
				homeSmileClubBannerImage.setBackgroundColor(Color.parseColor("#b99970"));
				homeSmileClubBannerImage.setImageResource(2130838387);
				homeSmileClubBannerDivider.setVisibility(View.GONE);
			}
			// Each non-empty text becomes a font tag in its server-given color, and the two are
			// joined with no space. If both are empty, the banner text is empty.
			StringBuilder sb = new StringBuilder();
			if (data.SmileClubBannerInfo.MainText1 != null && !TextUtils.isEmpty(data.SmileClubBannerInfo.MainText1.Description)) {
				sb.append("<font color='").append(data.SmileClubBannerInfo.MainText1.Color).append("'>").append(data.SmileClubBannerInfo.MainText1.Description).append("</font>");
			}
			if (data.SmileClubBannerInfo.MainText2 != null && !TextUtils.isEmpty(data.SmileClubBannerInfo.MainText2.Description)) {
				sb.append("<font color='").append(data.SmileClubBannerInfo.MainText2.Color).append("'>").append(data.SmileClubBannerInfo.MainText2.Description).append("</font>");
			}
			homeSmileClubBannerText.setText(Html.fromHtml(sb.toString()));
		} else {
			homeSmileClubBannerContainer.setVisibility(View.GONE);
		}

		// Icons past the tenth are skipped by the length check, so extra list entries are ignored.
		for (int i = 0; i < data.BannerList.size(); i ++) {
			if (i < iconImages.length) {
				MobileHomeResult.BannerListItemResult cell = data.BannerList.get(i);
				String imageUrl = cell.ImageUrl;
				loadImage(imageUrl, iconImages[i], false);

				if (cell.IsNew) {
					iconNewMarks[i].setVisibility(View.VISIBLE);
				} else {
					iconNewMarks[i].setVisibility(View.GONE);
				}

				// Arrows change only while the club banner is shown, and only for the first five
				// icons.
				if (data.SmileClubBannerInfo != null && data.SmileClubBannerInfo.IsShowBanner && i < smileClubArrows.length) {
					if (cell.IsShowSmileClubArrow) {
						smileClubArrows[i].setVisibility(View.VISIBLE);
						if (data.SmileClubBannerInfo.IsMember) {
							smileClubArrows[i].setImageResource(2130838390);
						} else {
							smileClubArrows[i].setImageResource(2130838389);
						}
					} else {
						// INVISIBLE rather than GONE keeps the arrow's space in the layout.
						smileClubArrows[i].setVisibility(View.INVISIBLE);
					}
				}

				String linkUrl = cell.LinkUrl;

				// The index is stored as the view's tag, and the listener receives the link and
				// the whole item.
				iconViews[i].setTag(i);
				iconViews[i].setOnClickListener(new ServiceIconClickListener(this, linkUrl, cell));
			}
		}
	}

	/**
	 * Icon and banner clicks use their own listeners, not this method.
	 */
	@Override
	public void onClick(View v) {

	}

}
