/*
 * Shows the delivery page's title bar: the current location text plus favorite, order pad and My G
 * buttons. setData chooses the location label from the data or, when there is no named position,
 * from the adapter's isLocating flag. onClick turns a tap on the location area into a LOCATION
 * message, and a tap on the other three buttons into a LINK message carrying that button's URL
 * from the data.
 */
package com.ebay.kr.gmarketui.main.adapter.delivery;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.delivery.DeliveryMain;

import o.AppContextHolder;
import o.AppContextHolder2;
import common.DeliveryListAdapter;
import o.ViewId;
import o.ViewInjector;

public class DeliveryLocationTitleCell extends BaseListCell<DeliveryMain.LocationTitle> implements View.OnClickListener {

	@ViewId(id = R.id.vLocation)
	View vLocation;

	@ViewId(id = R.id.vFavorite)
	View vFavorite;

	@ViewId(id = R.id.vOrderpad)
	View vOrderpad;

	@ViewId(id = R.id.vDeliveryMyG)
	View vDeliveryMyG;

	@ViewId(id = R.id.tvLocation)
	TextView tvLocation;

	public DeliveryLocationTitleCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.layout_delivery_listcell_location_title, this, false);

		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.finishInjection(this);

		return view;
	}

	@Override
	public void setData(DeliveryMain.LocationTitle title) {
		// Unlike the other cells, there is no dataChanged check here, so the label, its visibility
		// and the listeners are reapplied on every bind.
		super.setData(title);

		// A named position is shown in black at 15 dp. Otherwise the text is grey, and its size
		// depends on whether the screen is small.
		if (title.MyPosition != null && !TextUtils.isEmpty(title.MyPosition.name)) {
			tvLocation.setText(title.MyPosition.name);
			tvLocation.setTextColor(Color.BLACK);
			tvLocation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		} else {
			if (AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.display == null) {
				holder.display = new AppContextHolder2(holder.context);
			}
			if (AppContextHolder2.isSmallScreen())
				tvLocation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
			else
				tvLocation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			
			// The adapter comes from adapterRef; its isLocating flag selects between the searching
			// message and the prompt to set a location.
			DeliveryListAdapter adapter = (DeliveryListAdapter) (adapterRef != null && adapterRef.get() != null ? adapterRef.get() : null);
			if(adapter.isLocating)
				tvLocation.setText("위치 탐색중");
			else
				tvLocation.setText("위치정보를 설정해주세요");
			tvLocation.setTextColor(Color.rgb(153, 153, 153));
		}

		// The favorite button appears only when MyFavoriteUrl is non-empty, so a tap on it
		// normally has a URL to send.
		if (!TextUtils.isEmpty(title.MyFavoriteUrl)) {
			vFavorite.setVisibility(View.VISIBLE);
		} else {
			vFavorite.setVisibility(View.GONE);
		}

		// All four views share this cell as their listener, and onClick tells them apart by view
		// id.
		vLocation.setOnClickListener(this);
		vFavorite.setOnClickListener(this);
		vOrderpad.setOnClickListener(this);
		vDeliveryMyG.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The location area sends a null URL; the receiver handles LOCATION without a link.
		if (v.getId() == R.id.vLocation) {
			int actionCode = DeliveryListAdapter.LOCATION;
			if (getOnListCellMessageListener() == null)
				throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");

			getOnListCellMessageListener().onListCellMessage(actionCode, null, this);
			return;
		} else if (v.getId() == R.id.vFavorite) {
			// The favorite, order pad and My G buttons differ only in which URL field from the
			// data they send with LINK.
			int actionCode = DeliveryListAdapter.LINK;
			String linkUrl = data.MyFavoriteUrl;
			if (getOnListCellMessageListener() == null)
				throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");

			getOnListCellMessageListener().onListCellMessage(actionCode, linkUrl, this);
			return;
		} else if (v.getId() == R.id.vOrderpad) {
			int actionCode = DeliveryListAdapter.LINK;
			String linkUrl = data.CartLinkUrl;
			if (getOnListCellMessageListener() == null)
				throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");

			getOnListCellMessageListener().onListCellMessage(actionCode, linkUrl, this);
			return;
		} else if (v.getId() == R.id.vDeliveryMyG) {
			int actionCode = DeliveryListAdapter.LINK;
			String linkUrl = data.DeliveryMyGUrl;
			if (getOnListCellMessageListener() == null)
				throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");

			getOnListCellMessageListener().onListCellMessage(actionCode, linkUrl, this);
			return;
		}

	}

}
