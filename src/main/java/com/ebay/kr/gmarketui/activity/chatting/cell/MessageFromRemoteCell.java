/*
 * Shows one chat message received from the other party as a list cell. onCreateView inflates the
 * layout, binds the annotated views and caps the message width. setData then fills those views
 * from a ChatMessage, so it must run after onCreateView. It swaps URL spans for UrlClickSpan,
 * picks the sender icon, name and bubble background from senderType and iconType, and formats the
 * time label on every call but shows it only when showDate is set.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.google.ads.conversiontracking.R;

import o.ViewId;
import common.ChatMessage;
import o.DisplayUtils;
import common.UrlClickSpan;
import o.ViewInjector;

public class MessageFromRemoteCell extends BaseListCell<ChatMessage> {
    @ViewId(value=2131427469)
    TextView chatting_message_by_remote_name_tv;
    @ViewId(value=2131427468)
    ImageView chatting_message_by_remote_icon_iv;
    @ViewId(value=2131427470)
    TextView chatting_message_by_remote_tv;
    @ViewId(value=2131427471)
    TextView chatting_message_by_remote_date_tv;

    public MessageFromRemoteCell(Context context) {
        super(context);
    }

    @Override
    public final View onCreateView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2130903061, null);
        ViewInjector.bind(this, view);
        ViewInjector.inject(this);
        // Max width is (display width minus 50dp) times 0.79; e.g. a 1080 px screen at density 3
        // gives (1080 - 150) * 0.79 = 734.7, cast to 734 px.
        chatting_message_by_remote_tv.setMaxWidth((int) ((DisplayUtils.getDisplaySize(context).x
                - (context == null ? -1.0F : context.getResources().getDisplayMetrics().density * 50.0F)) * 0.79));
        return view;
    }

    @Override
    public void setData(ChatMessage chatMessage) {
        // Stays true only when senderType is WITH_NAME; any other sender type hides the icon and
        // name.
        boolean showSender = true;
        super.setData(chatMessage);

        chatting_message_by_remote_tv.setVisibility(0);
        chatting_message_by_remote_tv.setText(chatMessage.text);

        // Replace the linkified URL spans with in-app click spans
        CharSequence text = chatting_message_by_remote_tv.getText();
        // When the view's text is not a Spannable there are no spans to swap, and the loop is
        // skipped.
        if (text instanceof Spannable) {
            String textString = text.toString();
            int length = text.length();
            Spannable spannable = (Spannable) text;
            URLSpan[] urlSpans = spannable.getSpans(0, length, URLSpan.class);
            int spanCount = urlSpans.length;
            int i = 0;
            while (i < spanCount) {
                URLSpan urlSpan = urlSpans[i];
                // A UrlClickSpan is added over the same range only when the span's URL appears
                // literally in the message text.
                if (textString.contains(urlSpan.getURL())) {
                    spannable.setSpan(new UrlClickSpan(getContext(), urlSpan.getURL()), spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 34);
                }
                // Every URLSpan is removed whether or not it was replaced, so only UrlClickSpan
                // ranges stay clickable.
                spannable.removeSpan(urlSpan);
                i++;
            }
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) chatting_message_by_remote_tv.getLayoutParams();
        if (chatMessage.senderType != ChatMessage.SenderType.WITH_NAME) {
            showSender = false;
        }
        if (showSender) {
            chatting_message_by_remote_icon_iv.setVisibility(0);
            chatting_message_by_remote_name_tv.setVisibility(0);
            chatting_message_by_remote_tv.setBackgroundResource(2130837535);
            marginLayoutParams.setMargins(0, 0, 0, 0);
        } else {
            chatting_message_by_remote_icon_iv.setVisibility(8);
            chatting_message_by_remote_name_tv.setVisibility(8);
            chatting_message_by_remote_tv.setBackgroundResource(2130837534);
            Context context = getContext();
            // Without the name row, the bubble gets a 2dp top margin in pixels; e.g. density 3
            // gives 6 px.
            marginLayoutParams.setMargins(0,
                    (int) (context == null ? -1.0F : context.getResources().getDisplayMetrics().density * 2.0F), 0, 0);
        }

        // The name text is set even when the name view is hidden.
        chatting_message_by_remote_name_tv.setText(chatMessage.name);

        if (chatMessage.iconType == ChatMessage.IconType.DARK) {
            chatting_message_by_remote_icon_iv.setImageResource(R.drawable.common_signin_btn_icon_dark);
        } else {
            chatting_message_by_remote_icon_iv.setImageResource(2130838341);
        }

        chatting_message_by_remote_date_tv.setText(ChatMessage.TIME_FORMAT.format(chatMessage.date).toString());
        if (chatMessage.showDate) {
            chatting_message_by_remote_date_tv.setVisibility(0);
        } else {
            // Visibility 4 is INVISIBLE, so the date keeps its space and rows line up; 8 (GONE)
            // would collapse it.
            chatting_message_by_remote_date_tv.setVisibility(4);
        }
    }
}
