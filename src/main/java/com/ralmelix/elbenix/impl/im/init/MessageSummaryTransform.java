/*
 * Builds a one-line summary string for a MessageDO. Each of the three shared instances reads the
 * `txt` entry of the message data the same way, treating a null message, null data or a missing
 * entry as an empty string. Only the wording for blank or non-blank text differs by mode.
 */
package com.ralmelix.elbenix.impl.im.init;

import com.taobao.message.common.inter.service.model.pdo.MessageDO;
import com.taobao.message.ripple.IMessageSummaryTransform;

import kotlin.text.StringsKt;

/**
 * Message summary built from the `txt` field of the message data.
 * - [PLAIN]    : the text, or "[Emoji]" when it is blank.
 * - [SYSTEM]   : the text prefixed with "[System] ", or a system notification line when blank.
 * - [FALLBACK] : the text, or a generic new-message line when blank.
 */
public final class MessageSummaryTransform implements IMessageSummaryTransform {

    /**
     * Mode 0; the constants SYSTEM and FALLBACK use modes 1 and 2.
     */
    public static final MessageSummaryTransform PLAIN = new MessageSummaryTransform(0);

    public static final MessageSummaryTransform SYSTEM = new MessageSummaryTransform(1);

    public static final MessageSummaryTransform FALLBACK = new MessageSummaryTransform(2);

    public final int mode;

    public MessageSummaryTransform(final int mode) {
        this.mode = mode;
    }

    @Override
    public String getSummary(final Object message, final Object context) {
        // The message must be a MessageDO or null; any other type throws ClassCastException here.
        final MessageDO messageDO = (MessageDO) message;
        // Any mode other than 0 or 1 takes the default branch, so new MessageSummaryTransform(7)
        // behaves like FALLBACK.
        switch (mode) {
            case 0: {
                String txt = null;
                if (messageDO != null && messageDO.messageData != null) {
                    Object obj = messageDO.messageData.get("txt");
                    if (obj != null) {
                        // Non-string values are summarized through toString, so an Integer 42
                        // under `txt` gives "42".
                        txt = obj.toString();
                    }
                }
                if (txt == null) {
                    txt = "";
                }
                // isBlank counts whitespace-only text as blank, so a `txt` of "   " yields
                // "[Emoji]" rather than the spaces.
                if (StringsKt.isBlank(txt)) {
                    return "[Emoji]";
                }
                return txt;
            }
            case 1: {
                String txt2 = null;
                if (messageDO != null && messageDO.messageData != null) {
                    Object obj2 = messageDO.messageData.get("txt");
                    if (obj2 != null) {
                        txt2 = obj2.toString();
                    }
                }
                if (txt2 == null) {
                    txt2 = "";
                }
                if (!StringsKt.isBlank(txt2)) {
                    // For example, a `txt` of "Hello" gives "[System] Hello".
                    return "[System] " + txt2;
                }
                return "[System notification]";
            }
            default: {
                String txt3 = null;
                if (messageDO != null && messageDO.messageData != null) {
                    Object obj3 = messageDO.messageData.get("txt");
                    if (obj3 != null) {
                        txt3 = obj3.toString();
                    }
                }
                if (txt3 == null) {
                    txt3 = "";
                }
                if (StringsKt.isBlank(txt3)) {
                    // Reached for null messages, missing data and blank text alike.
                    return "You received a new message.";
                }
                return txt3;
            }
        }
    }
}
