package com.ralmelix.elbenix.im.conversation;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose.FilterActionHandler;

import kotlin.Unit;
import kotlin.text.Regex;
import app.im.model.ConversationSummary;

/**
 * Builds each row of the conversation list from items by index. It derives the display fields:
 * unread badge, a single-line preview, a time label in the formatter's time zone and locale,
 * official, sticky and notice flags. It packs them into a BuyerConversationListDisplayModel. Per
 * row it starts a LaunchedEffect keyed on the conversation id and
 * ConversationTracking.refreshCount, and remembers a swipe action tied to selectedState. The row
 * content is a remembered ConversationItemContent inside SwipeToDeleteRow. The remembered values
 * are read in a fixed order (effect, then action), which the composer's slot table relies on.
 */
public final class ConversationItemRenderer implements kotlin.jvm.functions.Function4 {
    public final ConversationDisplayFormatter timeHelper;
    public final kotlin.jvm.functions.Function1 onClick;
    public final List items;
    public final androidx.compose.runtime.MutableState selectedState;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
        int index = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        int dirty;
        // When the caller gives no flags for a parameter, the composer is asked directly: 4 or 32
        // mean changed, 2 or 16 mean unchanged, for the scope and the index in turn.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips the row only when the flags show its inputs unchanged and no recomposition is
        // forced.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The index must be inside items; List.get throws for anything else.
            ConversationSummary summaryFromList = (ConversationSummary) this.items.get(index);
            composerImpl.startReplaceGroup(1737796360);
            ConversationDisplayFormatter conversationDisplayFormatter = this.timeHelper;
            int unreadCount = summaryFromList.unreadCount;
            String unreadBadge;
            // Zero or negative counts show no badge. Counts above ConversationBadge.maxUnreadCount
            // show the cap followed by "+": with a cap of 99, 120 gives "99+" while 99 stays "99".
            if (unreadCount <= 0) {
                unreadBadge = null;
            } else {
                int maxUnreadCount = ConversationBadge.maxUnreadCount;
                unreadBadge = unreadCount > maxUnreadCount ? maxUnreadCount + "+" : String.valueOf(unreadCount);
            }
            String lastMessage = summaryFromList.lastMessage;
            // A draft is a message that starts with this fixed prefix, matched case-sensitively.
            boolean isDraft = kotlin.text.StringsKt.startsWith(lastMessage, "[\ucd08\uc548]", false);
            // Collapse the message to a single line of single-spaced text
            String singleLine = kotlin.text.StringsKt.replace(lastMessage, "\n", " ", false);
            // For example, "hi\n\n  there " becomes "hi    there " after the newline step, then
            // "hi there " once the whitespace runs collapse, and "hi there" after trimming.
            String preview = kotlin.text.StringsKt.trim(new Regex("\\s+").replace(singleLine, " ")).toString();
            long lastMessageTime = summaryFromList.lastMessageTime;
            String timeText;
            // A zero or negative timestamp gives an empty label instead of a 1970 date.
            if (lastMessageTime <= 0L) {
                timeText = "";
            } else {
                TimeZone timeZone = conversationDisplayFormatter.timeZone;
                Calendar messageCalendar = Calendar.getInstance(timeZone);
                messageCalendar.setTimeInMillis(lastMessageTime);
                Calendar nowCalendar = Calendar.getInstance(timeZone);
                nowCalendar.setTimeInMillis(((Number) conversationDisplayFormatter.currentTimeMillis.invoke()).longValue());
                // Both calendars use the formatter's time zone and its clock function. Day-of-year
                // is compared only together with the year, so day 100 of last year does not count
                // as today. A message from yesterday in the same year shows as "MM.dd".
                int messageYear = messageCalendar.get(Calendar.YEAR);
                int currentYear = nowCalendar.get(Calendar.YEAR);
                Locale locale = conversationDisplayFormatter.locale;
                // Time for today, month and day for this year, full date otherwise
                if (messageYear == currentYear && messageCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR)) {
                    // Each format is set to the same time zone as the calendars, so the label
                    // agrees with the today/this-year decision.
                    DateFormat format = new SimpleDateFormat("a hh:mm", locale);
                    format.setTimeZone(timeZone);
                    timeText = format.format(new Date(lastMessageTime));
                } else if (messageCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
                    DateFormat format = new SimpleDateFormat("MM.dd", locale);
                    format.setTimeZone(timeZone);
                    timeText = format.format(new Date(lastMessageTime));
                } else {
                    DateFormat format = new SimpleDateFormat("yyyy.MM.dd", locale);
                    format.setTimeZone(timeZone);
                    timeText = format.format(new Date(lastMessageTime));
                }
            }
            boolean hasUnread = unreadBadge != null;
            String category = summaryFromList.category;
            // A category such as " Official " also counts, because the text is trimmed and
            // lower-cased with Locale.US before it is compared.
            boolean isOfficial = summaryFromList.isOfficial || kotlin.text.StringsKt.trim(category).toString().toLowerCase(Locale.US).equals("official");
            boolean isSticky = summaryFromList.isSticky || kotlin.text.StringsKt.trim(category).toString().toLowerCase(Locale.US).equals("sticky");
            String notice = summaryFromList.notice;
            // A notice counts only when it is non-null and not blank.
            boolean hasNotice = !(notice == null || kotlin.text.StringsKt.isBlank(notice));
            String badge = summaryFromList.badge;
            String badgeText = badge != null && !kotlin.text.StringsKt.isBlank(badge) ? badge : null;
            BuyerConversationListDisplayModel conversationListDisplayModel = new BuyerConversationListDisplayModel(summaryFromList.getPeerId(), summaryFromList.title, preview, timeText, unreadBadge, hasUnread, isOfficial, isSticky, hasNotice, summaryFromList.imageUrl, summaryFromList.extras, isDraft);
            // Reading refreshCount here subscribes the row to it; every logChatListExposure
            // increment restarts the row's LaunchedEffect.
            Integer value = ConversationTracking.refreshCount.getIntValue();
            boolean changedInstance = composerImpl.changedInstance(summaryFromList);
            // True when the caller's flags mark the index as changed, when the flags leave it open
            // and the composer reports a changed index, or when the summary instance differs.
            boolean effectInvalid = (((dirty & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(index)) && (dirty & 0x30) != 32 ? false : true) | changedInstance;
            Object effect = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (effectInvalid || effect == empty) {
                effect = new BuyerConversationListScreenKt$BuyerConversationListScreen$5$1$1$2$1$4$1$1(summaryFromList, index, null);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on conversation id and refresh count, so the effect relaunches when the row
            // shows another conversation or a new exposure round begins.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(summaryFromList.getConversationId(), value, (kotlin.jvm.functions.Function2) effect, composer, 0);
            androidx.compose.runtime.MutableState selectedState = this.selectedState;
            // The action is rebuilt when the selection state object or the summary instance
            // changes.
            boolean actionInvalid = composerImpl.changed(selectedState) | composerImpl.changedInstance(summaryFromList);
            Object action = composerImpl.rememberedValue();
            if (actionInvalid || action == empty) {
                action = new FilterActionHandler(summaryFromList, 5, selectedState);
                composerImpl.updateRememberedValue(action);
            }
            // The row content lambda is remembered under a fixed key, so recomposition updates it
            // in place instead of recreating it.
            SwipeToDeleteKt.SwipeToDeleteRow((kotlin.jvm.functions.Function0) action, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-319890175, true, new ConversationItemContent(conversationListDisplayModel, summaryFromList, index, this.onClick), composer, 54), composer, 384);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ConversationItemRenderer(List list, ConversationDisplayFormatter conversationDisplayFormatter, androidx.compose.runtime.MutableState selectedState, kotlin.jvm.functions.Function1 onArgFunction) {
        super();
        this.items = list;
        this.timeHelper = conversationDisplayFormatter;
        this.selectedState = selectedState;
        this.onClick = onArgFunction;
    }
}
