package com.ebay.kr.gmarketui.activity.chatting.util;

import android.text.util.Linkify;
import android.widget.TextView;

/**
 * Makes the web addresses, phone numbers and e-mail addresses in a chat bubble's text tappable.
 * Call it after the text is set.
 */
public final class MessageTextFormatter {
    private MessageTextFormatter() {
    }

    public static void format(TextView textView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.EMAIL_ADDRESSES);
    }
}
