/*
 * Binds a SmileClubBannerResult into a banner cell with two layouts chosen by IsMember. The member
 * layout uses a light background, the member image and up to two member buttons, and the guest
 * layout uses a dark background, the guest image and one join button. Both build the main title as
 * HTML font spans from MainText1 and MainText2 and apply the subtitle colour when it parses. Every
 * button that setData fills carries its SmileClubViewInfo as a tag, and onClick reads that tag to
 * open the landing URL and send the log under "/menu".
 */
package com.ebay.kr.gmarketui.menu.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.common.SmileClubBannerResult;

import o.LinkNavigator;
import o.ViewId;
import o.ViewInjector;

public class MenuSmileClubCell extends BaseListCell<SmileClubBannerResult> implements View.OnClickListener {
	@ViewId(id = R.id.smile_club_container)
	View smileClubContainer;
	@ViewId(id = R.id.smile_club_bg_image)
	ImageView smileClubBgImage;
	@ViewId(id = R.id.smile_club_main_title)
	TextView smileClubMainTitle;
	@ViewId(id = R.id.smile_club_sub_title)
	TextView smileClubSubTitle;
	@ViewId(id = R.id.smile_club_guest_join_btn)
	Button smileClubGuestJoinBtn;
	@ViewId(id = R.id.smile_club_member_btn_container)
	View smileClubMemberBtnContainer;
	@ViewId(id = R.id.smile_club_member_btn_1)
	Button smileClubMemberBtn1;
	@ViewId(id = R.id.smile_club_member_btn_2)
	Button smileClubMemberBtn2;

	public MenuSmileClubCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.cell_menu_smile_club, null);
		ViewInjector.inject(this, v);
		ViewInjector.inject(this);

		// The same listener is registered again in setData, and setting it twice is harmless.
		smileClubGuestJoinBtn.setOnClickListener(this);
		smileClubMemberBtn1.setOnClickListener(this);
		smileClubMemberBtn2.setOnClickListener(this);
		return v;
	}

	@Override
	public void setData(SmileClubBannerResult data) {
		super.setData(data);

		// Member branch, with the guest branch below mirroring its title and subtitle logic.
		if (data.IsMember) {
			smileClubBgImage.setBackgroundColor(Color.parseColor("#f0f0f0"));
			smileClubBgImage.setImageResource(R.drawable.gnb_icon_smile_club_member_bg);

			// MainTitle
			StringBuilder builder = new StringBuilder();

			// Each part with a non-empty Description becomes a font span, e.g. Color "#ff0000"
			// with Description "Hi" gives "<font color='#ff0000'>Hi</font>", and if both parts are
			// empty the title is set to empty text.
			if (data.MainText1 != null && !TextUtils.isEmpty(data.MainText1.Description)) {
				builder.append("<font color='").append(data.MainText1.Color).append("'>");
				builder.append(data.MainText1.Description);
				builder.append("</font>");
			}

			if (data.MainText2 != null && !TextUtils.isEmpty(data.MainText2.Description)) {
				builder.append("<font color='").append(data.MainText2.Color).append("'>");
				builder.append(data.MainText2.Description);
				builder.append("</font>");
			}

			smileClubMainTitle.setText(Html.fromHtml(builder.toString()));

			// SubTitle
			if (data.SubText != null) {
				// A colour string Color.parseColor rejects throws IllegalArgumentException, which
				// is swallowed, so the subtitle keeps its previous colour.
				if (!TextUtils.isEmpty(data.SubText.Color)) {
					try {
						smileClubSubTitle.setTextColor(Color.parseColor(data.SubText.Color));
					} catch (IllegalArgumentException e) { }
				}
				smileClubSubTitle.setText(data.SubText.Description);
			}

			// Buttons
			smileClubGuestJoinBtn.setVisibility(View.GONE);

			// A member button is shown only with a non-empty Description, and this branch only
			// ever sets the container to visible.
			if (data.Button1 != null && !TextUtils.isEmpty(data.Button1.Description)) {
				smileClubMemberBtn1.setText(data.Button1.Description);
				smileClubMemberBtn1.setOnClickListener(this);
				// The tag is what onClick casts back to SmileClubViewInfo to find the landing URL
				// and log JSON.
				smileClubMemberBtn1.setTag(data.Button1);
				smileClubMemberBtn1.setVisibility(View.VISIBLE);
				smileClubMemberBtnContainer.setVisibility(View.VISIBLE);
			} else {
				smileClubMemberBtn1.setVisibility(View.GONE);
			}

			if (data.Button2 != null && !TextUtils.isEmpty(data.Button2.Description)) {
				smileClubMemberBtn2.setText(data.Button2.Description);
				smileClubMemberBtn2.setOnClickListener(this);
				smileClubMemberBtn2.setTag(data.Button2);
				smileClubMemberBtn2.setVisibility(View.VISIBLE);
				smileClubMemberBtnContainer.setVisibility(View.VISIBLE);
			} else {
				smileClubMemberBtn2.setVisibility(View.GONE);
			}
		} else {
			smileClubBgImage.setBackgroundColor(Color.parseColor("#54545b"));
			smileClubBgImage.setImageResource(R.drawable.gnb_icon_smile_club_guest_bg);

			// MainTitle
			StringBuilder builder = new StringBuilder();

			if (data.MainText1 != null && !TextUtils.isEmpty(data.MainText1.Description)) {
				builder.append("<font color='").append(data.MainText1.Color).append("'>");
				builder.append(data.MainText1.Description);
				builder.append("</font>");
			}

			if (data.MainText2 != null && !TextUtils.isEmpty(data.MainText2.Description)) {
				builder.append("<font color='").append(data.MainText2.Color).append("'>");
				builder.append(data.MainText2.Description);
				builder.append("</font>");
			}

			smileClubMainTitle.setText(Html.fromHtml(builder.toString()));

			// SubTitle
			if (data.SubText != null) {
				if (!TextUtils.isEmpty(data.SubText.Color)) {
					try {
						smileClubSubTitle.setTextColor(Color.parseColor(data.SubText.Color));
					} catch (IllegalArgumentException e) { }
				}
				smileClubSubTitle.setText(data.SubText.Description);
			}

			// Buttons
			smileClubMemberBtnContainer.setVisibility(View.GONE);
			smileClubGuestJoinBtn.setVisibility(View.VISIBLE);

			if (data.Button1 != null && !TextUtils.isEmpty(data.Button1.Description)) {
				smileClubGuestJoinBtn.setText(data.Button1.Description);
				smileClubGuestJoinBtn.setOnClickListener(this);
				smileClubGuestJoinBtn.setTag(data.Button1);
			} else if (smileClubGuestJoinBtn.getTag() == null) {
				// With no earlier tag there is nothing to open, so the button is hidden.
				smileClubGuestJoinBtn.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// All three buttons share one path, and the cast relies on setData having set a
		// SmileClubViewInfo tag on the clicked button.
		if (v.getId() == R.id.smile_club_guest_join_btn || v.getId() == R.id.smile_club_member_btn_1 || v.getId() == R.id.smile_club_member_btn_2) {
			SmileClubBannerResult.SmileClubViewInfo viewInfo = (SmileClubBannerResult.SmileClubViewInfo) v.getTag();
			LinkNavigator.open(getContext(), viewInfo.LandingUrl, "ANIM_TYPE_PUSH");
			// PdsLog
			if (!TextUtils.isEmpty(viewInfo.PdsLogJson)) {
				GMKTBaseActivity.sendPdsLog("/menu", viewInfo.PdsLogJson);
			}
		}
	}
}
