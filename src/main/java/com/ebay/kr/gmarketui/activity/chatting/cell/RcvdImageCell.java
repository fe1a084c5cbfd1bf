/*
 * Binds a received image message to a chat list row. setData downloads the image from a server
 * path built from the message text, sizes the image view's width when the bitmap arrives, and sets
 * the date, alert, progress and sending indicators from the message's failed, sending and
 * show-date flags. Taps on the image or the alert button go to the inherited click handler along
 * with the row position.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessage;

import app.core.lib.util.ImageLoader;

public class RcvdImageCell extends BaseCell<ChatMessage> implements View.OnClickListener
{
	@ViewId(id = R.id.date_text)
	private TextView mTextViewDate;
	@ViewId(id = com.facebook.R.id.progress_bar)
	private View mProgressBar;
    @ViewId(id = R.id.sending_image)
    private ImageView mSendingImage;
	@ViewId(id = R.id.message_image, click = "this")
	private ImageView mMessageImage;
    @ViewId(id = R.id.alert_button, click = "this")
	private ImageView mAlertButton;

	public RcvdImageCell(Context context)
	{
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater)
	{
		// setData reads the annotated fields, so they have to be bound against this inflated view
		// before any setData call.
		View _view = inflater.inflate(R.layout.chatting_cell_rcvd_image, null);
		ViewInjector.bind(this, _view);
		return _view;
	}
	
	 @Override
	 public void onClick(View view) {
		 // Passes the tapped child's id, either the image or the alert button, so the receiver can
		 // tell the two apart.
		 handleClick(view.getId(), position);
	 }

	@Override
	public void setData(ChatMessage data) {
		super.setData(data);

		// The message body becomes the path segment after the download endpoint; for a message
		// "abc" the URL is the base URL followed by "/download/get/abc".
		final String imageUrl = AppUtils.getBaseUrl() + "/download/get/" + data.getMessage();
		ImageLoader.getInstance().load(getContext(), imageUrl, mMessageImage, new ImageLoader.ImageLoadListener() {
			@Override
			public void onLoaded(String url, Bitmap bitmap) {
				// Keep the bitmap's aspect ratio at the view's current height
				float imageRatio = (float) bitmap.getWidth() / (float) mMessageImage.getHeight();
				// Dividing by the view height and then multiplying by it again leaves the bitmap's
				// pixel width: a 400-pixel-wide bitmap in a 200-pixel-tall view gives a ratio of
				// 2.0 and a width of 400.
				mMessageImage.getLayoutParams().width = (int) (mMessageImage.getHeight() * imageRatio);
			}

			@Override
			public void onFailed() {}
		});
		mTextViewDate.setText(data.getDateText());
		
		// Each branch sets all four indicator views, so the result depends only on this message's
		// flags.
		if (data.isFailed()) {
            mAlertButton.setVisibility(View.VISIBLE);
            mTextViewDate.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            mSendingImage.setVisibility(View.GONE);
        } else {
            mAlertButton.setVisibility(View.GONE);
            mTextViewDate.setVisibility(View.VISIBLE);

            if (data.isShowDate()) {
                mTextViewDate.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike GONE, keeps the date's space in the layout.
                mTextViewDate.setVisibility(View.INVISIBLE);
            }


            if (data.isSending()) {
                mProgressBar.setVisibility(View.VISIBLE);
                mSendingImage.setVisibility(View.VISIBLE);
            } else {
                mProgressBar.setVisibility(View.GONE);
                mSendingImage.setVisibility(View.GONE);
            }
        }
	}
}
