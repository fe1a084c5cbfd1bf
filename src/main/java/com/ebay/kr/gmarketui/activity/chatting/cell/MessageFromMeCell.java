/*
 * Renders a message sent by the user as either a text bubble or an image, along with a failure
 * marker, a sending indicator and a date. setData picks the branch from the message's send state,
 * image flag, group position and date flag. Taps and retry requests go to the cell message
 * listener, which must be set before either path is used; otherwise an IllegalStateException is
 * thrown.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;

import o.ViewId;
import common.ChattingMessage;
import common.ChattingUrlSpan;
import o.DisplayUtils;
import common.ImageDisplayManager;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import common.MessageImageLoadingListener;
import o.ViewInjector;

public class MessageFromMeCell extends BaseListCell<ChattingMessage> implements View.OnClickListener {

	public MessageFromMeCell(final Context context) {
		super(context);
	}

	@Override
	public View createView(final Context context, final LayoutInflater inflater) {

		View view = inflater.inflate(2130903060, null);

		ViewInjector.bindViews(this, view);
		ViewInjector.bindListeners(this);

		// Text and image share the width cap (screen width − 15 dp) × 0.73. The image height is
		// capped at half the screen height, so a 1920 px screen gives 960 px.
		double nMaxWidth = DisplayUtils.getScreenSize(context).x - (context == null ? -1 : (15 * context.getResources().getDisplayMetrics().density));
		nMaxWidth *= 0.73;
		chatting_message_by_me_tv.setMaxWidth((int) nMaxWidth);

		double nMaxWidth1 = DisplayUtils.getScreenSize(context).x - (context == null ? -1 : (15 * context.getResources().getDisplayMetrics().density));
		nMaxWidth1 *= 0.73;
		chatting_message_image_by_me_iv.setMaxWidth((int) nMaxWidth1);

		float nMaxHeigth = DisplayUtils.getScreenSize(context).y;
		nMaxHeigth *= 0.5;
		chatting_message_image_by_me_iv.setMaxHeight((int) nMaxHeigth);
		return view;
	}

	@ViewId(id = 2131427463)
	ImageView chatting_message_by_me_flying_iv;

	@ViewId(id = 2131427467)
	ImageView chatting_message_image_by_me_background_iv;

	@ViewId(id = 2131427466, parent = "this")
	ImageView chatting_message_image_by_me_iv;

	@ViewId(id = 2131427464)
	RelativeLayout chatting_message_by_me_ll;

	@ViewId(id = 2131427465)
	TextView chatting_message_by_me_tv;

	@ViewId(id = 2131427462, parent = "this")
	ImageView chatting_message_by_me_alert_iv;

	@ViewId(id = 2131427461)
	TextView chatting_message_by_me_date_tv;

	@SuppressWarnings("deprecation")
	@Override
	public void setData(final ChattingMessage data) {
		super.setData(data);

		// A failed message is shown as plain text with the alert icon and no image. The date is
		// made INVISIBLE, which keeps its space in the layout. Background and margins are left as
		// the previous bind set them.
		if (ChattingMessage.SendState.FAILED == data.sendState) {
			chatting_message_by_me_alert_iv.setVisibility(View.VISIBLE);
			chatting_message_image_by_me_iv.setVisibility(View.GONE);
			chatting_message_by_me_tv.setVisibility(View.VISIBLE);
			chatting_message_by_me_tv.setText(data.message);

			chatting_message_image_by_me_background_iv.setVisibility(View.GONE);
			chatting_message_by_me_date_tv.setVisibility(View.INVISIBLE);
		} else {
			chatting_message_by_me_alert_iv.setVisibility(View.GONE);

			ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) chatting_message_by_me_ll.getLayoutParams();

			// The first bubble of a group gets its own background and a 15 dp top margin; later
			// bubbles get 2 dp. Both use a 15 dp right margin, so at density 3 this is 45 px
			// versus 6 px on top.
			if (data.groupPosition == ChattingMessage.GroupPosition.FIRST) {
				chatting_message_by_me_ll.setBackgroundResource(2130837537);
				mp.setMargins(0, (int) (getContext() == null ? -1 : (15 * getContext().getResources().getDisplayMetrics().density)), (int) (getContext() == null ? -1 : (15 * getContext().getResources().getDisplayMetrics().density)), 0);
			} else {
				chatting_message_by_me_ll.setBackgroundResource(2130837536);
				mp.setMargins(0, (int) (getContext() == null ? -1 : (2 * getContext().getResources().getDisplayMetrics().density)), (int) (getContext() == null ? -1 : (15 * getContext().getResources().getDisplayMetrics().density)), 0);
			}

			// The image loads asynchronously into the image view, with a listener that holds this
			// cell. The date text is still set so it can be shown beside the image.
			if (data.isImage == true) {
				chatting_message_by_me_tv.setVisibility(View.GONE);
				chatting_message_by_me_date_tv.setText(ChattingMessage.DATE_FORMAT.format(data.date));

				chatting_message_image_by_me_iv.setVisibility(View.VISIBLE);
				chatting_message_image_by_me_background_iv.setVisibility(View.VISIBLE);
				ImageDisplayManager.getInstance().displayImage(data.url, new ImageViewAware(chatting_message_image_by_me_iv), null, new MessageImageLoadingListener(this));


			} else {
				chatting_message_by_me_tv.setVisibility(View.VISIBLE);
				chatting_message_by_me_date_tv.setText(ChattingMessage.DATE_FORMAT.format(data.date));

				chatting_message_image_by_me_iv.setVisibility(View.GONE);
				chatting_message_image_by_me_background_iv.setVisibility(View.GONE);
				chatting_message_by_me_tv.setText(data.message);
				CharSequence oText = chatting_message_by_me_tv.getText();
				// When the TextView holds a Spannable with URLSpans, each span whose URL appears
				// literally in the text is replaced by a ChattingUrlSpan over the same range.
				// Every original URLSpan is removed in all cases, so a link whose URL text differs
				// from the visible text ends up with no span at all.
				if (oText instanceof Spannable) {

					int nEndIndex = oText.length();
					Spannable oSpans = (Spannable) oText;
					String strOri = oText.toString();
					URLSpan[] urlInPaths = oSpans.getSpans(0, nEndIndex, URLSpan.class);

					for (URLSpan span : urlInPaths) {
						if (strOri.contains(span.getURL())) {
							oSpans.setSpan(new ChattingUrlSpan(getContext(), span.getURL()), oSpans.getSpanStart(span), oSpans.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
						}
						oSpans.removeSpan(span);
					}
				}
			}

			// Date visibility is decided only for non-failed messages. INVISIBLE keeps bubble
			// heights consistent whether or not the date is shown.
			if (data.showDate == true) {
				chatting_message_by_me_date_tv.setVisibility(View.VISIBLE);
			} else {
				chatting_message_by_me_date_tv.setVisibility(View.INVISIBLE);
			}
		}

		// Applies in both branches, so a failed message can still show the sending indicator while
		// isSending is true.
		if (data.isSending == true) {
			chatting_message_by_me_flying_iv.setVisibility(View.VISIBLE);
		} else {
			chatting_message_by_me_flying_iv.setVisibility(View.GONE);
		}
	}

	/**
	 * Static entry point for a retry. It sends the fixed id 33333 with a null payload to the
	 * cell's listener.
	 */
	public static void notifyRetry(MessageFromMeCell cell) {
		if (cell.getOnListCellMessageListener() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
		}

		cell.getOnListCellMessageListener().onListCellMessage(33333, null, cell);
	}

	/**
	 * Forwards each click with the clicked view's id and the currently bound message, leaving the
	 * listener to tell the views apart by id.
	 */
	@Override
	public void onClick(final View viewSender) {

		int nViewId = viewSender.getId();

		if (getOnListCellMessageListener() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
		}
		getOnListCellMessageListener().onListCellMessage(nViewId, data, this);
	}
}
