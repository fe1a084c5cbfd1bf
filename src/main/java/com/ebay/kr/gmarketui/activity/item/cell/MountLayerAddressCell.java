/*
 * A list cell shows one mount location's branch name and address and offers two buttons, handled
 * by onClick because createContentView binds the annotated views with this cell as listener. The
 * select button sends a tracking event, puts the branch sequence, group sequence and branch name
 * into an Intent, sets it as the hosting activity's OK result and closes that activity. The map
 * button sends a different tracking event and passes the location's map URL, with a header text
 * and tracking code bundle, to CommonWebViewActivity's buildSpmIntent. setData must run before a
 * select click so the cached fields hold that row's values.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.montelena.MontelenaTracker;

public class MountLayerAddressCell extends BaseListCell<GoodsGroupData.MountLocation> implements View.OnClickListener {
	/**
	 * Extra names for the result Intent; note brandSeqKey carries the branchSeq value.
	 */
	public static String brandSeqKey = "BrandSeq";
	public static String groupSeqKey = "GroupSeq";
	public static String nameKey = "Name";
	/**
	 * Copied from the row in setData so onClick can build the result without reading the data
	 * object again.
	 */
	private long branchSeq;
	private long groupSeq;
	private String branchName;

	@ViewId(click = "this", id = R.id.item_detail_mount_dialog_address_map_btn_tv)
	private View item_detail_mount_dialog_address_map_btn_tv;
	@ViewId(click = "this", id = R.id.item_detail_mount_dialog_address_select_btn_tv)
	private View item_detail_mount_dialog_address_select_btn_tv;
	@ViewId(id = R.id.item_detail_mount_dialog_address_title_tv)
	private TextView item_detail_mount_dialog_address_title_tv;
	@ViewId(id = R.id.item_detail_mount_dialog_address_sub_title_tv)
	private TextView item_detail_mount_dialog_address_sub_title_tv;

	public MountLayerAddressCell(Context context) {
		super(context);
	}

	@Override
	public View createContentView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.item_detail_mount_dialog_address_cell, null);
		// Binds the @ViewId fields to views in this inflated layout; the two fields marked click =
		// "this" route their clicks to onClick.
		ViewInjector.bind(this, view);
		return view;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		// Each button is told apart by its view id, so a layout that reuses one of these ids for
		// another view would trigger the same action.
		if (id == R.id.item_detail_mount_dialog_address_select_btn_tv) {
			new MontelenaTracker(v).setAreaCode(() -> "200004177").send();
			Intent intent = new Intent();
			intent.putExtra(brandSeqKey, branchSeq);
			intent.putExtra(groupSeqKey, groupSeq);
			// setResult is called before finish so the caller receives RESULT_OK with these
			// extras; the cast assumes the cell was created with an Activity as its context.
			intent.putExtra(nameKey, branchName);
			((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
			((Activity) getContext()).finish();

		} else if (id == R.id.item_detail_mount_dialog_address_map_btn_tv) {
			new MontelenaTracker(v).setAreaCode(() -> "200004176").send();
			Bundle bundle = new Bundle();
			bundle.putString("headerText", "장착점 찾기");
			bundle.putString("trackingCode", "200004178");
			// The URL comes from the data set in setData, so this branch also needs setData to
			// have run first.
			CommonWebViewActivity.Companion.buildSpmIntent(getContext(), data.MapLandingUrl, false, bundle, "ANIM_TYPE_POP");
		}
	}

	@Override
	public void setData(GoodsGroupData.MountLocation mountLocationItem) {
		super.setData(mountLocationItem);

		item_detail_mount_dialog_address_title_tv.setText(mountLocationItem.BranchName);
		item_detail_mount_dialog_address_sub_title_tv.setText(mountLocationItem.Address);
		branchSeq = mountLocationItem.BranchSeq;
		groupSeq = mountLocationItem.GroupSeq;
		branchName = mountLocationItem.BranchName;
	}
}
