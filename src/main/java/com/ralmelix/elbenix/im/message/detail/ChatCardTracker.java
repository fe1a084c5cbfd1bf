/*
 * Builds analytics parameters for chat-room cards and messages and sends them as exposure or click
 * events through the tracker that trackerProvider returns. cardKindsOf maps a render model to card
 * kinds. trackCard, trackDagentEvent and trackMessageEvent each fill an insertion-ordered map with
 * session, message, chat mode, seller and similar fields, build an spm string through
 * buildPageKey, and pass both to sendEvent. The parse helpers encode a model's contentMap with the
 * installed common service's JSON codec and return null on any throwable, including a missing
 * service. sellerIdCache is static state, shared by all callers, that keeps resolved seller ids
 * keyed by title. ExposeEffect is a composable that relaunches an exposure effect whenever the
 * message's item id or the state's counter changes.
 */
package com.ralmelix.elbenix.im.message.detail;

import app.answer.AnswerButton;
import app.answer.AnswerContent;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;
import com.ebay.kr.picturepicker.editor.AppInitSupplier;
import com.ralmelix.elbenix.im.conversation.ComposableContentInvoker;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;
import common.CommonService;
import kotlin.jvm.functions.Function2;
import app.interaction.InteractionContent;
import app.interaction.InteractionItem;
import app.ui.composable.JsonUtils;
import app.chat.render.AnswerRenderModel;
import app.chat.render.CardRenderModel;
import app.chat.render.CtaRenderModel;
import app.chat.render.InteractionRenderModel;
import app.chat.render.MessageRender;
import logging.AppLogger;
import service.TrackerProvider;
import app.compose.support.ComposeUtils;
import app.tracking4.TrackService;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class ChatCardTracker {
   /**
    * Invoked at the start of every tracking call; a null result makes trackCard, trackDagentEvent
    * and trackMessageEvent return without sending anything.
    */
   public static final AppInitSupplier trackerProvider = new AppInitSupplier(9);
   /**
    * Called by sellerIdOf with a message title, only when neither the file name nor the sender
    * name gives a seller id.
    */
   public static final CartRecommenderItemPredicate sellerIdResolver = new CartRecommenderItemPredicate(22);
   /**
    * Maps a title to its resolved seller id; the code here only adds entries, and only non-blank
    * resolver results.
    */
   public static final ConcurrentHashMap<String, String> sellerIdCache = new ConcurrentHashMap<>();
   public static final ChatCardTracker INSTANCE = new ChatCardTracker();

   /**
    * Product_list cards give [PRODUCT_CARD] and other cards give nothing. Interactions give [FAQ].
    * Answers give DIRECT_MODE and/or AGENT from their button actions. Anything else, or an answer
    * that fails to parse or has no buttons, gives an empty list. Example: buttons with actions
    * "seller_connect" and "Run_Agent" uppercase to SELLER_CONNECT and RUN_AGENT and yield
    * [DIRECT_MODE, AGENT], in that order.
    */
   public static List cardKindsOf(MessageRender message) {
      if (message instanceof CardRenderModel) {
         if (((CardRenderModel) message).cardType.equals("product_list")) {
            return Collections.singletonList(ChatCardTracker.CardKind.PRODUCT_CARD);
         }
         return EmptyList.INSTANCE;
      }
      if (message instanceof InteractionRenderModel) {
         return Collections.singletonList(ChatCardTracker.CardKind.FAQ);
      }
      if (message instanceof AnswerRenderModel) {
         AnswerContent info = parseProductList((AnswerRenderModel) message);
         if (info != null) {
            Object buttons = info.buttons;
            if (buttons != null) {
               Iterable buttonList = (Iterable) buttons;
               ArrayList actions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(buttonList, 10));
               for (AnswerButton button : (Iterable<AnswerButton>) buttonList) {
                  // Uppercasing with Locale.ROOT makes the action match case-insensitive and
                  // independent of the device language.
                  actions.add(button.action.toUpperCase(Locale.ROOT));
               }
               ListBuilder kinds = new ListBuilder();
               if (actions.contains("SELLER_CONNECT")) {
                  kinds.add(ChatCardTracker.CardKind.DIRECT_MODE);
               }
               if (actions.contains("RUN_AGENT")) {
                  kinds.add(ChatCardTracker.CardKind.AGENT);
               }
               return kinds.build();
            }
         }
         return EmptyList.INSTANCE;
      }
      return EmptyList.INSTANCE;
   }

   /**
    * Cards read "chatMode" from bodyExt; other messages use getAvatarUrl. A null or blank value
    * becomes null, so the tracking map gets a null chatMode rather than an empty string.
    */
   public static String chatModeOf(MessageRender message) {
      String chatMode;
      if (message instanceof CardRenderModel) {
         chatMode = (String) ((CardRenderModel) message).bodyExt.get("chatMode");
      } else {
         chatMode = message.getAvatarUrl();
      }
      if (chatMode != null && !kotlin.text.StringsKt.isBlank(chatMode)) {
         return chatMode;
      }
      return null;
   }

   /**
    * Serializes the CTA's contentMap to JSON and parses it as card data inside a Kotlin Result, so
    * every throwable ends as a null return instead of propagating.
    */
   public static InteractionContent parseSellerInfo(CtaRenderModel cta) {
      Object result;
      try {
         CommonService commonService = AppLogger.commonService;
         if (commonService == null) {
            // This throw is caught below, so a service that was never installed yields null rather
            // than a crash.
            throw new IllegalArgumentException("ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()");
         }
         result = ResultJvm.constructor_impl(SpdyConnectionHelper.parseCardData(commonService.jsonCodec.toJson(cta.contentMap)));
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }
      // A failure result is replaced by null; a success result is unwrapped by the cast.
      return (InteractionContent) (ResultJvm.isFailure_impl(result) ? null : result);
   }

   // Joins the non-blank entries with commas; null when nothing is left.
   public static String joinNonBlank(ArrayList list) {
      // Example: ["a", " ", "b"] gives "a,b"; ["", "  "] leaves nothing and gives null.
      ArrayList nonBlank = new ArrayList<>();
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (!kotlin.text.StringsKt.isBlank((String) element)) {
            nonBlank.add(element);
         }
      }
      if (nonBlank.isEmpty()) {
         nonBlank = null;
      }
      if (nonBlank != null) {
         // A limit of -1 joins every element, so the "..." truncation marker is never used.
         return kotlin.collections.CollectionsKt.joinToString(nonBlank, ",", "", "", -1, "...", null);
      }
      return null;
   }

   /**
    * Same Result-wrapped pattern as parseSellerInfo, parsing with ComposeUtils.parseCardInfo.
    * trackCard calls it once for the labels and again for the codes, so each answer event parses
    * the content twice.
    */
   public static AnswerContent parseProductList(AnswerRenderModel message) {
      Object result;
      try {
         CommonService commonService = AppLogger.commonService;
         if (commonService == null) {
            throw new IllegalArgumentException("ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()");
         }
         result = ResultJvm.constructor_impl(ComposeUtils.parseCardInfo(commonService.jsonCodec.toJson(message.contentMap)));
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }
      return (AnswerContent) (ResultJvm.isFailure_impl(result) ? null : result);
   }

   /**
    * The FAQ variant of the same pattern; trackCard also calls it twice per FAQ event.
    */
   public static InteractionContent parseFaqInfo(InteractionRenderModel message) {
      Object result;
      try {
         CommonService commonService = AppLogger.commonService;
         if (commonService == null) {
            throw new IllegalArgumentException("ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()");
         }
         result = ResultJvm.constructor_impl(SpdyConnectionHelper.parseCardData(commonService.jsonCodec.toJson(message.contentMap)));
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }
      return (InteractionContent) (ResultJvm.isFailure_impl(result) ? null : result);
   }

   /**
    * Tries the sources in order and skips blank values: file name (view type 2 only), then sender
    * name, then title resolved through the cache. Example: view type 2 with a blank file name and
    * sender "s1" returns "s1".
    */
   public static String sellerIdOf(MessageRender message) {
      if (message.getViewType() == 2) {
         String fileName = message.getFileName();
         if (kotlin.text.StringsKt.isBlank(fileName)) {
            fileName = null;
         }
         if (fileName != null) {
            return fileName;
         }
      }
      String senderName = message.getSenderName();
      if (kotlin.text.StringsKt.isBlank(senderName)) {
         senderName = null;
      }
      if (senderName != null) {
         return senderName;
      }
      String title = message.getTitle();
      if (!kotlin.text.StringsKt.isBlank(title)) {
         // The cache is checked before the resolver, so each title is resolved once. A null or
         // blank resolution is not cached and is tried again on the next call.
         ConcurrentHashMap<String, String> cache = sellerIdCache;
         String cached = cache.get(title);
         if (cached != null) {
            return cached;
         }
         String resolved = (String) sellerIdResolver.invoke(title);
         if (resolved != null && !kotlin.text.StringsKt.isBlank(resolved)) {
            cache.put(title, resolved);
            return resolved;
         }
      }
      return null;
   }

   /**
    * Always tags the event with "chat"; isExpose picks traceExpose over traceClick. The tracker
    * must be a TrackService, because the cast is unchecked.
    */
   public static void sendEvent(TrackerProvider tracker, String eventName, String spm, LinkedHashMap params, boolean isExpose) {
      if (isExpose) {
         ((TrackService) tracker).traceExpose("chat", eventName, spm, params);
         return;
      }
      ((TrackService) tracker).traceClick("chat", eventName, spm, params);
   }

   /** A card click (or exposure) with all of trackCard's arguments given, as the card bubbles report it. */
   public static void trackClick(ChatCardTracker.CardKind kind, String eventName, boolean isExpose, MessageRender message, Map spmParams, int groupIndex) {
      // A mask of 0 also keeps the updateNextPageProperties call turned on.
      trackCard(kind, eventName, isExpose, message, spmParams, groupIndex, 0);
   }

   /**
    * Bits of defaultsMask override arguments. 0x10 replaces spmParams with an empty map, 0x20
    * forces the FAQ group index to 0, and 0x40 skips updateNextPageProperties. Example: a mask of
    * 0x30 sends no extra parameters, uses spm segment "dfaq0" for FAQ and still refreshes page
    * properties.
    */
   public static void trackCard(ChatCardTracker.CardKind kind, String eventName, boolean isExpose, MessageRender message, Map spmParams, int groupIndex, int defaultsMask) {
      Map extraParams;
      if ((defaultsMask & 0x10) != 0) {
         extraParams = kotlin.collections.MapsKt.emptyMap();
      } else {
         extraParams = spmParams;
      }
      int faqGroupIndex = (defaultsMask & 0x20) != 0 ? 0 : groupIndex;
      boolean triggerPageRefresh = (defaultsMask & 0x40) == 0;
      TrackerProvider tracker = (TrackerProvider) trackerProvider.invoke();
      if (tracker == null) {
         return;
      }
      boolean isCard = message instanceof CardRenderModel;
      CardRenderModel card = isCard ? (CardRenderModel) message : null;
      // Only card messages become JSON, so item_id and order_id are null for every other message
      // type.
      JSONObject cardJson = card != null ? JsonUtils.toJsonObject(card) : null;
      // A product_list card is reported as "item_card" whatever kind was passed; other messages
      // use the kind's own card type.
      String cardType = isCard && ((CardRenderModel) message).cardType.equals("product_list") ? "item_card" : kind.getCardType();
      String itemId = null;
      if (cardJson != null) {
         // The item id comes from the first non-blank of three sources. First the card's "itemId",
         // then "prodId" of the first entry in productListJsonStr, then "prodId" of the first
         // entry in productList.
         itemId = cardJson.getString("itemId");
         if (itemId != null && kotlin.text.StringsKt.isBlank(itemId)) {
            itemId = null;
         }
         if (itemId == null) {
            List urlKeys = JsonUtils.URL_KEYS;
            String listJson = cardJson.getString("productListJsonStr");
            if (listJson == null) {
               listJson = "";
            }
            JSONObject firstProduct = null;
            if (!kotlin.text.StringsKt.isBlank(listJson)) {
               Object parsed;
               try {
                  // Any throwable from parsing the string or reading element 0 is treated as
                  // having no product, which falls through to the productList array.
                  parsed = ResultJvm.constructor_impl(JSON.parseArray(listJson).getJSONObject(0));
               } catch (Throwable e) {
                  parsed = kotlin.ResultKt.createFailure(e);
               }
               firstProduct = (JSONObject) (ResultJvm.isFailure_impl(parsed) ? null : parsed);
            }
            if (firstProduct == null) {
               JSONArray productList = cardJson.getJSONArray("productList");
               // An empty array is turned into null so getJSONObject(0) is never called on it.
               if (productList != null && productList.isEmpty()) {
                  productList = null;
               }
               firstProduct = productList != null ? productList.getJSONObject(0) : null;
            }
            if (firstProduct != null) {
               itemId = firstProduct.getString("prodId");
               if (itemId != null && kotlin.text.StringsKt.isBlank(itemId)) {
                  itemId = null;
               }
            }
         }
      }
      // "bubble" and "cardType" always carry the same value.
      Pair bubblePair = new Pair<>("bubble", cardType);
      Pair cardTypePair = new Pair<>("cardType", cardType);
      String sessionId = message.getTitle();
      // Blank ids are stored as null values; the keys themselves stay in the map.
      Pair sessionPair = new Pair<>("im_session_id", kotlin.text.StringsKt.isBlank(sessionId) ? null : sessionId);
      String messageId = message.getItemId();
      Pair messageIdPair = new Pair<>("messageId", kotlin.text.StringsKt.isBlank(messageId) ? null : messageId);
      Pair chatModePair = new Pair<>("chatMode", chatModeOf(message));
      boolean isFaq = message instanceof InteractionRenderModel;
      String actionTxts;
      // FAQ messages report each item's actionTxt and answers report each button's label, joined
      // by joinNonBlank. Every other message type gets null.
      if (isFaq) {
         InteractionContent faqInfo = parseFaqInfo((InteractionRenderModel) message);
         if (faqInfo != null) {
            Iterable items = (Iterable) faqInfo.getInteractionList();
            ArrayList texts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            for (InteractionItem item : (Iterable<InteractionItem>) items) {
               texts.add(item.actionTxt);
            }
            actionTxts = joinNonBlank(texts);
         } else {
            actionTxts = null;
         }
      } else if (message instanceof AnswerRenderModel) {
         AnswerContent answerContent = parseProductList((AnswerRenderModel) message);
         Object buttons = answerContent != null ? answerContent.buttons : null;
         if (buttons != null) {
            Iterable buttonList = (Iterable) buttons;
            ArrayList texts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(buttonList, 10));
            for (AnswerButton button : (Iterable<AnswerButton>) buttonList) {
               texts.add(button.label);
            }
            actionTxts = joinNonBlank(texts);
         } else {
            actionTxts = null;
         }
      } else {
         actionTxts = null;
      }
      Pair actionTxtsPair = new Pair<>("actionTxts", actionTxts);
      String actionCodes;
      if (isFaq) {
         // The FAQ content is parsed again here, separately from the parse used for actionTxts.
         InteractionContent faqInfo = parseFaqInfo((InteractionRenderModel) message);
         if (faqInfo != null) {
            Iterable items = (Iterable) faqInfo.getInteractionList();
            ArrayList codes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            for (InteractionItem item : (Iterable<InteractionItem>) items) {
               codes.add(item.actionCode);
            }
            actionCodes = joinNonBlank(codes);
         } else {
            actionCodes = null;
         }
      } else if (message instanceof AnswerRenderModel) {
         AnswerContent answerContent = parseProductList((AnswerRenderModel) message);
         Object buttons = answerContent != null ? answerContent.buttons : null;
         if (buttons != null) {
            Iterable buttonList = (Iterable) buttons;
            ArrayList codes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(buttonList, 10));
            for (AnswerButton button : (Iterable<AnswerButton>) buttonList) {
               codes.add(button.actionCode);
            }
            actionCodes = joinNonBlank(codes);
         } else {
            actionCodes = null;
         }
      } else {
         actionCodes = null;
      }
      Pair actionCodesPair = new Pair<>("actionCodes", actionCodes);
      Pair sellerIdPair = new Pair<>("seller_id", sellerIdOf(message));
      Pair itemIdPair = new Pair<>("item_id", itemId);
      String orderId;
      // The order id is read only from card JSON; if it is absent or blank, the value is null.
      if (cardJson == null || (orderId = cardJson.getString("orderId")) == null || kotlin.text.StringsKt.isBlank(orderId)) {
         orderId = null;
      }
      Pair orderIdPair = new Pair<>("order_id", orderId);
      // The same area code is attached to every card, dagent and message event.
      Pair areaCodePair = new Pair<>("gmkt_area_code", "AIDC");
      TrackService trackService = (TrackService) tracker;
      String pageKey = trackService.buildPageKey("chatroom", null, null);
      // linkedMapOf keeps this key order. The loop below overwrites matching keys in place, so an
      // extra "cardType" entry replaces the computed value but keeps its position.
      LinkedHashMap params = kotlin.collections.MapsKt.linkedMapOf(bubblePair, cardTypePair, sessionPair, messageIdPair, chatModePair,
              actionTxtsPair, actionCodesPair, sellerIdPair, itemIdPair, orderIdPair, areaCodePair, new Pair<>("spm-cnt", pageKey));
      for (Map.Entry entry : (Set<Map.Entry>) extraParams.entrySet()) {
         params.put((String) entry.getKey(), (String) entry.getValue());
      }
      // Only FAQ uses the group index in the spm D segment, so group 2 gives "dfaq2". Product
      // cards give "ditem"; DIRECT_MODE and AGENT both give "ddirect".
      String spm = trackService.buildPageKey("chatroom", "chatroom", kind.spmD(kind == ChatCardTracker.CardKind.FAQ ? faqGroupIndex : 0));
      // Runs before any event is sent, and only when bit 0x40 is clear.
      if (triggerPageRefresh) {
         trackService.updateNextPageProperties(spm);
      }
      // Product cards send two events. First the caller's event, with the product fields added to
      // a copy of the map. Then a general exposure or click event with the original map, which the
      // copy keeps free of those fields.
      if (kind == ChatCardTracker.CardKind.PRODUCT_CARD) {
         LinkedHashMap productParams = new LinkedHashMap<>(params);
         productParams.put("_p_prod", itemId);
         productParams.put("_p_sku", "0");
         productParams.put("module_index", "-1");
         productParams.put("is_ad", "N");
         sendEvent(tracker, eventName, spm, productParams, isExpose);
         sendEvent(tracker, isExpose ? "/General.Exposure.Event" : "/General.Click.Event", spm, params, isExpose);
      } else {
         sendEvent(tracker, eventName, spm, params, isExpose);
      }
   }

   /**
    * Builds CTA events. Texts and codes come from the supplied interactions, the seller id from
    * the parsed CTA content, and the item and order ids from contentMap. The event is always a
    * general exposure or click with spm segment "dagent" plus the group index. This path adds no
    * bubble or cardType fields and no extra parameters, and it never calls
    * updateNextPageProperties.
    */
   public static void trackDagentEvent(CtaRenderModel cta, List interactions, int groupIndex, boolean isExpose) {
      TrackerProvider tracker = (TrackerProvider) trackerProvider.invoke();
      if (tracker == null) {
         return;
      }
      String conversationId = cta.conversationId;
      Pair sessionPair = new Pair<>("im_session_id", kotlin.text.StringsKt.isBlank(conversationId) ? null : conversationId);
      String messageId = cta.getItemIdValue();
      Pair messageIdPair = new Pair<>("messageId", kotlin.text.StringsKt.isBlank(messageId) ? null : messageId);
      Pair chatModePair = new Pair<>("chatMode", chatModeOf(cta));
      ArrayList texts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(interactions, 10));
      for (InteractionItem item : (List<InteractionItem>) interactions) {
         texts.add(item.actionTxt);
      }
      Pair actionTxtsPair = new Pair<>("actionTxts", joinNonBlank(texts));
      ArrayList codes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(interactions, 10));
      for (InteractionItem item : (List<InteractionItem>) interactions) {
         codes.add(item.actionCode);
      }
      Pair actionCodesPair = new Pair<>("actionCodes", joinNonBlank(codes));
      InteractionContent sellerInfo = parseSellerInfo(cta);
      String sellerId;
      if (sellerInfo == null || (sellerId = sellerInfo.sellerId) == null || kotlin.text.StringsKt.isBlank(sellerId)) {
         sellerId = null;
      }
      Pair sellerIdPair = new Pair<>("seller_id", sellerId);
      LinkedHashMap contentMap = cta.contentMap;
      Object rawItemId = contentMap.get("itemId");
      String itemId;
      // The raw value goes through toString, so a numeric itemId of 123 is sent as "123".
      if (rawItemId == null || (itemId = rawItemId.toString()) == null || kotlin.text.StringsKt.isBlank(itemId)) {
         itemId = null;
      }
      Pair itemIdPair = new Pair<>("item_id", itemId);
      Object rawOrderId = contentMap.get("orderId");
      String orderId;
      if (rawOrderId == null || (orderId = rawOrderId.toString()) == null || kotlin.text.StringsKt.isBlank(orderId)) {
         orderId = null;
      }
      Pair orderIdPair = new Pair<>("order_id", orderId);
      Pair areaCodePair = new Pair<>("gmkt_area_code", "AIDC");
      TrackService trackService = (TrackService) tracker;
      String pageKey = trackService.buildPageKey("chatroom", null, null);
      LinkedHashMap params = kotlin.collections.MapsKt.linkedMapOf(sessionPair, messageIdPair, chatModePair, actionTxtsPair, actionCodesPair,
              sellerIdPair, itemIdPair, orderIdPair, areaCodePair, new Pair<>("spm-cnt", pageKey));
      sendEvent(tracker, isExpose ? "/General.Exposure.Event" : "/General.Click.Event",
              trackService.buildPageKey("chatroom", "chatroom", "dagent" + groupIndex), params, isExpose);
   }

   /**
    * Sends the smallest parameter set (session, message, chat mode, seller, area code and spm-cnt)
    * under the caller's event name, with spm segment "dmessage".
    */
   public static void trackMessageEvent(MessageRender message, String eventName, boolean isExpose) {
      TrackerProvider tracker = (TrackerProvider) trackerProvider.invoke();
      if (tracker == null) {
         return;
      }
      String sessionId = message.getTitle();
      Pair sessionPair = new Pair<>("im_session_id", kotlin.text.StringsKt.isBlank(sessionId) ? null : sessionId);
      String messageId = message.getItemId();
      Pair messageIdPair = new Pair<>("messageId", kotlin.text.StringsKt.isBlank(messageId) ? null : messageId);
      Pair chatModePair = new Pair<>("chatMode", chatModeOf(message));
      Pair sellerIdPair = new Pair<>("seller_id", sellerIdOf(message));
      Pair areaCodePair = new Pair<>("gmkt_area_code", "AIDC");
      TrackService trackService = (TrackService) tracker;
      String pageKey = trackService.buildPageKey("chatroom", null, null);
      LinkedHashMap params = kotlin.collections.MapsKt.linkedMapOf(sessionPair, messageIdPair, chatModePair, sellerIdPair, areaCodePair,
              new Pair<>("spm-cnt", pageKey));
      sendEvent(tracker, eventName, trackService.buildPageKey("chatroom", "chatroom", "dmessage"), params, isExpose);
   }

   /**
    * Composable restart group. It reads the state from LocalChatCardTracker, remembers an effect
    * lambda, and launches it keyed on item id and counter. Any change to either key cancels the
    * running effect and starts a new one.
    */
   public final void ExposeEffect(MessageRender message, androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
      composerImpl.startRestartGroup(-1531891682);
      int dirty;
      // When the caller has not already settled the message's change state, the composer compares
      // the message itself: 4 means it changed, 2 means it did not.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(message) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // The body is skipped only when nothing changed and the composer allows skipping.
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ChatDetailState state = (ChatDetailState) composerImpl.consume(ChatCardLocals.LocalChatCardTracker);
         String itemId = message.getItemId();
         // Reading the counter during composition subscribes to it, and passing it as a key means
         // a new value restarts the effect.
         Integer counter = state.counter.getIntValue();
         boolean messageChanged = (dirty & 0xe) == 4;
         boolean invalid = composerImpl.changedInstance(state) | messageChanged;
         Object effect = composerImpl.rememberedValue();
         // A new lambda is created only when the state instance or the message changed, or nothing
         // has been remembered yet; otherwise the stored one is reused.
         if (invalid || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            effect = new ChatCardTracker$ChatCardExposeEffect$1$1(message, state, null);
            composerImpl.updateRememberedValue(effect);
         }
         androidx.compose.runtime.EffectsKt.LaunchedEffect(itemId, counter, (Function2) effect, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Registers a lambda that recomposes this group with the same message and flags.
         scope.updateScope(new ComposableContentInvoker(this, message, changed, 1));
      }
   }

   /**
    * The card kinds tracked in a chat room and the event paths each one uses.
    */
   public enum CardKind {
      /**
       * cardType fills the "bubble" and "cardType" parameters; the other two strings hold exposure
       * and click event paths.
       */
      PRODUCT_CARD("item_card", "/Product.Exposure.Event", "/Product.Click.Event"),
      FAQ("faq", "/General.Exposure.Event", "/General.Click.Event"),
      DIRECT_MODE("direct_mode_button", "/General.Exposure.Event", "/General.Click.Event"),
      AGENT("agent", "/General.Exposure.Event", "/General.Click.Event");

      private final String cardType;
      private final String exposeArg1;
      private final String clickArg1;

      CardKind(String cardType, String exposeArg1, String clickArg1) {
         this.cardType = cardType;
         this.exposeArg1 = exposeArg1;
         this.clickArg1 = clickArg1;
      }

      public final String getCardType() {
         return this.cardType;
      }

      public final String getExposeArg1() {
         return this.exposeArg1;
      }

      public final String getClickArg1() {
         return this.clickArg1;
      }

      /**
       * Example: FAQ.spmD(3) returns "dfaq3". PRODUCT_CARD ignores seq and returns "ditem";
       * DIRECT_MODE and AGENT both return "ddirect".
       */
      public final String spmD(int seq) {
         switch (this) {
            case PRODUCT_CARD:
               return "ditem";
            case FAQ:
               return "dfaq" + seq;
            default:
               return "ddirect";
         }
      }
   }
}
