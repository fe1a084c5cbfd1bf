/*
 * Handles a tap on one answer-card button, receiving the button's index and its AnswerButton. It
 * acts only when CardBubbleDefaults.isActionVisible accepts the button for $chatId and the key for
 * that index is not yet in $shownKeys. RUN_AGENT and SELLER_CONNECT taps are logged to
 * ChatCardTracker. Then, by action type, it opens a URL through $navigator, opens a CS_CONNECT
 * link, or sends a QuickReplyAction through $onAction. Each link that is opened is followed by a
 * MarkButtonClicked for the button's key.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import android.content.Context;

import app.answer.AnswerButton;
import app.answer.AnswerContent;
import com.ralmelix.elbenix.im.message.detail.ChatCardTracker;
import com.ralmelix.elbenix.im.message.detail.ChatCardTracker.CardKind;
import id.ConfigService;
import app.interaction.MarkButtonClicked;
import app.interaction.QuickReplyAction;
import app.chat.render.AnswerRenderModel;

import java.util.Locale;
import java.util.Set;

public final class CardClickHandler implements kotlin.jvm.functions.Function2 {
    public final AnswerRenderModel $render;
    public final kotlin.jvm.functions.Function1 $onAction;
    public final AnswerContent $card;
    public final String $uuid;
    public final String $chatId;
    public final Set $shownKeys;
    public final ConfigService $navigator;
    public final Context $context;

    public CardClickHandler(AnswerRenderModel answerRenderModel, kotlin.jvm.functions.Function1 oneArgFunction, AnswerContent answerContent, String string, String string2, Set set, ConfigService configService, Context context) {
        this.$render = answerRenderModel;
        this.$onAction = oneArgFunction;
        this.$card = answerContent;
        this.$uuid = string;
        this.$chatId = string2;
        this.$shownKeys = set;
        this.$navigator = configService;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Index of the button in the card, used both for the shown-key check and for
        // CardBubbleDefaults.actionKey.
        int actionIndex = (Integer) object;
        AnswerButton item = (AnswerButton) object2;
        String string = this.$chatId;
        AnswerRenderModel answerRenderModel = this.$render;
        if (CardBubbleDefaults.isActionVisible(answerRenderModel, string, item) && !CardBubbleDefaults.containsAction(this.$shownKeys, answerRenderModel, actionIndex)) {
            ChatCardTracker chatCardTracker = ChatCardTracker.INSTANCE;
            // Locale.ROOT keeps the upper-casing independent of the device locale, so "run_agent"
            // still matches RUN_AGENT under Turkish case rules; item.action must be non-null here.
            Locale locale = Locale.ROOT;
            String action = item.action;
            String upperCase = action.toUpperCase(locale);
            ChatCardTracker.CardKind cardKind;
            // Only these two action types are tracked; every other type goes straight to dispatch.
            if (upperCase.equals("RUN_AGENT")) {
                cardKind = ChatCardTracker.CardKind.AGENT;
                ChatCardTracker.trackCard(cardKind, cardKind.getClickArg1(), false, answerRenderModel, null, 0, 112);
            } else if (upperCase.equals("SELLER_CONNECT")) {
                cardKind = ChatCardTracker.CardKind.DIRECT_MODE;
                ChatCardTracker.trackCard(cardKind, cardKind.getClickArg1(), false, answerRenderModel, null, 0, 112);
            }
            String actionType = action.toUpperCase(locale);
            boolean isUrl = actionType.equals("URL");
            String url = item.url;
            String actionCode = item.actionCode;
            kotlin.jvm.functions.Function1 onAction = this.$onAction;
            String sellerId = this.$card.sellerId;
            String uuid = this.$uuid;
            // For URL buttons, a non-blank actionCode is sent as a QuickReplyAction before the
            // link opens, and that action carries no button key.
            if (isUrl) {
                if (!kotlin.text.StringsKt.isBlank(actionCode)) {
                    onAction.invoke(new QuickReplyAction(sellerId, actionCode, uuid, answerRenderModel.contextId));
                }
                if (kotlin.text.StringsKt.isBlank(url)) {
                    url = null;
                }
                // Blank URLs were turned into null above, so a URL button without a link sends at
                // most the quick reply and is not marked clicked.
                if (url != null) {
                    appendFlag: {
                        // Bottom-sheet links get isOpenFromBottom=true unless the query already has that parameter
                        if (!kotlin.text.StringsKt.isBlank(url) && item.openType.equalsIgnoreCase("BOTTOM_SHEET")) {
                            // Splits url into base, query and fragment: for shop/p?a=1#top the
                            // base is shop/p?a=1, the fragment is #top and the query is a=1.
                            int hashIndex = kotlin.text.StringsKt.indexOf(url, '#', 0, false);
                            String base;
                            if (hashIndex >= 0) {
                                base = url.substring(0, hashIndex);
                            } else {
                                base = url;
                            }
                            String separator = "";
                            String fragment = hashIndex >= 0 ? url.substring(hashIndex) : "";
                            int queryIndex = kotlin.text.StringsKt.indexOf(base, '?', 0, false);
                            String query;
                            if (queryIndex >= 0) {
                                query = base.substring(queryIndex + 1);
                            } else {
                                query = "";
                            }
                            Iterable params = (Iterable) kotlin.text.StringsKt.split(query, new char[]{'&'}, false, 0);
                            for (Object param : params) {
                                // Parameter names are compared without case, so an existing
                                // ISOPENFROMBOTTOM=0 also leaves the URL as it is; the break skips
                                // only the rewrite, and navigation still follows.
                                if (kotlin.text.StringsKt.substringBefore((String) param, '=', (String) param).equalsIgnoreCase("isOpenFromBottom")) {
                                    break appendFlag;
                                }
                            }
                            // No '?' gives "?", a non-empty query gives "&", and a bare trailing
                            // '?' needs no separator. So shop/p?a=1#top becomes
                            // shop/p?a=1&isOpenFromBottom=true#top, and shop/p? becomes
                            // shop/p?isOpenFromBottom=true.
                            if (queryIndex < 0) {
                                separator = "?";
                            } else if (query.length() != 0) {
                                separator = "&";
                            }
                            url = base + separator + "isOpenFromBottom=true" + fragment;
                        }
                    }
                    this.$navigator.navigateTo(this.$context, url, null);
                    String key = CardBubbleDefaults.actionKey(answerRenderModel, actionIndex);
                    // The button is marked only after navigateTo returns, using the key built from
                    // the render model and the index.
                    onAction.invoke(new MarkButtonClicked(key));
                }
            } else if (actionType.equals("CS_CONNECT")) {
                // For CS_CONNECT a non-blank moUrl takes precedence over url; if both are blank,
                // nothing happens.
                String moUrl = item.moUrl;
                if (kotlin.text.StringsKt.isBlank(moUrl)) {
                    moUrl = null;
                }
                if (moUrl != null) {
                    url = moUrl;
                }
                if (kotlin.text.StringsKt.isBlank(url)) {
                    url = null;
                }
                if (url != null) {
                    this.$navigator.navigateTo(this.$context, url, null);
                    String key = CardBubbleDefaults.actionKey(answerRenderModel, actionIndex);
                    onAction.invoke(new MarkButtonClicked(key));
                }
            } else if (!kotlin.text.StringsKt.isBlank(actionCode)) {
                String key = CardBubbleDefaults.actionKey(answerRenderModel, actionIndex);
                String contextId = answerRenderModel.contextId;
                onAction.invoke(new QuickReplyAction(sellerId, actionCode, uuid, contextId, key));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
