/*
 * Provides the delivery page's store search row: a keyword field, a search button and an FAQ
 * button. setData attaches editor-action and touch listeners to the keyword field and attaches
 * this cell to both buttons. Every action ends as a message to the cell's
 * OnListCellMessageListener, which must already be set or the call throws.
 */
package com.ebay.kr.gmarketui.main.adapter.delivery;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.delivery.DeliveryMain;

import common.DeliveryListAdapter;
import app.search.holder.SearchEditorActionListener;
import common.SearchTouchListener;
import o.ViewId;
import o.ViewInjector;

public class DeliverySearchCell extends BaseListCell<DeliveryMain.Search> implements View.OnClickListener {

	@ViewId(id = R.id.edtKeyword)
	public EditText edtKeyword;

	@ViewId(id = R.id.btnSearch)
	Button btnSearch;

	@ViewId(id = R.id.btnFaq)
	View btnFaq;

	public DeliverySearchCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.layout_delivery_listcell_search, this, false);

		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.finishInjection(this);

		return view;
	}

	@Override
	public void setData(DeliveryMain.Search search) {
		super.setData(search);
		// Listeners are attached only when the base class reports changed data.
		if (dataChanged) {
			edtKeyword.setOnEditorActionListener(new SearchEditorActionListener(this));
			edtKeyword.setOnTouchListener(new SearchTouchListener(this));
			btnSearch.setOnClickListener(this);
			btnFaq.setOnClickListener(this);
		}
	}

	/**
	 * Static helpers let code outside the cell send a message through this cell's listener, with
	 * or without a URL, using the same missing-listener check as onClick.
	 */
	public static void dispatchClick(DeliverySearchCell cell, int actionCode) {
		if (cell.getOnListCellMessageListener() == null)
			throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
		cell.getOnListCellMessageListener().onListCellMessage(actionCode, null, cell);
	}

	public static void dispatchClickWithUrl(DeliverySearchCell cell, int actionCode, String linkUrl) {
		if (cell.getOnListCellMessageListener() == null)
			throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
		cell.getOnListCellMessageListener().onListCellMessage(actionCode, linkUrl, cell);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnSearch) {
			// A search with an empty field sends no message and shows a short toast asking for a
			// store name instead.
			if (!TextUtils.isEmpty(edtKeyword.getText())) {
				String sKeyword = edtKeyword.getText().toString();
				// The keyword is URI-encoded and appended to SrpUrl. For example, "a b" becomes
				// SrpUrl + "a%20b".
				String linkUrl = data.SrpUrl + Uri.encode(sKeyword);
				int actionCode = DeliveryListAdapter.LINK;
				if (getOnListCellMessageListener() == null)
					throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");

				getOnListCellMessageListener().onListCellMessage(actionCode, linkUrl, this);
				return;
			}

			Toast.makeText(getContext(), "매장명을 입력해 주세요", Toast.LENGTH_SHORT).show();
			return;
		} else if (v.getId() == R.id.btnFaq) {
			// The FAQ button sends FAQUrl from the data as a LINK message.
			int actionCode = DeliveryListAdapter.LINK;
			String linkUrl = data.FAQUrl;
			if (getOnListCellMessageListener() == null)
				throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");

			getOnListCellMessageListener().onListCellMessage(actionCode, linkUrl, this);
			return;
		}
	}
}
