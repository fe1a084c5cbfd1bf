/*
 * Shows a message from the other side as a tappable bubble with a date. setData fills the text and
 * date and remembers the message URL. onClick forwards a tap on the bubble container to the cell
 * message listener, passing that URL, but only when the URL is non-empty.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;

import o.ViewId;
import common.ChattingMessage;
import o.DisplayUtils;
import o.ViewInjector;

public class MessageButtonFromRemoteCell extends BaseListCell<ChattingMessage>  implements View.OnClickListener{

	public MessageButtonFromRemoteCell(final Context context) {
		super(context);		
	}

	@Override
	public View createView(final Context context, final LayoutInflater inflater){
		
		View view = inflater.inflate(2130903059, null);

		ViewInjector.bindViews(this, view);
		ViewInjector.bindListeners(this);
		
		// The bubble's maximum width is (screen width − 15 dp) × 0.73. For a 1080 px screen at
		// density 3: (1080 − 45) × 0.73 = 755.55, cast to 755 px.
		double nMaxWidth = DisplayUtils.getScreenSize(context).x -(context == null ? -1 : (15 * context.getResources().getDisplayMetrics().density));
		nMaxWidth *= 0.73;
		chatting_message_button_by_remote_tv.setMaxWidth((int)nMaxWidth);
		return view;
	}
	
	@ViewId(id=2131427458, parent = "this")
	LinearLayout chatting_message_button_by_remote_ll;

	@ViewId(id=2131427459)
	TextView chatting_message_button_by_remote_tv;
	
	@ViewId(id=2131427460)
	TextView chatting_message_button_by_remote_date_tv;	

	private String linkUrl;
	
	@Override
	public void setData(final ChattingMessage data) {		
		super.setData(data);
		
		chatting_message_button_by_remote_tv.setText(data.message);
		chatting_message_button_by_remote_date_tv.setText(ChattingMessage.DATE_FORMAT.format(data.date));
		// The URL is replaced on every bind, so a reused cell always forwards the URL of the
		// message it currently shows.
		this.linkUrl =data.url;
	}

	@Override
	public void onClick(final View viewSender) {
		
		int nViewId = viewSender.getId();

		// Only the container's id is handled, and other ids are ignored. The missing-listener
		// exception is thrown only when a non-empty URL is about to be sent.
		switch (nViewId) {

		case 2131427458:			
			if(!TextUtils.isEmpty(linkUrl)){
				String strLinkUrl = linkUrl;
				if (getOnListCellMessageListener() == null) {
					throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
				}
				getOnListCellMessageListener().onListCellMessage(nViewId, strLinkUrl, this);
			}
			break;			
		}
	}
}
